/*
 * Callback for home data. A single call delivers the recommend, hot, new and end lists together
 * with the banner info, so a listener can fill every section at once.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookEndListDao;
import com.jalravik.book.ui.dao.BookHomeDate;
import com.jalravik.book.ui.dao.BookHotListDao;
import com.jalravik.book.ui.dao.BookNewListDao;
import com.jalravik.book.ui.dao.BookRecommentListDao;

import java.util.List;

public interface BookHomeIntface {
    void OnSuccess(List<BookRecommentListDao> recommend_list, List<BookHotListDao> hot_list, List<BookNewListDao> new_list,
                   List<BookEndListDao> end_list, BookHomeDate.Homebanner_info banner);
}
