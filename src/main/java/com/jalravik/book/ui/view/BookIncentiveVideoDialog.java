/*
 * Builds a two-button dialog from dialog_book_dilaog, sets its message and button texts, and wires
 * each button to dismiss the dialog and then pass a fixed code to one listener. setCancelable,
 * setCanceledOnTouchOutside and show all act on the Dialog that builder creates.
 */
package com.jalravik.book.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalravik.readerbook.R;

/**
 * "Watch a video to keep reading" dialog. Its buttons close it and report 1 (watch the video) or
 * 2 (leave) to the listener given to builder(), which must run first.
 */
public class BookIncentiveVideoDialog {
    private Context context;
    private Dialog dialog;

    public BookIncentiveVideoDialog(Context context) {
        this.context = context;
    }

    public BookIncentiveVideoDialog builder(final OnSheetItemClickListener listener) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // The views are looked up on the dialog after setContentView, so these ids must exist in
        // that layout, or the calls below hit null.
        dialog.setContentView(R.layout.dialog_book_dilaog);
        ((TextView) dialog.findViewById(R.id.dilaog_message)).setText("观看一段视频后即可继续阅读");
        TextView confirm = dialog.findViewById(R.id.dilaog_confirm);
        confirm.setText("观看视频");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Code 1 comes from the confirm button. Both handlers dismiss first, so the listener
            // runs with the dialog already closed.
            listener.onClick(1);
        });
        TextView cancel = dialog.findViewById(R.id.dilaog_cancel);
        cancel.setText("退出阅读");
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(2);
        });
        return this;
    }

    public BookIncentiveVideoDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BookIncentiveVideoDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
