// Stand-in for firebase-messaging's com.google.firebase.messaging.FirebaseMessagingService: a Service with no
// connection to Firebase; the host delivers a push by calling onMessageReceived and a new token by calling
// onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
