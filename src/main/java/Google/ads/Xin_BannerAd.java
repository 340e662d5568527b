/*
 * Keeps a Google banner ad at the bottom centre of an activity's content view. Init first closes
 * any banner from an earlier Init, then adds and loads a new AdView. Once the removals it posts
 * have run, repeated Init calls leave one banner in the layout. closeBanner clears the field at
 * once and removes the old view later.
 */
package Google.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Xin_BannerAd {
    private AdView adView;

    public void Init(Activity activity, int id) {
        closeBanner();
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        // The gravity takes effect because addContentView places the view in the activity's
        // content FrameLayout.
        activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Posted to the UI thread, as the game's thread calls this too.
    public void closeBanner() {
        final AdView banner = adView;
        // The field is cleared before the posted removal runs, so a second closeBanner or a
        // following Init cannot remove the same view twice.
        adView = null;
        if (banner != null) {
            banner.post(new Runnable() {
                @Override
                public void run() {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                    banner.destroy();
                }
            });
        }
    }
}
