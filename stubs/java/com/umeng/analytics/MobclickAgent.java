// Plain stand-in for the umeng analytics agent: records nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
