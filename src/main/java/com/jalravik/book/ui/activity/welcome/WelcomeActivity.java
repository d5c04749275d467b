/*
 * Splash screen that gates startup on a stored privacy-consent flag. Without consent it shows a
 * dialog whose two key phrases are coloured links to web pages. Exit clears the flag and closes.
 * Enter stores the flag, sets Constant.isFirstRun and checks the first permission. With the
 * permission it asks Biz for the ad switch, whose answer in OnSuccessAd picks the main,
 * SplashActivity or SplashgdtActivity screen. Without it, it requests permissions, and
 * onRequestPermissionsResult then opens book details or the main screen directly.
 */
package com.jalravik.book.ui.activity.welcome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.ad.gdt.SplashgdtActivity;
import com.jalravik.book.ui.ad.sdk.SplashActivity;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.impl.BookAdFace;
import com.jalravik.book.ui.utils.SharedPreferenceUtil;
import com.jalravik.readerbook.R;

/**
 * 闪屏界面
 */

public class WelcomeActivity extends BaseActivity implements BookAdFace {

    //权限申请所需
    private final static String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
    };

    /**
     * Request code that onRequestPermissionsResult matches to recognise this activity's own
     * permission request.
     */
    private static final int PERMISSIONS_CODE = 1;
    /**
     * Preference key holding whether the privacy dialog was accepted. Reads default to false, so a
     * launch with nothing stored shows the dialog.
     */
    private String SP_PRIVACY = "sp_privacy";

    /**
     * Kept as a field so the button listeners created below can dismiss it.
     */
    PrivacyDialog dialog;
    private void showPrivacy(){
        dialog = new PrivacyDialog(WelcomeActivity.this);
        TextView tvPrivacyTips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = dialog.findViewById(R.id.btn_exit);
        TextView btnEnter = dialog.findViewById(R.id.btn_enter);

        dialog.show();

        String privacyTips = getResources().getString(R.string.privacy_tips);
        String keyOne = getResources().getString(R.string.privacy_tips_key1);
        String keyTwo = getResources().getString(R.string.privacy_tips_key2);
        //找到关键字在该段落中位置 指定位置字体变色
        int indexOne = privacyTips.indexOf(keyOne);
        // The spans below are placed from these indexes, so both key strings must occur inside
        // privacy_tips.
        int indexTwo = privacyTips.indexOf(keyTwo);

        SpannableString spannableString= new SpannableString(privacyTips);
        //设置为自己需要的颜色以及点击事件
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), indexOne, indexOne + keyOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), indexTwo, indexTwo + keyTwo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置点击事件 打开对应的Url页面
        ClickableSpan clickUserAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri url = Uri.parse("https://api.reader.example/api/Apply/agreement/");
                intent.setData(url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri url = Uri.parse("https://api.reader.example//api/Apply/privacy/");
                intent.setData(url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Clickable spans cover exactly the same ranges as the colour spans, so only the blue
        // words respond to taps.
        spannableString.setSpan(clickUserAgreement, indexOne, indexOne + keyOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickPrivacy, indexTwo, indexTwo + keyTwo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置高亮色透明 否则点击时会有背景色
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        //开始响应点击事件
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());

        tvPrivacyTips.setText(spannableString);
        //此功能设置布局的大小
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The dialog is sized to 80% of the display width. For example, a 1080-pixel-wide display
        // gives 864.
        p.width = (int) (display.getWidth() *0.8);

        dialog.getWindow().setAttributes(p);
        //退出应用
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Storing false keeps consent unset, so the next launch shows the dialog again.
                SharedPreferenceUtil.put(WelcomeActivity.this,SP_PRIVACY,false);
                //关闭activity
                finish();
            }
        });
        //进入应用
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first entry of PERMISSIONS decides whether the request is skipped.
                int checkPermission = checkSelfPermission(PERMISSIONS[0]);
                SharedPreferenceUtil.put(WelcomeActivity.this,SP_PRIVACY,true);
                // The first run on this device: the reader shows its first-use guide in this run.
                Constant.isFirstRun = true;

                // When granted, it goes straight to the ad-switch query. Otherwise the flow
                // continues in onRequestPermissionsResult with PERMISSIONS_CODE.
                if(checkPermission == PackageManager.PERMISSION_GRANTED){
                    requestAdSwitch();
                }else{
                    ActivityCompat.requestPermissions(WelcomeActivity.this, PERMISSIONS, PERMISSIONS_CODE);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        int checkPermission = checkSelfPermission(PERMISSIONS[0]);

        // The stored value comes back as an Object and is cast to boolean. With no stored value
        // the false default applies.
        boolean privacy = (boolean) SharedPreferenceUtil.get(this,SP_PRIVACY,false);
        if(privacy){
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                requestAdSwitch();
            } else {
                ActivityCompat.requestPermissions(WelcomeActivity.this, PERMISSIONS, PERMISSIONS_CODE);
            }
        }else{
            showPrivacy();
        }

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_CODE) {
            // Success needs the first two results, phone state and external write, to be granted.
            // The length check keeps both indexes in range. This branch navigates directly and
            // does not query the ad switch.
            if (grantResults.length > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                SharedPreferenceUtil.put(this,SP_PRIVACY,true);
                // A book id other than "0" opens that book's details with the source tag "sy".
                // Otherwise the main screen opens.
                if (!Constant.bookInfo.getBook_id().equals("0")) {
                    BookDetailsActivity.ToActivity(this, Constant.bookInfo.getBook_id(), Constant.bookInfo.getBook_name(), "sy");
                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                }

            } else {
                Toast.makeText(this, "权限被禁用,请重新打开获取权限！", Toast.LENGTH_LONG).show();
            }
            // Finish runs on both outcomes, so the splash closes whether or not permissions were
            // granted.
            finish();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void requestAdSwitch() {
        // The answer comes back asynchronously to OnSuccessAd, because this activity implements
        // BookAdFace.
        Biz.getInstance().getRegadOnOff("1",this);
    }

    @Override
    public void OnSuccessAd(String data) {
        // "0" opens the main screen, "1" opens SplashActivity and "2" opens SplashgdtActivity. Any
        // other value starts nothing and leaves this activity open.
        if (data.equals("0")){
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }else if(data.equals("1")){
            startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
            finish();
        }else if(data.equals("2")){
            startActivity(new Intent(WelcomeActivity.this, SplashgdtActivity.class));
            finish();
        }
    }
}
