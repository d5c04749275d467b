package com.jalravik.book.ui.activity.welcome.lanucher;

/**
 * 闪屏界面
 */

@Deprecated
public interface lanucherFinshImpl {
    /**
     * 开屏动画播放完成
     */
    void hasFinished();
}
