/*
 * Exercises the themed book list opened with sex "1" and classify "hot", with the test server's
 * page_size lowered to 2 so that paging shows. The first page holds two books and a pull with true
 * adds a third. A repeated pull adds nothing, and a pull with false drops the list back to one
 * page. Each test puts page_size back to 10 in finally, so a failed assertion cannot leave the
 * small page for later tests.
 */
package com.jalravik.book.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.readerbook.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

// A short screen, so that a page of two books fills the list and scrolling reaches its end.
@Config(qualifiers = "h240dp")
public class ThemedListTest extends AppTest {
    @Test
    public void themedListPagesRefreshesAndOpensABook() throws Exception {
        server.setSetting("page_size", "2");
        try {
            Intent intent = new Intent(App.getInstance(), BookSpecialActivity.class).putExtra("sex", "1").putExtra("classify", "hot");
            View root = Robolectric.buildActivity(BookSpecialActivity.class, intent).setup().get().getWindow().getDecorView();
            RecyclerView list = root.findViewById(R.id.home_recyclerview);
            waitFor(() -> findText(root, "江城往事") != null);
            assertNotNull(findText(root, "本期精品"));
            assertEquals(2, list.getAdapter().getItemCount());
            View layout = root.findViewById(R.id.swipe_refresh_layout);
            // With two books per page, pulling with true appends the next page: 2 + 1 = 3.
            pull(layout, true);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            pull(layout, true);
            // The condition already holds, so only waitFor's own work before checking matters
            // here; the count staying at 3 shows that loading past the third book adds nothing.
            waitFor(() -> true);
            assertEquals(3, list.getAdapter().getItemCount());
            // Pulling with false leaves only the first page, so the count falls back to 2.
            pull(layout, false);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            pull(layout, true);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            // Index 2 is the third row; scrolling brings it on screen so its title can be found
            // and tapped.
            list.scrollToPosition(2);
            waitFor(() -> findText(root, "万古灵尊") != null);
            tap(root, "万古灵尊");
            assertEquals("2", shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("bookId"));
        } finally {
            server.setSetting("page_size", "10");
        }
    }

    @Test
    public void loadMoreBeforeTheFirstPageArrives() throws Exception {
        server.setSetting("page_size", "2");
        try {
            // The latch is counted down only after the pull below, so load-more is asked for
            // before the first homeList page is let through.
            CountDownLatch release = slowReplies("homeList", 0);
            Intent intent = new Intent(App.getInstance(), BookSpecialActivity.class).putExtra("sex", "1").putExtra("classify", "hot");
            View root = Robolectric.buildActivity(BookSpecialActivity.class, intent).setup().get().getWindow().getDecorView();
            pullUp(root.findViewById(R.id.swipe_refresh_layout));
            release.countDown();
            settle();
            // Three rows means the first page's two books plus the one added by load-more both
            // landed, even though they were asked for out of order.
            assertEquals(3, ((RecyclerView) root.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount());
        } finally {
            server.setSetting("page_size", "10");
        }
    }
}
