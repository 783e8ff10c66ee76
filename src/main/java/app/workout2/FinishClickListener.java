package app.workout2;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page6_FinishExercise;

/**
 * Buttons of the finish screen: 0 closes it (back is ignored there), any other code shares the
 * workout's time and calories.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Page6_FinishExercise finish;
    public final int action;

    public FinishClickListener(Page6_FinishExercise finish, int action) {
        this.finish = finish;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            finish.finish();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "زمان تمرین " + finish.elapsedTime + " ، کالری " + (int) finish.calories);
        finish.startActivity(Intent.createChooser(share, null));
    }
}
