/*
 * Smallest book entry, with an id, name and picture, read-only and without author or score.
 */
package com.jalravik.book.ui.dao;

public class BookNewListDao {
    private int id;
    private String name;
    private String picture;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
