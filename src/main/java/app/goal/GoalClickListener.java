package app.goal;

import android.content.Context;
import android.view.View;

import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import model.UserProfile;

/**
 * The close image of MainFragment's "loss goal reached" sheet: like the sheet's confirm text it
 * stores the maintenance calories for the current weight as the user's daily intake, and then
 * opens the goal types screen (ClickDispatcher's kind 2) to set a new goal.
 */
public final class GoalClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final UserDatabase userDb;
    public final UserProfile profile;
    public final CalorieCalculator calculator;
    public final Context context;
    public final int kind;

    public GoalClickListener(MainFragment fragment, UserDatabase userDb, UserProfile profile, CalorieCalculator calculator, Context context, int kind) {
        this.fragment = fragment;
        this.userDb = userDb;
        this.profile = profile;
        this.calculator = calculator;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new ClickDispatcher(fragment, userDb, profile, calculator, context, kind).onClick(view);
    }
}
