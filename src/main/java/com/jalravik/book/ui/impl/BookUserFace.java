/*
 * Callback receiving a BookUser when its request succeeds.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookUser;

public interface BookUserFace {
    void onSuccess(BookUser user);
}
