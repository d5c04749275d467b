/*
 * Shared OkHttp wrapper. doPost sends params as a form body and doGet sends a plain GET. Both pass
 * the url through apiUrl and enqueue the call, so the callback runs off the calling thread.
 */
package com.jalravik.book.ui.http;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttp3Utils {
    private static final String API_HOST = "https://api.bookreader.example";
    private static OkHttp3Utils instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that two threads calling at the same moment still get one instance and one
     * OkHttpClient.
     */
    public static synchronized OkHttp3Utils getInstance() {
        if (instance == null) {
            instance = new OkHttp3Utils();
        }
        return instance;
    }

    /**
     * Sends params as a form POST; callback gets the reply.
     */
    public void doPost(String url, Map<String, String> params, GsonObjectCallback<?> callback) {
        FormBody.Builder body = new FormBody.Builder();
        // Each map entry becomes one form field; an empty map sends an empty form body.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        client.newCall(new Request.Builder().url(apiUrl(url)).post(body.build()).build()).enqueue(callback);
    }

    public void doGet(String url, Callback callback) {
        client.newCall(new Request.Builder().url(apiUrl(url)).get().build()).enqueue(callback);
    }

    /**
     * The system property bookreader.api.url, when set, replaces the API host at the start of url.
     */
    public static String apiUrl(String url) {
        String base = System.getProperty("bookreader.api.url");
        // Only a url that begins with API_HOST is rewritten: its path is kept with base as the new
        // prefix. Other urls, and any url when the property is unset, pass through unchanged.
        return base != null && url.startsWith(API_HOST) ? base + url.substring(API_HOST.length()) : url;
    }
}
