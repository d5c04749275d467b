package com.jalravik.book.ui.dao;

/**
 * Carries a single message string, null until setMessage.
 */
public class BookShelfeEventBus {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
