// Stand-in for Facebook Audience Network.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {}
    public void setAdListener(RewardedVideoAdListener adListener) { listener = adListener; }
    /**
     * Reports loaded at once, and show reports completed then closed at once; the real ad loads
     * asynchronously and rewards only a watched video.
     */
    public void loadAd() { listener.onAdLoaded(this); }
    public void destroy() {}

    public void show() {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
