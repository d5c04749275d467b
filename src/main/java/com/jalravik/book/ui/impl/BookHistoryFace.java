/*
 * Callback receiving the BookHistoryItemDao list as list_data.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookHistoryItemDao;

import java.util.List;

public interface BookHistoryFace {
    void onSuccess(List<BookHistoryItemDao> list_data);
}
