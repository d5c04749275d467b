/*
 * Forwards to SharedPreferenceUtil unchanged, so both classes use the same book_config file and
 * the same type rules.
 */
package com.jalravik.book.ui.utils;

import android.content.Context;

public class SharedPreferencesUtils {
    public static void setParam(Context context, String key, Object value) {
        SharedPreferenceUtil.put(context, key, value);
    }

    public static Object getParam(Context context, String key, Object def) {
        return SharedPreferenceUtil.get(context, key, def);
    }
}
