/*
 * Defines the schema of the local book.db database and creates its eight tables the first time it
 * is opened; the public column-name constants are what BookDao uses to read and write them. Some
 * constants reuse one column name across tables, such as picture, book_id and the name column
 * behind book_title, so one constant addresses the same-named column in several tables. Because
 * onUpgrade does nothing, an existing database keeps the tables it was created with even if the
 * schema strings change.
 */
package com.jalravik.book.ui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "book.db";//数据库名称
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs instead of
     * onCreate.
     */
    private static final int DB_VERSION = 1;//数据库版本

    /**
     * 登入之后保存数据
     */
    public static final String CREATE_USER = "create table " + "BookUser" + " (" + "user_id" + " INTEGER , "
            + "user_name" + " TEXT, " + "access_token" + " TEXT,"
            + "show_user_id" + " TEXT,"
            + "nick_name" + " TEXT,"
            + "picture" + " TEXT,"
            + "mobile" + " TEXT,"
            + "sex" + " TEXT )";
    /**
     * The user_id column has INTEGER affinity, so the text BookDao writes, such as "42", is stored
     * as a number and read back as "42".
     */
    public static final String user_id = "user_id";//用户id
    public static final String user_name = "user_name";//用户名
    public static final String access_token = "access_token";
    public static final String show_user_id = "show_user_id";
    public static final String nick_name = "nick_name";
    public static final String picture = "picture";
    public static final String mobile = "mobile";
    public static final String sex = "sex";

    /**
     * 加入书架
     */
    public static final String CREATE_BOOKSHELF = "create table " + "bookshelf" + " (" + "id" + " INTEGER , "
            + "category_id" + " TEXT, " +
            "name" + " TEXT," +
            "author" + " TEXT," +
            "score" + " TEXT," +
            "type" + " TEXT," +
            "picture" + " TEXT," +
            "add_zj" + " TEXT," +
            "intro" + " TEXT," +
            "add_zj_name" + " TEXT," +
            "category_name" + " TEXT," +
            "type_txt" + " TEXT," +
            "word_num" + " TEXT )";
    /**
     * Constant names differ from column names here: add_bookid writes the "id" column and
     * add_intro writes "intro", so go through the constants rather than the prefixes.
     */
    public static final String add_bookid = "id";
    public static final String add_category_id = "category_id";
    public static final String add_name = "name";
    public static final String add_author = "author";
    public static final String add_score = "score";
    public static final String add_type = "type";
    public static final String add_picture = "picture";
    public static final String add_zj = "add_zj";
    public static final String add_intro = "intro";
    public static final String add_zj_name = "add_zj_name";
    public static final String add_category_name = "category_name";
    public static final String add_type_txt = "type_txt";
    public static final String add_word_num = "word_num";

    /**
     * 缓存
     */
    public static final String CREATE_BOOK_CACHE = "create table " + "BookCache" + " (" + "book_id" + " INTEGER , "
            + "id" + " INTEGER , "
            + "name" + " TEXT, "
            + "content_url" + " TEXT,"
            + "picture" + " TEXT,"
            + "sort" + " TEXT )";
    /**
     * Shared by BookCache, Book and BookRecord, in each case an INTEGER-affinity column holding
     * values BookDao passes as strings.
     */
    public static final String book_id = "book_id";
    /**
     * The chapter id, title, text url and sort order occupy the generic columns id, name,
     * content_url and sort of BookCache.
     */
    public static final String book_chapter_id = "id";
    public static final String book_title = "name";
    public static final String book_text = "content_url";
    public static final String book_sort = "sort";

    /**
     * 下载
     */
    public static final String CREATE_BOOK = "create table " + "Book" + " (" + book_id + " INTEGER , "
            + picture + " TEXT,"
            + book_title + " TEXT )";

    /**
     * pagePos and chapter are INTEGER columns, but BookDao reads them with getString and parses
     * them.
     */
    public static final String book_pagePos = "pagePos";
    public static final String book_chapter = "chapter";
    public static final String BOOK_RECORD = "create table  " + "BookRecord" + " (" + book_id + " INTEGER , "
            + book_pagePos + " INTEGER , "
            + book_chapter + " INTEGER )";

    /**
     * 男女生模式
     */
    public static final String book_sex = "sex";
    /**
     * Holds one row written by AddBookNan; book_sex and sex name the same column.
     */
    public static final String BOOK_NAN = "create table  " + "BookNan" + " (" + book_sex + " INTEGER )";

    //夜间模式
    public static final String book_Night = "night";
    /**
     * Holds one row written by AddBookNight.
     */
    public static final String BOOK_Night = "create table  " + "BookNight" + " (" + book_Night + " INTEGER )";


    public BookSQLiteOpenHelper(Context context) {
        // SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
        // getWritableDatabase call, not here.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when book.db does not yet exist; records is the only table with a primary key
        // and the only one created with IF NOT EXISTS.
        db.execSQL(CREATE_USER);
        db.execSQL(CREATE_BOOKSHELF);
        db.execSQL(CREATE_BOOK_CACHE);
        db.execSQL(CREATE_BOOK);
        db.execSQL(BOOK_RECORD);
        db.execSQL(BOOK_NAN);
        db.execSQL(BOOK_Night);
        db.execSQL("CREATE TABLE IF NOT EXISTS records (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);");

    }

    /**
     * Empty, so a version bump would leave existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
