/*
 * Callback receiving a list of BookEndListDao as list_data.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookEndListDao;

import java.util.List;

public interface BookInfoAuthorface {
    void onSuccessAuthor(List<BookEndListDao> list_data);
}
