/*
 * Binds a LinearLayout root holding a ConstraintLayout, a nested LinearLayout, two Spinners and
 * nine TextViews. bind looks up the children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root itself is not looked up. It is cast
 * to LinearLayout and stored twice: as the private rootView and as the public rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class PriceFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPropertyType;

  /**
   * Same object as rootView, exposed publicly; it comes from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llPriceRange;

  @NonNull
  public final Spinner spMaxBudget;

  @NonNull
  public final Spinner spMinBudget;

  @NonNull
  public final TextView tvA41;

  @NonNull
  public final TextView tvA42;

  @NonNull
  public final TextView tvA43;

  @NonNull
  public final TextView tvA44;

  @NonNull
  public final TextView tvA45;

  @NonNull
  public final TextView tvA46;

  @NonNull
  public final TextView tvMinBudget;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ4;

  private PriceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPropertyType, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llPriceRange,
      @NonNull Spinner spMaxBudget, @NonNull Spinner spMinBudget, @NonNull TextView tvA41,
      @NonNull TextView tvA42, @NonNull TextView tvA43, @NonNull TextView tvA44,
      @NonNull TextView tvA45, @NonNull TextView tvA46, @NonNull TextView tvMinBudget,
      @NonNull TextView tvQ1, @NonNull TextView tvQ4) {
    this.rootView = rootView;
    this.clPropertyType = clPropertyType;
    this.rootLayout = rootLayout;
    this.llPriceRange = llPriceRange;
    this.spMaxBudget = spMaxBudget;
    this.spMinBudget = spMinBudget;
    this.tvA41 = tvA41;
    this.tvA42 = tvA42;
    this.tvA43 = tvA43;
    this.tvA44 = tvA44;
    this.tvA45 = tvA45;
    this.tvA46 = tvA46;
    this.tvMinBudget = tvMinBudget;
    this.tvQ1 = tvQ1;
    this.tvQ4 = tvQ4;
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // Any break exits with id at the failing lookup. If clPropertyType and llPriceRange exist but
    // spMaxBudget is missing, the message names R.id.spMaxBudget and the ten later lookups are
    // skipped.
    missingId: {
      id = R.id.clPropertyType;
      ConstraintLayout clPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (clPropertyType == null) {
        break missingId;
      }

      // The root is cast here, between lookups, with no null check because it is not searched for.
      // A root that is not a LinearLayout fails with ClassCastException once clPropertyType has
      // been found, before llPriceRange is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llPriceRange;
      LinearLayout llPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRange == null) {
        break missingId;
      }

      id = R.id.spMaxBudget;
      // The max Spinner is looked up before the min one, so when both are missing the error names
      // spMaxBudget.
      Spinner spMaxBudget = ViewBindings.findChildViewById(rootView, id);
      if (spMaxBudget == null) {
        break missingId;
      }

      id = R.id.spMinBudget;
      Spinner spMinBudget = ViewBindings.findChildViewById(rootView, id);
      if (spMinBudget == null) {
        break missingId;
      }

      id = R.id.tvA41;
      TextView tvA41 = ViewBindings.findChildViewById(rootView, id);
      if (tvA41 == null) {
        break missingId;
      }

      id = R.id.tvA42;
      TextView tvA42 = ViewBindings.findChildViewById(rootView, id);
      if (tvA42 == null) {
        break missingId;
      }

      id = R.id.tvA43;
      TextView tvA43 = ViewBindings.findChildViewById(rootView, id);
      if (tvA43 == null) {
        break missingId;
      }

      id = R.id.tvA44;
      TextView tvA44 = ViewBindings.findChildViewById(rootView, id);
      if (tvA44 == null) {
        break missingId;
      }

      id = R.id.tvA45;
      TextView tvA45 = ViewBindings.findChildViewById(rootView, id);
      if (tvA45 == null) {
        break missingId;
      }

      id = R.id.tvA46;
      TextView tvA46 = ViewBindings.findChildViewById(rootView, id);
      if (tvA46 == null) {
        break missingId;
      }

      id = R.id.tvMinBudget;
      TextView tvMinBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBudget == null) {
        break missingId;
      }

      id = R.id.tvQ1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tvQ4;
      TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ4 == null) {
        break missingId;
      }

      // rootLayout is passed both as the root and as the rootLayout field, so the two fields refer
      // to one view.
      return new PriceFilterBinding(rootLayout, clPropertyType, rootLayout, llPriceRange, spMaxBudget, spMinBudget, tvA41, tvA42, tvA43, tvA44, tvA45, tvA46, tvMinBudget, tvQ1, tvQ4);
    }
    // getResourceName gives the full resource name of id, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
