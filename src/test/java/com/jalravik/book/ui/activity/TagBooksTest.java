/*
 * Drives the tag list screen opened with sex "2" against the test server. It waits for the tags to
 * load and checks which tag names appear, then taps one and builds the tag's book list from the
 * intent that tap started. Last, it taps a book and checks the bookId passed on.
 */
package com.jalravik.book.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TagBooksTest extends AppTest {
    @Test
    public void tagListOpensATagsBooks() {
        Intent intent = new Intent(App.getInstance(), BooktagListActivity.class).putExtra("sex", "2");
        View tags = Robolectric.buildActivity(BooktagListActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(tags, "口碑好书") != null);
        // 脑洞大开 must not be among the tags listed for sex "2".
        assertNull(findText(tags, "脑洞大开"));
        tap(tags, "口碑好书");
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("tag_id"));

        View books = Robolectric.buildActivity(BookTagBookActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(books, "代码人生") != null);
        assertNotNull(findText(books, "口碑好书"));
        tap(books, "代码人生");
        assertEquals("4", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));
    }
}
