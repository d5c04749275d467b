/*
 * Plain holder for two strings, stringText and title, each null until its setter is called.
 */
package com.jalravik.book.ui.dao;

public class BooKReadDao {
    String stringText;
    String title;

    public String getStringText() {
        return stringText;
    }

    public void setStringText(String stringText) {
        this.stringText = stringText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
