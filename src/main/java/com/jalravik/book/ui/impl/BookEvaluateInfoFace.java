/*
 * Callback receiving a single BookGetCommentItemDao as evaluate_info.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookGetCommentItemDao;

public interface BookEvaluateInfoFace {
    void onSuccessEvaluate(BookGetCommentItemDao evaluate_info);
}
