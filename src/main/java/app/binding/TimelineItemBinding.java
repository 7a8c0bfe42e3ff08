/*
 * Wraps a single timeline item laid out in a ConstraintLayout, with dot and centre images, top and
 * bottom images, month and description texts, titles and two plain divider-like views. bind takes
 * an already inflated root, looks up all 14 required children in a fixed order, and throws a
 * NullPointerException naming the first one that is absent. The private constructor only stores
 * the references, so the instance state is fixed once bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class TimelineItemBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. This class exposes no getter for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomDot;

  /**
   * Unlike the other image fields, which require AppCompatImageView, this is declared as a plain
   * ImageView, so any ImageView subclass under ivCenter is accepted.
   */
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivSSBottom;

  @NonNull
  public final AppCompatImageView ivSSTop;

  @NonNull
  public final AppCompatImageView ivTopDot;

  @NonNull
  public final AppCompatTextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvEndMonth;

  @NonNull
  public final AppCompatTextView tvEndMonthDesc;

  @NonNull
  public final AppCompatTextView tvSSSubTitle;

  @NonNull
  public final AppCompatTextView tvSSTitle;

  @NonNull
  public final AppCompatTextView tvStartMonth;

  @NonNull
  public final AppCompatTextView tvStartMonthDesc;

  /**
   * viewVD1 and viewVD2 are typed as View, so bind checks only that they are present and accepts
   * any view class under those IDs.
   */
  @NonNull
  public final View viewVD1;

  @NonNull
  public final View viewVD2;

  /**
   * Private, so instances come only from bind. The arguments in bind's final call must follow this
   * order, because several runs of parameters share a type and a swap would still compile.
   */
  private TimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottomDot, @NonNull ImageView ivCenter,
      @NonNull AppCompatImageView ivSSBottom, @NonNull AppCompatImageView ivSSTop,
      @NonNull AppCompatImageView ivTopDot, @NonNull AppCompatTextView tvBottomText,
      @NonNull AppCompatTextView tvEndMonth, @NonNull AppCompatTextView tvEndMonthDesc,
      @NonNull AppCompatTextView tvSSSubTitle, @NonNull AppCompatTextView tvSSTitle,
      @NonNull AppCompatTextView tvStartMonth, @NonNull AppCompatTextView tvStartMonthDesc,
      @NonNull View viewVD1, @NonNull View viewVD2) {
    this.rootView = rootView;
    this.ivBottomDot = ivBottomDot;
    this.ivCenter = ivCenter;
    this.ivSSBottom = ivSSBottom;
    this.ivSSTop = ivSSTop;
    this.ivTopDot = ivTopDot;
    this.tvBottomText = tvBottomText;
    this.tvEndMonth = tvEndMonth;
    this.tvEndMonthDesc = tvEndMonthDesc;
    this.tvSSSubTitle = tvSSSubTitle;
    this.tvSSTitle = tvSSTitle;
    this.tvStartMonth = tvStartMonth;
    this.tvStartMonthDesc = tvStartMonthDesc;
    this.viewVD1 = viewVD1;
    this.viewVD2 = viewVD2;
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    // The ID currently being looked up, kept so the throw after the block can name the view that
    // was absent.
    int id;
    // Each null result breaks here to the throw, and only the first missing ID is reported. For
    // example, if ivBottomDot through tvBottomText are found but tvEndMonth is not, id is
    // R.id.tvEndMonth and the message ends in ":id/tvEndMonth".
    missingId: {
      id = R.id.ivBottomDot;
      // The result's type comes from the variable. A plain ImageView under ivBottomDot that is not
      // an AppCompatImageView would throw ClassCastException instead of the missing-view message.
      AppCompatImageView ivBottomDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDot == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivSSBottom;
      AppCompatImageView ivSSBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSSBottom == null) {
        break missingId;
      }

      id = R.id.ivSSTop;
      AppCompatImageView ivSSTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSSTop == null) {
        break missingId;
      }

      id = R.id.ivTopDot;
      AppCompatImageView ivTopDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDot == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      AppCompatTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvEndMonth;
      AppCompatTextView tvEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMonth == null) {
        break missingId;
      }

      id = R.id.tvEndMonthDesc;
      AppCompatTextView tvEndMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMonthDesc == null) {
        break missingId;
      }

      id = R.id.tvSSSubTitle;
      AppCompatTextView tvSSSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSSSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSSTitle;
      AppCompatTextView tvSSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSSTitle == null) {
        break missingId;
      }

      id = R.id.tvStartMonth;
      AppCompatTextView tvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMonth == null) {
        break missingId;
      }

      id = R.id.tvStartMonthDesc;
      AppCompatTextView tvStartMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMonthDesc == null) {
        break missingId;
      }

      id = R.id.viewVD1;
      View viewVD1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVD1 == null) {
        break missingId;
      }

      id = R.id.viewVD2;
      View viewVD2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVD2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all 14 lookups succeed, so a wrong root type is
      // reported only when no child is missing.
      return new TimelineItemBinding((ConstraintLayout) rootView, ivBottomDot, ivCenter, ivSSBottom,
          ivSSTop, ivTopDot, tvBottomText, tvEndMonth, tvEndMonthDesc, tvSSSubTitle, tvSSTitle,
          tvStartMonth, tvStartMonthDesc, viewVD1, viewVD2);
    }
    // This runs only after a break, and every break follows an assignment to id. getResourceName
    // gives the "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
