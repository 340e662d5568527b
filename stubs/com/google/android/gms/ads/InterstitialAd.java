// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) {}
    public boolean isLoaded() { return loaded; }

    /**
     * Marks the ad loaded at once, whereas the real loadAd finishes asynchronously, so isLoaded
     * stays false for a while.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("Ads", "interstitial loaded");
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "interstitial shown");
    }
}
