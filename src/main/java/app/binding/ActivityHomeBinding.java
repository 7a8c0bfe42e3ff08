/*
 * Looks up each required child of activity_home by id, in a fixed order. The first missing child
 * stops the lookup, and a NullPointerException naming its resource is thrown. inflate builds the
 * layout and then calls bind, so both paths produce an instance only when every view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

/**
 * Holds typed references to the views of R.layout.activity_home that HomeActivity reads through
 * its binding. All fields are non-null once bind returns.
 */
public final class ActivityHomeBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlListingType;

  public final RelativeLayout rlSort;

  public final SwitchCompat switchListingType;

  public final TextView tvActive;

  public final TextView tvFilter;

  public final TextView tvSold;

  public final TextView tvSort;

  private ActivityHomeBinding(LinearLayout rootView, RelativeLayout rlListingType,
      RelativeLayout rlSort, SwitchCompat switchListingType, TextView tvActive, TextView tvFilter,
      TextView tvSold, TextView tvSort) {
    this.rootView = rootView;
    this.rlListingType = rlListingType;
    this.rlSort = rlSort;
    this.switchListingType = switchListingType;
    this.tvActive = tvActive;
    this.tvFilter = tvFilter;
    this.tvSold = tvSold;
    this.tvSort = tvSort;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.rlListingType;
      RelativeLayout rlListingType = ViewBindings.findChildViewById(rootView, id);
      if (rlListingType == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.switchListingType;
      SwitchCompat switchListingType = ViewBindings.findChildViewById(rootView, id);
      if (switchListingType == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityHomeBinding((LinearLayout) rootView, rlListingType, rlSort,
          switchListingType, tvActive, tvFilter, tvSold, tvSort);
    }
    // Turns the failing id back into its resource name for the message, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent without attaching it, so the parent can supply layout params.
    // attachToParent true needs a non-null parent, or addView throws, and the view is added before
    // bind runs.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
