/*
 * One top-level comment with its author, text, time, a float score and praise state and count,
 * plus the replies under it as BookGetCommentItemTowDao entries. Only getters exist, so the reply
 * list can be null as well as empty.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BookGetCommentItemDao {
    private int evaluate_id;
    private int user_id;
    private String user_nick_name;
    private String content;
    private String create_time;
    private float score;
    private int praise_status;
    private int praise_num;
    private List<BookGetCommentItemTowDao> reply_list;

    public int getEvaluate_id() {
        return evaluate_id;
    }

    public int getUser_id() {
        return user_id;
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

    public float getScore() {
        return score;
    }

    public int getPraise_status() {
        return praise_status;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public List<BookGetCommentItemTowDao> getReply_list() {
        return reply_list;
    }
}
