/*
 * Lazily opens the reader's greenDAO database, book_reader.db, on the first getInstance call and
 * keeps one session for the life of the process; BookRepository takes its session from here.
 */
package com.jalravik.book.ui.activity.reader.local;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.activity.reader.dao.DaoMaster;
import com.jalravik.book.ui.activity.reader.dao.DaoSession;

/**
 * Opens the reader's greenDAO database once and holds its one session.
 */
public class DaoDbHelper {
    private static final String DB_NAME = "book_reader.db";
    private static DaoDbHelper instance;
    private final DaoSession mSession;

    private DaoDbHelper() {
        // DevOpenHelper drops and recreates every table when the schema version changes, so stored
        // data does not survive such a change.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(App.getInstance(), DB_NAME);
        // Opened in the constructor, so the first getInstance call opens the database on whichever
        // thread makes it.
        mSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoDbHelper getInstance() {
        synchronized (DaoDbHelper.class) {
            if (instance == null) {
                instance = new DaoDbHelper();
            }
            return instance;
        }
    }

    public DaoSession getSession() {
        return mSession;
    }
}
