package com.jalravik.book.ui.ad.sdk;

/**
 * 广告位与统计的代码. OPENADSDK and OPENADGDTSDK are request codes of the reward video; they differ
 * from each other and from the reader's 1 (REQUEST_MORE_SETTING) and 2008 (cache).
 */
public class AdCode {
    //友盟统计 appkey
    public static String umeng_app_key = "umeng_app_key";
    //激励视频 横屏/竖屏 代码位
    public static String reward_horizontal_code = "reward_horizontal";
    public static String reward_vertical_code = "reward_vertical";
    public static int OPENADSDK = 1001;
    public static int OPENADGDTSDK = 1002;
}
