package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad size. */
public final class AdSize {
}
