/*
 * One reading-history entry naming the book, the chapter last reached and the time of that read,
 * with both a log_id and a book_id; the server fields are read-only.
 */
package com.jalravik.book.ui.dao;

/**
 * selected is a local selection flag of the history list, not part of the reply.
 */
public class BookHistoryItemDao {
    private String name;
    private String picture;
    private String chapter_name;
    private String last_read_time;
    private int log_id;
    private int book_id;
    /**
     * Starts false on every new object and changes only through setSelected, so a freshly built
     * list has nothing selected.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getLast_read_time() {
        return last_read_time;
    }

    public int getLog_id() {
        return log_id;
    }

    public int getBook_id() {
        return book_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
