/*
 * Shows a home's summary and lets the user book a tour of it by picking a day, a time slot and a
 * phone number. onCreate reads the home, a preselected day index and a home id from the launching
 * intent, then binds views, fills the summary and builds the two horizontal lists, in that order
 * because the later steps write to the view fields. The day list holds today plus the next 29 days
 * and the time list twelve hourly slots. submitTour checks the day, time and phone, then posts
 * them with user and realtor details and hands the reply to ScheduleTourCallback. A country code
 * picker returns its choice through onActivityResult.
 */
package com.home.optima.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.auth.CountryCodeListActivity;
import com.home.optima.pojo.RealtorDetails;
import com.home.optima.pojo.homdedetails.HomeDetail;
import com.home.optima.pojo.home.ScheduleTour;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import adapter.CalendarAdapter;
import adapter.TourTimeAdapter;

import api.ApiClient;

import retry.ScheduleTourRunnable;

import app.util.GlideHelper;
import app.util.PreferenceStore;
import app.util.UiHelper;

public class ScheduleTourActivity extends BaseActivity {

    private HomeDetail homeDetail;
    /**
     * Day index to preselect, taken from the intent; it is -1 when absent, which submitTour reads
     * as no day chosen.
     */
    private int selectedPos;

    private String homeId;
    /**
     * Filled once by setupLists; index i is today plus i days, and the date adapter's selected
     * position indexes into it.
     */
    private ArrayList<ScheduleTour> scheduleDates = new ArrayList<>();
    /**
     * Time labels that are sent verbatim as ScheduleTime; the time adapter's selected position
     * indexes into this list.
     */
    private ArrayList<String> timeSlots = new ArrayList<>();

    private CalendarAdapter dateAdapter;
    private TourTimeAdapter timeAdapter;



    private TextView countryCodeText;
    private EditText phoneInput;
    /**
     * Starts as the stored country code or +1 and is replaced by the picker's result; it is sent
     * as CountryCode.
     */
    private String countryCode;

    private ConstraintLayout imageContainer;
    private ImageView homeImage;
    private TextView priceText;
    private TextView addressText;
    private TextView bathLabel;
    private TextView bedLabel;
    private TextView typeText;
    private TextView bathText;
    private TextView bedText;
    private TextView freeText;
    private TextView tourText;
    private RecyclerView dateList;
    private RecyclerView timeList;
    private TextView mpacText;
    private FrameLayout tourButton;



    /**
     * Copies homeDetail into the summary views; homeDetail must be non-null here, since every step
     * reads it.
     */
    private void bindHomeDetails() {

        StringBuilder addrSb = new StringBuilder();
        if (!TextUtils.isEmpty(homeDetail.getAddress())) {
            addrSb.append(homeDetail.getAddress());
        }

        // Joins the district after the address with a comma, so address 12 Main St and district
        // Ward 5 give "12 Main St, Ward 5".
        if (!TextUtils.isEmpty(homeDetail.getMunicipalityDistrict())) {
            addrSb.append(", ");
            addrSb.append(homeDetail.getMunicipalityDistrict());
        }

        addressText.setText(addrSb.toString());
        typeText.setText(homeDetail.getType());

        // An empty or No Change status clears the price's drawables, Low puts a down arrow at its
        // end and High an up arrow, and any other value leaves the drawables as they were.
        if (TextUtils.isEmpty(homeDetail.getPriceChangeStatus()) ||
                homeDetail.getPriceChangeStatus().equalsIgnoreCase("No Change")) {
            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (homeDetail.getPriceChangeStatus().equalsIgnoreCase("Low")) {
                priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
            } else if (homeDetail.getPriceChangeStatus().equalsIgnoreCase("High")) {
                priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
            }
        }

        // An empty count leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(homeDetail.getWashrooms())) {
            bathText.setText(homeDetail.getWashrooms());
        }
        if (!TextUtils.isEmpty(homeDetail.getBedrooms())) {
            StringBuilder bSb = new StringBuilder();
            bSb.append(homeDetail.getBedrooms());

            // A bedrooms-plus value that is empty or the literal text null is skipped, so 3 and 1
            // give "3+1" while 3 and "null" give "3".
            if (!TextUtils.isEmpty(homeDetail.getBedroomsPluse()) &&
                    !homeDetail.getBedroomsPluse().equalsIgnoreCase("null")) {
                bSb.append("+");
                bSb.append(homeDetail.getBedroomsPluse());
            }

            bedText.setText(bSb.toString());
        }

        priceText.setText(homeDetail.getListPrice());

        // Loads the image center-cropped into the header through the shared Glide request manager.
        GlideHelper.getRequestManager(context)
                .load(homeDetail.getImage())
                .apply(new RequestOptions().centerCrop())
                .into(homeImage);
    }

    /**
     * Builds the date and time lists; it must run after bindViews because it uses dateList and
     * timeList, and only once, since it appends to the lists without clearing them.
     */
    private void setupLists() {

        dateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        timeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Entry 0 is today, formatted like the days that follow: short English day and month names
        // plus an MM/dd/yyyy string.
        Calendar now = Calendar.getInstance();
        Date calculatedListedDate = now.getTime();

        String dayText = new SimpleDateFormat("EE", Locale.ENGLISH)
                .format(calculatedListedDate.getTime());
        String monthText = new SimpleDateFormat("MMM", Locale.ENGLISH)
                .format(calculatedListedDate.getTime());
        String fullDate = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                .format(calculatedListedDate.getTime());
        int date = now.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so a March day stores month "2" while its full date string
        // starts with 03.
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        scheduleDates.add(new ScheduleTour(String.valueOf(date), String.valueOf(month), String.valueOf(year), dayText, monthText, fullDate));

        // The next 29 days after today.
        for (int i = 1; i < 30; i++) {
            // Each step uses a fresh calendar moved forward i days, so month and year boundaries
            // roll over; i = 3 on the 30th of a 31-day month lands on the 2nd of the next month.
            Calendar newTime = Calendar.getInstance();
            newTime.add(Calendar.DATE, i);

            Date newDate = newTime.getTime();

            String newDayText = new SimpleDateFormat("EE", Locale.ENGLISH)
                    .format(newDate.getTime());
            String newMonthText = new SimpleDateFormat("MMM", Locale.ENGLISH)
                    .format(newDate.getTime());
            String newFullDate = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                    .format(newDate.getTime());
            int newDateShow = newTime.get(Calendar.DATE);
            int newMonth = newTime.get(Calendar.MONTH);
            int newYear = newTime.get(Calendar.YEAR);

            scheduleDates.add(new ScheduleTour(String.valueOf(newDateShow), String.valueOf(newMonth), String.valueOf(newYear), newDayText, newMonthText, newFullDate));
        }

        // The adapter starts with the intent's day index; -1 leaves no day chosen until the user
        // taps one.
        dateAdapter = new CalendarAdapter(scheduleDates);
        dateAdapter.setSelectedPosition(selectedPos);

        dateList.setAdapter(dateAdapter);

        dateAdapter.setListener(new CalendarAdapter.OnDateSelectedListener() {
            @Override
            public void onSelected(ScheduleTour date) {

            }
        });

        // Tour time slots.
        timeSlots.add("10:00 AM");
        timeSlots.add("11:00 AM");
        timeSlots.add("12:00 PM");
        timeSlots.add("1:00 PM");
        timeSlots.add("2:00 PM");
        timeSlots.add("3:00 PM");
        timeSlots.add("4:00 PM");
        timeSlots.add("5:00 PM");
        timeSlots.add("6:00 PM");
        timeSlots.add("7:00 PM");
        timeSlots.add("8:00 PM");
        timeSlots.add("9:00 PM");

        timeAdapter = new TourTimeAdapter(timeSlots);

        timeList.setAdapter(timeAdapter);
    }

    /**
     * Checks day, time and phone in that order and stops at the first gap with a message, so
     * nothing is sent without all three; the adapter null checks cover a call made before
     * setupLists.
     */
    final void submitTour() {

        if (dateAdapter == null || dateAdapter.getSelectedPosition() == -1) {
            UiHelper.showMessage(context, "Please select date to schedule tour home");
            return;
        }

        if (timeAdapter == null || timeAdapter.getSelectedPosition() == -1) {
            UiHelper.showMessage(context, "Please select time");
            return;
        }

        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_phone_number));
            return;
        }

        // When the network check fails, it receives a ScheduleTourRunnable built on this activity
        // and submission stops here.
        if (!UiHelper.checkNetwork(context, new ScheduleTourRunnable(this)))
            return;

        // The realtor details must be present, since their id fills both RealtorID and fUserID.
        RealtorDetails realtorDetails = HOApp.getInstance().getRealtorDetails();

        // The loader shown here is dismissed in ScheduleTourCallback.onResponse.
        UiHelper.showProgressLoader(context);
        PreferenceStore ps = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        // User id and email come from stored preferences and default to an empty string when
        // missing.
        params.put("UserId", ps.getString("user_id", ""));
        params.put("RealtorID", realtorDetails.getiD());
        params.put("fUserID", realtorDetails.getiD());
        params.put("MLS", homeDetail.getMLS());
        params.put("CountryCode", countryCode);
        params.put("Phone", phoneInput.getText().toString().trim());
        params.put("Email", ps.getString("user_email", ""));
        params.put("ScreenName", "Home Details");
        // Both selected positions were checked against -1 above, so these lookups index the lists
        // built in setupLists.
        params.put("ScheduleTour", scheduleDates.get(dateAdapter.getSelectedPosition()).getScheduleDate());
        params.put("ScheduleTime", timeSlots.get(timeAdapter.getSelectedPosition()));
        params.put("ID", homeId);
        params.put("InterestedButNotSubmitted", String.valueOf(false));

        // The request runs asynchronously; the callback holds this activity so it can report the
        // result or resubmit.
        ApiClient.getService().scheduleTour(params).enqueue(new ScheduleTourCallback(this));
    }

    /**
     * Static entry that reruns the whole submission, its checks included, on the given activity.
     */
    public static void retrySubmitTour(ScheduleTourActivity activity) {
        activity.submitTour();
    }

    /**
     * Looks up every view, prefills the phone from the stored user phone and wires the tour
     * button, the back button and the country code picker; it runs before anything that reads the
     * view fields.
     */
    protected void bindViews() {
        countryCodeText = findViewById(R.id.tvCountryCode);
        phoneInput = findViewById(R.id.etPhoneNumber);

        imageContainer = findViewById(R.id.clImage);
        homeImage = findViewById(R.id.imgView1);
        priceText = findViewById(R.id.tvHomePrice);
        addressText = findViewById(R.id.tvHomeAddress);
        bathLabel = findViewById(R.id.tvlbBath);
        bedLabel = findViewById(R.id.tvlbBed);
        typeText = findViewById(R.id.tvHomeType);
        bathText = findViewById(R.id.tvBath);
        bedText = findViewById(R.id.tvBed);
        freeText = findViewById(R.id.tvFree);
        tourText = findViewById(R.id.tvTourHome);
        dateList = findViewById(R.id.rvDate);
        timeList = findViewById(R.id.rvTime);
        mpacText = findViewById(R.id.tvGetFreeMPAC);
        tourButton = findViewById(R.id.flTourHome);

        PreferenceStore ps = HOApp.getInstance().getPrefs();

        phoneInput.setText(ps.getString("user_phone", ""));

        tourButton.setOnClickListener(view -> submitTour());

        findViewById(R.id.ivBack).setOnClickListener(view -> finish());

        countryCodeText.setOnClickListener(v -> {
            Intent intent = new Intent(ScheduleTourActivity.this, CountryCodeListActivity.class);
            // Request code 101 must match the one checked in onActivityResult.
            startActivityForResult(intent, 101);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code with RESULT_OK updates the code; a cancelled pick keeps
        // the previous value.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            countryCode = data.getStringExtra("country_code");
            countryCodeText.setText(countryCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_tour);

        PreferenceStore ps = HOApp.getInstance().getPrefs();
        // Read before the views are bound so countryCode holds a value even if the picker is never
        // used.
        countryCode = ps.getString("country_code", "+1");

        Intent intent = getIntent();

        homeDetail = intent.getParcelableExtra("home_details");
        selectedPos = intent.getIntExtra("selected_pos", -1);
        homeId = intent.getStringExtra("home_id");

        // Views come first because the next two steps write to them.
        bindViews();
        bindHomeDetails();
        setupLists();
    }
}
