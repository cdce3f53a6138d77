package com.google.android.gms.ads.internal;

/** Stand-in for the ads SDK's client-side state, whose flags reads flag values. */
public final class ClientState {
    public static final ClientState INSTANCE = new ClientState();
    public final FlagValues flags = new FlagValues();

    public static final class FlagValues {
        public Object read(Flag flag) {
            return flag.get();
        }
    }
}
