// Stand-in for the Google Mobile Ads SDK, not served here; no ad network: nothing is fetched or shown.
package com.google.android.gms.ads;

/** Banner events; the stand-in AdView never loads an ad, so it sends none of them. */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdClosed() {}
}
