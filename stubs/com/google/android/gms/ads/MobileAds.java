// Stand-in for the Mobile Ads SDK, not served here: it only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        // Only logs; the real call sets up the SDK.
        Log.i("MobileAds", "initialize " + applicationId);
    }
}
