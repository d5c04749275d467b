/*
 * Callback with a result string and a flag for whether a popup showed.
 */
package com.jalravik.book.ui.impl;

public interface BookFialogFace {
    void onSuccess(String result);

    void onPopupShown(boolean shown);
}
