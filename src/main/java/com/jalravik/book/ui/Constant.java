/*
 * Holds app-wide static state and small helpers. The start-up fields are filled by App.onSuccess,
 * and the other fields are plain static values that any code may set. The helpers read the login
 * token from BookDao, device and app identifiers that fall back to "" when unavailable, and
 * chapter text over HTTP. The fetch turns OkHttp's Callback into the app's ResultCallback.
 */
package com.jalravik.book.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jalravik.book.ui.dao.BookversionInfoDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.book.ui.http.OkHttp3Utils;
import com.jalravik.book.ui.impl.ResultCallback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class Constant {
    public static boolean isFirstRun;
    public static BookversionInfoDao.Version_info versionInfo;
    public static BookversionInfoDao.Book_info bookInfo;
    public static BookversionInfoDao.Ad_platform csj;
    public static List<BookCatalogueItemDao> downloadedChapters;

    /**
     * Logged in means the stored user record carries an access token; a null token counts as
     * logged out.
     */
    public static boolean isLogin(Context context) {
        return BookDao.getInstance(context).getUserList().getAccess_token() != null;
    }

    /**
     * Returns "" when the IMEI can't be read (no permission, or none on this device).
     */
    public static String getImei(Context context) {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        // Settings can return null here, so "" is returned instead and callers can concatenate the
        // value directly.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersion(Context context) {
        try {
            // This is the versionName from the installed package; "" is returned if the app's own
            // package cannot be looked up.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * GETs the chapter text at url. Both callbacks run on an OkHttp worker thread; id is always 0.
     */
    public static void getChapterContent(String url, ResultCallback callback) {
        OkHttp3Utils.getInstance().doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a String on the worker thread and handed over as the
                // result.
                callback.onFinish(response.body().string(), 0);
            }
        });
    }
}
