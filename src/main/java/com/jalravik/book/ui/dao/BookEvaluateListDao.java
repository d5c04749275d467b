/*
 * Pairs one page of evaluation items with the paging data of the same reply; both getters return
 * null when unset.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookEvaluateListDao {
    private List<BookEvaluateItemListIDao> list_data;
    private BookPageListData page_data;

    public List<BookEvaluateItemListIDao> getList_data() {
        return list_data;
    }

    public BookPageListData getPage_data() {
        return page_data;
    }
}
