package w1;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import callbacks.ResultListener;
import callbacks.ResultStatus;

import com.google.android.gms.ads.RequestConfiguration;

import v2.nz;

/**
 * Stand-in for the mobile ads SDK's settings manager, under its obfuscated name; the ad service is
 * not rebuilt. Initialising completes at once, through the callback that the client holds.
 */
public final class m2_2 {
    private static final m2_2 instance = new m2_2();

    /** Listeners waiting for initialisation. */
    public final List<ResultListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    /** Initialising. */
    public boolean d;
    /** Initialised. */
    public boolean e;
    public RequestConfiguration f;

    public static m2_2 c() {
        return instance;
    }

    public ResultStatus b() {
        return new ResultStatus();
    }

    public void f(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    public void e(Context context, String appId, ResultListener listener) {
        c.callback.a();
    }

    /** The SDK's client: keeps the initialisation callback. */
    public static final class Client {
        private l2_2 callback;

        public void L2(l2_2 callback) throws RemoteException {
            this.callback = callback;
        }

        public void A1(nz adapterCreator) throws RemoteException {
        }
    }
}
