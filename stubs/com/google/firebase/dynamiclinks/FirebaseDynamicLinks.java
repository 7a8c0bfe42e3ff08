// Stand-in for firebase-dynamic-links' com.google.firebase.dynamiclinks.FirebaseDynamicLinks: an intent is a dynamic
// link when its data Uri carries a "link" query parameter, the deep link it wraps; the task succeeds with that deep
// link, or with null for any other intent, as the real one does when there is no pending link. Nothing goes to a
// network.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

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
        String link = intent == null || intent.getData() == null ? null : intent.getData().getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
