/*
 * Callback receiving a BookSearchResultDao through OnSuccess.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookSearchResultDao;

public interface BookSearchResultFace {
    void OnSuccess(BookSearchResultDao dao);
}
