/*
 * Holds list_data, a list of BookGetCommentItemDao, returned by reference and null until set.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

//书籍评论
public class BookGetCommentDao {
    private List<BookGetCommentItemDao> list_data;

    public List<BookGetCommentItemDao> getList_data() {
        return list_data;
    }

    public void setList_data(List<BookGetCommentItemDao> list_data) {
        this.list_data = list_data;
    }
}
