/*
 * Holds one app-wide context so events can be logged to Firebase Analytics from static calls.
 */
package com.fenrivel.androidclient.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
    private static Context context;

    public static void init(Context context) {
        // Stores the application context, not the activity; init must precede tracking.
        Analytics.context = context.getApplicationContext();
    }

    public static void trackFirebaseEvent(String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
