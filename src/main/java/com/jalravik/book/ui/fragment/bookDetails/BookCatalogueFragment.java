/*
 * Shows one book's chapter catalogue and opens the reader on a tapped chapter. initView reads the
 * book id, the heading text and the book name from the arguments that newInstance stores, then
 * asks Biz for chapters with this fragment as the BookCatalogueFace callback. onSuccessCata keeps
 * the list, applies the current sort order, posts it on the default EventBus, attaches the adapter
 * and resets Constant.downloadedChapters. The sort toggle in onClick reverses that same list, and
 * an item click maps the row back to its index in the order Biz delivered. downLoad fetches one
 * chapter over HTTP and records it in Constant.downloadedChapters.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookReadActivity;
import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.fragment.adapter.BookCatalogueRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.book.ui.impl.BookCatalogueFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;

public class BookCatalogueFragment extends baseFragment implements BookCatalogueFace {
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    /**
     * Heading text shown in mtitle, passed in under the "zj" argument.
     */
    String zj;
    @BindView(R.id.mtitle)
    TextView mtitle;
    @BindView(R.id.mtitle_shun)
    TextView mtitle_shun;
    @BindView(R.id.img_paxu)
    ImageView img_paxu;
    BookCatalogueRecyclerAdapter mAdapter;
    List<BookCatalogueItemDao> mChapter;
    String bookId;
    String bookname;
    /**
     * onClick is the only place that sets isPx and isDx, and it always gives them the same value;
     * isDx is the one read elsewhere, where true means the list runs opposite to the order Biz
     * delivered.
     */
    boolean isPx = false;
    boolean isDx = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Expects the bundle built by newInstance; without arguments getArguments returns null and
        // the next line throws.
        Bundle bundle = getArguments();//获取传过来的值
        bookId = bundle.getString("text");
        zj = bundle.getString("zj");
        bookname = bundle.getString("bookname");
        mtitle.setText(zj);
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // The chapters come back through onSuccessCata on this fragment.
        Biz.getInstance().getChapterData(bookId,BookCatalogueFragment.this);
    }

    @Override
    protected void loadBannerDate() {

    }

    @OnClick(R.id.paxli)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.paxli:
                // Each tap flips the order: from the start state (isPx false) the first tap sets
                // isDx true, changes the label and icon, and reverses any loaded list; a second
                // tap undoes all of that.
                if(isPx) {
                    mtitle_shun.setText("倒序");
                    isDx = false;
                    img_paxu.setBackgroundResource(R.drawable.paix1);
                    isPx = false;
                }else {
                    mtitle_shun.setText("正序");
                    isDx = true;
                    img_paxu.setBackgroundResource(R.drawable.paix2);
                    isPx = true;
                }
                // Reverses the list in place; the adapter holds the same list object, so notifying
                // it is enough to show the new order. Before onSuccessCata only the toggle
                // changes, and onSuccessCata puts the list in that order.
                if (mChapter != null) {
                    Collections.reverse(mChapter);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The book id is stored under "text" and read back as bookId.
     */
    public static BookCatalogueFragment newInstance(String bookId, String zj, String bookname) {
        BookCatalogueFragment fragment = new BookCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", bookId);//传值
        bundle.putString("zj", zj);
        bundle.putString("bookname", bookname);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_catalogue;
    }

    @Override
    public void onSuccessCata(final List<BookCatalogueItemDao> chapter) {
        // mChapter and the adapter share this one list, so later reversals in onClick affect both.
        mChapter = chapter;
        // A toggle made before the chapters arrived is applied here, so the list starts in the
        // order the label shows.
        if(isDx) {
            Collections.reverse(chapter);
        }
        // Subscribers receive this same list object, so later reversals in onClick are visible to
        // them too.
        EventBus.getDefault().post(mChapter);
        mAdapter = new BookCatalogueRecyclerAdapter(getActivity(), chapter);
        // Once the view bindings are cleared the method stops here: the adapter exists but is not
        // shown, no item clicks are wired, and Constant.downloadedChapters is left as it was.
        if (homeRecyclerview == null) { return;}
        homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                CollBookBean book=new CollBookBean();
                book.set_id("https://www.9txs.org/book/196335/");
                book.setLastChapter("马踏苍穹（大章）");
                book.setBookChapterUrl("https://www.9txs.org/book/196335/");  //书的链接
                book.setAuthor("黑色毛衣");
                book.setChaptersCount(123);
                book.setUpdated("2021-09-03T11:30:10");
                book.setBookid(456);
                book.setTitle("重生弃少归来");
                book.setCover("https://www.yb3.cc/cover/5/5660.jpg");
                book.setShortIntro("957");
                book.setUpdate(true);
                Intent intent = new Intent(getActivity(), BookReadActivity.class);
                intent.putExtra("extra_coll_book", book);
                intent.putExtra("extra_is_collected", false);
                intent.putExtra("newbookid",bookId);
                intent.putExtra("bookname",bookname);
                // The picture comes from the tapped row as displayed, so it follows the current
                // order.
                intent.putExtra("picture", chapter.get(position).getPicture());
                // mlid is the chapter index in the order Biz delivered: with 10 chapters shown
                // reversed, tapping position 0 sends "9" and position 9 sends "0"; unreversed, the
                // position is sent as is.
                if(isDx) {
                    intent.putExtra("mlid", "" + (chapter.size() - position - 1));
                }else {
                    intent.putExtra("mlid", "" + position);
                }
                startActivityByAnim(intent, android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Constant.downloadedChapters is shared; an existing list is emptied rather than replaced.
        if (Constant.downloadedChapters != null) {
            Constant.downloadedChapters.clear();
        }else {
            Constant.downloadedChapters = new ArrayList<>();
        }
        thread = new Thread(new crushRunable());
        thread.start();

    }
    Thread thread;

    class crushRunable implements Runnable {

        @Override
        public void run() {
            if(Constant.downloadedChapters==null){

            }
        }
    };

    /**
     * Fetches one chapter synchronously, so it cannot run on the main thread. On status 200 the
     * cleaned text overwrites dao's content URL; on any other status a fixed error message does.
     * In both cases dao is appended to Constant.downloadedChapters when that list exists. Returns the raw
     * response, or "" on a non-200 status or IOException.
     */
    public String downLoad(BookCatalogueItemDao dao) {
        // Stays "" unless the server answers 200.
        String url = "";
        // A fresh client per call; its connection manager is shut down in finally whether the
        // request succeeds, fails or throws.
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(dao.getContent_url());
        HttpResponse resp;
        try {
            resp = httpClient.execute(httpGet);
            if (resp.getStatusLine().getStatusCode() == 200) {
                // 获取响应消息实体
                HttpEntity entity = resp.getEntity();
                String response = EntityUtils.toString(entity, "utf-8");
                // Each occurrence of the two break sequences becomes a newline; any other markup
                // in the body is kept.
                String result = response.replace("<br data-filtered=\"filtered\" />", "\n").replace("</p></P><p><p>", "\n");
                dao.setName(dao.getName());
                dao.setContent_url(result);

                if (Constant.downloadedChapters != null) {
                    Constant.downloadedChapters.add(dao);
                }
                url=response;
                Log.e("ttttttooooo",dao.getName());
            } else {
                dao.setName(dao.getName());
                // The error text replaces the content URL, so the chapter still appears in
                // Constant.downloadedChapters and anyone reading that list sees the message
                // instead of content.
                dao.setContent_url("非常抱歉，该章节出错了！");
                if (Constant.downloadedChapters != null) {
                    Constant.downloadedChapters.add(dao);
                }
            }

        } catch (IOException e) {
            // On a network or read failure dao is neither changed nor added to
            // Constant.downloadedChapters, and the caller gets "".
            e.printStackTrace();
        } finally {
            // 关闭连接,释放资源
            httpClient.getConnectionManager().shutdown();
        }

        return url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
