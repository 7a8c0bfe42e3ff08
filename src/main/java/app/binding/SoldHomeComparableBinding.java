/*
 * Gives typed access to the views of one card loaded from the item_sold_home_comparable layout: an
 * image frame and image, a ConstraintLayout holding information text, and fourteen text views.
 * inflate creates the card, optionally attaches it to a parent, and passes it to bind. bind checks
 * seventeen child ids in a fixed order, nesting each step inside the previous non-null check, and
 * throws on the first one that is absent. Only when all are found does the private constructor
 * store them, with the root card filling both rootView and cardView. No text or image is set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class SoldHomeComparableBinding {
    /**
     * Backing field for getRoot. bind passes the same CardView for this and for cardView, so both
     * name one view.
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

    /**
     * Filled from R.id.info_text. It is the only ConstraintLayout bound, and it sits below the
     * root rather than being the root.
     */
    @NonNull
    public final ConstraintLayout infoText;

    /**
     * Typed as plain ImageView, so an AppCompatImageView in the layout also passes the cast, since
     * it extends ImageView.
     */
    @NonNull
    public final ImageView ivHome;

    /**
     * Fields typed TextView, like this one, accept any TextView subclass. Those typed
     * AppCompatTextView need that class or a subclass, or bind's cast throws ClassCastException.
     */
    @NonNull
    public final TextView tvAdjPrice;

    /**
     * tvBathDiff, tvBedDiff and tvGarageDiff are three of the five AppCompatTextView fields; the
     * other two are tvLbMarketAdj and tvSoldDate. The remaining nine text fields are typed
     * TextView.
     */
    @NonNull
    public final AppCompatTextView tvBathDiff;

    @NonNull
    public final AppCompatTextView tvBedDiff;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvGarage;

    @NonNull
    public final AppCompatTextView tvGarageDiff;

    @NonNull
    public final TextView tvHomeAddress;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final AppCompatTextView tvLbMarketAdj;

    @NonNull
    public final TextView tvListedPrice;

    @NonNull
    public final TextView tvLotSize;

    @NonNull
    public final TextView tvNoBaths;

    @NonNull
    public final TextView tvNoBeds;

    @NonNull
    public final AppCompatTextView tvSoldDate;

    /**
     * Only bind calls this constructor, with every view already non-null, and it assigns without
     * checks. Many of its nineteen parameters share a type, so the argument order in bind must
     * match this list; a swap would still compile but bind the wrong views.
     */
    private SoldHomeComparableBinding(@NonNull CardView rootView,
                                      @NonNull CardView cardView,
                                      @NonNull FrameLayout imageFrame,
                                      @NonNull ConstraintLayout infoText,
                                      @NonNull ImageView ivHome,
                                      @NonNull TextView tvAdjPrice,
                                      @NonNull AppCompatTextView tvBathDiff,
                                      @NonNull AppCompatTextView tvBedDiff,
                                      @NonNull TextView tvDistance,
                                      @NonNull TextView tvGarage,
                                      @NonNull AppCompatTextView tvGarageDiff,
                                      @NonNull TextView tvHomeAddress,
                                      @NonNull TextView tvLabel,
                                      @NonNull AppCompatTextView tvLbMarketAdj,
                                      @NonNull TextView tvListedPrice,
                                      @NonNull TextView tvLotSize,
                                      @NonNull TextView tvNoBaths,
                                      @NonNull TextView tvNoBeds,
                                      @NonNull AppCompatTextView tvSoldDate) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageFrame = imageFrame;
        this.infoText = infoText;
        this.ivHome = ivHome;
        this.tvAdjPrice = tvAdjPrice;
        this.tvBathDiff = tvBathDiff;
        this.tvBedDiff = tvBedDiff;
        this.tvDistance = tvDistance;
        this.tvGarage = tvGarage;
        this.tvGarageDiff = tvGarageDiff;
        this.tvHomeAddress = tvHomeAddress;
        this.tvLabel = tvLabel;
        this.tvLbMarketAdj = tvLbMarketAdj;
        this.tvListedPrice = tvListedPrice;
        this.tvLotSize = tvLotSize;
        this.tvNoBaths = tvNoBaths;
        this.tvNoBeds = tvNoBeds;
        this.tvSoldDate = tvSoldDate;
    }

    /**
     * Returns the root card, the same instance as cardView.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SoldHomeComparableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater fit the root's layout
        // params to that parent while leaving attachment to the flag.
        View root = inflater.inflate(R.layout.item_sold_home_comparable, parent, false);
        // A true attachToParent needs a non-null parent for addView. Because attaching happens
        // before bind, a bind failure leaves the card in the parent with no binding returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // id tracks the view being looked up so a missing view can be reported by name
    @NonNull
    public static SoldHomeComparableBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a CardView throws
        // ClassCastException before a missing child can be reported.
        CardView cardView = (CardView) rootView;
        int id = R.id.flImage;
        // findChildViewById searches the root's children, not the root itself. A match of the
        // wrong class throws ClassCastException at the cast instead of reaching the missing-view
        // message.
        FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flImage);
        if (imageFrame != null) {
            // The lookup uses the layout's id spelling, info_text, while the field is named
            // infoText.
            id = R.id.info_text;
            ConstraintLayout infoText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.info_text);
            if (infoText != null) {
                id = R.id.ivHome;
                ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHome);
                if (ivHome != null) {
                    id = R.id.tvAdjPrice;
                    TextView tvAdjPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAdjPrice);
                    if (tvAdjPrice != null) {
                        // From here each step sets id, looks the view up, and nests the next step
                        // in a non-null check, so the first absent view halts the chain.
                        id = R.id.tvBathDiff;
                        AppCompatTextView tvBathDiff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBathDiff);
                        if (tvBathDiff != null) {
                            id = R.id.tvBedDiff;
                            AppCompatTextView tvBedDiff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBedDiff);
                            if (tvBedDiff != null) {
                                id = R.id.tvDistance;
                                TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDistance);
                                if (tvDistance != null) {
                                    id = R.id.tvGarage;
                                    TextView tvGarage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGarage);
                                    if (tvGarage != null) {
                                        id = R.id.tvGarageDiff;
                                        AppCompatTextView tvGarageDiff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvGarageDiff);
                                        if (tvGarageDiff != null) {
                                            id = R.id.tvHomeAddress;
                                            TextView tvHomeAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHomeAddress);
                                            if (tvHomeAddress != null) {
                                                id = R.id.tvLabel;
                                                TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
                                                if (tvLabel != null) {
                                                    id = R.id.tvLbMarketAdj;
                                                    AppCompatTextView tvLbMarketAdj = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLbMarketAdj);
                                                    if (tvLbMarketAdj != null) {
                                                        id = R.id.tvListedPrice;
                                                        TextView tvListedPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvListedPrice);
                                                        if (tvListedPrice != null) {
                                                            id = R.id.tvLotSize;
                                                            TextView tvLotSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLotSize);
                                                            if (tvLotSize != null) {
                                                                id = R.id.tvNoBaths;
                                                                TextView tvNoBaths = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoBaths);
                                                                if (tvNoBaths != null) {
                                                                    id = R.id.tvNoBeds;
                                                                    TextView tvNoBeds = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoBeds);
                                                                    if (tvNoBeds != null) {
                                                                        // Final lookup. Reaching its non-null branch means
                                                                        // all seventeen required children exist.
                                                                        id = R.id.tvSoldDate;
                                                                        AppCompatTextView tvSoldDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSoldDate);
                                                                        if (tvSoldDate != null) {
                                                                            // The root card is passed twice, for rootView and
                                                                            // cardView. The other seventeen arguments follow the
                                                                            // constructor's parameter order one for one.
                                                                            return new SoldHomeComparableBinding(
                                                                                    cardView,
                                                                                    cardView,
                                                                                    imageFrame,
                                                                                    infoText,
                                                                                    ivHome,
                                                                                    tvAdjPrice,
                                                                                    tvBathDiff,
                                                                                    tvBedDiff,
                                                                                    tvDistance,
                                                                                    tvGarage,
                                                                                    tvGarageDiff,
                                                                                    tvHomeAddress,
                                                                                    tvLabel,
                                                                                    tvLbMarketAdj,
                                                                                    tvListedPrice,
                                                                                    tvLotSize,
                                                                                    tvNoBaths,
                                                                                    tvNoBeds,
                                                                                    tvSoldDate);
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
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here with id holding the absent id. For example, if
        // only tvGarage is missing, the first seven lookups pass, id is R.id.tvGarage, and the
        // message ends with its full resource name in package:id/tvGarage form. Views already
        // found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
