// Stand-in for the Google Mobile Ads SDK, not served here; no ad network: nothing is fetched or shown.
package com.google.android.gms.ads.initialization;

/** Passed to OnInitializationCompleteListener; carries nothing here. */
public final class InitializationStatus {
}
