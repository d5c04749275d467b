/*
 * Same shape as BookHistoryDao: a list of BookHomeCartyItemDao in list_data plus a
 * BookPageListData in page_data, each null until its setter runs.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookHomeCartyDao {
    private List<BookHomeCartyItemDao> list_data;
    private BookPageListData page_data;

    public List<BookHomeCartyItemDao> getList_data() {
        return list_data;
    }

    public void setList_data(List<BookHomeCartyItemDao> list_data) {
        this.list_data = list_data;
    }

    public BookPageListData getPage_data() {
        return page_data;
    }

    public void setPage_data(BookPageListData page_data) {
        this.page_data = page_data;
    }
}
