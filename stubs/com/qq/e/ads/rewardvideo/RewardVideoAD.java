package com.qq.e.ads.rewardvideo;

import android.app.Activity;

// Stand-in for the GDT ad SDK's reward video ad (an ad service, not served): shows nothing.
public class RewardVideoAD {
    private int mBidEcpm;

    /**
     * Returns only what setBidECPM last set, 0 before that; the GDT SDK reports the loaded ad's
     * eCPM.
     */
    public int getECPM() {
        return mBidEcpm;
    }

    public void setBidECPM(int ecpm) {
        mBidEcpm = ecpm;
    }

    public void showAD(Activity activity) {
    }
}
