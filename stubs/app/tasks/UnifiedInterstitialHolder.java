package app.tasks;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

// Stand-in for the ad module's GDT interstitial holder (an ad service, not served).
public class UnifiedInterstitialHolder {
    public UnifiedInterstitialAD interstitialAd;

    public void show(Activity activity) {
        if (interstitialAd != null) interstitialAd.show(activity);
    }
}
