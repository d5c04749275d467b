/*
 * Tests the home tab of MainActivity. It checks which books land in each section grid, and that
 * section links and book taps start BookSpecialActivity or BookDetailsActivity with the right
 * extras. It also checks that a stored audience choice decides the first load until the 男生 switch
 * reloads the page. home fills root, which gridAfter and tapAndNext read, so it must run first.
 */
package com.jalravik.book.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.BookSpecialActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomePageTest extends AppTest {
    private View root;

    private View home() {
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        return root;
    }

    /** The grid that follows a section header. */
    private View gridAfter(int header) {
        View head = root.findViewById(header);
        ViewGroup parent = (ViewGroup) head.getParent();
        // The grid is taken as the sibling right after the header in the same parent, so this
        // depends on that layout order.
        return parent.getChildAt(parent.indexOfChild(head) + 1);
    }

    private Intent tapAndNext(String text) {
        tap(root, text);
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void homePageShowsTheAudiencesBooksAndOpensThem() {
        home();
        waitFor(() -> findText(root, "代码人生") != null);
        assertNotNull(findText(gridAfter(R.id.book_recommend), "代码人生"));
        assertNotNull(findText(gridAfter(R.id.book_hot), "万古灵尊"));
        assertNotNull(findText(gridAfter(R.id.book_new), "万古灵尊"));
        assertNotNull(findText(root.findViewById(R.id.home_recyclerview), "江城往事"));

        // A section link starts BookSpecialActivity with classify "hot" and sex "1".
        Intent hot = tapAndNext("本期精选");
        assertEquals(BookSpecialActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("hot", hot.getStringExtra("classify"));
        assertEquals("1", hot.getStringExtra("sex"));
        assertEquals("recommend", tapAndNext("为你优选").getStringExtra("classify"));
        Intent book = tapAndNext("代码人生");
        assertEquals(BookDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("4", book.getStringExtra("bookId"));
        // The banner image opens book 1.
        root.findViewById(R.id.homg_img_gg).performClick();
        assertEquals("1", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));
    }

    @Test
    public void storedAudienceFirstThenTheSwitchReloads() {
        // With 1 stored by AddBookNan, the first load shows 长安月下 and not 代码人生; tapping 男生 swaps
        // the two.
        BookDao.getInstance(App.getInstance()).AddBookNan(1);
        home();
        waitFor(() -> findText(root, "长安月下") != null);
        assertNull(findText(root, "代码人生"));
        tap(root, "男生");
        waitFor(() -> findText(root, "代码人生") != null);
        assertNull(findText(root, "长安月下"));
        // After the switch, section links pass sex "1".
        assertEquals("1", tapAndNext("高分完结").getStringExtra("sex"));
    }
}
