package com.jalravik.book.ui.utils;

public class Base64Util {
    /**
     * Seconds since the epoch.
     */
    public static long getTime() {
        return System.currentTimeMillis() / 1000;
    }
}
