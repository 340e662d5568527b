// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdSize size;

    public AdView(Context context) { super(context); setBackgroundColor(0xFFFFC107); }
    public void setAdSize(AdSize adSize) { size = adSize; }
    public void setAdUnitId(String adUnitId) {}
    /**
     * Loads and draws nothing: the view is a coloured block measured to the ad size in dp, where
     * the real AdView requests and renders an ad.
     */
    public void loadAd(AdRequest request) {}
    public void destroy() { Log.i("Ads", "banner destroyed"); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * dp), (int) (size.height * dp));
    }
}
