package app.tasks;

import android.app.Activity;

// Stand-in for the ad module's show tracker (statistics, not served): records nothing.
public final class ActivityHelper {
    public static void track(Activity activity, String callerName) {
    }
}
