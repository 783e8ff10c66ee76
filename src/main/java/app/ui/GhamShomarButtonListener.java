/*
 * Performs the pedometer screen's button actions, one for each mode, on the activity it was built
 * with. The count, the counter baseline and the stride length live in the "ghamshomar"
 * SharedPreferences. Counting is switched through stopService and the activity's
 * requestAndStartTracking, and serviceRunning records whether counting is on. After a change to
 * the count or the stride, refreshDisplay redraws the screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.zenvatro.zenvatroApp.GhamShomar.GhamShomarActivity;
import com.zenvatro.zenvatroApp.GhamShomar.GhamshomarService;

/**
 * Buttons of the pedometer screen: 0 back, 1 set the count to zero, 2 edit the stride length in
 * cm (kept under "leanth"), 3 turn counting on or off.
 */
public final class GhamShomarButtonListener implements View.OnClickListener {

    public final GhamShomarActivity activity;
    public final int mode;

    public GhamShomarButtonListener(GhamShomarActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Any other mode does nothing.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1: {
                // The count and the sensor baseline are cleared together, so the next counter
                // reading starts a new baseline. A running service is restarted to read them.
                SharedPreferences prefs = activity.getSharedPreferences("ghamshomar", GhamShomarActivity.MODE_PRIVATE);
                prefs.edit().putInt("userVal", 0).remove("base_counter").apply();
                if (activity.serviceRunning) {
                    activity.stopService(new Intent(activity, GhamshomarService.class));
                    activity.requestAndStartTracking();
                }
                // The display shows zero at once, whether or not the service was running.
                activity.refreshDisplay(0);
                break;
            }
            case 2: {
                SharedPreferences prefs = activity.getSharedPreferences("ghamshomar", GhamShomarActivity.MODE_PRIVATE);
                EditText input = new EditText(activity);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                // A stride that has never been stored shows as 53.
                input.setText(String.valueOf(prefs.getInt("leanth", 53)));
                new AlertDialog.Builder(activity)
                        .setTitle("طول گام (سانتی\u200cمتر)")
                        .setView(input)
                        .setPositiveButton("ثبت", (dialog, which) -> {
                            String text = input.getText().toString().trim();
                            // The field takes only numbers, so one to three characters give a
                            // value from 0 to 999, and parseInt cannot overflow. Empty text or
                            // four or more digits are dropped with no message, and the dialog
                            // still closes.
                            if (!text.isEmpty() && text.length() < 4) {
                                prefs.edit().putInt("leanth", Integer.parseInt(text)).apply();
                                // The screen is redrawn with the stored count, so the new stride
                                // shows without waiting for a new step.
                                activity.refreshDisplay(prefs.getInt("userVal", 0));
                            }
                        })
                        .setNegativeButton("انصراف", null)
                        .show();
                break;
            }
            case 3:
                // Turning off clears serviceRunning and sets the button text here. Turning on
                // leaves both to requestAndStartTracking.
                if (activity.serviceRunning) {
                    activity.stopService(new Intent(activity, GhamshomarService.class));
                    activity.serviceRunning = false;
                    activity.toggleButton.setText("فعال کردن");
                } else {
                    activity.requestAndStartTracking();
                }
                break;
        }
    }
}
