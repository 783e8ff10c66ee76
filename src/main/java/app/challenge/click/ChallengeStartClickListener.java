/*
 * Click handler on a challenge screen that opens one of three challenge activities, chosen by the
 * index given at construction.
 */
package app.challenge.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.challenges.Challenge;
import com.zenvatro.zenvatroApp.challenges.Hold_Breath;
import com.zenvatro.zenvatroApp.challenges.Plank;
import com.zenvatro.zenvatroApp.challenges.Push_up;

public final class ChallengeStartClickListener implements View.OnClickListener{
    public final int _switch;
    public final Challenge challenge;

    public ChallengeStartClickListener(Challenge challenge,int which){
        this._switch =which;
        this.challenge =challenge;
    }
    @Override
    public final void onClick(View view) {
        int which=this._switch;
        // The Challenge activity serves as the Context both for building the Intent and for
        // starting it.
        Context context=this.challenge;
        Intent startActivityIntent;
        // 0 opens Hold_Breath and 1 opens Plank; any other value, negative ones included, opens
        // Push_up.
        switch(which){
            case 0: startActivityIntent =new Intent(context, Hold_Breath.class);
                context.startActivity(startActivityIntent);
                break;

            case 1:
                startActivityIntent =new Intent(context, Plank.class);
                context.startActivity(startActivityIntent);
                break;

            default:
                startActivityIntent =new Intent(context, Push_up.class);
                context.startActivity(startActivityIntent);
                break;
        }

    }
}
