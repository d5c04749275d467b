/*
 * Maps DownloadTaskBean to the DOWNLOAD_TASK_BEAN table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues methods write a task into a statement by column position,
 * and readEntity and readKey read rows back by the same positions. The book id is the key, so key
 * lookups, identity-scope caching and updates go through getBookId. DaoMaster creates the table
 * and DaoSession builds the instance in use.
 */
package com.jalravik.book.ui.activity.reader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalravik.book.ui.activity.reader.bean.DownloadTaskBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_TASK_BEAN", in the form greenDAO generates (written by hand, no generator
 * runs in this build).
 */
public class DownloadTaskBeanDao extends AbstractDao<DownloadTaskBean, String> {

    public static final String TABLENAME = "DOWNLOAD_TASK_BEAN";

    /**
     * Properties of entity DownloadTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the cursor offsets below;
         * true marks bookId as the primary key.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property CurrentChapter = new Property(1, int.class, "currentChapter", false, "CURRENT_CHAPTER");
        public final static Property LastChapter = new Property(2, int.class, "lastChapter", false, "LAST_CHAPTER");
    }

    public DownloadTaskBeanDao(DaoConfig config) {
        super(config);
    }

    public DownloadTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the CREATE is skipped when the table is already there; this table has
        // no index.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The two counters are INTEGER NOT NULL, matching the int fields, which are never null.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CURRENT_CHAPTER\" INTEGER NOT NULL ," + // 1: currentChapter
                "\"LAST_CHAPTER\" INTEGER NOT NULL );"); // 2: lastChapter
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTaskBean entity) {
        // Clearing makes a null book id bind as NULL instead of keeping the previous task's value
        // in a reused statement.
        stmt.clearBindings();

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // The int counters are always bound, widened to long, at slots 2 and 3.
        stmt.bindLong(2, entity.getCurrentChapter());
        stmt.bindLong(3, entity.getLastChapter());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTaskBean entity) {
        // The same binding as above, for the platform SQLiteStatement path.
        stmt.clearBindings();

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getCurrentChapter());
        stmt.bindLong(3, entity.getLastChapter());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column at offset, so the row may start after other columns in a
        // joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DownloadTaskBean readEntity(Cursor cursor, int offset) {
        // Only the key is null-checked; the counters are read directly since their columns are NOT
        // NULL.
        DownloadTaskBean entity = new DownloadTaskBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
                cursor.getInt(offset + 1), // currentChapter
                cursor.getInt(offset + 2) // lastChapter
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadTaskBean entity, int offset) {
        // Refills an existing task in place with the same column offsets.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCurrentChapter(cursor.getInt(offset + 1));
        entity.setLastChapter(cursor.getInt(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(DownloadTaskBean entity, long rowId) {
        // The key is the book id, not the SQLite row id, so rowId plays no part.
        return entity.getBookId();
    }

    @Override
    public String getKey(DownloadTaskBean entity) {
        if (entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadTaskBean entity) {
        // A task whose book id is null counts as having no key.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh tasks by book id.
        return true;
    }

}
