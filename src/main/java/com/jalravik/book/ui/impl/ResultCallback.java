/*
 * Generic callback where onFinish gets a result object with an id and onError gets an exception.
 */
package com.jalravik.book.ui.impl;

public interface ResultCallback {
    void onFinish(Object result, int id);

    void onError(Exception e);
}
