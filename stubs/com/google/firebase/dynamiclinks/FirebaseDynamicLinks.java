// Stand-in for firebase-dynamic-links' com.google.firebase.dynamiclinks.FirebaseDynamicLinks: the dynamic link of
// an intent is its data Uri; the task succeeds with that link, or with null when the intent has no data, as the
// real one does when there is no pending link. Nothing goes to a network.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(intent == null || intent.getData() == null ? null
                : new PendingDynamicLinkData(intent.getData()));
    }
}
