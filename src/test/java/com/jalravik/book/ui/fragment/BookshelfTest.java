package com.jalravik.book.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.activity.reader.bean.BookRecordBean;
import com.jalravik.book.ui.ad.gdt.RewardgdtVideoActivity;
import com.jalravik.book.ui.dao.BookItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lays out every shelf row at once, so each title can be found and its row's buttons
 * pressed.
 */
@Config(qualifiers = "h2000dp")
public class BookshelfTest extends AppTest {
    /**
     * Built by the first shelf call in a test and reused afterwards; shelve reads it, so shelf
     * must run before shelve.
     */
    private ActivityController<MainActivity> main;

    /** Tab 2 (shown again after the first time), once it shows the given text. */
    private View shelf(String shown) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
            tap(main.get().getWindow().getDecorView(), "书架");
        } else {
            // Pausing and resuming makes the shelf show books stored since it was last drawn; the
            // tests rely on this to see newly shelved books.
            main.pause().resume();
        }
        View root = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookshelfFragment).findFirst().get().getView();
        waitFor(() -> findText(root, shown) != null);
        return root;
    }

    /** Stores a book as the details page does (id, name, cover, chapter count, last chapter). */
    private void shelve(int id, String name) {
        BookItemDao book = new BookItemDao();
        book.setId(id);
        book.setName(name);
        book.setBook_zhyz(3);
        book.setBook_zhyzmz("第三章");
        BookDao.getInstance(main.get()).AddBookshelf(book);
    }

    private View row(View root, String title) {
        // The title's grandparent is taken as the whole row, which is the view clicked and
        // searched for the swipe buttons.
        return (View) findText(root, title).getParent().getParent();
    }

    @Test
    public void shelfShowsBooksAndContinuesReading() {
        // The empty-shelf text must appear first; this first call also builds main, which shelve
        // needs.
        View root = shelf("书架空空如也，去书城看看吧");
        shelve(1, "星河剑主");
        shelve(3, "江城往事");
        BookRecordBean saved = new BookRecordBean();
        saved.setBookId("3");
        saved.setChapter(2);
        // A record for book 3 at chapter 2 shows as 读到第3章, so the stored chapter is read as a
        // zero-based index: 2 + 1 = 3.
        BookDao.getInstance(main.get()).addRecords(saved);
        shelf("更新至：第三章 夜雨孤灯");
        assertNotNull(findText(root, "2024-05-12更新"));
        assertNotNull(findText(root, "更新至：第三章 重逢"));
        // The first m_title_name found is the top row, 江城往事, the book with a reading record,
        // although it was shelved after 星河剑主.
        assertEquals("江城往事", ((android.widget.TextView) root.findViewById(R.id.m_title_name)).getText());
        assertNotNull(findText(root, "读到第3章"));
        row(root, "星河剑主").performClick();
        Intent read = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("1", read.getStringExtra("newbookid"));
        // jxyd_btn continues the book in the reading record, 3, not the book tapped just before.
        main.get().findViewById(R.id.jxyd_btn).performClick();
        waitFor(() -> true);
        assertEquals("3", shadowOf(main.get()).getNextStartedActivity().getStringExtra("newbookid"));

        // The 看视频，免广告阅读 strip: 去看看 opens the reward video, × hides the strip.
        click(main.get().findViewById(R.id.btn_gg));
        assertEquals(RewardgdtVideoActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        click(main.get().findViewById(R.id.back_a0x));
        assertEquals(View.GONE, main.get().findViewById(R.id.linmfgg).getVisibility());
    }

    @Test
    public void swipeRemovesOrPins() {
        shelf("书架空空如也，去书城看看吧");
        shelve(5, "长安月下");
        shelve(6, "锦绣良缘");
        shelve(7, "春风十里");
        View root = shelf("春风十里");
        waitFor(() -> findText(root, "长安月下") != null && findText(root, "锦绣良缘") != null);
        // Pressing btn_zd on 长安月下 pins it, so it becomes the first title in the list.
        row(root, "长安月下").findViewById(R.id.btn_zd).performClick();
        waitFor(() -> "长安月下".equals(((android.widget.TextView) root.findViewById(R.id.m_title_name)).getText().toString()));
        // Pressing btn_del removes 锦绣良缘 with a toast; three books shelved minus one leaves 2 rows.
        row(root, "锦绣良缘").findViewById(R.id.btn_del).performClick();
        assertEquals("移除成功！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> findText(root, "锦绣良缘") == null);
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount());
    }
}
