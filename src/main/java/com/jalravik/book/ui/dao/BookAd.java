/*
 * Holds one platform string, null until setPlatform is called.
 */
package com.jalravik.book.ui.dao;

public class BookAd {
    String platform;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
