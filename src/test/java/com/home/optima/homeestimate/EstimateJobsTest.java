/*
 * Robolectric tests that drive the estimate screens of the app end to end against the server held
 * by the AppHost rule, each test acting as a user tapping views and waiting on results. The static
 * helpers chain into the usual entry path: signIn lands on the home list, a tab tap opens My Home,
 * claimHome submits an address, and next checks and opens each screen in turn. next consumes one
 * started intent per call, so the helpers must run in the order the screens open. Waits go through
 * AppHost.await with explicit timeouts, because the data arrives from the server asynchronously.
 */
package com.home.optima.homeestimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapters.ActiveHomesAdapter;
import com.google.gson.Gson;
import com.home.optima.AppHost;
import com.home.optima.R;
import com.home.optima.SplashActivity;
import com.home.optima.auth.LandingActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeDetailsActivity;
import com.home.optima.home.SylaZaOnMapActivity;
import com.home.optima.pojo.homeestimate.soldhome.SoldHomeData;
import com.home.optima.savedhomes.SavedHomesActivity;
import com.home.optima.sylaza.SylaZaActivity;
import com.google.android.gms.maps.SupportMapFragment;

import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** The estimate area's jobs, each through the screens that open it. */
@RunWith(RobolectricTestRunner.class)
public class EstimateJobsTest {

    /**
     * Public so JUnit can apply it; homeListTriesAgain also stops and replaces its server field.
     */
    @Rule
    public final AppHost.Host host = new AppHost.Host();

    /** A new user signs in (StartTest covers the sign-up screens); returns the home list she lands on. */
    static Activity signIn(String email) throws Exception {
        // logIn yields whatever screen the user reaches, so the class check confirms that signing
        // in ends on the home list.
        Activity home = AppHost.logIn(email);
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView list = home.findViewById(R.id.rvHomes);
        // The rows come from the server, so the list is polled for up to ten seconds rather than
        // checked once.
        assertTrue("no homes listed", AppHost.await(() -> list.getChildCount() > 0, 10_000));
        return home;
    }

    /** Types into an address field and picks the first suggestion the server offers. */
    static void pickAddress(AutoCompleteTextView field, String typed) {
        // The text is set first, and the test then waits until the adapter holds suggestions
        // fetched for it.
        field.requestFocus();
        field.setText(typed);
        assertTrue("no address suggestions", AppHost.await(() -> field.getAdapter().getCount() > 0, 10_000));
        // The host gives no window focus, without which the framework keeps the list closed.
        field.showDropDown();
        // The condition never holds, so this call is used only for its delay.
        AppHost.await(() -> false, 300);   // the list lays out its rows
        // AutoCompleteTextView commits the list item at the completion's position (0 here, the
        // first suggestion) only while its drop-down is showing, which is why showDropDown and the
        // pause come first.
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
    }

    /**
     * Waits up to ten seconds for the next started intent, checks by class name that it targets
     * the expected screen, then launches it and returns the live activity.
     */
    static Activity next(Class<?> expected) throws Exception {
        Intent intent = AppHost.nextScreen(10_000);
        assertNotNull("no screen opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppHost.open(intent);
    }

    /** Enters an address on the My Home screen and submits it; returns the list of homes it leads to. */
    static Activity claimHome(Activity myHome, String number, String street) throws Exception {
        ((EditText) myHome.findViewById(R.id.etStreetNumber)).setText(number);
        // The street field takes a picked suggestion, not just typed text;
        // addressRulesAndLockedCard shows that typed text alone is refused.
        pickAddress(myHome.findViewById(R.id.etStreetName), street);
        // Submitting a valid address moves on to the list of claimed homes, which next checks.
        myHome.findViewById(R.id.btnSubmit).performClick();
        return next(MyHomeListActivity.class);
    }

    /** A signed-in user opens My Home from the tab bar and claims her home. */
    static Activity myHomeList(String email) throws Exception {
        signIn(email).findViewById(R.id.rlMyHome).performClick();
        // The fixed address 117 Madison is the one whose estimate homeValueEstimate checks.
        return claimHome(next(MyHomeActivity.class), "117", "Madison");
    }

    @Test
    public void homeValueEstimate() throws Exception {
        // Each test signs in with its own address so that claimed, saved and followed homes from
        // one test do not show up in another.
        Activity list = myHomeList("eve.estimate@example.com");
        RecyclerView cards = list.findViewById(R.id.rvMyHome);
        // A single card is not enough; the wait also needs the estimate price view, which appears
        // only once the estimate has loaded.
        assertTrue("no estimate shown", AppHost.await(() -> cards.getChildCount() == 1
                && list.findViewById(R.id.tvEstimatePrice) != null, 10_000));
        assertEquals("117 Madison Ave, Toronto", ((TextView) list.findViewById(R.id.tvHomeAddress)).getText().toString());
        // The server's figure is shown formatted with a dollar sign and thousands separators.
        assertEquals("$1,395,000", ((TextView) list.findViewById(R.id.tvEstimatePrice)).getText().toString());
    }

    @Test
    public void gallery() throws Exception {
        Activity list = myHomeList("eve.gallery@example.com");
        list.findViewById(R.id.tvViewGallery).performClick();
        Activity gallery = next(ViewGalleryActivity.class);
        RecyclerView pairs = gallery.findViewById(R.id.rvBeforeAfterImages);
        assertTrue(AppHost.await(() -> pairs.getChildCount() > 0, 1_000));
        // getChildCount counts only rows laid out on screen, while the adapter count shows that
        // exactly four before-and-after pairs were loaded.
        assertEquals(4, pairs.getAdapter().getItemCount());
        assertNotNull(((ImageView) pairs.getChildAt(0).findViewById(R.id.beforeImage)).getDrawable());
    }

    @Test
    public void myHomesList() throws Exception {
        signIn("eve.list@example.com");
        // With no home claimed yet, the link goes through the splash screen to the list screen,
        // which then opens My Home.
        AppHost.open(estimateLink());
        next(MyHomeListActivity.class);
        Activity list = claimHome(next(MyHomeActivity.class), "58", "Berkeley");   // none claimed yet
        RecyclerView cards = list.findViewById(R.id.rvMyHome);
        assertTrue(AppHost.await(() -> cards.getChildCount() == 1, 10_000));

        // The reset label opens the add-home dialog, and getLatestDialog returns the dialog shown
        // most recently.
        list.findViewById(R.id.tvReset).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edtStreetNumber)).setText("117");
        pickAddress(add.findViewById(R.id.edtAddressInput), "Madison");
        add.findViewById(R.id.btnSave).performClick();
        // The second card is the newly added 117 Madison home, listed after the first claim.
        assertTrue("the added home is not listed", AppHost.await(() -> cards.getChildCount() == 2, 10_000));

        cards.getChildAt(1).findViewById(R.id.tvShowHideDetails).performClick();
        // Expanding card 1 must leave card 0 collapsed, so only the tapped card changes its label.
        assertTrue("the tapped card does not expand", AppHost.await(() -> cardText(cards, 1).equals("Hide dashboard"), 10_000));
        assertEquals("Show dashboard", cardText(cards, 0));

        list.findViewById(R.id.btnSend).performClick();
        // The consultation request names the first claimed home, 58 Berkeley St.
        AlertDialog reply = AppHost.awaitAlert();
        assertTrue(((TextView) reply.findViewById(android.R.id.message)).getText().toString().contains("consultation about 58 Berkeley St"));
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Unclaiming the first card and confirming leaves one card, which must then be the later
        // 117 Madison home.
        cards.getChildAt(0).findViewById(R.id.tvUnclaimHome).performClick();
        AppHost.awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the home is not removed", AppHost.await(() -> cards.getChildCount() == 1, 10_000));
        assertTrue(((TextView) cards.getChildAt(0).findViewById(R.id.tvHomeAddress)).getText().toString().startsWith("117 Madison"));
    }

    /**
     * Reads the expand/collapse label of the i-th laid-out card, which is the i-th item while
     * every card fits on screen.
     */
    private static String cardText(RecyclerView cards, int i) {
        return ((TextView) cards.getChildAt(i).findViewById(R.id.tvShowHideDetails)).getText().toString();
    }

    @Test
    public void savedHomes() throws Exception {
        Activity home = signIn("eve.saved@example.com");
        // a shared link opens a conditionally sold home, which the user saves
        AppHost.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://homeoptima.example/homelistings/170-bremner-blvd-2405-dC8683306"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName()));
        // The cast is needed because next returns a plain Activity and getHomeDetail belongs to
        // this screen.
        HomeDetailsActivity details = (HomeDetailsActivity) next(HomeDetailsActivity.class);
        // The save icon is tapped only after the details have loaded.
        assertTrue("the home never loads", AppHost.await(() -> details.getHomeDetail() != null, 10_000));
        details.findViewById(R.id.ivSaved).performClick();
        // The positive button confirms saving the home.
        AppHost.awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        home.findViewById(R.id.rlSave).performClick();
        Activity saved = next(SavedHomesActivity.class);
        TextView soldCondTab = saved.findViewById(R.id.tvTabSoldCond);
        // The tab label ends with the count of its homes in parentheses, so "(1)" means the
        // conditionally sold home was saved.
        assertTrue(AppHost.await(() -> soldCondTab.getText().toString().endsWith("(1)"), 10_000));
        soldCondTab.performClick();
        RecyclerView rows = saved.findViewById(R.id.rvHomes);
        // Tapping the tab shows its rows; the one row is the saved home.
        assertTrue(AppHost.await(() -> rows.getChildCount() == 1, 1_000));

        rows.getChildAt(0).findViewById(R.id.tvInterested).performClick();
        AlertDialog interested = AppHost.awaitAlert();
        assertTrue(((TextView) interested.findViewById(android.R.id.message)).getText().toString().contains("170 Bremner Blvd"));
        interested.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        rows.getChildAt(0).findViewById(R.id.tvLike).performClick();
        // A like shows as the selected state of the heart, which the server round trip sets.
        assertTrue("no heart", AppHost.await(() -> rows.getChildAt(0).findViewById(R.id.tvLike).isSelected(), 10_000));
        rows.getChildAt(0).findViewById(R.id.tvComment).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.etComment)).setText("Great view");
        comment.findViewById(R.id.btnSubmit).performClick();
        // The comment dialog must close and the row must show the posted text.
        assertTrue("no comment", AppHost.await(() -> !comment.isShowing()
                && ((TextView) rows.getChildAt(0).findViewById(R.id.tvUserComment)).getText().toString().equals("Great view"), 10_000));
        // Posting a comment must not reset the like set just before it.
        assertTrue("the comment cleared the heart", rows.getChildAt(0).findViewById(R.id.tvLike).isSelected());

        rows.getChildAt(0).findViewById(R.id.constraintlayout).performClick();
        // Tapping the row body opens the home's details; the intent is read but not launched.
        Intent opened = AppHost.nextScreen(1_000);
        assertEquals(HomeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen gets the listing id carried by the shared link.
        assertEquals("C8683306", opened.getStringExtra("home_id"));

        // The right-hand icon switches to edit mode, where each row shows a checkbox and a row tap
        // picks it instead of opening it.
        saved.findViewById(R.id.ivRight).performClick();
        assertTrue(AppHost.await(() -> rows.getChildAt(0).findViewById(R.id.checkbox).isShown(), 1_000));
        rows.getChildAt(0).performClick();
        saved.findViewById(R.id.btnDelete).performClick();
        AppHost.awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the picked home drops the tab count to "(0)" and empties the adapter.
        assertTrue("the home is not removed", AppHost.await(() -> soldCondTab.getText().toString().endsWith("(0)"), 10_000));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void newListings() throws Exception {
        Activity home = signIn("eve.new@example.com");   // browsing the area around her follows its neighbourhood
        home.findViewById(R.id.rlNew).performClick();
        Activity sylaza = next(SylaZaActivity.class);
        RecyclerView regions = sylaza.findViewById(R.id.rvHomes);
        assertTrue("no neighbourhood followed", AppHost.await(() -> regions.getChildCount() > 0, 10_000));

        // The new-home count opens HomeActivity again, this time listing that neighbourhood's new
        // homes.
        regions.getChildAt(0).findViewById(R.id.tvNewHomeCount).performClick();
        Activity newHomes = next(HomeActivity.class);
        RecyclerView homes = newHomes.findViewById(R.id.rvHomes);
        assertTrue("no new homes listed", AppHost.await(() -> homes.getChildCount() > 0, 10_000));
        homes.getChildAt(0).performClick();
        // Tapping a new home goes to its details.
        assertEquals(HomeDetailsActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());

        regions.getChildAt(0).findViewById(R.id.ivMap).performClick();
        Activity map = next(SylaZaOnMapActivity.class);
        // The map fragment's view is the surface that receives the touches; the cast to
        // FragmentActivity is needed because next returns a plain Activity.
        View surface = ((SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map)).getView();
        AppHost.await(() -> false, 1_000);   // its homes load
        // taps across the map until one lands on a home's pin
        Intent opened = null;
        // Scans a grid of 30-pixel columns and 40-pixel rows and stops at the first tap that
        // starts an activity; a 300 by 400 surface gives at most 10 by 10, or 100 taps.
        for (int y = 0; opened == null && y < surface.getHeight(); y += 40) {
            for (int x = 0; opened == null && x < surface.getWidth(); x += 30) {
                // Each tap is a down and an up event at the same point, built with zero down and
                // event times.
                surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
                // getNextStartedActivity removes the intent it returns and gives null when nothing
                // was started.
                opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        assertNotNull("no pin opens a home", opened);
        assertEquals(HomeDetailsActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Each section of an expanded card loads its rows when opened; a nearby listing opens its details. */
    @Test
    public void dashboardSections() throws Exception {
        signIn("eve.dash@example.com").findViewById(R.id.rlMyHome).performClick();
        // A unit address is claimed, giving a dashboard with nearby, sold, history and feature
        // sections.
        Activity list = claimHome(next(MyHomeActivity.class), "170", "2405 - 170 Bremner");
        assertTrue("no dashboard", AppHost.await(() -> list.findViewById(R.id.tvEstimatePrice) != null, 10_000));
        // Each pair is a section's header and the container it fills; every header tap must give
        // its container at least one child within ten seconds.
        int[][] sections = {{R.id.tvRecentListNearBy, R.id.rvRecentHomes}, {R.id.tvRecentSoldNearBy, R.id.rvRecentSold},
                {R.id.tvlbListingHistory, R.id.rvListingHistory}, {R.id.tvlbFeatures, R.id.llFeatures}};
        for (int[] section : sections) {
            list.findViewById(section[0]).performClick();
            assertTrue(list.getResources().getResourceEntryName(section[0]) + " shows nothing",
                    AppHost.await(() -> ((ViewGroup) list.findViewById(section[1])).getChildCount() > 0, 10_000));
        }
        ViewGroup features = list.findViewById(R.id.llFeatures);
        String maintenance = null;
        // The label column is searched for "Maintenance" and its value column kept; if no row
        // matches, the value stays null and the check below fails.
        for (int i = 0; i < features.getChildCount(); i++) {
            if (((TextView) features.getChildAt(i).findViewById(R.id.lbItem)).getText().toString().equals("Maintenance")) {
                maintenance = ((TextView) features.getChildAt(i).findViewById(R.id.tvItem)).getText().toString();
            }
        }
        assertEquals("$640", maintenance);
        ((ViewGroup) list.findViewById(R.id.rvRecentHomes)).getChildAt(0).performClick();
        assertEquals(HomeDetailsActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());

        // A listing without days on market, bound to a card that showed another, opens itself.
        List<SoldHomeData> opened = new ArrayList<>();
        // Two listings parsed from JSON: A1 has days on market set, while B2's days on market is
        // blank.
        List<SoldHomeData> nearby = Arrays.asList(new Gson().fromJson("{\"MLS\":\"A1\",\"DaysOnMarket\":\"3\"}", SoldHomeData.class),
                new Gson().fromJson("{\"MLS\":\"B2\",\"DaysOnMarket\":\"\"}", SoldHomeData.class));
        // The click callback is a Kotlin function, so the lambda returns Unit.INSTANCE; it records
        // the listing that was clicked.
        ActiveHomesAdapter adapter = new ActiveHomesAdapter(list, nearby, home -> { opened.add(home); return Unit.INSTANCE; });
        // A single view holder is created and bound to both items, the way a recycled card is
        // reused.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list.findViewById(R.id.rvRecentHomes), 0);
        adapter.bindViewHolder(card, 0);
        // After binding A1 and then B2, the click must report B2, the listing bound last.
        adapter.bindViewHolder(card, 1);
        card.itemView.performClick();
        assertEquals("B2", opened.get(0).getMLS());
    }

    /** In edit mode a followed neighbourhood is picked and removed. */
    @Test
    public void unfollowNeighbourhood() throws Exception {
        // The helper leaves edit mode on with the only followed neighbourhood picked.
        Activity sylaza = pickFollowedNeighbourhood("eve.unfollow@example.com");
        RecyclerView regions = sylaza.findViewById(R.id.rvHomes);
        sylaza.findViewById(R.id.btnDelete).performClick();
        AppHost.awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the one neighbourhood empties the list and hides the edit buttons.
        assertTrue("the neighbourhood stays", AppHost.await(() -> regions.getAdapter().getItemCount() == 0
                && !sylaza.findViewById(R.id.llButtons).isShown(), 10_000));
    }

    /** Reloading the list with the home-of-the-day tab drops the rows picked before it. */
    @Test
    public void reloadedNeighbourhoodsAreNotDeletedUnpicked() throws Exception {
        Activity sylaza = pickFollowedNeighbourhood("eve.reload@example.com");
        RecyclerView regions = sylaza.findViewById(R.id.rvHomes);
        // The row picked by the helper shows a checked box before the reload.
        assertTrue(AppHost.await(() -> ((CheckBox) regions.getChildAt(0).findViewById(R.id.checkbox)).isChecked(), 1_000));
        // The home-of-the-day tab reloads the list, after which its row must show unchecked.
        sylaza.findViewById(R.id.tvHodView).performClick();
        assertTrue("the list is not reloaded", AppHost.await(() -> regions.getChildCount() == 1
                && !((CheckBox) regions.getChildAt(0).findViewById(R.id.checkbox)).isChecked(), 10_000));
        sylaza.findViewById(R.id.btnDelete).performClick();
        AppHost.awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With no row picked after the reload, delete shows the select-at-least-one message and
        // removes nothing.
        assertEquals(sylaza.getString(R.string.please_select_at_least_one_home_to_delete), AppHost.message());
        assertEquals(1, regions.getAdapter().getItemCount());
    }

    /** A new user's followed neighbourhood, picked in edit mode on the new-listings screen. */
    private static Activity pickFollowedNeighbourhood(String email) throws Exception {
        signIn(email).findViewById(R.id.rlNew).performClick();
        Activity sylaza = next(SylaZaActivity.class);
        RecyclerView regions = sylaza.findViewById(R.id.rvHomes);
        // A new user follows exactly one neighbourhood, the one the tests expect.
        assertTrue(AppHost.await(() -> regions.getChildCount() == 1, 10_000));
        sylaza.findViewById(R.id.ivRight).performClick();
        assertTrue(AppHost.await(() -> regions.getChildAt(0).findViewById(R.id.checkbox).isShown(), 1_000));
        // In edit mode this tap picks the row.
        regions.getChildAt(0).performClick();
        return sylaza;
    }

    /** A link whose path names "estimate": the splash screen opens the list of homes with it. */
    private static Intent estimateLink() {
        // setClassName sends the link straight to the splash screen instead of resolving it
        // through intent filters.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://homeoptima.example/estimate"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    }

    /**
     * An address is sent only with a number, a street and a picked suggestion. A guest may claim her home, but its
     * card stays locked until she signs in.
     */
    @Test
    public void addressRulesAndLockedCard() throws Exception {
        AppHost.open(estimateLink());
        next(MyHomeListActivity.class);
        Activity myHome = next(MyHomeActivity.class);
        View submit = myHome.findViewById(R.id.btnSubmit);
        // The checks run in order: an empty form first reports the missing street number, then the
        // missing street name.
        submit.performClick();
        assertEquals(myHome.getString(R.string.please_enter_street_number), AppHost.message());
        ((EditText) myHome.findViewById(R.id.etStreetNumber)).setText("117");
        submit.performClick();
        assertEquals(myHome.getString(R.string.please_enter_street_name), AppHost.message());
        ((EditText) myHome.findViewById(R.id.etStreetName)).setText("117 Madison Ave");
        submit.performClick();
        // A street typed by hand without a picked suggestion is refused as an address that was not
        // found.
        assertEquals(myHome.getString(R.string.address_not_found), AppHost.message());

        Activity list = claimHome(myHome, "117", "Madison");
        RecyclerView cards = list.findViewById(R.id.rvMyHome);
        // its details load too (the loader closes), then the card is tapped
        assertTrue(AppHost.await(() -> cards.getChildCount() == 1 && !ShadowDialog.getLatestDialog().isShowing()
                && !cards.hasPendingAdapterUpdates(), 10_000));
        // A guest sees a masked price.
        assertEquals("$XXX,XXX", ((TextView) cards.getChildAt(0).findViewById(R.id.tvHomePrice)).getText().toString());
        cards.getChildAt(0).findViewById(R.id.btnLogin).performClick();
        // The login button opens the landing screen with is_back set.
        assertTrue(next(LandingActivity.class).getIntent().getBooleanExtra("is_back", false));
    }

    /** With the server unreachable the list offers to try again, and trying again loads it. */
    @Test
    public void homeListTriesAgain() throws Exception {
        AppHost.open(estimateLink());
        // The list screen's intent is captured while the server is up and launched only after the
        // server stops, so it loads with nothing to answer it.
        Intent list = AppHost.nextScreen(10_000);
        host.server.stop();
        AppHost.open(list);
        // the list and the reviews under it each offer it; the user takes both
        List<Dialog> retries = new ArrayList<>();
        // The collection is cleared on each poll, so it holds only the try-again dialogs currently
        // showing, and the wait ends when there are exactly two.
        assertTrue("no retry offered", AppHost.await(() -> {
            retries.clear();
            ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btnTryAgain) != null).forEach(retries::add);
            return retries.size() == 2;
        }, 10_000));
        // A new server is started and stored back into the rule's field.
        host.server = AppHost.startServer();
        for (Dialog retry : retries) {
            retry.findViewById(R.id.btnTryAgain).performClick();
        }
        // Once both retries succeed, the list goes on to My Home, as it does in the normal flow
        // from the estimate link.
        next(MyHomeActivity.class);
    }
}
