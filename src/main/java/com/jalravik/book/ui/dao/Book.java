/*
 * Holds a book's id, name and picture with getters and setters. The id is text, and every field
 * stays null until it is set.
 */
package com.jalravik.book.ui.dao;

public class Book {
    private String book_id;
    private String name;
    private String picture;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
