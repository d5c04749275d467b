/*
 * Builds the two reader DAOs for one session. For each, it clones the DAO's config from the
 * master's map, gives the clone an identity scope of the requested type, creates the DAO on that
 * config and registers it under its entity class. DaoMaster.newSession creates it, and DaoDbHelper
 * keeps the one the app uses.
 */
package com.jalravik.book.ui.activity.reader.dao;

import com.jalravik.book.ui.activity.reader.bean.BookChapterBean;
import com.jalravik.book.ui.activity.reader.bean.DownloadTaskBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the reader's DAOs, in the form greenDAO generates (written by hand).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookChapterBeanDaoConfig;
    private final DaoConfig downloadTaskBeanDaoConfig;

    private final BookChapterBeanDao bookChapterBeanDao;
    private final DownloadTaskBeanDao downloadTaskBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that this session's identity scope stays off the config map shared by the
        // master.
        bookChapterBeanDaoConfig = daoConfigMap.get(BookChapterBeanDao.class).clone();
        bookChapterBeanDaoConfig.initIdentityScope(type);

        downloadTaskBeanDaoConfig = daoConfigMap.get(DownloadTaskBeanDao.class).clone();
        downloadTaskBeanDaoConfig.initIdentityScope(type);

        // Built only after their configs have identity scopes, since each DAO takes its config at
        // construction.
        bookChapterBeanDao = new BookChapterBeanDao(bookChapterBeanDaoConfig, this);
        downloadTaskBeanDao = new DownloadTaskBeanDao(downloadTaskBeanDaoConfig, this);

        // Registered by entity class so the session's generic calls, such as the async
        // insert-or-replace of chapters, find the right DAO.
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(DownloadTaskBean.class, downloadTaskBeanDao);
    }

    public BookChapterBeanDao getBookChapterBeanDao() {
        return bookChapterBeanDao;
    }

    public DownloadTaskBeanDao getDownloadTaskBeanDao() {
        return downloadTaskBeanDao;
    }

}
