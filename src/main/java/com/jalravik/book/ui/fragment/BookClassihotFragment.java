package com.jalravik.book.ui.fragment;

import android.os.Bundle;

/**
 * Paged book list for one category sorted "hot": BookClassiendFragment's list and paging with that sort.
 */
public class BookClassihotFragment extends BookClassiendFragment {
    public BookClassihotFragment() {
        type = "hot";
    }

    public static BookClassihotFragment newInstance(String text) {
        BookClassihotFragment fragment = new BookClassihotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }
}
