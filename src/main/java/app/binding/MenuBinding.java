/*
 * Collects the views of the activity_menu layout as public final fields; the root is a
 * LinearLayout, and its descendants include a logo, four LinearLayout groups, a divider and
 * fifteen TextView entries. inflate builds the layout and passes it to bind, which fetches
 * twenty-one children by ID in a fixed order. A binding is returned only when none is missing;
 * otherwise bind throws a NullPointerException naming the first absent ID. No nested bindings are
 * involved, so every field points straight at a view in this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class MenuBinding {
    /**
     * Root view given to bind, held as LinearLayout; getRoot is the only way it leaves this
     * object.
     */
    private final LinearLayout rootView;

    /**
     * Typed only as View, so bind stores whatever view carries R.id.accountDivider without a cast,
     * and any view class satisfies it.
     */
    public final View accountDivider;

    public final ImageView ivLogo;

    /**
     * Looked up like every other field across the whole tree; the TextView fields are not searched
     * within these LinearLayout groups.
     */
    public final LinearLayout llAboutHO;

    public final LinearLayout llAccount;

    public final LinearLayout llCalculators;

    public final LinearLayout llUpgradePremium;

    public final TextView tvAboutHO;

    public final TextView tvAccount;

    public final TextView tvCalculators;

    public final TextView tvChangePassword;

    public final TextView tvContactUs;

    public final TextView tvEmail;

    public final TextView tvForSeriousBuyers;

    public final TextView tvHomeValuation;

    public final TextView tvHomeWorth;

    public final TextView tvLandTransferCalculator;

    public final TextView tvLogout;

    public final TextView tvMortgage;

    public final TextView tvUpgradePremium;

    /**
     * Filled from R.id.tvgetPreAproved, an ID not spelled like the field. Renaming that ID in the
     * layout therefore means changing bind, not this field.
     */
    public final TextView tvPreApproved;

    /**
     * Likewise filled from R.id.tvteam, whose letter case differs from the field name.
     */
    public final TextView tvTeam;

    /**
     * Private and called only from bind once every lookup returned non-null, so no public field of
     * a built binding is null.
     */
    private MenuBinding(LinearLayout rootView, View accountDivider, ImageView ivLogo,
            LinearLayout llAboutHO, LinearLayout llAccount, LinearLayout llCalculators,
            LinearLayout llUpgradePremium, TextView tvAboutHO, TextView tvAccount, TextView tvCalculators,
            TextView tvChangePassword, TextView tvContactUs, TextView tvEmail, TextView tvForSeriousBuyers,
            TextView tvHomeValuation, TextView tvHomeWorth, TextView tvLandTransferCalculator, TextView tvLogout,
            TextView tvMortgage, TextView tvUpgradePremium, TextView tvPreApproved, TextView tvTeam) {
        this.rootView = rootView;
        this.accountDivider = accountDivider;
        this.ivLogo = ivLogo;
        this.llAboutHO = llAboutHO;
        this.llAccount = llAccount;
        this.llCalculators = llCalculators;
        this.llUpgradePremium = llUpgradePremium;
        this.tvAboutHO = tvAboutHO;
        this.tvAccount = tvAccount;
        this.tvCalculators = tvCalculators;
        this.tvChangePassword = tvChangePassword;
        this.tvContactUs = tvContactUs;
        this.tvEmail = tvEmail;
        this.tvForSeriousBuyers = tvForSeriousBuyers;
        this.tvHomeValuation = tvHomeValuation;
        this.tvHomeWorth = tvHomeWorth;
        this.tvLandTransferCalculator = tvLandTransferCalculator;
        this.tvLogout = tvLogout;
        this.tvMortgage = tvMortgage;
        this.tvUpgradePremium = tvUpgradePremium;
        this.tvPreApproved = tvPreApproved;
        this.tvTeam = tvTeam;
    }

    /**
     * Twenty-one lookups, nested in order. i is overwritten just before each, so the ID it holds
     * at the throw is the first one that returned null, and later IDs are never searched.
     */
    public static MenuBinding bind(View rootView) {
        int i = R.id.accountDivider;
        // No cast here. Every other result is cast to its declared widget type, which throws
        // ClassCastException if the layout gives that ID a different class.
        View accountDivider = ViewBindings.findChildViewById(rootView, i);
        if (accountDivider != null) {
            i = R.id.ivLogo;
            ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, i);
            if (ivLogo != null) {
                i = R.id.llAboutHO;
                LinearLayout llAboutHO = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                if (llAboutHO != null) {
                    i = R.id.llAccount;
                    LinearLayout llAccount = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                    if (llAccount != null) {
                        i = R.id.llCalculators;
                        LinearLayout llCalculators = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                        if (llCalculators != null) {
                            i = R.id.llUpgradePremium;
                            LinearLayout llUpgradePremium = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                            if (llUpgradePremium != null) {
                                i = R.id.tvAboutHO;
                                TextView tvAboutHO = (TextView)ViewBindings.findChildViewById(rootView, i);
                                if (tvAboutHO != null) {
                                    i = R.id.tvAccount;
                                    TextView tvAccount = (TextView)ViewBindings.findChildViewById(rootView, i);
                                    if (tvAccount != null) {
                                        i = R.id.tvCalculators;
                                        TextView tvCalculators = (TextView)ViewBindings.findChildViewById(rootView, i);
                                        if (tvCalculators != null) {
                                            i = R.id.tvChangePassword;
                                            TextView tvChangePassword = (TextView)ViewBindings.findChildViewById(rootView, i);
                                            if (tvChangePassword != null) {
                                                i = R.id.tvContactUs;
                                                TextView tvContactUs = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                if (tvContactUs != null) {
                                                    i = R.id.tvEmail;
                                                    TextView tvEmail = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                    if (tvEmail != null) {
                                                        i = R.id.tvForSeriousBuyers;
                                                        TextView tvForSeriousBuyers = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                        if (tvForSeriousBuyers != null) {
                                                            i = R.id.tvHomeValuation;
                                                            TextView tvHomeValuation = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                            if (tvHomeValuation != null) {
                                                                i = R.id.tvHomeWorth;
                                                                TextView tvHomeWorth = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                if (tvHomeWorth != null) {
                                                                    i = R.id.tvLandTransferCalculator;
                                                                    TextView tvLandTransferCalculator = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvLandTransferCalculator != null) {
                                                                        i = R.id.tvLogout;
                                                                        TextView tvLogout = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvLogout != null) {
                                                                            i = R.id.tvMortgage;
                                                                            TextView tvMortgage = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvMortgage != null) {
                                                                                i = R.id.tvUpgradePremium;
                                                                                TextView tvUpgradePremium = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                                if (tvUpgradePremium != null) {
                                                                                    // Field and ID names part here: the local
                                                                                    // tvPreApproved takes the view with
                                                                                    // R.id.tvgetPreAproved, and the next step takes
                                                                                    // tvTeam from R.id.tvteam.
                                                                                    i = R.id.tvgetPreAproved;
                                                                                    TextView tvPreApproved = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                                    if (tvPreApproved != null) {
                                                                                        i = R.id.tvteam;
                                                                                        TextView tvTeam = (TextView)ViewBindings.findChildViewById(rootView, i);
                                                                                        // Last check; the root is cast to LinearLayout only
                                                                                        // in this return, after all children were found.
                                                                                        if (tvTeam != null)
                                                                                            return new MenuBinding((LinearLayout)rootView, accountDivider, ivLogo, llAboutHO, llAccount, llCalculators, llUpgradePremium, tvAboutHO, tvAccount, tvCalculators, tvChangePassword, tvContactUs, tvEmail, tvForSeriousBuyers, tvHomeValuation, tvHomeWorth, tvLandTransferCalculator, tvLogout, tvMortgage, tvUpgradePremium, tvPreApproved, tvTeam);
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
        // Example: if a layout lacks tvLogout, the sixteen lookups before it succeed and i holds
        // R.id.tvLogout. The exception text is the fixed prefix plus that ID's resource name,
        // taken from the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Shortcut with no parent, so the root receives no parent layout params and is not attached.
     */
    public static MenuBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Inflates detached and adds the view manually when attachToParent is true, which requires a
     * non-null parent. The add happens before bind, so a missing ID still leaves the view in
     * parent.
     */
    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_menu, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the LinearLayout root stored by bind.
     */
    public LinearLayout getRoot() { return this.rootView; }
}
