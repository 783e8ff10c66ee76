/*
 * Holds one shared countdown. getInstance creates it on the first call and keeps that first
 * Context for loading animations; later calls return the same object. Ticks run on a main-looper
 * handler, so CountdownTask can update these fields and the views directly. setTextViews attaches
 * the switchers before or during a run.
 */
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

public final class CountdownTimerSingleton {

    public static CountdownTimerSingleton instance;
    public final  Handler handler = new Handler(Looper.getMainLooper());
    public long totalSeconds;
    public int hours;
    public int minutes;
    public int seconds;
    public final Context context;
    public boolean running = false;
    public TextSwitcher hourSwitcher;
    public TextSwitcher minuteSwitcher;
    public TextSwitcher secondSwitcher;
    public CountdownTask tickTask;

    public CountdownTimerSingleton(Context context) { this.context = context;}

    public static CountdownTimerSingleton getInstance(Context ctx) {
        if (instance == null) instance = new CountdownTimerSingleton(ctx);
        return instance;
    }

    public final void setTextAnimated(TextSwitcher switcher, String newText) {
        if (switcher == null) return;
        // The cast requires each switcher's current view to be a TextView. Returning on equal text
        // keeps unchanged digits from sliding every second.
        if (newText.equals(((TextView) switcher.getCurrentView()).getText())) return;

        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
        switcher.setInAnimation(animIn);
        switcher.setOutAnimation(animOut);
        switcher.setText(newText);
    }

    public final void setTextViews(TextSwitcher hourSwitcher, TextSwitcher minuteSwitcher, TextSwitcher secondSwitcher) {
        this.hourSwitcher = hourSwitcher;
        this.minuteSwitcher = minuteSwitcher;
        this.secondSwitcher = secondSwitcher;
    }

    /**
     * Starts counting down from the given seconds unless a countdown is already running.
     */
    public final void startCountdown(long secondsLeft) {
        // Calls made while a countdown is running are ignored, including their new duration.
        if (running) return;
        running = true;
        totalSeconds = secondsLeft;
        tickTask = new CountdownTask(this, secondsLeft);
        // post runs the first tick without delay, so starting from 10 shows 09 almost immediately.
        handler.post(tickTask);
    }

}
