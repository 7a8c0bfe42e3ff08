/*
 * Sends a password change for the e-mail stored under "user_email". onCreate builds the views, and
 * the change button runs validateInputs and then submitChange. submitChange checks the network,
 * shows a loader and posts the e-mail with both password fields to the change-password endpoint,
 * and ChangePasswordCallback handles the reply. When a field loses focus, its clear icon is shown
 * only while that field has text.
 */
package com.home.optima.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;

import java.util.HashMap;

import api.ApiClient;
import app.util.UiHelper;
import app.util.Validators;
import callbacks.ChangePasswordRetry;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {

    private EditText etNewPassword, etConfirmPassword;
    private ImageView ivClearNewPassword, ivClearConfirmPassword;

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout.
     */
    private void initViews() {
        setupToolbar(getResources().getString(R.string.change_password));
        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etConfirmPassword = (EditText) findViewById(R.id.etConfrimPassword);
        ivClearNewPassword = (ImageView) findViewById(R.id.ivClearNewPassword);
        ivClearConfirmPassword = (ImageView) findViewById(R.id.ivClearConfrimPassword);
        findViewById(R.id.btnchangePassword).setOnClickListener(this);
        etNewPassword.setOnFocusChangeListener(this);
        etConfirmPassword.setOnFocusChangeListener(this);

    }

    /**
     * Checks run in order and only the first failure is shown: new password empty, confirmation
     * empty, then a mismatch of the trimmed texts, which are compared case-sensitively.
     */
    private boolean validateInputs() {
        String msg = "";
        if (Validators.isEditTextEmpty(etNewPassword)) {
            msg = getString(R.string.please_enter_new_password);
        } else if (Validators.isEditTextEmpty(etConfirmPassword)) {
            msg = getString(R.string.please_enter_confirm_password);
        } else if (!etConfirmPassword.getText().toString().trim().equals(etNewPassword.getText().toString().trim())) {
            msg = getString(R.string.password_mismatch);
        } else {
            return true;
        }
        UiHelper.showMessage(context, msg);
        return false;
    }

    /**
     * Re-runs submitChange without a validateInputs pass and reuses whatever is in the fields.
     */
    public static void retryChange(ChangePasswordActivity context) {
        context.submitChange();
    }

    final void submitChange() {
        // With no network the request is not sent; a ChangePasswordRetry built on this activity is
        // handed to the check.
        if (!UiHelper.checkNetwork(context, new ChangePasswordRetry(this))) {
            return;
        }
        UiHelper.showProgressLoader(context);
        HashMap<String, String> map = new HashMap<>();
        // If "user_email" is absent, an empty Email value is sent.
        String email = HOApp.getInstance().getPrefs().getString("user_email", "");
        map.put("Email", email);
        // Both passwords are lowercased and trimmed before sending, so "Secret1 " goes out as
        // "secret1".
        map.put("NewPassword", etNewPassword.getText().toString().toLowerCase().trim());
        map.put("ConfirmPassword", etConfirmPassword.getText().toString().toLowerCase().trim());
        ApiClient.getService().changePassword(map).enqueue(new ChangePasswordCallback(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClearNewPassword:
                etNewPassword.setText("");
                break;
            case R.id.ivClearConfrimPassword:
                etConfirmPassword.setText("");
                break;
            case R.id.btnchangePassword:
                if (validateInputs()) {
                    submitChange();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initViews();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss updates the clear icons, and each icon is hidden while its field is
        // empty.
        if (!hasFocus) {
            if (v.getId() == R.id.etNewPassword) {
                ivClearNewPassword.setVisibility(Validators.isEditTextEmpty(etNewPassword) ? View.GONE : View.VISIBLE);
            } else if (v.getId() == R.id.etConfrimPassword) {
                ivClearConfirmPassword.setVisibility(Validators.isEditTextEmpty(etConfirmPassword) ? View.GONE : View.VISIBLE);
            }

        }
    }
}
