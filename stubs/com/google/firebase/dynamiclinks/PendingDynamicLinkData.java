// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links is not served here): only the
// members the app uses.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

/** A resolved dynamic link: the deep link. None is resolved here (FirebaseDynamicLinks finds no link). */
public class PendingDynamicLinkData {
    @Nullable
    public Uri getLink() {
        return null;
    }
}
