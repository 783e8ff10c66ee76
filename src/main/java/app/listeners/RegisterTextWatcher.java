/*
 * Recomputes Register.rulesAccepted on every edit of a watched field. The flag is true only when
 * the email field matches the email pattern and the password has at least four characters. All
 * three TextWatcher callbacks run the same check, so the flag is re-evaluated before, during and
 * after each edit. Mode 0 and the default branch test the same two conditions in opposite order.
 * RegisterClickListener mode 0 reads the flag to choose between sending the request and showing an
 * error toast.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import compat.ColorHelper;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Register;

/**
 * The mode only changes the order in which the two tests run; a given pair of field values yields
 * the same flag in either mode.
 */
public final class RegisterTextWatcher implements TextWatcher {
    public final Register activity;
    public final int mode;

    public RegisterTextWatcher(Register register, int mode) {
        this.mode = mode;
        this.activity = register;
    }

    /**
     * Runs after the edit has been applied, so the check sees the final text.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Boolean accepted;
        int mode = this.mode;
        Register register = this.activity;
        switch (mode) {
            case 0:
                if (!register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+") || register.passwordInput.getText().length() <= 3) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.FALSE;
                } else {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.TRUE;
                }
                // Stored as a boxed Boolean, which RegisterClickListener unboxes on click.
                register.rulesAccepted = accepted;
                return;
            default:
                // Because || gives the same value in either order, this matches mode 0; only the
                // password length is evaluated first.
                if (register.passwordInput.getText().length() <= 3 || !register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+")) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.FALSE;
                } else {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.TRUE;
                }
                register.rulesAccepted = accepted;
                return;
        }
    }

    /**
     * Called before the change is applied, so the check runs on the old text until onTextChanged
     * runs again.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        Boolean accepted;
        int mode = this.mode;
        Register register = this.activity;
        switch (mode) {
            case 0:
                if (!register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+") || register.passwordInput.getText().length() <= 3) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.FALSE;
                } else {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.TRUE;
                }
                register.rulesAccepted = accepted;
                return;
            default:
                if (register.passwordInput.getText().length() <= 3 || !register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+")) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.FALSE;
                } else {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.TRUE;
                }
                register.rulesAccepted = accepted;
                return;
        }
    }

    /**
     * Called once the new text is in the field, so after this call the flag reflects what the user
     * sees.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        Boolean accepted;
        int mode = this.mode;
        Register register = this.activity;
        switch (mode) {
            case 0:
                if (!register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+") || register.passwordInput.getText().length() <= 3) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.FALSE;
                } else {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.TRUE;
                }
                register.rulesAccepted = accepted;
                return;
            default:
                if (register.passwordInput.getText().length() <= 3 || !register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+")) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.FALSE;
                } else {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    accepted = Boolean.TRUE;
                }
                register.rulesAccepted = accepted;
                return;
        }
    }
}
