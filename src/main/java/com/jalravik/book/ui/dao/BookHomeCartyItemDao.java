/*
 * One book card of a category listing, with descriptive strings, a double score and the category's
 * name. word_num is a String, not a number, so any arithmetic on it needs parsing first; unset
 * fields read 0, 0.0 or null.
 */
package com.jalravik.book.ui.dao;

public class BookHomeCartyItemDao {
    private int id;
    private String name;
    private String author;
    private String picture;
    private String intro;
    private double score;
    private String type_txt;
    private String word_num;
    private String category_name;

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

    public String getIntro() {
        return intro;
    }

    public double getScore() {
        return score;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getWord_num() {
        return word_num;
    }

    public String getCategory_name() {
        return category_name;
    }
}
