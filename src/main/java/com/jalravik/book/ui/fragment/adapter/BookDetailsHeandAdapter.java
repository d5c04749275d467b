/*
 * Feeds a small grid or list of at most four books, each showing a cover, a title and an author.
 * Views are recycled through a holder stored as the view's tag, so each call to getView only
 * rebinds text and starts an image load. The cap lives only in getCount, while the backing list
 * may be longer.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookDetailsHeandAdapter extends BaseAdapter {
    Context mContext;
    List<BookHomeCartyItemDao> mBooks;
    @Override
    public int getCount() {
        // show at most four entries
        if (mBooks.size()<=4){
         return    mBooks.size();
        }else {
            // With seven books the count is 4, so positions 4 to 6 are never requested. With three
            // books the count is 3.
            return 4;
        }

    }

    @Override
    public Object getItem(int position) {
        // This indexes the full list, but callers only ask for positions below the capped count.
        return mBooks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }

    public BookDetailsHeandAdapter(Context context, List<BookHomeCartyItemDao> books) {
    mContext=context;
        mBooks =books;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row, so its child views are looked up once and cached in
        // the tag. Recycled rows skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout params on the XML root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_book_deali_heand_item, null);
            holder.book_img = convertView.findViewById(R.id.book_img);
            holder.title = convertView.findViewById(R.id.mTitle);
            holder.author = convertView.findViewById(R.id.author);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(mBooks.get(position).getName());
        holder.author.setText(mBooks.get(position).getAuthor());
        // Corners are rounded by 8 pixels, and Glide cancels any earlier load on the reused
        // ImageView.
        Glide.with(mContext)
                .load(mBooks.get(position).getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(holder.book_img);
        return convertView;
    }

    class ViewHolder {
        public ImageView book_img;
        public TextView title;
        public TextView author;


    }
}
