package app.stats;

import android.content.Context;

// Stand-in for the statistics SDK's event call (a statistics service, not served): reports nowhere.
public final class EventReporter {
    public static void report(Context context, String eventId, String value) {
    }
}
