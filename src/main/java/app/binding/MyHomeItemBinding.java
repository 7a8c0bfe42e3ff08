/*
 * Wraps the item_my_home layout, a ConstraintLayout root with two AppCompatTextView children,
 * lbItem and tvItem. inflate builds the tree without attaching it, adds it to parent only when
 * asked, and calls bind. bind finds both text views by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class MyHomeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lbItem;

  @NonNull
  public final AppCompatTextView tvItem;

  private MyHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lbItem, @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.lbItem = lbItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lbItem;
      AppCompatTextView lbItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lbItem == null) {
        break missingId;
      }

      // Reached only after lbItem was found, so if both views are absent the message names lbItem.
      id = R.id.tvItem;
      AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new MyHomeItemBinding((ConstraintLayout) rootView, lbItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a non-null parent lets the root take layout parameters from
    // that parent; with attachToParent true the root is added by addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
