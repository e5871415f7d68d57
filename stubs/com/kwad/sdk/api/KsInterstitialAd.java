package com.kwad.sdk.api;

import android.app.Activity;

// Stand-in for the Kuaishou ad SDK's interstitial ad (an ad service, not served).
public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
