/*
 * Tests BookClassifiedActivity for category 1. On the hot tab they check the first load, loading
 * more and refreshing. On the fourth tab they check that its finished list shows and opens a book.
 * A last test pulls up before the first page has arrived. Page size is set to one book per reply
 * so each page step is visible, and it is restored to 10 afterwards.
 */
package com.jalravik.book.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.fragment.BookClassiendFragment;
import com.jalravik.book.ui.fragment.BookClassihotFragment;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// A short screen, so that a page of two books fills the list and scrolling reaches its end.
@Config(qualifiers = "h240dp")
public class CategoryBooksTest extends AppTest {
    /**
     * Matches the exact fragment class, not subclasses, and returns that fragment's view, or null
     * when no fragment of that class is attached.
     */
    private static View page(BookClassifiedActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getClass() == type) return f.getView();
        return null;
    }

    @Test
    public void categoryTabsPageTheirBooks() throws Exception {
        server.setSetting("page_size", "1");
        try {
            Intent intent = new Intent(App.getInstance(), BookClassifiedActivity.class)
                    .putExtra("category_id", "1").putExtra("type", "").putExtra("bookName", "玄幻");
            BookClassifiedActivity activity = Robolectric.buildActivity(BookClassifiedActivity.class, intent).setup().get();
            assertNotNull(findText(activity.getWindow().getDecorView(), "玄幻"));
            View hot = page(activity, BookClassihotFragment.class);
            waitFor(() -> findText(hot, "星河剑主") != null);
            RecyclerView list = hot.findViewById(R.id.home_recyclerview);
            // With one book per page, pulling with true grows the list to two items. Pulling with
            // false resets it to the first page of one item.
            pull(hot.findViewById(R.id.swipe_refresh_layout), true);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            pull(hot.findViewById(R.id.swipe_refresh_layout), false);
            waitFor(() -> list.getAdapter().getItemCount() == 1);

            ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
            waitFor(() -> true);
            View end = page(activity, BookClassiendFragment.class);
            waitFor(() -> findText(end, "万古灵尊") != null);
            // Loading more on this tab does not bring in the hot tab's 星河剑主.
            pull(end.findViewById(R.id.swipe_refresh_layout), true);
            waitFor(() -> true);
            assertNull(findText(end, "星河剑主"));
            tap(end, "万古灵尊");
            // Tapping the listed book starts details for book "2".
            assertEquals("2", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));
        } finally {
            server.setSetting("page_size", "10");
        }
    }

    @Test
    public void loadMoreBeforeTheFirstPageArrives() throws Exception {
        server.setSetting("page_size", "1");
        try {
            // The categoryList replies are held, so the pull-up happens before the first page
            // exists.
            CountDownLatch release = slowReplies("categoryList", 0);
            Intent intent = new Intent(App.getInstance(), BookClassifiedActivity.class)
                    .putExtra("category_id", "1").putExtra("type", "").putExtra("bookName", "玄幻");
            BookClassifiedActivity activity = Robolectric.buildActivity(BookClassifiedActivity.class, intent).setup().get();
            View hot = page(activity, BookClassihotFragment.class);
            pullUp(hot.findViewById(R.id.swipe_refresh_layout));
            release.countDown();
            settle();
            // Two items, one per reply at page size 1, remain once both held replies are
            // delivered.
            assertEquals(2, ((RecyclerView) hot.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount());
        } finally {
            server.setSetting("page_size", "10");
        }
    }
}
