package com.jalravik.book.ui.fragment;

import android.os.Bundle;

/**
 * Paged book list for one category sorted "new": BookClassiendFragment's list and paging with that sort.
 */
public class BookClassinewFragment extends BookClassiendFragment {
    public BookClassinewFragment() {
        type = "new";
    }

    public static BookClassinewFragment newInstance(String text) {
        BookClassinewFragment fragment = new BookClassinewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }
}
