/*
 * Shared preference key whose boolean marks whether the app was rated.
 */
package com.fenrivel.androidclient.remote;

public class KeyConstants {
    public static final String USER_PREFERENCES_DID_APP_RATED = "did_app_rated";
}
