package com.jalravik.book.ui.ad.gdt;

import com.jalravik.book.ui.ad.sdk.SplashActivity;

/**
 * 开屏页 of ad platform "2". With no ads to show it behaves as SplashActivity.
 */
public class SplashgdtActivity extends SplashActivity {
}
