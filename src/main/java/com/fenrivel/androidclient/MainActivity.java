/*
 * Launch screen that readies analytics, then builds and shows the rating prompt backed by this
 * activity's preferences.
 */
package com.fenrivel.androidclient;

import android.app.Activity;
import android.os.Bundle;

import com.fenrivel.androidclient.analytics.Analytics;
import com.fenrivel.androidclient.fragments.RateUsDialog;
import com.fenrivel.androidclient.utils.UserPreferences;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the prompt is built, so any event tracked from it finds a context.
        Analytics.init(this);
        new RateUsDialog(this, new UserPreferences(this)).showDialog();
    }
}
