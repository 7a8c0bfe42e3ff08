/*
 * Holds direct references to seven child views of a form layout whose root is a LinearLayout: a
 * button, three text inputs and three labels. The static bind method looks each child up by ID
 * under a view the caller has already inflated, in a fixed order. It builds the binding only when
 * every lookup succeeded, and otherwise throws naming the first ID it could not find. Callers then
 * read the public final fields instead of repeating findViewById.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;

public final class GoTourBinding {
    /**
     * Kept from the argument to bind; the cast to LinearLayout happens only in the final return,
     * after every child was found.
     */
    private final LinearLayout rootView;

    public final MaterialButton btnGoTourThisHome;

    public final EditText etEmail;

    public final EditText etPhoneNumber;

    public final EditText etUsername;

    public final TextView tvCountryCode;

    public final TextView tvFree;

    public final TextView tvTourTitle;

    private GoTourBinding(LinearLayout rootView, MaterialButton btnGoTourThisHome, EditText etEmail,
            EditText etPhoneNumber, EditText etUsername, TextView tvCountryCode, TextView tvFree,
            TextView tvTourTitle) {
        this.rootView = rootView;
        this.btnGoTourThisHome = btnGoTourThisHome;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.etUsername = etUsername;
        this.tvCountryCode = tvCountryCode;
        this.tvFree = tvFree;
        this.tvTourTitle = tvTourTitle;
    }

    /**
     * Each lookup sits inside the previous one's null check, and i is set just before its lookup,
     * so when the chain stops i still holds the failing ID. For example, a layout lacking
     * etPhoneNumber leaves i at R.id.etPhoneNumber, and the message ends with that ID's resource
     * name.
     */
    public static GoTourBinding bind(View rootView) {
        int i = R.id.btnGoTourThisHome;
        MaterialButton btnGoTourThisHome = (MaterialButton)ViewBindings.findChildViewById(rootView, i);
        if (btnGoTourThisHome != null) {
            i = R.id.etEmail;
            EditText etEmail = (EditText)ViewBindings.findChildViewById(rootView, i);
            if (etEmail != null) {
                i = R.id.etPhoneNumber;
                EditText etPhoneNumber = (EditText)ViewBindings.findChildViewById(rootView, i);
                if (etPhoneNumber != null) {
                    i = R.id.etUsername;
                    EditText etUsername = (EditText)ViewBindings.findChildViewById(rootView, i);
                    if (etUsername != null) {
                        i = R.id.tvCountryCode;
                        TextView tvCountryCode = (TextView)ViewBindings.findChildViewById(rootView, i);
                        if (tvCountryCode != null) {
                            i = R.id.tvFree;
                            TextView tvFree = (TextView)ViewBindings.findChildViewById(rootView, i);
                            if (tvFree != null) {
                                i = R.id.tvTourTitle;
                                TextView tvTourTitle = (TextView)ViewBindings.findChildViewById(rootView, i);
                                if (tvTourTitle != null)
                                    return new GoTourBinding((LinearLayout)rootView, btnGoTourThisHome, etEmail, etPhoneNumber, etUsername, tvCountryCode, tvFree, tvTourTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
