// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {}
    public boolean isLoaded() { return loaded; }

    /**
     * Marks the ad loaded at once and never calls the load callback; the real ad loads
     * asynchronously and reports through that callback.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        Log.i("Ads", "rewarded loaded");
    }

    /**
     * Shows nothing and grants the reward immediately, whereas the real ad grants it only after
     * the user watches.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onUserEarnedReward(new RewardItem() {});
    }
}
