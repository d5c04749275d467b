/*
 * Wraps the private preferences file book_config, choosing the typed setter from the value's
 * runtime type and the typed getter from the default's.
 */
package com.jalravik.book.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores Boolean, Integer or String values; get returns the stored value in the type of def.
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "book_config";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Anything not Boolean or Integer is stored as text, so a Long 5 is saved as "5" and
            // null as "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        }
        // Any other default is cast to String, so it must be a String or null. A key stored as
        // another type makes the getter throw ClassCastException.
        return sp.getString(key, (String) def);
    }
}
