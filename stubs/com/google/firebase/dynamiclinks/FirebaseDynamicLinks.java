// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links is not served here, and the link
// service is not rebuilt): only the members the app uses.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Resolves the dynamic link an app was opened with. No link service exists here, so the task completes
 * successfully with no link (null), as the real one does for an intent that carries no pending dynamic link.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    protected FirebaseDynamicLinks() {
    }

    @NonNull
    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
        return Tasks.forResult(null);
    }
}
