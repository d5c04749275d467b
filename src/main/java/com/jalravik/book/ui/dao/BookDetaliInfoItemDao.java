/*
 * Holds a book's detail fields behind getters only. Nothing in the class sets them, so each keeps
 * its default (0, 0.0 or null) unless filled from outside.
 */
package com.jalravik.book.ui.dao;

public class BookDetaliInfoItemDao {
    private int id;
    private String name;
    private String author;
    private String picture;
    private String intro;
    /**
     * The score is the one fractional field, while id, category_id and type are whole numbers.
     */
    private double score;
    /**
     * The word count is kept as text rather than a number, so it is shown as given and is not
     * counted or summed here.
     */
    private String word_num;
    private String type_txt;
    private String category_name;
    private int category_id;
    private int type;
    private String popularize_url;
    private String popularize_qr_code;
    private String protagonist;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPicture() {
        return picture;
    }

    public String getIntro() {
        return intro;
    }

    public double getScore() {
        return score;
    }

    public String getWord_num() {
        return word_num;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getType() {
        return type;
    }

    public String getPopularize_url() {
        return popularize_url;
    }

    public String getPopularize_qr_code() {
        return popularize_qr_code;
    }

    public String getProtagonist() {
        return protagonist;
    }
}
