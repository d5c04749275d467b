/*
 * Pairs a list of BookHistoryItemDao entries in list_data with a BookPageListData in page_data;
 * both are null until set, and the getters hand back the stored objects.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookHistoryDao {
    private List<BookHistoryItemDao> list_data;
    private BookPageListData page_data;

    public List<BookHistoryItemDao> getList_data() {
        return list_data;
    }

    public void setList_data(List<BookHistoryItemDao> list_data) {
        this.list_data = list_data;
    }

    public BookPageListData getPage_data() {
        return page_data;
    }

    public void setPage_data(BookPageListData page_data) {
        this.page_data = page_data;
    }
}
