// Stand-in for Facebook Audience Network.
package com.facebook.ads;

public interface RewardedVideoAdListener {
    void onAdLoaded(Ad ad);
    void onRewardedVideoCompleted();
    void onRewardedVideoClosed();
}
