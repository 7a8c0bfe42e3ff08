/*
 * Binds a layout whose root is an androidx Toolbar. bind looks up six children by id, a Barrier,
 * two ImageViews, a ConstraintLayout and two TextViews, uses the root itself as the toolbar field,
 * and throws a NullPointerException naming the first id not found. All fields are final, so the
 * binding stays fixed to one tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * The view with id linearLayout must be a ConstraintLayout or a subclass, since bind casts it to
   * that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReset;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout linearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeader, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so a root that is not a Toolbar throws
      // ClassCastException here, before tvHeader and tvReset are checked; a missing tvReset is
      // therefore reported only when the root is a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, barrier, ivBack, ivRight, linearLayout,
          toolbar, tvHeader, tvReset);
    }
    // id still holds the last lookup attempted, so the message names the first of the six views
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
