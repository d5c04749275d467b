/*
 * Shows a share screen for one book: onCreate reads the "bookid" extra and asks Biz for that
 * book's details, and onSuccess fills the blurred background, cover, title, author, type, word
 * count and QR code. onSuccess also stores bookName and popularize_url, which the save and copy
 * click handlers read later; both stay null until that response arrives. The login prompt is shown
 * or hidden from Constant.isLogin at creation, and again whenever a BookUser event arrives on
 * EventBus. The activity registers with EventBus in onCreate and unregisters in onDestroy. Saving
 * renders flayout into a bitmap and inserts it into the MediaStore images collection.
 */
package com.jalravik.book.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookDetaliInfoItemDao;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.impl.BookDetainfoFace;
import com.jalravik.book.ui.utils.BlurTransformation;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookShareActivity extends Activity implements BookDetainfoFace {


    private ImageView image_bg, img_back, img_logo,popularize_qr_code;

    private LinearLayout layout_tttt, fuzerm,login_layout,book_bg_bc;

    private TextView text_title, type_txt, word_num,text_zz;

    private FrameLayout flayout;

    private Button login_btn;

    /**
     * bookId comes from the launching intent; bookName and popularize_url are set only in
     * onSuccess.
     */
    private String bookId,bookName,popularize_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_book_share);
        // EventBus throws if an already registered subscriber registers again, so the check avoids
        // a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bookId = getIntent().getStringExtra("bookid");

        image_bg = findViewById(R.id.image_bg);
        img_back = findViewById(R.id.img_back);
        img_logo = findViewById(R.id.img_logo);
        text_title = findViewById(R.id.text_title);
        popularize_qr_code = findViewById(R.id.popularize_qr_code);
        layout_tttt = findViewById(R.id.layout_tttt);
        word_num = findViewById(R.id.word_num);
        type_txt = findViewById(R.id.type_txt);
        fuzerm = findViewById(R.id.fuzerm);
        login_btn = findViewById(R.id.login_btn);
        login_layout = findViewById(R.id.login_layout);
        flayout = findViewById(R.id.flayout);
        text_zz = findViewById(R.id.text_zz);
        book_bg_bc = findViewById(R.id.book_bg_bc);


        // Alpha runs from 0 to 255, so 220 leaves the bar's background about 86 percent opaque.
        layout_tttt.getBackground().setAlpha(220);

        if (Constant.isLogin(this)) {
            login_layout.setVisibility(View.GONE);
        }else {
            login_layout.setVisibility(View.VISIBLE);
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The reply comes back through onSuccess, because this activity implements
        // BookDetainfoFace.
        Biz.getInstance().getInfoData(bookId,this);

        // Saves the whole flayout content as an image titled with the book name.
        book_bg_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePicToAlbum(flayout,bookName);
            }
        });

        // Copies the book's promotion link as plain text, then confirms with a toast.
        fuzerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", popularize_url);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(BookShareActivity.this, "复制成功！", Toast.LENGTH_LONG).show();
            }
        });

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookLoginActivity.ToActivity(BookShareActivity.this);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a finished activity stops receiving
        // BookUser events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stores the id under "bookid", the key that onCreate reads back.
     */
    public static void ToActivity(Context context, String bookid) {
        Intent intent = new Intent(context, BookShareActivity.class);
        intent.putExtra("bookid", bookid);
        context.startActivity(intent);
    }



    @Override
    public void onSuccess(BookDetaliInfoItemDao mBook) {
        // The same picture is loaded twice: blurred with radius 25 and decoded at 50 by 50 for the
        // background, and at full size for the cover.
        Glide.with(this)
                .load(mBook.getPicture()).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25))).apply(new RequestOptions().override(50,50))
                .into(image_bg);
        Glide.with(this)
                .load(mBook.getPicture())
                .into(img_logo);
        text_zz.setText(mBook.getAuthor());
        text_title.setText(mBook.getName());
        type_txt.setText(mBook.getType_txt());
        // The word count gets the 字 suffix, so 120000 becomes "120000字".
        word_num.setText(mBook.getWord_num() + "字");
        bookName = mBook.getName();
        popularize_url = mBook.getPopularize_url();
        Glide.with(this)
                .load(mBook.getPopularize_qr_code())
                .into(popularize_qr_code);
    }

    /**
     * Renders the view into a bitmap and inserts it into MediaStore images under the given title.
     * The success toast needs mounted external storage and a stored image. Any exception is only
     * printed, with no toast. The drawing cache is released at the end either way.
     */
    private void savePicToAlbum(View mView, String name) {
        mView.setDrawingCacheEnabled(true);
        mView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Sets a fully transparent background colour for the drawing cache.
        mView.setDrawingCacheBackgroundColor(0x00000000);
        // The bitmap comes from drawing the view onto its own canvas, not from the drawing cache
        // enabled above.
        Bitmap mBitmap = loadBitmapFromView(mView);
        try {
            if (Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                // insertImage returns the new item's URI as a string, or null when nothing was
                // saved. The scanner broadcast is best effort: its failure is only logged.
                String url = MediaStore.Images.Media.insertImage(
                        getContentResolver(), mBitmap, name, "");
                try {
                    mView.getContext()
                            .getApplicationContext()
                            .sendBroadcast(
                                    new Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null url means insertImage stored nothing, so the failure text is shown even
                // though storage is mounted.
                Toast.makeText(this, url != null ? "保存到本地成功" : "保存到本地失败", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "保存到本地失败", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after either branch and after any caught exception.
        mView.destroyDrawingCache();
    }


    //将视图绘制成位图
    private Bitmap loadBitmapFromView(View mView) {
        // The bitmap uses the view's current size; createBitmap rejects a width or height of 0, so
        // the view must already be laid out.
        Bitmap returnedBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        // Re-lays the view at (0,0) with the same size, so its content is drawn from the bitmap's
        // top-left corner.
        mView.layout(0, 0, mView.getWidth(), mView.getHeight());
        mView.draw(c);
        return returnedBitmap;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the handler can change view
     * visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookUser message) {
        // A non-null access token counts as logged in and hides the prompt; a null token shows it
        // again.
        if (message.getAccess_token()!=null) {
            login_layout.setVisibility(View.GONE);
        }else {
            login_layout.setVisibility(View.VISIBLE);
        }
    }

}
