package com.jalravik.book.ui.dao;

/**
 * Holds one read text with its title; both are null until set.
 */
public class BooKReadDao {
    String StringText;
    String Title;

    public String getStringText() {
        return StringText;
    }

    public void setStringText(String stringText) {
        StringText = stringText;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
