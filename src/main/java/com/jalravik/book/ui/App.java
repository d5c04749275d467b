/*
 * Registers itself as a static singleton in onCreate and asks Biz for start-up data once; Biz
 * answers through onSuccess, which copies the version, ad and launch-book info into Constant's
 * static fields for other screens to read.
 */
package com.jalravik.book.ui;

import android.app.Application;

import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookversionInfoDao;
import com.jalravik.book.ui.impl.BookversionInfoDaoFace;

public class App extends Application implements BookversionInfoDaoFace {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The start-up data (update prompt, ad slots, the book to open at launch) is asked for once.
        Biz.getInstance().getStartUp(this);
    }

    @Override
    public void onSuccess(BookversionInfoDao.Version_info version_info, BookversionInfoDao.Ad_platform ad_platform,
                          BookversionInfoDao.Book_info book_info) {
        Constant.versionInfo = version_info;
        Constant.csj = ad_platform;
        Constant.bookInfo = book_info;
    }

    /**
     * Each call starts a new thread of its own; nothing keeps, pools or stops it.
     */
    public void newThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
