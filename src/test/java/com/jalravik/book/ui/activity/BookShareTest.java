/*
 * Opens the reader for book 8 and uses its community menu to start the share screen. It then
 * checks that share card as a guest and as a logged-in user: book fields, the login prompt,
 * copying the link, and the login button.
 */
package com.jalravik.book.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.jalravik.book.ui.activity.AccountTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class BookShareTest extends AppTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareCardFromTheReaderMenu() {
        // A bare Activity, never set up, serves only as the context that ToRead starts the reader
        // from.
        android.app.Activity shelf = Robolectric.buildActivity(android.app.Activity.class).get();
        BookDetailsActivity.ToRead(shelf, "8", "海边的咖啡馆", null);
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class,
                shadowOf(shelf).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        reader.findViewById(R.id.read_tv_community).performClick();
        // The community button opens a popup. The latest popup is read from the application's
        // shadow.
        View menu = shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
        findText(menu, "分享书籍").performClick();
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals("8", share.getStringExtra("bookid"));

        BookShareActivity guest = Robolectric.buildActivity(BookShareActivity.class, share).setup().get();
        View card = guest.getWindow().getDecorView();
        waitFor(() -> findText(card, "海边的咖啡馆") != null);
        for (String s : new String[]{"许知意", "完结", "264字"}) assertNotNull(s, findText(card, s));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.login_layout).getVisibility());
        guest.findViewById(R.id.fuzerm).performClick();
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) guest.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server base URL followed by "/share/" and the book id.
        assertEquals(server.baseUrl() + "/share/8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        guest.findViewById(R.id.login_btn).performClick();
        assertEquals(BookLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        loggedIn("sharer37");
        // The same share intent, rebuilt after login, hides the login prompt.
        BookShareActivity user = Robolectric.buildActivity(BookShareActivity.class, share).setup().get();
        assertEquals(View.GONE, user.findViewById(R.id.login_layout).getVisibility());
    }
}
