package w1;

import android.content.Context;

import callbacks.ResultListener;

/** Stand-in for the ads SDK's second background initialisation task, under its obfuscated name. */
public final class j2_2 extends i2_2 {
    public j2_2(m2_2 settings, Context context, ResultListener listener, int kind) {
        super(settings, context, listener);
    }
}
