package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the ads SDK's request configuration: the test devices and content tags. */
public final class RequestConfiguration {
    /**
     * Drops all its arguments, unlike the SDK's.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDeviceIds) {
    }
}
