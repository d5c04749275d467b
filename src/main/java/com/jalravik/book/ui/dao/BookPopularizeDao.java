/*
 * Holds four strings, popularize_qr_code, popularize_code, popularize_num and popularize_url, each
 * with a getter and setter and null until set.
 */
package com.jalravik.book.ui.dao;

public class BookPopularizeDao {
    private String popularize_qr_code;
    private String popularize_code;
    /**
     * popularize_num is a String, so any arithmetic on it needs parsing first, and parsing fails
     * on null or non-numeric text.
     */
    private String popularize_num;
    private String popularize_url;

    public String getPopularize_url() {
        return popularize_url;
    }

    public void setPopularize_url(String popularize_url) {
        this.popularize_url = popularize_url;
    }

    public String getPopularize_num() {
        return popularize_num;
    }

    public void setPopularize_num(String popularize_num) {
        this.popularize_num = popularize_num;
    }

    public String getPopularize_code() {
        return popularize_code;
    }

    public void setPopularize_code(String popularize_code) {
        this.popularize_code = popularize_code;
    }

    public String getPopularize_qr_code() {
        return popularize_qr_code;
    }

    public void setPopularize_qr_code(String popularize_qr_code) {
        this.popularize_qr_code = popularize_qr_code;
    }
}
