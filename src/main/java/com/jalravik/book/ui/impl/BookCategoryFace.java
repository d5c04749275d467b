/*
 * Callback receiving the category list when its request succeeds.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.fragment.dao.BookCategoryItemDao;

import java.util.List;

public interface BookCategoryFace {
    void OnSuccess(List<BookCategoryItemDao> category);
}
