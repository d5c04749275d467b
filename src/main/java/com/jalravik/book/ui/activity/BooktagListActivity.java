/*
 * Shows book tags for one sex value in a grid. ToActivity passes the value as the "sex" extra, and
 * initWidget reads it and asks Biz for the tag list, passing this activity as the callback.
 * onSuccessTagList then fills the grid. Tapping a tag opens BookTagBookActivity with that tag's
 * name and id, and focus gains reapply the stored night or day mode.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookTagGridviewAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BooktagListDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.impl.BooktagListFace;
import com.jalravik.readerbook.R;

import java.util.List;

public class BooktagListActivity extends BaseActivity implements BooktagListFace {

    String sexType;

    @BindView(R.id.book_title_back)
    ImageView bookTitleBack;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.my_gridview)
    GridView myGridview;

    BookTagGridviewAdapter mAdapter;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and the back-button click before initWidget or the
        // callback touch myGridview.
        ButterKnife.bind(this);
    }





    public static void ToActivity(Context context, String sex) {
        Intent intent = new Intent(context, BooktagListActivity.class);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        sexType = getIntent().getStringExtra("sex");
        // The grid stays empty until Biz calls onSuccessTagList on this activity.
        Biz.getInstance().gettagList(sexType, this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_tag_list;
    }


    @Override
    public void onSuccessTagList(final List<BooktagListDao.ListDataBean> list_data) {
        // Each callback builds a new adapter that replaces any earlier one.
        mAdapter = new BookTagGridviewAdapter(this, list_data);
        myGridview.setAdapter(mAdapter);
        // The listener captures list_data, so a click position indexes the same list the adapter
        // shows.
        myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag id is turned into a string by joining it to "", for example id 7 becomes
                // "7".
                BookTagBookActivity.ToActivity(BooktagListActivity.this
                        , list_data.get(position).getName(), "" + list_data.get(position).getTag_id());
            }
        });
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
            // A stored value of 1 means night mode; anything else gives day mode.
            if (BookDao.getInstance(this).getBookNight()==1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }


}
