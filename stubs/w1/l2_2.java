package w1;

import callbacks.ResultListener;

/**
 * Stand-in for the ads SDK's initialisation callback, under its obfuscated name: once the client
 * is initialised, it marks the settings initialised and tells each waiting listener.
 */
public final class l2_2 {
    private final m2_2 settings;

    public l2_2(m2_2 settings) {
        this.settings = settings;
    }

    public void a() {
        synchronized (settings.b) {
            settings.d = false;
            settings.e = true;
            for (ResultListener listener : settings.a) {
                listener.onResult(settings.b());
            }
            settings.a.clear();
        }
    }
}
