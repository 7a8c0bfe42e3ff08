/*
 * Holds typed references to the ten child views of a ConstraintLayout root, and is built only
 * through the static bind method. bind looks up each child by id in the order the fields are
 * declared. It stops at the first child it cannot find and throws a NullPointerException with that
 * id's resource name. Otherwise it passes every found view and the cast root to the private
 * constructor. All fields are final, so a binding never changes after bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class AgentContactBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivRealtor;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvBrokerageName;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvRealtorName;

  @NonNull
  public final TextView tvRedirectToReview;

  @NonNull
  public final TextView tvRelatorDesignation;

  @NonNull
  public final TextView tvReview;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
   * the annotations state.
   */
  private AgentContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivEmail, @NonNull ImageView ivRealtor, @NonNull RatingBar ratingBar,
      @NonNull TextView tvBrokerageName, @NonNull TextView tvContactUs,
      @NonNull TextView tvRealtorName, @NonNull TextView tvRedirectToReview,
      @NonNull TextView tvRelatorDesignation, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivEmail = ivEmail;
    this.ivRealtor = ivRealtor;
    this.ratingBar = ratingBar;
    this.tvBrokerageName = tvBrokerageName;
    this.tvContactUs = tvContactUs;
    this.tvRealtorName = tvRealtorName;
    this.tvRedirectToReview = tvRedirectToReview;
    this.tvRelatorDesignation = tvRelatorDesignation;
    this.tvReview = tvReview;
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, because the cast runs only
   * after all ten lookups pass.
   */
  @NonNull
  public static AgentContactBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the lookup that
    // failed, and the remaining lookups are skipped. For example, if ivChat is found but ivEmail
    // is not, control leaves with id equal to R.id.ivEmail, and ivRealtor through tvReview are
    // never searched.
    missingId: {
      id = R.id.ivChat;
      // findChildViewById searches the children of rootView and returns null when none of them has
      // this id.
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivRealtor;
      ImageView ivRealtor = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtor == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvBrokerageName;
      TextView tvBrokerageName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageName == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvRealtorName;
      TextView tvRealtorName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtorName == null) {
        break missingId;
      }

      id = R.id.tvRedirectToReview;
      TextView tvRedirectToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectToReview == null) {
        break missingId;
      }

      id = R.id.tvRelatorDesignation;
      TextView tvRelatorDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatorDesignation == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new AgentContactBinding((ConstraintLayout) rootView, ivChat, ivEmail, ivRealtor,
          ratingBar, tvBrokerageName, tvContactUs, tvRealtorName, tvRedirectToReview,
          tvRelatorDesignation, tvReview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
