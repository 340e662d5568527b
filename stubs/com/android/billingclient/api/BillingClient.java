// Stand-in for Google Play Billing: every purchase is unpaid unless a test calls payForTests(true).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class BillingClient {
    public @interface BillingResponse { int OK = 0; int USER_CANCELED = 1; }
    public @interface SkuType { String INAPP = "inapp"; }

    private static boolean pays;
    private PurchasesUpdatedListener listener;

    public static void payForTests(boolean pay) { pays = pay; }
    public static BillingClient newBuilder(Context context) { return new BillingClient(); }
    public BillingClient setListener(PurchasesUpdatedListener purchasesListener) { listener = purchasesListener; return this; }
    public BillingClient build() { return this; }

    /**
     * Reports OK at once on the calling thread; the real client connects asynchronously and may
     * report a failure.
     */
    public void startConnection(BillingClientStateListener stateListener) { stateListener.onBillingSetupFinished(BillingResponse.OK); }

    /**
     * Opens no purchase screen. It calls the listener at once with USER_CANCELED or, after
     * payForTests(true), with OK and one purchase, and returns OK either way. The real client
     * reports the user's choice later.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i("Billing", "launchBillingFlow " + params.sku + " " + params.type);
        if (pays) {
            listener.onPurchasesUpdated(BillingResponse.OK, List.of(new Purchase()));
        } else {
            listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        }
        return BillingResponse.OK;
    }
}
