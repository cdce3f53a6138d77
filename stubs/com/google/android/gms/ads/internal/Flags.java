package com.google.android.gms.ads.internal;

import android.content.Context;

/** Stand-in for the ads SDK's flag set; load(Context) loads nothing. */
public final class Flags {
    public static final Flag INIT_OFF_CALLING_THREAD = new Flag();

    public static void load(Context context) {
    }
}
