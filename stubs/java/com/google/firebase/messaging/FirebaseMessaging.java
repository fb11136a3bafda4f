// Stand-in for Firebase, not served here; no push server: nothing is sent or received over the network.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /** Succeeds at once; no server is told. */
    public Task<Void> subscribeToTopic(String topic) { return Tasks.forResult(null); }

    /** Fails: there is no push server to issue a registration token. */
    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE: no push server here"));
    }
}
