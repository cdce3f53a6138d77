package v2;

import android.util.Log;

/** Stand-in for the ads SDK's log, under its obfuscated name. */
public final class x70 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
