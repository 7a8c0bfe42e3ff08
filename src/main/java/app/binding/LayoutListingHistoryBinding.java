/*
 * Looks up the section's two children in order and throws naming the first one missing. Otherwise
 * it wraps them with the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

/**
 * Typed references to the views of layout_listing_history, the listing-history section that
 * activity_home_details includes as layoutListingHistory.
 */
public final class LayoutListingHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListingHistory;

  @NonNull
  public final TextView tvListingHistory;

  private LayoutListingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListingHistory, @NonNull TextView tvListingHistory) {
    this.rootView = rootView;
    this.rvListingHistory = rvListingHistory;
    this.tvListingHistory = tvListingHistory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingHistoryBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, which lets the error below name the view that
    // failed.
    int id = R.id.rvListingHistory;
    RecyclerView rvListingHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvListingHistory != null) {
      id = R.id.tvListingHistory;
      TextView tvListingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvListingHistory != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new LayoutListingHistoryBinding((LinearLayout) rootView, rvListingHistory, tvListingHistory);
      }
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
