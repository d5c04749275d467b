/*
 * Lets the user pick a reader skin from a grid and remembers the choice. The grid holds a single
 * entry, "默认色". The chosen grid position is stored in SharedPreferences under "booksink". On open,
 * that stored position is read back and marked in the adapter. Each tap saves the new position,
 * updates the adapter's selection and redraws the grid.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookSinkGridviewAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.utils.SharedPreferencesUtils;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

public class BookSkinPeeleraActivity extends BaseActivity {


    /**
     * These are display labels, and a label's index is the position saved to preferences.
     */
    List<String> mSkins;

    BookSinkGridviewAdapter mAdapter;

    @BindView(R.id.sink_hf_gridview)
    MyGridView sink_hf_gridview;


    @Override
    protected int getContentId() {
        return R.layout.activity_book_skin_peelera;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);

        mSkins = new ArrayList<>();
        // The only entry, so 0 is the only position that a tap can save.
        mSkins.add("默认色");

        mAdapter = new BookSinkGridviewAdapter(this,mSkins);

        // Falls back to 0, the default skin, when nothing has been saved. The stored value is a
        // grid position.
        int selection = (int)SharedPreferencesUtils.getParam(this,"booksink",0);
        mAdapter.setSelection(selection);

        sink_hf_gridview.setAdapter(mAdapter);


        sink_hf_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved before the adapter updates, so the choice survives even if the screen
                // closes right away.
                SharedPreferencesUtils.setParam(BookSkinPeeleraActivity.this,"booksink",position);
                mAdapter.setSelection(position);
                mAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * BookSkinPeeleraActivity_ViewBinding routes img_back clicks here.
     */
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Needs no extras, because the selection is read from preferences.
     */
    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookSkinPeeleraActivity.class);
        context.startActivity(intent);
    }

}
