/*
 * Wraps an inflated map-screen layout in one object that holds typed references to its required
 * descendant views, so callers do not look views up by id themselves. Either inflate method
 * inflates the layout, optionally attaches it to a parent, and hands the new root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one that is absent. The
 * two included sub-layouts become nested binding objects rather than plain views. All fields are
 * final and set once in the private constructor, so an instance never changes after bind returns
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;
import com.home.optima.custom.WrapContentViewPager;
import com.home.optima.custom.MapWrapperLayout;

import me.relex.circleindicator.CircleIndicator;
import androidx.viewbinding.ViewBindings;

/**
 * Every reference in an instance comes from one successful bind call, so a caller can use any
 * field without a null check.
 */
public final class HomesOnMapBinding {
  /**
   * The root layout passed to bind, cast to ConstraintLayout; it is reachable from outside only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AutoCompleteTextView autocompleteLocation;

  public final MaterialButton btnDone;

  public final View dividerCommute;

  public final View dividerFloating;

  public final View dividerSatellite;

  public final View dividerSchool;

  public final CircleIndicator indicator;

  public final ImageView ivClear;

  public final ImageView ivCommute;

  public final ImageView ivCommuteDot;

  public final ImageView ivCurrentLocation;

  public final ImageView ivListView;

  public final AppCompatImageView ivSatellite;

  public final ImageView ivSchool;

  public final ImageView ivSchoolDot;

  public final ConstraintLayout llCSS;

  public final LinearLayout llFilter;

  public final LinearLayout llFilterFooter;

  public final LinearLayout llFloating;

  /**
   * Holds a nested binding built from the included footer view, not the view itself.
   */
  public final BottomNavBinding llFooter;

  public final LinearLayout llHomeDetails;

  public final LinearLayout llTop;

  /**
   * Filled from the view with id map_relative_layout, so this field's name does not match the id
   * it is looked up by.
   */
  public final MapWrapperLayout map;

  public final RelativeLayout rlSearch;

  public final RelativeLayout rlSort;

  public final SwitchCompat switchHome;

  /**
   * Nested binding built from the included toolbar view.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvCommute;

  public final TextView tvFilter;

  public final TextView tvListView;

  public final TextView tvNearBy;

  public final TextView tvResetFilter;

  public final AppCompatTextView tvSale;

  public final AppCompatTextView tvSatellite;

  public final TextView tvSchool;

  public final AppCompatTextView tvSold;

  public final AppCompatTextView tvSort;

  public final WrapContentViewPager vpHomes;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every lookup
   * has returned a non-null view.
   */
  private HomesOnMapBinding(ConstraintLayout rootView,
      AutoCompleteTextView autocompleteLocation, MaterialButton btnDone, View dividerCommute,
      View dividerFloating, View dividerSatellite, View dividerSchool, CircleIndicator indicator,
      ImageView ivClear, ImageView ivCommute, ImageView ivCommuteDot,
      ImageView ivCurrentLocation, ImageView ivListView, AppCompatImageView ivSatellite,
      ImageView ivSchool, ImageView ivSchoolDot, ConstraintLayout llCSS,
      LinearLayout llFilter, LinearLayout llFilterFooter, LinearLayout llFloating,
      BottomNavBinding llFooter, LinearLayout llHomeDetails, LinearLayout llTop,
      MapWrapperLayout map, RelativeLayout rlSearch, RelativeLayout rlSort, SwitchCompat switchHome,
      ToolbarBinding toolbar, TextView tvCommute, TextView tvFilter, TextView tvListView,
      TextView tvNearBy, TextView tvResetFilter, AppCompatTextView tvSale,
      AppCompatTextView tvSatellite, TextView tvSchool, AppCompatTextView tvSold,
      AppCompatTextView tvSort, WrapContentViewPager vpHomes) {
    this.rootView = rootView;
    this.autocompleteLocation = autocompleteLocation;
    this.btnDone = btnDone;
    this.dividerCommute = dividerCommute;
    this.dividerFloating = dividerFloating;
    this.dividerSatellite = dividerSatellite;
    this.dividerSchool = dividerSchool;
    this.indicator = indicator;
    this.ivClear = ivClear;
    this.ivCommute = ivCommute;
    this.ivCommuteDot = ivCommuteDot;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivListView = ivListView;
    this.ivSatellite = ivSatellite;
    this.ivSchool = ivSchool;
    this.ivSchoolDot = ivSchoolDot;
    this.llCSS = llCSS;
    this.llFilter = llFilter;
    this.llFilterFooter = llFilterFooter;
    this.llFloating = llFloating;
    this.llFooter = llFooter;
    this.llHomeDetails = llHomeDetails;
    this.llTop = llTop;
    this.map = map;
    this.rlSearch = rlSearch;
    this.rlSort = rlSort;
    this.switchHome = switchHome;
    this.toolbar = toolbar;
    this.tvCommute = tvCommute;
    this.tvFilter = tvFilter;
    this.tvListView = tvListView;
    this.tvNearBy = tvNearBy;
    this.tvResetFilter = tvResetFilter;
    this.tvSale = tvSale;
    this.tvSatellite = tvSatellite;
    this.tvSchool = tvSchool;
    this.tvSold = tvSold;
    this.tvSort = tvSort;
    this.vpHomes = vpHomes;
  }

  /**
   * Returns the same object that was passed to bind, which is what a caller attaches to a window
   * or parent.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each required id against the descendants of rootView, one at a time in the order below,
   * and jumps out of the labeled block on the first null. For example, if autocompleteLocation is
   * found but btnDone is not, id still holds R.id.btnDone when the break happens. The code after
   * the block then turns that id into its resource name and throws. The constructor runs only if
   * all lookups succeed.
   */
  public static HomesOnMapBinding bind(View rootView) {
    // Declared outside the labeled block so its last value is still in scope after a break and can
    // name the view that was missing.
    int id;
    // A break to this label skips the rest of the block and lands on the error path below it.
    missingId: {
      // Each id is stored before its lookup so that, on failure, the error names the view that
      // failed rather than the one before it.
      id = R.id.autocompleteLocation;
      AutoCompleteTextView autocompleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLocation == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dividerCommute;
      View dividerCommute = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommute == null) {
        break missingId;
      }

      id = R.id.dividerFloating;
      View dividerFloating = ViewBindings.findChildViewById(rootView, id);
      if (dividerFloating == null) {
        break missingId;
      }

      id = R.id.dividerSatellite;
      View dividerSatellite = ViewBindings.findChildViewById(rootView, id);
      if (dividerSatellite == null) {
        break missingId;
      }

      id = R.id.dividerSchool;
      View dividerSchool = ViewBindings.findChildViewById(rootView, id);
      if (dividerSchool == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCommute;
      ImageView ivCommute = ViewBindings.findChildViewById(rootView, id);
      if (ivCommute == null) {
        break missingId;
      }

      id = R.id.ivCommuteDot;
      ImageView ivCommuteDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCommuteDot == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivListView;
      ImageView ivListView = ViewBindings.findChildViewById(rootView, id);
      if (ivListView == null) {
        break missingId;
      }

      id = R.id.ivSatellite;
      AppCompatImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      ImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.ivSchoolDot;
      ImageView ivSchoolDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolDot == null) {
        break missingId;
      }

      id = R.id.llCSS;
      ConstraintLayout llCSS = ViewBindings.findChildViewById(rootView, id);
      if (llCSS == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilterFooter;
      LinearLayout llFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFilterFooter == null) {
        break missingId;
      }

      id = R.id.llFloating;
      LinearLayout llFloating = ViewBindings.findChildViewById(rootView, id);
      if (llFloating == null) {
        break missingId;
      }

      id = R.id.llFooter;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      // BottomNavBinding.bind runs its own required-view checks on the included view and can throw
      // for ids inside the footer, outside this method's error path.
      BottomNavBinding binding_llFooter = BottomNavBinding.bind(llFooter);

      id = R.id.llHomeDetails;
      LinearLayout llHomeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDetails == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The id used here differs from the field name, so renaming either one means editing this
      // lookup.
      id = R.id.map_relative_layout;
      MapWrapperLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.switchHome;
      SwitchCompat switchHome = ViewBindings.findChildViewById(rootView, id);
      if (switchHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the footer, the toolbar's own bind may throw for a view missing inside the toolbar
      // layout.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCommute;
      TextView tvCommute = ViewBindings.findChildViewById(rootView, id);
      if (tvCommute == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvListView;
      TextView tvListView = ViewBindings.findChildViewById(rootView, id);
      if (tvListView == null) {
        break missingId;
      }

      id = R.id.tvNearBy;
      TextView tvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBy == null) {
        break missingId;
      }

      id = R.id.tvResetFilter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tvSale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSatellite;
      AppCompatTextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSold;
      AppCompatTextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vpHomes;
      WrapContentViewPager vpHomes = ViewBindings.findChildViewById(rootView, id);
      if (vpHomes == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after every lookup passed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new HomesOnMapBinding((ConstraintLayout) rootView, autocompleteLocation, btnDone,
          dividerCommute, dividerFloating, dividerSatellite, dividerSchool, indicator, ivClear,
          ivCommute, ivCommuteDot, ivCurrentLocation, ivListView, ivSatellite, ivSchool,
          ivSchoolDot, llCSS, llFilter, llFilterFooter, llFloating, binding_llFooter,
          llHomeDetails, llTop, map, rlSearch, rlSort, switchHome, binding_toolbar, tvCommute,
          tvFilter, tvListView, tvNearBy, tvResetFilter, tvSale, tvSatellite, tvSchool, tvSold,
          tvSort, vpHomes);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whose message ends with the resource name of the first
    // missing view, such as an entry of id/btnDone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the new root is not attached anywhere and its XML layout parameters are
   * not resolved against a parent.
   */
  public static HomesOnMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call fails with a
   * NullPointerException.
   */
  public static HomesOnMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_homes_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups and the ConstraintLayout cast
    // apply to this layout.
    return bind(root);
  }
}
