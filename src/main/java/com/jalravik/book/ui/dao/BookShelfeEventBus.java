package com.jalravik.book.ui.dao;

/**
 * Carries a single message string, null until setMessl.
 */
public class BookShelfeEventBus {
    private String messl;

    public String getMessl() {
        return messl;
    }

    public void setMessl(String messl) {
        this.messl = messl;
    }
}
