/*
 * A tag with its id and name plus a list of books that hold only a picture each. Its Book_list is
 * a separate type from BookEndDao.Book_list despite the shared name.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookTarRcommendItemDao {
    private int tag_id;
    private String name;
    private List<Book_list> book_list;

    public int getTag_id() {
        return tag_id;
    }

    public String getName() {
        return name;
    }

    public List<Book_list> getBook_list() {
        return book_list;
    }

    public static class Book_list {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }
}
