package app.camera;

import android.util.Log;

import java.util.Arrays;

// Stand-in for the CameraView library's logger (renamed, not served): level 0 verbose, 2 warning.
public class EventLogger {
    public void log(int level, Object... data) {
        // Levels 1 and 3, which are info and error in CameraView's CameraLogger, print as verbose
        // here.
        Log.println(level == 2 ? Log.WARN : Log.VERBOSE, "CameraView", Arrays.toString(data));
    }
}
