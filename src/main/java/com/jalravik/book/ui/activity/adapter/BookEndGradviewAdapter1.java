/*
 * Supplies a grid or list view with one cell per book from the first entry of a category list,
 * showing the book's cover with rounded corners and its name. Each cell is inflated once, and a
 * holder kept in the view's tag lets later calls to getView only rebind the image and text for the
 * new position.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookEndDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookEndGradviewAdapter1 extends BaseAdapter {

    Context mContext;
    /**
     * Every method reads only element 0 of this list, so it must hold at least one entry, or
     * getCount throws IndexOutOfBoundsException.
     */
    List<BookEndDao.Category_list> category_list;

    public BookEndGradviewAdapter1(Context context, List<BookEndDao.Category_list> category_list) {
        this.mContext = context;
        this.category_list = category_list;
    }

    @Override
    public int getCount() {
        return category_list.get(0).getBook_list().size();

    }

    @Override
    public Object getItem(int position) {
        return category_list.get(0).getBook_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null root means the parent's layout parameters are not applied to
            // the layout's own root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_comment_item, null);
            viewHolder.book_img = convertView.findViewById(R.id.book_img);
            viewHolder.mTitle = convertView.findViewById(R.id.mTitle);
            viewHolder.layout_onclick = convertView.findViewById(R.id.layout_onclick);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // RoundedCorners(8) rounds the bitmap corners with a radius of 8 pixels before display,
        // and Glide replaces any earlier request on the same recycled ImageView.
        Glide.with(mContext).load(category_list.get(0).getBook_list().get(position).getPicture()).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(viewHolder.book_img);
        viewHolder.mTitle.setText(category_list.get(0).getBook_list().get(position).getName());

        return convertView;
    }

    /**
     * Caches a cell's child views so that findViewById runs only when the cell is first created.
     */
    class ViewHolder {
        private LinearLayout layout_onclick;
        private ImageView book_img;
        private TextView mTitle;

    }

}
