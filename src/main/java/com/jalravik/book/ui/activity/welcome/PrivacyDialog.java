package com.jalravik.book.ui.activity.welcome;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.jalravik.readerbook.R;

/**
 * 隐私政策弹窗. The content view is set here, so WelcomeActivity can look up tv_privacy_tips,
 * btn_exit and btn_enter before show(). It cannot be cancelled: the user must exit or enter.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
