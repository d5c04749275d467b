/*
 * One evaluation as listed, with its id, text, time string, praise and reply counts, plus a nested
 * summary of the book it is about. Values are read-only here; an unset count reads 0 and unset
 * text reads null.
 */
package com.jalravik.book.ui.dao;

public class BookEvaluateItemListIDao {
    private int evaluate_id;
    private String content;
    private String create_time;
    private int praise_num;
    private int reply_num;
    /**
     * Null until something assigns it, so callers must check it before reading the book's fields.
     */
    private Book_info book_info;

    public int getEvaluate_id() {
        return evaluate_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public Book_info getBook_info() {
        return book_info;
    }

    public static class Book_info {
        private int book_id;
        private String name;
        private String author;
        private String picture;

        public int getBook_id() {
            return book_id;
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
    }
}
