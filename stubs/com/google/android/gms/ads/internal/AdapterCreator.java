package com.google.android.gms.ads.internal;

/** Stand-in for the ads SDK's adapter creator. */
public final class AdapterCreator {
}
