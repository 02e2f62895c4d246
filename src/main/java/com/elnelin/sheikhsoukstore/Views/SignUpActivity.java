/*
 * Collects a store user's account details, password and billing and shipping addresses, checks
 * them, and passes a TheUser built from them to ViewModelTheUser. That user is either created as a
 * new account or used to update the one held in MainActivity.theCurrentUser. onCreate first finds
 * the views and attaches listeners. It then calls checkIfUpdating, which reads the EditSettings
 * extra and, when it is set, fills the form from the current user and switches it into edit mode.
 * The isUpdate field carries that choice to bSignUpOnClick, which builds the billing and shipping
 * JSON text and picks the server call. In edit mode the password fields stay hidden and hold the
 * stored password until a dialog confirms it, which sets the static isPasswordUpdate flag.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheUser;
import com.elnelin.unitswebclient.R;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends AppCompatActivity {

    /**
     * The first five fields go straight into TheUser; etConfirmPassword is only compared. The
     * billing and shipping values reach the server only inside the JSON strings built on submit.
     */
    EditText etFirstName, etLastName, etUserName, etEmail, etPassword, etConfirmPassword,
            etBillingFirstName, etBillingLastName, etBillingAddress, etBillingCity, etBillingPostCode,
            etBillingCountry, etBillingEmail, etBillingPhone,
            etShippingFirstName, etShippingLastName, etShippingAddress, etShippingCity,
            etShippingPostCode, etShippingCountry;
    /**
     * Each wrapper shows the validation error of the EditText with the matching name. Only the
     * address wrappers, without billing email and phone, are hidden and disabled by
     * enableDisableTil.
     */
    TextInputLayout tilFirstName, tilLastName, tilUserName, tilEmail, tilPassword, tilConfirmPassword,
            tilBillingFirstName, tilBillingLastName, tilBillingAddress, tilBillingCity,
            tilBillingPostCode, tilBillingCountry, tilBillingEmail, tilBillingPhone,
            tilShippingFirstName, tilShippingLastName, tilShippingAddress, tilShippingCity,
            tilShippingPostCode, tilShippingCountry;
    /**
     * bSignUp and pbSignUp swap visibility while a request runs.
     */
    Button bSignUp;
    CheckBox cbLessOrMoreDetails, cbEditPassword;
    TextView tvSignUpHeaderTitle;
    ProgressBar pbSignUp;
    /**
     * Set once in onCreate from checkIfUpdating. When true, submit sends an update keyed by the
     * current user's id; when false, it creates a user with id -1.
     */
    boolean isUpdate = false;
    /**
     * Static, so every instance of this activity shares it. Only the password dialog sets it true,
     * after the typed text equals the stored password. Unchecking cbEditPassword or cancelling the
     * dialog resets it to false.
     */
    public static boolean isPasswordUpdate = false;

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // Escapes a value for embedding inside a JSON string literal
    private static String escapeJson(String value) {
        // JSONObject.quote wraps the value in double quotes and escapes quotes, backslashes and
        // control characters. Cutting off the first and last character leaves only the escaped
        // body, so a"b becomes a\"b, ready to sit between the quotes the caller writes.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // The views must be found before checkIfUpdating writes into them. Its setText calls also
        // fire the text watchers attached here, so the filled fields get validated.
        customAssignViewsAndListeners();
        try {
            isUpdate = checkIfUpdating();
        } catch (JSONException e) {
            e.printStackTrace();
            // Only the edit screen reads the stored billing and shipping, so it stays an update
            isUpdate = true;
        }
    }

    /**
     * Returns true only when the launching intent carries EditSettings set to true. It then fills
     * every form field from MainActivity.theCurrentUser, which must be non-null at that point, and
     * locks the user name and email.
     */
    private boolean checkIfUpdating() throws JSONException {
        // This local shadows the field; onCreate copies the returned value into the field.
        boolean isUpdate = false;
        boolean checkIfUpdate = false;
        try {
            // getExtras() is null when the intent has no extras. The NullPointerException is
            // caught, the flag stays false, and the screen opens for sign-up.
            checkIfUpdate = getIntent().getExtras().getBoolean("EditSettings", false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (checkIfUpdate) {
            // Switches the header and button to their edit-mode labels.
            tvSignUpHeaderTitle.setText("تحديث الإعدادات");
            bSignUp.setText("تحديث");
            etFirstName.setText(MainActivity.theCurrentUser.getFirst_name());
            etLastName.setText(MainActivity.theCurrentUser.getLast_name());
            etUserName.setText(MainActivity.theCurrentUser.getUsername());
            // The user name and email are shown but disabled, so the update carries the stored
            // values unchanged.
            etUserName.setEnabled(false);
            etEmail.setText(MainActivity.theCurrentUser.getEmail());
            etEmail.setEnabled(false);
            cbEditPassword.setVisibility(View.VISIBLE);
            // The stored password fills both hidden fields, so validatePassword and
            // validateConfirmPassword pass without typing. That same password is sent back unless
            // cbEditPassword unlocks the fields.
            etPassword.setVisibility(View.GONE);
            etPassword.setText(MainActivity.theCurrentUser.getPassword());
            etPassword.setEnabled(false);
            tilPassword.setVisibility(View.GONE);
            etConfirmPassword.setVisibility(View.GONE);
            etConfirmPassword.setText(MainActivity.theCurrentUser.getPassword());
            etConfirmPassword.setEnabled(false);
            tilConfirmPassword.setVisibility(View.GONE);
            // Billing and shipping must be JSON holding every key read here, because getString
            // throws on a missing key. The exception reaches onCreate, which still sets isUpdate,
            // so fields filled before it stay filled and a later submit updates the user.
            JSONObject billingObject = new JSONObject(MainActivity.theCurrentUser.getBilling());
            etBillingFirstName.setText(billingObject.getString("first_name"));
            etBillingLastName.setText(billingObject.getString("last_name"));
            etBillingAddress.setText(billingObject.getString("address_1"));
            etBillingCity.setText(billingObject.getString("city"));
            etBillingPostCode.setText(billingObject.getString("postcode"));
            etBillingCountry.setText(billingObject.getString("country"));
            etBillingEmail.setText(billingObject.getString("email"));
            etBillingPhone.setText(billingObject.getString("phone"));
            // The shipping keys are the billing keys without email and phone, matching the
            // shipping JSON built in bSignUpOnClick.
            JSONObject shippingObject = new JSONObject(MainActivity.theCurrentUser.getShipping());
            etShippingFirstName.setText(shippingObject.getString("first_name"));
            etShippingLastName.setText(shippingObject.getString("last_name"));
            etShippingAddress.setText(shippingObject.getString("address_1"));
            etShippingCity.setText(shippingObject.getString("city"));
            etShippingPostCode.setText(shippingObject.getString("postcode"));
            etShippingCountry.setText(shippingObject.getString("country"));
            // Reached only after both JSON objects were read in full; a JSONException skips it and
            // onCreate handles that case.
            isUpdate = true;
        }
        return isUpdate;
    }

    /**
     * Must run before anything touches the view fields, since they are null until assigned here.
     */
    private void customAssignViewsAndListeners() {
        tvSignUpHeaderTitle = findViewById(R.id.tvSignUpHeaderTitle);
        cbLessOrMoreDetails = findViewById(R.id.cbLessOrMoreDetails);
        cbEditPassword = findViewById(R.id.cbEditPassword);
        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        etUserName = findViewById(R.id.etUserName);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        etBillingFirstName = findViewById(R.id.etBillingFirstName);
        etBillingLastName = findViewById(R.id.etBillingLastName);
        etBillingAddress = findViewById(R.id.etBillingAddress);
        etBillingCity = findViewById(R.id.etBillingCity);
        etBillingPostCode = findViewById(R.id.etBillingPostCode);
        etBillingCountry = findViewById(R.id.etBillingCountry);
        etBillingEmail = findViewById(R.id.etBillingEmail);
        etBillingPhone = findViewById(R.id.etBillingPhone);
        etShippingFirstName = findViewById(R.id.etShippingFirstName);
        etShippingLastName = findViewById(R.id.etShippingLastName);
        etShippingAddress = findViewById(R.id.etShippingAddress);
        etShippingCity = findViewById(R.id.etShippingCity);
        etShippingPostCode = findViewById(R.id.etShippingPostCode);
        etShippingCountry = findViewById(R.id.etShippingCountry);

        tilFirstName = findViewById(R.id.tilFirstName);
        tilLastName = findViewById(R.id.tilLastName);
        tilUserName = findViewById(R.id.tilUserName);
        tilEmail = findViewById(R.id.tilEmail);
        tilPassword = findViewById(R.id.tilPassword);
        tilConfirmPassword = findViewById(R.id.tilConfirmPassword);
        tilBillingFirstName = findViewById(R.id.tilBillingFirstName);
        tilBillingLastName = findViewById(R.id.tilBillingLastName);
        tilBillingAddress = findViewById(R.id.tilBillingAddress);
        tilBillingCity = findViewById(R.id.tilBillingCity);
        tilBillingPostCode = findViewById(R.id.tilBillingPostCode);
        tilBillingCountry = findViewById(R.id.tilBillingCountry);
        tilBillingEmail = findViewById(R.id.tilBillingEmail);
        tilBillingPhone = findViewById(R.id.tilBillingPhone);
        tilShippingFirstName = findViewById(R.id.tilShippingFirstName);
        tilShippingLastName = findViewById(R.id.tilShippingLastName);
        tilShippingAddress = findViewById(R.id.tilShippingAddress);
        tilShippingCity = findViewById(R.id.tilShippingCity);
        tilShippingPostCode = findViewById(R.id.tilShippingPostCode);
        tilShippingCountry = findViewById(R.id.tilShippingCountry);

        bSignUp = findViewById(R.id.bSignUp);
        pbSignUp = findViewById(R.id.pbSignUp);

        // Only these five fields are validated while the user types. Billing email and phone are
        // checked only on submit, through validForm.
        etFirstName.addTextChangedListener(new MyTextWatcher(etFirstName));
        etLastName.addTextChangedListener(new MyTextWatcher(etLastName));
        etEmail.addTextChangedListener(new MyTextWatcher(etEmail));
        etPassword.addTextChangedListener(new MyTextWatcher(etPassword));
        etConfirmPassword.addTextChangedListener(new MyTextWatcher(etConfirmPassword));
        // Checking the box hides and disables the address layouts; unchecking shows and enables
        // them again. Billing email and phone are not among them, so they stay visible and
        // required. Hidden fields keep their text, which still goes into the JSON on submit.
        cbLessOrMoreDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    enableDisableTil(View.GONE, false);
                } else {
                    enableDisableTil(View.VISIBLE, true);
                }
            }
        });
        // Checking the box asks for the current password before unlocking the password fields.
        // Unchecking, including the unchecks the dialog makes itself, hides the fields again and
        // refills the stored password, dropping any new password typed.
        cbEditPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The box is already checked at this point. The dialog's wrong-password and
                    // cancel paths uncheck it, which runs the else branch below.
                    showPasswordDialog();
                } else {
                    etPassword.setVisibility(View.GONE);
                    etPassword.setText(MainActivity.theCurrentUser.getPassword());
                    etPassword.setEnabled(false);
                    tilPassword.setVisibility(View.GONE);
                    etConfirmPassword.setVisibility(View.GONE);
                    etConfirmPassword.setText(MainActivity.theCurrentUser.getPassword());
                    etConfirmPassword.setEnabled(false);
                    tilConfirmPassword.setVisibility(View.GONE);
                    isPasswordUpdate = false;
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call. Its confirm button compares the typed text with the stored
     * password exactly, with case and spaces counting.
     */
    private void showPasswordDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Dialog);

        // requireNonNull throws at once if the dialog has no window, instead of failing later on a
        // null.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_password,(ViewGroup) findViewById(R.id.cvConfirmPassword));
        EditText etConfirmPasswordPassword = view.findViewById(R.id.etConfirmPasswordPassword);
        Button bConfirmPasswordConfirm = view.findViewById(R.id.bConfirmPasswordConfirm);

        dialog.setContentView(view);

        bConfirmPasswordConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a match, both password fields are shown and enabled but still hold the stored
                // password, so the user types the new one over it.
                if (MainActivity.theCurrentUser.getPassword().equals(etConfirmPasswordPassword.getText().toString())) {
                    etPassword.setVisibility(View.VISIBLE);
                    etPassword.setEnabled(true);
                    tilPassword.setVisibility(View.VISIBLE);
                    etConfirmPassword.setVisibility(View.VISIBLE);
                    etConfirmPassword.setEnabled(true);
                    tilConfirmPassword.setVisibility(View.VISIBLE);
                    isPasswordUpdate = true;
                } else {
                    Toast.makeText(SignUpActivity.this, "كلمة السر خاطئة", Toast.LENGTH_SHORT).show();
                    // Unchecking fires the cbEditPassword listener, which hides the fields and
                    // refills the stored password; the next line then clears the flag.
                    cbEditPassword.setChecked(false);
                    isPasswordUpdate = false;
                }
                // dismiss does not call the cancel listener, so each branch above sets the
                // checkbox and flag itself.
                dialog.dismiss();
            }
        });
        // Cancelling the dialog, for example with the back key, unchecks the box just as a wrong
        // password does.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cbEditPassword.setChecked(false);
                isPasswordUpdate = false;
            }
        });
        dialog.show();
    }

    /**
     * Runs the validators and sends nothing on the first failure, leaving that field focused with
     * its error shown.
     */
    public void bSignUpOnClick(View view) {
        if (validForm()) {
            // The button stays hidden and the progress bar shown while the request runs, which
            // blocks a second submit. A refused or failed request shows the button again.
            bSignUp.setVisibility(View.GONE);
            pbSignUp.setVisibility(View.VISIBLE);

            // prepare the JSON objects
            String billing = "{\n" +
                            "    \"first_name\": \"" + escapeJson(etBillingFirstName.getText().toString()) + "\",\n" +
                            "    \"last_name\": \"" + escapeJson(etBillingLastName.getText().toString()) + "\",\n" +
                            "    \"company\": \"\",\n" +
                            "    \"address_1\": \"" + escapeJson(etBillingAddress.getText().toString()) + "\",\n" +
                            "    \"address_2\": \"\",\n" +
                            "    \"city\": \"" + escapeJson(etBillingCity.getText().toString()) + "\",\n" +
                            "    \"state\": \"\",\n" +
                            "    \"postcode\": \"" + escapeJson(etBillingPostCode.getText().toString()) + "\",\n" +
                            "    \"country\": \"" + escapeJson(etBillingCountry.getText().toString()) + "\",\n" +
                            "    \"email\": \"" + escapeJson(etBillingEmail.getText().toString()) + "\",\n" +
                            "    \"phone\": \"" + escapeJson(etBillingPhone.getText().toString()) + "\"\n" +
                            "  }";


            // Same layout as billing but without email and phone; company, address_2 and state are
            // always empty in both. escapeJson turns a field holding a "b into a \"b, so the text
            // stays valid JSON that checkIfUpdating can parse back later.
            String shipping = "{\n" +
                            "    \"first_name\": \"" + escapeJson(etShippingFirstName.getText().toString()) + "\",\n" +
                            "    \"last_name\": \"" + escapeJson(etShippingLastName.getText().toString()) + "\",\n" +
                            "    \"company\": \"\",\n" +
                            "    \"address_1\": \"" + escapeJson(etShippingAddress.getText().toString()) + "\",\n" +
                            "    \"address_2\": \"\",\n" +
                            "    \"city\": \"" + escapeJson(etShippingCity.getText().toString()) + "\",\n" +
                            "    \"state\": \"\",\n" +
                            "    \"postcode\": \"" + escapeJson(etShippingPostCode.getText().toString()) + "\",\n" +
                            "    \"country\": \"" + escapeJson(etShippingCountry.getText().toString()) + "\"\n" +
                            "  }";

            // make communication with server
            ViewModelTheUser viewModelTheUser = ViewModelProviders.of(this).get(ViewModelTheUser.class);
            // An update keeps the current user's id so the server changes that account. The user
            // name and email come from disabled fields, so they equal the stored values.
            if (isUpdate) {
                TheUser theUser =
                        new TheUser(
                                MainActivity.theCurrentUser.getUserId(),
                                etEmail.getText().toString(),
                                etFirstName.getText().toString(),
                                etLastName.getText().toString(),
                                etUserName.getText().toString(),
                                etPassword.getText().toString(), billing, shipping);
                viewModelTheUser.updateUserOnServer(theUser, this);
            } else {
                // Sign-up builds the same user with -1 in the id slot and calls
                // createNewUserOnServer instead.
                TheUser theUser =
                        new TheUser(
                                -1,
                                etEmail.getText().toString(),
                                etFirstName.getText().toString(),
                                etLastName.getText().toString(),
                                etUserName.getText().toString(),
                                etPassword.getText().toString(), billing, shipping);
                viewModelTheUser.createNewUserOnServer(theUser, this);
            }
        }
    }

    /**
     * The && operators short-circuit, so the validators run in this order and stop at the first
     * failure. Only that field gets an error and focus; later fields keep whatever error state
     * they had. With a blank first name and a blank phone, only the first name is flagged.
     */
    private boolean validForm() {
        return validateFirstName() && validateLastName() && validateEmail() &&
                validatePassword() && validateConfirmPassword() &&
                validateBillingEmail() && validateBillingPhone();
    }

    /**
     * Whitespace-only text counts as empty because of trim. A valid value clears any earlier error
     * by disabling the error, which also frees the space the message took.
     */
    private boolean validateFirstName() {
        if (etFirstName.getText().toString().trim().isEmpty()) {
            tilFirstName.setError(getString(R.string.err_msg_first_name));
            requestFocus(etFirstName);
            return false;
        } else {
            tilFirstName.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateLastName() {
        if (etLastName.getText().toString().trim().isEmpty()) {
            tilLastName.setError(getString(R.string.err_msg_last_name));
            requestFocus(etLastName);
            return false;
        } else {
            tilLastName.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateEmail() {
        String email = etEmail.getText().toString().trim();

        if (email.isEmpty() || !isValidEmail(email)) {
            tilEmail.setError(getString(R.string.err_msg_email));
            requestFocus(etEmail);
            return false;
        } else {
            tilEmail.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * In edit mode this field is hidden until unlocked, but it holds the stored password, so it
     * passes.
     */
    private boolean validatePassword() {
        if (etPassword.getText().toString().trim().isEmpty()) {
            tilPassword.setError(getString(R.string.err_msg_password));
            requestFocus(etPassword);
            return false;
        } else {
            tilPassword.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateConfirmPassword() {
        // Emptiness is tested on the trimmed text but the match on the raw text, so "abc " against
        // "abc" fails. Editing etPassword afterwards reruns only validatePassword, so a mismatch
        // then shows up only on submit.
        if (etConfirmPassword.getText().toString().trim().isEmpty() || !etConfirmPassword.getText().toString().equals(etPassword.getText().toString())) {
            tilConfirmPassword.setError(getString(R.string.err_msg_confirm_password));
            requestFocus(etConfirmPassword);
            return false;
        } else {
            tilConfirmPassword.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Unlike validateEmail, this only requires non-blank text; no email pattern is applied.
     */
    private boolean validateBillingEmail() {
        if (etBillingEmail.getText().toString().trim().isEmpty()) {
            tilBillingEmail.setError(getString(R.string.err_msg_email));
            requestFocus(etBillingEmail);
            return false;
        } else {
            tilBillingEmail.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Any non-blank text passes; nothing checks digits or length.
     */
    private boolean validateBillingPhone() {
        if (etBillingPhone.getText().toString().trim().isEmpty()) {
            tilBillingPhone.setError(getString(R.string.err_msg_phone));
            requestFocus(etBillingPhone);
            return false;
        } else {
            tilBillingPhone.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The keyboard is forced visible only when focus actually moved, and that soft input mode
     * stays set on the window afterwards.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Each instance is tied to the field it was created for. afterTextChanged reruns that field's
     * validator on every edit, so errors appear and clear while typing.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            // Fields without a case here do nothing, so watching another field also needs a case
            // added.
            switch (view.getId()) {
                case R.id.etFirstName:
                    validateFirstName();
                    break;
                case R.id.etLastName:
                    validateLastName();
                    break;
                case R.id.etEmail:
                    validateEmail();
                    break;
                case R.id.etPassword:
                    validatePassword();
                    break;
                case R.id.etConfirmPassword:
                    validateConfirmPassword();
                    break;
            }
        }

    }

    /**
     * Applies one visibility and one enabled state to the twelve address layouts, leaving billing
     * email and phone out. The only caller passes View.GONE with false, or View.VISIBLE with true.
     */
    void enableDisableTil(int visible, boolean enable) {
        tilBillingFirstName.setVisibility(visible);
        tilBillingLastName.setVisibility(visible);
        tilBillingAddress.setVisibility(visible);
        tilBillingCity.setVisibility(visible);
        tilBillingPostCode.setVisibility(visible);
        tilBillingCountry.setVisibility(visible);
        tilShippingFirstName.setVisibility(visible);
        tilShippingLastName.setVisibility(visible);
        tilShippingAddress.setVisibility(visible);
        tilShippingCity.setVisibility(visible);
        tilShippingPostCode.setVisibility(visible);
        tilShippingCountry.setVisibility(visible);
        tilBillingFirstName.setEnabled(enable);
        tilBillingLastName.setEnabled(enable);
        tilBillingAddress.setEnabled(enable);
        tilBillingCity.setEnabled(enable);
        tilBillingPostCode.setEnabled(enable);
        tilBillingCountry.setEnabled(enable);
        tilShippingFirstName.setEnabled(enable);
        tilShippingLastName.setEnabled(enable);
        tilShippingAddress.setEnabled(enable);
        tilShippingCity.setEnabled(enable);
        tilShippingPostCode.setEnabled(enable);
        tilShippingCountry.setEnabled(enable);
    }
}
