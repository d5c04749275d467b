/*
 * Groups one banner, held in the inner Homebanner_info, with four lists of separately typed book
 * entries: recommend_list, hot_list, new_list and end_list. Each field is null until set, and the
 * getters return the stored references, so changes made through a returned list show up here.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookHomeDate {

    /**
     * A single banner object, not a list like the other fields.
     */
    private Homebanner_info banner_info;
    private List<BookRecommentListDao> recommend_list;
    private List<BookHotListDao> hot_list;
    private List<BookNewListDao> new_list;
    private List<BookEndListDao> end_list;


    public Homebanner_info getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(Homebanner_info banner_info) {
        this.banner_info = banner_info;
    }

    public List<BookRecommentListDao> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<BookRecommentListDao> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<BookHotListDao> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<BookHotListDao> hot_list) {
        this.hot_list = hot_list;
    }

    public List<BookNewListDao> getNew_list() {
        return new_list;
    }

    public void setNew_list(List<BookNewListDao> new_list) {
        this.new_list = new_list;
    }

    public List<BookEndListDao> getEnd_list() {
        return end_list;
    }

    public void setEnd_list(List<BookEndListDao> end_list) {
        this.end_list = end_list;
    }

    /**
     * A non-static inner class, so code outside BookHomeDate can create one only through an
     * instance, as in home.new Homebanner_info(); it holds the picture, book_name and book_id
     * strings.
     */
    public class Homebanner_info{
        String picture;
        String book_name;
        String book_id;

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }
    }
}
