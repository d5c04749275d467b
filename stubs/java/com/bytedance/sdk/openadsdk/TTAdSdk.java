// Plain stand-in for the bytedance ad SDK entry point: hands out an ad manager that never delivers ads.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
