package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Firebase Messaging's service: the app overrides what it receives. */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /** hands a message to the service, as the platform does when a push arrives */
    public void deliver(RemoteMessage message) {
        onMessageReceived(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
