/*
 * Robolectric tests of book search. Typed text lists matching books with the term coloured, a
 * search is kept in history and can be searched again from it, an empty search is not kept, and
 * clearing history asks first. Both tests drive the search page's decor view through AppTest's
 * helpers. They check started intents and the search records in BookDao.
 */
package com.jalravik.book.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {
    @Test
    public void searchMarksTheTermKeepsItAndSearchesItAgain() {
        View root = Robolectric.buildActivity(BookSearchActivity.class).setup().get().getWindow().getDecorView();
        // The page's own list, including "春风十里", must load before any text is typed.
        waitFor(() -> findText(root, "春风十里") != null);
        EditText box = root.findViewById(R.id.search_edittext);
        box.setText("星河");
        waitFor(() -> findText(root, "星河剑主") != null);
        Spanned title = (Spanned) findText(root, "星河剑主").getText();
        // The term starts the title, so the first colour span begins at 0.
        assertEquals(0, title.getSpanStart(title.getSpans(0, title.length(), ForegroundColorSpan.class)[0]));
        // Pressing search stores "星河" in the history shown later.
        click(root.findViewById(R.id.booksearch));
        tap(root, "星河剑主");
        assertEquals("1", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));

        // Emptying the box shows the history instead of matches, so "星河" appears as a history
        // entry.
        box.setText("");
        waitFor(() -> findText(root, "星河") != null);
        tap(root, "星河");
        Intent again = shadowOf(App.getInstance()).getNextStartedActivity();
        // A history tap opens the results page with the term as the keyword extra; that page is
        // then built from the same intent.
        assertEquals("星河", again.getStringExtra("keyword"));
        View result = Robolectric.buildActivity(BookSearchResultActivity.class, again).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(result, "星河剑主") != null);
        tap(result, "星河剑主");
        assertEquals("1", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));
    }

    @Test
    public void emptySearchKeepsNothingAndClearingAsksFirst() {
        View root = Robolectric.buildActivity(BookSearchActivity.class).setup().get().getWindow().getDecorView();
        click(root.findViewById(R.id.booksearch));
        // A search with an empty box stores no record.
        assertTrue(BookDao.getInstance(App.getInstance()).getRecordsList().isEmpty());
        ((EditText) root.findViewById(R.id.search_edittext)).setText("长安");
        click(root.findViewById(R.id.booksearch));
        ((EditText) root.findViewById(R.id.search_edittext)).setText("");
        waitFor(() -> findText(root, "长安") != null);

        click(root.findViewById(R.id.boo_img_de));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否清除历史记录？", ((TextView) dialog.findViewById(R.id.dilaog_message)).getText().toString());
        // Cancelling the clear-history dialog keeps the entry.
        click(dialog.findViewById(R.id.dilaog_cancel));
        assertNotNull(findText(root, "长安"));
        click(root.findViewById(R.id.boo_img_de));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dilaog_confirm));
        waitFor(() -> true);
        assertNull(findText(root, "长安"));
        // Confirming clears the shown history and BookDao's records alike.
        assertTrue(BookDao.getInstance(App.getInstance()).getRecordsList().isEmpty());
    }
}
