/*
 * Binds a LinearLayout root to its single MaterialButton, btnJoinOurTeam. bind throws a
 * NullPointerException naming the id when that button is not among the root's children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutJoinTeamBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnJoinOurTeam;

  private LayoutJoinTeamBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnJoinOurTeam) {
    this.rootView = rootView;
    this.btnJoinOurTeam = btnJoinOurTeam;
  }

  @NonNull
  public static LayoutJoinTeamBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the failure is thrown here directly.
    int id = R.id.btnJoinOurTeam;
    MaterialButton btnJoinOurTeam = ViewBindings.findChildViewById(rootView, id);
    if (btnJoinOurTeam == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs after the lookup, so a root of the wrong type fails with
    // ClassCastException.
    return new LayoutJoinTeamBinding((LinearLayout) rootView, btnJoinOurTeam);
  }
}
