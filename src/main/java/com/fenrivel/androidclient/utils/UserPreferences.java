/*
 * Writes booleans to the app-private "user_preferences" file, which tests read back by that name.
 */
package com.fenrivel.androidclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {
    private SharedPreferences sharedPreferences;

    public UserPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public void setBooleanPreferences(String key, boolean value) {
        // apply persists in the background; same-process readers see the value immediately.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
