/*
 * Binds a screen layout whose LinearLayout root holds a toolbar, a scroll view, a RecyclerView and
 * three included sections. inflate inflates R.layout.activity_my_home_list and hands the root to
 * bind. bind finds each child by ID and wraps each included section in its own binding by calling
 * that binding's bind method. Any absent ID ends in a NullPointerException naming it, including
 * absent IDs found by the nested binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class MyHomeListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SampleReportBinding layoutSampleReport;

  @NonNull
  public final ThinkSellingBinding layoutThinkSelling;

  @NonNull
  public final UserReviewsBinding layoutUserReviews;

  @NonNull
  public final RecyclerView rvMyHome;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  private MyHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull SampleReportBinding layoutSampleReport,
      @NonNull ThinkSellingBinding layoutThinkSelling,
      @NonNull UserReviewsBinding layoutUserReviews, @NonNull RecyclerView rvMyHome,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutSampleReport = layoutSampleReport;
    this.layoutThinkSelling = layoutThinkSelling;
    this.layoutUserReviews = layoutUserReviews;
    this.rvMyHome = rvMyHome;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static MyHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater build layout params
    // from the parent while the view stays detached. Attaching separately means bind always
    // receives the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_my_home_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeListBinding bind(@NonNull View rootView) {
    int id;
    // Each included section is bound as soon as it is found. A failure inside a nested bind, such
    // as ThinkSellingBinding lacking btnInterested, therefore throws before the later outer IDs
    // like rvMyHome are checked.
    missingId: {
      id = R.id.layoutSampleReport;
      View layoutSampleReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSampleReport == null) {
        break missingId;
      }
      SampleReportBinding binding_layoutSampleReport = SampleReportBinding.bind(layoutSampleReport);

      id = R.id.layoutThinkSelling;
      View layoutThinkSelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutThinkSelling == null) {
        break missingId;
      }
      // ThinkSellingBinding.bind casts this included root to NestedScrollView, so the included
      // layout must have that root type.
      ThinkSellingBinding binding_layoutThinkSelling = ThinkSellingBinding.bind(layoutThinkSelling);

      id = R.id.layoutUserReviews;
      View layoutUserReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserReviews == null) {
        break missingId;
      }
      // UserReviewsBinding.bind casts this included root to LinearLayoutCompat and then looks up
      // its own two children.
      UserReviewsBinding binding_layoutUserReviews = UserReviewsBinding.bind(layoutUserReviews);

      id = R.id.rvMyHome;
      RecyclerView rvMyHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMyHome == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not the missing-view message.
      return new MyHomeListBinding((LinearLayout) rootView, binding_layoutSampleReport,
          binding_layoutThinkSelling, binding_layoutUserReviews, rvMyHome, scrollView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
