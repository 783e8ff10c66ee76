/*
 * Handles two buttons on the Tanzimat_BMR nutrient settings screen. Action 0 moves the six seek
 * bars back to the first profile entry's values and sets enabled. Any other action saves the six
 * nutrients for selectedUserId, shows a success toast and goes back after one second. It saves the
 * profile values while enabled is still true and the seek bar positions otherwise.
 * TanzimatSeekBarListener clears enabled on every bar change, so the flag tells whether the bars
 * still show the profile values.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Tanzimat_BMR;

public final class TanzimatClickListener implements View.OnClickListener {
    public final int action;
    public final Tanzimat_BMR screen;

    public TanzimatClickListener(Tanzimat_BMR screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Tanzimat_BMR screen = this.screen;
        switch (action) {
            case 0:
                // The profile list must have at least one entry, or get(0) throws. The int cast
                // drops any fractional part before the value reaches setProgress.
                screen.proteinSeekBar.setProgress((int) screen.activeuserProfileInfoList.get(0).getProteinProgress());
                screen.carbSeekBar.setProgress((int) screen.activeuserProfileInfoList.get(0).getCarbProgress());
                screen.fiberSeekBar.setProgress((int) screen.activeuserProfileInfoList.get(0).getFiberProgress());
                screen.fatSeekBar.setProgress((int) screen.activeuserProfileInfoList.get(0).getFatProgress());
                screen.saltSeekBar.setProgress((int) screen.activeuserProfileInfoList.get(0).getSaltProgress());
                screen.sugarSeekBar.setProgress((int) screen.activeuserProfileInfoList.get(0).getSugarProgress());
                // Set after all six setProgress calls, because each change in value fires
                // TanzimatSeekBarListener, which clears enabled.
                screen.enabled = true;
                return;
            default:
                // start is a one-shot gate. It is cleared before writing, so repeat taps do
                // nothing until something sets it true again.
                if (!screen.start) {
                    return;
                }
                screen.start = false;

                if(screen.enabled)
                {
                    // Arguments go in the order sugar, carb, salt, fat, fiber, protein; here they
                    // come from the stored profile, not from the bars.
                    screen.userDatabase.updateNutrients(screen.selectedUserId, screen.activeuserProfileInfoList.get(0).getSugarProgress(), screen.activeuserProfileInfoList.get(0).getCarbProgress(), screen.activeuserProfileInfoList.get(0).getSaltProgress(), screen.activeuserProfileInfoList.get(0).getFatProgress(), screen.activeuserProfileInfoList.get(0).getFiberProgress(), screen.activeuserProfileInfoList.get(0).getProteinProgress());
                    View toastLayout = ((android.view.LayoutInflater)
                        screen.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)
                    ).inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(screen);
                    toast.setView(toastLayout);
                    TextView tv = toast.getView().findViewById(R.id.txt_customToast);
                    tv.setText("ثبت تنظیمات با موفقیت انجام شد");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    // The Handler binds to the looper of the thread running onClick, so the back
                    // step runs on the UI thread after 1000 ms.
                    new android.os.Handler().postDelayed(new TanzimatBackRunnable(this, 0), 1000);
                }
                else{
                    // Same argument order as above, but the values are the current seek bar
                    // positions.
                    screen.userDatabase.updateNutrients(screen.selectedUserId, screen.sugarSeekBar.getProgress(), screen.carbSeekBar.getProgress(), screen.saltSeekBar.getProgress(), screen.fatSeekBar.getProgress(), screen.fiberSeekBar.getProgress(), screen.proteinSeekBar.getProgress());
                    View toastLayout = ((android.view.LayoutInflater)
                        screen.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)
        ).inflate(R.layout.toast_custom, null);
        Toast toast = new Toast(screen);
                    toast.setView(toastLayout);
                    TextView tv = toast.getView().findViewById(R.id.txt_customToast);
                    tv.setText("ثبت تنظیمات با موفقیت انجام شد");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    // Action 1 leads to the same back step as action 0.
                    new android.os.Handler().postDelayed(new TanzimatBackRunnable(this, 1), 1000);
                }


                return;
        }
    }
}
