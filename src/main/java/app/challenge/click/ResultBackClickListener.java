/*
 * Click handler for the challenge result screen that runs the activity's back action; both switch
 * branches call onBackPressed, so the index passed in does not change what happens.
 */
package app.challenge.click;

import android.view.View;


import com.zenvatro.zenvatroApp.challenges.Challenge_Result;

public final class ResultBackClickListener implements View.OnClickListener{
    public final int _switch;
    public final Challenge_Result result;

    public ResultBackClickListener(Challenge_Result result,int which){
        this._switch =which;
        this.result =result;
    }
    @Override
    public final void onClick(View view) {
        int which=this._switch;
        Challenge_Result activity=this.result;
        switch(which){
            case 0: activity.onBackPressed();
                break;

            default: activity.onBackPressed();
                break;
        }

    }
}
