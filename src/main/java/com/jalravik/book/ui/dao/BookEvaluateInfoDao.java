/*
 * Wraps one BookGetCommentItemDao in evaluate_info, the same item type that BookGetCommentDao
 * holds in a list.
 */
package com.jalravik.book.ui.dao;

public class BookEvaluateInfoDao {
    BookGetCommentItemDao evaluate_info;

    public BookGetCommentItemDao getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(BookGetCommentItemDao evaluate_info) {
        this.evaluate_info = evaluate_info;
    }
}
