/*
 * Wraps a reviews section whose root is a LinearLayoutCompat holding a heading and a list. bind is
 * called with an already inflated root, including from MyHomeListBinding through the include ID
 * layoutUserReviews. It requires both children and reports the first missing one by name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.home.optima.R;
import com.home.optima.custom.CustomRecycleView;

import androidx.viewbinding.ViewBindings;

public final class UserReviewsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat reviewsLayout;

  @NonNull
  public final CustomRecycleView rvUserReviews;

  @NonNull
  public final AppCompatTextView tvReviewHeading;

  private UserReviewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat reviewsLayout, @NonNull CustomRecycleView rvUserReviews,
      @NonNull AppCompatTextView tvReviewHeading) {
    this.rootView = rootView;
    this.reviewsLayout = reviewsLayout;
    this.rvUserReviews = rvUserReviews;
    this.tvReviewHeading = tvReviewHeading;
  }

  @NonNull
  public static UserReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // reviewsLayout is the root itself, taken with no lookup. So it can never be reported
      // missing, but a root of another class throws ClassCastException before either child is
      // checked.
      LinearLayoutCompat reviewsLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvUserReviews;
      CustomRecycleView rvUserReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvUserReviews == null) {
        break missingId;
      }

      id = R.id.tvReviewHeading;
      AppCompatTextView tvReviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewHeading == null) {
        break missingId;
      }

      return new UserReviewsBinding((LinearLayoutCompat) rootView, reviewsLayout, rvUserReviews,
          tvReviewHeading);
    }
    // Reached only through a break, each of which follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
