/*
 * A list reply of tags, each with an int tag_id, a name and a picture; getList_data returns the
 * stored list, which is null when unset.
 */
package com.jalravik.book.ui.dao;

import java.util.List;

public class BooktagListDao {
    private List<ListDataBean> list_data;

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public static class ListDataBean {
        private int tag_id;
        private String name;
        private String picture;

        public int getTag_id() {
            return tag_id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }
}
