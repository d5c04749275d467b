/*
 * Tests BookDetailsActivity with books from the test server. They cover the shown fields and
 * opening a similar book, sorting the catalogue before it loads, leaving before replies arrive,
 * adding to the shelf from details and from the reader, and starting to read at a saved or chosen
 * chapter. Slow-reply tests hold chosen server replies behind a latch, act while they are held,
 * then release them and settle. The open and page helpers are shared with BookReviewsTest.
 */
package com.jalravik.book.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.activity.reader.bean.BookRecordBean;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.bookDetails.BookCatalogueFragment;
import com.jalravik.book.ui.fragment.bookDetails.BookDetailsFragment;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import static com.jalravik.book.ui.activity.AccountTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookDetailsTest extends AppTest {
    /**
     * Starts details with an empty book name and the given source, then waits for the given text
     * so callers begin with a loaded page.
     */
    static BookDetailsActivity open(String id, String from, String shown) {
        Intent intent = new Intent().putExtra("bookId", id).putExtra("bookName", "").putExtra("from", from);
        BookDetailsActivity activity = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        waitFor(() -> findText(activity.getWindow().getDecorView(), shown) != null);
        return activity;
    }

    /** The details page's 详情 or 目录 fragment. */
    static <T> T page(BookDetailsActivity activity, Class<T> type) {
        // Returns the first attached fragment of that type. get() throws when none is attached.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void detailsShowTheBookAndOpenAnother() {
        // The ad setting is on only for this test. The finally block turns it off again even when
        // an assertion fails.
        server.setSetting("ad.2", "1");
        try {
            shownDetailsOpenAnother();
        } finally {
            server.setSetting("ad.2", "0");
        }
    }

    private void shownDetailsOpenAnother() {
        BookDetailsActivity activity = open("1", "sy", "万古灵尊");
        View root = activity.getWindow().getDecorView();
        // The assert message names whichever expected text is missing.
        for (String s : new String[]{"星河剑主", "沈青舟", "1748字", "9.1分", "玄幻|连载更新", "主角：林川", "相似推荐"}) {
            assertNotNull(s, findText(root, s));
        }
        BookDetailsFragment details = page(activity, BookDetailsFragment.class);
        // the header, then the author's other book
        assertEquals(2, ((RecyclerView) details.getView().findViewById(R.id.home_recyclerview)).getAdapter().getItemCount());
        // Even with ad.2 set to "1", the banner container stays empty.
        assertEquals(0, ((FrameLayout) details.getView().findViewById(R.id.mBannerContainer)).getChildCount());
        AdapterView<?> similar = details.getView().findViewById(R.id.detalis_gridview);
        // Picking the first similar book starts details for book "2" and finishes this page.
        similar.performItemClick(similar.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("bookId"));
        assertTrue(activity.isFinishing());
        // Backing out of a page opened with from "sy" starts MainActivity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sortBeforeTheCatalogueArrivesOrdersIt() throws Exception {
        CountDownLatch release = slowReplies("chapter", 1); // the page's own list, not the activity's
        BookDetailsActivity activity = Robolectric.buildActivity(BookDetailsActivity.class, new Intent().putExtra("bookId", "2")).setup().get();
        // The activity's own info and chapter list must be loaded before the catalogue tab is
        // opened, while the page's own list is still held.
        waitFor(() -> activity.mInfo != null && activity.mChapter != null);
        click(activity.findViewById(R.id.layout_ml));
        View catalogue = page(activity, BookCatalogueFragment.class).getView();
        // Sorting while the list is held already switches the label to 正序.
        click(catalogue.findViewById(R.id.paxli));
        assertNotNull(findText(catalogue, "正序"));
        release.countDown();
        settle();
        RecyclerView chapters = catalogue.findViewById(R.id.home_recyclerview);
        // The three chapters that arrive after the release come out reversed, so the first row
        // holds the third chapter.
        waitFor(() -> chapters.getChildCount() == 3);
        assertNotNull(findText(chapters.getChildAt(0), "第三章 登顶"));
    }

    @Test
    public void leavingBeforeTheRepliesArrive() throws Exception {
        server.setSetting("ad.2", "1");
        try {
            // Only the side replies are held, so the book itself loads and the page is torn down
            // with them still pending.
            CountDownLatch release = slowReplies("adOnOff|infoRecommend|infoAuthorBook|infoEvaluate", 0);
            ActivityController<BookDetailsActivity> details = Robolectric.buildActivity(BookDetailsActivity.class,
                    new Intent().putExtra("bookId", "1")).setup();
            waitFor(() -> details.get().mInfo != null && details.get().mChapter != null);
            // Waits for the details view, so the held replies have a page to land on.
            waitFor(() -> page(details.get(), BookDetailsFragment.class).getView() != null);
            details.pause().stop().destroy();
            release.countDown();
            settle();

            // Left before the book itself has arrived.
            release = slowReplies("info|chapter", 0);
            Robolectric.buildActivity(BookDetailsActivity.class, new Intent().putExtra("bookId", "1")).setup().pause().stop().destroy();
            release.countDown();
            settle();
        } finally {
            server.setSetting("ad.2", "0");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addToShelfFromDetailsAndReaderKeepsOneRow() {
        // The first click adds the book and changes the label. The second only reports that the
        // book is already on the shelf, so the shelf keeps one row.
        BookDetailsActivity activity = open("3", "", "第一章 老街");
        click(activity.findViewById(R.id.add_bookshelf_layout));
        assertEquals("加入书架成功！", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(activity.getWindow().getDecorView(), "已在书架"));
        click(activity.findViewById(R.id.add_bookshelf_layout));
        assertEquals("已在书架", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BookDao.getInstance(activity).getBookshelfList().size());

        BookDetailsActivity.ToRead(activity, "4", "代码人生", null);
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        // Backing out of a reader for a book that is not on the shelf prompts to add it.
        // Confirming adds book 4, giving two rows.
        reader.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(findText(prompt.getWindow().getDecorView(), "喜欢本书就加入书架吧"));
        click(prompt.findViewById(R.id.dilaog_confirm));
        waitFor(() -> BookDao.getInstance(activity).getShelfBookIsExistence(4));
        assertEquals(2, BookDao.getInstance(activity).getBookshelfList().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startReadingAtSavedOrChosenChapterKeepsLogin() {
        // The Me tab must show the logged-in name before reading starts, so the later check can
        // prove that the login survives.
        loggedIn("reader33");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getWindow().getDecorView(), "我的");
        waitFor(() -> findText(main.getWindow().getDecorView(), "reader33") != null);
        BookRecordBean saved = new BookRecordBean();
        saved.setBookId("5");
        saved.setChapter(1);
        // Saves a record at chapter 1 for book 5, which the start-reading button resumes from.
        BookDao.getInstance(main).addRecords(saved);

        BookDetailsActivity activity = open("5", "", "第一章 上元夜");
        click(activity.findViewById(R.id.book_start_redad));
        // No chapter to jump to: the reader's loader starts at the saved record.
        assertNull(shadowOf(activity).getNextStartedActivity().getStringExtra("mlid"));
        BookCatalogueFragment catalogue = page(activity, BookCatalogueFragment.class);
        RecyclerView chapters = catalogue.getView().findViewById(R.id.home_recyclerview);
        chapters.getChildAt(1).performClick();
        // In ascending order, row 1 carries mlid "1". After reversing, row 0 carries "2".
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("mlid"));
        click(catalogue.getView().findViewById(R.id.paxli));
        chapters.getChildAt(0).performClick();
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", read.getStringExtra("mlid"));
        waitFor(() -> true);
        assertNotNull(findText(main.getWindow().getDecorView(), "reader33"));

        // Pausing a reader opened at mlid "2" overwrites the saved chapter 1 with 2.
        Robolectric.buildActivity(BookReadActivity.class, read).setup().pause();
        assertEquals(2, BookDao.getInstance(main).getBookRecord("5").getChapter());
    }
}
