/*
 * Holds one chapter of a book's stored catalogue as a greenDAO entity: BookChapterBeanDao maps its
 * three fields to the BOOK_CHAPTER_BEAN columns and rebuilds it through the three-argument
 * constructor when reading rows.
 */
package com.jalravik.book.ui.activity.reader.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * 章节目录: one chapter of a book's stored catalogue, keyed by its link.
 */
@Entity
public class BookChapterBean {
    /**
     * Primary key, so two stored chapters cannot share a link, and insert-or-replace overwrites
     * the row with the same link.
     */
    @Id
    private String link;
    /**
     * Indexed because chapters are listed by book id.
     */
    @Index
    private String bookId;
    private String title;

    public BookChapterBean(String link, String bookId, String title) {
        this.link = link;
        this.bookId = bookId;
        this.title = title;
    }

    public BookChapterBean() {
    }

    public String getLink() {
        return link;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
