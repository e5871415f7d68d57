package app.tasks;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

// Stand-in for the ad module's interstitial holder (an ad service, not served).
public class DialogHolder {
    public UnifiedInterstitialAD dialog;

    public void show(Activity activity) {
        if (dialog != null) dialog.show(activity);
    }
}
