package app.support;

import android.app.Activity;

// Stand-in for an ad module callback that receives the current activity (not served).
public interface ActivityListener {
    void onActivity(Activity activity);
}
