/*
 * Paging data of a list reply; record_count reads 0 when unset.
 */
package com.jalravik.book.ui.dao;

public class BookPageListData {
    private int record_count;

    public int getRecord_count() {
        return record_count;
    }
}
