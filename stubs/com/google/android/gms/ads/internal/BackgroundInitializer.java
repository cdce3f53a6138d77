package com.google.android.gms.ads.internal;

import android.content.Context;

import callbacks.ResultListener;

/** Stand-in for the ads SDK's task that initialises it on a background thread. */
public class BackgroundInitializer implements Runnable {
    private final MobileAdsSettingManager settings;
    private final Context context;
    private final ResultListener listener;

    public BackgroundInitializer(MobileAdsSettingManager settings, Context context, ResultListener listener) {
        this.settings = settings;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        settings.initialize(context, null, listener);
    }
}
