/*
 * Pairs the reader screen with its presenter. The presenter, once attached to a View, loads a
 * book's catalogue and chapter texts and reports back through that View's callbacks for the
 * catalogue, each finished or failed chapter, errors, and completion.
 */
package com.jalravik.book.ui.activity.reader;

import com.jalravik.book.ui.activity.reader.bean.BookChapterBean;
import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.activity.reader.view.TxtChapter;

import java.util.List;

public interface ReadContract {

    interface View {
        void showCategory(List<BookChapterBean> bookChapterList);

        void finishChapter();

        void errorChapter();

        void showError();

        void complete();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void loadCategory(CollBookBean collBook);

        void loadChapter(String bookId, List<TxtChapter> chapters);
    }
}
