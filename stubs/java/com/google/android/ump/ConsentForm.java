// Stand-in for Google's User Messaging Platform (consent SDK), not served here; consent is never required.
package com.google.android.ump;

import android.app.Activity;

/** Never handed out here (no form is available); showing one would be dismissed at once. */
public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private ConsentForm() {}

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
