/*
 * Wraps a section whose root is a NestedScrollView, exposing its two buttons, layouts, tab
 * indicator, pager and the text views that show selling figures. MyHomeListBinding reaches this
 * section through the include ID layoutThinkSelling and passes that view to bind. bind looks up
 * all 19 required children in a fixed order, stops at the first missing one and reports it by
 * name. Only when every lookup succeeds does it cast the root and call the private constructor,
 * which just stores the references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.home.optima.R;
import com.home.optima.custom.WrapContentViewPager;

import androidx.viewbinding.ViewBindings;

public final class ThinkSellingBinding {
  /**
   * Holds the view passed to bind, cast to NestedScrollView. No public getter exposes it here, so
   * callers reach the section's views through the public fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnInterested;

  @NonNull
  public final MaterialButton btnSellCall;

  @NonNull
  public final LinearLayout llThinkSelling;

  @NonNull
  public final RelativeLayout rlSellHigher;

  /**
   * tabDots and vpSellingProcess are both required, but this binding only stores the two
   * references and does not connect them.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final AppCompatTextView tvHigherSellPer;

  @NonNull
  public final AppCompatTextView tvHigherSellPerCount;

  @NonNull
  public final AppCompatTextView tvMonthDuration;

  @NonNull
  public final AppCompatTextView tvOffersReceived;

  @NonNull
  public final AppCompatTextView tvOffersReceivedCount;

  @NonNull
  public final AppCompatTextView tvShowingRequest;

  @NonNull
  public final AppCompatTextView tvShowingRequestCount;

  @NonNull
  public final AppCompatTextView tvSoldDaysCount;

  @NonNull
  public final AppCompatTextView tvSoldHomeIn;

  @NonNull
  public final AppCompatTextView tvSoldOver;

  @NonNull
  public final AppCompatTextView tvSoldPerCount;

  @NonNull
  public final AppCompatTextView tvSoldPerDesc;

  @NonNull
  public final AppCompatTextView tvViewGallery;

  @NonNull
  public final WrapContentViewPager vpSellingProcess;

  /**
   * Private, so instances come only from bind. Seventeen of the parameters are AppCompatTextView,
   * in two long runs, so the order in the final call of bind must match this list, or text views
   * would be silently swapped.
   */
  private ThinkSellingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnInterested, @NonNull MaterialButton btnSellCall,
      @NonNull LinearLayout llThinkSelling, @NonNull RelativeLayout rlSellHigher,
      @NonNull TabLayout tabDots, @NonNull AppCompatTextView tvHigherSellPer,
      @NonNull AppCompatTextView tvHigherSellPerCount, @NonNull AppCompatTextView tvMonthDuration,
      @NonNull AppCompatTextView tvOffersReceived, @NonNull AppCompatTextView tvOffersReceivedCount,
      @NonNull AppCompatTextView tvShowingRequest, @NonNull AppCompatTextView tvShowingRequestCount,
      @NonNull AppCompatTextView tvSoldDaysCount, @NonNull AppCompatTextView tvSoldHomeIn,
      @NonNull AppCompatTextView tvSoldOver, @NonNull AppCompatTextView tvSoldPerCount,
      @NonNull AppCompatTextView tvSoldPerDesc, @NonNull AppCompatTextView tvViewGallery,
      @NonNull WrapContentViewPager vpSellingProcess) {
    this.rootView = rootView;
    this.btnInterested = btnInterested;
    this.btnSellCall = btnSellCall;
    this.llThinkSelling = llThinkSelling;
    this.rlSellHigher = rlSellHigher;
    this.tabDots = tabDots;
    this.tvHigherSellPer = tvHigherSellPer;
    this.tvHigherSellPerCount = tvHigherSellPerCount;
    this.tvMonthDuration = tvMonthDuration;
    this.tvOffersReceived = tvOffersReceived;
    this.tvOffersReceivedCount = tvOffersReceivedCount;
    this.tvShowingRequest = tvShowingRequest;
    this.tvShowingRequestCount = tvShowingRequestCount;
    this.tvSoldDaysCount = tvSoldDaysCount;
    this.tvSoldHomeIn = tvSoldHomeIn;
    this.tvSoldOver = tvSoldOver;
    this.tvSoldPerCount = tvSoldPerCount;
    this.tvSoldPerDesc = tvSoldPerDesc;
    this.tvViewGallery = tvViewGallery;
    this.vpSellingProcess = vpSellingProcess;
  }

  @NonNull
  public static ThinkSellingBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that lookup's ID, so the throw after the block can report
    // exactly the view that was absent.
    int id;
    // Every null lookup breaks out to the throw. For example, if btnInterested through
    // tvMonthDuration are found but tvOffersReceived is not, id is R.id.tvOffersReceived and the
    // message ends in ":id/tvOffersReceived". Any views after it in the sequence are never checked
    // on that call.
    missingId: {
      id = R.id.btnInterested;
      // The view's type is inferred from the variable. A view under this ID that is not a
      // MaterialButton fails with ClassCastException, not with the missing-view message.
      MaterialButton btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.btnSellCall;
      MaterialButton btnSellCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSellCall == null) {
        break missingId;
      }

      id = R.id.llThinkSelling;
      LinearLayout llThinkSelling = ViewBindings.findChildViewById(rootView, id);
      if (llThinkSelling == null) {
        break missingId;
      }

      id = R.id.rlSellHigher;
      RelativeLayout rlSellHigher = ViewBindings.findChildViewById(rootView, id);
      if (rlSellHigher == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tvHigherSellPer;
      AppCompatTextView tvHigherSellPer = ViewBindings.findChildViewById(rootView, id);
      if (tvHigherSellPer == null) {
        break missingId;
      }

      id = R.id.tvHigherSellPerCount;
      AppCompatTextView tvHigherSellPerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHigherSellPerCount == null) {
        break missingId;
      }

      id = R.id.tvMonthDuration;
      AppCompatTextView tvMonthDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDuration == null) {
        break missingId;
      }

      id = R.id.tvOffersReceived;
      AppCompatTextView tvOffersReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersReceived == null) {
        break missingId;
      }

      id = R.id.tvOffersReceivedCount;
      AppCompatTextView tvOffersReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersReceivedCount == null) {
        break missingId;
      }

      id = R.id.tvShowingRequest;
      AppCompatTextView tvShowingRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingRequest == null) {
        break missingId;
      }

      id = R.id.tvShowingRequestCount;
      AppCompatTextView tvShowingRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingRequestCount == null) {
        break missingId;
      }

      id = R.id.tvSoldDaysCount;
      AppCompatTextView tvSoldDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldDaysCount == null) {
        break missingId;
      }

      id = R.id.tvSoldHomeIn;
      AppCompatTextView tvSoldHomeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldHomeIn == null) {
        break missingId;
      }

      id = R.id.tvSoldOver;
      AppCompatTextView tvSoldOver = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOver == null) {
        break missingId;
      }

      id = R.id.tvSoldPerCount;
      AppCompatTextView tvSoldPerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldPerCount == null) {
        break missingId;
      }

      id = R.id.tvSoldPerDesc;
      AppCompatTextView tvSoldPerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldPerDesc == null) {
        break missingId;
      }

      id = R.id.tvViewGallery;
      AppCompatTextView tvViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvViewGallery == null) {
        break missingId;
      }

      id = R.id.vpSellingProcess;
      // The declared WrapContentViewPager type is the only type check here, so the layout must use
      // that class, or a subclass of it, under vpSellingProcess.
      WrapContentViewPager vpSellingProcess = ViewBindings.findChildViewById(rootView, id);
      if (vpSellingProcess == null) {
        break missingId;
      }

      // In BottomNavBinding the root is cast partway through the lookups, but here the
      // NestedScrollView cast happens only after all 19 lookups succeed. So a missing child is
      // reported before a wrong root type is.
      return new ThinkSellingBinding((NestedScrollView) rootView, btnInterested, btnSellCall,
          llThinkSelling, rlSellHigher, tabDots, tvHigherSellPer, tvHigherSellPerCount,
          tvMonthDuration, tvOffersReceived, tvOffersReceivedCount, tvShowingRequest,
          tvShowingRequestCount, tvSoldDaysCount, tvSoldHomeIn, tvSoldOver, tvSoldPerCount,
          tvSoldPerDesc, tvViewGallery, vpSellingProcess);
    }
    // Reached only by a break, which always comes after id has been set. getResourceName gives the
    // ID in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise NullPointerException. When this binding is built from
    // MyHomeListBinding.bind, the exception propagates out of that call unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
