/*
 * Loads one Facebook rewarded video per ShowReward call and shows it as soon as it has loaded.
 * When the video completes, the id passed in goes to the Unity object Android_Unity_Ads as
 * FacebookRewardSuccess, and the ad is destroyed when it closes.
 */
package Facebook.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.player.NewUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class RewardedVideoFragment {
    public void ShowReward(final int id) {
        final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(NewUnityPlayerActivity.uact, "YOUR_FACEBOOK_PLACEMENT_ID");
        // The listener is set before loadAd because loading drives the show, reward and destroy
        // steps.
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override public void onAdLoaded(Ad ad) { rewardedVideoAd.show(); }
            @Override public void onRewardedVideoClosed() { rewardedVideoAd.destroy(); }

            @Override
            public void onRewardedVideoCompleted() {
                UnityPlayer.UnitySendMessage("Android_Unity_Ads", "FacebookRewardSuccess", Integer.toString(id));
            }
        });
        rewardedVideoAd.loadAd();
    }
}
