// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links is not served here): only the
// members the app uses.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

/** A resolved dynamic link: the deep link. */
public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(@Nullable Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
