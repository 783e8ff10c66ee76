package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.Exercises.Page6_FinishExercise;

/**
 * Click listener that does one of several small tasks, chosen by kind, for g with the value f.
 * Kinds 3, 10, 11, 14, 15, 16, 17, 20 and 26 are close buttons that dismiss the dialog f. On the
 * exercise screen's stop dialog (g the Page5_DoExercise), 22 ends the workout and shows the
 * finish screen with the time and calories so far, and 23 closes the dialog and lets a timed
 * exercise count on.
 */
public final class c_2 implements View.OnClickListener {
    public final Object g;
    public final int kind;
    public final Object f;

    public c_2(Object g, int kind, Object f) {
        this.g = g;
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 20:
            case 26:
                ((Dialog) f).dismiss();
                return;
            case 22: {
                Page5_DoExercise page = (Page5_DoExercise) g;
                Intent next = new Intent(page, Page6_FinishExercise.class);
                next.putExtra("time", page.timeShowText.getText().toString());
                next.putExtra("calory", page.progress);
                next.putExtra("lastId", page.exerciseIndex);
                next.putExtra("maxSize", page.exerciseSteps.size());
                page.startActivity(next);
                page.finish();
                return;
            }
            case 23: {
                Page5_DoExercise page = (Page5_DoExercise) g;
                ((Dialog) f).dismiss();
                if (page.timerMode.equals("timer") && !page.finishShown) {
                    page.startTimer();
                }
                return;
            }
            default:
        }
    }
}
