/*
 * Minimal book entry with an id, name, author and picture, all read-only; an unset id reads 0.
 */
package com.jalravik.book.ui.dao;

public class BookHotListDao {
    private int id;
    private String name;
    private String author;
    private String picture;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPicture() {
        return picture;
    }
}
