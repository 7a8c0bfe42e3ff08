// Stand-in for firebase-dynamic-links' com.google.firebase.dynamiclinks.PendingDynamicLinkData: the deep
// link that a dynamic link wraps.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
