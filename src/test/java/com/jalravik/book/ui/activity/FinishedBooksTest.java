/*
 * Tests BookCompletionActivity, whose fragments list holds one page per audience. Each page shows
 * finished books, and its category links open BookClassifiedActivity with type "end". Pulls with
 * the page size set to 1 show loading more and refreshing. A second test checks that a link tapped
 * before the first server answer starts nothing.
 */
package com.jalravik.book.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FinishedBooksTest extends AppTest {
    /**
     * Taps the text and reads the intent from the application's shadow. It then checks the target
     * class, the category id, type "end" and the category name.
     */
    private static void assertOpensCategory(View page, String text, String id, String name) {
        tap(page, text);
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(BookClassifiedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("category_id"));
        assertEquals("end", next.getStringExtra("type"));
        assertEquals(name, next.getStringExtra("bookName"));
    }

    @Test
    public void eachPageShowsItsAudiencesFinishedBooksAndPagesOn() throws Exception {
        // One book per reply makes each pull add or reset a single item. The finally block
        // restores 10.
        server.setSetting("page_size", "1");
        try {
            BookCompletionActivity activity = Robolectric.buildActivity(BookCompletionActivity.class).setup().get();
            View nan = activity.fragments.get(0).getView();
            waitFor(() -> findText(nan, "江城往事") != null);
            assertNotNull(findText(nan, "万古灵尊"));
            assertOpensCategory(nan, "热门完结", "1", "玄幻");
            assertOpensCategory(nan, "精选完结", "2", "都市");
            pull(nan.findViewById(R.id.swipe_refresh_layout), true);

            tap(activity.getWindow().getDecorView(), "女生完结");
            // The women's page becomes reachable after tapping its tab. Its hot link maps to
            // category 3, 古代言情.
            View nv = activity.fragments.get(1).getView();
            waitFor(() -> findText(nv, "长安月下") != null);
            assertOpensCategory(nv, "热门完结", "3", "古代言情");
            // Refreshing this page must not show 万古灵尊 from the first page.
            pull(nv.findViewById(R.id.swipe_refresh_layout), false);
            waitFor(() -> true);
            assertNull(findText(nv, "万古灵尊"));
            // Loading more brings in 春风十里, and tapping it starts details for book 7.
            pull(nv.findViewById(R.id.swipe_refresh_layout), true);
            waitFor(() -> findText(nv.findViewById(R.id.home_recyclerview), "春风十里") != null);
            tap(nv.findViewById(R.id.home_recyclerview), "春风十里");
            assertEquals("7", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));
        } finally {
            server.setSetting("page_size", "10");
        }
    }

    @Test
    public void categoryLinksWaitForTheFirstAnswer() throws Exception {
        server.setSetting("page_size", "1");
        try {
            // Holds the homeEnd replies, so the page has no first answer yet.
            CountDownLatch release = slowReplies("homeEnd", 0);
            BookCompletionActivity activity = Robolectric.buildActivity(BookCompletionActivity.class).setup().get();
            View nan = activity.fragments.get(0).getView();
            pullUp(nan.findViewById(R.id.swipe_refresh_layout)); // a loaded page shows the links before the first answer
            waitFor(() -> findText(nan, "热门完结") != null);
            tap(nan, "热门完结");
            // A link tapped before the answer arrives starts no activity. After the release, the
            // same link opens category 1, 玄幻.
            assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
            release.countDown();
            settle();
            assertOpensCategory(nan, "热门完结", "1", "玄幻");
        } finally {
            server.setSetting("page_size", "10");
        }
    }
}
