/*
 * Wraps an already inflated mortgage-breakdown layout, whose root is a LinearLayout, in one object
 * that holds typed references to its progress bar, button, icons, rows and text views. bind looks
 * up sixteen required descendants by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The container field is not looked up; it is the
 * root view itself. All fields are final and set once in the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class MortgageBreakdownBinding {
  /**
   * The view passed to bind, cast to LinearLayout; the same object is also exposed as
   * llContainerBreakdown.
   */
  private final LinearLayout rootView;

  /**
   * Field named the same as its type; Java tells the two apart by where the name appears.
   */
  public final ProgressBar ProgressBar;

  public final MaterialButton btnGetPreQualified;

  public final ImageView ivFees;

  public final ImageView ivPrincipal;

  public final ImageView ivTaxes;

  public final LinearLayout llMaintenaceFee;

  /**
   * Refers to the same object as rootView, since bind assigns it the cast root instead of looking
   * it up.
   */
  public final LinearLayout llContainerBreakdown;

  public final LinearLayout llPrincipal;

  public final LinearLayout llTaxes;

  public final TextView tvCalculation;

  public final TextView tvFees;

  public final TextView tvPrincipal;

  public final TextView tvTaxes;

  public final TextView tvTotalMonthlyMortgage;

  public final TextView tvlbFees;

  public final TextView tvlbPrincipal;

  public final TextView tvlbTaxes;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private MortgageBreakdownBinding(LinearLayout rootView, ProgressBar ProgressBar,
      MaterialButton btnGetPreQualified, ImageView ivFees, ImageView ivPrincipal, ImageView ivTaxes,
      LinearLayout llMaintenaceFee, LinearLayout llContainerBreakdown, LinearLayout llPrincipal,
      LinearLayout llTaxes, TextView tvCalculation, TextView tvFees, TextView tvPrincipal,
      TextView tvTaxes, TextView tvTotalMonthlyMortgage, TextView tvlbFees,
      TextView tvlbPrincipal, TextView tvlbTaxes) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnGetPreQualified = btnGetPreQualified;
    this.ivFees = ivFees;
    this.ivPrincipal = ivPrincipal;
    this.ivTaxes = ivTaxes;
    this.llMaintenaceFee = llMaintenaceFee;
    this.llContainerBreakdown = llContainerBreakdown;
    this.llPrincipal = llPrincipal;
    this.llTaxes = llTaxes;
    this.tvCalculation = tvCalculation;
    this.tvFees = tvFees;
    this.tvPrincipal = tvPrincipal;
    this.tvTaxes = tvTaxes;
    this.tvTotalMonthlyMortgage = tvTotalMonthlyMortgage;
    this.tvlbFees = tvlbFees;
    this.tvlbPrincipal = tvlbPrincipal;
    this.tvlbTaxes = tvlbTaxes;
  }

  /**
   * Checks sixteen ids in the order below; the first null lookup breaks out with id still set to
   * that view's id, and the code after the block throws with its resource name. If all are found,
   * the root is cast to LinearLayout and the constructor runs.
   */
  public static MortgageBreakdownBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // The local variable shares its type's name; after this line the bare name ProgressBar
      // refers to the variable in this block.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.btnGetPreQualified;
      MaterialButton btnGetPreQualified = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPreQualified == null) {
        break missingId;
      }

      id = R.id.ivFees;
      ImageView ivFees = ViewBindings.findChildViewById(rootView, id);
      if (ivFees == null) {
        break missingId;
      }

      id = R.id.ivPrincipal;
      ImageView ivPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (ivPrincipal == null) {
        break missingId;
      }

      id = R.id.ivTaxes;
      ImageView ivTaxes = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxes == null) {
        break missingId;
      }

      id = R.id.llMaintenaceFee;
      LinearLayout llMaintenaceFee = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenaceFee == null) {
        break missingId;
      }

      // No lookup, so id keeps the previous value; if the root is not a LinearLayout this cast
      // throws ClassCastException before the remaining ids are checked.
      LinearLayout llContainerBreakdown = (LinearLayout) rootView;

      id = R.id.llPrincipal;
      LinearLayout llPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipal == null) {
        break missingId;
      }

      id = R.id.llTaxes;
      LinearLayout llTaxes = ViewBindings.findChildViewById(rootView, id);
      if (llTaxes == null) {
        break missingId;
      }

      id = R.id.tvCalculation;
      TextView tvCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculation == null) {
        break missingId;
      }

      id = R.id.tvFees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tvPrincipal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tvTaxes;
      TextView tvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxes == null) {
        break missingId;
      }

      id = R.id.tvTotalMonthlyMortgage;
      TextView tvTotalMonthlyMortgage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMonthlyMortgage == null) {
        break missingId;
      }

      id = R.id.tvlbFees;
      TextView tvlbFees = ViewBindings.findChildViewById(rootView, id);
      if (tvlbFees == null) {
        break missingId;
      }

      id = R.id.tvlbPrincipal;
      TextView tvlbPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvlbPrincipal == null) {
        break missingId;
      }

      id = R.id.tvlbTaxes;
      TextView tvlbTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvlbTaxes == null) {
        break missingId;
      }

      // All lookups passed, so every constructor argument is non-null.
      return new MortgageBreakdownBinding((LinearLayout) rootView, ProgressBar,
          btnGetPreQualified, ivFees, ivPrincipal, ivTaxes, llMaintenaceFee, llContainerBreakdown,
          llPrincipal, llTaxes, tvCalculation, tvFees, tvPrincipal, tvTaxes, tvTotalMonthlyMortgage,
          tvlbFees, tvlbPrincipal, tvlbTaxes);
    }
    // Reached only through a break; the message names the first missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
