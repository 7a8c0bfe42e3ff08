/*
 * Robolectric tests that drive one home's details screen through the shared AppHost rule: each
 * test logs in or opens a link, waits for the home to load, taps views, then checks the shown text
 * or the Intent the tap starts. firstHome and openLink build the screen's starting Intent, and
 * openFirstHome and openLink wait until getHomeDetail() is set. filled and tab wait for lists and
 * tab fragments before any row is touched. AppHost.nextScreen can yield null, and AppHost.open
 * builds the screen it returns. Some tests stop host.server to cut the connection.
 */
package com.home.optima.homedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.home.optima.AppHost;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.SplashActivity;
import com.home.optima.WebviewActivity;
import com.home.optima.auth.LandingActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeDetailsActivity;
import com.home.optima.home.HomeOptimaRefundActivity;
import com.home.optima.home.HomeRouteActivity;
import com.home.optima.home.MapDetailsActivity;
import com.home.optima.home.ScheduleTourActivity;
import com.home.optima.home.ViewHomeImagesActivity;
import com.home.optima.mortgage.Mortgage2Activity;
import com.home.optima.mortgage.MortgageActivity;
import com.home.optima.pojo.homdedetails.HomeDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.binding.MortgageBreakdownBinding;
import app.binding.MortgageCalculatorBinding;
import app.pricetrend.PriceTrendFragment;
import app.schools.SchoolListFragment;
import app.util.UiHelper;
import home.amenities.AmenitiesFragment;

/** The jobs of one home's details screen, opened as the home list opens it, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailsJobsTest {

    /**
     * The rule gives every test a fresh host, and its server field is the one some tests stop and
     * restart to fake a lost connection.
     */
    @Rule
    public final AppHost.Host host = new AppHost.Host();

    /** The Intent the home list builds for its first home. */
    private static Intent firstHome() throws Exception {
        // Logging in must land on the home list, because the rest of the helper reads that
        // screen's rvHomes list.
        Activity home = AppHost.logIn("ann@example.com");
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView list = home.findViewById(R.id.rvHomes);
        // More than one item is required and row 0 must already be bound, so the scan below can
        // read view types and the chosen row has a view to click.
        assertTrue("no homes listed", AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1
                && list.findViewHolderForAdapterPosition(0) != null, 10_000));
        // Rows of view type 0 are the home rows, and other types are skipped. For example, if
        // types run 2, 0, 0, row 1 is clicked.
        int row = 0;
        while (list.getAdapter().getItemViewType(row) != 0) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The click does not open the details screen here; only the Intent it starts is taken, so
        // callers can change its extras or open it later.
        Intent details = AppHost.nextScreen(1_000);
        assertNotNull("a home row opens nothing", details);
        return details;
    }

    /** The details of the first home the list shows, once loaded. */
    private static HomeDetailsActivity openFirstHome() throws Exception {
        // The cast holds because the list starts HomeDetailsActivity for a home row, as the first
        // test checks for similar homes.
        HomeDetailsActivity activity = (HomeDetailsActivity) AppHost.open(firstHome());
        // The screen loads its home asynchronously, so tests must wait until getHomeDetail() is
        // non-null before they read any section.
        assertTrue("the home never loads", AppHost.await(() -> activity.getHomeDetail() != null, 10_000));
        return activity;
    }

    /** A home's link, opened from outside the app: the splash screen hands it on to the home's details. */
    private static HomeDetailsActivity openLink(String link) throws Exception {
        // The class name is set explicitly, so the VIEW Intent goes straight to SplashActivity and
        // not to whatever would resolve the link. No login happens first, so the home is seen as a
        // guest.
        AppHost.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName()));
        // The splash screen's next Intent is opened at once and cast. A link that did not lead to
        // the details screen would fail here with a ClassCastException.
        HomeDetailsActivity details = (HomeDetailsActivity) AppHost.open(AppHost.nextScreen(10_000));
        assertTrue("the home never loads", AppHost.await(() -> details.getHomeDetail() != null, 10_000));
        return details;
    }

    /**
     * Waits up to ten seconds for an adapter with at least one item and a bound first row, and
     * returns the adapter so callers can count rows. It fails the test if the list stays empty.
     */
    private static RecyclerView.Adapter<?> filled(RecyclerView list) {
        assertTrue("the list stays empty", AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null, 10_000));
        return list.getAdapter();
    }

    private static <T extends Fragment> T tab(HomeDetailsActivity details, int position, Class<T> type) {
        // Tabs are found by position: tests use 0 for amenities, 1 for schools and 2 for price
        // trend.
        details.getBinding().lifeFactorsTabLayout.tabs.getTabAt(position).select();
        // The condition is never true, so this call only pauses 200 ms to let the fragment
        // transaction settle before the manager is searched.
        AppHost.await(() -> false, 200);
        // The first attached fragment of the requested type is returned, whichever tab added it.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " under the tab");
    }

    @Test
    public void homeDetailsLoadAndFillTheirSectionsAndASimilarHomeOpensItsOwn() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        HomeDetail home = details.getHomeDetail();
        assertEquals(home.getListPrice(), ((TextView) details.findViewById(R.id.tvHomePrice)).getText().toString());
        assertEquals(home.getAddress(), ((TextView) details.findViewById(R.id.tvHomeAddress)).getText().toString());
        // The bath count is shown as the raw washroom value followed by " baths".
        assertEquals(home.getWashrooms() + " baths", ((TextView) details.findViewById(R.id.tvNoBaths)).getText().toString());
        assertTrue("no features listed", details.getBinding().featuresLayout.getChildCount() > 0);
        RecyclerView similar = details.getBinding().similarHomesList;
        filled(similar);
        similar.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppHost.nextScreen(1_000);
        assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A similar home must start a details screen for a different listing, so its home_id extra
        // cannot equal the current home's MLS.
        assertNotEquals(home.getMLS(), next.getStringExtra("home_id"));
    }

    @Test
    public void estimateGraphOpensAndClosesUnderTheEstimate() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        // The icon toggles the estimate graph: the first tap opens it and loads its adapter, and
        // the second tap hides the layout again.
        details.getBinding().homeEstimateIcon.performClick();
        assertTrue("no graph", AppHost.await(() -> details.getEstimateGraphAdapter() != null, 10_000));
        LineChart chart = details.getBinding().estimateGraphLayout.findViewById(R.id.chart);
        assertTrue(chart.getData().getEntryCount() > 0);
        details.getBinding().homeEstimateIcon.performClick();
        assertEquals(View.GONE, details.getBinding().estimateGraphLayout.getVisibility());
    }

    @Test
    public void aHomeTheServerCannotFindKeepsTheScreenWhenItsEstimateIsTapped() throws Exception {
        // The id extra on the list's Intent is replaced with one the server cannot find, so the
        // screen shows the not-found message without loading a home.
        HomeDetailsActivity details = (HomeDetailsActivity) AppHost.open(firstHome().putExtra("home_id", "C0000000"));
        assertEquals("This listing could not be found.", AppHost.message());
        details.getBinding().homeEstimateIcon.performClick();
        // With no loaded home, tapping the estimate must not build a graph adapter.
        assertNull(details.getEstimateGraphAdapter());
    }

    @Test
    public void saveHome() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        details.getBinding().savedIcon.performClick();
        // The save message is matched only by its start, because more text may follow it.
        assertTrue(AppHost.message().startsWith("Home saved!"));
        assertEquals(R.drawable.save_active, shadowOf(details.getBinding().savedIcon.getDrawable()).getCreatedFromResId());
        details.getBinding().photosText.performClick();
        // The photos screen's own save button sees the save made on the details screen, so it
        // reports the home as already saved.
        AppHost.open(AppHost.nextScreen(1_000)).findViewById(R.id.ivSaveListing).performClick();
        assertEquals("This home is already in your saved homes.", AppHost.message());
    }

    @Test
    public void photosOpenInAListAndOneByOne() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        int count = details.getHomeDetail().getImages().size();
        details.getBinding().photosText.performClick();
        Activity photos = AppHost.open(AppHost.nextScreen(1_000));
        // The photo list must hold one row per image of the loaded home.
        assertEquals(HomeImagesActivity.class, photos.getClass());
        RecyclerView list = photos.findViewById(R.id.rvImages);
        assertEquals(count, filled(list).getItemCount());
        // Position 1 is the second photo, and the viewer counts from 1. With 12 images it shows
        // "2/12".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity one = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(ViewHomeImagesActivity.class, one.getClass());
        assertEquals("2/" + count, ((TextView) one.findViewById(R.id.tvCount)).getText().toString());
        ViewPager pager = one.findViewById(R.id.viewpager);
        // The first page's image view must become visible, which shows the photo has loaded.
        assertTrue("the photo never shows", AppHost.await(() -> pager.getChildCount() > 0
                && pager.getChildAt(0).findViewById(R.id.imageView).getVisibility() == View.VISIBLE, 10_000));
    }

    @Test
    public void reportAndAskMeRequestsReachTheAgent() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        details.getBinding().getReportButton.performClick();
        // Both requests confirm through a message that names the home's address.
        assertTrue(AppHost.message().contains("the report on " + details.getHomeDetail().getAddress()));
        details.getBinding().askLayout.performClick();
        assertTrue(AppHost.message().contains("your questions about " + details.getHomeDetail().getAddress()));
    }

    @Test
    public void soldComparableOpensTheSoldHome() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        RecyclerView comparables = details.getBinding().soldComparableList;
        filled(comparables);
        // The MLS is read from the activity's comparable list before the click, so it can be
        // matched with the id the click sends.
        String mls = details.getSoldComparableList().get(0).getMLS();
        comparables.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppHost.nextScreen(1_000);
        assertEquals(mls, next.getStringExtra("home_id"));
        // A sold comparable opens with is_archived set.
        assertTrue(next.getBooleanExtra("is_archived", false));
        HomeDetailsActivity sold = (HomeDetailsActivity) AppHost.open(next);
        assertTrue("the sold home never loads", AppHost.await(() -> sold.getHomeDetail() != null, 10_000));
        // An archived home shows its sold price in the price field where a listed home shows its
        // list price.
        assertEquals(sold.getHomeDetail().getSoldPrice(), ((TextView) sold.findViewById(R.id.tvHomePrice)).getText().toString());
    }

    @Test
    public void mortgageCalculatorTakesALongerTerm() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        TextView payment = details.getBinding().mortgageCalculatorLayout.tvMortgagePayment;
        // Stripping every non-digit turns a shown amount such as "$2,345" into 2345, so payments
        // can be compared as numbers.
        long before = Long.parseLong(payment.getText().toString().replaceAll("\\D", ""));
        // Spinner position 5 picks another term, and the wait expects a lower payment, which a
        // longer term yields.
        details.getBinding().mortgageCalculatorLayout.spTerm.setSelection(5);
        assertTrue("the payment is not worked out again", AppHost.await(() -> Long.parseLong(payment.getText().toString().replaceAll("\\D", "")) < before, 10_000));
        // The breakdown's principal line shows the same text as the calculator's payment.
        assertEquals(payment.getText(), details.getBinding().monthlyMortgageLayout.tvPrincipal.getText());
    }

    @Test
    public void typedPriceAndDownPaymentAreWorkedOutAndTheMonthlyCostsAreTheirPartsSum() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        MortgageCalculatorBinding calculator = details.getBinding().mortgageCalculatorLayout;
        MortgageBreakdownBinding costs = details.getBinding().monthlyMortgageLayout;
        // dollars reads the principal the same way: digits only, or 0 if there are none.
        long before = dollars(costs.tvPrincipal);
        calculator.etEstimateHomePrice.setText("300000");
        // The calculator applies a typed value only on the Done editor action, so setText alone
        // would change nothing.
        calculator.etEstimateHomePrice.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue("the typed price is not worked out", AppHost.await(() -> dollars(costs.tvPrincipal) < before, 10_000));
        long typedPrice = dollars(costs.tvPrincipal);
        // 150000 is half of the typed 300000 price, so the seek bar and the percent field must
        // both show 50.
        calculator.etDownPayment.setText("150000");
        calculator.etDownPayment.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(50, calculator.seekBarDownPayment.getProgress());
        assertEquals("50", calculator.etDownPaymentPer.getText().toString());
        assertTrue("the typed down payment is not worked out", AppHost.await(() -> dollars(costs.tvPrincipal) < typedPrice, 10_000));
        // Monthly taxes are the home's yearly taxes divided by 12 with integer division. Yearly
        // taxes of $3,650 give 304.
        assertEquals(Long.parseLong(details.getHomeDetail().getTaxes().replaceAll("\\D", "")) / 12, dollars(costs.tvTaxes));
        assertEquals(dollars(costs.tvPrincipal) + dollars(costs.tvTaxes) + dollars(costs.tvFees), dollars(costs.tvTotalMonthlyMortgage));
        // The bar shows principal as a whole percent of the total. Principal 1,200 of a 1,800
        // total gives 1200 * 100 / 1800 = 66.
        assertEquals(dollars(costs.tvPrincipal) * 100 / dollars(costs.tvTotalMonthlyMortgage), costs.ProgressBar.getProgress());
    }

    private static long dollars(TextView money) {
        String digits = money.getText().toString().replaceAll("\\D", "");
        // A field with no digits reads as 0 rather than making parseLong throw.
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    @Test
    public void preQualificationQuestionsAreSentAndSummed() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        // The calculator's pre-qualify button opens the mortgage question screen.
        details.getBinding().monthlyMortgageLayout.btnGetPreQualified.performClick();
        Activity mortgage = AppHost.open(AppHost.nextScreen(1_000));
        assertEquals(MortgageActivity.class, mortgage.getClass());
        RecyclerView answers = mortgage.findViewById(R.id.rvItems);
        View next = mortgage.findViewById(R.id.btnNext);
        // Each step refills the same answers list, so filled is called again to wait for the new
        // rows before one is tapped. The count it returns is not used.
        filled(answers).getItemCount();
        // The first two steps are answered by tapping rows: row 0, then row 1.
        answers.findViewHolderForAdapterPosition(0).itemView.performClick();
        next.performClick();
        filled(answers).getItemCount();
        answers.findViewHolderForAdapterPosition(1).itemView.performClick();
        next.performClick();
        ((EditText) mortgage.findViewById(R.id.etDownPayment)).setText("100000");
        // Next moves on only once the current step is answered, so the down payment and tax fields
        // are filled between taps.
        next.performClick();
        ((EditText) mortgage.findViewById(R.id.etTax)).setText("150000");
        next.performClick();
        filled(answers).getItemCount();
        // Row 0 of this list leads the summary to show the 720+ credit score.
        answers.findViewHolderForAdapterPosition(0).itemView.performClick();
        next.performClick();
        ((EditText) mortgage.findViewById(R.id.etPhoneNumber)).setText("4165550123");
        next.performClick();
        // The last step goes through the server, hence the longer wait for the summary screen.
        Activity summary = AppHost.open(AppHost.nextScreen(10_000));
        assertEquals(Mortgage2Activity.class, summary.getClass());
        // The credit score line is the range, a line break, and the rating word from resources.
        assertEquals("720+\n" + summary.getString(R.string.excellent), ((TextView) summary.findViewById(R.id.tvCreditScore)).getText().toString());
        assertEquals("First Time Buyer", ((TextView) summary.findViewById(R.id.tvloanType)).getText().toString());
    }

    @Test
    public void amenitiesTabShowsThePlacesAround() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        // Tab 0 holds the amenities fragment, and its views come from requireView() once the
        // fragment is attached.
        AmenitiesFragment amenities = tab(details, 0, AmenitiesFragment.class);
        RecyclerView categories = amenities.requireView().findViewById(R.id.rvCategory);
        // The first fill gives the number of collapsed groups, which the click below must
        // increase.
        int groups = filled(categories).getItemCount();
        assertTrue(((TextView) amenities.requireView().findViewById(R.id.tvDriveScore)).length() > 0);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first group opens it by inserting its places into the same list, so the item
        // count grows.
        assertTrue("the group does not open", categories.getAdapter().getItemCount() > groups);
        // The pause lets the row rebind before its arrow is read.
        AppHost.await(() -> false, 200);
        ImageView arrow = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUpDownArrow);
        // An opened group shows the chevron_up drawable.
        assertEquals(R.drawable.chevron_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void schoolTabListsTheSchoolsAndOpensOne() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        SchoolListFragment schools = tab(details, 1, SchoolListFragment.class);
        RecyclerView list = schools.requireView().findViewById(R.id.rvSchools);
        // The school tab lists one row per school in the home's data.
        assertEquals(details.getHomeDetail().getSchoolData().size(), filled(list).getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppHost.nextScreen(1_000);
        // The tapped school passes its item id as an int extra, which defaults to 0 when it is
        // absent.
        assertEquals(details.getHomeDetail().getSchoolData().get(0).getItemId(), next.getIntExtra("item_id", 0));
        Activity school = AppHost.open(next);
        TextView name = school.findViewById(R.id.tvSchoolName);
        // The school's name appears only after its screen loads it, so the test waits for it to
        // match the listed name.
        assertTrue("the school never loads", AppHost.await(() -> name.getText().toString().equals(details.getHomeDetail().getSchoolData().get(0).getSchool()), 10_000));
        school.findViewById(R.id.tvSchoolWebsite).performClick();
        // Once the school has loaded, its website link starts a screen whose data is an https URL.
        assertTrue("the school has no page", AppHost.nextScreen(1_000).getData().toString().startsWith("https://"));
    }

    @Test
    public void theSchoolWebsiteTappedBeforeTheSchoolLoadsOpensNothing() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        RecyclerView list = tab(details, 1, SchoolListFragment.class).requireView().findViewById(R.id.rvSchools);
        filled(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppHost.nextScreen(1_000);
        // The server is stopped after the school's Intent is taken but before its screen opens, so
        // the school never loads.
        host.server.stop();
        Activity school = AppHost.open(next);
        school.findViewById(R.id.tvSchoolWebsite).performClick();
        // With no school loaded, the website tap must start no screen, so nextScreen returns null.
        assertNull("a page opens for a school not loaded", AppHost.nextScreen(1_000));
    }

    @Test
    public void schoolTabSendsTheTopSchoolsOfTheChosenCity() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        View schools = tab(details, 1, SchoolListFragment.class).requireView();
        // Tapping the districts header shows the city picker.
        schools.findViewById(R.id.llSchoolDitricts).performClick();
        // Submitting before a city is picked only shows the please-select-city message.
        schools.findViewById(R.id.btnSubmit).performClick();
        assertEquals(details.getString(R.string.please_select_city), AppHost.message());
        ((Spinner) schools.findViewById(R.id.spCity)).setSelection(1);
        schools.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppHost.message().startsWith("The top 5 schools of "));
        // A successful request hides the city picker again.
        assertEquals(View.GONE, schools.findViewById(R.id.llCity).getVisibility());
    }

    @Test
    public void tourFormKeepsThePhoneNumberOnceTheServerTakesIt() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        details.getBinding().scheduleLayout.etPhoneNumber.setText("4165550999");
        details.getBinding().scheduleLayout.btnGoTourThisHome.performClick();
        // The confirmation adds the +1 prefix, while the saved preference below keeps the ten
        // digits as typed.
        assertEquals("Your phone number +1 4165550999 has been saved.", AppHost.message());
        // The number is stored under user_phone in the app's preferences, so other forms can reuse
        // it.
        assertEquals("4165550999", HOApp.getInstance().getPrefs().getString("user_phone", ""));
    }

    @Test
    public void priceTrendTabDrawsItsCharts() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        // Tab 2 holds the price trend fragment.
        PriceTrendFragment trend = tab(details, 2, PriceTrendFragment.class);
        BarChart prices = trend.requireView().findViewById(R.id.chart1);
        assertTrue("no price chart", AppHost.await(() -> prices.getData() != null && prices.getData().getEntryCount() > 0, 10_000));
        List<String> drawn = new ArrayList<>();
        // A Canvas subclass records each drawText call instead of drawing, so the chart's labels
        // can be checked as strings on a 400 by 300 bitmap.
        prices.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // Only the first data set is checked.
        IBarDataSet bars = prices.getData().getDataSetByIndex(0);
        for (int i = 0; i < bars.getEntryCount(); i++) {
            // Every bar's value must appear among the drawn labels, cut to a whole number and
            // formatted with UiHelper.formatCount. On failure the message lists what was drawn.
            assertTrue(drawn.toString(), drawn.contains(UiHelper.formatCount((long) bars.getEntryForIndex(i).getY())));
        }
    }

    @Test
    public void showingRefundMapAndDirectionsOpenWithTheHome() throws Exception {
        HomeDetailsActivity details = openFirstHome();
        HomeDetail home = details.getHomeDetail();
        details.getBinding().bookShowingButton.performClick();
        Intent tour = AppHost.nextScreen(1_000);
        assertEquals(ScheduleTourActivity.class.getName(), tour.getComponent().getClassName());
        // The tour screen receives the whole home as a Parcelable, checked here by its MLS.
        assertEquals(home.getMLS(), ((HomeDetail) tour.getParcelableExtra("home_details")).getMLS());
        details.getBinding().refundLayout.llRefunds.performClick();
        Intent refund = AppHost.nextScreen(1_000);
        assertEquals(HomeOptimaRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen receives the list price and MLS as separate string extras.
        assertEquals(home.getListPrice(), refund.getStringExtra("home_price"));
        assertEquals(home.getMLS(), refund.getStringExtra("MLS"));
        details.getBinding().mapView.performClick();
        Intent map = AppHost.nextScreen(1_000);
        assertEquals(MapDetailsActivity.class.getName(), map.getComponent().getClassName());
        // Coordinates are compared with a zero delta, so the extras must equal the home's values
        // exactly.
        assertEquals(home.getLat(), map.getDoubleExtra("latitude", 0), 0);
        assertEquals(home.getAddress(), map.getStringExtra("home_address"));
        details.getBinding().directionText.performClick();
        Intent route = AppHost.nextScreen(1_000);
        assertEquals(HomeRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(home.getLong(), route.getDoubleExtra("home_lng", 0), 0);
        // The route starts from the host's fixed device latitude, compared within 1e-6.
        assertEquals(AppHost.LATITUDE, route.getDoubleExtra("latitude", 0), 1e-6);
    }

    @Test
    public void theMapScreenShowsTheStreetView() throws Exception {
        // The map tap's Intent is opened so the street view control on the map screen can be used.
        openFirstHome().getBinding().mapView.performClick();
        Activity map = AppHost.open(AppHost.nextScreen(1_000));
        map.findViewById(R.id.tvStreetView).performClick();
        ImageView street = map.findViewById(R.id.ivStreet);
        // The street view image loads asynchronously, and the test waits until the image view has
        // a drawable.
        assertTrue("no street view", AppHost.await(() -> street.getDrawable() != null, 10_000));
    }

    @Test
    public void aLinkOpensAHomeForAGuestWhoMustRegisterToSaveItOrSeeAMembersHomeAndBackLeadsToTheHomeList() throws Exception {
        HomeDetailsActivity details = openLink("https://example.com/homelistings/170-bremner-blvd-503-d1001");
        // The address is checked to confirm the link resolved to the listing it names.
        assertEquals("503 - 170 Bremner Blvd", details.getHomeDetail().getAddress());
        // A guest cannot save: the tap shows a dialog asking to log in instead of saving.
        details.getBinding().savedIcon.performClick();
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals(details.getString(R.string.please_login_to_use_all_app_features), asked.getText().toString());
        RecyclerView similar = details.getBinding().similarHomesList;
        filled(similar);
        int row = 0;
        while (similar.getAdapter().getItemViewType(row) != 3) {   // a home shown only to members
            row++;
        }
        // Only a members-only row has a register button, so the click must target that row's
        // btnRegister.
        similar.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnRegister).performClick();
        Intent landing = AppHost.nextScreen(1_000);
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        // The landing screen is told with is_back that it was opened from another screen.
        assertTrue(landing.getBooleanExtra("is_back", false));
        // Going back from a home opened by a link starts the home list rather than leaving the
        // app.
        details.onBackPressed();
        assertEquals(HomeActivity.class.getName(), AppHost.nextScreen(1_000).getComponent().getClassName());
    }

    @Test
    public void aHomeWithAVirtualTourOpensItOnTheWebScreen() throws Exception {
        HomeDetailsActivity details = openLink("https://example.com/homelistings/38-college-st-1704-dC5937775");
        // isShown needs the view and all its parents visible, so the tour link must really be on
        // screen.
        assertTrue("no tour offered", details.getBinding().virtualTourText.isShown());
        details.getBinding().virtualTourText.performClick();
        Intent tour = AppHost.nextScreen(1_000);
        assertEquals(WebviewActivity.class.getName(), tour.getComponent().getClassName());
        // The tour address is built on the API client's base URL, so a change to the base URL
        // moves it too.
        assertEquals(ApiClient.getBaseUrl() + "tours/C5937775", tour.getStringExtra("web_url"));
    }

    @Test
    public void photosOfAHomeWithATourKeepOneTourTileWhenTheScreenTurns() throws Exception {
        HomeDetailsActivity details = openLink("https://example.com/homelistings/38-college-st-1704-dC5937775");
        // The photo count is taken before the photos screen opens, so the tour tile can be counted
        // on top of it.
        int count = details.getHomeDetail().getImages().size();
        details.getBinding().photosText.performClick();
        Intent photos = AppHost.nextScreen(1_000);
        // The first open stands for the screen before it turns.
        AppHost.open(photos);
        // a turned screen makes the screen again from the same intent
        assertEquals(count + 1, filled(AppHost.open(photos).findViewById(R.id.rvImages)).getItemCount());
    }

    @Test
    public void aLostConnectionOffersToLoadTheHomeAgain() throws Exception {
        // The Intent is built while the server is up, because logging in and listing homes need
        // it.
        Intent intent = firstHome();
        host.server.stop();
        HomeDetailsActivity details = (HomeDetailsActivity) AppHost.open(intent);
        // The retry offer is a dialog with a btnTryAgain view, and the test waits until the latest
        // dialog shows one.
        assertTrue("no retry offered", AppHost.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnTryAgain) != null, 10_000));
        // A fresh server is started and stored in the rule, so the retry reaches it.
        host.server = AppHost.startServer();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTryAgain).performClick();
        // After the retry, the home loads on the same screen with no need to open it again.
        assertTrue("the home never loads", AppHost.await(() -> details.getHomeDetail() != null, 10_000));
    }

    @Test
    public void preQualificationFromTheMenuChecksEachAnswerAndTakesAnUnknownCreditScore() throws Exception {
        Activity home = AppHost.logIn("ann@example.com");
        // The menu's pre-approval entry opens the same question screen without a home.
        home.findViewById(R.id.rlMenu).performClick();
        Activity menu = AppHost.open(AppHost.nextScreen(1_000));
        menu.findViewById(R.id.tvgetPreAproved).performClick();
        Activity mortgage = AppHost.open(AppHost.nextScreen(1_000));
        RecyclerView answers = mortgage.findViewById(R.id.rvItems);
        View next = mortgage.findViewById(R.id.btnNext);
        // Next with no answer chosen is refused with a message, and the step stays the same.
        next.performClick();
        assertEquals("please answer the question before to proceed", AppHost.message());
        // The first two steps are answered with row 1, which leads to the Investment Property loan
        // type.
        for (int step = 0; step < 2; step++) {
            filled(answers);
            answers.findViewHolderForAdapterPosition(1).itemView.performClick();
            next.performClick();
        }
        // Next with an empty down payment field is refused with its own message.
        next.performClick();
        assertEquals("please enter down payment", AppHost.message());
        ((EditText) mortgage.findViewById(R.id.etDownPayment)).setText("50000");
        next.performClick();
        ((EditText) mortgage.findViewById(R.id.etTax)).setText("90000");
        next.performClick();
        filled(answers);
        // The credit score step offers six answers, and row 5, the last, leads the summary to end
        // with "no idea".
        assertEquals(6, answers.getAdapter().getItemCount());
        answers.findViewHolderForAdapterPosition(5).itemView.performClick();
        next.performClick();
        ((EditText) mortgage.findViewById(R.id.etPhoneNumber)).setText("12");
        // Two digits fail the phone check, so the screen stays on this step until a full number is
        // typed.
        next.performClick();
        assertEquals(mortgage.getString(R.string.please_enter_valid_phone_number), AppHost.message());
        ((EditText) mortgage.findViewById(R.id.etPhoneNumber)).setText("4165550123");
        next.performClick();
        Activity summary = AppHost.open(AppHost.nextScreen(10_000));
        assertTrue(((TextView) summary.findViewById(R.id.tvCreditScore)).getText().toString().endsWith("\nno idea"));
        assertEquals("Investment Property", ((TextView) summary.findViewById(R.id.tvloanType)).getText().toString());
    }
}
