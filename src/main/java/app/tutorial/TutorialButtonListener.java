/*
 * Switches the tutorial activity between its two pages. Index 0 asks the static showFragment for
 * "aval", and any other index asks for "dovom", both passing the activity held here.
 */
package app.tutorial;

import android.view.View;

import com.zenvatro.zenvatroApp.AmouzeshFragment.AmouzeshFragmentActivity;

public final class TutorialButtonListener implements View.OnClickListener {

    public final int index;
    public final AmouzeshFragmentActivity activity;

    public TutorialButtonListener(AmouzeshFragmentActivity activity, int index) {

        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 ->
                   AmouzeshFragmentActivity.showFragment(activity,"aval" );
            default -> AmouzeshFragmentActivity.showFragment(activity,"dovom" );

        }
    }
}
