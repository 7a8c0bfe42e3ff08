/*
 * Gives typed access to the single RecyclerView inside the fragment_commute layout, whose root
 * must be a LinearLayoutCompat. inflate builds the tree from that layout without attaching it,
 * adds it to parent only when asked, and passes it to bind, which looks up the list and throws a
 * NullPointerException naming the id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class CommuteBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView commuteList;

  private CommuteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commuteList) {
    this.rootView = rootView;
    this.commuteList = commuteList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field commuteList is filled from the view with id rvCommute, so both the layout and
      // the error message use rvCommute rather than the field name.
      id = R.id.rvCommute;
      RecyclerView commuteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commuteList == null) {
        break missingId;
      }

      return new CommuteBinding((LinearLayoutCompat) rootView, commuteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
