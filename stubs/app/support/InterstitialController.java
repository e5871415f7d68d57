package app.support;

import com.kwad.sdk.api.KsInterstitialAd;

// Stand-in for the ad module's Kuaishou interstitial holder (an ad service, not served).
public class InterstitialController {
    public KsInterstitialAd ad;
    public boolean isMuted;
}
