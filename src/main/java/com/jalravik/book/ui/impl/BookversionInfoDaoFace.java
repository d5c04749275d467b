/*
 * Callback receiving the version, ad platform and book parts of a BookversionInfoDao together in
 * one call.
 */
package com.jalravik.book.ui.impl;

import com.jalravik.book.ui.dao.BookversionInfoDao;

public interface BookversionInfoDaoFace {
    void onSuccess(BookversionInfoDao.Version_info version_info, BookversionInfoDao.Ad_platform ad_platform,
                   BookversionInfoDao.Book_info book_info);
}
