/*
 * Runs the plank challenge screen. The start button goes to a ClickDispatcher keyed 22 and bound
 * to this activity. That dispatcher can set the handler, timerTask and timer fields that onPause
 * later stops. onResume reloads the stored best record and puts the screen back in its ready
 * state, and onPause stops any posted task and timer. The integer fields are the run state that
 * outside code works on.
 */
package com.zenvatro.zenvatroApp.challenges;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PostedTaskRunnable;

import com.zenvatro.zenvatroApp.R;

import app.converter.ClickDispatcher;
import app.converter.BaseActivity;

import java.util.Timer;

public class Plank extends BaseActivity {

    public Button startButton;
    public TextView timeText;
    public TextView bestRecordText;
    public LinearLayout textContainer;
    public LinearLayout timeContainer;
    public Handler handler;
    /**
     * Stays null until a run posts it. onPause uses null as the sign that no run was ever started.
     */
    public PostedTaskRunnable timerTask;
    public Timer timer;
    public SharedPreferences prefs;
    public int secondsElapsed = 0;
    public int minutesElapsed = 0;
    public int startSeconds = 0;
    public int bestSeconds = 0;
    public String bestRecordString = "00:00";
    public String lastRecord = "";
    public int savedSeconds = 0;
    public int bestRecordInt = 0;
    public boolean isReady = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plank);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.blue_800));
        }

        textContainer = (LinearLayout) findViewById(R.id.ln_plank_text);
        timeContainer = (LinearLayout) findViewById(R.id.ln_plank_time);

        startButton = (Button) findViewById(R.id.btn_plank_start);
        bestRecordText = (TextView) findViewById(R.id.txt_plank_bestrecord);
        timeText = (TextView) findViewById(R.id.txt_plank_time);

        // Key 22 selects this screen's start behaviour inside the shared ClickDispatcher.
        startButton.setOnClickListener(new ClickDispatcher(22, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        prefs = getSharedPreferences("challenge", Context.MODE_PRIVATE);
        bestRecordString = prefs.getString("best_record_strPlank", "");
        // The integer best stays 0 when nothing is stored, so any positive result beats it.
        bestRecordInt = prefs.getInt("best_record_intPlank", 0);
        if (!bestRecordString.equals("") && bestRecordString != null) {
            bestRecordText.setText(bestRecordString);
        } else {
            bestRecordText.setText("00:00");
        }
        // Each resume resets to the ready state: the shown time is cleared, the button shows the
        // start label, the intro is visible and the time is hidden. A paused run is never
        // continued: the next start zeroes the counters.
        timeText.setText("");
        isReady = true;
        startButton.setText("شروع");
        textContainer.setVisibility(View.VISIBLE);
        timeContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The handler is only touched when a task exists, because it is only assigned when a run
        // starts. The timer is cancelled only inside this branch, so a timer created without a
        // task would keep running.
        if (timerTask != null) {
            handler.removeCallbacks(timerTask);
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
