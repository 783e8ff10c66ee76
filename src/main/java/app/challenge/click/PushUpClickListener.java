/*
 * Click handler for the push-up screen. Index 0 drives the start/finish button and any other index
 * adds one to the count. Pressing the start button alternates between resetting the count and
 * finishing, which saves a new best to preferences and opens Challenge_Result.
 */
package app.challenge.click;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvatro.zenvatroApp.challenges.Challenge_Result;
import com.zenvatro.zenvatroApp.challenges.Push_up;

public final class PushUpClickListener implements View.OnClickListener{
    public final int _switch;
    public final Push_up pushUp;

    public PushUpClickListener(Push_up pushUp,int which){
        this._switch =which;
        this.pushUp =pushUp;
    }
    @Override
    public final void onClick(View view) {
        boolean shown=false;
        int which=this._switch;
        Push_up screen=this.pushUp;
        Intent resultIntent;
        switch(which){
            case 0: screen.textLayout.setVisibility(View.GONE);
                screen.counterLayout.setVisibility(View.VISIBLE);
                screen.startButton.setText("پایان");
                // The first press (isRunning starts true) only resets the display and starts the
                // count. The next press saves the record and shows the result.
                if(!screen.isRunning){
                    screen=this.pushUp;
                    if (!screen.isRunning) {
                        screen.countString = screen.count + "";
                        // Only a strictly greater count replaces the best. With a best of 20, a
                        // count of 25 stores 25 and "25", while a count of 20 leaves the saved
                        // values as they are.
                        if (screen.count > screen.bestRecordInt ) {
                            screen.bestRecordString = screen.count + "";
                            screen.bestRecordInt=screen.count;
                            // Both forms of the best are written to the "challenge" preferences,
                            // and apply saves them asynchronously.
                            screen.prefs=screen.getSharedPreferences("challenge", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=screen.prefs.edit();
                            editor.putString("best_record_strPushUp", screen.bestRecordString);
                            editor.putInt("best_record_intPushUp", screen.bestRecordInt);
                            editor.apply();
                        }
                        screen = this.pushUp;
                        // The result screen always gets the current count as text, whether or not
                        // it set a new best.
                        resultIntent = new Intent(screen, Challenge_Result.class);
                        screen = this.pushUp;
                        resultIntent.putExtra("str_record", screen.countString);
                        resultIntent.putExtra("type", "pushUp");
                        screen=this.pushUp;
                        screen.startActivity(resultIntent);
                        shown=true;

                    }
                    // shown is true on this path, so isRunning goes back to true and the next
                    // press resets the count.
                    screen.isRunning=shown;
                    break;
                }else{
                    // The count and its displayed text are reset here.
                    screen.count = 0;
                    screen.countText.setText("0");
                    screen.isRunning=false;
                    break;
                }

            // Every press on a non-zero index counts, even before a run is started, and the count
            // has no upper limit.
            default: screen.count +=1;
                screen.countText.setText("" + screen.count);
                break;
        }

    }
}
