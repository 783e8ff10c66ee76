/*
 * Handles a tap on the Page4_Day_Exercises screen, with the action code fixed at construction
 * deciding what happens. Code 0 starts Page5_DoExercise with extras that depend on the screen's
 * type. Code 1 opens Adjust_Exercises only while lock is true, and otherwise shows the locked
 * message. Codes 2 and 3 do nothing, and any other code goes back. Each branch first writes a
 * level field on the screen and then copies it into the intent.
 */
package app.workout2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Adjust_Exercises;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;
import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;

import model.ExerciseEntry;

public final class ExerciseClickListener
        implements View.OnClickListener {
    /**
     * Set once per instance, so one listener serves one control. For example, 0 is the start
     * action and 4 or higher means back.
     */
    public final int action;
    public final Page4_Day_Exercises exercises;

    public ExerciseClickListener(Page4_Day_Exercises exercises, int action) {
        this.action = action;
        this.exercises = exercises;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Page4_Day_Exercises exercises = this.exercises;
        switch (action) {
            case 3:
                return;
            case 2:
                return;
            case 1:
                if (exercises.lock) {
                    // Reads "lvl" from the private "lvl" preferences, defaulting to 0 when nothing
                    // was saved, and stores it on the screen before the extras are built.
                    exercises.selectedLevel = exercises.getSharedPreferences("lvl", Context.MODE_PRIVATE).getInt("lvl", 0);
                    Intent intent1 = new Intent(exercises, Adjust_Exercises.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Numbers are sent as strings through "" + value concatenation, so level 2
                    // travels as "2".
                    intent1.putExtra("lvl", "" + exercises.selectedLevel);
                    intent1.putExtra("Type", "man");
                    intent1.putExtra("Day", "" + exercises.dayNumber);
                    exercises.startActivity(intent1);
                    return;
                }
                exercises.helper.showLockedMessage();
                return;
            case 0:
                // A type that is neither "man" nor "woman" starts nothing and just returns. A null
                // type throws here, because equals is called on it.
                if (exercises.type.equals("man")) {
                    exercises.selectedLevel = exercises.getSharedPreferences("lvl", Context.MODE_PRIVATE).getInt("lvl", 0);
                    Intent intent1 = new Intent(exercises, Page5_DoExercise.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("Type", "" + exercises.type);
                    intent1.putExtra("lvl_man", "" + exercises.level);
                    // Takes the id of the first plan entry, so fitness must not be empty or get(0)
                    // throws.
                    intent1.putExtra("dayid", "" + exercises.fitness.get(0).id);
                    intent1.putExtra("day_number", "" + exercises.dayNumber);
                    exercises.startActivity(intent1);
                } else if (exercises.type.equals("woman")) {
                    // Integer.parseInt throws NumberFormatException if the "lvl_zan" extra is
                    // missing or is not a number.
                    exercises.womanLVL = Integer.parseInt(exercises.getIntent().getStringExtra("lvl_zan"));
                    Intent intent1 = new Intent(exercises, Page5_DoExercise.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("lvl_zan", "" + exercises.womanLVL);
                    intent1.putExtra("Type", "woman");
                    // Only level 5 adds a "dayid" extra; other levels start Page5_DoExercise
                    // without it.
                    if (exercises.womanLVL == 5) {
                        intent1.putExtra("dayid", "" + exercises.day);
                    }
                    exercises.startActivity(intent1);
                }
                return;
        }
        // Reached only for action codes outside 0 to 3.
        exercises.onBackPressed();
    }
}
