package com.home.optima;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.HomeServer;

/**
 * Starts the app as a device would (not a test; its name matches no test pattern):
 *   mvn test -Dtest=AppStart
 * The server stand-in listens on loopback, the device has an id and a position, SplashActivity starts
 * from the launcher, and the app goes on by itself; each screen it reaches is printed (and drawn to
 * target/start/N.png when -Drobolectric.graphicsMode=NATIVE is given, where that runtime loads).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        HomeServer server = AppHost.startServer();
        try {
            AppHost.setUpDevice();
            Intent next = AppHost.launcherIntent();
            for (int screen = 1; next != null && screen <= 5; screen++) {
                Activity activity = AppHost.open(next);
                AppHost.await(() -> false, 1500);
                AppHost.show(activity, "target/start/" + screen + ".png");
                next = AppHost.nextScreen(10_000);
            }
        } finally {
            server.stop();
        }
    }
}
