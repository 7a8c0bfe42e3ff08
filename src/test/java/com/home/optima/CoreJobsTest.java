/*
 * Robolectric tests that drive the app's screens against the local HomeServer, which AppHost.Host
 * starts before each test and stops after it. Each test opens an activity through AppHost, clicks
 * views or calls hooks directly, then checks the next started screen with AppHost.nextScreen, the
 * dialog ShadowDialog reports, or what the push service posts. AppHost.await runs the main looper
 * while it waits, so network replies and posted tasks happen between the checks. Tests that need a
 * signed-in user go through logIn, which first creates a new account on the server.
 */
package com.home.optima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.home.optima.auth.LandingActivity;
import com.home.optima.fcm.MyFirebaseMessagingService;
import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeDetailsActivity;
import com.home.optima.homeestimate.MyHomeActivity;
import com.home.optima.homeestimate.MyHomeListActivity;
import com.home.optima.menu.MenuActivity;
import com.home.optima.savedhomes.SavedHomesActivity;
import com.home.optima.sylaza.SylaZaActivity;
import com.home.optima.usermessage.UserMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The core jobs besides the start: push, tab bar, login prompt, exit prompt, contact us, terms, retry. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * The rule's after step runs even when a test fails, and it stops whatever server host.server
     * holds at that point, including one a test put there.
     */
    @Rule
    public final AppHost.Host host = new AppHost.Host();

    @Test
    public void pushOpensTheScreenItsIdNames() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each case pairs a push ID with the screen its tap must open; the last case checks that
        // an unknown ID falls back to HomeActivity.
        Object[][] cases = {{"ShareListing", HomeDetailsActivity.class}, {"Message", UserMessageActivity.class},
                {"Listing", SylaZaActivity.class}, {"Custom Listing Alert", HomeDetailsActivity.class}, {"Other", HomeActivity.class}};
        Intent message = null;
        for (Object[] c : cases) {
            Bundle data = new Bundle();
            data.putString("ID", (String) c[0]);
            data.putString("message", "about " + c[0]);
            data.putString("MLS", "C5605049");
            service.onMessageReceived(new RemoteMessage(data));
            // Every case reads the notification under id 0; the text check below shows it is the
            // current case's notification, not an earlier one.
            Notification posted = shadowOf(manager).getNotification(0);
            assertNotNull("no notification for " + c[0], posted);
            assertEquals("about " + c[0], posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The saved intent of the content PendingIntent is the screen a tap would start; no
            // tap is performed.
            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) c[1]).getName(), tap.getComponent().getClassName());
            // Both listing cases must pass the MLS value from the push data on as home_id.
            if (c[1] == HomeDetailsActivity.class) {
                assertEquals("C5605049", tap.getStringExtra("home_id"));
            }
            // Kept for the guest check after the loop, since Message is the only case that opens
            // UserMessageActivity.
            if (c[1] == UserMessageActivity.class) {
                message = tap;
            }
        }
        // Nobody is signed in here, so the message screen must send the user to LandingActivity
        // within a second.
        AppHost.open(message);
        Intent next = AppHost.nextScreen(1_000);
        assertNotNull("a guest tapping a message is not sent to log in", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newPushTokenIsSentWithTheDevice() throws Exception {
        // The token arrives before the app launches; once the splash moves on it must be stored
        // under fcm_token and flagged as submitted.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        AppHost.open(AppHost.launcherIntent());
        assertNotNull(AppHost.nextScreen(10_000));
        assertEquals("token-1", HOApp.getInstance().getPrefs().getString("fcm_token", ""));
        assertTrue("the token was not sent", HOApp.getInstance().getPrefs().getBoolean("fcm_token_submitted", false));
    }

    @Test
    public void tabBarOpensEachTabScreen() throws Exception {
        // The tabs are chained: each click happens on the screen the previous tab opened, so each
        // screen's own tab bar is used.
        Activity screen = logIn();
        Object[][] tabs = {{R.id.rlSave, SavedHomesActivity.class}, {R.id.rlNew, SylaZaActivity.class},
                {R.id.rlMenu, MenuActivity.class}, {R.id.rlMap, HomeActivity.class}};
        for (Object[] tab : tabs) {
            screen.findViewById((Integer) tab[0]).performClick();
            Intent next = AppHost.nextScreen(1_000);
            assertNotNull("tab " + screen.getResources().getResourceEntryName((Integer) tab[0]) + " opens nothing", next);
            assertEquals(((Class<?>) tab[1]).getName(), next.getComponent().getClassName());
            screen = AppHost.open(next);
            // The badge must be visible and hold a positive whole number with no leading zero,
            // such as 3 or 12 but not 0 or 07; it fills in later, so the test waits for it.
            TextView badge = screen.findViewById(R.id.tvNewHomeCount);
            assertTrue("no new-homes count on " + next.getComponent().getShortClassName(),
                    AppHost.await(() -> badge.isShown() && badge.getText().toString().matches("[1-9][0-9]*"), 5_000));
        }
        // The last tab opened HomeActivity, and its My Home entry must open MyHomeActivity.
        screen.findViewById(R.id.rlMyHome).performClick();
        assertEquals(MyHomeActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());
    }

    @Test
    public void linksOpenTheHomeOrTheEstimates() throws Exception {
        // A view intent for a listing URL goes to the splash, which must open the details screen
        // with C5605049, the number that ends the URL, as home_id.
        AppHost.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/homelistings/170-bremner-blvd-dC5605049"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent next = AppHost.nextScreen(10_000);
        assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C5605049", next.getStringExtra("home_id"));

        AppHost.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/home-estimate"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(MyHomeListActivity.class.getName(), AppHost.nextScreen(10_000).getComponent().getClassName());
    }

    @Test
    public void guestIsAskedToLogInForNewAndSavedHomes() throws Exception {
        Activity menu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.findViewById(R.id.rlNew).performClick();
        // The prompt is read right after the click without waiting, so the click handler must show
        // it at once.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.signin_to_see_newly_listed_homes), ((TextView) prompt.findViewById(R.id.tvMessage)).getText().toString());
        prompt.findViewById(R.id.ivClose).performClick();
        assertFalse(prompt.isShowing());
        // No screen started within 200 ms shows that closing the prompt keeps the guest on the
        // menu.
        assertEquals("a guest was let in", null, AppHost.nextScreen(200));

        menu.findViewById(R.id.rlSave).performClick();
        prompt = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.sign_to_see_saved_listings), ((TextView) prompt.findViewById(R.id.tvMessage)).getText().toString());
        // Unlike the close icon above, the login button must move on to LandingActivity.
        prompt.findViewById(R.id.btnLogin).performClick();
        assertEquals(LandingActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() throws Exception {
        Activity menu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.are_you_sure_want_to_exist), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The negative answer must close the prompt and leave the menu running.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue("no closes nothing", AppHost.await(() -> !prompt.isShowing(), 1_000));
        assertFalse(menu.isFinishing());

        // A second back press shows a new prompt, whose positive button must finish the menu.
        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("yes does not leave", AppHost.await(menu::isFinishing, 1_000));
    }

    @Test
    public void contactUsShowsTheAgent() throws Exception {
        AppHost.open(AppHost.launcherIntent());
        AppHost.nextScreen(10_000);
        Activity menu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.findViewById(R.id.tvContactUs).performClick();
        Activity about = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(AboutUsActivity.class, about.getClass());
        TextView name = about.findViewById(R.id.tvName);
        // The agent's name fills in later, so the test waits for any text before comparing it with
        // what HOApp holds.
        assertTrue("no agent shown", AppHost.await(() -> name.length() > 0, 10_000));
        assertEquals(HOApp.getInstance().getRealtorDetails().getName(), name.getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tvDesignation)).getText().toString().contains("Brokerage"));
    }

    @Test
    public void signUpLinksShowTermsAndPrivacy() throws Exception {
        Activity signUp = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), com.home.optima.auth.SignUpActivity.class));
        TextView terms = signUp.findViewById(R.id.tvTermsOfService);
        // The spans are matched to the pages table by index: the first must open the terms page
        // and the second the privacy page.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        String[][] pages = {{"Terms of Use", "terms.html"}, {"Privacy Policy", "privacy.html"}};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(terms);
            Activity web = AppHost.open(AppHost.nextScreen(1_000));
            assertEquals(WebviewActivity.class, web.getClass());
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.tvHeader)).getText().toString());
            // Each page must load from the app's assets, and readAssetFile must return markup for
            // it.
            assertEquals("file:///android_asset/" + pages[i][1], shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
            assertTrue("no " + pages[i][1], ((BaseActivity) web).readAssetFile(pages[i][1]).contains("<"));
            web.findViewById(R.id.ivBack).performClick();
            assertTrue("back stays", web.isFinishing());
        }
    }

    @Test
    public void serverErrorDialogRetriesOrCloses() throws Exception {
        // With the server stopped, the splash's first request fails and must bring up the server
        // error dialog.
        host.server.stop();
        Activity splash = AppHost.open(AppHost.launcherIntent());
        assertTrue("no error dialog", AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.error_server_title), ((TextView) error.findViewById(R.id.tvTitle)).getText().toString());
        error.findViewById(R.id.ivClose).performClick();
        assertTrue("close keeps the splash open", splash.isFinishing());

        splash = AppHost.open(AppHost.launcherIntent());
        // No null check is needed here, because the first dialog is still the latest one until the
        // new one appears.
        assertTrue("no error dialog", AppHost.await(() -> ShadowDialog.getLatestDialog().isShowing(), 10_000));
        // The server is back before Try again is pressed; storing it in host.server lets the rule
        // stop it after the test.
        host.server = AppHost.startServer();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTryAgain).performClick();
        // A successful retry must carry on from the splash to LandingActivity.
        Intent next = AppHost.nextScreen(10_000);
        assertNotNull("retry leads nowhere", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A new user signs in (StartTest covers the sign-up screens); returns the home screen. */
    private static Activity logIn() throws Exception {
        Activity home = AppHost.logIn("bo@example.com");
        RecyclerView list = home.findViewById(R.id.rvHomes);
        // The wait's result is ignored: if the adapter has not appeared after ten seconds, the
        // home screen is returned anyway.
        AppHost.await(() -> list.getAdapter() != null, 10_000);
        return home;
    }
}
