package com.google.android.gms.ads.internal;

/** Stand-in for an ads SDK flag; every flag answers false. */
public final class Flag {
    public static final Flag INIT_ON_BACKGROUND_THREAD = new Flag();
    public static final Flag INIT_ON_WORKER_THREAD = new Flag();

    public Object get() {
        return Boolean.FALSE;
    }
}
