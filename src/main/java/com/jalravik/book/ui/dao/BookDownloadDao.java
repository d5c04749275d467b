/*
 * Holds a book name and three int values, what, arg2 and arraySize, with plain getters and
 * setters.
 */
package com.jalravik.book.ui.dao;

public class BookDownloadDao {
    private String bookName;
    /**
     * The int fields start at 0, so an unset value can't be told apart from an explicit 0.
     */
    private int what;
    private int arg2;
    private int arraySize;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public int getArg2() {
        return arg2;
    }

    public void setArg2(int arg2) {
        this.arg2 = arg2;
    }

    public int getArraySize() {
        return arraySize;
    }

    public void setArraySize(int arraySize) {
        this.arraySize = arraySize;
    }
}
