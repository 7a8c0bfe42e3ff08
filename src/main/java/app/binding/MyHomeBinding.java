/*
 * Binds the activity_my_home layout, whose root is a LinearLayout, into fields for a submit
 * button, three text inputs, two images, a scroll view, a text view and three included sections.
 * inflate creates the layout and calls bind, which looks up eleven IDs in order. As it reaches
 * them, bind wraps the included layoutSampleReport, layoutUserReviews and toolbar views with
 * SampleReportBinding, UserReviewsBinding and ToolbarBinding. The first missing ID, here or inside
 * SampleReportBinding's own lookups, ends binding with a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;

public final class MyHomeBinding {
    private final LinearLayout rootView;

    public final MaterialButton btnSubmit;

    public final AppCompatEditText etAppUnit;

    public final AppCompatAutoCompleteTextView etStreetName;

    public final AppCompatEditText etStreetNumber;

    public final AppCompatImageView ivHomeValue;

    public final AppCompatImageView ivSampleDashboard;

    /**
     * Built from the included card by SampleReportBinding.bind, so its eleven children are
     * reachable as layoutSampleReport.btnCall and so on.
     */
    public final SampleReportBinding layoutSampleReport;

    public final UserReviewsBinding layoutUserReviews;

    public final NestedScrollView scrollView;

    public final ToolbarBinding toolbar;

    public final AppCompatTextView tvShowHideDetails;

    private MyHomeBinding(LinearLayout rootView, MaterialButton btnSubmit, AppCompatEditText etAppUnit, AppCompatAutoCompleteTextView etStreetName, AppCompatEditText etStreetNumber, AppCompatImageView ivHomeValue, AppCompatImageView ivSampleDashboard, SampleReportBinding layoutSampleReport, UserReviewsBinding layoutUserReviews, NestedScrollView scrollView, ToolbarBinding toolbar, AppCompatTextView tvShowHideDetails) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAppUnit = etAppUnit;
        this.etStreetName = etStreetName;
        this.etStreetNumber = etStreetNumber;
        this.ivHomeValue = ivHomeValue;
        this.ivSampleDashboard = ivSampleDashboard;
        this.layoutSampleReport = layoutSampleReport;
        this.layoutUserReviews = layoutUserReviews;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvShowHideDetails = tvShowHideDetails;
    }

    /**
     * Nested null checks in field order; i tracks the ID being looked up so the final throw can
     * name it.
     */
    public static MyHomeBinding bind(View rootView) {
        ToolbarBinding toolbarBinding;
        int i = R.id.btnSubmit;
        MaterialButton btnSubmit = (MaterialButton)ViewBindings.findChildViewById(rootView, i);
        if (btnSubmit != null) {
            // SampleReportBinding searches its card for these same three IDs. This search spans
            // the whole tree, card included, and keeps whichever matching view findChildViewById
            // meets first.
            i = R.id.etAppUnit;
            AppCompatEditText etAppUnit = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
            if (etAppUnit != null) {
                i = R.id.etStreetName;
                AppCompatAutoCompleteTextView etStreetName = (AppCompatAutoCompleteTextView)ViewBindings.findChildViewById(rootView, i);
                if (etStreetName != null) {
                    i = R.id.etStreetNumber;
                    AppCompatEditText etStreetNumber = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
                    if (etStreetNumber != null) {
                        i = R.id.ivHomeValue;
                        AppCompatImageView ivHomeValue = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
                        if (ivHomeValue != null) {
                            i = R.id.ivSampleDashboard;
                            AppCompatImageView ivSampleDashboard = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
                            if (ivSampleDashboard != null) {
                                i = R.id.layoutSampleReport;
                                View layoutSampleReport = ViewBindings.findChildViewById(rootView, i);
                                if (layoutSampleReport != null) {
                                    // The sub-binding is made right away, before the next lookup.
                                    // If the card lacks one of its children, the
                                    // NullPointerException comes from SampleReportBinding.bind and
                                    // names that inner ID, not one of this layout's.
                                    SampleReportBinding sampleReportBinding = SampleReportBinding.bind(layoutSampleReport);
                                    i = R.id.layoutUserReviews;
                                    View layoutUserReviews = ViewBindings.findChildViewById(rootView, i);
                                    if (layoutUserReviews != null) {
                                        UserReviewsBinding userReviewsBinding = UserReviewsBinding.bind(layoutUserReviews);
                                        i = R.id.scrollView;
                                        NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, i);
                                        if (scrollView != null) {
                                            i = R.id.toolbar;
                                            View toolbar = ViewBindings.findChildViewById(rootView, i);
                                            if (toolbar != null) {
                                                toolbarBinding = ToolbarBinding.bind(toolbar);
                                                i = R.id.tvShowHideDetails;
                                                AppCompatTextView tvShowHideDetails = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                // Only when this last view is found does the root
                                                // get cast to LinearLayout and the binding get
                                                // built.
                                                if (tvShowHideDetails != null)
                                                    return new MyHomeBinding((LinearLayout)rootView, btnSubmit, etAppUnit, etStreetName, etStreetNumber, ivHomeValue, ivSampleDashboard, sampleReportBinding, userReviewsBinding, scrollView, toolbarBinding, tvShowHideDetails);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with layoutUserReviews absent, seven lookups and the sample-report binding
        // succeed, then i holds R.id.layoutUserReviews when the exception is built.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static MyHomeBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Inflates with attachToParent false to take layout params from parent, then adds the view
     * itself if asked. Passing true with a null parent fails at addView, and the add happens
     * before bind.
     */
    public static MyHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_my_home, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the root stored by bind.
     */
    public LinearLayout getRoot() { return this.rootView; }
}
