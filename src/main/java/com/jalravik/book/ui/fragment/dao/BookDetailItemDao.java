/*
 * Holds a list_data list of BookEndListDao items, readable through its getter.
 */
package com.jalravik.book.ui.fragment.dao;

import com.jalravik.book.ui.dao.BookEndListDao;
import java.util.List;

public class BookDetailItemDao {
    private List<BookEndListDao> list_data;

    public List<BookEndListDao> getList_data() {
        return list_data;
    }
}
