/*
 * Binds a ConstraintLayout root to six AppCompatTextViews, tvSection1 to tvSection3 and
 * tvSectionDesc1 to tvSectionDesc3. bind finds all three tvSection views before any tvSectionDesc
 * view. It throws a NullPointerException naming the first id it cannot find; otherwise it returns
 * a binding whose fields stay fixed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class SectionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSection1;

  @NonNull
  public final AppCompatTextView tvSection2;

  @NonNull
  public final AppCompatTextView tvSection3;

  @NonNull
  public final AppCompatTextView tvSectionDesc1;

  @NonNull
  public final AppCompatTextView tvSectionDesc2;

  @NonNull
  public final AppCompatTextView tvSectionDesc3;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private SectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSection1, @NonNull AppCompatTextView tvSection2,
      @NonNull AppCompatTextView tvSection3, @NonNull AppCompatTextView tvSectionDesc1,
      @NonNull AppCompatTextView tvSectionDesc2, @NonNull AppCompatTextView tvSectionDesc3) {
    this.rootView = rootView;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
    this.tvSectionDesc1 = tvSectionDesc1;
    this.tvSectionDesc2 = tvSectionDesc2;
    this.tvSectionDesc3 = tvSectionDesc3;
  }

  @NonNull
  public static SectionsBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // A break leaves id at the failed lookup. If all three tvSection views exist but
    // tvSectionDesc1 does not, the message names R.id.tvSectionDesc1, and tvSectionDesc2 and
    // tvSectionDesc3 are never searched.
    missingId: {
      id = R.id.tvSection1;
      AppCompatTextView tvSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1 == null) {
        break missingId;
      }

      id = R.id.tvSection2;
      AppCompatTextView tvSection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection2 == null) {
        break missingId;
      }

      id = R.id.tvSection3;
      AppCompatTextView tvSection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection3 == null) {
        break missingId;
      }

      id = R.id.tvSectionDesc1;
      AppCompatTextView tvSectionDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc1 == null) {
        break missingId;
      }

      id = R.id.tvSectionDesc2;
      AppCompatTextView tvSectionDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc2 == null) {
        break missingId;
      }

      id = R.id.tvSectionDesc3;
      AppCompatTextView tvSectionDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the six lookups, so a root of another type fails
      // with ClassCastException only when every child was found.
      return new SectionsBinding((ConstraintLayout) rootView, tvSection1, tvSection2, tvSection3,
          tvSectionDesc1, tvSectionDesc2, tvSectionDesc3);
    }
    // Only reachable through a break, so id here is never the id of a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
