/*
 * Plain View; the SDK's AdView is a ViewGroup.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view; the ad service is not rebuilt. It keeps the request it
 * is asked to load and shows nothing.
 */
public final class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
