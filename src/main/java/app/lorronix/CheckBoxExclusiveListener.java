package app.lorronix;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Keeps two checkboxes mutually exclusive and records the choice in the profile fragment's mode.
 * mode 0 stores 1, and any other mode stores 2.
 */
public final class CheckBoxExclusiveListener implements CheckBox.OnCheckedChangeListener {
    public final int mode;
    public final CheckBox checkBox;
    public final CheckBox otherCheckBox;

    // "ProfileActionClickListener.fragment" is used inside the listener,
    // so reference to "ProfileActionClickListener" is needed
    public final ProfileActionClickListener holder;

    public CheckBoxExclusiveListener(ProfileActionClickListener holder,
                                     CheckBox checkBox, CheckBox otherCheckBox, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.checkBox = checkBox;
        this.otherCheckBox = otherCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                // Checking one box unchecks checkBox. Unchecking it while checkBox is also
                // unchecked re-checks otherCheckBox, so the pair never ends with neither box
                // checked.
                if (isChecked) {
                    checkBox.setChecked(false);
                    holder.profileFragment.mode = 1;
                } else {
                    if (!checkBox.isChecked()) {
                        //automatically check again
                        otherCheckBox.setChecked(true);
                    }
                }
                break;
            }
            default: {
                if (isChecked) {
                    checkBox.setChecked(false);
                    holder.profileFragment.mode = 2;
                } else {
                    if (!checkBox.isChecked()) {
                        otherCheckBox.setChecked(true);
                    }
                }
            }
        }
    }
}
