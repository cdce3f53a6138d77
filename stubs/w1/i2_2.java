package w1;

import android.content.Context;

import callbacks.ResultListener;

/** Stand-in for the ads SDK's background initialisation task, under its obfuscated name. */
public class i2_2 implements Runnable {
    private final m2_2 settings;
    private final Context context;
    private final ResultListener listener;

    public i2_2(m2_2 settings, Context context, ResultListener listener) {
        this.settings = settings;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        settings.e(context, null, listener);
    }
}
