package v2;

import android.content.Context;

/** Stand-in for the ads SDK's flag set, under its obfuscated name; c(Context) loads nothing. */
public final class eq {
    public static final qr D7 = new qr();

    public static void c(Context context) {
    }
}
