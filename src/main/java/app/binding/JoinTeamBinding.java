/*
 * Binds the views of the activity_join_team layout, whose root is a LinearLayout, into one object
 * of public final fields. inflate creates the layout and hands it to bind, which looks up sixteen
 * children by ID in a fixed order. Four of them (layoutJoinTeam, layoutJoinTeamS2,
 * layoutSuccessStory and toolbar) are wrapped in their own binding classes as soon as each is
 * found. A binding is returned only when all lookups succeed; the first missing ID ends the chain
 * with a NullPointerException. getRoot returns the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.home.optima.R;
import com.home.optima.custom.CustomRecycleView;
import com.home.optima.custom.WrapContentViewPager;

public final class JoinTeamBinding {
    /**
     * Root passed to bind and cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout clBottom;

    public final ConstraintLayout clTop;

    public final AppCompatImageView ivBottom;

    public final AppCompatImageView ivTop;

    /**
     * Holds a binding built from the included view found under R.id.layoutJoinTeam rather than the
     * view itself, so that view's children are reached through this object.
     */
    public final ContactFormBinding layoutJoinTeam;

    public final SectionsBinding layoutJoinTeamS2;

    public final TimelineItemBinding layoutSuccessStory;

    public final LinearLayoutCompat llGrowHO;

    public final CustomRecycleView rvUserReviews;

    public final TabLayout tabDots;

    /**
     * Same pattern for the toolbar: the field holds a ToolbarBinding built from the view with
     * R.id.toolbar.
     */
    public final ToolbarBinding toolbar;

    public final AppCompatTextView tvBottomDesc;

    public final AppCompatTextView tvBottomTitle;

    public final AppCompatTextView tvTopDesc;

    public final AppCompatTextView tvTopTitle;

    public final WrapContentViewPager vpSellingProcess;

    private JoinTeamBinding(LinearLayout rootView, ConstraintLayout clBottom,
            ConstraintLayout clTop, AppCompatImageView ivBottom,
            AppCompatImageView ivTop, ContactFormBinding layoutJoinTeam,
            SectionsBinding layoutJoinTeamS2, TimelineItemBinding layoutSuccessStory,
            LinearLayoutCompat llGrowHO, CustomRecycleView rvUserReviews,
            TabLayout tabDots, ToolbarBinding toolbar,
            AppCompatTextView tvBottomDesc, AppCompatTextView tvBottomTitle,
            AppCompatTextView tvTopDesc, AppCompatTextView tvTopTitle,
            WrapContentViewPager vpSellingProcess) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.ivBottom = ivBottom;
        this.ivTop = ivTop;
        this.layoutJoinTeam = layoutJoinTeam;
        this.layoutJoinTeamS2 = layoutJoinTeamS2;
        this.layoutSuccessStory = layoutSuccessStory;
        this.llGrowHO = llGrowHO;
        this.rvUserReviews = rvUserReviews;
        this.tabDots = tabDots;
        this.toolbar = toolbar;
        this.tvBottomDesc = tvBottomDesc;
        this.tvBottomTitle = tvBottomTitle;
        this.tvTopDesc = tvTopDesc;
        this.tvTopTitle = tvTopTitle;
        this.vpSellingProcess = vpSellingProcess;
    }

    /**
     * Walks the IDs in declaration order, nesting each step in the previous null check, so i
     * always names the most recent lookup. When a check fails, control drops out of every
     * enclosing block to the throw at the end.
     */
    public static JoinTeamBinding bind(View rootView) {
        // Declared up front and assigned only inside their branches; the final constructor call is
        // reached only on the path where all four were assigned.
        ContactFormBinding layoutJoinTeamBinding;
        SectionsBinding layoutJoinTeamS2Binding;
        TimelineItemBinding layoutSuccessStoryBinding;
        ToolbarBinding toolbarBinding;
        int i = R.id.clBottom;
        ConstraintLayout clBottom = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
        if (clBottom != null) {
            i = R.id.clTop;
            ConstraintLayout clTop = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
            if (clTop != null) {
                i = R.id.ivBottom;
                AppCompatImageView ivBottom = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
                if (ivBottom != null) {
                    i = R.id.ivTop;
                    AppCompatImageView ivTop = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
                    if (ivTop != null) {
                        i = R.id.layoutJoinTeam;
                        // Included layouts are fetched as plain View, since each nested binding
                        // needs only the sub-tree root. Each is passed to its matching bind before
                        // the next lookup, and any exception from that nested bind propagates out
                        // of this method unchanged.
                        View layoutJoinTeam = ViewBindings.findChildViewById(rootView, i);
                        if (layoutJoinTeam != null) {
                            layoutJoinTeamBinding = ContactFormBinding.bind(layoutJoinTeam);
                            i = R.id.layoutJoinTeamS2;
                            View layoutJoinTeamS2 = ViewBindings.findChildViewById(rootView, i);
                            if (layoutJoinTeamS2 != null) {
                                layoutJoinTeamS2Binding = SectionsBinding.bind(layoutJoinTeamS2);
                                i = R.id.layoutSuccessStory;
                                View layoutSuccessStory = ViewBindings.findChildViewById(rootView, i);
                                if (layoutSuccessStory != null) {
                                    layoutSuccessStoryBinding = TimelineItemBinding.bind(layoutSuccessStory);
                                    i = R.id.llGrowHO;
                                    LinearLayoutCompat llGrowHO = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
                                    if (llGrowHO != null) {
                                        i = R.id.rvUserReviews;
                                        CustomRecycleView rvUserReviews = (CustomRecycleView)ViewBindings.findChildViewById(rootView, i);
                                        if (rvUserReviews != null) {
                                            i = R.id.tabDots;
                                            TabLayout tabDots = (TabLayout)ViewBindings.findChildViewById(rootView, i);
                                            if (tabDots != null) {
                                                i = R.id.toolbar;
                                                View toolbar = ViewBindings.findChildViewById(rootView, i);
                                                if (toolbar != null) {
                                                    toolbarBinding = ToolbarBinding.bind(toolbar);
                                                    i = R.id.tvBottomDesc;
                                                    AppCompatTextView tvBottomDesc = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                    if (tvBottomDesc != null) {
                                                        i = R.id.tvBottomTitle;
                                                        AppCompatTextView tvBottomTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                        if (tvBottomTitle != null) {
                                                            i = R.id.tvTopDesc;
                                                            AppCompatTextView tvTopDesc = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                            if (tvTopDesc != null) {
                                                                i = R.id.tvTopTitle;
                                                                AppCompatTextView tvTopTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                if (tvTopTitle != null) {
                                                                    i = R.id.vpSellingProcess;
                                                                    WrapContentViewPager vpSellingProcess = (WrapContentViewPager)ViewBindings.findChildViewById(rootView, i);
                                                                    // Last lookup. Only here, with every reference
                                                                    // non-null, is the root cast to LinearLayout, so a
                                                                    // root of another type fails with ClassCastException
                                                                    // after all children were found.
                                                                    if (vpSellingProcess != null)
                                                                        return new JoinTeamBinding((LinearLayout)rootView, clBottom, clTop, ivBottom, ivTop, layoutJoinTeamBinding, layoutJoinTeamS2Binding, layoutSuccessStoryBinding, llGrowHO, rvUserReviews, tabDots, toolbarBinding, tvBottomDesc, tvBottomTitle, tvTopDesc, tvTopTitle, vpSellingProcess);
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
        // Reached whenever any check failed. Example: if tabDots is absent, the lookups up to
        // rvUserReviews succeed and i was just set to R.id.tabDots. The message then reads Missing
        // required view with ID: followed by that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    public static JoinTeamBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Always inflates with attachToParent false, so the inflater uses parent only to build layout
     * params, then adds the view itself when asked. Passing true with a null parent fails at
     * addView. Because the view is added before bind runs, a bind failure leaves the view already
     * attached to parent.
     */
    public static JoinTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_join_team, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() { return this.rootView; }
}
