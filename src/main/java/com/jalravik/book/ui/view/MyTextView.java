package com.jalravik.book.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can show a text with every occurrence of one part in another colour.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text with each occurrence of part in color. A null or empty part leaves it plain.
     */
    public void setSpecifiedTextsColor(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(part)) {
            for (int start = text.indexOf(part); start >= 0; start = text.indexOf(part, start + part.length())) {
                span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(span);
    }
}
