/*
 * Binds the item_view_gallery layout: a ConstraintLayout with two AppCompatImageViews and two
 * AppCompatTextViews. inflate creates the layout, optionally adds it to a parent, and then hands
 * the root to bind. bind looks up the four children by id and throws a NullPointerException naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class ItemViewGalleryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView afterImage;

  @NonNull
  public final AppCompatImageView beforeImage;

  @NonNull
  public final AppCompatTextView tvAfter;

  @NonNull
  public final AppCompatTextView tvBefore;

  private ItemViewGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView afterImage, @NonNull AppCompatImageView beforeImage,
      @NonNull AppCompatTextView tvAfter, @NonNull AppCompatTextView tvBefore) {
    this.rootView = rootView;
    this.afterImage = afterImage;
    this.beforeImage = beforeImage;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
  }

  /**
   * Returns the same root view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, but it returns
    // the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_view_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // A missing child breaks out with id still set to it. If afterImage and beforeImage exist but
    // tvAfter does not, the error names R.id.tvAfter and tvBefore is never searched.
    missingId: {
      id = R.id.afterImage;
      AppCompatImageView afterImage = ViewBindings.findChildViewById(rootView, id);
      if (afterImage == null) {
        break missingId;
      }

      id = R.id.beforeImage;
      AppCompatImageView beforeImage = ViewBindings.findChildViewById(rootView, id);
      if (beforeImage == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      AppCompatTextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      AppCompatTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      return new ItemViewGalleryBinding((ConstraintLayout) rootView, afterImage, beforeImage,
          tvAfter, tvBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
