/*
 * Returns the Google advertising id for a context. The Play services lookup blocks and must run
 * off the main thread.
 */
package com.unity3d.player;

import android.content.Context;

public class AdvertisingIdClient {
    public static String getGoogleAdId(Context context) throws Exception {
        return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
