/*
 * Counts process-wide connection users: requireConnection increments the count and clears the
 * flag, while releaseHelper decrements it and closes the given database once the count reaches
 * zero.
 */
package com.jalravik.book.ui.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库连接
 */
public class OpenHelperManager {
    private static int instanceCount = 0;
    private static volatile boolean isClosed = false;

    public static synchronized void releaseHelper(SQLiteDatabase db) {
        // A release without a matching require still closes, since 0 becomes -1.
        if (--instanceCount <= 0) {
            if (db != null) {
                db.close();
                isClosed = true;
            }

        }
    }

    public static synchronized void requireConnection() {
        isClosed = false;
        instanceCount++;
    }

    public static boolean isClosed() {
        return isClosed;
    }
}
