/*
 * Builds a themed confirm dialog in two steps: Builder collects texts and click listeners, and
 * build() makes a fresh dialog, looks up its four views and applies them. Each build() call gives
 * a new dialog, so one Builder can make several.
 */
package com.jalravik.book.ui.dilaog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalravik.readerbook.R;

/**
 * Confirm dialog with a title, a message and two buttons, made with
 * BookDilaog.Builder(context)...build().shown(). The buttons only run their listeners; callers
 * dismiss the dialog themselves.
 */
public class BookDilaog extends Dialog {

    /**
     * Private so dialogs come only from build(); setContentView runs here so the views build()
     * looks up already exist.
     */
    private BookDilaog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_book_dilaog);
    }

    /**
     * Static factory named like the class, so the chain reads BookDilaog.Builder(context).
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * Returns this after show() so creation and display fit in one expression and the caller keeps
     * a reference to dismiss later.
     */
    public BookDilaog shown() {
        show();
        return this;
    }

    public static class Builder {
        private Context context;
        private String title, message, confirmText, cancelText;
        private View.OnClickListener confirmListener, cancelListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOnConfirmClickListener(String text, View.OnClickListener listener) {
            confirmText = text;
            confirmListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(String text, View.OnClickListener listener) {
            cancelText = text;
            cancelListener = listener;
            return this;
        }

        /**
         * Values never set are passed as null; a null listener leaves that button with no action
         * on tap.
         */
        public BookDilaog build() {
            BookDilaog dilaog = new BookDilaog(context);
            ((TextView) dilaog.findViewById(R.id.dilaog_title)).setText(title);
            ((TextView) dilaog.findViewById(R.id.dilaog_message)).setText(message);
            TextView confirm = dilaog.findViewById(R.id.dilaog_confirm);
            confirm.setText(confirmText);
            confirm.setOnClickListener(confirmListener);
            TextView cancel = dilaog.findViewById(R.id.dilaog_cancel);
            cancel.setText(cancelText);
            cancel.setOnClickListener(cancelListener);
            return dilaog;
        }
    }
}
