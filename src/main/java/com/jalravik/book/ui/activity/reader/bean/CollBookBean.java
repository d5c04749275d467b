/*
 * Carries a book's metadata between screens as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The chapter list is not written, so a received copy has a null list until setBookChapters
 * is called. The two flags travel as single bytes.
 */
package com.jalravik.book.ui.activity.reader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 书籍信息: the book handed to the reader as an intent extra. The chapter list is set by the reader
 * after the book arrives, so it is not written to the parcel.
 */
public class CollBookBean implements Parcelable {
    private String _id;
    private String title;
    private String author;
    private String shortIntro;
    private String cover;
    private String updated;
    private String lastChapter;
    private String bookChapterUrl;
    private int chaptersCount;
    private int bookid;
    private boolean isUpdate;
    private boolean isLocal;
    /**
     * Not parceled, so it is null on any instance rebuilt from a parcel.
     */
    private List<BookChapterBean> bookChapters;

    public CollBookBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; a field added on one side only would shift
     * every later read, so the ints would be read from string data.
     */
    protected CollBookBean(Parcel in) {
        _id = in.readString();
        title = in.readString();
        author = in.readString();
        shortIntro = in.readString();
        cover = in.readString();
        updated = in.readString();
        lastChapter = in.readString();
        bookChapterUrl = in.readString();
        chaptersCount = in.readInt();
        bookid = in.readInt();
        // Any non-zero byte counts as true; writeToParcel only writes 1 or 0.
        isUpdate = in.readByte() != 0;
        isLocal = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(shortIntro);
        dest.writeString(cover);
        dest.writeString(updated);
        dest.writeString(lastChapter);
        dest.writeString(bookChapterUrl);
        dest.writeInt(chaptersCount);
        dest.writeInt(bookid);
        // Each flag becomes one byte, 1 for true and 0 for false, which the != 0 test turns back
        // into a boolean.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeByte((byte) (isLocal ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special contents flag is reported.
        return 0;
    }

    /**
     * Android rebuilds the book from an intent extra through this field, which must be public,
     * static and named CREATOR.
     */
    public static final Creator<CollBookBean> CREATOR = new Creator<CollBookBean>() {
        @Override
        public CollBookBean createFromParcel(Parcel in) {
            return new CollBookBean(in);
        }

        @Override
        public CollBookBean[] newArray(int size) {
            return new CollBookBean[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setBookChapterUrl(String bookChapterUrl) {
        this.bookChapterUrl = bookChapterUrl;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setBookChapters(List<BookChapterBean> bookChapters) {
        this.bookChapters = bookChapters;
    }
}
