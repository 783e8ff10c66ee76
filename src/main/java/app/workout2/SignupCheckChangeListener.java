/*
 * Reacts to a checkbox change: modes 0, 1 and 2 ignore it, and any other mode stores the checked
 * state as phoneValid on a Sabtenammm target. A check is stored only when the phone input holds
 * exactly 11 characters.
 */
package app.workout2;

import android.widget.CompoundButton;

import com.zenvatro.zenvatroApp.login.Sabtenammm;

public final class SignupCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SignupCheckChangeListener (int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean shown) {
        // The cast to Sabtenammm happens only after this filter, so the exercise dialogs, which
        // pass modes 1 and 2 with a non-Sabtenammm target, never reach it. Unchecking is always
        // stored as false.
        switch(this.mode) {
            case 0:
            case 1:
            case 2: {
                return;
            }
        }

        // Checking is only accepted once the phone number has 11 digits
        if (shown && ((Sabtenammm) this.target).phoneInput.getText().length() != 11) {
            return;
        }
        ((Sabtenammm) this.target).phoneValid = shown;
    }
}
