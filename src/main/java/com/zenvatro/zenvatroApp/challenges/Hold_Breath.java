/*
 * Hosts the breath-hold challenge. Touches on the parent layout go to a HoldBreathTouchListener
 * created with mode 1 and this activity, so the timing logic runs outside this class. The public
 * fields are the shared state that listener can reach. Each time the screen resumes it reloads the
 * stored best record.
 */
package com.zenvatro.zenvatroApp.challenges;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ScreenUpdateRunnable;
import androidx.appcompat.widget.HoldBreathTouchListener;

import app.converter.BaseActivity;

public class Hold_Breath extends BaseActivity {


    public TextView timeText;
    public TextView bestRecordText;
    public Handler handler;
    public MediaPlayer player;
    public SharedPreferences prefs;
    public ScreenUpdateRunnable backCallback;
    /**
     * These counters, records and the isRunning flag are declared here but only changed by code
     * outside this class that holds the activity.
     */
    public int secondsElapsed = 0;
    public int minutesElapsed = 0;
    public int startSeconds = 0;
    public int startMinutes = 0;
    public String bestRecordString = "00:00";
    public String lastRecord = "";
    public int savedSeconds = 0;
    public int bestRecordInt = 0;
    public boolean isRunning = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenvatro.zenvatroApp.R.layout.activity_hold__breath);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(com.zenvatro.zenvatroApp.R.color.grey_600));
        }

        timeText = (TextView) findViewById(com.zenvatro.zenvatroApp.R.id.txt_holdBreath_time);
        bestRecordText = (TextView) findViewById(com.zenvatro.zenvatroApp.R.id.txt_holdBreath_bestrecord);
        LinearLayout layoutParant = (LinearLayout) findViewById(com.zenvatro.zenvatroApp.R.id.ln_breath);
        // The whole parent layout receives touches, so a touch anywhere on it goes to the
        // listener.
        layoutParant.setOnTouchListener(new HoldBreathTouchListener(1, this));

    }

    @Override
    public final void onResume() {
        super.onResume();

        prefs = getSharedPreferences("challenge", Context.MODE_PRIVATE);
        // The best record is read in onResume rather than onCreate, so a record saved while
        // another screen was shown appears on return.
        bestRecordString = prefs.getString("best_record_strHold", "");
        // The integer form sits beside the display string under a parallel key, so the stored best
        // can be compared numerically without parsing "mm:ss".
        bestRecordInt = prefs.getInt("best_record_intHold", 0);
        if (!bestRecordString.equals("") && bestRecordString != null) {
            bestRecordText.setText(bestRecordString);
        } else {
            bestRecordText.setText("00:00");
        }

    }
}//end class
