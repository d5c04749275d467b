/*
 * Holds the chapter list of a book's catalogue, readable through its getter.
 */
package com.jalravik.book.ui.fragment.dao;

import java.util.List;

public class BookCatalogueDao {
    private List<BookCatalogueItemDao> chapter;

    public List<BookCatalogueItemDao> getChapter() {
        return chapter;
    }
}
