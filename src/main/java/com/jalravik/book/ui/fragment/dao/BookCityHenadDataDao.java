/*
 * Mutable pair of an int imageview value and a gridText string, each with its own getter and
 * setter.
 */
package com.jalravik.book.ui.fragment.dao;

public class BookCityHenadDataDao {
    private int imageview;
    private String gridText;

    public int getImageview() {
        return imageview;
    }

    public void setImageview(int imageview) {
        this.imageview = imageview;
    }

    public String getGridText() {
        return gridText;
    }

    public void setGridText(String gridText) {
        this.gridText = gridText;
    }
}
