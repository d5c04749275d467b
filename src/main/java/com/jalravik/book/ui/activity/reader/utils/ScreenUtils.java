/*
 * Converts dp and sp sizes to whole pixels and reads the status and navigation bar heights. Every
 * value comes from the system's display metrics and framework resources, so no Context is needed.
 */
package com.jalravik.book.ui.activity.reader.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtils {

    public static int dpToPx(int dp) {
        // The cast drops the fraction. For example, 15dp on a density of 2.75 is 41.25 and becomes
        // 41, so small sizes can lose up to a pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getStatusBarHeight() {
        return getSystemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getSystemDimen("navigation_bar_height");
    }

    /**
     * A dimension of the framework's own resources, or 0 when the system has none by that name.
     */
    private static int getSystemDimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
