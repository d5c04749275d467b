/*
 * Carries one book entry of a list reply, with its identity, descriptive text, a double score and
 * an int type; nothing here sets them, so unset fields read 0, 0.0 or null.
 */
package com.jalravik.book.ui.dao;

public class BookEndListDao {
    private int id;
    private String name;
    private String author;
    private double score;
    private String intro;
    private String picture;
    private int type;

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

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }
}
