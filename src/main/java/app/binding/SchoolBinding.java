/*
 * Binds the fragment_school layout under a LinearLayoutCompat root: a MaterialButton, a divider,
 * an ImageView, two LinearLayouts, a RecyclerView, a Spinner and three text views. inflate builds
 * the tree without attaching it, adds it to parent when attachToParent is true and then calls
 * bind. bind checks the ten children in field order, throws a NullPointerException with the
 * resource name of the first absent id, and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class SchoolBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as plain View, so its lookup has no cast and any view class with the divider id is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivUpDownArrow;

  @NonNull
  public final LinearLayout llCity;

  /**
   * Bound from the resource id llSchoolDitricts, not from an id spelled like this field;
   * tvSchoolDistricts is likewise bound from tvSchoolDitricts.
   */
  @NonNull
  public final LinearLayout llSchoolDistricts;

  @NonNull
  public final RecyclerView rvSchools;

  /**
   * The platform Spinner widget; a view with the spCity id of another class fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final Spinner spCity;

  @NonNull
  public final TextView tvNoOfSchool;

  @NonNull
  public final TextView tvRatingNote;

  @NonNull
  public final TextView tvSchoolDistricts;

  private SchoolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmit, @NonNull View divider,
      @NonNull ImageView ivUpDownArrow, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llSchoolDistricts, @NonNull RecyclerView rvSchools,
      @NonNull Spinner spCity, @NonNull TextView tvNoOfSchool,
      @NonNull TextView tvRatingNote, @NonNull TextView tvSchoolDistricts) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.ivUpDownArrow = ivUpDownArrow;
    this.llCity = llCity;
    this.llSchoolDistricts = llSchoolDistricts;
    this.rvSchools = rvSchools;
    this.spCity = spCity;
    this.tvNoOfSchool = tvNoOfSchool;
    this.tvRatingNote = tvRatingNote;
    this.tvSchoolDistricts = tvSchoolDistricts;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivUpDownArrow;
      ImageView ivUpDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpDownArrow == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      // The lookup uses R.id.llSchoolDitricts, so a missing view is reported under that resource
      // name, and renaming the id in the layout means changing this line, not the field.
      id = R.id.llSchoolDitricts;
      LinearLayout llSchoolDistricts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSchoolDistricts == null) {
        break missingId;
      }

      id = R.id.rvSchools;
      RecyclerView rvSchools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSchools == null) {
        break missingId;
      }

      id = R.id.spCity;
      Spinner spCity = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.tvNoOfSchool;
      TextView tvNoOfSchool = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfSchool == null) {
        break missingId;
      }

      id = R.id.tvRatingNote;
      TextView tvRatingNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNote == null) {
        break missingId;
      }

      // Same spelling as the id above: the layout must define tvSchoolDitricts for this lookup to
      // succeed.
      id = R.id.tvSchoolDitricts;
      TextView tvSchoolDistricts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolDistricts == null) {
        break missingId;
      }

      // Argument order must match the constructor; the several TextView and LinearLayout arguments
      // would still compile if swapped, binding the wrong views.
      return new SchoolBinding((LinearLayoutCompat) rootView, btnSubmit, divider, ivUpDownArrow,
          llCity, llSchoolDistricts, rvSchools, spCity, tvNoOfSchool, tvRatingNote,
          tvSchoolDistricts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; a null parent is allowed only with attachToParent
    // false, since addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
