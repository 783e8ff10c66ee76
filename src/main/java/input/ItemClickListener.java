/*
 * Reacts to seek bar moves on the goal screens: modes 0 and 1 rebuild the Hadaf texts from both
 * bars and call UpdateUiValue, while other modes write a user-set value into the Hadaf_Varzeshi
 * input.
 */
package input;

import android.widget.SeekBar;

import com.zenvatro.zenvatroApp.Hadaf.Hadaf;
import com.zenvatro.zenvatroApp.Hadaf.Hadaf_Varzeshi;

/**
 * Seek bar listener of the goal screens, by mode. 0: the weight goal's target weight, 1: its daily
 * calorie change (both redraw the plan), 2: the exercise goal's calories, copied into its field.
 */
public final class ItemClickListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * A Hadaf for modes 0 and 1, a Hadaf_Varzeshi otherwise; any other type fails at the cast.
     */
    public final Object owner;
    public final int mode;

    public ItemClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
            case 1: {
                Hadaf hadaf = (Hadaf) owner;
                hadaf.weightGoalText.setText("می خواهم " + hadaf.weightSeekBar.getProgress() + " کیلوگرم شوم");
                // Compares profile weight with the target: weight 80 and bar 70 takes the first
                // branch; equal values leave calorieManagerText as it was.
                if (hadaf.userProfile.weight > hadaf.weightSeekBar.getProgress()) {
                    hadaf.calorieManagerText.setText("می خواهم " + hadaf.calorieSeekBar.getProgress() + " کالری کمتر مصرف کنم");
                } else if (hadaf.userProfile.weight < hadaf.weightSeekBar.getProgress()) {
                    hadaf.calorieManagerText.setText("می خواهم " + hadaf.calorieSeekBar.getProgress() + " کالری بیشتر مصرف کنم");
                }
                hadaf.UpdateUiValue(hadaf.weightSeekBar.getProgress());
                break;
            }
            default: {
                Hadaf_Varzeshi screen = (Hadaf_Varzeshi) owner;
                // Only user drags are copied, so progress set from code never overwrites the typed
                // value.
                if (fromUser) {
                    screen.valueInput.setText("" + progress);
                }
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
