package com.jalravik.book.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalravik.book.ui.fragment.adapter.LoginEditPopItemAdapter;
import com.jalravik.book.ui.impl.BookFialogFace;

import java.util.List;

/**
 * Drop-down list of strings. A pick is sent to onSuccess and closes the list; every close,
 * including a tap outside, is reported as onPopupShown(false).
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(Context context, int width, final List<String> list, final BookFialogFace face) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = new ListView(context);
        listView.setAdapter(new LoginEditPopItemAdapter(context, list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            face.onSuccess(list.get(position));
            dismiss();
        });
        setContentView(listView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(() -> face.onPopupShown(false));
    }
}
