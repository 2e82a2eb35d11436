/*
 * Static helpers: a connectivity check based on the active network, and debug logging under
 * Constants.LOG_TAG.
 */
package com.app.supremeCourtNepal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline; a network that exists but is not
        // connected also returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showDebugLog(String message) {
        Log.d(Constants.LOG_TAG, message);
    }
}
