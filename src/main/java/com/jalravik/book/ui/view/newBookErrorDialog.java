/*
 * Builds a bottom-anchored dialog for reporting a problem with a book chapter, and sends the
 * report through Biz when the submit button is tapped. The constructor only caches the default
 * display. builder() must run before every other method, because it creates the Dialog and looks
 * up all the views the setters and show() use. The reason picker opens a CommonPopupWindow and
 * hands it this object as its BookFialogFace callback; onSuccess and onPopupShown then update the
 * shared text_bct, img_xzjt, mWindow and isPopupShowing state.
 */
package com.jalravik.book.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.impl.BookFialogFace;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

public class newBookErrorDialog implements BookFialogFace {


    private Context context;
    private Dialog dialog;
    private EditText et_input_message;
    private TextView tv_test,text_bct;//当前字数
    private  TextView book_name,text_zjm;
    private Button btn_qx,btn_sutton;
    private LinearLayout line_layout_xz;
    CommonPopupWindow mWindow;
    private ImageView img_xzjt;//选择箭头
    /**
     * Stays 0 until the runnable posted in builder() runs after the first layout pass, so a popup
     * opened before then is built with width 0.
     */
    int mPopupWidth;
    List<String> mList;
    /**
     * bookId and chapter_id are null until setTextName is called, and submit sends them as they
     * are.
     */
    String bookId,chapter_id,text_bct_red;
    /**
     * Character limit used both for the counter text and for the over-limit toast.
     */
    int maxNumber = 250;
    boolean isPopupShowing = false;

    private Display display;

    /**
     * Caches the default display only, so builder() can size the dialog to the screen width.
     */
    public newBookErrorDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Calling setCancelable, setCanceledOnTouchOutside, setTextName or show before this method
     * dereferences null fields, because the dialog and views are only created here.
     */
    public newBookErrorDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_book_error_dialog, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        et_input_message=  view.findViewById(R.id.et_input_message);
        tv_test=  view.findViewById(R.id.tv_test);
        btn_qx=  view.findViewById(R.id.btn_qx);
        book_name=  view.findViewById(R.id.book_name);
        text_bct=  view.findViewById(R.id.text_bct);
        line_layout_xz=  view.findViewById(R.id.line_layout_xz);
        text_zjm=  view.findViewById(R.id.text_zjm);
        img_xzjt=  view.findViewById(R.id.img_xzjt);
        btn_sutton=  view.findViewById(R.id.btn_sutton);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT); // 此处可以设置dialog显示的位置
        // 获取布局对应的属性值
        WindowManager.LayoutParams lp = window.getAttributes();
        btn_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The six reasons shown in the picker popup, in display order.
        mList=new ArrayList<>();
        mList.add("内容排版混乱");
        mList.add("章节顺序错乱");
        mList.add("章节缺失或重复");
        mList.add("加载章节失败");
        mList.add("更新延迟或断更");
        mList.add("其他");
        Log.e("zxr",mList.get(0));
        // Posting defers the read until the view has been measured; read directly here, getWidth()
        // would still return 0.
        line_layout_xz.post(new Runnable() {
            @Override
            public void run() {
                mPopupWidth=line_layout_xz.getWidth();
            }
        });
        // 设置弹出的位置
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        // 将属性设置给窗体
        window.setAttributes(lp);
        et_input_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For 120 characters the counter shows "120/250". Past 250 only the toast appears,
                // the counter keeps its last value, and the field keeps the extra text.
                if(s.length()<=maxNumber){
                    tv_test.setText(s.length()+"/"+maxNumber);
                }else {
                    Toast.makeText(context,"超过最大字数限制"+maxNumber, Toast.LENGTH_LONG).show();
                }
            }
        });
        line_layout_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPopupShowing is true while the popup is open, with the arrow icon switched.
                // Each open builds a new popup.
                if (isPopupShowing){
                    isPopupShowing = false;
                    img_xzjt.setBackgroundResource(R.drawable.book_jtx);
                    mWindow.dismiss();
                }else {
                    isPopupShowing=true;
                    img_xzjt.setBackgroundResource(R.drawable.book_jts);
                    // Passes this dialog as the callback, so the popup can report back through
                    // onPopupShown.
                    mWindow = new CommonPopupWindow(context, mPopupWidth, mList,newBookErrorDialog.this);
                    mWindow.showAsDropDown(line_layout_xz);
                }
            }
        });
        btn_sutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is whatever text_bct currently shows: the first value passed
                // to setTextName, or a later string delivered through onSuccess.
                Biz.getInstance().getchapterError(bookId,chapter_id,text_bct.getText().toString(),et_input_message.getText().toString());
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * Each setter returns this so calls can chain after builder().
     */
    public newBookErrorDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public newBookErrorDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The first three values go straight into the views; the two ids are kept only for the submit
     * call.
     */
    public newBookErrorDialog setTextName(String text_bct,String book_name,String text_zjm,String bookId,String chapter_id) {

        this.text_bct.setText(text_bct);
        this.book_name.setText(book_name);
        this.text_zjm.setText(text_zjm);
        this.bookId = bookId;
        this.chapter_id = chapter_id;
        return this;
    }
    public void show() {
        dialog.show();
    }
    /**
     * The delivered string replaces text_bct, so it becomes the reason sent on submit.
     */
    @Override
    public void onSuccess(String result) {
        Log.e("case",result+"");
        text_bct.setText(result);
    }

    @Override
    public void onPopupShown(boolean shown) {
        // False means the popup was closed from its side, so the arrow and isPopupShowing are reset
        // and the next tap opens it again.
        if (!shown){
            img_xzjt.setBackgroundResource(R.drawable.book_jtx);
            // mWindow is non-null here only if the popup was opened by a tap, which is the path
            // that registers this object as its callback.
            mWindow.dismiss();
            isPopupShowing=false;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Each constant carries a hex colour string in "#RRGGBB" form.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are shared for the whole process, so this changes the colour string for
         * every user of that constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Non-static inner class, so creating one needs an enclosing newBookErrorDialog instance; it
     * only bundles a label, a colour and a click listener.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
