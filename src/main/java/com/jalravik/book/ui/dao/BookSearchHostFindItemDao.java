/*
 * Bare pair of an int id and a name, both read-only.
 */
package com.jalravik.book.ui.dao;

public class BookSearchHostFindItemDao {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
