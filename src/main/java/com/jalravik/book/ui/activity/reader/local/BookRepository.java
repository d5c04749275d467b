package com.jalravik.book.ui.activity.reader.local;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.activity.reader.bean.BookChapterBean;
import com.jalravik.book.ui.activity.reader.dao.BookChapterBeanDao;
import com.jalravik.book.ui.activity.reader.dao.DaoSession;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;

import java.util.List;

import io.reactivex.Single;

/**
 * Local store of the reader: the stored catalogues (greenDAO, the same session as DaoDbHelper's)
 * and the chapter texts, which live in BookDao's BookCache table under the server book id.
 */
public class BookRepository {
    private static BookRepository instance;
    private final DaoSession mSession;

    private BookRepository() {
        mSession = DaoDbHelper.getInstance().getSession();
    }

    public static BookRepository getInstance() {
        synchronized (BookRepository.class) {
            if (instance == null) {
                instance = new BookRepository();
            }
            return instance;
        }
    }

    public DaoSession getSession() {
        return mSession;
    }

    public Single<List<BookChapterBean>> getBookChaptersInRx(String bookId) {
        return Single.fromCallable(() -> mSession.getBookChapterBeanDao().queryBuilder()
                .where(BookChapterBeanDao.Properties.BookId.eq(bookId)).list());
    }

    public void saveBookChaptersWithAsync(List<BookChapterBean> beans) {
        mSession.startAsyncSession().insertOrReplaceInTx(BookChapterBean.class, beans);
    }

    /**
     * The stored text of one chapter, or null when it has not been fetched yet.
     */
    public String getChapterText(String bookId, int chapterId) {
        for (BookCatalogueItemDao chapter : BookDao.getInstance(App.getInstance()).getBookCacheList(bookId)) {
            if (chapter.getId() == chapterId) {
                return chapter.getContent_url();
            }
        }
        return null;
    }

    /**
     * Stores a fetched text once per chapter. As elsewhere in the cache, the text goes in the
     * content_url column.
     */
    public void saveChapterText(String bookId, int chapterId, String title, int sort, String text) {
        if (getChapterText(bookId, chapterId) != null) return;
        BookCatalogueItemDao chapter = new BookCatalogueItemDao();
        chapter.setId(chapterId);
        chapter.setName(title);
        chapter.setSort(sort);
        chapter.setContent_url(text);
        BookDao.getInstance(App.getInstance()).addBookCache(sort, bookId, chapter);
    }
}
