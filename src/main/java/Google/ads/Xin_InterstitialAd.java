/*
 * Keeps one Google interstitial ad loaded. Init must run first, because showInterstitial uses the
 * field it sets. showInterstitial shows the ad only if it has finished loading, then requests the
 * next one whether or not it showed.
 */
package Google.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Xin_InterstitialAd {
    private InterstitialAd interstitialAd;

    public void Init(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
