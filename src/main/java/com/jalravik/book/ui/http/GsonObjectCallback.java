package com.jalravik.book.ui.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the reply body into T, taken from the subclass's generic superclass, and hands it to onUi
 * on the main thread. A failed call goes to onFailed, also on the main thread.
 */
public abstract class GsonObjectCallback<T> implements Callback {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onUi(T t);

    public abstract void onFailed(Call call, IOException e);

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> onFailed(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T t = new Gson().fromJson(response.body().string(), type);
        handler.post(() -> onUi(t));
    }
}
