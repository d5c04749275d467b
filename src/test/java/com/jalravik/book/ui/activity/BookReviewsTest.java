/*
 * Tests the book comment flows. Posting from the details page needs login, a text and a rating.
 * Replying happens in the comment thread, and the reply then appears on the circle page. Praising
 * needs login, and taps made before a comment loads are checked. Most steps use post to fill and
 * send the latest comment sheet, and started to check which screen a tap opened.
 */
package com.jalravik.book.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.bookDetails.BookDetailsFragment;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import static com.jalravik.book.ui.activity.AccountTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookReviewsTest extends AppTest {
    /**
     * Consumes the next started intent and returns its class name. It throws if nothing was
     * started.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the given star of a rating bar. */
    private static void rate(View bar, int stars) {
        // Sends an ACTION_UP at the centre of the chosen star, taking five equal stars across the
        // bar: width 500 and 4 stars gives x = 500 × 3.5 / 5 = 350.
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * (stars - 0.5f) / 5, 1, 0));
    }

    /** Writes the text in the shown review sheet and posts it. */
    private static Dialog post(String text) {
        // Asserts that the sheet is showing, sets the text and presses publish. It returns the
        // sheet so the caller can rate and press publish again.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.et_input_message)).setText(text);
        click(sheet.findViewById(R.id.btn_plfb));
        return sheet;
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void postReviewThenReplyInItsThread() {
        BookDetailsActivity details = BookDetailsTest.open("6", "", "第一章 绣坊");
        View page = BookDetailsTest.page(details, BookDetailsFragment.class).getView();
        // Tapping the comment entry while logged out starts login instead of opening the sheet.
        click(page.findViewById(R.id.onclick_pl_edit));
        assertEquals(BookLoginActivity.class.getName(), started(details));
        loggedIn("reviewer35");
        click(page.findViewById(R.id.onclick_pl_edit));
        // Empty text is rejected first. Text without a rating is rejected next.
        post("");
        assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast());
        Dialog sheet = post("文笔细腻");
        assertEquals("请给改书评个分吧！", ShadowToast.getTextOfLatestToast());
        rate(sheet.findViewById(R.id.ratingbar), 4);
        // Four stars shows the label 还不错.
        assertEquals("还不错", ((TextView) sheet.findViewById(R.id.pl_xx_text)).getText().toString());
        click(sheet.findViewById(R.id.btn_plfb));
        waitFor(() -> findText(page, "文笔细腻") != null);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        // After posting, the heading counts one comment.
        assertNotNull(findText(page, "全部书评( 1 )"));

        AdapterView<?> reviews = page.findViewById(R.id.detalis_infoEvaluate);
        reviews.performItemClick(reviews.getChildAt(0), 0, 0);
        BookCommentActivity thread = Robolectric.buildActivity(BookCommentActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(decor(thread), "文笔细腻") != null);
        EditText reply = thread.findViewById(R.id.book_comment_text_edit);
        // The reply box hint names the comment's author.
        assertEquals("回复 reviewer35", reply.getHint().toString());
        click(thread.findViewById(R.id.pl_btn));
        assertEquals("请输入回复评论", ShadowToast.getTextOfLatestToast());
        reply.setText("同感");
        click(thread.findViewById(R.id.pl_btn));
        // An empty reply is rejected with a toast. After a real reply, the thread shows the reply
        // count "回复 1".
        waitFor(() -> findText(decor(thread), "回复 1") != null);
        assertNotNull(findText(decor(thread), "同感"));

        Intent all = new Intent().putExtra("title", "锦绣良缘").putExtra("bookid", "6");
        BookCircleActivity circle = Robolectric.buildActivity(BookCircleActivity.class, all).setup().get();
        // The circle page lists the reply as "author : text".
        waitFor(() -> findText(decor(circle), "reviewer35 : 同感") != null);
        rate(circle.findViewById(R.id.ratingbar), 5);
        post("再读一遍");
        waitFor(() -> findText(decor(circle), "再读一遍") != null);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void praiseNeedsLoginAndUpdatesCountAndIcon() {
        loggedIn("praiser36");
        // A comment from praiser36 is created, then the local user is deleted, so the circle opens
        // logged out.
        Biz.getInstance().getaddEvaluate("7", "5.0", "十年一觉", (code, msg) -> { });
        waitFor(() -> true);
        BookDao.getInstance(App.getInstance()).deleteUser();
        Intent all = new Intent().putExtra("title", "春风十里").putExtra("bookid", "7");
        BookCircleActivity circle = Robolectric.buildActivity(BookCircleActivity.class, all).setup().get();
        waitFor(() -> findText(decor(circle), "十年一觉") != null);
        click(circle.findViewById(R.id.item_dz));
        // Praising while logged out starts login.
        assertEquals(BookLoginActivity.class.getName(), started(circle));

        // A second account does the praising, so the count goes from nothing to "1" and the icon
        // becomes R.drawable.wk.
        loggedIn("praiser36b");
        click(circle.findViewById(R.id.item_dz));
        waitFor(() -> "1".equals(((TextView) circle.findViewById(R.id.text_dz)).getText().toString()));
        assertEquals(R.drawable.wk, shadowOf(circle.findViewById(R.id.img_wk).getBackground()).getCreatedFromResId());
    }

    @Test
    public void replyAndPraiseWaitForTheReviewToLoad() throws Exception {
        loggedIn("patient37");
        Biz.getInstance().getaddEvaluate("8", "4.0", "海风很轻", (code, msg) -> { });
        waitFor(() -> true);
        Intent all = new Intent().putExtra("title", "海边的咖啡馆").putExtra("bookid", "8");
        BookCircleActivity circle = Robolectric.buildActivity(BookCircleActivity.class, all).setup().get();
        waitFor(() -> findText(decor(circle), "海风很轻") != null);
        AdapterView<?> reviews = circle.findViewById(R.id.detalis_infoEvaluate);
        reviews.performItemClick(reviews.getChildAt(0), 0, 0);
        // The thread's evaluateInfo reply is held, so the reply and praise taps below come before
        // the comment has loaded.
        CountDownLatch release = slowReplies("evaluateInfo", 0);
        BookCommentActivity thread = Robolectric.buildActivity(BookCommentActivity.class,
                shadowOf(circle).getNextStartedActivity()).setup().get();
        ((EditText) thread.findViewById(R.id.book_comment_text_edit)).setText("还没加载完");
        click(thread.findViewById(R.id.pl_btn));
        click(thread.findViewById(R.id.item_dz));
        release.countDown();
        settle();
        assertNotNull(findText(decor(thread), "海风很轻"));
        // After the release, the taps made too early have left no trace: the reply label is "回复 "
        // with nothing after it, and praise still reads 点赞.
        assertEquals("回复 ", ((TextView) thread.findViewById(R.id.plhfs)).getText().toString());
        assertEquals("点赞", ((TextView) thread.findViewById(R.id.comment_pr)).getText().toString());
    }
}
