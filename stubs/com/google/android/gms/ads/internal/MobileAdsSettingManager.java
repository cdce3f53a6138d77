package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import callbacks.ResultListener;
import callbacks.ResultStatus;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Stand-in for the mobile ads SDK's settings manager; the ad service is not rebuilt. Initialising
 * completes at once, through the callback that the client holds.
 */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    /** Listeners waiting for initialisation. */
    public final List<ResultListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Client client;
    public boolean isInitializing;
    public boolean isInitialized;
    public RequestConfiguration requestConfiguration;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public ResultStatus getInitializationStatus() {
        return new ResultStatus();
    }

    public void loadClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    public void initialize(Context context, String appId, ResultListener listener) {
        client.callback.onInitialized();
    }

    /** The SDK's client: keeps the initialisation callback. */
    public static final class Client {
        private InitializationCallback callback;

        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
