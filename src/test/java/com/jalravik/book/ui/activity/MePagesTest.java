/*
 * Robolectric tests for the screens reached from the "我的" tab of the main screen: skin choice,
 * browsing history, the user's own reviews, book requests, help sections and opinion feedback.
 * Each test reaches its screen through fromMeTab, or by building the activity directly, then
 * drives it with clicks and typed text. It checks views, toasts, stored preferences or what the
 * shared test server recorded. Where a submission is checked, the server's list size is read
 * first, so the entry at that index is the one the test caused.
 */
package com.jalravik.book.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.utils.SharedPreferencesUtils;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.jalravik.book.ui.activity.AccountTest.loggedIn;
import static com.jalravik.book.ui.activity.AccountTest.main;
import static com.jalravik.book.ui.activity.AccountTest.next;
import static com.jalravik.book.ui.activity.AccountTest.tab;
import static com.jalravik.book.ui.activity.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MePagesTest extends AppTest {
    /** Opens a row of the me tab and returns the screen it starts. */
    static <T extends android.app.Activity> T fromMeTab(int row, Class<T> type) {
        MainActivity main = main();
        // The row id is looked up only inside the view tab returns for the "我的" label, so it must
        // be an id from that tab's layout.
        tab(main, "我的").findViewById(row).performClick();
        return next(main, type);
    }

    /**
     * Climbs from the view showing the text up to the ancestor whose parent is a RecyclerView,
     * which is the list item holding it. If no view shows the text, findText gives null and the
     * loop throws. If the text is not inside a RecyclerView, the climb runs past the root and
     * fails as well.
     */
    static View row(View decor, String text) {
        View v = findText(decor, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void skinPickIsStored() {
        BookSkinPeeleraActivity skin = fromMeTab(R.id.user_skin, BookSkinPeeleraActivity.class);
        GridView grid = skin.findViewById(R.id.sink_hf_gridview);
        // In this setup the skin grid offers exactly one entry, so position 0 is the only choice.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // The default passed to getParam is 1, so reading 0 shows the click really wrote the
        // preference.
        assertEquals(0, SharedPreferencesUtils.getParam(skin, "booksink", 1));
    }

    @Test
    public void historyListsReadBooksDeletesAndOpens() {
        Biz.getInstance().getread("8", "802", platform -> {});
        Biz.getInstance().getread("7", "701", platform -> {});
        // Both reads must be logged on the server before the history page loads, or it could list
        // only one book.
        waitFor(() -> server.getReadLog().size() >= 2);
        BookBrowseHistoryActivity history = fromMeTab(R.id.user_llls, BookBrowseHistoryActivity.class);
        View decor = history.getWindow().getDecorView();
        waitFor(() -> findText(decor, "海边的咖啡馆") != null);
        // Scoping findText to the row of "海边的咖啡馆" checks that the latest-chapter line belongs to
        // that book and not to another row.
        assertNotNull(findText(row(decor, "海边的咖啡馆"), "连载至：第二章 画海的人"));
        assertTrue(((TextView) row(decor, "海边的咖啡馆").findViewById(R.id.last_read_time)).getText().toString().startsWith("浏览时间：20"));

        // The edit button switches the list into select mode, so the row click below marks "春风十里"
        // instead of opening it, and text_del removes it.
        history.findViewById(R.id.text_bj).performClick();
        row(decor, "春风十里").performClick();
        history.findViewById(R.id.text_del).performClick();
        waitFor(() -> findText(decor, "春风十里") == null);
        // The edit label reads "编辑" again after the delete, so the page has left select mode and
        // the next row click opens the book.
        assertNotNull(findText(decor, "编辑"));
        row(decor, "海边的咖啡馆").performClick();
        // A row click outside select mode only starts BookDetailsActivity, which is read back from
        // the shadow's started intents.
        Intent details = shadowOf(history).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void myReviewsListPraiseAndDelete() {
        MainActivity guest = main();
        // As a guest, the reviews row leads to the login screen instead of the list.
        tab(guest, "我的").findViewById(R.id.user_mypl).performClick();
        next(guest, BookLoginActivity.class);

        loggedIn("reader26");
        Biz.getInstance().getaddEvaluate("3", "4.0", "第一条书评", (code, msg) -> {});
        Biz.getInstance().getaddEvaluate("5", "5.0", "第二条书评", (code, msg) -> {});
        // The lambda is already true, so this wait returns at once and adds no condition before
        // the reviews page opens.
        waitFor(() -> true);
        BookMyCommentsActivity mine = fromMeTab(R.id.user_mypl, BookMyCommentsActivity.class);
        View decor = mine.getWindow().getDecorView();
        waitFor(() -> findText(decor, "第一条书评") != null);
        // The header shows the review count, 2 for the two reviews just posted, after two spaces.
        assertNotNull(findText(decor, "我的书评  2"));
        assertNotNull(findText(decor, "reader26"));
        View first = row(decor, "第一条书评");
        // The row names the book the first review was posted for (book "3"), plus a reply link.
        assertNotNull(findText(first, "江城往事"));
        assertNotNull(findText(first, "回复"));
        assertTrue(((TextView) first.findViewById(R.id.m_date)).getText().toString().startsWith("20"));
        first.findViewById(R.id.book_dz_text).performClick();
        // After the praise click, the first row gains a view reading "1", the new praise count.
        waitFor(() -> findText(row(decor, "第一条书评"), "1") != null);

        // Deleting the second review must leave the first one in place.
        row(decor, "第二条书评").findViewById(R.id.m_shanchu_comment).performClick();
        waitFor(() -> findText(decor, "第二条书评") == null);
        assertNotNull(findText(decor, "第一条书评"));
    }

    @Test
    public void askForABookSendsNameAndKeyword() {
        BookFeedbackBookSearchActivity ask = fromMeTab(R.id.user_fkzs, BookFeedbackBookSearchActivity.class);
        int before = server.getFeedbacks().size();
        ask.findViewById(R.id.btn_book_find).performClick();
        // With no book name, only the toast appears, so the request later read at index before is
        // the filled-in one.
        assertEquals("请填写书名", toast());
        ((TextView) ask.findViewById(R.id.book_name)).setText("三体");
        ((TextView) ask.findViewById(R.id.book_keyword)).setText("科幻");
        waitFor(() -> true);
        ask.findViewById(R.id.btn_book_find).performClick();
        waitFor(() -> "提交成功，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = server.getFeedbacks().get(before);
        assertEquals("三体", sent.get("name"));
        assertEquals("科幻", sent.get("keyword"));
    }

    @Test
    public void helpSectionsToggleAndLinksOpen() {
        BookHelpAndFeedbackActivity help = fromMeTab(R.id.layout_bzyfk, BookHelpAndFeedbackActivity.class);
        // Each triple is the view that opens a section, the view that closes it, and the section
        // itself. The first section closes through a separate back_up view, while the other two
        // toggle on the same header.
        int[][] toggles = {{R.id.book_mf, R.id.back_up, R.id.mf_yd_text_layout}, {R.id.book_xsgx, R.id.book_xsgx, R.id.mf_xsfx_text_layout},
                {R.id.layout_qtwt, R.id.layout_qtwt, R.id.mf_qtwt_text_layout}};
        for (int[] t : toggles) {
            View section = help.findViewById(t[2]);
            assertEquals(View.GONE, section.getVisibility());
            help.findViewById(t[0]).performClick();
            waitFor(() -> true);
            assertEquals(View.VISIBLE, section.getVisibility());
            help.findViewById(t[1]).performClick();
            waitFor(() -> true);
            assertEquals(View.GONE, section.getVisibility());
        }
        help.findViewById(R.id.book_yd).performClick();
        next(help, BookInterfaceAdjustmentActivity.class);
        waitFor(() -> true);
        help.findViewById(R.id.layout_onclick_yjfk).performClick();
        // The help page's two links lead to the reading-layout screen and to the opinion page
        // tested below.
        next(help, BookFeedbackActivity.class);
    }

    @Test
    public void opinionIsSentAndThePageCloses() {
        BookFeedbackActivity opinion = Robolectric.buildActivity(BookFeedbackActivity.class).setup().get();
        int before = server.getOpinions().size();
        opinion.findViewById(R.id.book_sumbe).performClick();
        // Submitting with no text is refused with this toast.
        assertEquals("请输入您的问题或建议", toast());
        ((GridView) opinion.findViewById(R.id.book_feedback_gridview)).performItemClick(null, 1, 1);
        ((TextView) opinion.findViewById(R.id.et_input_message)).setText("更新太慢了");
        // The counter follows the typed length: "更新太慢了" is 5 characters, out of 300 allowed.
        assertNotNull(findText(opinion.getWindow().getDecorView(), "5/300"));
        ((TextView) opinion.findViewById(R.id.wxqq)).setText("qq123");
        ((TextView) opinion.findViewById(R.id.mbook_name)).setText("星河剑主");
        waitFor(() -> true);
        opinion.findViewById(R.id.book_sumbe).performClick();
        // A successful send finishes the page, so waiting for isFinishing waits for the reply.
        waitFor(opinion::isFinishing);
        assertEquals("感谢您的反馈，我们会尽块核实", toast());
        Map<String, String> sent = server.getOpinions().get(before);
        assertEquals("更新慢", sent.get("type"));
        assertEquals("更新太慢了", sent.get("content"));
        assertEquals("qq123", sent.get("contact"));
        assertEquals("星河剑主", sent.get("book_name"));
    }
}
