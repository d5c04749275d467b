/*
 * Covers app start-up. It checks the welcome screen's privacy dialog, where a granted launch
 * routes depending on the server's ad switch and start-up book, the update prompt MainActivity
 * shows for the version info's renew value, and a bottom tab switch. launch builds WelcomeActivity
 * and waits until the static Constant.bookInfo is filled, and nextStarted waits until that
 * activity has started another. Server settings are changed only inside try/finally and are set
 * back to 0 afterwards.
 */
package com.jalravik.book.ui.activity.welcome;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.ad.sdk.SplashActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.fragment.BookshelfFragment;
import com.jalravik.book.ui.utils.SharedPreferenceUtil;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpTest extends AppTest {
    /**
     * Granted together in the routing test, and passed back as the request result in the start-up
     * book test.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> Constant.bookInfo != null);
        return activity;
    }

    private static Intent nextStarted(WelcomeActivity activity) {
        // Peeking first lets the wait leave the intent queued; getNextStartedActivity then takes
        // it off.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privacyDialogExitThenEnter() {
        WelcomeActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CharSequence tips = ((android.widget.TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText();
        assertTrue(tips.toString().contains(first.getString(R.string.privacy_tips_key1)));
        // Exit finishes the activity and stores sp_privacy as false; because get is given true as
        // its default, the check passes only if false was actually written.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(first.isFinishing());
        assertEquals(false, SharedPreferenceUtil.get(first, "sp_privacy", true));

        WelcomeActivity second = launch();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Enter closes the dialog and stores true, checked against the default false for the same
        // reason as above, then starts the permission request with READ_PHONE_STATE first.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, SharedPreferenceUtil.get(second, "sp_privacy", false));
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(second).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void grantedLaunchRoutesByAdSwitchAndStartUpBook() {
        // With permissions granted and privacy accepted no dialog appears, and with ad.1 at 0 the
        // launch goes straight to MainActivity.
        shadowOf(App.getInstance()).grantPermissions(PERMISSIONS);
        SharedPreferenceUtil.put(App.getInstance(), "sp_privacy", true);
        Intent next = nextStarted(launch());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Setting ad.1 to 1 sends the same launch to SplashActivity instead.
        server.setSetting("ad.1", "1");
        try {
            assertEquals(SplashActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
        } finally {
            server.setSetting("ad.1", "0");
        }
    }

    @Test
    public void permissionGrantOpensTheStartUpBook() {
        server.setSetting("startUp.book_info.book_id", "2");
        try {
            // Fetches the start-up data again so Constant.bookInfo holds book_id 2 rather than the
            // value already loaded.
            Biz.getInstance().getStartUp(App.getInstance());
            WelcomeActivity activity = launch();
            waitFor(() -> Constant.bookInfo.getBook_id().equals("2"));
            // Request code 1 with 0 (PERMISSION_GRANTED) for each of the three permissions reports
            // them all granted; with start-up book 2 the activity opens BookDetailsActivity and
            // finishes.
            activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0, 0});
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(BookDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            server.setSetting("startUp.book_info.book_id", "0");
        }
    }

    private AlertDialog updateDialog(String renew) {
        // renew is set only for this one getStartUp call and reset in finally; the MainActivity
        // built afterwards still shows the prompt from the value kept in Constant.versionInfo.
        server.setSetting("startUp.version_info.renew", renew);
        try {
            Biz.getInstance().getStartUp(App.getInstance());
            // Waiting for the exact renew value keeps a reply that carries another value from
            // being taken for this one.
            waitFor(() -> Constant.versionInfo != null && Constant.versionInfo.getRenew() == Integer.parseInt(renew));
        } finally {
            server.setSetting("startUp.version_info.renew", "0");
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void updatePromptOptionalAndForced() {
        // A renew of 1 gives a prompt whose negative button dismisses it.
        AlertDialog optional = updateDialog("1");
        assertTrue(optional.isShowing());
        assertNotNull(optional.getButton(DialogInterface.BUTTON_NEGATIVE));
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The condition already holds, so only waitFor's own work before checking matters before
        // the dialog is checked as closed.
        waitFor(() -> true);
        assertFalse(optional.isShowing());

        // A renew of 2 gives a prompt that cannot be cancelled and shows no negative button.
        AlertDialog forced = updateDialog("2");
        assertTrue(forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void tabTapShowsItsFragment() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the first tab's book to appear before switching, so the tab change happens
        // after the home page has its data.
        waitFor(() -> findText(main.get().getWindow().getDecorView(), "星河剑主") != null);
        tap(main.get().getWindow().getDecorView(), "书架");
        waitFor(() -> true);
        BookshelfFragment shelf = null;
        // The shelf fragment is found by type among those the manager holds; if none is found,
        // shelf stays null and the assertion below fails with a NullPointerException.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BookshelfFragment) shelf = (BookshelfFragment) f;
        }
        assertTrue(shelf.isVisible());
    }
}
