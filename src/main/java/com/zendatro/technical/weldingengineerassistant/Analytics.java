/*
 * Application subclass that lazily builds one analytics Tracker per TrackerName and caches it in a
 * map, so every caller that casts getApplication() to it shares the same tracker.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class Analytics extends Application {

    HashMap trackers = new HashMap();

    public synchronized Tracker getTracker(TrackerName trackerID) {
        if (!trackers.containsKey(trackerID)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);

            // APP_TRACKER is configured from the app_tracker XML resource; any other name gets a
            // tracker built from the literal property id string.
            Tracker t = (trackerID == TrackerName.APP_TRACKER) ? analytics.newTracker(R.xml.app_tracker) : analytics.newTracker("UA-XXXXXXXX-X");

            trackers.put(trackerID, t);
        }

        return (Tracker) trackers.get(trackerID);
    }
}
