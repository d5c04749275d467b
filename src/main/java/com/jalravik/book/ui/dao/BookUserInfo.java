/*
 * Wraps a single BookUser in user_info, null until setUser_info is called.
 */
package com.jalravik.book.ui.dao;

public class BookUserInfo {
    private BookUser user_info;

    public BookUser getUser_info() {
        return user_info;
    }

    public void setUser_info(BookUser user_info) {
        this.user_info = user_info;
    }
}
