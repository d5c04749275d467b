/*
 * Callback receiving a list of BookHomeCartyItemDao as list_data.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookHomeCartyItemDao;

import java.util.List;

public interface BookinfoRecommendface {
    void onSuccess(List<BookHomeCartyItemDao> list_data);
}
