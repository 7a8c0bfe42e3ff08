/*
 * Tests of the home list and the screens around it: sorting, the sale and sold switch, paging, MLS
 * and address search, the filter screen, the map with its cards and layers, the rating prompt, and
 * the home details with tour booking, refund, map, route and sharing. Each test starts signed in
 * on HomeActivity, with homes listed, from setUp. Helpers stand in for the user and the system:
 * focus gives a field window focus, tap sends a touch pair, and returnResult delivers a finished
 * screen's result. Other helpers read state: listed filters the list to real homes, and details
 * opens the first home for sale. Most checks poll with AppHost.await because the lists and maps
 * fill in asynchronously.
 */
package com.home.optima.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.home.optima.AppHost;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.filter.FilterData;
import com.home.optima.pojo.home.Home;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchJobsTest {

    @Rule
    public final AppHost.Host host = new AppHost.Host();
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Every test starts on the home list of a signed-in user; listed returns nothing while the
        // shimmer shows, so this wait also waits for loading to end.
        home = (HomeActivity) AppHost.logIn("ann.lee@example.com");
        assertTrue("no homes listed", AppHost.await(() -> listed(home).size() > 0, 10_000));
    }

    /** The user touches a field of the screen: its window is shown and has the focus, and the field too. */
    private static void focus(Activity activity, View field) {
        // The view root is reached by reflection to mark the window as visible and focused, which
        // Robolectric does not do for an activity opened this way.
        Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
        // Focus is set on the view and also recorded on the shadow activity, so both agree which
        // field is current.
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        // The wait ends early once the field reports window focus, and otherwise after the limit
        // with no failure.
        AppHost.await(field::hasWindowFocus, 1_000);
    }

    /** A screen finished: the system hands its result to the screen that started it for one. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // The request intent must be the one that started the finished screen, so the receiving
        // screen can match the result to its request.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The list's map button opens the map around the list's centre. */
    private Activity openMap() throws Exception {
        home.findViewById(R.id.ivMapView).performClick();
        Intent intent = AppHost.nextScreen(1_000);
        assertEquals(HomesOnMapActivity.class.getName(), intent.getComponent().getClassName());
        return AppHost.open(intent);
    }

    private static View mapView(Activity activity) {
        // The map fragment's view is the target of the synthetic taps; it is found by the same id
        // mapOf uses.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mGoogleMap).getView();
    }

    private static GoogleMap mapOf(Activity activity) {
        // The one-element array lets the callback, which cannot assign a local variable, hand the
        // map back to this method.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mGoogleMap))
                .getMapAsync(m -> map[0] = m);
        // A null is returned if the callback has not run within the limit.
        AppHost.await(() -> map[0] != null, 2_000);
        return map[0];
    }

    /** The user taps the home's marker on the map. */
    private static void tapHome(Activity map, Home home) {
        // The home's map position is turned into screen pixels with the map's current projection,
        // so the tap lands on its marker.
        Point at = mapOf(map).getProjection().toScreenLocation(home.getPosition());
        tap(mapView(map), at.x, at.y);
        // The condition is never true, so this just lets the limit pass, giving the tap time to be
        // handled before the caller checks the cards.
        AppHost.await(() -> false, 100);
    }

    /** The card the pager shows. */
    private static View currentCard(ViewPager cards) {
        // The shown card is the child whose left edge equals the pager's scroll offset. With pages
        // side by side, a scroll of 2 widths points at the child whose left edge is at 2 widths.
        for (int i = 0; i < cards.getChildCount(); i++) if (cards.getChildAt(i).getLeft() == cards.getScrollX()) return cards.getChildAt(i);
        throw new AssertionError("no card shown");
    }

    /** The user flips the sale/sold switch. */
    private static void switchListing(View toggle) {
        // The toggle is marked pressed before the click, as a finger on the switch would leave it.
        toggle.setPressed(true);
        toggle.performClick();
    }

    /** A finger touches the view at the point and lifts. */
    private static void tap(View view, float x, float y) {
        // Both events share the down time t, and the up event is stamped 60 later, which makes a
        // short tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The row of a list that shows the name. */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvName);
            // Rows without a name view are skipped; contentEquals compares the text whatever
            // CharSequence type it is.
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The details of the list's first home for sale, opened as the list opens them, once loaded. */
    private HomeDetailsActivity details() throws Exception {
        RecyclerView list = home.findViewById(R.id.rvHomes);
        int row = 0;
        while (list.getAdapter().getItemViewType(row) != 0 || !"Sale".equals(home.getHomes().get(row).getSaleLease())) row++;
        list.scrollToPosition(row);
        // The row number is copied to a final local so the lambda below can read it.
        int chosen = row;
        // The chosen row may be off screen, so the test scrolls to it and waits until its view
        // holder is bound before clicking it.
        assertTrue(AppHost.await(() -> list.findViewHolderForAdapterPosition(chosen) != null, 2_000));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        HomeDetailsActivity details = (HomeDetailsActivity) AppHost.open(AppHost.nextScreen(1_000));
        // The details screen loads the home after it opens; getHomeDetail stays null until then.
        assertTrue("the home never loads", AppHost.await(() -> details.getHomeDetail() != null, 10_000));
        return details;
    }

    private static long dollars(CharSequence money) {
        // Every character that is not a digit is dropped, so "$1,250,000" becomes 1250000.
        return Long.parseLong(money.toString().replaceAll("[^0-9]", ""));
    }

    /** "1 hour 5 mins" is 65. */
    private static long minutes(CharSequence time) {
        // The hours part is optional and find looks anywhere in the text. "2 hours 10 mins" gives
        // 130, "7 min" gives 7, and text with no minutes fails the assertion with the text as its
        // message.
        Matcher m = Pattern.compile("(?:(\\d+) hours? )?(\\d+) mins?").matcher(time);
        assertTrue(time.toString(), m.find());
        return (m.group(1) == null ? 0 : 60 * Long.parseLong(m.group(1))) + Long.parseLong(m.group(2));
    }

    /** The homes the list shows (without the banner row). */
    private static List<Home> listed(HomeActivity home) {
        List<Home> shown = new ArrayList<>();
        // While the shimmer shows, the homes may be stale, so an empty list is returned and
        // callers keep waiting.
        if (home.isShimmerVisible()) return shown;
        // Null entries are left out, and so is the row whose MLS is "upgrading", which marks the
        // banner.
        for (Home h : home.getHomes()) if (h != null && !"upgrading".equals(h.getmLS())) shown.add(h);
        return shown;
    }

    @Test
    public void sortReordersTheList() {
        home.findViewById(R.id.tvSort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView options = sort.findViewById(R.id.rvSortHomes);
        // The third option must be laid out before it can be clicked.
        AppHost.await(() -> options.getChildCount() > 2, 2_000);
        String first = listed(home).get(0).getmLS();
        options.getChildAt(2).performClick();   // Price: high to low
        // A new first home shows the sorted list has arrived; the order itself is then checked
        // across every neighbouring pair.
        assertTrue(AppHost.await(() -> !listed(home).isEmpty() && !listed(home).get(0).getmLS().equals(first), 10_000));
        List<Home> shown = listed(home);
        // Equal prices are allowed, so the list must be non-increasing rather than strictly
        // falling.
        for (int i = 1; i < shown.size(); i++) assertTrue(dollars(shown.get(i - 1).getListPrice()) >= dollars(shown.get(i).getListPrice()));
        assertTrue(home.findViewById(R.id.tvSort).isSelected());
        home.findViewById(R.id.tvSort).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.ivDone).performClick();
        assertFalse("Done leaves the sort open", again.isShowing());
    }

    @Test
    public void aCardShowsItsListingsPhoto() {
        RecyclerView list = home.findViewById(R.id.rvHomes);
        // The CENTER_CROP scale type on the first card's image is taken as the sign that the photo
        // replaced the placeholder.
        assertTrue("the card keeps its placeholder", AppHost.await(() -> list.findViewById(R.id.ivHome) != null
                && ((ImageView) list.findViewById(R.id.ivHome)).getScaleType() == ImageView.ScaleType.CENTER_CROP, 10_000));
    }

    @Test
    public void soldSwitchListsSoldHomes() {
        switchListing(home.findViewById(R.id.switchListingType));
        // A home with a sold price first in the list shows the sold listings were loaded.
        assertTrue("no sold homes listed", AppHost.await(() -> !listed(home).isEmpty() && !listed(home).get(0).getSoldPrice().isEmpty(), 10_000));
        assertTrue(home.findViewById(R.id.tvSold).isSelected());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        RecyclerView list = home.findViewById(R.id.rvHomes);
        int first = listed(home).size();
        // Scrolling to the last adapter position triggers loading the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The list must grow, and its last entry must be a home rather than null, so the page has
        // arrived and not only a placeholder.
        assertTrue("no second page", AppHost.await(() -> listed(home).size() > first && home.getHomes().get(home.getHomes().size() - 1) != null, 10_000));
    }

    @Test
    public void searchingAnMlsOpensItsDetails() throws Exception {
        // The fourth listed home is used, so this needs at least four homes on the first page.
        String mls = listed(home).get(3).getmLS();
        AutoCompleteTextView search = home.findViewById(R.id.autocompleteLocation);
        focus(home, search);
        search.setText(mls);
        // The search key of the keyboard is sent to the field, standing in for pressing it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent details = AppHost.nextScreen(10_000);
        assertNotNull("the MLS search opens nothing", details);
        assertEquals(HomeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the MLS in its home_id extra.
        assertEquals(mls, details.getStringExtra("home_id"));
    }

    @Test
    public void anUnknownMlsIsTakenForATypo() throws Exception {
        AutoCompleteTextView search = home.findViewById(R.id.autocompleteLocation);
        focus(home, search);
        search.setText("Z9999999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please check your address or MLS for any typo", AppHost.message());
        // A typo opens no screen, so a null intent after a short wait passes.
        assertNull(AppHost.nextScreen(100));
    }

    @Test
    public void choosingAnAddressRecentresTheList() {
        AutoCompleteTextView search = home.findViewById(R.id.autocompleteLocation);
        focus(home, search);
        search.setText("Mississauga");
        // The suggestion list of an AutoCompleteTextView lives in its private mPopup field, read
        // here by reflection.
        ListPopupWindow suggestions = ReflectionHelpers.getField(search, "mPopup");
        assertTrue("no suggestion", AppHost.await(() -> suggestions.getListView() != null && suggestions.getListView().getChildCount() > 0, 10_000));
        suggestions.performItemClick(0);
        // The list counts as recentred once its first home is in the chosen city.
        assertTrue("the list stays where it was", AppHost.await(() -> !listed(home).isEmpty() && listed(home).get(0).getCityName().equals("Mississauga"), 10_000));
    }

    @Test
    public void aSavedFilterReloadsTheListWithIt() throws Exception {
        home.findViewById(R.id.tvFilter).performClick();
        Intent request = AppHost.nextScreen(1_000);
        Activity filter = AppHost.open(request);
        // The filter screen loads the saved filter after opening; tvA21 turning selected is taken
        // as the sign it has loaded.
        assertTrue("the saved filter is not shown", AppHost.await(() -> filter.findViewById(R.id.tvA21).isSelected(), 10_000));
        filter.findViewById(R.id.tvA25).performClick();   // 4+ bedrooms
        filter.findViewById(R.id.btnFilter).performClick();
        // The screen finishing is the sign the server accepted the filter.
        assertTrue("the filter is not saved", AppHost.await(filter::isFinishing, 10_000));
        returnResult(filter, home, request);
        assertTrue(AppHost.await(() -> !listed(home).isEmpty(), 10_000));
        // Every listed home must have at least four bedrooms, the count asked for above.
        for (Home h : listed(home)) assertTrue(Integer.parseInt(h.getBedrooms()) >= 4);
        assertTrue(home.findViewById(R.id.tvFilter).isSelected());
    }

    @Test
    public void theFilterRefusesAMinimumPriceAboveTheMaximum() throws Exception {
        home.findViewById(R.id.tvFilter).performClick();
        Activity filter = AppHost.open(AppHost.nextScreen(1_000));
        assertTrue(AppHost.await(() -> filter.findViewById(R.id.tvA21).isSelected(), 10_000));
        ((Spinner) filter.findViewById(R.id.spMinBudget)).setSelection(12);
        ((Spinner) filter.findViewById(R.id.spMaxBudget)).setSelection(2);
        filter.findViewById(R.id.btnFilter).performClick();
        assertEquals("please select min budget less than max budget for Price Range", AppHost.message());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void theFilterScreenGetsThePriceRangeChosenOnTheList() throws Exception {
        ((Spinner) home.findViewById(R.id.spMinBudget)).setSelection(2);
        ((Spinner) home.findViewById(R.id.spMaxBudget)).setSelection(12);
        home.findViewById(R.id.tvFilter).performClick();
        // The filter screen gets the list's price range in the filter_data extra. Index 2 and
        // index 12 of the list's spinners stand for 150_000 and 650_000.
        FilterData handed = AppHost.nextScreen(1_000).getParcelableExtra("filter_data");
        assertEquals(Long.valueOf(150_000), handed.getMinBud());
        assertEquals(Long.valueOf(650_000), handed.getMaxBud());
    }

    @Test
    public void aFilterTheServerRefusesIsNotTakenAsSaved() throws Exception {
        home.findViewById(R.id.tvFilter).performClick();
        Activity filter = AppHost.open(AppHost.nextScreen(1_000));
        assertTrue(AppHost.await(() -> filter.findViewById(R.id.tvA21).isSelected(), 10_000));
        HOApp.getInstance().getPrefs().putString("user_id", "");   // as a guest's: the server keeps filters of accounts only
        filter.findViewById(R.id.btnFilter).performClick();
        assertEquals("UserId is required.", AppHost.message());
        // A refused filter leaves the screen open with the server's message.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void resettingTheFilterListsEveryHomeAgain() throws Exception {
        Map<String, String> saved = new HashMap<>();
        // A four-bedroom filter is saved straight through the service for this user, so the filter
        // screen opens with it already set.
        saved.put("UserId", HOApp.getInstance().getPrefs().getString("user_id", ""));
        saved.put("No_of_bedroom", "4");
        ApiClient.getService().saveFilterHistory(saved).execute();
        home.findViewById(R.id.tvFilter).performClick();
        Intent request = AppHost.nextScreen(1_000);
        Activity filter = AppHost.open(request);
        // tvA25 being selected shows the saved four-bedroom filter has loaded into the screen.
        assertTrue(AppHost.await(() -> filter.findViewById(R.id.tvA25).isSelected(), 10_000));
        filter.findViewById(R.id.tvReset).performClick();
        returnResult(filter, home, request);
        // One home with fewer than four bedrooms is enough to show the filter was dropped.
        assertTrue("the list does not come back unfiltered", AppHost.await(() -> listed(home).stream()
                .anyMatch(h -> Integer.parseInt(h.getBedrooms()) < 4), 10_000));
        assertFalse(home.findViewById(R.id.tvFilter).isSelected());
    }

    @Test
    public void aSavedFilterComesBackAsItWasChosen() throws Exception {
        int[] spinners = {R.id.spMinBudget, R.id.spMaxBudget, R.id.spAns51, R.id.spAns61, R.id.spStyles, R.id.spGarageSpaces,
                R.id.spParkingSpaces, R.id.spBasement, R.id.spSqFootage, R.id.spApproxAge, R.id.spPool};
        int[] toggles = {R.id.tvA24, R.id.tvA33, R.id.tvA42, R.id.tvA46};   // 3 beds, 2 baths, detached and condo apartment
        home.findViewById(R.id.tvFilter).performClick();
        Intent request = AppHost.nextScreen(1_000);
        Activity filter = AppHost.open(request);
        assertTrue(AppHost.await(() -> filter.findViewById(R.id.tvA21).isSelected(), 10_000));
        // Every spinner gets index 2, except the maximum budget, which gets 12, and spAns51, which
        // gets 4. That keeps the minimum, at index 2, below the maximum, at index 12.
        for (int i = 0; i < spinners.length; i++) ((Spinner) filter.findViewById(spinners[i])).setSelection(i == 1 ? 12 : i == 2 ? 4 : 2);
        for (int id : toggles) filter.findViewById(id).performClick();
        filter.findViewById(R.id.btnFilter).performClick();
        assertTrue(AppHost.await(filter::isFinishing, 10_000));
        returnResult(filter, home, request);
        home.findViewById(R.id.tvFilter).performClick();
        Activity again = AppHost.open(AppHost.nextScreen(1_000));
        // The reopened screen has loaded the saved filter once tvA42, one of the toggles clicked
        // above, shows as selected.
        assertTrue("the saved filter is not shown", AppHost.await(() -> again.findViewById(R.id.tvA42).isSelected(), 10_000));
        // Each spinner on the reopened screen must show the same position as on the first screen;
        // its resource name labels any mismatch.
        for (int i = 0; i < spinners.length; i++)
            assertEquals(filter.getResources().getResourceEntryName(spinners[i]), ((Spinner) filter.findViewById(spinners[i])).getSelectedItemPosition(),
                    ((Spinner) again.findViewById(spinners[i])).getSelectedItemPosition());
        // The list also holds toggles that were not clicked, so their state must come back
        // unchanged as well as that of the clicked ones.
        for (int id : new int[]{R.id.tvA21, R.id.tvA24, R.id.tvA31, R.id.tvA33, R.id.tvA41, R.id.tvA42, R.id.tvA43, R.id.tvA46})
            assertEquals(filter.getResources().getResourceEntryName(id), filter.findViewById(id).isSelected(), again.findViewById(id).isSelected());
    }

    @Test
    public void tappingAHomeOnTheMapShowsItsCardThatOpensItsDetails() throws Exception {
        // The map opens around the list's centre, so the first listed home is the one looked for
        // there.
        Home nearest = listed(home).get(0);
        Activity map = openMap();
        ViewPager cards = map.findViewById(R.id.vpHomes);
        // The pager's adapter count is how many homes the map has cards for; the test waits until
        // there is at least one.
        assertTrue("no homes on the map", AppHost.await(() -> cards.getAdapter().getCount() > 0, 10_000));
        tapHome(map, nearest);
        assertEquals("no card for the tapped home", View.VISIBLE, map.findViewById(R.id.llHomeDetails).getVisibility());
        // A tap in the middle of the pager lands on the card it shows.
        tap(cards, cards.getWidth() / 2f, cards.getHeight() / 2f);
        Intent details = AppHost.nextScreen(2_000);
        assertNotNull("the card opens nothing", details);
        assertEquals(nearest.getmLS(), details.getStringExtra("home_id"));
    }

    @Test
    public void theMapsSoldSwitchShowsSoldHomes() throws Exception {
        Home nearest = listed(home).get(0);
        switchListing(home.findViewById(R.id.switchListingType));   // the list's latest sale, to find it on the map
        assertTrue(AppHost.await(() -> !listed(home).isEmpty() && !listed(home).get(0).getSoldPrice().isEmpty(), 10_000));
        Home sold = listed(home).get(0);
        // The switch is set back to homes for sale, and the list reloaded, so the map opens on
        // homes for sale.
        switchListing(home.findViewById(R.id.switchListingType));
        assertTrue(AppHost.await(() -> !listed(home).isEmpty() && listed(home).get(0).getSoldPrice().isEmpty(), 10_000));
        Activity map = openMap();
        ViewPager cards = map.findViewById(R.id.vpHomes);
        assertTrue(AppHost.await(() -> cards.getAdapter().getCount() > 0, 10_000));
        tapHome(map, nearest);
        // A card for a home for sale hides its sold price.
        assertEquals(View.GONE, currentCard(cards).findViewById(R.id.tvSoldPrice).getVisibility());
        // The number of cards for sale is kept, because a different count is the only sign the
        // sold homes have loaded.
        int forSale = cards.getAdapter().getCount();
        switchListing(map.findViewById(R.id.switchHome));
        assertTrue("no sold homes on the map", AppHost.await(() -> cards.getAdapter().getCount() != forSale, 10_000));
        tapHome(map, sold);
        // A card for a sold home shows its sold price.
        assertEquals("the card shows no sold home", View.VISIBLE, currentCard(cards).findViewById(R.id.tvSoldPrice).getVisibility());
    }

    @Test
    public void theMapsLayersShowSchoolsAndCommutes() throws Exception {
        HomesOnMapActivity map = (HomesOnMapActivity) openMap();
        assertTrue(AppHost.await(() -> ((ViewPager) map.findViewById(R.id.vpHomes)).getAdapter().getCount() > 0, 10_000));
        map.findViewById(R.id.ivSchool).performClick();
        // The school layer asks for options first, and only applying them puts schools on the map.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        assertTrue("no schools on the map", AppHost.await(() -> !map.getSchoolList().isEmpty(), 10_000));
        map.findViewById(R.id.ivSchool).performClick();   // off again
        map.findViewById(R.id.ivCommute).performClick();
        // The commute layer needs no dialog: its stations load straight after the click.
        assertTrue("no stations on the map", AppHost.await(() -> !map.getCommuteList().isEmpty(), 10_000));
        assertTrue(map.findViewById(R.id.ivCommute).isSelected());
    }

    @Test
    public void aPlaceChosenOnTheSearchScreenRecentresTheList() throws Exception {
        home.findViewById(R.id.ivSearch).performClick();
        Intent request = AppHost.nextScreen(1_000);
        Activity search = AppHost.open(request);
        ((EditText) search.findViewById(R.id.autocompleteLocation)).setText("Port Credit");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        View[] place = new View[1];
        // The result row is found by its name and kept in an array, so the polling lambda can hand
        // it out.
        assertTrue("no result", AppHost.await(() -> (place[0] = rowNamed(results, "Port Credit")) != null, 10_000));
        place[0].performClick();
        // Choosing a place finishes the search screen, and the result is then passed back to the
        // list.
        assertTrue(search.isFinishing());
        returnResult(search, home, request);
        // Port Credit is expected to recentre the list on homes whose city is Mississauga.
        assertTrue("the list stays where it was", AppHost.await(() -> !listed(home).isEmpty()
                && listed(home).get(0).getCityName().equals("Mississauga"), 10_000));
    }

    @Test
    public void aFrequentUserIsAskedForARatingAndCanSendFeedback() throws Exception {
        Map<String, String> visit = new HashMap<>();
        visit.put("UserId", HOApp.getInstance().getPrefs().getString("user_id", ""));
        for (int i = 0; i < 4; i++) ApiClient.getService().updateUserInfo(visit).execute();   // earlier visits
        // A new launch after these visits goes through the splash screen again and opens the
        // screen it starts.
        AppHost.open(AppHost.launcherIntent());
        AppHost.open(AppHost.nextScreen(10_000));
        // The rating dialog is found by its Not Really button, as the latest dialog may be another
        // one until it shows.
        assertTrue("no rating prompt", AppHost.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnNotReally) != null, 10_000));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals("Enjoying Home Optima?", ((TextView) rating.findViewById(R.id.tvTitle)).getText().toString());
        rating.findViewById(R.id.btnNotReally).performClick();
        // Not Really replaces the rating with a feedback dialog, which becomes the latest one.
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("More photos, please.");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Thank you for your feedback!", AppHost.message());
    }

    /** The tour booking screen opened from the home's details, once its dates and times show. */
    private static Activity tourScreen(HomeDetailsActivity details) throws Exception {
        // The tour screen is opened from the booking button on the details, the way a user reaches
        // it.
        details.getBinding().bookShowingButton.performClick();
        Activity tour = AppHost.open(AppHost.nextScreen(1_000));
        RecyclerView dates = tour.findViewById(R.id.rvDate), times = tour.findViewById(R.id.rvTime);
        // The callers click date row 1 and time row 0, so the lists need more than one date and at
        // least one time. A timeout here is not treated as a failure.
        AppHost.await(() -> dates.getChildCount() > 1 && times.getChildCount() > 0, 2_000);
        return tour;
    }

    @Test
    public void aShowingIsBookedFromTheDetails() throws Exception {
        HomeDetailsActivity details = details();
        Activity tour = tourScreen(details);
        ((RecyclerView) tour.findViewById(R.id.rvDate)).getChildAt(1).performClick();   // tomorrow
        ((RecyclerView) tour.findViewById(R.id.rvTime)).getChildAt(0).performClick();   // 10:00 AM
        tour.findViewById(R.id.flTourHome).performClick();
        String booked = AppHost.message();
        // The confirmation must name the home's address and the 10:00 AM time chosen.
        assertTrue(booked, booked.startsWith("Your tour of " + details.getHomeDetail().getAddress()) && booked.contains("at 10:00 AM"));
        // A booked tour closes the tour screen.
        assertTrue("the tour screen stays", AppHost.await(tour::isFinishing, 1_000));
    }

    @Test
    public void aDoubleTappedDateStaysChosen() throws Exception {
        HomeDetailsActivity details = details();
        Activity tour = tourScreen(details);
        View tomorrow = ((RecyclerView) tour.findViewById(R.id.rvDate)).getChildAt(1);
        tomorrow.performClick();
        tomorrow.performClick();   // before the list is laid out again
        ((RecyclerView) tour.findViewById(R.id.rvTime)).getChildAt(0).performClick();
        tour.findViewById(R.id.flTourHome).performClick();
        String booked = AppHost.message();
        // The second tap must leave the date chosen, so the booking still succeeds.
        assertTrue(booked, booked.startsWith("Your tour of " + details.getHomeDetail().getAddress()));
    }

    @Test
    public void aShowingNeedsADateATimeAndAPhoneNumber() throws Exception {
        Activity tour = tourScreen(details());
        RecyclerView dates = tour.findViewById(R.id.rvDate), times = tour.findViewById(R.id.rvTime);
        tour.findViewById(R.id.flTourHome).performClick();
        // The checks run in this order: date, then time, then phone number. Each message appears
        // only once the earlier fields are filled.
        assertEquals("Please select date to schedule tour home", AppHost.message());
        dates.getChildAt(1).performClick();
        tour.findViewById(R.id.flTourHome).performClick();
        assertEquals("Please select time", AppHost.message());
        times.getChildAt(0).performClick();
        ((EditText) tour.findViewById(R.id.etPhoneNumber)).setText("");
        tour.findViewById(R.id.flTourHome).performClick();
        assertEquals(tour.getString(R.string.please_enter_phone_number), AppHost.message());
    }

    @Test
    public void theRefundFollowsThePriceChosenOnTheBar() throws Exception {
        HomeDetailsActivity details = details();
        details.getBinding().refundLayout.llRefunds.performClick();
        Activity refund = AppHost.open(AppHost.nextScreen(1_000));
        TextView amount = refund.findViewById(R.id.tvRefundAmount);
        assertTrue("no refund for the price", AppHost.await(() -> amount.length() > 0, 10_000));
        // The refund shown for the list price is kept, to compare ratios after the price changes.
        long price = dollars(details.getHomeDetail().getListPrice()), forPrice = dollars(amount.getText());
        View bar = refund.findViewById(R.id.seekBarAmount);
        // A tap at a quarter of the bar's width picks a price below the list price, which the next
        // assertion requires.
        tap(bar, bar.getWidth() / 4f, bar.getHeight() / 2f);
        long chosen = dollars(((TextView) refund.findViewById(R.id.tvAmount)).getText());
        assertTrue(chosen < price);
        // The refund must keep the same share of the price. For example, a 8,000 refund on 800,000
        // is 0.01, so a chosen 400,000 must give about 4,000, within 0.001 of that share.
        assertTrue("the refund does not follow the price", AppHost.await(() ->
                Math.abs((double) dollars(amount.getText()) / chosen - (double) forPrice / price) < 0.001, 10_000));
    }

    @Test
    public void theMapOfTheDetailsShowsTheHome() throws Exception {
        HomeDetailsActivity details = details();
        details.getBinding().mapView.performClick();
        Activity map = AppHost.open(AppHost.nextScreen(1_000));
        // The map's camera centre must match the home's coordinates to within 1e-6 degrees.
        LatLng at = mapOf(map).getCameraPosition().target;
        assertEquals(details.getHomeDetail().getLat(), at.latitude, 1e-6);
        assertEquals(details.getHomeDetail().getLong(), at.longitude, 1e-6);
    }

    @Test
    public void theRouteToTheHomeTakesLongerOnFoot() throws Exception {
        HomeDetailsActivity details = details();
        details.getBinding().directionText.performClick();
        Activity route = AppHost.open(AppHost.nextScreen(1_000));
        TextView drive = route.findViewById(R.id.tvDriveScore), walk = route.findViewById(R.id.tvWalkScore);
        // The driving time is ready once the text ends in min or mins.
        assertTrue("no route", AppHost.await(() -> drive.getText().toString().endsWith("min") || drive.getText().toString().endsWith("mins"), 10_000));
        assertTrue(((TextView) route.findViewById(R.id.tvHomeAddress)).getText().toString().startsWith(details.getHomeDetail().getAddress()));
        walk.performClick();
        // The walking time shows "?" until it has loaded.
        assertTrue("no walking time", AppHost.await(() -> !"?".contentEquals(walk.getText()), 10_000));
        // Both times are parsed to minutes, so a walk of "1 hour 5 mins" beats a drive of "20
        // mins".
        assertTrue(minutes(walk.getText()) > minutes(drive.getText()));
    }

    @Test
    public void aHomeIsSharedByEmailFromTheDetails() throws Exception {
        HomeDetailsActivity details = details();
        details.getBinding().shareIcon.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The share button stays disabled until a partner email is entered.
        assertFalse(share.findViewById(R.id.btnShare).isEnabled());
        ((EditText) share.findViewById(R.id.etPartnerEmail)).setText("bob@example.com");
        share.findViewById(R.id.btnShare).performClick();
        // The dialog closing is the sign the server answered.
        assertTrue("no answer to the share", AppHost.await(() -> !share.isShowing(), 10_000));
        assertEquals("The listing at " + details.getHomeDetail().getAddress() + ", " + details.getHomeDetail().getMunicipalityDistrict() + " has been shared with bob@example.com.",
                ShadowToast.getTextOfLatestToast());
    }
}
