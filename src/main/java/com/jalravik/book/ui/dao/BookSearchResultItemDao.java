/*
 * One book entry with an id and text fields and no score; word_num is a String as in the other
 * book beans. Fields are read-only and unset strings read null.
 */
package com.jalravik.book.ui.dao;

public class BookSearchResultItemDao {
    private int id;
    private String name;
    private String author;
    private String word_num;
    private String category_name;
    private String intro;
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

    public String getWord_num() {
        return word_num;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }
}
