/*
 * Holds list_data, a list of BookSearchHostFindItemDao with no paging field; null until
 * setList_data is called.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookSearchHostFindDao {
    private List<BookSearchHostFindItemDao> list_data;

    public List<BookSearchHostFindItemDao> getList_data() {
        return list_data;
    }

    public void setList_data(List<BookSearchHostFindItemDao> list_data) {
        this.list_data = list_data;
    }
}
