package com.google.android.gms.ads.internal;

import callbacks.ResultListener;

/**
 * Stand-in for the ads SDK's initialisation callback: once the client is initialised, it marks the
 * settings initialised and tells each waiting listener.
 */
public final class InitializationCallback {
    private final MobileAdsSettingManager settings;

    public InitializationCallback(MobileAdsSettingManager settings) {
        this.settings = settings;
    }

    public void onInitialized() {
        synchronized (settings.lock) {
            settings.isInitializing = false;
            settings.isInitialized = true;
            for (ResultListener listener : settings.listeners) {
                listener.onResult(settings.getInitializationStatus());
            }
            settings.listeners.clear();
        }
    }
}
