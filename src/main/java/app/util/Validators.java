/*
 * Form input checks: emptiness tests, email validation and a phone pattern match. The two email
 * checks first test for emptiness and only then apply the platform email pattern, choosing a
 * different message for each failure. One reports the failure as an error on the EditText; the
 * other shows it as an alert through UiHelper.showMessage.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.home.optima.R;

public class Validators {
    /**
     * Text made only of whitespace counts as empty.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * Unlike isEditTextEmpty there is no trimming, so " " is not empty.
     */
    public static boolean isStringEmpty(String text) {
        return (text == null || text.isEmpty());
    }

    /**
     * Trims the text before both checks. Returns true only when the pattern matches; otherwise it
     * sets the matching error on the field and returns false.
     */
    public static boolean validateEmailField(Context context, EditText emailField) {
        if (isStringEmpty(emailField.getText().toString().trim())) {
            emailField.setError(context.getString(R.string.please_enter_email_address));
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()) {
                return true;
            } else {
                emailField.setError(context.getString(R.string.please_enter_valid_email_address));
            }
        }
        return false;
    }

    /**
     * The string is not trimmed here, so leading or trailing spaces fail the pattern and bring up
     * the invalid-address message.
     */
    public static boolean validateEmailAndShowError(Context context, String email) {
        if (isStringEmpty(email)) {
            UiHelper.showMessage(context, context.getString(R.string.please_enter_email_address));
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return true;
            } else {
                UiHelper.showMessage(context, context.getString(R.string.please_enter_valid_email_address));
            }
        }
        return false;
    }

    /**
     * The whole string must match Patterns.PHONE, and a null phone throws.
     */
    public static boolean isValidPhone(String phone)
    {
        return Patterns.PHONE.matcher(phone).matches();
    }
}
