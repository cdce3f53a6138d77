/*
 * Writes info and warning messages to the Android log under the tag "Ads".
 */
package com.google.android.gms.ads.internal;

import android.util.Log;

/** Stand-in for the ads SDK's log. */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
