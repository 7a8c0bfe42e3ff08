package com.home.optima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.home.optima.auth.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private HomeServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.setUpDevice();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void guestReachesLandingScreen() throws Exception {
        AppHost.open(AppHost.launcherIntent());

        Intent next = AppHost.nextScreen(10_000);

        assertNotNull("the splash screen routes nowhere", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a fresh install is registered", false, HOApp.getInstance().getPrefs().getString("user_id", "").isEmpty());
    }
}
