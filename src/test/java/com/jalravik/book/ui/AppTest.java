package com.jalravik.book.ui;

import android.os.Looper;

import com.jalravik.book.ui.db.BookDao;

import org.junit.Before;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import bookserver.BookServer;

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
