/*
 * Gives typed access to the fragment_people layout: two RecyclerViews, two title TextViews and a
 * footer AppCompatTextView under a ConstraintLayout root. inflate builds the tree without
 * attaching it, adds it to parent only when asked, then calls bind. bind searches the five
 * children in field order and throws a NullPointerException carrying the resource name of the
 * first one absent; the root cast comes after all lookups. Every field is final, so the binding is
 * fixed once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class PeopleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommunity1;

  @NonNull
  public final RecyclerView rvCommunity2;

  /**
   * Declared as AppCompatTextView while the two titles are plain TextView, so the view with id
   * tvFooterText must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvFooterText;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private PeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommunity1, @NonNull RecyclerView rvCommunity2,
      @NonNull AppCompatTextView tvFooterText, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.rvCommunity1 = rvCommunity1;
    this.rvCommunity2 = rvCommunity2;
    this.tvFooterText = tvFooterText;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCommunity1;
      RecyclerView rvCommunity1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity1 == null) {
        break missingId;
      }

      id = R.id.rvCommunity2;
      RecyclerView rvCommunity2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity2 == null) {
        break missingId;
      }

      id = R.id.tvFooterText;
      AppCompatTextView tvFooterText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooterText == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast runs only after all five children were
      // found, so a wrong root type is reported as ClassCastException, not as a missing view.
      return new PeopleBinding((ConstraintLayout) rootView, rvCommunity1, rvCommunity2,
          tvFooterText, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step calls addView
    // on it.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
