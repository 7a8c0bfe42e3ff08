/*
 * Gives typed access to the views of one home list card, so callers can fill them without repeated
 * id lookups. inflate builds the card from its layout, optionally adds it to a parent, and passes
 * the root to bind. bind checks each required child id in a fixed order and stops at the first one
 * that is absent; only when all are found does it call the private constructor. The lock area is
 * wrapped in its own LoginCardBinding, whose bind runs inside this one's. Every reference is final
 * and set once, so a binding stays tied to the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class ItemMyHomeListBinding {
    /**
     * The root card that getRoot returns; bind passes the same object for cardView, so the two
     * fields always refer to one view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Filled from the view with id R.id.flImage; the field name and the layout id differ.
     */
    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatImageView ivHome;

    /**
     * A nested binding over the included lock area rather than a raw view, built by
     * LoginCardBinding.bind while this class's bind runs.
     */
    @NonNull
    public final LoginCardBinding layoutLock;

    @NonNull
    public final LinearLayout llHomeExpandView;

    @NonNull
    public final AppCompatTextView tvHomeAddress;

    @NonNull
    public final AppCompatTextView tvHomePrice;

    @NonNull
    public final AppCompatTextView tvNoBaths;

    @NonNull
    public final AppCompatTextView tvNoBeds;

    @NonNull
    public final AppCompatTextView tvShowHideDetails;

    @NonNull
    public final AppCompatTextView tvSoldDate;

    @NonNull
    public final TextView tvSoldPrice;

    @NonNull
    public final AppCompatTextView tvUnclaimHome;

    /**
     * Only bind calls this constructor. It stores each reference as given and does no checks, so
     * it relies on bind having rejected any missing view.
     */
    private ItemMyHomeListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                               @NonNull FrameLayout imageFrame, @NonNull AppCompatImageView ivHome,
                               @NonNull LoginCardBinding layoutLock, @NonNull LinearLayout llHomeExpandView,
                               @NonNull AppCompatTextView tvHomeAddress,
                               @NonNull AppCompatTextView tvHomePrice, @NonNull AppCompatTextView tvNoBaths,
                               @NonNull AppCompatTextView tvNoBeds,
                               @NonNull AppCompatTextView tvShowHideDetails, @NonNull AppCompatTextView tvSoldDate,
                               @NonNull TextView tvSoldPrice,
                               @NonNull AppCompatTextView tvUnclaimHome) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageFrame = imageFrame;
        this.ivHome = ivHome;
        this.layoutLock = layoutLock;
        this.llHomeExpandView = llHomeExpandView;
        this.tvHomeAddress = tvHomeAddress;
        this.tvHomePrice = tvHomePrice;
        this.tvNoBaths = tvNoBaths;
        this.tvNoBeds = tvNoBeds;
        this.tvShowHideDetails = tvShowHideDetails;
        this.tvSoldDate = tvSoldDate;
        this.tvSoldPrice = tvSoldPrice;
        this.tvUnclaimHome = tvUnclaimHome;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    // i tracks the id being looked up so a missing view can be reported by name
    public static ItemMyHomeListBinding bind(@NonNull View rootView) {
        // The root is cast before any child is searched, so a root that is not a CardView fails
        // with ClassCastException before a missing child could be reported.
        CardView cardView2 = (CardView) rootView;
        int i = R.id.flImage;
        // findChildViewById searches the root's children, not the root itself. A view found under
        // this id that is not a FrameLayout throws ClassCastException here and never reaches the
        // missing-view message.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flImage);
        if (frameLayout != null) {
            i = R.id.ivHome;
            AppCompatImageView ivHome2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHome);
            if (ivHome2 != null) {
                i = R.id.layoutLock;
                View layoutLock2 = ViewBindings.findChildViewById(rootView, R.id.layoutLock);
                if (layoutLock2 != null) {
                    // Binding the nested card here checks its own required views now. If one of
                    // them is missing, its exception escapes before llHomeExpandView is looked up.
                    LoginCardBinding layoutLockBind = LoginCardBinding.bind(layoutLock2);
                    i = R.id.llHomeExpandView;
                    LinearLayout llHomeExpandView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHomeExpandView);
                    if (llHomeExpandView2 != null) {
                        i = R.id.tvHomeAddress;
                        AppCompatTextView tvHomeAddress2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHomeAddress);
                        if (tvHomeAddress2 != null) {
                            i = R.id.tvHomePrice;
                            AppCompatTextView tvHomePrice2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHomePrice);
                            if (tvHomePrice2 != null) {
                                i = R.id.tvNoBaths;
                                AppCompatTextView tvNoBaths2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoBaths);
                                if (tvNoBaths2 != null) {
                                    i = R.id.tvNoBeds;
                                    AppCompatTextView tvNoBeds2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoBeds);
                                    if (tvNoBeds2 != null) {
                                        i = R.id.tvShowHideDetails;
                                        AppCompatTextView tvShowHideDetails2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvShowHideDetails);
                                        if (tvShowHideDetails2 != null) {
                                            i = R.id.tvSoldDate;
                                            AppCompatTextView tvSoldDate2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSoldDate);
                                            if (tvSoldDate2 != null) {
                                                i = R.id.tvSoldPrice;
                                                TextView tvSoldPrice2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSoldPrice);
                                                if (tvSoldPrice2 != null) {
                                                    i = R.id.tvUnclaimHome;
                                                    AppCompatTextView tvUnclaimHome2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvUnclaimHome);
                                                    if (tvUnclaimHome2 != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root goes in twice, as rootView and as cardView.
                                                        return new ItemMyHomeListBinding(cardView2, cardView2, frameLayout, ivHome2, layoutLockBind, llHomeExpandView2, tvHomeAddress2, tvHomePrice2, tvNoBaths2, tvNoBeds2, tvShowHideDetails2, tvSoldDate2, tvSoldPrice2, tvUnclaimHome2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to this line with i still holding the id that was absent.
        // For example, if only tvNoBeds is missing, i is R.id.tvNoBeds, and getResourceName
        // supplies its full name in package:id/tvNoBeds form for the message. Views already found
        // are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMyHomeListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params suited
        // to that parent, while attaching is left to the flag below.
        View root = layoutInflater.inflate(R.layout.item_my_home_list, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null despite @Nullable, or addView throws
        // NullPointerException. The view is added before bind runs, so it stays attached even if
        // bind throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
