/*
 * Two user journeys that start from the launcher screen, run under Robolectric with the AppHost
 * rule around each test. Each step clicks a control, takes the intent the app asked to start with
 * AppHost.nextScreen, and opens it with AppHost.open, so the screens are walked in the order a
 * user meets them. The first test stops at the landing screen. The second goes on through sign-up,
 * the phone step, sign-in and the home list, carrying the password shown by the app into the
 * sign-in form.
 */
package com.home.optima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.auth.LoginActivity;
import com.home.optima.auth.PhoneNumberActivity;
import com.home.optima.auth.SignUpActivity;
import com.home.optima.home.HomeActivity;

import com.home.optima.auth.LandingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppHost.Host host = new AppHost.Host();

    @Test
    public void guestReachesLandingScreen() throws Exception {
        AppHost.open(AppHost.launcherIntent());

        // No click is made here, so any intent must come from the splash screen itself. A null
        // result means nothing was started within the limit, and the next assertion names that
        // case.
        Intent next = AppHost.nextScreen(10_000);

        assertNotNull("the splash screen routes nowhere", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // Even a guest who has not signed up is expected to hold a non-empty user_id in the
        // preferences once the splash screen has routed on.
        assertEquals("a fresh install is registered", false, HOApp.getInstance().getPrefs().getString("user_id", "").isEmpty());
    }

    @Test
    public void newUserSignsUpLogsInAndSeesTheHomeList() throws Exception {
        AppHost.open(AppHost.launcherIntent());
        // The landing screen is reached the same way as in the first test and then opened, so that
        // its create-account button can be clicked.
        Activity landing = AppHost.open(AppHost.nextScreen(10_000));
        landing.findViewById(R.id.btnCreateAccount).performClick();

        Activity signUp = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(SignUpActivity.class, signUp.getClass());
        ((EditText) signUp.findViewById(R.id.etFirstName)).setText("Ann");
        ((EditText) signUp.findViewById(R.id.etLastName)).setText("Lee");
        ((EditText) signUp.findViewById(R.id.etEmail)).setText("ann.lee@example.com");
        signUp.findViewById(R.id.btnCreateAccount).performClick();

        // The sign-up reply can take time to arrive, so this step waits up to 10_000 for the phone
        // screen, while the purely local moves wait only 1_000.
        Activity phone = AppHost.open(AppHost.nextScreen(10_000));
        assertEquals(PhoneNumberActivity.class, phone.getClass());
        ((EditText) phone.findViewById(R.id.etPhoneNumber)).setText("4165550123");
        phone.findViewById(R.id.btnUpgradeNow).performClick();
        // The user never types a password: it is pulled out of the message the phone step shows,
        // and the same value is entered on the sign-in screen below.
        String password = AppHost.passwordIn(AppHost.message());

        Activity login = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.etEmail)).setText("ann.lee@example.com");
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();

        Activity home = AppHost.open(AppHost.nextScreen(10_000));
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView list = home.findViewById(R.id.rvHomes);
        // The home list's adapter may be attached or filled after the screen opens, so the check
        // polls until it exists and holds at least one home.
        assertTrue("no homes listed", AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000));
    }
}
