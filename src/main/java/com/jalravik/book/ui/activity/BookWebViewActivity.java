/*
 * Shows a web page inside the app. ToActivity puts a URL and a title into an Intent, and initData
 * reads them back, shows the title and configures the WebView for JavaScript, zoom, wide viewport
 * and DOM storage. It then loads the address produced by OkHttp3Utils.apiUrl. When a page
 * finishes, the header switches to that page's own title. The back button closes the activity, and
 * each time the window gains focus the stored night or day mode is applied again.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.http.OkHttp3Utils;
import com.jalravik.readerbook.R;

public class BookWebViewActivity extends BaseActivity {

    @BindView(R.id.book_title)
    TextView box_title;
    @BindView(R.id.box_webview)
    WebView box_webview;


    ImageView icon_back;
    String webUrl,title;

    /**
     * The extra keys "url_like" and "title" must match the keys read back in initData.
     */
    public static void ToActivity(Context context,String url,String title){
        Intent intent=new Intent(context,BookWebViewActivity.class);
        intent.putExtra("url_like",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        webUrl=getIntent().getStringExtra("url_like");
        title=getIntent().getStringExtra("title");
        // The passed title is shown only until onPageFinished replaces it with the loaded page's
        // title.
        box_title.setText(title);

        WebSettings settings=box_webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);// 设置是否支持js脚本
        settings.setSupportZoom(true);// 设置是否支持缩放
        settings.setBuiltInZoomControls(true);// 设置是否使用webviews的缩放机制
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);//设置是否应该放大或缩小WebView以适应屏幕
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        box_webview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView mWebView, String url) {
                String strs=mWebView.getTitle().toString();
                box_title.setText(strs);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT>=21) {
                    view.loadUrl(request.getUrl().toString());
                }else{
                    view.loadUrl(request.toString());
                }
                // Returning true tells the WebView that this callback has already loaded the
                // request itself, so the navigation stays in this view.
                return true;
            }

        });
        // The raw extra is not loaded directly; it first goes through OkHttp3Utils.apiUrl.
        box_webview.loadUrl(OkHttp3Utils.apiUrl(webUrl));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_webview;
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.book_title_back})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.book_title_back:
                finish();
                break;
            default:
                break;
        }
    }




    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            // A stored value of 1 selects night mode; any other value falls through to day mode.
            if (BookDao.getInstance(this).getBookNight()==1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }



}
