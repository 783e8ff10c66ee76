/*
 * Keeps two flags on Sabtenammm current as the user types: phoneValid from the phone field, and
 * codeValid from four one-character code fields. Mode 2 watches the phone input and runs its check
 * in all three callbacks. The other modes act only in onTextChanged, where they recompute
 * codeValid from all four fields; modes 0, 3 and default also move focus to another digit when
 * characters were inserted. The checkbox is read only on text changes, so toggling it alone does
 * not update phoneValid from here.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.google.android.material.datepicker.FormHelper;

public final class SignupTextWatcher implements TextWatcher {
    public final Sabtenammm activity;
    public final int mode;

    public SignupTextWatcher(Sabtenammm sabtenammm, int mode) {
        this.mode = mode;
        this.activity = sabtenammm;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only mode 2 reacts before and after a change; every code-field mode returns here.
        if (this.mode != 2) {
            return;
        }
        // Fewer than 11 characters clears the flag. Exactly 11 with rulesCheckBox checked sets it.
        // Otherwise the previous value is kept: 10 chars gives false, 11 checked gives true, 11
        // unchecked or 12 leaves it unchanged.
        if (this.activity.phoneInput.getText().length() < 11) {
            this.activity.phoneValid = Boolean.FALSE;
        } else if (this.activity.phoneInput.getText().length() != 11 || !this.activity.rulesCheckBox.isChecked()) {
        } else {
            this.activity.phoneValid = Boolean.TRUE;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (this.mode != 2) {
            return;
        }
        // Here the field still holds the pre-edit text. Typing the 11th digit gives false at this
        // point, then true in onTextChanged and afterTextChanged if the box is checked.
        if (this.activity.phoneInput.getText().length() < 11) {
            this.activity.phoneValid = Boolean.FALSE;
        } else if (this.activity.phoneInput.getText().length() != 11 || !this.activity.rulesCheckBox.isChecked()) {
        } else {
            this.activity.phoneValid = Boolean.TRUE;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        Boolean valid;
        int mode = this.mode;
        Sabtenammm activity = this.activity;
        switch (mode) {
            case 0:
                // count is the number of characters inserted, so a deletion (count 0) leaves focus
                // in place; an insertion moves it to codeDigit4.
                if (count > 0)
                    activity.codeDigit4.requestFocus();

                // True only when none of the four fields equals "" per FormHelper.textEquals; a
                // single empty field makes it false.
                valid = FormHelper.textEquals(activity.codeDigit1, "") ||
                        FormHelper.textEquals(activity.codeDigit2, "") ||
                        FormHelper.textEquals(activity.codeDigit3, "") ||
                        FormHelper.textEquals(activity.codeDigit4,"")
                            ? Boolean.FALSE
                            : Boolean.TRUE;

                activity.codeValid = valid;
                return;
            // Mode 1 recomputes the same flag but never moves focus.
            case 1:
                valid = FormHelper.textEquals(activity.codeDigit1, "") ||
                        FormHelper.textEquals(activity.codeDigit2, "") ||
                        FormHelper.textEquals(activity.codeDigit3, "") ||
                        FormHelper.textEquals(activity.codeDigit4,"")
                                ? Boolean.FALSE
                                : Boolean.TRUE;

                activity.codeValid = valid;
                return;
            case 2:
                if (activity.phoneInput.getText().length() < 11) {
                    activity.phoneValid = Boolean.FALSE;
                } else if (activity.phoneInput.getText().length() != 11 || !activity.rulesCheckBox.isChecked()) {
                } else {
                    activity.phoneValid = Boolean.TRUE;
                }
                return;
            case 3:
                // In mode 3, an insertion moves focus to codeDigit2.
                if (count > 0)
                    activity.codeDigit2.requestFocus();

                valid = FormHelper.textEquals(activity.codeDigit1, "") ||
                        FormHelper.textEquals(activity.codeDigit2, "") ||
                        FormHelper.textEquals(activity.codeDigit3, "") ||
                        FormHelper.textEquals(activity.codeDigit4,"")
                            ? Boolean.FALSE
                            : Boolean.TRUE;

                activity.codeValid = valid;
                return;
            default:
                // In the default mode, an insertion moves focus to codeDigit3.
                if (count > 0)
                    activity.codeDigit3.requestFocus();

                valid = FormHelper.textEquals(activity.codeDigit1, "") ||
                        FormHelper.textEquals(activity.codeDigit2, "") ||
                        FormHelper.textEquals(activity.codeDigit3, "") ||
                        FormHelper.textEquals(activity.codeDigit4,"")
                                ? Boolean.FALSE
                                : Boolean.TRUE;

                activity.codeValid = valid;
                return;
        }
    }
}
