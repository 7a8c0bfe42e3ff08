/*
 * Binds the eleven children of a card-rooted form section: two buttons, six text inputs, a
 * LinearLayout, a Spinner and a text view. bind is the only factory and takes an already inflated
 * view; in this code MyHomeBinding.bind calls it with the view it found under
 * R.id.layoutSampleReport. Lookups run in a fixed order and stop at the first missing ID, which is
 * then named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;

public final class SampleReportBinding {
    /**
     * Card root, cast from bind's argument only after every child was found; a root of another
     * class raises ClassCastException at that point.
     */
    private final CardView rootView;

    public final MaterialButton btnCall;

    public final MaterialButton btnSend;

    public final AppCompatEditText etAppUnit;

    public final AppCompatEditText etEmail;

    public final AppCompatEditText etName;

    public final AppCompatEditText etPhoneNumber;

    public final AppCompatAutoCompleteTextView etStreetName;

    public final AppCompatEditText etStreetNumber;

    /**
     * Container field, found independently of the inputs; the inputs are not searched within it.
     */
    public final LinearLayout llSampleReport;

    public final Spinner spHomes;

    public final AppCompatTextView tvViewSample;

    private SampleReportBinding(CardView rootView, MaterialButton btnCall, MaterialButton btnSend, AppCompatEditText etAppUnit, AppCompatEditText etEmail, AppCompatEditText etName, AppCompatEditText etPhoneNumber, AppCompatAutoCompleteTextView etStreetName, AppCompatEditText etStreetNumber, LinearLayout llSampleReport, Spinner spHomes, AppCompatTextView tvViewSample) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnSend = btnSend;
        this.etAppUnit = etAppUnit;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.etStreetName = etStreetName;
        this.etStreetNumber = etStreetNumber;
        this.llSampleReport = llSampleReport;
        this.spHomes = spHomes;
        this.tvViewSample = tvViewSample;
    }

    /**
     * Scope is the card's subtree, so IDs such as etAppUnit that MyHomeBinding also looks up
     * resolve here only to views under this card.
     */
    public static SampleReportBinding bind(View rootView) {
        int i = R.id.btnCall;
        MaterialButton btnCall = (MaterialButton)ViewBindings.findChildViewById(rootView, i);
        if (btnCall != null) {
            i = R.id.btnSend;
            MaterialButton btnSend = (MaterialButton)ViewBindings.findChildViewById(rootView, i);
            if (btnSend != null) {
                i = R.id.etAppUnit;
                AppCompatEditText etAppUnit = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
                if (etAppUnit != null) {
                    i = R.id.etEmail;
                    AppCompatEditText etEmail = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
                    if (etEmail != null) {
                        i = R.id.etName;
                        AppCompatEditText etName = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
                        if (etName != null) {
                            i = R.id.etPhoneNumber;
                            AppCompatEditText etPhoneNumber = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
                            if (etPhoneNumber != null) {
                                i = R.id.etStreetName;
                                // The street name field is an AppCompatAutoCompleteTextView; a
                                // plain EditText under this ID would fail the cast rather than
                                // return null.
                                AppCompatAutoCompleteTextView etStreetName = (AppCompatAutoCompleteTextView)ViewBindings.findChildViewById(rootView, i);
                                if (etStreetName != null) {
                                    i = R.id.etStreetNumber;
                                    AppCompatEditText etStreetNumber = (AppCompatEditText)ViewBindings.findChildViewById(rootView, i);
                                    if (etStreetNumber != null) {
                                        i = R.id.llSampleReport;
                                        LinearLayout llSampleReport = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                                        if (llSampleReport != null) {
                                            i = R.id.spHomes;
                                            // A Spinner from android.widget rather than an
                                            // AppCompat class; the layout element must be that
                                            // type or a subclass of it, or the cast fails.
                                            Spinner spHomes = (Spinner)ViewBindings.findChildViewById(rootView, i);
                                            if (spHomes != null) {
                                                i = R.id.tvViewSample;
                                                AppCompatTextView tvViewSample = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                if (tvViewSample != null)
                                                    return new SampleReportBinding((CardView)rootView, btnCall, btnSend, etAppUnit, etEmail, etName, etPhoneNumber, etStreetName, etStreetNumber, llSampleReport, spHomes, tvViewSample);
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
        // MyHomeBinding does not catch this exception, so it also surfaces from
        // MyHomeBinding.bind. Example: a card lacking spHomes leaves i at R.id.spHomes after nine
        // successful lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
