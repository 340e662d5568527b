// Stand-in for Google Play Billing.
package com.android.billingclient.api;

public class BillingFlowParams {
    String sku, type;

    /**
     * The params object doubles as its own builder, whereas the real newBuilder returns a separate
     * BillingFlowParams.Builder.
     */
    public static BillingFlowParams newBuilder() { return new BillingFlowParams(); }
    public BillingFlowParams setSku(String skuId) { sku = skuId; return this; }
    public BillingFlowParams setType(String skuType) { type = skuType; return this; }
    public BillingFlowParams build() { return this; }
}
