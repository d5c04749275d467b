/*
 * Holds list_data, a package-private list of BookItemDao that is null until set.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookShelfDao {
    List<BookItemDao> list_data;

    public List<BookItemDao> getList_data() {
        return list_data;
    }

    public void setList_data(List<BookItemDao> list_data) {
        this.list_data = list_data;
    }

}
