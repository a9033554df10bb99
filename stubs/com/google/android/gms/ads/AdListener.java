// Stand-in for the Google Mobile Ads SDK, which is not served here: ad events, none of which comes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
