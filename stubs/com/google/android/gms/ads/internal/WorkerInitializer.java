package com.google.android.gms.ads.internal;

import android.content.Context;

import callbacks.ResultListener;

/** Stand-in for the ads SDK's task that initialises it on its worker executor. */
public final class WorkerInitializer extends BackgroundInitializer {
    public WorkerInitializer(MobileAdsSettingManager settings, Context context, ResultListener listener, int kind) {
        super(settings, context, listener);
    }
}
