// Stand-in for facebook-core's com.facebook.FacebookSdk: keeps the settings the app makes; nothing reads them,
// since nothing goes to a network.
package com.facebook;

public final class FacebookSdk {

    private static volatile boolean autoInitEnabled;
    private static volatile boolean autoLogAppEventsEnabled;
    private static volatile boolean advertiserIDCollectionEnabled;

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIDCollectionEnabled = enabled;
    }
}
