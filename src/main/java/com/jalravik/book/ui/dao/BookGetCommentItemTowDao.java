/*
 * One reply under a comment, with its own evaluate_id, author nickname, text, time and praise
 * fields; unlike its parent type it has no user_id, score or nested reply list, so this model
 * stops replies at one level.
 */
package com.jalravik.book.ui.dao;

public class BookGetCommentItemTowDao {
    private int evaluate_id;
    private String user_nick_name;
    private String content;
    private String create_time;
    private int praise_status;
    private int praise_num;

    public int getEvaluate_id() {
        return evaluate_id;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getPraise_status() {
        return praise_status;
    }

    public int getPraise_num() {
        return praise_num;
    }
}
