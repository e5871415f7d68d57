package com.qq.e.ads.interstitial2;

import android.app.Activity;

// Stand-in for the GDT ad SDK's interstitial ad (an ad service, not served): shows nothing.
public class UnifiedInterstitialAD {
    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }
}
