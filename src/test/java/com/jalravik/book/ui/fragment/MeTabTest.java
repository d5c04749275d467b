/*
 * Tests the 推广 and 我的 tabs of MainActivity, built through the main, tab, next and loggedIn helpers
 * of AccountTest. It covers the invite code and copied share link, the wait for invite data, and
 * sending a clipboard link as an invite at start. It also covers the promotion entry that rebuilds
 * MainActivity, the night-mode overlay and the audience preference. overlays is how these tests
 * see the night overlay, by counting plain Views on an activity's window.
 */
package com.jalravik.book.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.activity.BookAboutUsActivity;
import com.jalravik.book.ui.activity.BookLoginActivity;
import com.jalravik.book.ui.activity.BookPersonalSettingsActvity;
import com.jalravik.book.ui.activity.BookPreferencesActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.CountDownLatch;

import static com.jalravik.book.ui.activity.AccountTest.loggedIn;
import static com.jalravik.book.ui.activity.AccountTest.main;
import static com.jalravik.book.ui.activity.AccountTest.next;
import static com.jalravik.book.ui.activity.AccountTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MeTabTest extends AppTest {
    @Test
    public void inviteFriendsShowsCodeCopiesLinkAndFollowsLogout() {
        MainActivity guest = main();
        // For a guest, t_img opens BookLoginActivity rather than copying a link.
        tab(guest, "推广").findViewById(R.id.t_img).performClick();
        next(guest, BookLoginActivity.class);

        loggedIn("reader16");
        // The expected code is YQ plus the user id stored by loggedIn.
        String code = "邀请码：YQ" + BookDao.getInstance(App.getInstance()).getUserList().getUser_id();
        MainActivity main = main();
        View decor = tab(main, "推广");
        waitFor(() -> findText(decor, code) != null);
        assertNotNull(findText(decor, "  0 人"));
        decor.findViewById(R.id.t_img).performClick();
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // substring(4) drops the four characters of 邀请码：, leaving YQ plus the id, which follows
        // the server's /share/ path.
        assertEquals(server.baseUrl() + "/share/" + code.substring(4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        BookPersonalSettingsActvity settings = Robolectric.buildActivity(BookPersonalSettingsActvity.class).setup().get();
        settings.findViewById(R.id.login_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dilaog_confirm).performClick();
        // After logout is confirmed, the tab must show 邀请码： again.
        waitFor(() -> findText(decor, "邀请码：") != null);
    }

    @Test
    public void inviteImageWaitsForTheInviteData() throws Exception {
        loggedIn("reader38");
        // The latch is counted down only after the first tap, so that tap finds no invite data and
        // gives no toast; after settle a second tap copies.
        CountDownLatch release = slowReplies("popularize", 0);
        View decor = tab(main(), "推广");
        decor.findViewById(R.id.t_img).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        release.countDown();
        settle();
        decor.findViewById(R.id.t_img).performClick();
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipboardTextAtStartIsSentAsAnInvite() {
        loggedIn("reader05");
        String code = "YQ" + BookDao.getInstance(App.getInstance()).getUserList().getUser_id();
        ((ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Label", server.baseUrl() + "/share/" + code));
        MainActivity main = main();
        // At start MainActivity sends the clipboard link as an invite; the server records
        // popularize_json ending in the code, and the tab then counts 1 人.
        waitFor(() -> server.getInvites().stream().anyMatch(i -> i.get("popularize_json").endsWith(code)));
        View decor = tab(main, "推广");
        waitFor(() -> findText(decor, "  1 人") != null);
    }

    @Test
    public void promotionEntryRebuildsMainOnTabFour() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        // The home reply first: the rebuild destroys the home page, and the kept page takes no reply after that.
        waitFor(() -> findText(old.getWindow().getDecorView(), "代码人生") != null);
        // defaultTabPosition is static, so it is set back to 0 in finally to keep later
        // MainActivity builds on the first tab.
        try {
            tab(old, "我的").findViewById(R.id._user_hd_tug).performClick();
            // The entry rebuilds the activity, which shows as a new instance in the controller.
            waitFor(() -> controller.get() != old);
        } finally {
            Biz.defaultTabPosition = 0;
        }
        View decor = controller.get().getWindow().getDecorView();
        // The rebuilt activity shows tab four, where t_img is visible and the 我的 settings entry is
        // hidden.
        assertTrue(decor.findViewById(R.id.t_img).isShown());
        assertFalse(decor.findViewById(R.id.user_sz).isShown());
        tab(controller.get(), "我的").findViewById(R.id.rymsqh).performClick();
        // Turning night mode on adds one overlay to the new activity and none to the destroyed
        // one.
        assertEquals(1, overlays(controller.get()));
        assertEquals(0, overlays(old));
    }

    /**
     * Counts views in Robolectric's window manager that belong to this activity and whose class is
     * exactly View, so subclasses such as decor views are left out.
     */
    static int overlays(Activity activity) {
        int n = 0;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (v.getContext() == activity && v.getClass() == View.class) n++;
        }
        return n;
    }

    @Test
    public void nightModeOverlayFollowsTheStoredState() {
        // With 1 stored, the first window focus adds the overlay and the row offers 进入日间.
        BookDao.getInstance(App.getInstance()).AddBookNight(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View row = tab(main, "我的").findViewById(R.id.rymsqh);
        controller.windowFocusChanged(true);
        assertEquals(1, overlays(main));
        assertNotNull(findText(row, "进入日间"));
        // Tapping turns night mode off: no overlay, the row offers 进入夜间, and 2 is stored.
        row.performClick();
        assertEquals(0, overlays(main));
        assertNotNull(findText(row, "进入夜间"));
        assertEquals(2, BookDao.getInstance(main).getBookNight());
        waitFor(() -> true);
        row.performClick();
        // After toggling back to 1, losing and regaining focus must leave exactly one overlay, not
        // two.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(1, overlays(main));
        assertEquals(1, BookDao.getInstance(main).getBookNight());

        ActivityController<BookAboutUsActivity> about = Robolectric.buildActivity(BookAboutUsActivity.class).setup();
        // Another activity also takes the overlay from the stored value, and repeated focus
        // changes do not add a second one.
        about.windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(1, overlays(about.get()));
    }

    @Test
    public void preferenceSwitchesTabsOneAndThree() {
        MainActivity main = main();
        View decor = tab(main, "分类");
        tab(main, "我的").findViewById(R.id.layout_phsz).performClick();
        BookPreferencesActivity preferences = next(main, BookPreferencesActivity.class);
        // Choosing img_nv and confirming stores 1 and relabels the audience text in the 分类 tab as
        // 女生.
        preferences.findViewById(R.id.img_nv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dilaog_confirm).performClick();
        assertEquals(1, BookDao.getInstance(main).getBookNan());
        assertEquals("女生", ((TextView) decor.findViewById(R.id.sex_nan_text)).getText().toString());
        tab(main, "分类");
        // The 分类 tab reloads for the new audience, so 现代言情 appears and 都市 is gone; the 书城 tab then
        // shows 长安月下.
        waitFor(() -> findText(decor, "现代言情") != null);
        assertNull(findText(decor, "都市"));
        tab(main, "书城");
        waitFor(() -> findText(decor, "长安月下") != null);
    }
}
