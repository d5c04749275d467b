package com.jalravik.book.ui.activity.reader;

import android.os.Handler;
import android.os.Looper;

import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.activity.reader.local.BookRepository;
import com.jalravik.book.ui.activity.reader.utils.RxUtils;
import com.jalravik.book.ui.activity.reader.view.TxtChapter;
import com.jalravik.book.ui.impl.ResultCallback;

import java.util.List;

/**
 * Loads the stored catalogue and fetches chapter texts for the reader. Results reach the view on
 * the main thread, and not at all once it is detached.
 */
public class ReadPresenter implements ReadContract.Presenter {
    private ReadContract.View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void attachView(ReadContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void loadCategory(CollBookBean collBook) {
        BookRepository.getInstance().getBookChaptersInRx(collBook.get_id())
                .compose(RxUtils::toSimpleSingle)
                .subscribe((chapters, throwable) -> {
                    if (mView == null) return;
                    if (throwable != null) {
                        mView.showError();
                        return;
                    }
                    mView.showCategory(chapters);
                    mView.complete();
                });
    }

    /**
     * Fetches each chapter's text from its link and stores it under bookId, then reports each
     * chapter as finished or failed.
     */
    @Override
    public void loadChapter(String bookId, List<TxtChapter> chapters) {
        for (TxtChapter chapter : chapters) {
            Constant.getChapterContent(chapter.getLink(), new ResultCallback() {
                @Override
                public void onFinish(Object result, int id) {
                    BookRepository.getInstance().saveChapterText(bookId, chapter.getChapterId(),
                            chapter.getTitle(), chapter.getSort(), (String) result);
                    mHandler.post(() -> {
                        if (mView != null) mView.finishChapter();
                    });
                }

                @Override
                public void onError(Exception e) {
                    mHandler.post(() -> {
                        if (mView != null) mView.errorChapter();
                    });
                }
            });
        }
    }
}
