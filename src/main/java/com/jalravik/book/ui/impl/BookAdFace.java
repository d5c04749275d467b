/*
 * One-method callback handed a platform string on success.
 */
package com.jalravik.book.ui.impl;

public interface BookAdFace {
    void OnSuccessAd(String platform);
}
