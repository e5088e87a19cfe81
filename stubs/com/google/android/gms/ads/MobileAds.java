// Stand-in for Google Mobile Ads' MobileAds, an ad service that is not rebuilt here: initializing
// does nothing, and no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
