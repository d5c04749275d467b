/*
 * Stores the app's reading data in one local SQLite database reached through BookSQLiteOpenHelper:
 * searched names, the reading position of each book, downloaded books, cached chapter entries, the
 * bookshelf, the logged-in user and two single-value display settings. Methods generally get a
 * database from the helper, run one query or write, and close it again, passing the handle through
 * the shared recordsDb field. Existence checks and per-book getters scan every row of their table
 * and compare in Java instead of filtering in SQL. Replace-style writes call a delete or an
 * existence check first and then insert, and each of those calls opens and closes its own
 * connection.
 */
package com.jalravik.book.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.jalravik.book.ui.activity.reader.bean.BookRecordBean;
import com.jalravik.book.ui.dao.Book;
import com.jalravik.book.ui.dao.BookItemDao;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读记录保存
 *
 */
public class BookDao {
    /**
     * Kept for the Toast messages and for the getInstance lookup in getBookCacheExistence.
     */
    Context mContext;
    /**
     * Source of every connection this object opens; each BookDao builds its own helper over the
     * same book.db file.
     */
    BookSQLiteOpenHelper recordHelper;
    /**
     * Holds the handle of whichever call ran last; each method assigns it before use, so no open
     * connection is meant to carry over between calls.
     */
    SQLiteDatabase recordsDb;

    /**
     * Public, so an instance made here is separate from the one getInstance returns, with its own
     * helper.
     */
    public BookDao(Context context) {
        mContext = context;
        this.recordHelper = new BookSQLiteOpenHelper(context);
    }

    /**
     * Created lazily by the first getInstance call and then reused.
     */
    private static BookDao instance = null;

    /**
     * Only the Context from the first call is kept; a later call with a different Context still
     * gets the instance built with the first one.
     */
    public static BookDao getInstance(Context context) {
        synchronized (BookDao.class) {
            if (instance == null) {
                instance = new BookDao(context);
            }
            return instance;
        }
    }


    /**
     * 阅读记录
     *
     * @param name
     */
    public synchronized void addRecords(String name) {
        // Adds the name only when no records row already holds exactly the same text, so repeated
        // searches for "abc" leave one row; SQLite assigns the _id.
        if (!isHasRecord(name)) {
            recordsDb = recordHelper.getReadableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("name", name);
            recordsDb.insert("records", null, cv);
            recordsDb.close();

        }
    }

    /**
     * 阅读记录 插入  更新
     * @param bookRecordBean
     */
    public synchronized void addRecords(BookRecordBean bookRecordBean) {

        // Replaces rather than appends: any rows for this book are deleted first, so saving
        // chapter 4 page 0 for book "12" after chapter 3 page 5 leaves only the newer row.
        if (isRecords(bookRecordBean.getBookId())){
            deleteBookRecord(bookRecordBean.getBookId());
        }
        // isRecords and deleteBookRecord close their connection, so a new one has to be opened for
        // the insert.
        recordsDb = recordHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(BookSQLiteOpenHelper.book_id, bookRecordBean.getBookId());
        cv.put(BookSQLiteOpenHelper.book_chapter, bookRecordBean.getChapter());
        cv.put(BookSQLiteOpenHelper.book_pagePos, bookRecordBean.getPagePos());
        recordsDb.insert("BookRecord", null, cv);
        recordsDb.close();


    }

    /**
     * 是否有阅读记录
     * @param name
     * @return
     */
    public synchronized   boolean isRecords(String name) {
        // Reads every BookRecord row and keeps looping after a match; the result is true if any
        // row's book_id equals the argument.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookRecord", null, null, null, null, null, null);
        boolean isResult = false;
        while (cursor.moveToNext()) {//逐条件匹配
            String str = cursor.getString(cursor.getColumnIndexOrThrow("book_id"));
            if (name.equals(str)) {
                isResult = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return isResult;
    }

    /**
     * 获取book 数据
     * @param book_id
     */
    public   synchronized BookRecordBean getBookRecord(String book_id) {
        // Returns a new bean even when nothing matches, so absence shows as an untouched bean,
        // never as null.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookRecord", null, null, null, null, null, null);
        BookRecordBean bookRecordBean = new BookRecordBean();
        while (cursor.moveToNext()) {//逐条件匹配
            // book_id has INTEGER affinity, so numeric text is stored as a number and returned in
            // canonical form: "0123" comes back as "123" and no longer equals the argument.
            String str = cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_id));
            if (book_id.equals(str)) {
                // If several rows match, each overwrites the bean, so the last row the cursor
                // returns wins.
                bookRecordBean.setBookId(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_id)));
                Log.e("fffff1",cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_chapter)));
                Log.e("fffff2",cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_pagePos)));
                // Chapter and page are read as text and parsed, so a NULL column in a matching row
                // makes Integer.valueOf throw.
                bookRecordBean.setChapter(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_chapter))));
                bookRecordBean.setPagePos(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_pagePos))));
            }
        }
        recordsDb.close();
        cursor.close();
        return bookRecordBean;
    }

    /**
     * 删除阅读记录
     * @param book_id
     */
    public synchronized void deleteBookRecord(String book_id) {
        // The bound parameter removes every BookRecord row whose book_id equals the argument, not
        // just the first.
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from BookRecord where book_id = ?", new String[]{book_id});
        recordsDb.close();
    }


    /**
     * 下载图书
     * @return
     */
    public synchronized List<Book> getBookList() {
        // Maps each Book row to a Book; the title comes from the "name" column named by
        // book_title, and with no ORDER BY the list follows whatever order SQLite returns.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("Book", null, null, null, null, null, null);
        List<Book> books =new ArrayList<>();
        while (cursor.moveToNext()) {
            Book book=new Book();

            book.setName(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_title)));
            book.setBook_id(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_id)));
            book.setPicture(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.picture)));
            books.add(book);

        }


        recordsDb.close();
        cursor.close();
        return books;
    }

    /**
     * 下载图书 是否有
     * @param nameStr
     * @return
     */
    public synchronized  boolean isHasBookXiazai(String nameStr) {
        // True if any Book row's book_id equals the argument; the whole table is scanned.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("Book", null, null, null, null, null, null);
        boolean isResult = false;
        while (cursor.moveToNext()) {//逐条件匹配
            String name = cursor.getString(cursor.getColumnIndexOrThrow("book_id"));
            if (nameStr.equals(name)) {
                isResult = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return isResult;
    }

    public synchronized void addBook(Book book) {


        // Inserts only when the id is new; an existing row is left unchanged, so a new title or
        // picture for the same id is not saved.
        if (!isHasBookXiazai(book.getBook_id())) {
            recordsDb = recordHelper.getReadableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(BookSQLiteOpenHelper.book_id, book.getBook_id());

            cv.put(BookSQLiteOpenHelper.book_title, book.getName());
            cv.put(BookSQLiteOpenHelper.picture, book.getPicture());
            recordsDb.insert("Book", null, cv);

            recordsDb.close();
        }
    }

    /**
     * 是否有阅读
     * @param nameStr
     * @return
     */
    public synchronized  boolean isHasBook(String nameStr) {
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("records", null, null, null, null, null, null);
        boolean isResult = false;
        while (cursor.moveToNext()) {//逐条件匹配
            String name = cursor.getString(cursor.getColumnIndexOrThrow("book_id"));
            if (nameStr.equals(name)) {
                isResult = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return isResult;
    }

    /**
     * 阅读是否存在
     * @param nameStr
     * @return
     */
    public synchronized  boolean isHasRecord(String nameStr) {
        // Exact, case-sensitive match on the name column; addRecords relies on it to skip
        // duplicates.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("records", null, null, null, null, null, null);
        boolean isResult = false;
        while (cursor.moveToNext()) {//逐条件匹配
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            if (nameStr.equals(name)) {
                isResult = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return isResult;
    }


    /**
     * 阅读记录
     * @return
     */
    public synchronized List<String> getRecordsList() {
        // Returns every stored name, without filtering or sorting.
        List<String> list = new ArrayList<String>();
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("records", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        recordsDb.close();
        cursor.close();
        return list;
    }


    /**
     * 登录成功之后，存入本地
     * @param user
     */
    public synchronized void addLoginUser(BookUser user) {
        // Clearing BookUser first keeps at most one logged-in user row.
        deleteAllUser();
        recordsDb = recordHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        // The "" + prefix stores each value as text: a user_id of 42 becomes "42", which
        // getUserList parses back, while a null field becomes the four letters "null".
        cv.put(BookSQLiteOpenHelper.user_id, "" + user.getUser_id());
        cv.put(BookSQLiteOpenHelper.user_name, "" + user.getUser_name());
        cv.put(BookSQLiteOpenHelper.access_token, "" + user.getAccess_token());
        cv.put(BookSQLiteOpenHelper.show_user_id, "" + user.getShow_user_id());
        cv.put(BookSQLiteOpenHelper.nick_name, "" + user.getNick_name());
        cv.put(BookSQLiteOpenHelper.picture, "" + user.getPicture());
        cv.put(BookSQLiteOpenHelper.mobile, "" + user.getMobile());
        cv.put(BookSQLiteOpenHelper.sex, "" + user.getSex());
        recordsDb.insert("BookUser", null, cv);

        recordsDb.close();

    }

    /**
     * 缓存保存
     * @param mPosition
     * @param mBookId
     * @param catalogueItemDao
     */
    public synchronized void addBookCache(int mPosition, String mBookId, BookCatalogueItemDao catalogueItemDao) {

        // Appends without checking for an existing row, so saving the same chapter twice stores it
        // twice.
        recordsDb = recordHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(BookSQLiteOpenHelper.book_chapter_id, "" + catalogueItemDao.getId());
        cv.put(BookSQLiteOpenHelper.book_text, "" + catalogueItemDao.getContent_url());
        cv.put(BookSQLiteOpenHelper.book_title, "" + catalogueItemDao.getName());
        cv.put(BookSQLiteOpenHelper.book_sort, "" + catalogueItemDao.getSort());
        cv.put(BookSQLiteOpenHelper.book_id, mBookId);
        // Unlike the fields above, picture has no "" + prefix, so a null picture is stored as SQL
        // NULL instead of the text "null".
        cv.put(BookSQLiteOpenHelper.picture, catalogueItemDao.getPicture());
        recordsDb.insert("BookCache", null, cv);
        recordsDb.close();

    }

    /**
     * 获取缓存数据
     * @return
     */
    public synchronized List<BookCatalogueItemDao> getBookCacheList(String mBookId) {
        // Scans the whole cache and keeps only rows whose book_id text equals mBookId, in the
        // order SQLite returns them.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookCache", null, null, null, null, null, null);
        List<BookCatalogueItemDao> list = new ArrayList<BookCatalogueItemDao>();
        while (cursor.moveToNext()) {
            if (mBookId.equals(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_id)))){
                BookCatalogueItemDao chapter = new BookCatalogueItemDao();
                chapter.setBook_id(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_id)));
                chapter.setContent_url(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_text)));
                // Chapter id and sort were stored as text by addBookCache and are parsed back to
                // int here.
                chapter.setId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_chapter_id))));
                chapter.setName(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_title)));
                chapter.setPicture(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.picture)));
                chapter.setSort(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_sort))));
                list.add(chapter);
            }
        }
        recordsDb.close();
        cursor.close();
        return list;
    }

    /**
     * 缓存是否存在
     * @return
     */
    public synchronized boolean getBookCacheExistence(String mBookId) {
        boolean  result = false;
        // Reads through the singleton's helper rather than this object's own; both open the same
        // book.db file.
        BookSQLiteOpenHelper helper=BookDao.getInstance(mContext).recordHelper;
        recordsDb = helper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookCache", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String str = cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_id));
            if (mBookId.equals(str)) {
                result = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return result;
    }



    /**
     * 设置 普通模式  男女生模式
     * @param mSex
     */
    public void AddBookNan(int mSex) {
         // Delete then insert keeps a single BookNan row, so getBookNan reads one value.
         deleteBookNan();
        recordsDb = recordHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(BookSQLiteOpenHelper.sex, mSex);
        recordsDb.insert("BookNan", null, cv);

        recordsDb.close();
    }

    /**
     * Same single-row pattern as AddBookNan, applied to the BookNight table.
     */
    public void AddBookNight(int night) {
         deleteBookNight();
        recordsDb = recordHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(BookSQLiteOpenHelper.book_Night, night);
        recordsDb.insert("BookNight", null, cv);

        recordsDb.close();
    }

    public  void deleteBookNight() {
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from BookNight ");
        recordsDb.close();
    }

    /**
     * Returns 0 when the table is empty; if several rows exist, the last one read wins.
     */
    public int getBookNight() {
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookNight", null, null, null, null, null, null);
        int night = 0;
        while (cursor.moveToNext()) {
            night = Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_Night)));

        }
        cursor.close();
        recordsDb.close();
        return night;
    }

    /**
     * book_sex names the same "sex" column that AddBookNan writes through the sex constant;
     * returns 0 when no mode has been saved.
     */
    public int getBookNan() {
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookNan", null, null, null, null, null, null);
        int sex = 0;
        while (cursor.moveToNext()) {
            sex = Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.book_sex)));

        }
        cursor.close();
        recordsDb.close();
        return sex;
    }

    public void deleteBookNan() {
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from BookNan " );
        recordsDb.close();

    }


    /**
     * 加入书架
     * @param take_books
     */
    public void AddBookshelf(BookItemDao take_books) {
        // Inserts without checking for an existing shelf row; getShelfBookIsExistence is the check
        // for that. The Toast means it must run on a thread with a Looper, such as the UI thread.
        recordsDb = recordHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        // Every field is stringified; a score of 8.5 is stored as "8.5" and read back with
        // Double.valueOf in getBookshelfList.
        cv.put(BookSQLiteOpenHelper.add_bookid, "" + take_books.getId());
        cv.put(BookSQLiteOpenHelper.add_category_id, "" + take_books.getCategory_id());
        cv.put(BookSQLiteOpenHelper.add_name, "" + take_books.getName());
        cv.put(BookSQLiteOpenHelper.add_author, "" + take_books.getAuthor());
        cv.put(BookSQLiteOpenHelper.add_score, "" + take_books.getScore());
        cv.put(BookSQLiteOpenHelper.add_type, "" + take_books.getType());
        cv.put(BookSQLiteOpenHelper.add_type_txt, "" + take_books.getType_txt());
        cv.put(BookSQLiteOpenHelper.add_word_num, "" + take_books.getWord_num());
        cv.put(BookSQLiteOpenHelper.add_picture, "" + take_books.getPicture());
        cv.put(BookSQLiteOpenHelper.add_intro, "" + take_books.getIntro());
        cv.put(BookSQLiteOpenHelper.add_zj, "" + take_books.getBook_zhyz());
        cv.put(BookSQLiteOpenHelper.add_zj_name, "" + take_books.getBook_zhyzmz());
        cv.put(BookSQLiteOpenHelper.add_category_name, "" + take_books.getCategory_name());
        recordsDb.insert("bookshelf", null, cv);
        recordsDb.close();
        /**
         * 加入书架成功
         */
        Toast.makeText(mContext, "加入书架成功！", Toast.LENGTH_LONG).show();

    }


    /**
     * 删除 移除书架
     * @param mBookId
     *
     */
    public void deleteShelfBook(int mBookId) {
        // Removes every bookshelf row with this id; the delete count is not used, so the Toast
        // appears even when nothing matched.
        SQLiteDatabase db = recordHelper.getWritableDatabase();
        //删除数据
        db.delete("bookshelf", "id=?", new String[]{"" + mBookId});
        db.close();

        /**
         * 移除成功
         */
        Toast.makeText(mContext,"移除成功！",Toast.LENGTH_LONG).show();


    }
    /**
     * 该本书是否有添加查询
     * @param mBookId
     * @return
     */
    public boolean getShelfBookIsExistence(int mBookId) {
        // Parses each row's id text to int and compares numbers, scanning all rows.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("bookshelf", null, null, null, null, null, null);
        boolean result = false;
        while (cursor.moveToNext()) {//逐条件匹配
            int id = Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            if (mBookId == id) {
                result = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return result;
    }



    /**
     * 获取书架list
     *
     * @return
     */
    public List<BookItemDao> getBookshelfList() {
        // Reverses AddBookshelf: id, category_id, type and add_zj are parsed as int and score as
        // double, so a field saved as "null" makes the parse throw.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("bookshelf", null, null, null, null, null, null);
        List<BookItemDao> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            BookItemDao take_books = new BookItemDao();
            take_books.setId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_bookid))));
            take_books.setCategory_id(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_category_id))));
            take_books.setName(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_name)));
            take_books.setAuthor(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_author)));
            take_books.setScore(Double.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_score))));
            take_books.setType(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_type))));
            take_books.setType_txt(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_type_txt)));
            take_books.setWord_num(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_word_num)));
            take_books.setPicture(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_picture)));
            take_books.setIntro(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_intro)));
            take_books.setBook_zhyzmz(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_zj_name)));
            take_books.setBook_zhyz(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_zj))));
            take_books.setCategory_name(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.add_category_name)));
            list.add(take_books);
        }
        recordsDb.close();
        cursor.close();
        return list;
    }

    //查询
    public BookUser getUserList() {
        // Returns a new BookUser even when no one is logged in; addLoginUser keeps at most one
        // row, and with more the last row read would win.
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("BookUser", null, null, null, null, null, null);
        BookUser user = new BookUser();
        while (cursor.moveToNext()) {
            user.setUser_id(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.user_id))));
            user.setUser_name(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.user_name)));
            user.setAccess_token(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.access_token)));
            user.setShow_user_id(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.show_user_id)));
            user.setNick_name(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.nick_name)));
            user.setPicture(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.picture)));
            user.setMobile(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.mobile)));
            user.setSex(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(BookSQLiteOpenHelper.sex))));

        }


        recordsDb.close();
        cursor.close();
        return user;
    }

    /**
     * 阅读记录查询
     * @param nameStr
     * @return
     */
    public List<String> querySimilarRecord(String nameStr) {
        // Substring search: the argument is wrapped in % on both sides, so "ab" matches "cabd";
        // any % or _ inside nameStr also act as wildcards, and results are sorted by name.
        String sql = "select * from records where name like ? order by name ";
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = recordHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{"%" + nameStr + "%"});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        return list;
    }
    //删除
    public  void deleteAllUser() {
        // Used by addLoginUser to clear the table before it inserts the new user.
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from BookUser");
        recordsDb.close();

    }

    /**
     * 清空
     */
    public void deleteAllRecords(){
        // Clears all search names; because records uses AUTOINCREMENT, new rows keep counting up
        // from the highest _id ever used.
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from records");
        recordsDb.close();
    }

    /**
     * 删除一条记录
     * @param id
     * @return
     */
    public  int delete(int id) {
        SQLiteDatabase db = recordHelper.getWritableDatabase();
        // Returns how many rows were removed, 0 or 1, since _id is the primary key of records.
        int delete = db.delete("records", "_id=?", new String[]{"" + id});

        db.close();
        return delete;

    }

    /**
     * 清除用户信息
     */
    public void deleteUser(){
        // Removes every BookUser row, the same statement as deleteAllUser.
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from BookUser");
        recordsDb.close();
    }

}
