// Plain stand-in for the bytedance ad SDK's ad loader: every load answers onError with "no ad".
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(-1, "no ad");
    }
}
