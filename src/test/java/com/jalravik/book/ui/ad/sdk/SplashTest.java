/*
 * Follows a launch through an ad splash screen. The ad switch value picks which splash
 * WelcomeActivity starts, and afterSplash runs that splash for one second of looper time and
 * requires it to finish. The activity the splash starts next depends on the start-up book.
 * Permissions and the privacy flag are set first so WelcomeActivity skips the dialog and goes
 * straight to routing.
 */
package com.jalravik.book.ui.ad.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.ad.gdt.SplashgdtActivity;
import com.jalravik.book.ui.activity.welcome.WelcomeActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {
    /** Launches the app with the ad switch at the given value and follows it through the splash. */
    private Intent afterSplash(String ad, Class<? extends Activity> splash) {
        server.setSetting("ad.1", ad);
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
            Intent intent = shadowOf(welcome).getNextStartedActivity();
            assertEquals(splash.getName(), intent.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(splash, intent).setup().get();
            // Advances the main looper clock by one second so that delayed work posted by the
            // splash runs; only then must the splash be finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(shown.isFinishing());
            return shadowOf(shown).getNextStartedActivity();
        } finally {
            server.setSetting("ad.1", "0");
        }
    }

    @Test
    public void splashGoesOnToMainOrTheStartUpBook() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SharedPreferenceUtil.put(App.getInstance(), "sp_privacy", true);
        waitFor(() -> Constant.bookInfo != null);
        // Ad value 1 leads to SplashActivity, which moves on to MainActivity while the start-up
        // book_id is 0.
        assertEquals(MainActivity.class.getName(), afterSplash("1", SplashActivity.class).getComponent().getClassName());

        server.setSetting("startUp.book_info.book_id", "2");
        try {
            Biz.getInstance().getStartUp(App.getInstance());
            waitFor(() -> Constant.bookInfo.getBook_id().equals("2"));
            // Ad value 2 leads to SplashgdtActivity, which opens the start-up book's details with
            // bookId 2.
            Intent details = afterSplash("2", SplashgdtActivity.class);
            assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("2", details.getStringExtra("bookId"));
        } finally {
            server.setSetting("startUp.book_info.book_id", "0");
            // Fetching again after the reset, and waiting for book_id 0, keeps the static
            // Constant.bookInfo from carrying book 2 into later tests.
            Biz.getInstance().getStartUp(App.getInstance());
            waitFor(() -> Constant.bookInfo.getBook_id().equals("0"));
        }
    }
}
