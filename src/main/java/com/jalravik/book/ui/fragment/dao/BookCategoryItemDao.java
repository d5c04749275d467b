/*
 * One category with a string id, name and picture, read-only, because its fields have getters but
 * no setters.
 */
package com.jalravik.book.ui.fragment.dao;

public class BookCategoryItemDao {
    private String id;
    private String name;
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
