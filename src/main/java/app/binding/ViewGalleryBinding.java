/*
 * Binds a gallery screen whose LinearLayout root holds a RecyclerView and an included toolbar.
 * inflate inflates R.layout.activity_view_gallery, optionally attaches it, then calls bind. bind
 * resolves both children, wraps the toolbar in its own binding, and throws a NullPointerException
 * naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class ViewGalleryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBeforeAfterImages;

  @NonNull
  public final ToolbarBinding toolbar;

  private ViewGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBeforeAfterImages, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvBeforeAfterImages = rvBeforeAfterImages;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params, and bind receives the layout
    // root rather than the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the toolbar, so if both are absent only
      // rvBeforeAfterImages is named.
      id = R.id.rvBeforeAfterImages;
      RecyclerView rvBeforeAfterImages = ViewBindings.findChildViewById(rootView, id);
      if (rvBeforeAfterImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found. A failure inside ToolbarBinding.bind
      // propagates out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ViewGalleryBinding((LinearLayout) rootView, rvBeforeAfterImages,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
