/*
 * Collects typed references to every view in an expanded details panel: a line chart, a
 * ConstraintLayout around it, four LinearLayouts, three RecyclerViews, two pager indicators, a
 * divider and many text views. inflate builds the panel from its layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up thirty-one required children one at a time in
 * a fixed order and stops at the first one that is absent; only then does it call the private
 * constructor with all of them. The root is a ConstraintLayout and is stored both as rootView and
 * as contentLayout. Nothing here sets text, data or adapters; callers fill the views after
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.home.optima.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MyHomeListExpandBinding {
    /**
     * Backing field for getRoot. bind fills it with the same ConstraintLayout it stores in
     * contentLayout, so the two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The chart view from the imported charting library. bind requires a view under R.id.chart
     * that is a LineChart or a subclass; otherwise the cast throws ClassCastException.
     */
    @NonNull
    public final LineChart chart;

    /**
     * A ConstraintLayout found below the root. It is separate from contentLayout, which is the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout clGraph;

    /**
     * This field comes from no child lookup: bind casts the root to ConstraintLayout and stores it
     * here, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as a plain View, so bind accepts whatever view class carries R.id.divider and applies
     * no cast to it.
     */
    @NonNull
    public final View divider;

    /**
     * One of four LinearLayout fields, with llFeatures, llHomeDetails and llRooms. Each must be a
     * LinearLayout or a subclass, or its cast in bind throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout layoutRoomsInner;

    /**
     * Like every AppCompatTextView field, this one needs its view to be an AppCompatTextView or a
     * subclass. A plain TextView under the same id would fail the cast in bind.
     */
    @NonNull
    public final AppCompatTextView lbDescription;

    @NonNull
    public final AppCompatTextView lbOptimaEstimate;

    @NonNull
    public final LinearLayout llFeatures;

    @NonNull
    public final LinearLayout llHomeDetails;

    @NonNull
    public final LinearLayout llRooms;

    /**
     * First of three RecyclerView fields. bind only locates them; this class sets no adapter or
     * layout manager on any of them.
     */
    @NonNull
    public final RecyclerView rvListingHistory;

    @NonNull
    public final RecyclerView rvRecentHomes;

    @NonNull
    public final RecyclerView rvRecentSold;

    /**
     * Two ScrollingPagerIndicator fields from the imported indicator library. As with the lists,
     * bind only finds them and links them to nothing.
     */
    @NonNull
    public final ScrollingPagerIndicator spiRecentHome;

    @NonNull
    public final ScrollingPagerIndicator spiRecentSold;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * Declared as TextView rather than AppCompatTextView, so the matching view may be any TextView
     * subclass. tvLevel, tvType and tvlbFeatureslable are typed the same way.
     */
    @NonNull
    public final TextView tvDimensions;

    @NonNull
    public final AppCompatTextView tvEstimatePrice;

    @NonNull
    public final AppCompatTextView tvLast30Days;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final AppCompatTextView tvNoGraphMessage;

    @NonNull
    public final AppCompatTextView tvPriceAppreciation;

    @NonNull
    public final AppCompatTextView tvPriceRange;

    @NonNull
    public final AppCompatTextView tvRange;

    @NonNull
    public final AppCompatTextView tvRecentListNearBy;

    @NonNull
    public final AppCompatTextView tvRecentSoldNearBy;

    @NonNull
    public final AppCompatTextView tvSoldPriceSince;

    @NonNull
    public final AppCompatTextView tvSoldSince;

    @NonNull
    public final TextView tvType;

    /**
     * tvlbFeatures and tvlbFeatureslable are separate ids with separate fields, and bind requires
     * both to be present.
     */
    @NonNull
    public final AppCompatTextView tvlbFeatures;

    @NonNull
    public final TextView tvlbFeatureslable;

    @NonNull
    public final AppCompatTextView tvlbListingHistory;

    /**
     * Only bind calls this constructor, passing views it has already checked for null. The root
     * arrives twice, as rootView and as contentLayout2, and nothing is checked here.
     */
    private MyHomeListExpandBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
                                    @NonNull ConstraintLayout clGraph2, @NonNull ConstraintLayout contentLayout2,
                                    @NonNull View divider2, @NonNull LinearLayout layoutRoomsInner,
                                    @NonNull AppCompatTextView lbDescription2, @NonNull AppCompatTextView lbOptimaEstimate2,
                                    @NonNull LinearLayout llFeatures2, @NonNull LinearLayout llHomeDetails2,
                                    @NonNull LinearLayout llRooms2, @NonNull RecyclerView rvListingHistory2,
                                    @NonNull RecyclerView rvRecentHomes2, @NonNull RecyclerView rvRecentSold2,
                                    @NonNull ScrollingPagerIndicator spiRecentHome2, @NonNull ScrollingPagerIndicator spiRecentSold2,
                                    @NonNull AppCompatTextView tvDescription2, @NonNull TextView tvDimensions2,
                                    @NonNull AppCompatTextView tvEstimatePrice2, @NonNull AppCompatTextView tvLast30Days2,
                                    @NonNull TextView tvLevel2, @NonNull AppCompatTextView tvNoGraphMessage2,
                                    @NonNull AppCompatTextView tvPriceAppreciation2, @NonNull AppCompatTextView tvPriceRange2,
                                    @NonNull AppCompatTextView tvRange2, @NonNull AppCompatTextView tvRecentListNearBy2,
                                    @NonNull AppCompatTextView tvRecentSoldNearBy2, @NonNull AppCompatTextView tvSoldPriceSince2,
                                    @NonNull AppCompatTextView tvSoldSince2, @NonNull TextView tvType2,
                                    @NonNull AppCompatTextView tvlbFeatures2, @NonNull TextView tvlbFeatureslable2,
                                    @NonNull AppCompatTextView tvlbListingHistory2) {
        // These are plain assignments in parameter order. Many parameters share a type, so
        // swapping two arguments in bind's call would still compile yet bind the wrong views; that
        // call must follow this list exactly.
        this.rootView = rootView;
        this.chart = chart;
        this.clGraph = clGraph2;
        this.contentLayout = contentLayout2;
        this.divider = divider2;
        this.layoutRoomsInner = layoutRoomsInner;
        this.lbDescription = lbDescription2;
        this.lbOptimaEstimate = lbOptimaEstimate2;
        this.llFeatures = llFeatures2;
        this.llHomeDetails = llHomeDetails2;
        this.llRooms = llRooms2;
        this.rvListingHistory = rvListingHistory2;
        this.rvRecentHomes = rvRecentHomes2;
        this.rvRecentSold = rvRecentSold2;
        this.spiRecentHome = spiRecentHome2;
        this.spiRecentSold = spiRecentSold2;
        this.tvDescription = tvDescription2;
        this.tvDimensions = tvDimensions2;
        this.tvEstimatePrice = tvEstimatePrice2;
        this.tvLast30Days = tvLast30Days2;
        this.tvLevel = tvLevel2;
        this.tvNoGraphMessage = tvNoGraphMessage2;
        this.tvPriceAppreciation = tvPriceAppreciation2;
        this.tvPriceRange = tvPriceRange2;
        this.tvRange = tvRange2;
        this.tvRecentListNearBy = tvRecentListNearBy2;
        this.tvRecentSoldNearBy = tvRecentSoldNearBy2;
        this.tvSoldPriceSince = tvSoldPriceSince2;
        this.tvSoldSince = tvSoldSince2;
        this.tvType = tvType2;
        this.tvlbFeatures = tvlbFeatures2;
        this.tvlbFeatureslable = tvlbFeatureslable2;
        this.tvlbListingHistory = tvlbListingHistory2;
    }

    /**
     * Returns the root ConstraintLayout, the same instance as contentLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // i tracks the id being looked up so a missing view can be reported by name
    public static MyHomeListExpandBinding bind(@NonNull View rootView) {
        // Lookups start with chart and then follow the field order. This order decides which id is
        // reported when several views are missing, since only the first absent one is named.
        int i = R.id.chart;
        // findChildViewById searches the root's children rather than the root itself. A view under
        // this id that is not a LineChart throws ClassCastException instead of reaching the
        // missing-view error below.
        LineChart chart2 = (LineChart) ViewBindings.findChildViewById(rootView, R.id.chart);
        if (chart2 != null) {
            i = R.id.clGraph;
            ConstraintLayout clGraph2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clGraph);
            if (clGraph2 != null) {
                // The root is cast only at this point, after chart and clGraph have been found. A
                // root that is not a ConstraintLayout therefore throws ClassCastException only
                // once both lookups succeed; if either is missing, the NullPointerException below
                // comes first.
                ConstraintLayout contentLayout2 = (ConstraintLayout) rootView;
                i = R.id.divider;
                // No cast is applied to the divider, so this step can fail only by the id being
                // absent.
                View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider2 != null) {
                    i = R.id.layoutRoomsInner;
                    // From here to tvlbListingHistory each step repeats one pattern: set i to the
                    // id, look the view up, and nest the next step inside a non-null check.
                    LinearLayout layoutRoomsInner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutRoomsInner);
                    if (layoutRoomsInner != null) {
                        i = R.id.lbDescription;
                        AppCompatTextView lbDescription2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbDescription);
                        if (lbDescription2 != null) {
                            i = R.id.lbOptimaEstimate;
                            AppCompatTextView lbOptimaEstimate2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbOptimaEstimate);
                            if (lbOptimaEstimate2 != null) {
                                i = R.id.llFeatures;
                                LinearLayout llFeatures2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFeatures);
                                if (llFeatures2 != null) {
                                    i = R.id.llHomeDetails;
                                    LinearLayout llHomeDetails2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHomeDetails);
                                    if (llHomeDetails2 != null) {
                                        i = R.id.llRooms;
                                        LinearLayout llRooms2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRooms);
                                        if (llRooms2 != null) {
                                            i = R.id.rvListingHistory;
                                            // Each of the three lists is checked separately, so a
                                            // layout holding only two of them still fails, naming
                                            // the first absent one.
                                            RecyclerView rvListingHistory2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvListingHistory);
                                            if (rvListingHistory2 != null) {
                                                i = R.id.rvRecentHomes;
                                                RecyclerView rvRecentHomes2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRecentHomes);
                                                if (rvRecentHomes2 != null) {
                                                    i = R.id.rvRecentSold;
                                                    RecyclerView rvRecentSold2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRecentSold);
                                                    if (rvRecentSold2 != null) {
                                                        i = R.id.spiRecentHome;
                                                        // The indicators are looked up after all three
                                                        // lists, so when both rvRecentSold and spiRecentHome
                                                        // are absent the message names rvRecentSold.
                                                        ScrollingPagerIndicator spiRecentHome2 = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.spiRecentHome);
                                                        if (spiRecentHome2 != null) {
                                                            i = R.id.spiRecentSold;
                                                            ScrollingPagerIndicator spiRecentSold2 = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.spiRecentSold);
                                                            if (spiRecentSold2 != null) {
                                                                i = R.id.tvDescription;
                                                                AppCompatTextView tvDescription2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                                                                if (tvDescription2 != null) {
                                                                    i = R.id.tvDimensions;
                                                                    // A cast to TextView also accepts an
                                                                    // AppCompatTextView, because that class extends
                                                                    // TextView. The AppCompatTextView cast used for most
                                                                    // labels does not accept a plain TextView.
                                                                    TextView tvDimensions2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDimensions);
                                                                    if (tvDimensions2 != null) {
                                                                        i = R.id.tvEstimatePrice;
                                                                        AppCompatTextView tvEstimatePrice2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvEstimatePrice);
                                                                        if (tvEstimatePrice2 != null) {
                                                                            i = R.id.tvLast30Days;
                                                                            AppCompatTextView tvLast30Days2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLast30Days);
                                                                            if (tvLast30Days2 != null) {
                                                                                i = R.id.tvLevel;
                                                                                TextView tvLevel2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLevel);
                                                                                if (tvLevel2 != null) {
                                                                                    i = R.id.tvNoGraphMessage;
                                                                                    AppCompatTextView tvNoGraphMessage2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoGraphMessage);
                                                                                    if (tvNoGraphMessage2 != null) {
                                                                                        i = R.id.tvPriceAppreciation;
                                                                                        AppCompatTextView tvPriceAppreciation2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPriceAppreciation);
                                                                                        if (tvPriceAppreciation2 != null) {
                                                                                            i = R.id.tvPriceRange;
                                                                                            AppCompatTextView tvPriceRange2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPriceRange);
                                                                                            if (tvPriceRange2 != null) {
                                                                                                i = R.id.tvRange;
                                                                                                AppCompatTextView tvRange2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRange);
                                                                                                if (tvRange2 != null) {
                                                                                                    i = R.id.tvRecentListNearBy;
                                                                                                    AppCompatTextView tvRecentListNearBy2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRecentListNearBy);
                                                                                                    if (tvRecentListNearBy2 != null) {
                                                                                                        i = R.id.tvRecentSoldNearBy;
                                                                                                        AppCompatTextView tvRecentSoldNearBy2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRecentSoldNearBy);
                                                                                                        if (tvRecentSoldNearBy2 != null) {
                                                                                                            i = R.id.tvSoldPriceSince;
                                                                                                            AppCompatTextView tvSoldPriceSince2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSoldPriceSince);
                                                                                                            if (tvSoldPriceSince2 != null) {
                                                                                                                i = R.id.tvSoldSince;
                                                                                                                AppCompatTextView tvSoldSince2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSoldSince);
                                                                                                                if (tvSoldSince2 != null) {
                                                                                                                    i = R.id.tvType;
                                                                                                                    TextView tvType2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvType);
                                                                                                                    if (tvType2 != null) {
                                                                                                                        i = R.id.tvlbFeatures;
                                                                                                                        AppCompatTextView tvlbFeatures2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvlbFeatures);
                                                                                                                        if (tvlbFeatures2 != null) {
                                                                                                                            i = R.id.tvlbFeatureslable;
                                                                                                                            TextView tvlbFeatureslable2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvlbFeatureslable);
                                                                                                                            if (tvlbFeatureslable2 != null) {
                                                                                                                                i = R.id.tvlbListingHistory;
                                                                                                                                // Last of the thirty-one lookups. Reaching its
                                                                                                                                // non-null branch means every required view exists.
                                                                                                                                AppCompatTextView tvlbListingHistory2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvlbListingHistory);
                                                                                                                                if (tvlbListingHistory2 != null) {
                                                                                                                                    // The root is passed in the first and fourth
                                                                                                                                    // positions, filling rootView and contentLayout. The
                                                                                                                                    // other arguments follow the constructor's parameter
                                                                                                                                    // order one for one.
                                                                                                                                    return new MyHomeListExpandBinding(contentLayout2, chart2, clGraph2, contentLayout2, divider2, layoutRoomsInner, lbDescription2, lbOptimaEstimate2, llFeatures2, llHomeDetails2, llRooms2, rvListingHistory2, rvRecentHomes2, rvRecentSold2, spiRecentHome2, spiRecentSold2, tvDescription2, tvDimensions2, tvEstimatePrice2, tvLast30Days2, tvLevel2, tvNoGraphMessage2, tvPriceAppreciation2, tvPriceRange2, tvRange2, tvRecentListNearBy2, tvRecentSoldNearBy2, tvSoldPriceSince2, tvSoldSince2, tvType2, tvlbFeatures2, tvlbFeatureslable2, tvlbListingHistory2);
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
        // Any failed check falls through to here with i holding the id that was absent. For
        // example, if only tvRange is missing, the first twenty-two lookups succeed, i is
        // R.id.tvRange, and the message ends with the name getResourceName gives for it, in
        // package:id/tvRange form. Views already found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyHomeListExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout params
        // suited to that parent without adding it, leaving attachment to the flag below.
        View root = layoutInflater.inflate(R.layout.item_my_home_list_expand, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null despite @Nullable, or addView throws
        // NullPointerException. The view is added before bind, so it stays attached if bind
        // throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The root is bound whether or not it was attached. When attachToParent is false, callers
        // reach the root through getRoot to place it themselves.
        return bind(root);
    }
}
