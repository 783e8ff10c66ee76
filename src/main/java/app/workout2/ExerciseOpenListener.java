/*
 * Routes a tap on one program card of the women's exercise screen to the activity that runs that
 * program. Each instance is built with a fixed index, and onClick switches on it to choose the
 * target activity and the extras to send. Page4_Day_Exercises gets a "lvl_zan" value, while
 * Page3_WorkoutWomenPeriod and Page3_WorkOutPeriod get a name plus a level or a period. Most
 * branches first read the owner fragment's locked flag and, when it is set, open the owner's
 * unlock dialog instead of starting anything. The fragment assigns that flag in onResume, so
 * onResume must have run before a tap.
 */
package app.workout2;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page3_WorkOutPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page3_WorkoutWomenPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;

public final class ExerciseOpenListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 to 15 each have their own case, and any other value
     * takes the default branch; this includes 16, which the fragment gives to its knock-legs card.
     */
    public final int index;

    /**
     * Supplies the Context for each Intent, the locked flag, the unlock dialog and startActivity.
     * Its fields are read at click time, not copied at construction, so a lock state reloaded in a
     * later onResume is seen by listeners that already exist.
     */
    public final WomenExercisesFragment owner;

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so exactly one branch runs per tap and nothing falls through
        // to the next case.
        switch (index) {
            case 0: {
                // locked is a Boolean that is unboxed here, so it must already be non-null. It is
                // null until the fragment's first onResume, and unboxing null throws a
                // NullPointerException.
                if (!owner.locked) {
                    Intent intent = new Intent(owner.context, Page4_Day_Exercises.class);
                    // The fragment's Context is used to start the activity, and this flag lets the
                    // start succeed even when that Context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "woman");
                    // The level is sent as a String, such as "24", not as an int. The receiving
                    // activity therefore has to read it back with getStringExtra.
                    intent.putExtra("lvl_zan", "24");
                    owner.startActivity(intent);
                } else {
                    // When locked, nothing is started; the tap only opens the screen offered by
                    // the fragment's unlock dialog.
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 1: {
                if (!owner.locked) {
                    Intent dayExercise = new Intent(owner.context, Page4_Day_Exercises.class);
                    dayExercise.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dayExercise.putExtra("Type", "woman");
                    dayExercise.putExtra("lvl_zan", "25");
                    owner.startActivity(dayExercise);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 2: {
                if (!owner.locked) {
                    Intent dayExecise = new Intent(owner.context, Page4_Day_Exercises.class);
                    dayExecise.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dayExecise.putExtra("Type", "woman");
                    dayExecise.putExtra("lvl_zan", "10");
                    owner.startActivity(dayExecise);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 3: {
                if (!owner.locked) {
                    Intent dayExecise = new Intent(owner.context, Page4_Day_Exercises.class);
                    dayExecise.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dayExecise.putExtra("Type", "woman");
                    dayExecise.putExtra("lvl_zan", "28");
                    owner.startActivity(dayExecise);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            // Unlike its neighbours, this branch has no lock check, so it opens even while locked
            // is true. The same holds for cases 9, 11 and 12.
            case 4: {

                //تناسب اندام
                Intent simpleExercise = new Intent(owner.context, Page3_WorkoutWomenPeriod.class);
                simpleExercise.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Cases 4 to 7 all send the same four keys: "Type" with "man", "Day" with "1", a
                // "lvl" value and a display "name". Only lvl and name differ between them, for
                // example 14 here, 16 in case 5, 17 in case 6 and 15 in case 7.
                simpleExercise.putExtra("Type", "man");
                simpleExercise.putExtra("Day", "1");
                simpleExercise.putExtra("lvl", "14");
                simpleExercise.putExtra("name", "تناسب اندام");
                owner.startActivity(simpleExercise);
                return;
            }
            case 5: {

                // عضله سازی
                if (!owner.locked) {
                    Intent buildMuscle = new Intent(owner.context, Page3_WorkoutWomenPeriod.class);
                    buildMuscle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    buildMuscle.putExtra("Type", "man");
                    buildMuscle.putExtra("Day", "1");
                    buildMuscle.putExtra("lvl", "16");
                    buildMuscle.putExtra("name", "عضله سازی");

                    owner.startActivity(buildMuscle);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 6: {

                // تخصصی ران و باسن
                if (!owner.locked) {
                    Intent ranoBasan = new Intent(owner.context, Page3_WorkoutWomenPeriod.class);
                    ranoBasan.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ranoBasan.putExtra("Type", "man");
                    ranoBasan.putExtra("Day", "1");
                    ranoBasan.putExtra("lvl", "17");
                    ranoBasan.putExtra("name", "تخصصی ران و باسن");
                    owner.startActivity(ranoBasan);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 7: {

                // سوزاندن چربی شکم
                if (!owner.locked) {
                    Intent charbiShekam = new Intent(owner.context, Page3_WorkoutWomenPeriod.class);
                    charbiShekam.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    charbiShekam.putExtra("Type", "man");
                    charbiShekam.putExtra("Day", "1");
                    charbiShekam.putExtra("lvl", "15");
                    charbiShekam.putExtra("name", "سوزاندن چربی شکم");
                    owner.startActivity(charbiShekam);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 8: {

                //کشش14روزه

                if (!owner.locked) {
                    // This is the only branch that targets Page3_WorkOutPeriod. It sends a
                    // "period" extra along with "lvl_zan" and "name" instead of "lvl" and "Day".
                    Intent strech14 = new Intent(owner.context, Page3_WorkOutPeriod.class);
                    strech14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    strech14.putExtra("Type", "woman");
                    strech14.putExtra("period", "fullbody");
                    strech14.putExtra("lvl_zan", "1");
                    strech14.putExtra("name", "کشش 14 روزه");
                    owner.startActivity(strech14);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            // Has no lock check, so the card behind index 9 always opens Page4_Day_Exercises with
            // level "2".
            case 9: {
                Intent morningGym = new Intent(owner.context, Page4_Day_Exercises.class);
                morningGym.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                morningGym.putExtra("Type", "woman");
                morningGym.putExtra("lvl_zan", "2");
                owner.startActivity(morningGym);
                return;
            }
            case 10: {
                if (!owner.locked) {
                    Intent stretchAll = new Intent(owner.context, Page4_Day_Exercises.class);
                    stretchAll.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    stretchAll.putExtra("Type", "woman");
                    stretchAll.putExtra("lvl_zan", "8");
                    owner.startActivity(stretchAll);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 11: {
                Intent sleepyExercise = new Intent(owner.context, Page4_Day_Exercises.class);
                sleepyExercise.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sleepyExercise.putExtra("Type", "woman");
                sleepyExercise.putExtra("lvl_zan", "3");
                owner.startActivity(sleepyExercise);
                return;
            }
            case 12: {
                Intent stretchNeck = new Intent(owner.context, Page4_Day_Exercises.class);
                stretchNeck.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                stretchNeck.putExtra("Type", "woman");
                stretchNeck.putExtra("lvl_zan", "27");
                owner.startActivity(stretchNeck);
                return;
            }
            case 13: {
                if (!owner.locked) {
                    Intent siatic = new Intent(owner.context, Page4_Day_Exercises.class);
                    siatic.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    siatic.putExtra("Type", "woman");
                    siatic.putExtra("lvl_zan", "11");
                    owner.startActivity(siatic);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 14: {
                if (!owner.locked) {
                    Intent darmanZanoDard = new Intent(owner.context, Page4_Day_Exercises.class);
                    darmanZanoDard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    darmanZanoDard.putExtra("Type", "woman");
                    darmanZanoDard.putExtra("lvl_zan", "12");
                    owner.startActivity(darmanZanoDard);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
            case 15: {
                if (!owner.locked) {
                    Intent paranteziVaz = new Intent(owner.context, Page4_Day_Exercises.class);
                    paranteziVaz.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    paranteziVaz.putExtra("Type", "woman");
                    paranteziVaz.putExtra("lvl_zan", "21");
                    owner.startActivity(paranteziVaz);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }

                return;
            }
            // Catches every index not listed above. With the fragment's wiring, only 16 ends up
            // here, and it opens level "22" under the same lock check.
            default: {
                if (!owner.locked) {
                    Intent zaneParantezi = new Intent(owner.context, Page4_Day_Exercises.class);
                    zaneParantezi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    zaneParantezi.putExtra("Type", "woman");
                    zaneParantezi.putExtra("lvl_zan", "22");
                    owner.startActivity(zaneParantezi);
                } else {
                    owner.unlockDialog.openBuyScreen();
                }
                return;
            }
        }
    }

    /**
     * Keeps only a reference to the fragment and reads nothing from it yet. Because of that,
     * building listeners in onCreateView, before locked is loaded, is allowed.
     */
    public ExerciseOpenListener(WomenExercisesFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }
}
