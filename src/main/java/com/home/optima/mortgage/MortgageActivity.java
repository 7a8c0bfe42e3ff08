/*
 * Runs a six-step mortgage pre-approval questionnaire on one screen, swapping which views are
 * visible for each step instead of opening new screens. buildQuestions fills the questions list
 * once, showCurrentStep renders the entry at currentStep, and onClick saves the step's answer,
 * validates it, then moves forward, moves back or submits. Answers for the choice steps arrive
 * through the adapter's selection listener, while the two amount steps and the phone step are read
 * from their text fields. submitMortgage packs the answers into a map and hands the request to
 * SubmitCallback, which opens the follow-up screen on success or offers a retry on failure.
 */
package com.home.optima.mortgage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.auth.CountryCodeListActivity;
import com.home.optima.pojo.Country;
import com.home.optima.pojo.mortgage.MortgageAnswer;
import com.home.optima.pojo.mortgage.MortgageQuestion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.AnswerAdapter;
import api.ApiClient;
import callback.NetworkCheckCallback;
import app.util.PreferenceStore;
import app.util.UiHelper;
import app.util.Validators;

public class MortgageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built once by buildQuestions with six entries; currentStep indexes it and stays between 0
     * and 5, because Back is hidden on the first page and Next submits instead of advancing on the
     * last.
     */
    private List<MortgageQuestion> questions = new ArrayList<>();
    private int currentStep = 0;

    private Button previousButton;
    private Button nextButton;
    private ProgressBar progressBar;
    private TextView percentageText;
    private EditText downPaymentEdit;
    private EditText taxEdit;
    private RecyclerView itemsRecycler;
    private TextView currentPageText;
    private TextView totalPageText;
    private TextView titleText;
    private TextView descriptionText;
    private EditText phoneEditText;
    private LinearLayout pageLayout;
    private ImageView countryFlag;
    private TextView countryCodeText;
    private String countryCode;
    private LinearLayout itemsLayout;
    private TextView termsText;
    /**
     * Holds the last picked value only long enough for the listener to copy it into the current
     * question.
     */
    private String selectedAnswer;
    private FrameLayout percentageLayout;
    private FrameLayout downPaymentLayout;
    private FrameLayout taxLayout;
    private LinearLayout phoneLayout;


    private AnswerAdapter answerAdapter;
    /**
     * The adapter receives this list at construction and the selection listener reads it by
     * position, so showCurrentStep refills this same list rather than replacing it.
     */
    private List<MortgageAnswer> currentAnswers = new ArrayList<>();
    private NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage);

        // Views must be bound before showCountry writes to them, and the questions must exist
        // before showCurrentStep reads the entry at step 0.
        initViews();
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        // showCountry formats its label with this field, so it is set before the call; the saved
        // phone number prefills the final step.
        countryCode = prefs.getString("country_code", "+1");
        Country country = UiHelper.findCountryByPhoneCode(context, countryCode);
        showCountry(country.getCountryName(), country.getCountryCode());
        phoneEditText.setText(prefs.getString("user_phone",""));
        buildQuestions();
        showCurrentStep();
    }


    /**
     * Binds views and wires click listeners; Back starts hidden because the first page has nothing
     * before it.
     */
    private void initViews() {
        setupToolbar(getString(R.string.mortgage_preapproval));
        phoneEditText = findViewById(R.id.etPhoneNumber);
        downPaymentEdit = findViewById(R.id.etDownPayment);
        taxEdit = findViewById(R.id.etTax);

        itemsRecycler = findViewById(R.id.rvItems);
        percentageLayout = findViewById(R.id.flPercentage);
        progressBar = findViewById(R.id.ProgressBar);
        percentageText = findViewById(R.id.tvPercentage);
        scrollView = findViewById(R.id.scrollView);
        pageLayout = findViewById(R.id.llPage);
        currentPageText = findViewById(R.id.tvCurentPage);
        totalPageText = findViewById(R.id.tvTotalPage);
        titleText = findViewById(R.id.tvTitle);
        descriptionText = findViewById(R.id.tvDescription);
        itemsLayout = findViewById(R.id.llItems);
        termsText = findViewById(R.id.tvTermsOfService);
        downPaymentLayout = findViewById(R.id.flDownPayment);
        taxLayout = findViewById(R.id.flTax);
        phoneLayout = findViewById(R.id.llPhonenNumber);
        countryFlag = findViewById(R.id.ivCountryFlag);
        countryCodeText = findViewById(R.id.tvCountryCode);
        previousButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);

        countryCodeText.setOnClickListener(this);
        countryFlag.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setVisibility(View.GONE);

        // Nested scrolling is off so the list moves with the surrounding NestedScrollView rather
        // than scrolling on its own.
        itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new AnswerAdapter(context, currentAnswers);
        itemsRecycler.setAdapter(answerAdapter);
        itemsRecycler.setNestedScrollingEnabled(false);

        answerAdapter.setOnAnswerSelectedListener(new AnswerAdapter.OnAnswerSelectedListener() {
            @Override
            public void onAnswerSelected(int position) {
                // The first two steps store the option label (answer1), while the credit score
                // step stores the range text (answer2); for example, picking the second credit
                // option stores "680 - 719". Only these steps show the list, so no other step
                // reaches this branch.
                if (currentStep == 0 || currentStep == 1) {
                    selectedAnswer = currentAnswers.get(position).getAnswer1();
                } else if (currentStep == 4) {
                    selectedAnswer = currentAnswers.get(position).getAnswer2();
                }
                questions.get(currentStep).setAnswer(selectedAnswer);
                answerAdapter.setSelectedPosition(position);
                answerAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Steps three, four and six get empty answer lists because their input comes from text fields.
     * The order of insertion fixes the indexes that showCurrentStep, validateCurrentStep and
     * submitMortgage rely on.
     */
    private void buildQuestions() {
        // Q1
        MortgageQuestion q1 = new MortgageQuestion();
        q1.setQuestion(getString(R.string.mortgage_q1));
        List<MortgageAnswer> q1Answers = new ArrayList<>();
        MortgageAnswer q1a1 = new MortgageAnswer();
        q1a1.setIcon(R.drawable.mortgage_a11_selector);
        q1a1.setAnswer1(getString(R.string.mortgage_a11));
        q1a1.setAnswer2("");
        q1Answers.add(q1a1);
        MortgageAnswer q1a2 = new MortgageAnswer();
        q1a2.setIcon(R.drawable.mortgage_a12_selector);
        q1a2.setAnswer1(getString(R.string.mortgage_a12));
        q1a2.setAnswer2("");
        q1Answers.add(q1a2);
        q1.setMortgageAnswers(q1Answers);
        questions.add(q1);

        // Q2
        MortgageQuestion q2 = new MortgageQuestion();
        q2.setQuestion(getString(R.string.mortgage_q2));
        q2.setDescription(getString(R.string.mortgage_desc2));
        List<MortgageAnswer> q2Answers = new ArrayList<>();
        MortgageAnswer q2a1 = new MortgageAnswer();
        q2a1.setIcon(R.drawable.mortgage_a21_selector);
        q2a1.setAnswer1(getString(R.string.mortgage_a21));
        q2a1.setAnswer2("");
        q2Answers.add(q2a1);
        MortgageAnswer q2a2 = new MortgageAnswer();
        q2a2.setIcon(R.drawable.mortgage_a22_selector);
        q2a2.setAnswer1(getString(R.string.mortgage_a22));
        q2a2.setAnswer2("");
        q2Answers.add(q2a2);
        q2.setMortgageAnswers(q2Answers);
        questions.add(q2);

        // Q3
        MortgageQuestion q3 = new MortgageQuestion();
        q3.setQuestion(getString(R.string.mortgage_q3));
        q3.setDescription("");
        q3.setMortgageAnswers(new ArrayList<MortgageAnswer>());
        questions.add(q3);

        // Q4
        MortgageQuestion q4 = new MortgageQuestion();
        q4.setQuestion(getString(R.string.mortgage_q4));
        q4.setDescription(getString(R.string.mortgage_desc4));
        q4.setMortgageAnswers(new ArrayList<MortgageAnswer>());
        questions.add(q4);

        // Q5
        MortgageQuestion q5 = new MortgageQuestion();
        q5.setQuestion(getString(R.string.mortgage_q5));
        q5.setDescription(getString(R.string.mortgage_desc5));
        List<MortgageAnswer> q5Answers = new ArrayList<>();
        MortgageAnswer q5a1 = new MortgageAnswer();
        q5a1.setAnswer1(getString(R.string.excellent));
        q5a1.setAnswer2("720+");
        q5Answers.add(q5a1);
        MortgageAnswer q5a2 = new MortgageAnswer();
        q5a2.setAnswer1(getString(R.string.good));
        q5a2.setAnswer2("680 - 719");
        q5Answers.add(q5a2);
        MortgageAnswer q5a3 = new MortgageAnswer();
        q5a3.setAnswer1(getString(R.string.fair));
        q5a3.setAnswer2("640 - 679");
        q5Answers.add(q5a3);
        MortgageAnswer q5a4 = new MortgageAnswer();
        q5a4.setAnswer1(getString(R.string.poor));
        q5a4.setAnswer2("580 - 639");
        q5Answers.add(q5a4);
        MortgageAnswer q5a5 = new MortgageAnswer();
        q5a5.setAnswer1(getString(R.string.bad));
        q5a5.setAnswer2("<579");
        q5Answers.add(q5a5);
        MortgageAnswer q5a6 = new MortgageAnswer();
        q5a6.setAnswer1(getString(R.string.i_have_no_idea));
        q5a6.setAnswer2(getString(R.string.i_have_no_idea));
        q5Answers.add(q5a6);
        q5.setMortgageAnswers(q5Answers);
        questions.add(q5);

        // Q6
        MortgageQuestion q6 = new MortgageQuestion();
        q6.setQuestion(getString(R.string.mortgage_q6));
        q6.setMortgageAnswers(new ArrayList<MortgageAnswer>());
        questions.add(q6);


    }

    private void showCurrentStep() {
        int pageNumber = currentStep + 1;
        // Each page is worth 20 percent, so step 2 (page 3) shows 60% and page 5 reaches 100%.
        // Page 6 would give 120, but that page hides the progress views.
        int percentage = pageNumber * 20;


        currentPageText.setText(String.valueOf(currentStep + 1));
        percentageText.setText(percentage + "% " + "Complete");
        progressBar.setProgress(percentage);

        // Pages 1, 2 and 5 use the answer list. Pages 3, 4 and 6 show the input area with only the
        // matching field visible and focused.
        if (pageNumber == 1 || pageNumber == 2 || pageNumber == 5) {
            itemsRecycler.setVisibility(View.VISIBLE);
            itemsLayout.setVisibility(View.GONE);
        } else if (pageNumber == 3) {
            itemsRecycler.setVisibility(View.GONE);
            itemsLayout.setVisibility(View.VISIBLE);
            downPaymentLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            taxLayout.setVisibility(View.GONE);
            downPaymentEdit.requestFocus();
        } else if (pageNumber == 4) {
            itemsRecycler.setVisibility(View.GONE);
            itemsLayout.setVisibility(View.VISIBLE);
            downPaymentLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            taxLayout.setVisibility(View.VISIBLE);
            taxEdit.requestFocus();
        }else if (pageNumber == 6) {
            itemsRecycler.setVisibility(View.GONE);
            downPaymentLayout.setVisibility(View.GONE);
            taxLayout.setVisibility(View.GONE);
            itemsLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);
            phoneEditText.setVisibility(View.VISIBLE);
            phoneEditText.requestFocus();
            percentageText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            currentPageText.setVisibility(View.GONE);
            totalPageText.setVisibility(View.GONE);
        }

        // The last page hides Back and relabels Next with the submit string; onClick recognises
        // submission by comparing against this label.
        if (pageNumber == 1) {
            previousButton.setVisibility(View.GONE);
        } else if (pageNumber > 5) {
            previousButton.setVisibility(View.GONE);
            nextButton.setText(getString(R.string.submit));
        } else {
            previousButton.setVisibility(View.VISIBLE);
        }



        // A separate drawable marks the bar as full, which happens only on page 5.
        if (percentage == 100) {
            progressBar.setProgressDrawable(getDrawable(R.drawable.progrss_bar_sq2));
        } else {
            progressBar.setProgressDrawable(getDrawable(R.drawable.progrss_bar_sq));
        }

        MortgageQuestion currentQuestion = questions.get(currentStep);
        titleText.setText(currentQuestion.getQuestion());

        String description = !TextUtils.isEmpty(currentQuestion.getDescription()) ?
                currentQuestion.getDescription() : "";
        descriptionText.setText(description);

        // The shared list is refilled in place so the listener's position lookup matches the rows
        // of the question now shown.
        currentAnswers.clear();
        currentAnswers.addAll(currentQuestion.getMortgageAnswers());
        answerAdapter.updateItems(currentQuestion.getMortgageAnswers());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // Text-field answers are copied into their question before validation, because
                // validateCurrentStep reads stored answers for steps 2 and 3.
                if(currentStep==2){
                    questions.get(currentStep).setAnswer(downPaymentEdit.getText().toString().trim());
                }else if(currentStep==3) {
                    questions.get(currentStep).setAnswer(taxEdit.getText().toString().trim());
                }

                if (!validateCurrentStep())
                    return;

                // On the last step Next carries the submit label set by showCurrentStep. On other
                // steps the adapter's answers are saved back into the question before the step
                // advances.
                if (nextButton.getText().toString().equals(getString(R.string.submit))) {
                    if (validateCurrentStep()) {
                        submitMortgage();
                    }
                } else {
                    questions.get(currentStep).setMortgageAnswers(answerAdapter.getAnswers());
                    currentStep++;
                    showCurrentStep();
                }
                break;
                case R.id.ivCountryFlag:
                case R.id.tvCountryCode:
                    // Request code 101 is matched in onActivityResult to apply the chosen country.
                    startActivityForResult(new Intent(this,
                            CountryCodeListActivity.class), 101);
                break;

            case R.id.btnPrevious:
                // Back saves the list state the same way as Next but skips validation.
                questions.get(currentStep).setMortgageAnswers(answerAdapter.getAnswers());
                currentStep--;
                showCurrentStep();
                break;
        }
    }

    /**
     * Returns true when the current step is answered; otherwise the first failing check shows its
     * message and returns false. TextUtils.isEmpty treats null as empty, so a step that was never
     * answered also fails. On step 5 an empty phone field gets its own message before the format
     * check runs on the trimmed text.
     */
    private boolean validateCurrentStep() {
        String message = null;

        if (currentStep == 0 && TextUtils.isEmpty(questions.get(0).getAnswer()))
            message = "please answer the question before to proceed";
        else if (currentStep == 1 && TextUtils.isEmpty(questions.get(1).getAnswer()))
            message = "please answer the question before to proceed";
        else if (currentStep == 2 && TextUtils.isEmpty(questions.get(2).getAnswer()))
            message = "please enter down payment";
        else if (currentStep == 3 && TextUtils.isEmpty(questions.get(3).getAnswer()))
            message = "please enter annual income before taxes";
        else if (currentStep == 4 && TextUtils.isEmpty(questions.get(4).getAnswer()))
            message = "please select your credit score";
        else if (currentStep == 5 && TextUtils.isEmpty(phoneEditText.getText().toString()))
            message = getString(R.string.please_enter_phone_number);
        else if (currentStep == 5 && !Validators.isValidPhone(phoneEditText.getText().toString().trim()))
            message = getString(R.string.please_enter_valid_phone_number);
        if (message != null) {
            UiHelper.showMessage(context, message);
            return false;
        }
        return true;
    }



    /**
     * The label pairs the name with the current countryCode field, as in "Name (+1)", so callers
     * set countryCode first. flagName selects a PNG file under the flag asset folder.
     */
    private void showCountry(String countryName, String flagName) {
        countryCodeText.setText(new StringBuilder(countryName).append(" (").append(countryCode).append(")"));
        try {
            InputStream inputStream = context.getAssets().open("flag/" + flagName + ".png");
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            countryFlag.setImageDrawable(drawable);
            inputStream.close();
            countryFlag.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            // Without a flag asset the flag view is hidden
            countryFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point that runs submitMortgage on the given activity.
     */
    public static void startSubmit(MortgageActivity activity) {
        activity.submitMortgage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current country in place.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case 101:
                // The code is stored before showCountry runs so that the label shows the new
                // value.
                countryCode = data.getStringExtra("country_code");
                showCountry(data.getStringExtra("country_name"), data.getStringExtra("country_iso"));
                break;
        }
    }

    /**
     * Returns without sending anything when the network check fails. The loader shown here is
     * dismissed in SubmitCallback.onResponse. Income and down payment are read straight from their
     * fields, while the choice answers come from the stored questions.
     */
    final void submitMortgage() {
        if (!UiHelper.checkNetwork(context, new NetworkCheckCallback(this)))
            return;

        PreferenceStore prefs = HOApp.getInstance().getPrefs();

        UiHelper.showProgressLoader(context);

        HashMap<String, String> answerMap = new HashMap<>();
        // UserId falls back to an empty string when no id has been saved.
        answerMap.put("UserId", prefs.getString("user_id", ""));
        answerMap.put("CountryCode", countryCode);
        answerMap.put("Phone", phoneEditText.getText().toString().toLowerCase().trim());
        answerMap.put("CreditScore", questions.get(4).getAnswer());
        answerMap.put("Purpose", questions.get(1).getAnswer());
        answerMap.put("FirstTimeBuyer", questions.get(0).getAnswer());
        answerMap.put("IncomeBeforeTax", taxEdit.getText().toString().trim());
        answerMap.put("DownPayment", downPaymentEdit.getText().toString().trim());

        // The same map goes to SubmitCallback so it can be forwarded to the next screen on
        // success.
        ApiClient
                .getService()
                .submitMortgageDetails(answerMap)
                .enqueue(new SubmitCallback(this, answerMap));
    }

}
