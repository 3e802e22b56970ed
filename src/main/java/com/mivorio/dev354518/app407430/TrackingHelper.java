/*
 * Logs page sessions at info level under the TrackingHelper tag. A start line names both the given
 * session name and the page's class, an end line names only the class, and init does nothing.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.util.Log;

/**
 * Tracks page sessions. No analytics service is set up, so each session is logged from its start,
 * with the page's name, to its end.
 */
final class TrackingHelper {
    private static final String TAG = "TrackingHelper";

    private TrackingHelper() {}

    static void init(Activity page) {}

    static void startSession(Activity page, String name) {
        Log.i(TAG, "session start: " + name + " (" + page.getClass().getSimpleName() + ")");
    }

    static void endSession(Activity page) {
        Log.i(TAG, "session end: " + page.getClass().getSimpleName());
    }
}
