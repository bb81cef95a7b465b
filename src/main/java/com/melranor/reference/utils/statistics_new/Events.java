package com.melranor.reference.utils.statistics_new;

import android.app.Activity;
import android.util.Log;

/**
 * Usage statistics; events are recorded to the log under the tag "Events".
 */
public class Events {
    private static final String TAG = "Events";
    private final String screen;

    private Events(Activity activity) {
        screen = activity.getClass().getSimpleName();
    }

    public static Events get(Activity activity) {
        return new Events(activity);
    }

    public Navigation navigation() {
        return new Navigation();
    }

    /**
     * Navigation events.
     */
    public class Navigation {
        public void onPageOpen(String page) {
            Log.i(TAG, screen + ": page open " + page);
        }
    }
}
