// Stand-in for the Google Mobile Ads SDK, not served here; no ad network: nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner slot that stays empty: loadAd fetches nothing and tells the listener nothing (so a
 * caller's retry-on-failure never loops).
 */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequest request) {}

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
