package com.bytedance.sdk.openadsdk;

// Stand-in for the Pangle ad SDK's express ad (an ad service, not served): renders nothing.
public interface TTNativeExpressAd {
    void render();
}
