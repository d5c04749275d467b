/*
 * Callback receiving a BookEvaluateListDao when its request succeeds.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookEvaluateListDao;

public interface BookEvaluateListFace {
    void onSuccessList(BookEvaluateListDao dao);
}
