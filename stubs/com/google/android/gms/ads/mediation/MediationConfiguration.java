package com.google.android.gms.ads.mediation;

/** Stand-in for the ads SDK's mediation configuration. */
public final class MediationConfiguration {
}
