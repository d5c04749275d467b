/*
 * Robolectric tests that drive the account screens through real activities against the test server
 * from AppTest: login from the Me tab, registration, logout and pages opened from settings, the
 * agreement and privacy pages, and the about page. Each step builds an activity, taps its views,
 * and passes the intent that the activity started to next, which builds the following screen. The
 * checks read the toasts and the user row that BookDao stores. That stored user, and the accounts
 * already on the server, carry state from one step to the next. The static helpers here, loggedIn
 * above all, are imported by the other activity tests.
 */
package com.jalravik.book.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    /**
     * Builds MainActivity through its whole lifecycle, then waits once on an always-true condition
     * so work queued during setup runs before the caller taps anything.
     */
    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return main;
    }

    /**
     * Taps the tab label anywhere in the window and returns the decor view, so the caller can
     * search the switched-to tab from the same root, as in tab(main, "我的").findViewById(...).
     */
    public static View tab(Activity main, String label) {
        View decor = main.getWindow().getDecorView();
        tap(decor, label);
        return decor;
    }

    /**
     * Consumes the next intent started from the given activity, checks that it targets the
     * expected class, and builds that class from the same intent so its extras carry over. If
     * nothing was started, the intent is null and the call throws, which fails the test.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Works on both the login and the register screens, because both lay out the same field and
     * button ids.
     */
    public static void submit(Activity form, String name, String pwd) {
        ((TextView) form.findViewById(R.id.login_user)).setText(name);
        ((TextView) form.findViewById(R.id.login_passs)).setText(pwd);
        // Clearing the toasts first means toast() only sees what this submit produced, even when
        // the same message was shown by an earlier submit.
        ShadowToast.reset();
        waitFor(() -> true); // ButterKnife drops a click that follows another before the looper runs
        form.findViewById(R.id.login_btn).performClick();
    }

    public static String toast() {
        // Blocks until some toast has appeared since the last reset in submit.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers the name on the server and stores it as the logged-in user, as a login does. */
    public static void loggedIn(String name) {
        // The password is always "pw", so a test that needs a known password registers through Biz
        // itself.
        Biz.getInstance().getRegisterBook(name, "pw", user -> BookDao.getInstance(App.getInstance()).addLoginUser(user));
        // The register callback arrives later, so the wait lasts until the stored user counts as
        // logged in.
        waitFor(() -> Constant.isLogin(App.getInstance()));
    }

    @Test
    public void logInFromTheMeTab() {
        // The empty callback stores nothing, so the account exists on the server while the app
        // stays logged out.
        Biz.getInstance().getRegisterBook("reader17", "pw17", user -> {});
        waitFor(() -> server.getUsers().stream().anyMatch(u -> u.get("user_name").equals("reader17")));
        // This share screen is built while logged out and kept open, so that after login the same
        // instance can be checked for a hidden login prompt.
        Intent shareIntent = new Intent(App.getInstance(), BookShareActivity.class).putExtra("bookid", "1");
        View share = Robolectric.buildActivity(BookShareActivity.class, shareIntent).setup().get().findViewById(R.id.login_layout);
        assertEquals(View.VISIBLE, share.getVisibility());
        MainActivity main = main();
        // The promotion tab is created before login, so the later invite-code check shows that an
        // already-built tab picks up the new user.
        tab(main, "推广");
        View decor = tab(main, "我的");
        decor.findViewById(R.id.id_onclick_relatlayout).performClick();
        BookLoginActivity login = next(main, BookLoginActivity.class);

        // The checks run in this order: empty name first, then the unticked agreement, then a
        // wrong password.
        submit(login, "", "pw17");
        assertEquals("用户名不能为空", toast());
        submit(login, "reader17", "pw17");
        assertEquals("请先同意《用户协议》", toast());
        login.findViewById(R.id.btn_chekbox).performClick();
        submit(login, "reader17", "wrong");
        assertEquals("用户名或密码错误", toast());
        // A rejected login leaves no access token stored.
        assertNull(BookDao.getInstance(login).getUserList().getAccess_token());

        submit(login, "reader17", "pw17");
        assertEquals("登录成功！", toast());
        assertEquals("reader17", BookDao.getInstance(login).getUserList().getUser_name());
        waitFor(() -> findText(decor, "reader17") != null);
        assertEquals(View.GONE, share.getVisibility());
        tab(main, "推广");
        // The invite code is "邀请码：YQ" followed by the user id. A user id of 5, for example, gives
        // "邀请码：YQ5".
        waitFor(() -> findText(decor, "邀请码：YQ" + BookDao.getInstance(login).getUserList().getUser_id()) != null);
    }

    @Test
    public void registerFromLoginTakenNameThenNewName() {
        // Registers taken18 and then deletes the local user, so the name is taken on the server
        // while the app is logged out.
        loggedIn("taken18");
        BookDao.getInstance(App.getInstance()).deleteUser();
        BookLoginActivity login = Robolectric.buildActivity(BookLoginActivity.class).setup().get();
        login.findViewById(R.id.login_txt_rig).performClick();
        BookRegisterActivity register = next(login, BookRegisterActivity.class);
        submit(register, "taken18", "pw18");
        assertEquals("该用户名已被注册", toast());
        assertNull(BookDao.getInstance(register).getUserList().getAccess_token());
        submit(register, "reader18", "pw18");
        assertEquals("注册成功！", toast());
        assertEquals("reader18", BookDao.getInstance(register).getUserList().getUser_name());
        // A fresh MainActivity shows the new name, so a successful registration also logs the user
        // in.
        View decor = tab(main(), "我的");
        assertNotNull(findText(decor, "reader18"));
    }

    /**
     * Clicks confirm or cancel on the latest dialog, then lets the click's work run.
     */
    private static void confirm(boolean yes) {
        ShadowDialog.getLatestDialog().findViewById(yes ? R.id.dilaog_confirm : R.id.dilaog_cancel).performClick();
        waitFor(() -> true);
    }

    @Test
    public void settingsLogOutAfterConfirmAndOpenPages() {
        loggedIn("reader19");
        MainActivity main = main();
        View decor = tab(main, "我的");
        decor.findViewById(R.id.user_sz).performClick();
        BookPersonalSettingsActvity settings = next(main, BookPersonalSettingsActvity.class);
        View logout = settings.findViewById(R.id.login_out);
        // zhuxiaozh also opens a confirm dialog. Cancelling it and then cancelling logout must
        // leave the user and the logout button unchanged.
        settings.findViewById(R.id.zhuxiaozh).performClick();
        confirm(false);
        logout.performClick();
        confirm(false);
        assertEquals(View.VISIBLE, logout.getVisibility());
        assertEquals("reader19", BookDao.getInstance(settings).getUserList().getUser_name());
        logout.performClick();
        // Confirming hides the button, clears the token, and turns the still-open Me tab back to
        // its "立即登录" prompt.
        confirm(true);
        assertEquals(View.GONE, logout.getVisibility());
        assertNull(BookDao.getInstance(settings).getUserList().getAccess_token());
        assertNotNull(findText(decor, "立即登录"));

        settings.findViewById(R.id.settings_ggwm).performClick();
        next(settings, BookAboutUsActivity.class);
    }

    @Test
    public void agreementAndPrivacyLoadTheServersPages() throws Exception {
        BookPersonalSettingsActvity settings = Robolectric.buildActivity(BookPersonalSettingsActvity.class).setup().get();
        int[] links = {R.id.settings_yhxy, R.id.settings_ysxy};
        String[] titles = {"用户协议", "隐私政策"};
        // For each link, the web view must load a URL on the test server. That URL is then fetched
        // directly over OkHttp to check its status and page title, and the screen must show the
        // same title.
        for (int i = 0; i < 2; i++) {
            // Gives the looper a turn before each click, for the same reason as in submit.
            waitFor(() -> true);
            settings.findViewById(links[i]).performClick();
            BookWebViewActivity page = next(settings, BookWebViewActivity.class);
            String url = shadowOf((WebView) page.findViewById(R.id.box_webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(server.baseUrl()));
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, r.code());
                assertTrue(r.body().string().contains("<title>" + titles[i] + "</title>"));
            }
            assertNotNull(findText(page.getWindow().getDecorView(), titles[i]));
        }
    }

    @Test
    public void aboutUsShowsNameAndVersion() {
        MainActivity main = main();
        tab(main, "我的").findViewById(R.id.layout_gywm).performClick();
        View about = next(main, BookAboutUsActivity.class).getWindow().getDecorView();
        // The about page shows the app name from resources and version 1.0.
        assertNotNull(findText(about, main.getString(R.string.app_name)));
        assertNotNull(findText(about, "版本号：1.0"));
    }
}
