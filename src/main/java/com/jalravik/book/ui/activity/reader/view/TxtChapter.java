/*
 * Holds what the reader needs from one catalogue entry: the id that keys cached text, the sort
 * value, the content URL and the name.
 */
package com.jalravik.book.ui.activity.reader.view;

import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;

/**
 * One chapter as the loader lists it, made from a server catalogue entry.
 */
public class TxtChapter {
    private final int chapterId;
    private final int sort;
    private final String link;
    private String title;

    public TxtChapter(BookCatalogueItemDao chapter) {
        this.chapterId = chapter.getId();
        this.sort = chapter.getSort();
        this.link = chapter.getContent_url();
        this.title = chapter.getName();
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getSort() {
        return sort;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title is the one field that can change after construction. The other three are fixed
     * when the chapter is made.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
