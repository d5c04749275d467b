/*
 * Groups three nested parts: version data with a download_url, one ad position string and a book
 * reference. All fields are read-only and any part left unset reads null, so callers check each
 * before use.
 */
package com.jalravik.book.ui.dao;

/**
 * data of startUp.
 */
public class BookversionInfoDao {
    private Version_info version_info;
    private Ad_platform ad_platform;
    private Book_info book_info;

    public Version_info getVersion_info() {
        return version_info;
    }

    public Ad_platform getAd_platform() {
        return ad_platform;
    }

    public Book_info getBook_info() {
        return book_info;
    }

    public static class Version_info {
        /**
         * An int, 0 when not set.
         */
        private int renew;
        private String intro;
        private String download_url;
        private String title;

        public int getRenew() {
            return renew;
        }

        public String getIntro() {
            return intro;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Ad_platform {
        private String position_3;

        public String getPosition_3() {
            return position_3;
        }
    }

    public static class Book_info {
        /**
         * A String here, unlike the int book_id of BookEvaluateItemListIDao.Book_info, so it needs
         * parsing where an int id is expected.
         */
        private String book_id;
        private String book_name;

        public String getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }
    }
}
