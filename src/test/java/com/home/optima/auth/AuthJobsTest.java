/*
 * Tests of the account features other than the basic sign-up journey: sign-in errors, password
 * reset and change, the phone step's extra reply, the country picker, the menu and the screens it
 * opens, logout, user messages, the optimize questions, the join-team form, the sign-up links and
 * form validation. Each test starts with a fresh account made by AppHost.newAccount in setUp. Its
 * password is kept in a field, and most tests sign in with it through signIn before opening a
 * screen from the menu. Results are read from alerts through alertText, from toasts, from the
 * preferences, and from the next intent the app starts.
 */
package com.home.optima.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.AboutUsActivity;
import com.home.optima.AppHost;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.WebviewActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.homeestimate.MyHomeActivity;
import com.home.optima.jointeam.JoinTeamActivity;
import com.home.optima.menu.MenuActivity;
import com.home.optima.mortgage.MortgageActivity;
import com.home.optima.premium.OptimizeScreen2Activity;
import com.home.optima.premium.OptimizeScreen3Activity;
import com.home.optima.usermessage.UserMessageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The account jobs besides sign-up: sign-in errors, passwords, the country picker, the menu and its side screens. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * One email and phone pair serves every test; setUp registers it again before each one.
     */
    private static final String EMAIL = "bo.chan@example.com";
    private static final String PHONE = "4165550199";

    @Rule
    public final AppHost.Host host = new AppHost.Host();
    /**
     * The password the server gave the account made in setUp; the tests that sign in use it as the
     * current password.
     */
    private String password;

    @Before
    public void setUp() throws Exception {
        // This runs before each test, so every test, including those that never sign in, starts
        // with this account already registered.
        password = AppHost.newAccount(EMAIL, PHONE);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnSignIn() throws Exception {
        // Prefixing the real password guarantees a value that differs from it.
        Activity login = fillSignIn(EMAIL, "not-" + password);

        assertEquals("Invalid email or password.", alertText());
        // A short limit is enough here: a failed sign-in should start no screen at all, so a null
        // intent is what passes.
        assertNull("a wrong password opened a screen", AppHost.nextScreen(500));
        assertFalse(login.isFinishing());
        // The user_login flag defaults to false, so this only fails if the failed attempt set it.
        assertFalse(HOApp.getInstance().getPrefs().getBoolean("user_login", false));
    }

    @Test
    public void forgotPasswordSendsANewPasswordThatSignsIn() throws Exception {
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tvForgotPassword).performClick();
        // The forgot-password screen is opened from the sign-in screen's link, not started
        // directly, so the link itself is tested as well.
        Activity forgot = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        ((EditText) forgot.findViewById(R.id.etEmail)).setText(EMAIL);
        ((EditText) forgot.findViewById(R.id.etPhoneNumber)).setText(PHONE);
        forgot.findViewById(R.id.btnUpgradeNow).performClick();

        // The screen finishing is taken as the sign that the server replied to the reset request.
        assertTrue("the reset got no reply", AppHost.await(forgot::isFinishing, 10_000));
        // The new password is read from the latest toast and must sign in by itself; the password
        // from setUp is not used in this test.
        String reset = AppHost.passwordIn(ShadowToast.getTextOfLatestToast());
        signIn(EMAIL, reset);
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        signIn(EMAIL, password);
        // The change screen needs a signed-in user, so it is reached from the menu after signIn.
        Activity change = openFromMenu(R.id.tvChangePassword, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.etNewPassword)).setText("newsecret7");
        ((EditText) change.findViewById(R.id.etConfrimPassword)).setText("newsecret7");
        change.findViewById(R.id.btnchangePassword).performClick();

        assertTrue("the change got no reply", AppHost.await(change::isFinishing, 10_000));
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // After the change, the setUp password must fail with the same message as any wrong
        // password, and only then is the new one tried.
        fillSignIn(EMAIL, password);
        assertEquals("the old password still signs in", "Invalid email or password.", alertText());
        signIn(EMAIL, "newsecret7");
    }

    @Test
    public void phoneStepAlsoSendsThePositionAndDeviceBeforeSignIn() throws Exception {
        Activity signUp = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        ((EditText) signUp.findViewById(R.id.etFirstName)).setText("Cy");
        ((EditText) signUp.findViewById(R.id.etLastName)).setText("Diaz");
        ((EditText) signUp.findViewById(R.id.etEmail)).setText("cy.diaz@example.com");
        signUp.findViewById(R.id.btnCreateAccount).performClick();
        // This account is separate from the one made in setUp, so its phone step is the first for
        // that email.
        Activity phone = AppHost.open(AppHost.nextScreen(10_000));
        ((EditText) phone.findViewById(R.id.etPhoneNumber)).setText("4165550124");
        phone.findViewById(R.id.btnUpgradeNow).performClick();

        // The message is awaited but its password is not used; the assertions that follow concern
        // only what happens after it.
        AppHost.message();
        assertEquals(LoginActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());
        // The realtor_id preference starts empty for this new user, so a non-empty value shows the
        // phone step stored a realtor from its reply before moving to sign-in.
        assertFalse("the realtor of the update-info reply was not kept", HOApp.getInstance().getPrefs().getString("realtor_id", "").isEmpty());
        // All AlertDialogs shown so far in this test are counted; exactly one means the password
        // message was not shown twice.
        assertEquals("the password message shows twice", 1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
    }

    @Test
    public void countryPickerReturnsTheChosenCodeToThePhoneScreen() throws Exception {
        Activity phone = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity.class));
        TextView country = phone.findViewById(R.id.tvCountryCode);
        // The picker starts on Canada as the default country.
        assertEquals("Canada (+1)", country.getText().toString());
        country.performClick();
        Intent pick = AppHost.nextScreen(1_000);
        Activity picker = AppHost.open(pick);
        ((EditText) picker.findViewById(R.id.etSearch)).setText("united k");
        RecyclerView list = picker.findViewById(R.id.rvCountries);
        // Both counts must be 1: the adapter must have filtered down to a single country, and that
        // one row must be laid out before it can be clicked.
        assertTrue("no country matches", AppHost.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 2_000));
        list.getChildAt(0).performClick();

        // Choosing a row finishes the picker at once, with no extra confirmation.
        assertTrue(picker.isFinishing());
        // The test hands the picker's result code and intent to the phone screen itself, pairing
        // them with the intent that started the picker.
        shadowOf(phone).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("United Kingdom (+44)", country.getText().toString());
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        signIn(EMAIL, password);
        Activity menu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        assertEquals(EMAIL, ((TextView) menu.findViewById(R.id.tvEmail)).getText().toString());
        // Each pair is a menu entry's view id and the screen class it should start. They are
        // checked in this order on the same menu screen, which stays open between clicks.
        Object[][] entries = {{R.id.tvHomeWorth, MyHomeActivity.class}, {R.id.tvgetPreAproved, MortgageActivity.class},
                {R.id.tvUpgradePremium, OptimizeScreen2Activity.class}, {R.id.tvLandTransferCalculator, WebviewActivity.class},
                {R.id.tvContactUs, AboutUsActivity.class}, {R.id.tvChangePassword, ChangePasswordActivity.class},
                {R.id.tvteam, JoinTeamActivity.class}};
        for (Object[] entry : entries) {
            menu.findViewById((Integer) entry[0]).performClick();
            Intent next = AppHost.nextScreen(1_000);
            assertNotNull(entry[1] + " not opened", next);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // The land transfer calculator reuses the web view screen, so it must also carry its
            // page address in the web_url extra.
            if (entry[1] == WebviewActivity.class) {
                assertNotNull("the calculator has no address", next.getStringExtra("web_url"));
            }
        }
    }

    @Test
    public void logoutClearsTheSessionButKeepsTheEmail() throws Exception {
        signIn(EMAIL, password);
        Activity menu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.findViewById(R.id.tvLogout).performClick();

        assertEquals(LandingActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());
        assertTrue(menu.isFinishing());
        assertFalse(HOApp.getInstance().getPrefs().getBoolean("user_login", false));
        // Logout clears user_id to the empty string, the same value a missing key gives here.
        assertEquals("", HOApp.getInstance().getPrefs().getString("user_id", ""));
        // The email is kept after logout, while the session flag and user id are cleared.
        assertEquals(EMAIL, HOApp.getInstance().getPrefs().getString("user_email", ""));

        Activity guestMenu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // With no one signed in, the logout entry shows the login text instead.
        assertEquals(guestMenu.getString(R.string.login), ((TextView) guestMenu.findViewById(R.id.tvLogout)).getText().toString());
    }

    @Test
    public void userMessagesListTheThreadAndSendAMessage() throws Exception {
        signIn(EMAIL, password);
        UserMessageActivity chat = (UserMessageActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UserMessageActivity.class));
        // The header shows the name of the realtor held by the app object, which sign-in filled.
        assertEquals(HOApp.getInstance().getRealtorDetails().getName(), ((TextView) chat.findViewById(R.id.tvRealtorName)).getText().toString());
        RecyclerView thread = chat.findViewById(R.id.rvMessages);
        EditText text = chat.findViewById(R.id.etMessage);
        text.setText("Is 12 Elm St still for sale?");
        chat.findViewById(R.id.btnSend).performClick();

        // Only one message is sent in this test, so a count of exactly one means it was added; the
        // cleared input is checked after that.
        assertTrue("the message was not added", AppHost.await(() -> thread.getAdapter().getItemCount() == 1, 10_000));
        assertEquals("", text.getText().toString());
        UserMessageActivity again = (UserMessageActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UserMessageActivity.class));
        RecyclerView reloaded = again.findViewById(R.id.rvMessages);
        // A second chat screen has to load the thread from the server, so a count of one there
        // shows the message was stored and not just added locally.
        assertTrue("the thread was not listed", AppHost.await(() -> reloaded.getAdapter().getItemCount() == 1, 10_000));
    }

    @Test
    public void optimizeFromTheMenuSavesTheAnswersAndShowsHomes() throws Exception {
        signIn(EMAIL, password);
        Activity needs = openFromMenu(R.id.tvUpgradePremium, OptimizeScreen2Activity.class);
        RecyclerView requirements = needs.findViewById(R.id.rvRequirements);
        RecyclerView factors = needs.findViewById(R.id.rvNeighbourhood);
        assertTrue(AppHost.await(() -> requirements.getChildCount() > 0 && factors.getChildCount() > 0, 2_000));
        // The first requirement and the second neighbourhood factor are picked by clicking each
        // row's name view. The wait above makes sure both lists have laid out rows.
        requirements.getChildAt(0).findViewById(R.id.tvName).performClick();
        factors.getChildAt(1).findViewById(R.id.tvName).performClick();
        needs.findViewById(R.id.btnNext).performClick();

        Activity plans = AppHost.open(AppHost.nextScreen(10_000));
        assertEquals(OptimizeScreen3Activity.class, plans.getClass());
        // One answer per question on the second optimize screen, clicked before submitting.
        for (int id : new int[]{R.id.tvOptYes, R.id.tvOptBuy, R.id.tv_0_3_months, R.id.tvAgentNo}) {
            plans.findViewById(id).performClick();
        }
        plans.findViewById(R.id.btnSubmit).performClick();

        Intent home = AppHost.nextScreen(10_000);
        assertNotNull("the answers were not saved", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The saved answers set the filled_optimize_search_form preference, besides moving on to
        // the home list.
        assertTrue(HOApp.getInstance().getPrefs().getBoolean("filled_optimize_search_form", false));
    }

    @Test
    public void joinTeamFromTheMenuSendsTheForm() throws Exception {
        signIn(EMAIL, password);
        Activity join = openFromMenu(R.id.tvteam, JoinTeamActivity.class);
        RecyclerView reviews = join.findViewById(R.id.rvUserReviews);
        // The reviews arrive on their own call, and the form is only filled once they are listed.
        assertTrue("no reviews listed", AppHost.await(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() > 0, 10_000));
        ((EditText) join.findViewById(R.id.etFirstName)).setText("Bo");
        ((EditText) join.findViewById(R.id.etEmail)).setText(EMAIL);
        ((EditText) join.findViewById(R.id.etPhoneNumber)).setText(PHONE);
        join.findViewById(R.id.btnBookPhoneCall).performClick();

        // The alert text doubles as the failure message, so a wrong greeting shows what was
        // displayed.
        assertTrue(alertText(), alertText().startsWith("Thank you, Bo!"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the dialog's positive button must close the form as well as the dialog.
        assertTrue("the thanks did not close the form", AppHost.await(join::isFinishing, 1_000));
    }

    @Test
    public void signUpLinksOpenTheTermsAndThePrivacyPolicy() throws Exception {
        Activity signUp = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        TextView terms = signUp.findViewById(R.id.tvTermsOfService);
        Spanned text = (Spanned) terms.getText();
        for (String[] link : new String[][]{{"Terms of Use", "terms.html"}, {"Privacy Policy", "privacy.html"}}) {
            // Each link is found by the first position of its label in the text. Only the span at
            // that position is taken, and its onClick is called directly, standing in for a touch.
            int at = text.toString().indexOf(link[0]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);
            Intent page = AppHost.nextScreen(1_000);
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            // Both links open the same web view screen; only the file extra tells the two pages
            // apart.
            assertEquals(link[1], page.getStringExtra("file"));
            // The page screen is also opened, so that building it with that extra runs before the
            // next link is tried.
            AppHost.open(page);
        }
    }

    /** Each form names its first missing or wrong field and sends nothing; a clear icon empties its field. */
    @Test
    public void formsStopAtTheFirstBadFieldAndSendNothing() throws Exception {
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        EditText email = login.findViewById(R.id.etEmail);
        // Each case is an email, a password and the expected message. The order follows the
        // checks: no email, then a malformed email, then a good email with no password.
        String[][] cases = {{"", "x", login.getString(R.string.please_enter_email_address)},
                {"bo.chan@", "x", login.getString(R.string.please_enter_valid_email_address)},
                {EMAIL, "", login.getString(R.string.please_enter_password)}};
        for (String[] c : cases) {
            email.setText(c[0]);
            ((EditText) login.findViewById(R.id.etPassword)).setText(c[1]);
            login.findViewById(R.id.btnSignIn).performClick();
            assertEquals(c[2], alertText());
            // The dialog is dismissed so each case starts with no alert showing.
            ShadowDialog.getLatestDialog().dismiss();
        }
        email.requestFocus();
        // Focus moves into the email field and then out of it, to the password field, before the
        // clear icon is checked.
        login.findViewById(R.id.etPassword).requestFocus();
        assertEquals("a valid email shows no clear icon", View.VISIBLE, login.findViewById(R.id.ivClearEmail).getVisibility());
        login.findViewById(R.id.ivClearEmail).performClick();
        assertEquals("", email.getText().toString());

        signIn(EMAIL, password);
        Activity change = openFromMenu(R.id.tvChangePassword, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.etNewPassword)).setText("newsecret7");
        ((EditText) change.findViewById(R.id.etConfrimPassword)).setText("newsecret8");
        change.findViewById(R.id.btnchangePassword).performClick();
        assertEquals(change.getString(R.string.password_mismatch), alertText());
        // With mismatched passwords nothing is sent, so the screen must still be open when the
        // short wait ends.
        assertFalse("the mismatch was sent", AppHost.await(change::isFinishing, 1_000));
    }

    // ---------------------------------------------------------------- helpers

    private static Activity fillSignIn(String email, String password) throws Exception {
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();
        return login;
    }

    /** Signs in on the sign-in screen, as LoginCallback does it, up to the home screen it starts. */
    private static void signIn(String email, String password) throws Exception {
        fillSignIn(email, password);
        // A successful sign-in is shown only by the home screen being started; the intent is
        // checked but that screen is not opened.
        Intent home = AppHost.nextScreen(10_000);
        assertNotNull("not signed in", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    private static Activity openFromMenu(int entry, Class<?> screen) throws Exception {
        // A new menu screen is opened on every call, so the entry is clicked on a menu in its
        // starting state.
        Activity menu = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.findViewById(entry).performClick();
        // The entry's screen is opened here, so callers get a live activity to fill in.
        Activity next = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(screen, next.getClass());
        return next;
    }

    /** The message of the alert the app shows next. */
    private static String alertText() {
        return ((TextView) AppHost.awaitAlert().findViewById(android.R.id.message)).getText().toString();
    }
}
