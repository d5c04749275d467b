/*
 * Holds one platform string, like BookAd, null until set.
 */
package com.jalravik.book.ui.dao;

public class BookGetReadDao {
    private String platform;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
