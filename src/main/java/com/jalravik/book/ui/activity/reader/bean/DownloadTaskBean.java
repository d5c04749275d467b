/*
 * Records how far one book's download has got, as a greenDAO entity that DownloadTaskBeanDao maps
 * to DOWNLOAD_TASK_BEAN with the book id as key.
 */
package com.jalravik.book.ui.activity.reader.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 下载任务: the download progress of one book. The book id is the key, so a book has one task.
 */
@Entity
public class DownloadTaskBean {
    /**
     * Primary key, so under insert-or-replace a second task with the same book id replaces the
     * first.
     */
    @Id
    private String bookId;
    /**
     * Both counters go into NOT NULL integer columns; a new instance holds 0 for each.
     */
    private int currentChapter;
    private int lastChapter;

    public DownloadTaskBean(String bookId, int currentChapter, int lastChapter) {
        this.bookId = bookId;
        this.currentChapter = currentChapter;
        this.lastChapter = lastChapter;
    }

    public DownloadTaskBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public int getCurrentChapter() {
        return currentChapter;
    }

    public int getLastChapter() {
        return lastChapter;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCurrentChapter(int currentChapter) {
        this.currentChapter = currentChapter;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }
}
