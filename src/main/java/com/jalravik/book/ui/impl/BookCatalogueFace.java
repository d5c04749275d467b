/*
 * Callback receiving a catalogue's chapters as BookCatalogueItemDao entries.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;

import java.util.List;

public interface BookCatalogueFace {
    void onSuccessCata(List<BookCatalogueItemDao> chapter);
}
