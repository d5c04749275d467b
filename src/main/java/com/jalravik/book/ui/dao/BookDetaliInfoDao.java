/*
 * Wraps a single BookDetaliInfoItemDao in info, null until setInfo is called.
 */
package com.jalravik.book.ui.dao;

public class BookDetaliInfoDao {
    private BookDetaliInfoItemDao info;

    public BookDetaliInfoItemDao getInfo() {
        return info;
    }

    public void setInfo(BookDetaliInfoItemDao info) {
        this.info = info;
    }
}
