/*
 * A user's account record with identity, display and contact fields and an access token. Every
 * field has a plain getter and setter with no checks, so any value, null included, can be stored
 * and read back unchanged.
 */
package com.jalravik.book.ui.dao;

public class BookUser {
    /**
     * user_id is the int key, while show_user_id is a separate String, so the two need not share a
     * form.
     */
    private int user_id;
    private String user_name;
    private String access_token;
    private String show_user_id;
    private String nick_name;
    private String picture;
    private String mobile;
    /**
     * An int; 0 is also what a never-set object reports.
     */
    private int sex;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getShow_user_id() {
        return show_user_id;
    }

    public void setShow_user_id(String show_user_id) {
        this.show_user_id = show_user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
