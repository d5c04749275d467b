/*
 * Builds, sends and unpacks every call the app makes to its book service, through one shared Biz
 * object. Each request method other than getTextUrl starts from getMapDate's common fields stamped
 * with the current time. It adds its own fields, in some cases device identifiers or the login
 * stored in BookDao, then a "skin" value computed from those fields. The map then becomes JSON, is
 * Base64-encoded, is padded with random characters at both ends and is posted as the single form
 * field "data" through OkHttp3Utils. Each reply arrives as a ResponseD whose data part Gson parses
 * into a per-endpoint class, and a piece of it goes to the caller's interface. Every onFailed here
 * is empty, so failed posts never reach the caller, while getTextUrl is a plain GET with its own
 * client and reports failures.
 */
package com.jalravik.book.ui.biz;

import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalravik.book.ui.App;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.dao.BookAd;
import com.jalravik.book.ui.dao.BookDetaliInfoDao;
import com.jalravik.book.ui.dao.BookEndDao;
import com.jalravik.book.ui.dao.BookEvaluateInfoDao;
import com.jalravik.book.ui.dao.BookEvaluateListDao;
import com.jalravik.book.ui.dao.BookGetCommentDao;
import com.jalravik.book.ui.dao.BookGetReadDao;
import com.jalravik.book.ui.dao.BookHistoryDao;
import com.jalravik.book.ui.dao.BookHomeCartyDao;
import com.jalravik.book.ui.dao.BookHomeDate;
import com.jalravik.book.ui.dao.BookPopularizeDao;
import com.jalravik.book.ui.dao.BookSearchHostFindDao;
import com.jalravik.book.ui.dao.BookSearchResultDao;
import com.jalravik.book.ui.dao.BookShelfDao;
import com.jalravik.book.ui.dao.BookTarRcommendDao;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.dao.BookUserInfo;
import com.jalravik.book.ui.dao.BooktagListDao;
import com.jalravik.book.ui.dao.BookversionInfoDao;
import com.jalravik.book.ui.dao.ResponseD;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.dao.BookCatalogueDao;
import com.jalravik.book.ui.fragment.dao.BookCategoryDao;
import com.jalravik.book.ui.fragment.dao.BookDetailItemDao;
import com.jalravik.book.ui.fragment.dao.BookEvalutePraiseDao;
import com.jalravik.book.ui.http.GsonObjectCallback;
import com.jalravik.book.ui.http.OkHttp3Utils;
import com.jalravik.book.ui.impl.BookAdFace;
import com.jalravik.book.ui.impl.BookCatalogueFace;
import com.jalravik.book.ui.impl.BookCategoryFace;
import com.jalravik.book.ui.impl.BookCommentFace;
import com.jalravik.book.ui.impl.BookDetainfoFace;
import com.jalravik.book.ui.impl.BookEndFace;
import com.jalravik.book.ui.impl.BookEvaluateInfoFace;
import com.jalravik.book.ui.impl.BookEvaluateListFace;
import com.jalravik.book.ui.impl.BookEvalutePraiseFace;
import com.jalravik.book.ui.impl.BookGetCommentItemFace;
import com.jalravik.book.ui.impl.BookGetReadFace;
import com.jalravik.book.ui.impl.BookHistoryFace;
import com.jalravik.book.ui.impl.BookHomeIntface;
import com.jalravik.book.ui.impl.BookInfoAuthorface;
import com.jalravik.book.ui.impl.BookPopularizeFace;
import com.jalravik.book.ui.impl.BookSearchHostFindFace;
import com.jalravik.book.ui.impl.BookSearchResultFace;
import com.jalravik.book.ui.impl.BookShelfDaoFace;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.impl.BookStringFace;
import com.jalravik.book.ui.impl.BookTarRcommendFace;
import com.jalravik.book.ui.impl.BookUserFace;
import com.jalravik.book.ui.impl.BookinfoRecommendface;
import com.jalravik.book.ui.impl.BooktagListFace;
import com.jalravik.book.ui.impl.BookversionInfoDaoFace;
import com.jalravik.book.ui.utils.Base64Util;
import com.jalravik.book.ui.utils.RequestUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds only two static fields and no per-request state: each method builds fresh maps and a fresh
 * callback, so two calls in flight at once do not share data through this object.
 */
public class Biz  {
    /**
     * Created lazily by getInstance on first use and never reset in the shown code, so the same
     * object serves the whole process.
     */
    private static Biz instance;
    /**
     * Static and public, so any class can read or change it and the value is shared process-wide;
     * it starts at 0 and nothing in this class reads or writes it.
     */
    public static int defaultTabPosition = 0;
    /**
     * 获取biz单例
     */
    public static Biz getInstance() {
        // The lock is taken on every call, not only the first, so two threads asking at once
        // cannot each construct their own Biz; the cost is one uncontended lock per lookup.
        synchronized (Biz.class) {
            if (instance == null) {
                instance = new Biz();
            }
            return instance;
        }
    }

    /**
     * Loads the home page lists for the given sex. Only errorCode 200 reaches mFace. Any other
     * code ends without a callback.
     */
    public void getHomeData(String sex, BookHomeIntface mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        // The long from Base64Util.getTime is turned into its decimal text by the string
        // concatenation below, and that text becomes time_stamp, so two requests in the same time
        // unit carry the same stamp.
        long time = Base64Util.getTime();
        // The common fields go in first so that they are already in the map when skin is computed
        // two lines later; putting them after skin would leave them out of that value.
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("sex", sex);
        // skin is computed from the map as it stands at this moment and returned as a String, so
        // it must be the last field added: anything put into the map afterwards would be sent but
        // would not have fed into skin.
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        // JSONObject takes its keys from the HashMap, whose iteration order is not insertion
        // order, so the key order in the JSON text can differ from the order of the put calls.
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        // getBytes() uses the platform charset, UTF-8 on Android. Base64.DEFAULT wraps lines at 76
        // characters and ends with a newline, so a 30-byte JSON text encodes to 40 characters plus
        // "\n". With 10 random characters in front and 5 behind, the field is 56 characters long,
        // and a reader recovers the Base64 by dropping the first 10 and the last 5.
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        // The whole request travels in this one form field; none of the individual fields above is
        // sent on its own.
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/home", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // The data part is parsed before the code is checked, so the parse happens for
                // every reply that reaches onUi, including ones whose code is not 200.
                BookHomeDate fromJson = new Gson().fromJson(rb.getData(), BookHomeDate.class);

                if (rb.getErrorCode() == 200 ) {

                    // The five lists go to mFace in a fixed order (recommend, hot, new, end,
                    // banner), so the interface's parameter order must match this call.
                    mFace.OnSuccess(fromJson.getRecommend_list(),fromJson.getHot_list(),fromJson.getNew_list(),fromJson.getEnd_list(),fromJson.getBanner_info());
                }
            }
            // A network failure ends here: mFace is not called and the caller gets no signal.
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }



    /**
     * Posts to homeList with sex, classify and page. The int page becomes its decimal text, so
     * page 3 is sent as "3".
     */
    public void getHomeListData(String sex, String classify, int page, BookSpecialFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        // Writes sex to the error-level log under the tag "ceas" on every call, before the request
        // is built.
        Log.e("ceas",sex);
        talkbaseMap.put("sex", sex);
        talkbaseMap.put("classify", classify);
        talkbaseMap.put("page",page+"");
        talkbaseMap.put("skin",RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/homeList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookHomeCartyDao fromJson = new Gson().fromJson(rb.getData(), BookHomeCartyDao.class);

                // The parsed object goes to mFace as is. The error code is not looked at here, so
                // whatever the data part held reaches the screen.
                mFace.Onsuccess(fromJson);
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Posts sex to category and hands only the category part of the parsed reply to mFace, with no
     * check of the error code.
     */
    public void getCategoryData(String sex,BookCategoryFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("sex", sex);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/category", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookCategoryDao fromJson = new Gson().fromJson(rb.getData(), BookCategoryDao.class);

                mFace.OnSuccess(fromJson.getCategory());
            }
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }

    /**
     * Sends sex and type to rankList. The reply is parsed into the same BookHomeCartyDao and
     * passed to the same BookSpecialFace.Onsuccess as getHomeListData, so one handler can serve
     * both lists.
     */
    public void getCategoryRankListData(String sex,String type,BookSpecialFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("sex", sex);
        talkbaseMap.put("type", type);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/rankList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookHomeCartyDao fromJson = new Gson().fromJson(rb.getData(), BookHomeCartyDao.class);

                mFace.Onsuccess(fromJson);
            }
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }
    /**
     * Carries only the common fields and skin, with no caller input, so every call asks for the
     * same hot-search data apart from the time stamp.
     */
    public void getHotFindData(BookSearchHostFindFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/hotFind", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookSearchHostFindDao fromJson = new Gson().fromJson(rb.getData(), BookSearchHostFindDao.class);

                mFace.OnSuccess(fromJson);


            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * keyword goes in as given; JSONObject quotes and escapes it when the JSON text is built, so
     * quotes or non-ASCII text in a search term do not break the payload.
     */
    public void getSearchListData(String keyword,BookSearchResultFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("keyword", keyword);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/searchList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookSearchResultDao fromJson = new Gson().fromJson(rb.getData(), BookSearchResultDao.class);

                mFace.OnSuccess(fromJson);
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }


    /**
     * Loads one page of a category list. Here page is a String and is passed through as given.
     * getHomeListData takes an int instead.
     */
    public void getCategoryListData(String category_id, String type,String page,BookSpecialFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        // Unlike the paged calls that take an int, page is placed into the map as the caller's
        // String with no conversion or check.
        talkbaseMap.put("category_id", category_id);
        talkbaseMap.put("type", type);
        talkbaseMap.put("page", page);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/categoryList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // Parsed into BookHomeCartyDao like the other list endpoints, and the whole object
                // is handed on without looking at the error code.
                BookHomeCartyDao fromJson = new Gson().fromJson(rb.getData(), BookHomeCartyDao.class);

                mFace.Onsuccess(fromJson);
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Sends book_id to info and passes only the info part of the parsed reply to mface.onSuccess.
     */
    public void getInfoData(String book_id, BookDetainfoFace mface){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("book_id", book_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/info", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookDetaliInfoDao fromJson = new Gson().fromJson(rb.getData(), BookDetaliInfoDao.class);


                    // Runs for any reply that reaches onUi: no error-code test guards it, unlike
                    // getHomeData.
                    mface.onSuccess(fromJson.getInfo());

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Posts sex to homeEnd and hands the whole parsed BookEndDao to OnSuccessEndDate.
     */
    public void gethomeEnd(String sex, BookEndFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("sex", sex);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/homeEnd", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookEndDao fromJson = new Gson().fromJson(rb.getData(), BookEndDao.class);
                mFace.OnSuccessEndDate(fromJson);
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
    /**
     * book_id_srt is sent as one string field, so the caller decides how several ids are packed
     * into it; only list_data of the reply reaches onSuccessShelf.
     */
    public void getbookShelf(String book_id_srt, BookShelfDaoFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("book_id_srt", book_id_srt);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/bookShelf", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookShelfDao fromJson = new Gson().fromJson(rb.getData(), BookShelfDao.class);
                mFace.onSuccessShelf(fromJson.getList_data());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
    /**
     * Requests the chapter list of book_id and passes the chapter part of the parsed reply to
     * onSuccessCata.
     */
    public void getChapterData(String book_id, BookCatalogueFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("book_id", book_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/chapter", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookCatalogueDao fromJson = new Gson().fromJson(rb.getData(), BookCatalogueDao.class);

                mFace.onSuccessCata(fromJson.getChapter());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * The reply shares BookHomeCartyDao with the list endpoints, but only its list_data reaches
     * mFace here, not the whole object.
     */
    public void getInfoRecommendData(String book_id, BookinfoRecommendface mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("book_id", book_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/infoRecommend", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookHomeCartyDao fromJson = new Gson().fromJson(rb.getData(), BookHomeCartyDao.class);
                mFace.onSuccess(fromJson.getList_data());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Asks infoAuthorBook for books linked to book_id; the reply is parsed as BookDetailItemDao
     * and only list_data reaches onSuccessAuthor.
     */
    public void getinfoAuthorBook(String book_id, BookInfoAuthorface mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("book_id", book_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/infoAuthorBook", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookDetailItemDao fromJson = new Gson().fromJson(rb.getData(), BookDetailItemDao.class);
                mFace.onSuccessAuthor(fromJson.getList_data());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
    /**
     * Register request: device identifiers from Constant, an empty oaid, the user name and
     * password. pwd is placed twice, as pwd and as c_pwd, so the confirmation field always equals
     * the password.
     */
    public void getRegisterBook(String userName,String pwd,BookUserFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("user_name",userName);
        talkbaseMap.put("pwd",pwd);
        talkbaseMap.put("c_pwd",pwd);
        talkbaseMap.put("skin",RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/register", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // Only code 200 is parsed and passed to mFace; for any other code the caller gets
                // no callback and the server's message is shown instead.
                if (rb.getErrorCode() == 200 ) {
                    BookUserInfo  fromJson = new Gson().fromJson(rb.getData(), BookUserInfo.class);


                    mFace.onSuccess(fromJson.getUser_info());
                }else{
                    // Shows the server's own errorMsg as a long Toast on the application context,
                    // so the text the user sees comes straight from the reply.
                    Toast.makeText(App.getInstance(),rb.getErrorMsg(),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Sends platform with the device identifiers to adOnOff. On code 200 only the platform part of
     * the parsed BookAd reaches OnSuccessAd; any other code ends silently.
     */
    public void getRegadOnOff(String platform, BookAdFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("platform",platform);
        talkbaseMap.put("skin",RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/adOnOff", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                if (rb.getErrorCode() == 200 ) {
                    BookAd  fromJson = new Gson().fromJson(rb.getData(), BookAd.class);

                    mFace.OnSuccessAd(fromJson.getPlatform());
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Login request, built like getRegisterBook but without c_pwd: device identifiers, empty oaid,
     * user_name and pwd.
     */
    public void getLoginBook(String userName,String pwd,BookUserFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("user_name",userName);
        talkbaseMap.put("pwd",pwd);
        talkbaseMap.put("skin",RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/login", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // Same split as registration: code 200 parses user_info for mFace, any other code
                // shows the server message and mFace is not called.
                if (rb.getErrorCode() == 200 ) {
                    BookUserInfo  fromJson = new Gson().fromJson(rb.getData(), BookUserInfo.class);


                    mFace.onSuccess(fromJson.getUser_info());
                }else{
                    Toast.makeText(App.getInstance(),rb.getErrorMsg(),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
    /**
     * Fetches the reviews for book_id on behalf of the stored user, or as user "0" when no login
     * is stored.
     */
    public void getinfoEvaluate(String book_id, BookGetCommentItemFace mface){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        // Reads the stored login through the BookDao singleton on each call, so a login saved
        // after the previous call is picked up here.
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        // A null access token counts as logged out: user_id becomes "0" and access_token stays "".
        // Otherwise both come from the stored user, so a user with id 42 is sent as "42" with
        // their token.
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }



        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("book_id",  book_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/infoEvaluate", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookGetCommentDao fromJson = new Gson().fromJson(rb.getData(), BookGetCommentDao.class);
                // Only list_data of the parsed reply reaches onCommentSuccess; the error code is
                // not checked.
                mface.onCommentSuccess(fromJson.getList_data());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Posts a review: the login fields as in getinfoEvaluate, plus book_id, score and content, all
     * sent as the strings the caller passed.
     */
    public void getaddEvaluate( String book_id,  String score,  String content, BookCommentFace bookCommentFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }
        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("book_id",  book_id);
        talkbaseMap.put("score",  score);
        talkbaseMap.put("content",  content);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/addEvaluate", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {

                     // Passes the raw error code and message to the caller instead of parsing
                     // data, so bookCommentFace decides what counts as success.
                     bookCommentFace.onSuccess(rb.getErrorCode(),rb.getErrorMsg());

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Requests one review by evaluate_id with the login fields and passes the evaluate_info part
     * of the parsed reply to onSuccessEvaluate.
     */
    public void getevaluateInfo(String evaluate_id, BookEvaluateInfoFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }
        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("evaluate_id",  evaluate_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/evaluateInfo", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookEvaluateInfoDao fromJson = new Gson().fromJson(rb.getData(), BookEvaluateInfoDao.class);


                    mFace.onSuccessEvaluate(fromJson.getEvaluate_info());
                }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Posts a reply to a review. to_evaluate_id and to_user_id name the target, and the login
     * fields name the sender ("0" when logged out).
     */
    public void getreplyEvaluate( String book_id,  String to_evaluate_id, String to_user_id, String content,BookCommentFace bookCommentFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }

        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("book_id",  book_id);
        talkbaseMap.put("to_evaluate_id", to_evaluate_id);
        talkbaseMap.put("to_user_id",  to_user_id);
        talkbaseMap.put("content",  content);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/replyEvaluate", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {

                // As in getaddEvaluate, only the code and message go back; nothing in data is
                // parsed.
                bookCommentFace.onSuccess(rb.getErrorCode(),rb.getErrorMsg());

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Sends evaluate_id with the login fields to evaluatePraise and hands the whole parsed
     * BookEvalutePraiseDao to onSuccessPraise.
     */
    public void getevaluatePraise(String evaluate_id, BookEvalutePraiseFace bookCommentFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }

        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("evaluate_id",  evaluate_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/evaluatePraise", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookEvalutePraiseDao fromJson = new Gson().fromJson(rb.getData(), BookEvalutePraiseDao.class);
                bookCommentFace.onSuccessPraise(fromJson);
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Reports the given popularize_json together with the device identifiers and app version;
     * there is no callback parameter, so the caller learns nothing of the outcome.
     */
    public void getinvite(String popularizeJson){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("popularize_json",popularizeJson);
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("version",Constant.getVersion(App.getInstance()));
        talkbaseMap.put("oaid","");
        // Writes the full popularize_json text to the error-level log under the tag "asdasdasd"
        // before sending.
        Log.e("asdasdasd",popularizeJson);

        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/invite", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            // The reply is received and ignored, so this call is fire-and-forget as far as the app
            // is concerned.
            @Override
            public void onUi(ResponseD rb) {


            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Asks read about one chapter of one book, sent with the device identifiers and version rather
     * than the stored login.
     */
    public void getread(String book_id, String chapter_id, BookGetReadFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("book_id",book_id);
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("version",Constant.getVersion(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("chapter_id",chapter_id);
        talkbaseMap.put("skin",RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/read", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookGetReadDao fromJson = new Gson().fromJson(rb.getData(), BookGetReadDao.class);
                // Only the platform part of the parsed BookGetReadDao goes to
                // onSuccessGetReadFace.
                mFace.onSuccessGetReadFace(fromJson.getPlatform());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Sends name and keyword to feedback. No callback is taken, so the only visible result is the
     * Toast on success.
     */
    public void getfeedback(String name,String keyword){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time =  Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("name",name);
        talkbaseMap.put("keyword",keyword);
        talkbaseMap.put("skin",RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/feedback", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // A Toast with fixed text appears only for code 200; any other code, like a
                // network failure, shows nothing.
                if (rb.getErrorCode() == 200 ) {
                    Toast.makeText(App.getInstance(),"提交成功，请耐心等待",Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Loads the current user's own reviews. The whole parsed reply goes to mFace.
     */
    public void getmyEvaluateList(BookEvaluateListFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }

        // Only the login fields are sent, so the server can tell whose reviews to return only
        // through user_id and access_token; a logged-out user is sent as "0".
        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/myEvaluateList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookEvaluateListDao fromJson = new Gson().fromJson(rb.getData(), BookEvaluateListDao.class);

                    mFace.onSuccessList(fromJson);

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Deletes the review evaluate_id for the stored user and reports back through BookStringFace.
     */
    public void getmydelEvaluate(String evaluate_id,BookStringFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }
        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("evaluate_id",  evaluate_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/delEvaluate", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // Only the error code is passed on. The message slot is filled with "", so the
                // server's errorMsg never reaches the caller here, unlike getdelReadLog.
                mFace.onSuccess(rb.getErrorCode(),"");

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Sends an opinion with type, content, contact and book_name and no login fields; the result
     * goes back as the error code with an empty message.
     */
    public void getopinion(String type,String content,String contact,String book_name,BookStringFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("type", type);
        talkbaseMap.put("content", content);
        talkbaseMap.put("contact",contact);
        talkbaseMap.put("book_name", book_name);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/opinion", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                mFace.onSuccess(rb.getErrorCode(),"");
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Requests the popularize data for the stored user (or "0") and hands the whole parsed
     * BookPopularizeDao to mFace.
     */
    public void getpopularize(BookPopularizeFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }

        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/popularize", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookPopularizeDao fromJson = new Gson().fromJson(rb.getData(), BookPopularizeDao.class);

                    mFace.onSuccess(fromJson);

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Loads tag recommendations for sex. The whole parsed reply goes to mFace.
     */
    public void gettagRecommend(String sex,BookTarRcommendFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("sex", sex);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/tagRecommend", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // The whole parsed object is passed on, with no error-code check and no part
                // picked out.
                BookTarRcommendDao fromJson = new Gson().fromJson(rb.getData(), BookTarRcommendDao.class);

                    mFace.onSuccessTar(fromJson);

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Loads one page of books for tag_id. page is a String passed through unchanged, and the reply
     * is parsed and delivered like the other BookSpecialFace lists.
     */
    public void gettagBookList(String tag_id, String page,BookSpecialFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("tag_id", tag_id);
        talkbaseMap.put("page", page);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/tagBookList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookHomeCartyDao fromJson = new Gson().fromJson(rb.getData(), BookHomeCartyDao.class);

                mFace.Onsuccess(fromJson);

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Posts sex to tagList and passes only list_data of the parsed BooktagListDao to
     * onSuccessTagList.
     */
    public void gettagList(String sex,BooktagListFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("sex", sex);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/tagList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BooktagListDao fromJson = new Gson().fromJson(rb.getData(), BooktagListDao.class);
                mFace.onSuccessTagList(fromJson.getList_data());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }
    /**
     * Reading history is requested with the device identifiers and version, not the stored login,
     * so the history returned follows the device rather than the account.
     */
    public void getReadLog( BookHistoryFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("version", Constant.getVersion(App.getInstance()));
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/readLog", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookHistoryDao fromJson = new Gson().fromJson(rb.getData(), BookHistoryDao.class);

                // Only list_data of the parsed BookHistoryDao reaches mFace, with no error-code
                // check.
                mFace.onSuccess(fromJson.getList_data());

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }


    /**
     * Start-up report with the device identifiers, app version, system version and phone model; ua
     * is sent as an empty string.
     */
    public void getStartUp(BookversionInfoDaoFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("version",Constant.getVersion(App.getInstance()));
        talkbaseMap.put("system_version", Constant.getSystemVersion());
        talkbaseMap.put("ua","");
        talkbaseMap.put("phone_model",Constant.getSystemModel());
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64= randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(),Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/startUp", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookversionInfoDao fromJson = new Gson().fromJson(rb.getData(), BookversionInfoDao.class);

                // Three parts of one reply, version_info, ad_platform and book_info, are delivered
                // together in this order in a single call.
                mFace.onSuccess(fromJson.getVersion_info(), fromJson.getAd_platform(),fromJson.getBook_info());

            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Deletes reading-log entries named by log_id_srt, identified by device fields rather than by
     * login.
     */
    public void getdelReadLog(String logIdSrt, BookStringFace mface){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("version", Constant.getVersion(App.getInstance()));
        talkbaseMap.put("system_version", Constant.getSystemVersion());
        talkbaseMap.put("log_id_srt",  logIdSrt);
        talkbaseMap.put("phone_model",Constant.getSystemModel());
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/delReadLog", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {

                // Unlike getmydelEvaluate, both the code and the server's message reach the
                // caller.
                mface.onSuccess(rb.getErrorCode(),rb.getErrorMsg());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
    /**
     * Built exactly like getinfoEvaluate, with the same fields, reply type and onCommentSuccess
     * callback; only the endpoint path differs.
     */
    public void getevaluateList( String book_id,BookGetCommentItemFace mFace){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        BookUser userList = BookDao.getInstance(App.getInstance()).getUserList();
        String user_id="";
        String access_token="";
        if (userList.getAccess_token()==null){
            user_id="0";
        }else{
            user_id=""+userList.getUser_id();
            access_token=userList.getAccess_token();
        }

        talkbaseMap.put("user_id", user_id);
        talkbaseMap.put("access_token",  access_token);
        talkbaseMap.put("book_id",  book_id);
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/evaluateList", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                BookGetCommentDao fromJson = new Gson().fromJson(rb.getData(), BookGetCommentDao.class);
                mFace.onCommentSuccess(fromJson.getList_data());
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Reports that an ad from platform was viewed, with device identifiers and version; the reply
     * in onUi is ignored and there is no callback.
     */
    public void getviewAd(String platform){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei", Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id",Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("version", Constant.getVersion(App.getInstance()));
        talkbaseMap.put("system_version", Constant.getSystemVersion());
        talkbaseMap.put("platform", platform);
        talkbaseMap.put("phone_model", Constant.getSystemModel());
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/viewAd", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {



            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }


    /**
     * Reports a problem with one chapter: book_id, chapter_id, a type and free-text content, plus
     * device fields. The user hears back only on code 200.
     */
    public void getchapterError(String book_id,String chapter_id,String type,String content){
        Map<String, String> talkbaseMap = new HashMap<String, String>();
        long time = Base64Util.getTime();
        talkbaseMap.putAll(getMapDate(time+""));
        talkbaseMap.put("imei",  Constant.getImei(App.getInstance()));
        talkbaseMap.put("android_id", Constant.getAndroidId(App.getInstance()));
        talkbaseMap.put("oaid","");
        talkbaseMap.put("version", Constant.getVersion(App.getInstance()));
        talkbaseMap.put("system_version", Constant.getSystemVersion());
        talkbaseMap.put("book_id", book_id);
        talkbaseMap.put("chapter_id",  chapter_id);
        talkbaseMap.put("type", type);
        talkbaseMap.put("content",  content);
        talkbaseMap.put("phone_model", Constant.getSystemModel());
        talkbaseMap.put("skin", RequestUtil.skinEncrypt(talkbaseMap));
        JSONObject jParam = new JSONObject(talkbaseMap);//字段转换为json对象
        String dataBase64 = randomChars(10) + Base64.encodeToString(jParam.toString().getBytes(), Base64.DEFAULT) + randomChars(5);
        Map<String, String> talkbasePostparamse = new HashMap<String, String>();
        talkbasePostparamse.put("data", dataBase64);
        OkHttp3Utils.getInstance().doPost("https://api.bookreader.example/api/Apply/chapterError", talkbasePostparamse, new GsonObjectCallback<ResponseD>() {
            @Override
            public void onUi(ResponseD rb) {
                // The fixed-text Toast is the only feedback; any other code, or a failed post,
                // leaves the user with nothing shown.
                if (rb.getErrorCode() == 200 ) {
                    Toast.makeText(App.getInstance(),"感谢您的反馈，我们会尽快核实",Toast.LENGTH_LONG).show();
                }
                }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Fetches url with a plain GET, bypassing OkHttp3Utils, the encoded data field and Gson, so
     * the body comes back as raw text.
     */
    public void getTextUrl(String url, BookStringFace face) {
        // A new OkHttpClient is built on every call, so this request shares no connection pool,
        // cache or settings with OkHttp3Utils or with earlier getTextUrl calls.
        OkHttpClient client = new OkHttpClient();
          // enqueue returns at once. The Callback runs later on an OkHttp worker thread, not the
          // main thread, so face must switch to the main thread before touching views. A failed
          // call reaches face with code -1 and the error's message.
          client.newCall(new Request.Builder().get().url(url).build()).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        face.onSuccess(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the whole body into memory and closes it, so it can be
                        // read only once and a very large page is held entirely as one String.
                        String body = response.body().string();
                        // The code passed is 0 for a successful reply and the HTTP status for an
                        // error reply, so face can tell an error page from the text.
                        face.onSuccess(response.isSuccessful() ? 0 : response.code(), body);

                    }
                }
        );

    }


    /**
     * Returns len characters drawn from a 62-character alphabet of letters and digits; len 0 gives
     * "", and Biz uses 10 for the front pad and 5 for the back pad.
     */
    private String randomChars(int len) {
        String chars = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        // A fresh Random per call, seeded by the JDK, so padding differs between requests but is
        // meant only to vary, not to be unpredictable.
        Random random = new Random();
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < len; i++) {
            // nextInt(62) returns 0 through 61, always a valid index into chars, so charAt never
            // goes out of range.
            int number = random.nextInt(chars.length());
            str.append(chars.charAt(number));
        }
        return str.toString();
    }

    /**
     * Returns a new map on each call, so callers can add to it freely. app_id and agent_id are
     * fixed at "1", and time_stamp is the caller's text unchanged.
     */
    public Map<String, String> getMapDate(String time_stamp) {
        Map<String, String> talkbaseMap = new HashMap<>();
        talkbaseMap.put("app_id","1");
        talkbaseMap.put("agent_id","1");
        talkbaseMap.put("time_stamp",time_stamp);
        return talkbaseMap;
    }

}
