/*
 * Holds one reply made of two lists: plain entries with an id, name and picture, and categories
 * that each carry their own list of books. Fields have only getters, so the objects are filled
 * from outside, and any field left unset keeps Java's default of 0 or null.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookEndDao {
    private List<End_List> end_list;
    private List<Category_list> category_list;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<End_List> getEnd_list() {
        return end_list;
    }

    public List<Category_list> getCategory_list() {
        return category_list;
    }

    public static class End_List {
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

    public static class Category_list {
        /**
         * Public and without a getter, unlike its siblings, so callers read it directly.
         */
        public int category_id;
        private String name;
        private List<Book_list> book_list;

        public String getName() {
            return name;
        }

        public List<Book_list> getBook_list() {
            return book_list;
        }
    }

    public static class Book_list {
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
}
