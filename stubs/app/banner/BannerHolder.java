package app.banner;

import android.app.Activity;

// Stand-in for the ad module's Pangle banner holder (an ad service, not served).
public class BannerHolder {
    public Activity activity;
}
