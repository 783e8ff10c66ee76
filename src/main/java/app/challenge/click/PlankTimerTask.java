package app.challenge.click;

import androidx.activity.i_2;
import androidx.appcompat.widget.j_2;

import com.zenvatro.zenvatroApp.challenges.Plank;

import app.converter.ClickDispatcher;

import java.util.TimerTask;

public final class PlankTimerTask extends TimerTask{
    public final j_2 timerState;


    public PlankTimerTask( j_2 timerState){
        this.timerState =timerState;
    }

    @Override
    public final void run() {
        ((Plank)((ClickDispatcher)this.timerState.g).target).runOnUiThread(new i_2(29,this));
    }

}
