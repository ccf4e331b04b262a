// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links is not served here): only the
// members the app uses.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/** A resolved dynamic link: the deep link and when it was clicked. */
public class PendingDynamicLinkData {
    private final Uri link;
    private final long clickTimestamp;
    private final int minimumAppVersion;

    public PendingDynamicLinkData(@Nullable Uri link, long clickTimestamp, int minimumAppVersion) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
        this.minimumAppVersion = minimumAppVersion;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    public int getMinimumAppVersion() {
        return minimumAppVersion;
    }

    public Bundle getExtensions() {
        return new Bundle();
    }
}
