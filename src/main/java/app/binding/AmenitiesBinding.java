/*
 * Holds typed references to the views of the fragment_amenities layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up seven child views by id and stops at the first
 * one it does not find. Every view field is final and set once in the private constructor, so a
 * binding always reflects the tree it was bound to and must be rebuilt if that tree is replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class AmenitiesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConvenient;

  @NonNull
  public final ImageView ivDriveScore;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvConvenient;

  @NonNull
  public final TextView tvConvenientDes;

  @NonNull
  public final TextView tvDriveScore;

  @NonNull
  public final TextView tvlbDriveScore;

  /**
   * Private so instances only come from bind, which has already found every argument before
   * construction.
   */
  private AmenitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConvenient, @NonNull ImageView ivDriveScore,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvConvenient,
      @NonNull TextView tvConvenientDes, @NonNull TextView tvDriveScore,
      @NonNull TextView tvlbDriveScore) {
    this.rootView = rootView;
    this.clConvenient = clConvenient;
    this.ivDriveScore = ivDriveScore;
    this.rvCategory = rvCategory;
    this.tvConvenient = tvConvenient;
    this.tvConvenientDes = tvConvenientDes;
    this.tvDriveScore = tvDriveScore;
    this.tvlbDriveScore = tvlbDriveScore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; the cast at the end throws ClassCastException otherwise,
   * but only after all seven child lookups have succeeded.
   */
  @NonNull
  public static AmenitiesBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; for example, if the RecyclerView is absent, id equals R.id.rvCategory and the
    // message names that resource.
    int id;
    missingId: {
      id = R.id.clConvenient;
      ConstraintLayout clConvenient = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConvenient == null) {
        break missingId;
      }

      id = R.id.ivDriveScore;
      ImageView ivDriveScore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDriveScore == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvConvenient;
      TextView tvConvenient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConvenient == null) {
        break missingId;
      }

      id = R.id.tvConvenientDes;
      TextView tvConvenientDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConvenientDes == null) {
        break missingId;
      }

      id = R.id.tvDriveScore;
      TextView tvDriveScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriveScore == null) {
        break missingId;
      }

      id = R.id.tvlbDriveScore;
      TextView tvlbDriveScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvlbDriveScore == null) {
        break missingId;
      }

      return new AmenitiesBinding((ConstraintLayout) rootView, clConvenient, ivDriveScore,
          rvCategory, tvConvenient, tvConvenientDes, tvDriveScore, tvlbDriveScore);
    }
    // getResourceName turns the numeric id into its full resource name for the message; lookups
    // run in field order, so when several views are absent only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still supplies its
    // layout parameters; attaching, if wanted, happens on the next line, and parent must be
    // non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
