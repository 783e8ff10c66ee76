/*
 * Times a breath hold on the Hold_Breath activity by touch. A press zeroes its clock and posts a
 * tick loop on a new Handler. A release or cancel removes the loop, turns the clock into a record,
 * keeps a new best and opens the result screen. The activity holds all the state, which it shares
 * with the tick runnable this listener hands itself to.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ScreenUpdateRunnable;

import com.zenvatro.zenvatroApp.challenges.Challenge_Result;
import com.zenvatro.zenvatroApp.challenges.Hold_Breath;

/**
 * Touch listener of the hold-breath screen (kind 1, f the Hold_Breath activity): pressing starts
 * the once-a-second clock (ScreenUpdateRunnable kind 28), letting go stops it, keeps a longer hold as the best
 * record in the "challenge" preferences and opens the result screen.
 */
public final class HoldBreathTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object f;

    public HoldBreathTouchListener(int kind, Object f) {
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // f is cast without checking kind, so it must be the Hold_Breath activity.
        Hold_Breath activity = (Hold_Breath) f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.startMinutes = 0;
                activity.startSeconds = 0;
                activity.minutesElapsed = 0;
                activity.secondsElapsed = 0;
                activity.timeText.setText("00:00");
                // The first tick runs at once and only clears this flag, so counting starts a
                // second after the press.
                activity.isRunning = true;
                activity.handler = new Handler();
                activity.backCallback = new ScreenUpdateRunnable(28, this);
                activity.handler.post(activity.backCallback);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel with no earlier press finds no handler, so there is no loop to
                // stop and no record is made.
                if (activity.handler == null) {
                    return true;
                }
                // The loop is removed before the digits are read so that no tick changes them
                // partway through the record.
                activity.handler.removeCallbacks(activity.backCallback);
                if (activity.player != null) {
                    activity.player.release();
                    activity.player = null;
                }
                // The four fields act as single digits: minute tens, minute units, second tens,
                // second units. For example, 0, 1, 3 and 5 give "01:35" here and 0 + 60 + 30 + 5 =
                // 95 seconds below.
                activity.lastRecord = "" + activity.startMinutes + activity.startSeconds + ":" + activity.minutesElapsed + activity.secondsElapsed;
                activity.savedSeconds = activity.startMinutes * 600 + activity.startSeconds * 60 + activity.minutesElapsed * 10 + activity.secondsElapsed;
                // Only a strictly longer hold replaces the best; an equal one leaves the stored
                // record as it is.
                if (activity.savedSeconds > activity.bestRecordInt) {
                    activity.bestRecordString = activity.lastRecord;
                    activity.bestRecordInt = activity.savedSeconds;
                    activity.prefs = activity.getSharedPreferences("challenge", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putString("best_record_strHold", activity.bestRecordString);
                    editor.putInt("best_record_intHold", activity.bestRecordInt);
                    editor.apply();
                    activity.bestRecordText.setText(activity.bestRecordString);
                }
                Intent intent = new Intent(activity, Challenge_Result.class);
                intent.putExtra("str_record", activity.lastRecord);
                intent.putExtra("type", "holdBreath");
                activity.startActivity(intent);
                return true;
            default:
                return true;
        }
    }
}
