/*
 * Holds tag_recommend, a list of BookTarRcommendItemDao; the field is null until setTag_recommend
 * runs.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookTarRcommendDao {
    private List<BookTarRcommendItemDao> tag_recommend;

    public List<BookTarRcommendItemDao> getTag_recommend() {
        return tag_recommend;
    }

    public void setTag_recommend(List<BookTarRcommendItemDao> tag_recommend) {
        this.tag_recommend = tag_recommend;
    }
}
