/*
 * Maps BookChapterBean to the BOOK_CHAPTER_BEAN table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues methods write an entity into a statement by column
 * position, and readEntity and readKey read rows back by the same positions. The link column is
 * the key, so key lookups, identity-scope caching and updates all go through getLink. DaoMaster
 * creates the table and DaoSession builds the instance the app uses.
 */
package com.jalravik.book.ui.activity.reader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalravik.book.ui.activity.reader.bean.BookChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CHAPTER_BEAN", in the form greenDAO generates (written by hand, no generator
 * runs in this build).
 */
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, String> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";

    /**
     * Properties of entity BookChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the offsets in
         * readEntity; the true flag marks link as the primary key.
         */
        public final static Property Link = new Property(0, String.class, "link", true, "LINK");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    }

    public BookChapterBeanDao(DaoConfig config) {
        super(config);
    }

    public BookChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists both the table and its index are skipped when present, so this can run
        // on an existing database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LINK is a TEXT primary key declared NOT NULL, so inserting an entity with a null link
        // fails.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_BEAN\" (" + //
                "\"LINK\" TEXT PRIMARY KEY NOT NULL ," + // 0: link
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"TITLE\" TEXT);"); // 2: title
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_BOOK_CHAPTER_BEAN_BOOK_ID ON \"BOOK_CHAPTER_BEAN\"" +
                " (\"BOOK_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // Null fields are skipped below; clearing first makes such a slot bind as NULL instead of
        // keeping the previous entity's value in a reused statement.
        stmt.clearBindings();

        String link = entity.getLink();
        if (link != null) {
            // Bind indexes are 1-based: link 1, bookId 2, title 3, one higher than the Properties
            // ordinals.
            stmt.bindString(1, link);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    /**
     * The same binding as the method above, for the platform SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        stmt.clearBindings();

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column at offset, which lets the row start after other columns in a
        // joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        // Each column is null-checked so that a NULL cell gives null rather than a string.
        BookChapterBean entity = new BookChapterBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // link
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // title
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing
        // overload.
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // The key is the link itself, not the SQLite row id, so rowId plays no part.
        return entity.getLink();
    }

    @Override
    public String getKey(BookChapterBean entity) {
        if (entity != null) {
            return entity.getLink();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        // A chapter whose link is null counts as having no key.
        return entity.getLink() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh these entities by their key.
        return true;
    }

}
