/*
 * Wraps an already inflated rebate layout, whose root is a LinearLayout, in one object that holds
 * typed references to a refunds container and three text views. bind checks four required ids in
 * order, stops at the first absent one and throws with its resource name; otherwise it casts the
 * root and builds the immutable binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class RebateBinding {
  private final LinearLayout rootView;

  public final LinearLayout llRefunds;

  public final TextView tvRebateDesc;

  public final TextView tvRebateTitle;

  public final TextView tvRefundAmount;

  private RebateBinding(LinearLayout rootView, LinearLayout llRefunds, TextView tvRebateDesc,
      TextView tvRebateTitle, TextView tvRefundAmount) {
    this.rootView = rootView;
    this.llRefunds = llRefunds;
    this.tvRebateDesc = tvRebateDesc;
    this.tvRebateTitle = tvRebateTitle;
    this.tvRefundAmount = tvRefundAmount;
  }

  /**
   * Each id is stored before its lookup so the error path can name whichever of the four views was
   * missing first.
   */
  public static RebateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llRefunds;
      LinearLayout llRefunds = ViewBindings.findChildViewById(rootView, id);
      if (llRefunds == null) {
        break missingId;
      }

      id = R.id.tvRebateDesc;
      TextView tvRebateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateDesc == null) {
        break missingId;
      }

      id = R.id.tvRebateTitle;
      TextView tvRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      return new RebateBinding((LinearLayout) rootView, llRefunds, tvRebateDesc, tvRebateTitle,
          tvRefundAmount);
    }
    // Reached only through a break; for example, if tvRebateTitle is absent, id holds its id here
    // and tvRefundAmount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
