/*
 * Timer task that on each tick passes work, code 29, to the Plank screen's UI thread, because
 * TimerTask.run executes on the timer's background thread.
 */
package app.challenge.click;

import androidx.activity.ScreenUpdateRunnable;
import androidx.appcompat.widget.PostedTaskRunnable;

import com.zenvatro.zenvatroApp.challenges.Plank;

import app.converter.ClickDispatcher;

import java.util.TimerTask;

public final class PlankTimerTask extends TimerTask{
    /**
     * Its field g must hold a ClickDispatcher whose target is a Plank, or run throws
     * ClassCastException.
     */
    public final PostedTaskRunnable timerState;


    public PlankTimerTask( PostedTaskRunnable timerState){
        this.timerState =timerState;
    }

    @Override
    public final void run() {
        ((Plank)((ClickDispatcher)this.timerState.g).target).runOnUiThread(new ScreenUpdateRunnable(29,this));
    }

}
