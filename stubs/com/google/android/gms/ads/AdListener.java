// Stand-in for Google Mobile Ads' AdListener: the callbacks an ad reports to; this stand-in never
// has an ad, so nothing calls them.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
