/*
 * Turns a book's catalogue and cached chapter text into drawable pages and tracks the reading
 * position. PageView2 creates the loader, passes the view size through prepareDisplay and calls
 * drawPage on each draw. The listener must be set before refreshChapterList, because opening,
 * skipping and loading all report through it. Chapter moves go through changeChapter, then
 * openChapter, then loadPages. These fill the shared mPages and mStatus, which drawPage and the
 * page skips read. mCurChapterPos and mCurPagePos are the position that saveRecord stores.
 */
package com.jalravik.book.ui.activity.reader.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.activity.reader.bean.BookRecordBean;
import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.activity.reader.local.BookRepository;
import com.jalravik.book.ui.activity.reader.local.ReadSettingManager;
import com.jalravik.book.ui.activity.reader.utils.ScreenUtils;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lays out and draws the pages of the book in the server catalogue list it is given (the list is
 * filled later, then refreshChapterList opens the book). It starts at the saved reading record
 * or at a chapter picked before the list arrived. A chapter's text comes from the local cache;
 * a missing one is asked for through requestChapters, and openChapter is called again once it
 * is stored.
 */
public class PageLoader2 {
    /**
     * mStatus starts as LOADING. It becomes FINISH only after openChapter lays out text, and ERROR
     * only through chapterError. Page moves and drawing lines both require FINISH.
     */
    public static final int STATUS_LOADING = 1;
    private static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;

    /**
     * Background and text colour of each page style, then of night mode.
     */
    private static final int[][] PAGE_STYLES = {
            {0xFFF5F1E8, 0xFF333333}, {0xFFEDE3C8, 0xFF3B3024}, {0xFFCCE8CF, 0xFF2C3B2D}, {0xFFD7E4F0, 0xFF27323D}};
    private static final int[] NIGHT_STYLE = {0xFF1E1E1E, 0xFF8A8A8A};

    private final PageView2 mPageView;
    private final CollBookBean mCollBook;
    private final String mBookId;
    /**
     * The caller's list is held by reference and read again on every refreshChapterList, so
     * entries the caller adds later are picked up there.
     */
    private final List<BookCatalogueItemDao> mChapterList;
    /**
     * Built from mChapterList in the same order, so an index here is also an index into the
     * catalogue. mCurChapterPos indexes this list.
     */
    private final List<TxtChapter> mTxtChapters = new ArrayList<>();
    private OnPageChangeListener mPageChangeListener;

    /**
     * The tip paint draws the chapter title, page number, battery and clock in the margins. The
     * other two paints draw the chapter heading and the body lines.
     */
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMarginWidth = ScreenUtils.dpToPx(15);
    private final int mMarginHeight = ScreenUtils.dpToPx(28);
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mBgColor;
    private boolean isNightMode;
    /**
     * applyColors reads PAGE_STYLES[mPageStyle], so the stored style must be 0 to 3 whenever night
     * mode is off.
     */
    private int mPageStyle;
    /**
     * drawBattery fills by level / 100, so 0 to 100 runs from empty to full. It stays 0 until the
     * first updateBattery.
     */
    private int mBatteryLevel;

    /**
     * One list of lines per page. It is null until the first layout and again after closeBook, and
     * it is only read while mStatus is FINISH.
     */
    private List<List<TxtLine>> mPages;
    private int mStatus = STATUS_LOADING;
    /**
     * Set the first time refreshChapterList finds chapters. Until then, skipToChapter only stores
     * the position and prepareDisplay lays nothing out.
     */
    private boolean isChapterOpen;
    private int mCurChapterPos;
    private int mCurPagePos;

    PageLoader2(PageView2 pageView, CollBookBean collBook, String bookId, List<BookCatalogueItemDao> chapters) {
        mPageView = pageView;
        mCollBook = collBook;
        mBookId = bookId;
        mChapterList = chapters;
        // The saved chapter and page are only a starting point. refreshChapterList clamps the
        // chapter to the list and openChapter clamps the page to the laid-out chapter.
        BookRecordBean record = BookDao.getInstance(App.getInstance()).getBookRecord(bookId);
        mCurChapterPos = record.getChapter();
        mCurPagePos = record.getPagePos();
        isNightMode = ReadSettingManager.getInstance().isNightMode();
        mPageStyle = ReadSettingManager.getInstance().getPageStyle();
        mTipPaint.setTextSize(ScreenUtils.spToPx(12));
        mTitlePaint.setFakeBoldText(true);
        applyTextSize(ReadSettingManager.getInstance().getTextSize());
        applyColors();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public CollBookBean getCollBook() {
        return mCollBook;
    }

    public int getPageStatus() {
        return mStatus;
    }

    public int getChapterPos() {
        return mCurChapterPos;
    }

    public int getPagePos() {
        return mCurPagePos;
    }

    /**
     * Rebuilds the chapter list from the catalogue. The first time it holds chapters, the book is
     * opened at the recorded or picked chapter.
     */
    public void refreshChapterList() {
        mTxtChapters.clear();
        for (BookCatalogueItemDao chapter : mChapterList) {
            mTxtChapters.add(new TxtChapter(chapter));
        }
        // setOnPageChangeListener must have run before this call. The listener gets the chapter
        // list before the book opens, so its list is filled by the time onChapterChange arrives.
        mPageChangeListener.onCategoryFinish(mTxtChapters);
        if (!isChapterOpen && !mTxtChapters.isEmpty()) {
            isChapterOpen = true;
            // For example, a record at chapter 120 in a 100-chapter list opens chapter 99 at page
            // 0.
            if (mCurChapterPos >= mTxtChapters.size()) {
                mCurChapterPos = mTxtChapters.size() - 1;
                mCurPagePos = 0;
            }
            changeChapter(mCurChapterPos, mCurPagePos);
        }
    }

    /**
     * Lays out the current chapter from its stored text, or asks for the text when there is none.
     */
    public void openChapter() {
        TxtChapter chapter = mTxtChapters.get(mCurChapterPos);
        String text = BookRepository.getInstance().getChapterText(mBookId, chapter.getChapterId());
        // With no cached text, the page count drops to 0 and the view shows the loading tip. The
        // listener fetches the chapter, after which openChapter must be called again.
        if (text == null) {
            mStatus = STATUS_LOADING;
            mPageChangeListener.onPageCountChange(0);
            mPageChangeListener.requestChapters(Collections.singletonList(chapter));
        } else if (mDisplayWidth > 0) {
            mPages = loadPages(chapter.getTitle(), text);
            mStatus = STATUS_FINISH;
            // For example, Integer.MAX_VALUE from skipToPrePage on a 7-page chapter becomes page
            // 6. loadPages always returns at least one page, so the result is never negative.
            mCurPagePos = Math.min(mCurPagePos, mPages.size() - 1);
            mPageChangeListener.onPageCountChange(mPages.size());
            mPageChangeListener.onPageChange(mCurPagePos);
        }
        mPageView.invalidate();
    }

    public void chapterError() {
        mStatus = STATUS_ERROR;
        mPageChangeListener.onPageCountChange(0);
        mPageView.invalidate();
    }

    /**
     * Before the catalogue arrives the chapter is only remembered.
     */
    public void skipToChapter(int pos) {
        if (!isChapterOpen) {
            mCurChapterPos = pos;
            mCurPagePos = 0;
            return;
        }
        changeChapter(pos, 0);
    }

    public boolean skipPreChapter() {
        if (!isChapterOpen || mCurChapterPos == 0) return false;
        changeChapter(mCurChapterPos - 1, 0);
        return true;
    }

    public boolean skipNextChapter() {
        // This also returns false while the list is empty, since 0 + 1 >= 0.
        if (mCurChapterPos + 1 >= mTxtChapters.size()) return false;
        changeChapter(mCurChapterPos + 1, 0);
        return true;
    }

    public void skipToPage(int pos) {
        if (mStatus != STATUS_FINISH) return;
        // The position is not range-checked. Callers must pass 0 to page count minus 1, because
        // drawPage reads mPages.get(mCurPagePos).
        mCurPagePos = pos;
        mPageChangeListener.onPageChange(pos);
        mPageView.invalidate();
    }

    /**
     * The next page, or the first page of the next chapter after the last one.
     */
    public boolean skipToNextPage() {
        if (mStatus != STATUS_FINISH) return false;
        if (mCurPagePos + 1 < mPages.size()) {
            skipToPage(mCurPagePos + 1);
            return true;
        }
        return skipNextChapter();
    }

    /**
     * The previous page, or the last page of the previous chapter before the first one.
     */
    public boolean skipToPrePage() {
        if (mStatus != STATUS_FINISH) return false;
        if (mCurPagePos > 0) {
            skipToPage(mCurPagePos - 1);
            return true;
        }
        if (mCurChapterPos == 0) return false;
        // MAX_VALUE lets openChapter clamp to the previous chapter's last page. If that chapter
        // must be fetched first, the value stays until its text arrives.
        changeChapter(mCurChapterPos - 1, Integer.MAX_VALUE);
        return true;
    }

    public void updateBattery(int level) {
        mBatteryLevel = level;
        mPageView.invalidate();
    }

    public void updateTime() {
        mPageView.invalidate();
    }

    public void setNightMode(boolean nightMode) {
        ReadSettingManager.getInstance().setNightMode(nightMode);
        isNightMode = nightMode;
        applyColors();
        mPageView.invalidate();
    }

    public void setPageStyle(int pageStyle) {
        ReadSettingManager.getInstance().setPageStyle(pageStyle);
        mPageStyle = pageStyle;
        applyColors();
        mPageView.invalidate();
    }

    /**
     * Text size in sp. An open chapter is laid out again, staying on the page of the same number
     * or the last one.
     */
    public void setTextSize(int textSize) {
        ReadSettingManager.getInstance().setTextSize(textSize);
        applyTextSize(textSize);
        // Only a laid-out chapter is redone here. A loading or failed chapter picks up the new
        // paints at its next layout.
        if (mStatus == STATUS_FINISH) {
            openChapter();
        }
    }

    public void saveRecord(String bookId) {
        BookRecordBean record = new BookRecordBean();
        record.setBookId(bookId);
        record.setChapter(mCurChapterPos);
        record.setPagePos(mCurPagePos);
        BookDao.getInstance(App.getInstance()).addRecords(record);
    }

    public void closeBook() {
        isChapterOpen = false;
        // After this reset, the next refreshChapterList opens the book again at the current
        // chapter and page.
        mStatus = STATUS_LOADING;
        mPages = null;
        mTxtChapters.clear();
    }

    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        if (isChapterOpen) {
            // Each size change lays the open chapter out again for the new width and height.
            openChapter();
        }
    }

    void drawPage(Canvas canvas) {
        canvas.drawColor(mBgColor);
        // Both baselines centre the tip text in a margin band. With an 84px margin and 36px tip
        // text, the top baseline is (84 + 36) / 2 = 60 and the bottom one is height - 24.
        float tipBaseline = (mMarginHeight + mTipPaint.getTextSize()) / 2;
        float bottomBaseline = mDisplayHeight - (mMarginHeight - mTipPaint.getTextSize()) / 2;
        // The chapter title is shown whenever chapters exist, even while the text is loading or
        // has failed.
        if (!mTxtChapters.isEmpty()) {
            canvas.drawText(mTxtChapters.get(mCurChapterPos).getTitle(), mMarginWidth, tipBaseline, mTipPaint);
        }
        if (mStatus == STATUS_FINISH) {
            for (TxtLine line : mPages.get(mCurPagePos)) {
                canvas.drawText(line.text, mMarginWidth, line.baseline, line.isTitle ? mTitlePaint : mTextPaint);
            }
            String page = (mCurPagePos + 1) + "/" + mPages.size();
            canvas.drawText(page, mDisplayWidth - mMarginWidth - mTipPaint.measureText(page), tipBaseline, mTipPaint);
        } else {
            String tip = mStatus == STATUS_ERROR ? "加载失败" : "正在拼命加载中...";
            canvas.drawText(tip, (mDisplayWidth - mTextPaint.measureText(tip)) / 2, mDisplayHeight / 2f, mTextPaint);
        }
        drawBattery(canvas, bottomBaseline);
        // The clock is formatted anew on every draw, so updateTime only needs to invalidate.
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        canvas.drawText(time, mDisplayWidth - mMarginWidth - mTipPaint.measureText(time), bottomBaseline, mTipPaint);
    }

    /**
     * A battery outline at the bottom left, filled to the current level.
     */
    private void drawBattery(Canvas canvas, float baseline) {
        // With 36px tip text, the body is 28.8 by 57.6 and the knob is 5.76 wide. At level 50, the
        // fill inside the 2px inset is (57.6 - 4) * 0.5 = 26.8 wide.
        float height = mTipPaint.getTextSize() * 0.8f;
        float width = height * 2;
        RectF body = new RectF(mMarginWidth, baseline - height, mMarginWidth + width, baseline);
        mTipPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(body, mTipPaint);
        // It ends on FILL, the style the clock text drawn next with the same paint needs.
        mTipPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(body.right, body.top + height / 4, body.right + height / 5, body.bottom - height / 4, mTipPaint);
        canvas.drawRect(body.left + 2, body.top + 2, body.left + 2 + (width - 4) * mBatteryLevel / 100f, body.bottom - 2, mTipPaint);
    }

    private void changeChapter(int pos, int pagePos) {
        mCurChapterPos = pos;
        mCurPagePos = pagePos;
        // The listener hears of the move before openChapter, so its chapter state is updated
        // before any requestChapters or page callbacks.
        mPageChangeListener.onChapterChange(pos);
        openChapter();
    }

    private void applyTextSize(int textSize) {
        mTextPaint.setTextSize(ScreenUtils.spToPx(textSize));
        mTitlePaint.setTextSize(ScreenUtils.spToPx(textSize + 4));
    }

    private void applyColors() {
        // Night colours override the page style, but mPageStyle is kept for when night mode is
        // turned off.
        int[] style = isNightMode ? NIGHT_STYLE : PAGE_STYLES[mPageStyle];
        mBgColor = style[0];
        mTipPaint.setColor(style[1]);
        mTitlePaint.setColor(style[1]);
        mTextPaint.setColor(style[1]);
    }

    /**
     * Breaks the title and the paragraphs of the text into lines that fit the page width and fills
     * pages with them from the top; each paragraph starts with a two-character indent. The two
     * markup strings the server's texts carry become line breaks.
     */
    private List<List<TxtLine>> loadPages(String title, String text) {
        int visibleWidth = mDisplayWidth - mMarginWidth * 2;
        int visibleHeight = mDisplayHeight - mMarginHeight * 2;
        List<String> paragraphs = new ArrayList<>();
        // Paragraph 0 is always the title, empty when null, so i == 0 marks the title lines and
        // mTitlePaint.
        paragraphs.add(title == null ? "" : title);
        for (String paragraph : text.replace("<br data-filtered=\"filtered\" />", "\n")
                .replace("</p></P><p><p>", "\n").split("\n")) {
            // Blank paragraphs are dropped. Each paragraph that is kept gets two ideographic
            // spaces as its indent.
            if (!paragraph.trim().isEmpty()) {
                paragraphs.add("\u3000\u3000" + paragraph.trim());
            }
        }
        List<List<TxtLine>> pages = new ArrayList<>();
        List<TxtLine> page = new ArrayList<>();
        float used = 0;
        for (int i = 0; i < paragraphs.size(); i++) {
            Paint paint = i == 0 ? mTitlePaint : mTextPaint;
            float lineHeight = paint.getTextSize();
            String rest = paragraphs.get(i);
            while (!rest.isEmpty()) {
                // A page is closed before a line that would overflow it. The !page.isEmpty() check
                // still puts at least one line on each page, even when that line is taller than
                // the page.
                if (used + lineHeight > visibleHeight && !page.isEmpty()) {
                    pages.add(page);
                    page = new ArrayList<>();
                    used = 0;
                }
                // breakText counts the characters that fit in visibleWidth. Math.max forces at
                // least one, so the loop always moves forward.
                int count = Math.max(1, paint.breakText(rest, true, visibleWidth, null));
                // Text size serves as the line height, and the baseline sits at the bottom of the
                // line's slot. At 48px, the first two lines land at 84 + 0 + 48 = 132 and 84 + 72
                // + 48 = 204.
                page.add(new TxtLine(rest.substring(0, count), mMarginHeight + used + lineHeight, i == 0));
                rest = rest.substring(count);
                used += lineHeight * 1.5f;
            }
            // Each line advances 1.5 text heights, and each paragraph adds another half text
            // height below it.
            used += lineHeight / 2;
        }
        // A chapter with an empty title and no text still yields one empty page, so the page count
        // is always at least 1.
        if (!page.isEmpty() || pages.isEmpty()) {
            pages.add(page);
        }
        return pages;
    }

    /**
     * A baseline is an absolute y on the view, and isTitle chooses the paint in drawPage.
     */
    private static class TxtLine {
        final String text;
        final float baseline;
        final boolean isTitle;

        TxtLine(String text, float baseline, boolean isTitle) {
            this.text = text;
            this.baseline = baseline;
            this.isTitle = isTitle;
        }
    }

    public interface OnPageChangeListener {
        void onChapterChange(int pos);

        void requestChapters(List<TxtChapter> requestChapters);

        void requestChapters2(List<BookCatalogueItemDao> requestChapters);

        void onCategoryFinish(List<TxtChapter> chapters);

        void onCategoryFinish2(List<BookCatalogueItemDao> chapters);

        void onPageCountChange(int count);

        void onPageChange(int pos);
    }
}
