/*
 * Holds one Google rewarded ad for an activity. When the user earns a reward, showRewardedAd sends
 * the id to the Unity object Android_Unity_Ads as GoogleRewardSuccess.
 */
package Google.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.player.UnityPlayer;

public class Xin_RewardedAd {
    private Activity activity;
    private RewardedAd rewardedAd;

    public void Init(Activity activity) {
        this.activity = activity;
        // Each Init replaces the ad object, because this class does not reload an ad once it has
        // been shown.
        rewardedAd = new RewardedAd(activity, "ca-app-pub-3940256099942544/5224354917");
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
    }

    public void showRewardedAd(final int id) {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads", "GoogleRewardSuccess", Integer.toString(id));
                }
            });
        }
        // This runs even when nothing was shown, so a fresh ad is always loading. Init must have
        // run once before, or activity and rewardedAd are null here.
        Init(activity);
    }
}
