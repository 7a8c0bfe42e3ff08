/*
 * Collects typed references to thirteen views under a ConstraintLayout root, including a
 * ShimmerLayout from the shimmerlayout library and eight fields typed as plain View. Instances
 * come only from bind, which takes an already inflated tree, looks up each view by id in a fixed
 * order and aborts on the first absent one. All fields are final and set once in the private
 * constructor, so the binding stays tied to the tree it was given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ImageGalleryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage1;

  @NonNull
  public final AppCompatImageView ivBack1;

  @NonNull
  public final AppCompatImageView ivFavourite1;

  @NonNull
  public final ImageView ivShare1;

  /**
   * Typed as the library's ShimmerLayout, so the cast in bind throws ClassCastException if the
   * view with this id is of a different class.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * view1 to view8 are typed as plain View; their lookups need no cast, so any view class carrying
   * the matching id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Arguments arrive in the same order bind looks them up; because eight of them share the type
   * View, swapping two of view1 to view8 here or in the call would still compile but bind the
   * wrong views.
   */
  private ImageGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImage1,
      @NonNull AppCompatImageView ivBack1, @NonNull AppCompatImageView ivFavourite1,
      @NonNull ImageView ivShare1, @NonNull ShimmerLayout shimmerLayout, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.flImage1 = flImage1;
    this.ivBack1 = ivBack1;
    this.ivFavourite1 = ivFavourite1;
    this.ivShare1 = ivShare1;
    this.shimmerLayout = shimmerLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Each step assigns id before searching, so a break out of missingId leaves id at the failing
   * view; for example, if view5 cannot be found, the message carries the resource name for
   * R.id.view5 and view6 to view8 are never searched.
   */
  @NonNull
  public static ImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flImage1;
      FrameLayout flImage1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage1 == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      AppCompatImageView ivBack1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivFavourite1;
      AppCompatImageView ivFavourite1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite1 == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      ImageView ivShare1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast here, unlike the typed lookups above, so this step and the seven like it fail only
      // when the id is absent.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root cast happens last, so a tree with all the right children but a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ImageGalleryBinding((ConstraintLayout) rootView, flImage1, ivBack1, ivFavourite1,
          ivShare1, shimmerLayout, view1, view2, view3, view4, view5, view6, view7, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
