/*
 * Holds two strings, dz and pl, with plain getters and setters; both start null.
 */
package com.jalravik.book.ui.dao;

public class BookCommentPri {
    String dz;
    String pl;

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }
}
