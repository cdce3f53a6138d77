package com.google.android.gms.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's background executors. */
public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public static final Executor WORKER = Executors.newSingleThreadExecutor();
}
