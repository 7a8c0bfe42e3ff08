// Stand-in for facebook-core's com.facebook.appevents.AppEventsLogger: activateApp starts no session logging,
// because nothing goes to a network.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
