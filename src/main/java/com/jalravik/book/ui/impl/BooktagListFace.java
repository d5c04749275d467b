/*
 * Callback receiving the ListDataBean entries of a BooktagListDao.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BooktagListDao;

import java.util.List;

public interface BooktagListFace {
    void onSuccessTagList(List<BooktagListDao.ListDataBean> list_data);
}
