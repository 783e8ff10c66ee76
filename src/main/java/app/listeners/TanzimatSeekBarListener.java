/*
 * One listener per nutrient seek bar, with action choosing which label to refresh: 0 protein, 1
 * carb, 2 fiber, 3 fat, 4 salt, any other sugar. Each change writes the bar's progress plus " گرم
 * " into the label and clears screen.enabled. This fires both for user drags and for setProgress
 * from code, so the flag marks that the bars no longer match the profile and a save uses the bar
 * positions.
 */
package app.listeners;

import android.widget.SeekBar;

import com.zenvatro.zenvatroApp.login.Tanzimat_BMR;

public final class TanzimatSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    public final Tanzimat_BMR screen;

    public TanzimatSeekBarListener(Tanzimat_BMR screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        int action = this.action;
        Tanzimat_BMR screen = this.screen;
        switch (action) {
            case 0:
                // Progress is read from the screen's named bar rather than the seekBar argument,
                // so the label follows that bar, for example 35 becomes "35 گرم ".
                screen.proteinText.setText(screen.proteinSeekBar.getProgress() + " گرم ");
                screen.enabled=false;
                return;
            case 1:
                screen.carbText.setText(screen.carbSeekBar.getProgress() + " گرم ");
                screen.enabled=false;
                return;
            case 2:
                screen.fiberText.setText(screen.fiberSeekBar.getProgress() + " گرم ");
                screen.enabled=false;
                return;
            case 3:
                screen.fatText.setText(screen.fatSeekBar.getProgress() + " گرم ");
                screen.enabled=false;
                return;
            case 4:
                screen.saltText.setText(screen.saltSeekBar.getProgress() + " گرم ");
                screen.enabled=false;
                return;
            default:
                screen.sugarText.setText(screen.sugarSeekBar.getProgress() + " گرم ");
                screen.enabled=false;
        }
    }

    /**
     * Tracking start and stop need no work, because labels update only from onProgressChanged.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
