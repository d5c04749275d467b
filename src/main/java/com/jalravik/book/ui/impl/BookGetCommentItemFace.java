/*
 * Callback receiving a list of BookGetCommentItemDao as list_data.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookGetCommentItemDao;

import java.util.List;

public interface BookGetCommentItemFace {
    void onCommentSuccess(List<BookGetCommentItemDao> list_data);
}
