package com.jalravik.book.ui.dao;

public class BookGetReadDao {
    private String platform;

    /**
     * The accessor names end in l, but they read and write the platform field.
     */
    public String getPlatforml() {
        return platform;
    }

    public void setPlatforml(String platform) {
        this.platform = platform;
    }
}
