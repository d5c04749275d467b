/*
 * Robolectric tests, run in native graphics mode, of the book reader and of the pages that open
 * it: the details page, the shelf tab, the downloads page and the catalogue. A test opens the
 * reader through open or start, which wait until the page loader reports status 2; the same status
 * is awaited after every chapter change. The tests then read the loader's private fields by
 * reflection, such as the laid-out page list, background colour and battery level. They compare
 * what is shown with the chapter text fetched straight from the test server, and check BookDao and
 * the requests the server recorded.
 */
package com.jalravik.book.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.activity.reader.bean.BookRecordBean;
import com.jalravik.book.ui.activity.reader.local.BookRepository;
import com.jalravik.book.ui.activity.reader.local.DaoDbHelper;
import com.jalravik.book.ui.activity.reader.local.ReadSettingManager;
import com.jalravik.book.ui.activity.reader.view.PageLoader2;
import com.jalravik.book.ui.activity.welcome.WelcomeActivity;
import com.jalravik.book.ui.ad.gdt.RewardgdtVideoActivity;
import com.jalravik.book.ui.ad.sdk.AdCode;
import com.jalravik.book.ui.dao.Book;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends AppTest {

    @Before
    public void resetReader() throws Exception {
        // Both classes must declare a static field named instance, since get/setDeclaredField on a
        // missing one throws and fails every test before it runs.
        for (Class<?> c : new Class<?>[]{DaoDbHelper.class, BookRepository.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // Setting the static field to null drops whatever the previous test left in these two
            // objects.
            f.set(null, null);
        }
    }

    /** The reader as the details page's 开始阅读 opens it, once its chapter is laid out. */
    private ActivityController<BookReadActivity> open(String bookId) {
        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent().putExtra("bookId", bookId)).setup().get();
        // The start button is only clicked once the details page has its book info.
        waitFor(() -> details.mInfo != null);
        details.findViewById(R.id.book_start_redad).performClick();
        return start(shadowOf(details).getNextStartedActivity());
    }

    private ActivityController<BookReadActivity> start(Intent intent) {
        ActivityController<BookReadActivity> reader = Robolectric.buildActivity(BookReadActivity.class, intent).setup();
        // Returns only after the loader reaches status 2, so callers can read pages at once.
        waitFor(() -> loader(reader.get()).getPageStatus() == 2);
        return reader;
    }

    private static PageLoader2 loader(BookReadActivity activity) {
        return (PageLoader2) field(activity, "mPageLoader");
    }

    /**
     * Looks only at fields declared on the object's own class, not on its superclasses. Reflection
     * errors are rethrown unchecked, so callers need no throws clause.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static int pageCount(BookReadActivity activity) {
        // The size of mPages, the page list of the chapter now loaded; it changes with text size
        // and chapter.
        return ((List<?>) field(loader(activity), "mPages")).size();
    }

    /** The text of the shown page, its lines joined. */
    private static String pageText(BookReadActivity activity) {
        StringBuilder text = new StringBuilder();
        // mPages holds one list of line objects per page. The page at getPagePos is taken and each
        // line's text field is appended with no separator.
        for (Object line : ((List<List<?>>) field(loader(activity), "mPages")).get(loader(activity).getPagePos())) {
            text.append(field(line, "text"));
        }
        return text.toString();
    }

    /** The chapter as the reader lays it out: the title, then each paragraph of the server's text indented. */
    private String chapter(int id, String title) throws Exception {
        StringBuilder text = new StringBuilder(title);
        for (String p : serverText(id).split("\n")) {
            if (!p.trim().isEmpty()) text.append("\u3000\u3000").append(p.trim());
        }
        return text.toString();
    }

    private String serverText(int id) throws Exception {
        // Reads the chapter as UTF-8 directly from the test server, bypassing the app.
        try (InputStream in = new URL(server.baseUrl() + "/chapter/" + id + ".txt").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A tap on the page at the given share of its width, away from the middle. */
    private static void tap(BookReadActivity activity, float share) {
        View page = activity.findViewById(R.id.read_pv_page);
        long now = SystemClock.uptimeMillis();
        // The x position picks the side of the page: 0.9 taps the right side and turns forward,
        // 0.1 taps the left side and turns back. Using a sixth of the height keeps the tap away
        // from the centre, which opens the menu instead.
        float x = page.getWidth() * share, y = page.getHeight() / 6f;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Intent startedFor(Activity activity, int requestCode) {
        // Checks that the next activity started for a result is the reward video with the expected
        // request code, then returns its intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RewardgdtVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    @Test
    public void readsChapterPageByPageToTheEndsOfTheBook() throws Exception {
        BookReadActivity reader = open("1").get();
        String whole = chapter(101, "第一章 少年出山");
        StringBuilder shown = new StringBuilder(pageText(reader));
        int pages = pageCount(reader);
        assertTrue(pages > 1);
        // Turns forward pages - 1 times, checking the page index after each tap and collecting
        // every page's text.
        for (int i = 1; i < pages; i++) {
            tap(reader, 0.9f);
            assertEquals(i, loader(reader).getPagePos());
            shown.append(pageText(reader));
        }
        // The joined pages equal the whole chapter, so no text is lost or repeated across page
        // breaks.
        assertEquals(whole, shown.toString());
        // One tap past the last page loads chapter index 1, and its first page begins with that
        // chapter's full text.
        tap(reader, 0.9f);
        waitFor(() -> loader(reader).getPageStatus() == 2);
        assertEquals(1, loader(reader).getChapterPos());
        assertTrue(pageText(reader).startsWith(chapter(102, "第二章 青云试剑")));
        // Turning back from the first page of chapter 1 lands on the last page of chapter 0
        // without waiting.
        tap(reader, 0.1f);
        assertEquals(0, loader(reader).getChapterPos());
        assertEquals(pages - 1, loader(reader).getPagePos());

        // The volume keys turn pages only once the setting is on.
        assertFalse(reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(pages - 1, loader(reader).getPagePos());
        ReadSettingManager.getInstance().setVolumeTurnPage(true);
        // Once the setting is on, volume up turns back one page, from pages - 1 to pages - 2.
        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(pages - 2, loader(reader).getPagePos());

        // The first page of the book and the last chapter are ends.
        loader(reader).skipToPage(0);
        assertFalse(loader(reader).skipToPrePage());
        assertFalse(loader(reader).skipPreChapter());
        // Chapter index 2 is the last of book "1", so skipNextChapter refuses and the position
        // stays 2.
        loader(reader).skipToChapter(2);
        waitFor(() -> loader(reader).getPageStatus() == 2);
        assertFalse(loader(reader).skipNextChapter());
        assertEquals(2, loader(reader).getChapterPos());
    }

    @Test
    public void firstRunShowsTheGuideUntilTapped() {
        // The welcome dialog's enter button is tapped first, as on a first run, before the reader
        // opens.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        BookReadActivity reader = open("1").get();
        // The guide layer shows over the first reader page and hides on one tap, together with
        // caidlayout.
        assertEquals(View.VISIBLE, reader.caidlayout.getVisibility());
        reader.mc_layout.performClick();
        assertEquals(View.GONE, reader.mc_layout.getVisibility());
        assertEquals(View.GONE, reader.caidlayout.getVisibility());
    }

    @Test
    public void menuSeekBarAndCatalogueMoveThroughTheBook() throws Exception {
        BookReadActivity reader = open("1").get();
        View page = reader.findViewById(R.id.read_pv_page);
        long now = SystemClock.uptimeMillis();
        // A tap at the centre of the page opens the top menu rather than turning.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        assertEquals(View.VISIBLE, reader.mAblTopMenu.getVisibility());

        reader.mSbChapterProgress.setProgress(2);
        // The seek bar counts pages from 0 while the tip counts from 1, so progress 2 shows "3/"
        // and the page count.
        assertEquals("3/" + pageCount(reader), reader.mTvPageTip.getText().toString());
        // The listener's onStopTrackingTouch is called directly, since only the end of a drag
        // moves the page.
        shadowOf(reader.mSbChapterProgress).getOnSeekBarChangeListener().onStopTrackingTouch(reader.mSbChapterProgress);
        assertEquals(2, loader(reader).getPagePos());
        assertTrue(chapter(101, "第一章 少年出山").contains(pageText(reader)));

        reader.mTvNextChapter.performClick();
        waitFor(() -> loader(reader).getPageStatus() == 2);
        assertEquals(1, loader(reader).getChapterPos());
        // At the default text size, chapter 2 fits on a single page, so its first page is the
        // whole chapter.
        assertEquals(chapter(102, "第二章 青云试剑"), pageText(reader));
        reader.mTvPreChapter.performClick();
        // The step back to chapter 0 is asserted straight after the click, with no wait.
        assertEquals(0, loader(reader).getChapterPos());

        reader.mTvCategory.performClick();
        // The drawer slides open only as it is drawn, which Robolectric does not do, so the row is tapped as laid out.
        waitFor(() -> reader.mRvCategory.getChildCount() == 3);
        // Three rows are laid out, one per chapter, and row 1 is the second chapter.
        assertEquals("第二章 青云试剑", ((TextView) reader.mRvCategory.getChildAt(1).findViewById(R.id.mText)).getText().toString());
        reader.mRvCategory.getChildAt(1).performClick();
        assertEquals(1, loader(reader).getChapterPos());
        // Tapping item 0 of read_iv_categorys moves back to the first chapter.
        reader.read_iv_categorys.performItemClick(null, 0, 0);
        assertEquals(0, loader(reader).getChapterPos());

        // A battery broadcast with level 57 must reach the loader's mBatteryLevel.
        reader.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57));
        waitFor(() -> (int) field(loader(reader), "mBatteryLevel") == 57);
    }

    @Test
    public void settingsAndNightModeChangeThePages() {
        BookReadActivity reader = open("1").get();
        int pages = pageCount(reader), background = (int) field(loader(reader), "mBgColor");
        reader.mTvSetting.performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // Six presses of font-plus end at size 24, and larger text splits the chapter into more
        // pages.
        for (int i = 0; i < 6; i++) settings.findViewById(R.id.read_setting_tv_font_plus).performClick();
        assertEquals("24", ((TextView) settings.findViewById(R.id.read_setting_tv_font)).getText().toString());
        assertTrue(pageCount(reader) > pages);
        RadioGroup styles = settings.findViewById(R.id.read_setting_rg_page_style);
        // Choosing the third style button sets page style 2, and the loader's background colour
        // changes with it.
        styles.check(styles.getChildAt(2).getId());
        assertEquals(2, ReadSettingManager.getInstance().getPageStyle());
        assertTrue(background != (int) field(loader(reader), "mBgColor"));
        ((CheckBox) settings.findViewById(R.id.read_setting_cb_full_screen)).setChecked(true);
        assertTrue(ReadSettingManager.getInstance().isFullScreen());
        ((SeekBar) settings.findViewById(R.id.read_setting_sb_brightness)).setProgress(200);
        // The listener is called with fromUser true, as a drag would be. Progress 200 becomes 200
        // / 255 ≈ 0.78 window brightness.
        shadowOf((SeekBar) settings.findViewById(R.id.read_setting_sb_brightness)).getOnSeekBarChangeListener()
                .onProgressChanged(settings.findViewById(R.id.read_setting_sb_brightness), 200, true);
        assertEquals(200 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.01);
        settings.dismiss();

        reader.mTvNightMode.performClick();
        // In night mode the button offers "日间" and the loader paints background 0xFF1E1E1E.
        assertEquals("日间", reader.mTvNightMode.getText().toString());
        assertTrue(ReadSettingManager.getInstance().isNightMode());
        assertEquals(0xFF1E1E1E, (int) field(loader(reader), "mBgColor"));
    }

    @Test
    public void leavingOffersTheShelfAndThePositionIsKept() {
        ReadSettingManager.getInstance().setTextSize(24); // chapter 2 takes two pages
        ActivityController<BookReadActivity> first = open("1");
        loader(first.get()).skipNextChapter();
        waitFor(() -> loader(first.get()).getPageStatus() == 2);
        assertTrue(pageCount(first.get()) > 1);
        // Page 1 of chapter 2 is the position that must be restored after leaving and reopening.
        loader(first.get()).skipToPage(1);
        String page = pageText(first.get());
        // The book is not on the shelf yet, so going back asks whether to add it.
        first.get().onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("喜欢本书就加入书架吧", ((TextView) ask.findViewById(R.id.dilaog_message)).getText().toString());
        ask.findViewById(R.id.dilaog_confirm).performClick();
        assertTrue(first.get().isFinishing());
        waitFor(() -> BookDao.getInstance(App.getInstance()).getShelfBookIsExistence(1));
        // Destroying the first reader must also unregister it from EventBus.
        first.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(first.get()));

        // On the shelf now: the same page opens, from the details page and the shelf tab, and leaving asks nothing.
        BookReadActivity reader = open("1").get();
        assertEquals(1, loader(reader).getChapterPos());
        assertEquals(1, loader(reader).getPagePos());
        assertEquals(page, pageText(reader));
        reader.onBackPressed();
        // The latest dialog is still the earlier one, so leaving a shelved book asks nothing and
        // just finishes.
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertTrue(reader.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getWindow().getDecorView(), "书架");
        // The shelf shows progress one-based: chapter index 1 reads "读到第2章".
        waitFor(() -> findText(main.getWindow().getDecorView(), "读到第2章") != null);
        main.findViewById(R.id.jxyd_btn).performClick();
        // The shelf's continue button opens the same page that was left.
        assertEquals(page, pageText(start(shadowOf(main).getNextStartedActivity()).get()));
    }

    @Test
    public void beforeItsCatalogueArrivesTheReaderTurnsNoChapterAndStillShelvesTheBook() throws Exception {
        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent().putExtra("bookId", "3")).setup().get();
        waitFor(() -> details.mInfo != null);
        // The reply held back by slowReplies is released only at the end. Until then the chapter
        // buttons, the back dialog and shelving all happen without the chapters.
        CountDownLatch release = slowReplies("chapter", 0);
        details.findViewById(R.id.book_start_redad).performClick();
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        reader.mTvNextChapter.performClick();
        reader.mTvPreChapter.performClick();
        reader.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dilaog_confirm).performClick();
        waitFor(() -> BookDao.getInstance(App.getInstance()).getShelfBookIsExistence(3));
        release.countDown();
        // Settling after the release lets the held reply finish inside this test.
        settle();
    }

    @Test
    public void cacheButtonStoresEveryChapter() throws Exception {
        BookReadActivity reader = open("4").get();
        // Chapter index 1 is pointed at port 1 on localhost, so its download fails and only two of
        // three chapters are stored.
        reader.mChapter.get(1).setContent_url("http://127.0.0.1:1/chapter/402.txt");
        // The cache button is pressed twice. Each press goes through the confirm dialog and a
        // reward video with request code 2008 that returns OK. The second press finds the book
        // already cached.
        for (int run = 0; run < 2; run++) {
            reader.mTvHc.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dilaog_confirm).performClick();
            shadowOf(reader).receiveResult(startedFor(reader, 2008), Activity.RESULT_OK, null);
            if (run == 0) waitFor(() -> "缓存完成".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("该书已缓存", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, reader.zjLayout.getVisibility());
        List<BookCatalogueItemDao> stored = BookDao.getInstance(App.getInstance()).getBookCacheList("4");
        // The chapter bar shows 2 of 3 chapters cached.
        assertEquals("第三章 漏洞  (2/3)", reader.zjText.getText().toString());
        assertEquals(2, stored.size());
        for (BookCatalogueItemDao c : stored) {
            // Stored chapters hold the downloaded text in content_url, not the address.
            assertEquals(serverText(c.getId()), c.getContent_url());
        }
        // The cached book is added to the book list as its first entry.
        assertEquals("4", BookDao.getInstance(App.getInstance()).getBookList().get(0).getBook_id());
    }

    @Test
    public void downloadedBookReadsTheStoredText() {
        BookDao dao = BookDao.getInstance(App.getInstance());
        Book book = new Book();
        book.setBook_id("5");
        book.setName("长安月下");
        dao.addBook(book);
        BookCatalogueItemDao chapter = new BookCatalogueItemDao();
        chapter.setId(501);
        chapter.setName("第一章 上元夜");
        chapter.setSort(1);
        chapter.setContent_url("缓存里的上元夜。");
        // Book 5 and one chapter with its text are stored in BookDao directly, as a finished
        // download would leave them.
        dao.addBookCache(1, "5", chapter);

        BookCacheManagementActivity downloads = Robolectric.buildActivity(BookCacheManagementActivity.class).setup().get();
        waitFor(() -> true);
        tap(downloads.getWindow().getDecorView(), "长安月下");
        String api = System.getProperty("bookreader.api.url");
        // The API address points at port 1 on localhost, so the reader cannot fetch anything and
        // must use the stored text. The old value is restored in finally.
        System.setProperty("bookreader.api.url", "http://127.0.0.1:1");
        try {
            BookReadActivity reader = start(shadowOf(downloads).getNextStartedActivity()).get();
            // The page is the title, two ideographic spaces, then the stored text.
            assertEquals("第一章 上元夜\u3000\u3000缓存里的上元夜。", pageText(reader));
        } finally {
            System.setProperty("bookreader.api.url", api);
        }
    }

    @Test
    public void chapterErrorSendsThePickedReasonAndText() {
        BookReadActivity reader = open("1").get();
        reader.mIvCommunity.performClick();
        // The community button opens a popup; "章节报错" leads to a dialog listing error types.
        tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView(), "章节报错");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内容排版混乱");
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.line_layout_xz).performClick();
        PopupWindow reasons = shadowOf(App.getInstance()).getLatestPopupWindow();
        ((ListView) reasons.getContentView()).performItemClick(null, 1, 1);
        assertEquals("章节顺序错乱", ((TextView) report.findViewById(R.id.text_bct)).getText().toString());
        ((EditText) report.findViewById(R.id.et_input_message)).setText("第二段重复了两次");
        report.findViewById(R.id.btn_sutton).performClick();
        waitFor(() -> server.getChapterErrors().stream().anyMatch(e -> "第二段重复了两次".equals(e.get("content"))));
        // The sent report is found by its text rather than by index, since earlier reports may be
        // stored too.
        Map<String, String> sent = server.getChapterErrors().stream().filter(e -> "第二段重复了两次".equals(e.get("content"))).findFirst().get();
        assertEquals("章节顺序错乱", sent.get("type"));
        assertEquals("1", sent.get("book_id"));
        // Book 1 opens at its first chapter, whose id is 101.
        assertEquals("101", sent.get("chapter_id"));
        waitFor(() -> "感谢您的反馈，我们会尽快核实".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isShowing());

        // An empty text is sent as it is.
        int sentCount = server.getChapterErrors().size();
        reader.mIvCommunity.performClick();
        tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView(), "章节报错");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他");
        // Submitting with no text still sends a report, with type "其他" and an empty content.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sutton).performClick();
        waitFor(() -> server.getChapterErrors().size() > sentCount);
        assertEquals("其他", server.getChapterErrors().get(sentCount).get("type"));
        assertEquals("", server.getChapterErrors().get(sentCount).get("content"));
    }

    @Test
    public void rewardGateWatchGoesOnAndLeaveCloses() {
        BookRecordBean record = new BookRecordBean();
        record.setBookId("1");
        record.setChapter(2);
        // A reading record at chapter index 2 for book "1" makes opening the reader show the
        // reward gate.
        BookDao.getInstance(App.getInstance()).addRecords(record);
        // The gate is checked twice: first watching the video, then leaving. The loop breaks after
        // the leave case.
        for (int which : new int[]{R.id.dilaog_confirm, R.id.dilaog_cancel}) {
            int ads = server.getViewAds().size();
            BookReadActivity reader = open("1").get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "观看一段视频后即可继续阅读") != null);
            Dialog gate = ShadowDialog.getLatestDialog();
            // The gate cannot be cancelled, and the back key neither closes it nor finishes the
            // reader.
            assertFalse(shadowOf(gate).isCancelable());
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertSame(gate, ShadowDialog.getLatestDialog());
            assertFalse(reader.isFinishing());
            gate.findViewById(which).performClick();
            if (which == R.id.dilaog_cancel) {
                assertTrue(reader.isFinishing());
                break;
            }
            // Returning OK from the video request coded AdCode.OPENADSDK logs a viewed ad with
            // platform "1" and shows the third chapter.
            shadowOf(reader).receiveResult(startedFor(reader, AdCode.OPENADSDK), Activity.RESULT_OK, null);
            waitFor(() -> server.getViewAds().size() > ads);
            assertEquals("1", server.getViewAds().get(ads).get("platform"));
            assertEquals(2, loader(reader).getChapterPos());
            assertTrue(pageText(reader).startsWith("第三章 夜雨孤灯"));
            SystemClock.sleep(900);
        }
    }

    @Test
    public void catalogueChapterOpensTheReaderThere() {
        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent().putExtra("bookId", "2")).setup().get();
        waitFor(() -> details.mInfo != null && details.mChapter != null);
        details.findViewById(R.id.layout_ml).performClick();
        waitFor(() -> findText(details.getWindow().getDecorView(), "第三章 登顶") != null);
        // paxli is clicked once after the catalogue loads, before the chapter row is tapped.
        details.findViewById(R.id.paxli).performClick();
        waitFor(() -> true);
        tap(details.getWindow().getDecorView(), "第三章 登顶");
        ActivityController<BookReadActivity> reader = start(shadowOf(details).getNextStartedActivity());
        // The tapped catalogue row "第三章 登顶" opens the reader at chapter index 2.
        assertEquals(2, loader(reader.get()).getChapterPos());
        assertTrue(pageText(reader.get()).startsWith("第三章 登顶\u3000\u3000"));
        reader.pause();

        // Having read further, the first chapter still opens as picked.
        tap(details.getWindow().getDecorView(), "第一章 灵气复苏");
        // Even after reading chapter index 2, picking the first chapter opens index 0 and not the
        // saved position.
        assertEquals(0, loader(start(shadowOf(details).getNextStartedActivity()).get()).getChapterPos());
    }
}
