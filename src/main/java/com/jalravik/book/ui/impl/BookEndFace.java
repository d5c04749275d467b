/*
 * Callback receiving a BookEndDao through OnSuccessEndDate on success.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookEndDao;

public interface BookEndFace {
    void OnSuccessEndDate(BookEndDao dao);
}
