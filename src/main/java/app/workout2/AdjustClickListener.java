/*
 * One click handler class serves the adjust-exercise screen, and the action code picks the
 * behaviour. Codes 0 to 3 highlight a difficulty card and store its level on the screen. Code 4
 * swaps the save card for the loading state and posts delayed work. Any other code goes back.
 */
package app.workout2;

import android.view.View;

import androidx.activity.ScreenUpdateRunnable;

import com.zenvatro.zenvatroApp.Exercises.Adjust_Exercises;

public final class AdjustClickListener implements View.OnClickListener {
    public final int action;
    public final Adjust_Exercises screen;

    public AdjustClickListener(Adjust_Exercises screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Adjust_Exercises.highlightCard(screen, screen.cardEasy);
                // The stored levels are -2, -1, 1 and 2. No action stores 0.
                screen.currentLevel = -2;
                break;
            case 1:
                Adjust_Exercises.highlightCard(screen, screen.cardSomewhatEasy);
                screen.currentLevel = -1;
                break;
            case 2:
                Adjust_Exercises.highlightCard(screen, screen.cardSomewhatHard);
                screen.currentLevel = 1;
                break;
            case 3:
                Adjust_Exercises.highlightCard(screen, screen.cardHard);
                screen.currentLevel = 2;
                break;
            case 4:
                screen.cardSave.setVisibility(View.GONE);
                screen.cardNoSave.setVisibility(View.VISIBLE);
                screen.labelSave.setVisibility(View.GONE);
                screen.loadingLayout.setVisibility(View.VISIBLE);

                // The visibility changes above take effect at once. ScreenUpdateRunnable, given
                // code 19 and this listener, runs on the screen's handler 5000 ms later.
                screen.handler.postDelayed(new ScreenUpdateRunnable(19, this), 5000);
                break;
            default:
                screen.onBackPressed();
                break;
        }
    }
}
