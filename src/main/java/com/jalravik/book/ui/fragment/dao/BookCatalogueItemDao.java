/*
 * One catalogue chapter with id, name, content_url, sort, picture and book_id. Every field has a
 * getter and a setter, except book_id, which can only be set here.
 */
package com.jalravik.book.ui.fragment.dao;

public class BookCatalogueItemDao {
    private int id;
    private String name;
    private String content_url;
    private int sort;
    private String picture;
    private String book_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
