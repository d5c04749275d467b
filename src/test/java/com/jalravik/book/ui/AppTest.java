package com.jalravik.book.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.http.OkHttp3Utils;
import com.sun.net.httpserver.HttpServer;
import com.zhangxq.refreshlayout.QRefreshLayout;

import org.junit.Before;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import bookserver.BookServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stub API server of AppTestRunner, app singletons reset between tests. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected final BookServer server = AppTestRunner.server;

    @Before
    public void resetSingletons() throws Exception {
        // Robolectric gives every test a new Application; the DAO singleton must not keep the last one's.
        Field f = BookDao.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // ButterKnife ignores clicks until a posted runnable re-enables them; the last test's looper may have dropped it.
        f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        // Activities of earlier tests are never destroyed; a new bus keeps them from getting this test's events.
        f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        Constant.isFirstRun = false; // each test is a run of its own, not the first one unless it says so
        System.setProperty("bookreader.api.url", server.baseUrl()); // undoes a test's relay
    }

    /**
     * A slow network: the app's requests go through a relay to the stub server, which keeps the replies of the
     * endpoints matching the pattern, after the first skip of them, until the returned latch is counted down.
     */
    protected CountDownLatch slowReplies(String endpoints, int skip) throws IOException {
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger seen = new AtomicInteger();
        HttpServer relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.createContext("/", ex -> {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + ex.getRequestURI()).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(ex.getRequestBody().readAllBytes());
            byte[] reply = c.getInputStream().readAllBytes();
            try {
                if (ex.getRequestURI().getPath().matches(".*/(" + endpoints + ")") && seen.getAndIncrement() >= skip) release.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(reply); }
        });
        relay.start();
        System.setProperty("bookreader.api.url", "http://127.0.0.1:" + relay.getAddress().getPort());
        return release;
    }

    /** Runs the main looper until the app's HTTP client has no call left, so every reply has been handled. */
    protected static void settle() throws Exception {
        Field f = OkHttp3Utils.class.getDeclaredField("client");
        f.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) f.get(OkHttp3Utils.getInstance())).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
    }

    /** The shown TextView whose text is exactly the given one, or null. */
    protected static TextView findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text as a user does: its nearest clickable ancestor, or its row of a list view. */
    protected static void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.hasOnClickListeners()) {
            click(v);
            return;
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        waitFor(() -> true);
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes the next click only after that). */
    protected static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    /** Pulls a refresh layout down (more false), as its listener is told, or scrolls its list to the end (more true). */
    protected static void pull(View layout, boolean more) throws Exception {
        if (more) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the list out
            findList(layout).scrollBy(0, 100000);
        } else {
            Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Pulls a refresh layout up to load more, as its load listener is told, even while its list is empty. */
    protected static void pullUp(View layout) throws Exception {
        Field f = QRefreshLayout.class.getDeclaredField("loadListener");
        f.setAccessible(true);
        ((QRefreshLayout.OnLoadListener) f.get(layout)).onLoad();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds, as replies from the server arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
