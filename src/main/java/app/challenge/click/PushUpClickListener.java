package app.challenge.click;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvatro.zenvatroApp.challenges.Challenge_Result;
import com.zenvatro.zenvatroApp.challenges.Push_up;

/**
 * which 0 is the finish/restart button, and any other value is the counting tap.
 */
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
            case 0: screen.layout2.setVisibility(View.GONE);
                screen.layout.setVisibility(View.VISIBLE);
                screen.actionButton.setText("پایان");
                // The first press saves the record and shows the result. The next press only
                // resets the display.
                if(!screen.resultShown){
                    screen=this.pushUp;
                    if (!screen.resultShown) {
                        screen.recordText = screen.count + "";
                        // The best count is saved both as a string and as an int under separate
                        // keys.
                        if (screen.count > screen.prefsIntBestPush ) {
                            screen.bestRecordText = screen.count + "";
                            screen.prefsIntBestPush=screen.count;
                            screen.prefs=screen.getSharedPreferences("challenge", 0);
                            SharedPreferences.Editor editor=screen.prefs.edit();
                            editor.putString("best_record_strPushUp", screen.bestRecordText);
                            editor.putInt("best_record_intPushUp", screen.prefsIntBestPush);
                            editor.apply();
                        }
                        screen = this.pushUp;
                        resultIntent = new Intent(screen, Challenge_Result.class);
                        screen = this.pushUp;
                        resultIntent.putExtra("str_record", screen.recordText);
                        resultIntent.putExtra("type", "pushUp");
                        screen=this.pushUp;
                        screen.startActivity(resultIntent);
                        shown=true;

                    }
                    // Once the result has been shown, the next press takes the reset branch.
                    screen.resultShown=shown;
                    break;
                }else{
                    // Only the displayed text is reset here; count keeps its value.
                    screen.text.setText("0");
                    screen.resultShown=false;
                    break;
                }

            // Each tap adds one to the count and shows the new total.
            default: screen.count +=1;
                screen.text.setText("" + screen.count);
                break;
        }

    }
}
