/*
 * Tests the 分类 tab of MainActivity. It covers switching between the category grid and the
 * rankings, switching audience with 女生 and 全部, and the tag cards. Each case is checked through the
 * intent started when an entry is tapped.
 */
package com.jalravik.book.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.activity.BookClassifiedActivity;
import com.jalravik.book.ui.activity.BookTagBookActivity;
import com.jalravik.book.ui.activity.BooktagListActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CategoryTest extends AppTest {
    /**
     * Decor view of the activity built by categories; the tab strips outside the fragment
     * container are tapped through it.
     */
    private View root;

    /** Tab 3; its fragment is made at once, before any reply arrives (so the looper is not run here, as tap would). */
    private View categories() {
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ((View) findText(root, "分类").getParent()).performClick();
        return root.findViewById(R.id.fragment_container);
    }

    private static Intent next() {
        // Takes the next intent off the application's started-activity queue; returns null when
        // nothing was started.
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void categoriesAndRankingsByAudience() {
        View pane = categories();
        waitFor(() -> findText(pane, "都市") != null);
        tap(root, "人气榜");
        waitFor(() -> findText(pane, "江城往事") != null);
        // The ranking list replaces the category grid, so 都市 is no longer found.
        assertNull(findText(pane, "都市"));
        tap(pane, "江城往事");
        assertEquals("3", next().getStringExtra("bookId"));

        tap(root, "女生");
        waitFor(() -> findText(pane, "长安月下") != null);
        // After 女生 the ranking holds 长安月下 instead of 江城往事.
        assertNull(findText(pane, "江城往事"));
        tap(root, "全部");
        waitFor(() -> findText(pane, "现代言情") != null);
        tap(pane, "现代言情");
        Intent category = next();
        assertEquals(BookClassifiedActivity.class.getName(), category.getComponent().getClassName());
        // The category intent carries both the id, 4, and the name shown.
        assertEquals("4", category.getStringExtra("category_id"));
        assertEquals("现代言情", category.getStringExtra("bookName"));
    }

    @Test
    public void tagCardsOpenTheirTagsOnceTheyArrive() {
        categories();
        click(root.findViewById(R.id.trg_qd));
        // A card clicked before the tag data arrives starts nothing.
        assertNull(next());
        waitFor(() -> findText(root, "口碑好书") != null);
        // Once 口碑好书 has loaded, the trg_zt card opens BookTagBookActivity for tag 2.
        click(root.findViewById(R.id.trg_zt));
        Intent tag = next();
        assertEquals(BookTagBookActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("2", tag.getStringExtra("tag_id"));
        tap(root, "全部标签");
        Intent all = next();
        assertEquals(BooktagListActivity.class.getName(), all.getComponent().getClassName());
        // The 全部标签 link opens BooktagListActivity with sex "1".
        assertEquals("1", all.getStringExtra("sex"));
    }
}
