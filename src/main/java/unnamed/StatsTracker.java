/*
 * Writes each tracked text to the debug log; the string concatenation prints a null as "null".
 */
package unnamed;

import android.util.Log;

/**
 * Records what the app requests and shows, in the log.
 */
public final class StatsTracker {

    private StatsTracker() {
    }

    public static void track(String text) {
        Log.d("StatsTracker", "" + text);
    }
}
