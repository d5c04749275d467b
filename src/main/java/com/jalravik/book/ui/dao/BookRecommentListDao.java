/*
 * One book entry with an id, name, author, picture and a double score; all read-only, and an unset
 * score reads 0.0.
 */
package com.jalravik.book.ui.dao;

public class BookRecommentListDao {
    private int id;
    private String name;
    private String author;
    private double score;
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

    public double getScore() {
        return score;
    }

    public String getPicture() {
        return picture;
    }
}
