/*
 * Wraps an already inflated mortgage-calculator layout, whose root is a ConstraintLayout, in one
 * object that holds typed references to its input fields, labels, seek bars, term spinner and
 * payment text views. bind looks up thirteen required descendants by id in a fixed order and
 * throws with the resource name of the first one that is absent. The container field is the root
 * view itself rather than a looked-up child. All fields are final and set once in the private
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class MortgageCalculatorBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; llContainer refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText etDownPayment;

  public final AppCompatEditText etDownPaymentPer;

  public final AppCompatEditText etEstimateHomePrice;

  public final AppCompatEditText etRate;

  public final AppCompatTextView lbDownPayment;

  public final AppCompatTextView lbHomePrice;

  public final AppCompatTextView lbRate;

  public final AppCompatTextView lbTerm;

  /**
   * Same object as rootView, assigned in bind without any lookup.
   */
  public final ConstraintLayout llContainer;

  public final SeekBar seekBarDownPayment;

  public final SeekBar seekBarRate;

  public final AppCompatSpinner spTerm;

  public final AppCompatTextView tvMortgagePayment;

  public final AppCompatTextView tvlbMortgagePayment;

  /**
   * Private, so bind is the only caller, and it calls only after all thirteen lookups succeeded.
   */
  private MortgageCalculatorBinding(ConstraintLayout rootView, AppCompatEditText etDownPayment,
      AppCompatEditText etDownPaymentPer, AppCompatEditText etEstimateHomePrice,
      AppCompatEditText etRate, AppCompatTextView lbDownPayment, AppCompatTextView lbHomePrice,
      AppCompatTextView lbRate, AppCompatTextView lbTerm, ConstraintLayout llContainer,
      SeekBar seekBarDownPayment, SeekBar seekBarRate, AppCompatSpinner spTerm,
      AppCompatTextView tvMortgagePayment, AppCompatTextView tvlbMortgagePayment) {
    this.rootView = rootView;
    this.etDownPayment = etDownPayment;
    this.etDownPaymentPer = etDownPaymentPer;
    this.etEstimateHomePrice = etEstimateHomePrice;
    this.etRate = etRate;
    this.lbDownPayment = lbDownPayment;
    this.lbHomePrice = lbHomePrice;
    this.lbRate = lbRate;
    this.lbTerm = lbTerm;
    this.llContainer = llContainer;
    this.seekBarDownPayment = seekBarDownPayment;
    this.seekBarRate = seekBarRate;
    this.spTerm = spTerm;
    this.tvMortgagePayment = tvMortgagePayment;
    this.tvlbMortgagePayment = tvlbMortgagePayment;
  }

  /**
   * Checks the ids below in order and breaks out on the first null, with id still naming that
   * view. Lookups run before and after the root cast, so for example a missing etRate is reported
   * by name even when the root has the wrong type, while a missing spTerm is not reached if the
   * cast fails.
   */
  public static MortgageCalculatorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etDownPayment;
      AppCompatEditText etDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (etDownPayment == null) {
        break missingId;
      }

      id = R.id.etDownPaymentPer;
      AppCompatEditText etDownPaymentPer = ViewBindings.findChildViewById(rootView, id);
      if (etDownPaymentPer == null) {
        break missingId;
      }

      id = R.id.etEstimateHomePrice;
      AppCompatEditText etEstimateHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (etEstimateHomePrice == null) {
        break missingId;
      }

      id = R.id.etRate;
      AppCompatEditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.lbDownPayment;
      AppCompatTextView lbDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (lbDownPayment == null) {
        break missingId;
      }

      id = R.id.lbHomePrice;
      AppCompatTextView lbHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (lbHomePrice == null) {
        break missingId;
      }

      id = R.id.lbRate;
      AppCompatTextView lbRate = ViewBindings.findChildViewById(rootView, id);
      if (lbRate == null) {
        break missingId;
      }

      id = R.id.lbTerm;
      AppCompatTextView lbTerm = ViewBindings.findChildViewById(rootView, id);
      if (lbTerm == null) {
        break missingId;
      }

      // Cast sits between lookups: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the eight label and input checks and before the seek bars and spinner are
      // checked.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.seekBarDownPayment;
      SeekBar seekBarDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDownPayment == null) {
        break missingId;
      }

      id = R.id.seekBarRate;
      SeekBar seekBarRate = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRate == null) {
        break missingId;
      }

      id = R.id.spTerm;
      AppCompatSpinner spTerm = ViewBindings.findChildViewById(rootView, id);
      if (spTerm == null) {
        break missingId;
      }

      id = R.id.tvMortgagePayment;
      AppCompatTextView tvMortgagePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgagePayment == null) {
        break missingId;
      }

      id = R.id.tvlbMortgagePayment;
      AppCompatTextView tvlbMortgagePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvlbMortgagePayment == null) {
        break missingId;
      }

      // Every argument is non-null here, and the repeated cast of rootView yields the same object
      // as llContainer.
      return new MortgageCalculatorBinding((ConstraintLayout) rootView, etDownPayment,
          etDownPaymentPer, etEstimateHomePrice, etRate, lbDownPayment, lbHomePrice, lbRate,
          lbTerm, llContainer, seekBarDownPayment, seekBarRate, spTerm, tvMortgagePayment,
          tvlbMortgagePayment);
    }
    // Reached only through a break; getResourceName turns the stored int id into the name shown in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
