/*
 * Runs one of many small UI jobs chosen by an int kind, casting the single stored target to
 * whatever type that kind expects. run() switches on kind and does one of three things: updates
 * widgets directly, advances a counter-based timer, or loads data and hands the result to a
 * handler as another runnable. For example, kind 26 loads reports and posts kind 25 with itself as
 * target, kind 28 posts kind 27 with itself as target, and kind 15 posts a PostedTaskRunnable
 * holding a new adapter. Many branches end by removing a runnable from a handler so that a pending
 * repeat is dropped. Any kind the switch does not list, including 7, runs the plank timer.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c2_2;
import androidx.appcompat.widget.PostedTaskRunnable;
import androidx.appcompat.widget.HoldBreathTouchListener;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.Exercises.Adjust_Exercises;
import com.zenvatro.zenvatroApp.Exercises.Kids_doExercises;
import com.zenvatro.zenvatroApp.Exercises.Page1_WomanOrMan;
import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;
import com.zenvatro.zenvatroApp.challenges.Hold_Breath;
import com.zenvatro.zenvatroApp.challenges.Plank;

import app.async.ViewStateHelper;
import app.challenge.click.PlankTimerTask;
import app.goal.BottomNavClickListener;
import app.goal.CookFragment;
import app.goal.ProgressTimerTask;
import app.goal.WomanOrManFragment;
import app.lorronix.PostedTask;
import app.dispatch.CalorieCalculator;
import app.recipes.CookItem;
import app.regime.MavadMadaniDialog;
import app.regime.ReloadTask;
import app.workout2.AdjustClickListener;
import app.workout2.ExerciseItem;

import j0.g0_2;
import j0.z0_2;

import j1.a0_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Runnable that performs one of several UI tasks, selected by {@code kind}, on {@code target}.
 */
public final class ScreenUpdateRunnable implements Runnable {
    /**
     * Selects the branch in run() and so also fixes which type target must have. Each branch casts
     * without checking, so a mismatched kind and target fail with a ClassCastException the first
     * time the runnable runs.
     */
    public final int kind;
    /**
     * The single object each branch works on. For kinds 25 and 27 it is itself a
     * ScreenUpdateRunnable, of kind 26 and 28 respectively, so those branches reach their screen
     * through two targets.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing is validated here, so a wrong pairing only shows up
     * when run() executes.
     */
    public ScreenUpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 9. Reads the result held in the target's d field. A non-null value in a is
     * passed to the static a0_2.a. Otherwise the throwable in b goes to every listener in the
     * target's b list, or to a single log call with a fixed message when that list is empty. When
     * d is null nothing happens.
     */
    private void notifyLoadFailure() {
        if (((a0_2) this.target).d == null) {
            return;
        }
        j1.y_2 result = ((a0_2) this.target).d;
        Object value = result.a;
        // A value in a wins, so the listeners are not called even if b also holds a throwable.
        if (value != null) {
            a0_2.a((a0_2) this.target, value);
        } else {
            a0_2 task = (a0_2) this.target;
            Throwable error = result.b;
            // The listener list is copied while holding the target's monitor and the callbacks run
            // over that copy, so a listener that changes task.b during its callback does not
            // disturb the iteration. The callbacks themselves still run inside the lock.
            synchronized (task) {
                ArrayList list = new ArrayList<>(task.b);
                // An empty list sends the error to the log instead of dropping it silently.
                // Otherwise each listener receives the same throwable, in list order.
                if (list.isEmpty()) {
                    v1.b_2.c("Lottie encountered an error but no failure listener was added:", error);
                } else {
                    for (j1.w_2 listener : (ArrayList<j1.w_2>) list) {
                        listener.a(error);
                    }
                }
            }
        }
    }

    /**
     * Used by kind 22. Computes a goal for each nutrient from the calculator's gender, age and
     * goal fields or from its goal methods. It then builds one label per nutrient from the
     * consumed amount and that goal, and writes the labels to the matching TextViews. Finally it
     * removes the screen's updateRunnable from its handler. All state is read from and written to
     * the Mavad_madani screen held by the ReportTask target.
     */
    private void updateNutritionTexts() {
        // The target is a ReportTask whose own target is the Mavad_madani screen; every read and
        // write below goes through that second hop.
        reports.task.ReportTask source = (reports.task.ReportTask) this.target;
        Object host = source.target;
        // Fat, carb, protein, fiber, sugar and salt goals come straight from the selected item and
        // are only rounded when shown; the other goals are derived below.
        float fatMax = ((Mavad_madani) host).selectedItem.fat;
        float carbMax = ((Mavad_madani) host).selectedItem.carb;
        float proteinMax = ((Mavad_madani) host).selectedItem.protein;
        float fiberMax = ((Mavad_madani) host).selectedItem.fiber;
        float sugarMax = ((Mavad_madani) host).selectedItem.suger;
        float saltMax = ((Mavad_madani) host).selectedItem.salt;
        CalorieCalculator calculator = ((Mavad_madani) host).nutritionCalculator;
        int gender = calculator.gender;
        int age = calculator.age;
        double potassiumGoal;
        // Potassium goal for gender 0: ages 4 to 8 get 2300, other ages up to 13 (including under
        // 4) get 2500, 14 to 18 get 3000 and over 18 get 3400. For example, gender 0 at age 30
        // skips the 4 to 8 branch, fails age > 13's inner test age <= 18, and ends at 3400.
        if (gender == 0) {
            if (age < 4 || age > 8) {
                potassiumGoal = age > 13
                        ? ((double) (age <= 18 ? 3000 : 3400))
                        : (double) 2500;
            } else {
                potassiumGoal = (double) 2300;
            }
        } else if (calculator.goal == 1) {
            potassiumGoal = age <= 18 ? 2500 : 2800;
        } else {
            potassiumGoal = age <= 18 ? 2300 : 2600;
        }
        int age3 = ((Mavad_madani) host).nutritionCalculator.age;
        double phosphorusGoal;
        // Phosphorus depends on age alone: 4 to 8 gives 500, 9 to 18 gives 1250, and both under 4
        // and over 18 give 700. For example, age 2 fails the 4 to 8 test, passes age <= 18, fails
        // age >= 9 and gets 700.
        if (age3 < 4 || age3 > 8) {
            if (age3 <= 18) {
                phosphorusGoal = (double) (age3 >= 9 ? 1250 : 700);
            } else {
                phosphorusGoal = 700.0;
            }
        } else {
            phosphorusGoal = 500.0;
        }

        CalorieCalculator calculator2 = ((Mavad_madani) host).nutritionCalculator;
        int age2 = calculator2.age;
        double ironGoal;
        // Iron: ages 4 to 8 give 10 and 9 to 13 give 8 for everyone. Other ages check goal 1 first
        // (10 up to 18, else 9), then gender 0 (11 up to 18, else 8). Anyone else gets 15 up to
        // 18, 18 from 19 to 50 and 8 above 50. For example, gender 1, goal 0, age 30 reaches the
        // last else and gets 18.
        if (age2 < 4 || age2 > 8) {
            if (age2 < 9 || age2 > 13) {
                if (calculator2.goal == 1) {
                    ironGoal = age2 <= 18 ? 10.0 : 9.0;
                } else if (calculator2.gender == 0) {
                    ironGoal = age2 <= 18 ? 11.0 : 8.0;
                } else if (age2 <= 18) {
                    ironGoal = 15.0;
                } else {
                    ironGoal = age2 <= 50 ? 18.0 : 8.0;
                }
            } else {
                ironGoal = 8.0;
            }
        } else {
            ironGoal = 10.0;
        }

        CalorieCalculator calculator3 = ((Mavad_madani) host).nutritionCalculator;
        int age7 = calculator3.age;
        double calciumGoal;
        // Calcium: ages 4 to 8 give 1000 and 9 to 18 give 1300. Under 4 and 19 to 50 give 1000, 51
        // to 70 gives 1200 for gender 1 and 1000 otherwise, and over 70 gives 1200. For example,
        // age 60 with gender 0 passes age > 50 and age <= 70, so gender decides and the goal is
        // 1000.
        if (age7 < 4 || age7 > 8) {
            if (age7 <= 8 || age7 > 18) {
                if (age7 > 50) {
                    calciumGoal = age7 <= 70
                            ? (double) (calculator3.gender == 1 ? 1200 : 1000)
                            : 1200.0;
                } else {
                    calciumGoal = 1000.0;
                }
            } else {
                calciumGoal = 1300.0;
            }
        } else {
            calciumGoal = 1000.0;
        }
        // The remaining goals come from the calculator's methods; only folate is derived inline
        // below. Some values are read through host and some through source.target, which is the
        // same object.
        double magnesiumGoal = ((Mavad_madani) host).nutritionCalculator.magnesiumGoal();
        double mesGoal = ((Mavad_madani) source.target).nutritionCalculator.mesGoal();
        double royGoal = ((Mavad_madani) source.target).nutritionCalculator.royGoal();
        double seleniumGoal = ((Mavad_madani) source.target).nutritionCalculator.seleniumGoal();
        double vitaminCGoal = ((Mavad_madani) source.target).nutritionCalculator.vitaminCGoal();
        double biotinGoal = ((Mavad_madani) source.target).nutritionCalculator.biotinGoal();
        ((Mavad_madani) source.target).nutritionCalculator.getClass();
        double pantothenicGoal = ((Mavad_madani) source.target).nutritionCalculator.pantothenicGoal();
        double b1Goal = ((Mavad_madani) source.target).nutritionCalculator.b1Goal();
        double b2Goal = ((Mavad_madani) source.target).nutritionCalculator.b2Goal();
        double niacinGoal = ((Mavad_madani) source.target).nutritionCalculator.niacinGoal();
        double b6Goal = ((Mavad_madani) source.target).nutritionCalculator.b6Goal();
        Object current = source.target;
        CalorieCalculator calculator4 = ((Mavad_madani) current).nutritionCalculator;
        int age9 = calculator4.age;
        double b9Goal;
        // Folate: ages 4 to 8 give 200, 9 to 13 give 300, and every other age gives 500 when goal
        // is 1 and 400 otherwise. So age 2 with goal 0 gets 400.
        if (age9 < 4 || age9 > 8) {
            b9Goal = age9 <= 8 || age9 > 13 ? (calculator4.goal == 1 ? 500.0 : 400.0) : 300.0;
        } else {
            b9Goal = 200.0;
        }

        double b12Goal = ((Mavad_madani) current).nutritionCalculator.b12Goal();
        float vitaminAGoal = ((Mavad_madani) source.target).nutritionCalculator.vitaminAGoal();
        float vitaminDGoal = ((Mavad_madani) source.target).nutritionCalculator.vitaminDGoal();
        float vitaminEGoal = ((Mavad_madani) source.target).nutritionCalculator.vitaminEGoal();
        float vitaminKGoal = ((Mavad_madani) source.target).nutritionCalculator.vitaminKGoal();
        ((Mavad_madani) source.target).nutritionCalculator.getClass();
        Object screen = source.target;
        // The selected item's calorieInDay is truncated to int, so 1999.9 becomes 1999; a result
        // of zero takes the calculator branch below.
        int energyGoal = (int) ((Mavad_madani) screen).selectedItem.calorieInDay;
        int dailyCalories = (int) ((Mavad_madani) screen).nutritionCalculator.dailyCalories();
        // With a zero item goal, the calculator's daily calories are shown as the goal. Otherwise
        // spareFloat_U0 is subtracted; an int minus a float is a float, so 2000 minus 150 is shown
        // as 1850.0 rather than 1850.
        if (energyGoal == 0) {
            ((Mavad_madani) source.target).energyGoalText = "" + dailyCalories;
        } else {
            ((Mavad_madani) source.target).energyGoalText = "" + (energyGoal - ((Mavad_madani) source.target).spareFloat_U0);
        }

        ((Mavad_madani) source.target).energyLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_T0) + " \u0627\u0632 " + ((Mavad_madani) source.target).energyGoalText;
        ((Mavad_madani) source.target).carbLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_W0) + " \u0627\u0632 " + Math.round(carbMax);
        ((Mavad_madani) source.target).fatLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_Y0) + " \u0627\u0632 " + Math.round(fatMax);
        ((Mavad_madani) source.target).fiberLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_X0) + " \u0627\u0632 " + Math.round(fiberMax);
        ((Mavad_madani) source.target).proteinLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_V0) + " \u0627\u0632 " + Math.round(proteinMax);
        ((Mavad_madani) source.target).saltLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_a1) + " \u0627\u0632 " + Math.round(saltMax);
        ((Mavad_madani) source.target).sugarLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_Z0) + " \u0627\u0632 " + Math.round(sugarMax);
        ((Mavad_madani) source.target).cholesterolLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_b1) + " \u0627\u0632 " + Math.round(300.0);
        ((Mavad_madani) source.target).potassiumLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_c1) + " \u0627\u0632 " + Math.round(potassiumGoal);
        ((Mavad_madani) source.target).phosphorusLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_d1) + " \u0627\u0632 " + Math.round(phosphorusGoal);
        ((Mavad_madani) source.target).ironLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_e1) + " \u0627\u0632 " + Math.round(ironGoal);
        ((Mavad_madani) source.target).calciumLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_f1) + " \u0627\u0632 " + Math.round(calciumGoal);
        ((Mavad_madani) source.target).magnesiumLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_g1) + " \u0627\u0632 " + Math.round(magnesiumGoal);
        ((Mavad_madani) source.target).royLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_i1) + " \u0627\u0632 " + Math.round(royGoal);
        ((Mavad_madani) source.target).mesLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_h1) + " \u0627\u0632 " + Math.round(mesGoal);
        ((Mavad_madani) source.target).seleniumLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_j1) + " \u0627\u0632 " + Math.round(seleniumGoal);
        ((Mavad_madani) source.target).vitaminCLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_k1) + " \u0627\u0632 " + Math.round(vitaminCGoal);
        ((Mavad_madani) source.target).biotinLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_l1) + " \u0627\u0632 " + Math.round(biotinGoal);
        ((Mavad_madani) source.target).pantothenicLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_n1) + " \u0627\u0632 " + Math.round(pantothenicGoal);
        ((Mavad_madani) source.target).b1Label = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_o1) + " \u0627\u0632 " + Math.round(b1Goal);
        ((Mavad_madani) source.target).b2Label = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_p1) + " \u0627\u0632 " + Math.round(b2Goal);
        ((Mavad_madani) source.target).niacinLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_q1) + " \u0627\u0632 " + Math.round(niacinGoal);
        ((Mavad_madani) source.target).b6Label = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_r1) + " \u0627\u0632 " + Math.round(b6Goal);
        ((Mavad_madani) source.target).b12Label = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_s1) + " \u0627\u0632 " + Math.round(b12Goal);
        ((Mavad_madani) source.target).vitaminALabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_t1) + " \u0627\u0632 " + Math.round(vitaminAGoal);
        ((Mavad_madani) source.target).vitaminDLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_u1) + " \u0627\u0632 " + Math.round(vitaminDGoal);
        ((Mavad_madani) source.target).vitaminELabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_v1) + " \u0627\u0632 " + Math.round(vitaminEGoal);
        ((Mavad_madani) source.target).vitaminKLabel = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_w1) + " \u0627\u0632 " + Math.round(vitaminKGoal);
        ((Mavad_madani) source.target).b9Label = Mavad_madani.roundToOneDecimal((Mavad_madani) source.target, ((Mavad_madani) source.target).spareFloat_m1) + " \u0627\u0632 " + Math.round(b9Goal);

        // Each label built above joins three parts: roundToOneDecimal of the consumed amount in a
        // spareFloat field, a fixed separator, and Math.round of the goal. Math.round of a double
        // yields a long, so a carbMax of 250.6 becomes 251, and the cholesterol goal is always
        // 300. Each label is then passed, with a fresh StringBuilder, a suffix string and its
        // TextView, to ViewStateHelper.appendAndSetText.
        TextView view = ((Mavad_madani) source.target).energyUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).energyLabel, " \u06a9\u0627\u0644\u0631\u06cc ", view);
        TextView view1 = ((Mavad_madani) source.target).carbUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).carbLabel, " \u06af\u0631\u0645 ", view1);
        TextView view2 = ((Mavad_madani) source.target).fatUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).fatLabel, " \u06af\u0631\u0645 ", view2);
        TextView view3 = ((Mavad_madani) source.target).fiberUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).fiberLabel, " \u06af\u0631\u0645 ", view3);
        TextView view4 = ((Mavad_madani) source.target).proteinUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).proteinLabel, " \u06af\u0631\u0645 ", view4);
        TextView view5 = ((Mavad_madani) source.target).saltUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).saltLabel, " \u06af\u0631\u0645 ", view5);
        TextView view6 = ((Mavad_madani) source.target).sugarUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).sugarLabel, " \u06af\u0631\u0645 ", view6);
        TextView view7 = ((Mavad_madani) source.target).cholesterolUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).cholesterolLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view7);
        TextView view8 = ((Mavad_madani) source.target).potassiumUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).potassiumLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view8);
        TextView view9 = ((Mavad_madani) source.target).phosphorusUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).phosphorusLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view9);
        TextView view10 = ((Mavad_madani) source.target).ironUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).ironLabel, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ",
                view10);
        TextView view11 = ((Mavad_madani) source.target).calciumUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).calciumLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view11);
        TextView view12 = ((Mavad_madani) source.target).magnesiumUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).magnesiumLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view12);
        TextView view13 = ((Mavad_madani) source.target).royUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).royLabel, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view13);
        TextView view14 = ((Mavad_madani) source.target).mesUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).mesLabel, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view14);
        TextView view15 = ((Mavad_madani) source.target).seleniumUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).seleniumLabel, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645",
                view15);
        TextView view16 = ((Mavad_madani) source.target).cUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).vitaminCLabel, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ",
                view16);
        TextView view17 = ((Mavad_madani) source.target).biotinUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).biotinLabel, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view17);
        TextView view18 = ((Mavad_madani) source.target).pantothenicUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).pantothenicLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view18);
        TextView view19 = ((Mavad_madani) source.target).b1UsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).b1Label, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ",
                view19);
        TextView view20 = ((Mavad_madani) source.target).b2UsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).b2Label, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ",
                view20);
        TextView view21 = ((Mavad_madani) source.target).niacinUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).niacinLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view21);
        TextView view22 = ((Mavad_madani) source.target).b6UsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).b6Label, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view22);
        TextView view23 = ((Mavad_madani) source.target).b12UsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).b12Label, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view23);
        TextView view24 = ((Mavad_madani) source.target).aUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).vitaminALabel, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view24);
        TextView view25 = ((Mavad_madani) source.target).eUsedText;
        // Vitamin E is the only label given the readable " IU" suffix; its goal still comes from
        // vitaminEGoal like the others.
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).vitaminELabel, " IU", view25);
        TextView view26 = ((Mavad_madani) source.target).kUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).vitaminKLabel, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", view26);
        TextView view27 = ((Mavad_madani) source.target).b9UsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).b9Label, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view27);
        // Vitamin D is written last, after the folate label. Only then is updateRunnable removed
        // from the screen's handler, so a pending run of it is dropped once every text is in
        // place.
        TextView view28 = ((Mavad_madani) source.target).dUsedText;
        ViewStateHelper.appendAndSetText(new StringBuilder(), ((Mavad_madani) source.target).vitaminDLabel, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ",
                view28);

        ((Mavad_madani) source.target).handler.removeCallbacks(((Mavad_madani) source.target).updateRunnable);
    }

    /**
     * Runs as a kind 27 task whose target is the kind 28 timer, so the Hold_Breath screen is
     * reached through that timer's HoldBreathTouchListener target. The text starts with "" so the int counters join
     * as digits instead of being added: 0, 1, 2, 5 shows 01:25.
     */
    private void playTickSound() {
        // owner is the kind 28 runnable that posted this one, so the Hold_Breath screen sits two
        // targets away.
        Object owner = this.target;
        Hold_Breath activity = (Hold_Breath) ((HoldBreathTouchListener) ((ScreenUpdateRunnable) owner).target).f;
        MediaPlayer player = activity.player;
        // A player left from an earlier tick is released before a new one is created, so at most
        // one player is kept in activity.player. On the first tick player is null and the release
        // is skipped.
        if (player != null) {
            activity.player.release();
        }
        (activity.player = MediaPlayer.create(activity, R.raw.ticktock)).setLooping(false);
        // The new player does not loop, so each advanced tick plays the sound once.
        activity.player.start();
        ((Hold_Breath) ((HoldBreathTouchListener) ((ScreenUpdateRunnable) owner).target).f).timeText.setText(
                "" + ((Hold_Breath) ((HoldBreathTouchListener) ((ScreenUpdateRunnable) owner).target).f).startMinutes + ((Hold_Breath) ((HoldBreathTouchListener) ((ScreenUpdateRunnable) owner).target).f).startSeconds + ":" + ((Hold_Breath) ((HoldBreathTouchListener) ((ScreenUpdateRunnable) owner).target).f).minutesElapsed + ((Hold_Breath) ((HoldBreathTouchListener) ((ScreenUpdateRunnable) owner).target).f).secondsElapsed);
    }

    /** Reschedules itself every second and advances the digit counters shown as mm:ss. */
    private void tickHoldBreathTimer() {
        ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).handler.postDelayed(this, 1000L);
        // The repost above comes first, so the one-second loop continues whether or not this tick
        // advances. A true isRunning skips the advance, the sound and the display for one tick.
        // The flag is then reset to false at the end, so each time it is set true it costs exactly
        // one second. On an advanced tick, kind 27 is posted with this as target, so the sound and
        // the text run as a separate message.
        if (!((Hold_Breath) ((HoldBreathTouchListener) this.target).f).isRunning) {
            ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).secondsElapsed++;
            // Carry chain: secondsElapsed past 9 resets and bumps minutesElapsed, which past 5
            // resets and bumps startSeconds, which past 9 resets and bumps startMinutes. For
            // example, counters 0,0,5,9 become 0,1,0,0, which kind 27 shows as 01:00.
            if (((Hold_Breath) ((HoldBreathTouchListener) this.target).f).secondsElapsed > 9) {
                ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).secondsElapsed = 0;
                ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).minutesElapsed++;
                if (((Hold_Breath) ((HoldBreathTouchListener) this.target).f).minutesElapsed > 5) {
                    ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).startSeconds++;
                    ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).minutesElapsed = 0;
                    if (((Hold_Breath) ((HoldBreathTouchListener) this.target).f).startSeconds > 9) {
                        ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).startMinutes++;
                        ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).startSeconds = 0;
                    }
                }
            }
            ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).handler.post(
                    new ScreenUpdateRunnable(27, this));
        }
        ((Hold_Breath) ((HoldBreathTouchListener) this.target).f).isRunning = false;
    }

    /** Advances the digit counters by one second and then shows them as mm:ss. */
    private void tickPlankTimer() {
        ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).secondsElapsed++;
        // Text is set after the carry, so the time shown is the time the stop button saves. The
        // carry chain is secondsElapsed at 10, minutesElapsed at 6 and startSeconds at 10 into
        // bestSeconds, so 0,9,5,9 becomes 1,0,0,0.
        if (((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).secondsElapsed > 9) {
            ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).secondsElapsed = 0;
            ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).minutesElapsed++;
            if (((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).minutesElapsed > 5) {
                ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).startSeconds++;
                ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).minutesElapsed = 0;
                if (((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).startSeconds > 9) {
                    ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).bestSeconds++;
                    ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).startSeconds = 0;
                }
            }
        }
        ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).timeText.setText(
                "" + ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).bestSeconds + ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).startSeconds + ":" + ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).minutesElapsed + ((Plank) ((app.converter.ClickDispatcher) ((PlankTimerTask) this.target).timerState.g).target).secondsElapsed);
    }

    @Override
    public final void run() {

        // Every case returns after its work, so no case falls through into the next. Kind 13 is
        // the exception: it never returns because its loop has no exit.
        switch (this.kind) {
            // Kind 0 calls m_2.m on the target and swallows exactly two exceptions, each only when
            // its message matches the fixed text word for word. Any other message is rethrown,
            // including a null one, since TextUtils.equals treats null and text as unequal.
            case 0:
                try {
                    m_2.m((m_2) this.target);
                } catch (IllegalStateException e1) {
                    if (!TextUtils.equals(e1.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e1;
                    }
                } catch (NullPointerException e1) {
                    if (!TextUtils.equals(e1.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e1;
                    }
                }
                return;
            // Kind 1 calls a(true) on the target and then invalidateSelf, so the drawable is
            // redrawn with its new state.
            case 1:
                {
                    g.h_2 drawable = (g.h_2) this.target;
                    drawable.a(true);
                    drawable.invalidateSelf();
                    return;
                }
            // Kind 2 clears p before drawableStateChanged runs, so the refreshed state is computed
            // with p already null. Swapping the two lines would refresh against the old value.
            case 2:
                {
                    c2_2 widget = (c2_2) this.target;
                    widget.p = null;
                    widget.drawableStateChanged();
                    return;
                }
            // Kind 3 opens the toolbar's overflow menu.
            case 3:
                {
                    ((Toolbar) this.target).showOverflowMenu();
                    return;
                }
            // Kind 4 does nothing unless s is set. On the first run after q is set, it stamps e
            // and f with the current animation time, sets g to -1 and h to 0.5. Then, while the
            // g/i end test is false and f() holds, it scrolls by a time-based delta and calls
            // g0_2.m with this runnable. Otherwise it clears s.
            case 4:
                {
                    n0.h_2 scrollHelper = (n0.h_2) this.target;
                    if (scrollHelper.s) {
                        boolean needsStart = scrollHelper.q;
                        n0.a_2 scroller = scrollHelper.e;
                        if (needsStart) {
                            scrollHelper.q = false;
                            scroller.getClass();
                            // e and f start equal; only f is moved forward on later runs.
                            long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                            scroller.g = -1L;
                            scroller.f = now;
                            scroller.h = 0.5F;
                        }
                        // finished needs g above zero. Right after the start block g is -1, so
                        // this test cannot end the run on that first pass.
                        boolean finished = scroller.g > 0L
                                && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i;
                        if (!finished && scrollHelper.f()) {
                            boolean needsCancel = scrollHelper.r;
                            View targetView = scrollHelper.g;
                            // When r is set, one event with action 3, MotionEvent.ACTION_CANCEL,
                            // at position 0,0 is sent to the target view and then recycled. r is
                            // cleared first, so this happens once per setting of the flag.
                            if (needsCancel) {
                                scrollHelper.r = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(event);
                                event.recycle();
                            }
                            // The start block sets f to the current time, so a zero here means
                            // that block has never run for this scroller and no delta can be
                            // measured.
                            if (scroller.f == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.a(currentAnimationTimeMillis);
                            long elapsed = currentAnimationTimeMillis - scroller.f;
                            scroller.f = currentAnimationTimeMillis;
                            // The delta scales the elapsed milliseconds by 4v - 4v² of the value
                            // from a(), then by d. For example, v = 0.25 gives 1 - 0.25 = 0.75, so
                            // 16 ms elapsed with d = 10 gives (int) 120. Because f was moved to
                            // now just above, the next run measures only the time since this one.
                            int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
                            n0.i_2.b(scrollHelper.u, delta);
                            WeakHashMap viewMap = z0_2.a;
                            g0_2.m(targetView, this);
                        } else {
                            scrollHelper.s = false;
                        }
                    }
                    return;
                }
            // Kind 5 calls p(0) on the target.
            case 5:
                ((q0.d_2) this.target).p(0);
                return;
            // Kind 6 reads the edge range from b.o and the gravity from a, where 3 and 5 are
            // Gravity.LEFT and Gravity.RIGHT, and finds the drawer for that side.
            case 6:
                {
                    s0.f_2 callback = (s0.f_2) this.target;
                    int range = callback.b.o;
                    int gravity = callback.a;
                    boolean leftEdge = gravity == 3;
                    androidx.drawerlayout.widget.d_2 drawerLayout = callback.d;
                    View view;
                    int left;
                    if (leftEdge) {
                        view = drawerLayout.d(3);
                        // For the left edge, the target left is the drawer's negative width plus
                        // the range, so a 300 px drawer with range 20 gets -280; a missing drawer
                        // gives just the range. For the right edge it is the layout width minus
                        // the range, e.g. 1080 - 20 = 1060.
                        left = (view != null ? -view.getWidth() : 0) + range;
                    } else {
                        view = drawerLayout.d(5);
                        left = drawerLayout.getWidth() - range;
                    }
                    // The drawer moves only when it sits further out than that target and g(view)
                    // returns 0. Further out means left of it on the left edge and right of it on
                    // the right edge. Otherwise nothing changes.
                    if (view != null && (leftEdge && view.getLeft() < left || !leftEdge && view.getLeft() > left)
                            && drawerLayout.g(view) == 0) {
                        s0.d_2 layoutParams = (s0.d_2) view.getLayoutParams();
                        // s gets the target left and the drawer's current top, so the top is
                        // passed through unchanged. layoutParams.c is set true only after that
                        // call.
                        callback.b.s(view, left, view.getTop());
                        layoutParams.c = true;
                        drawerLayout.invalidate();
                        // The drawer on the opposite side is looked up with the other gravity and,
                        // when present, passed to b with true.
                        View otherDrawer = drawerLayout.d(gravity != 3 ? 3 : 5);
                        if (otherDrawer != null) {
                            drawerLayout.b(otherDrawer, true);
                        }
                        // v guards this block. The first time only, a single ACTION_CANCEL event
                        // is dispatched to each child and recycled, and v is set so later runs
                        // skip it.
                        if (!drawerLayout.v) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            drawerLayout.v = true;
                        }
                    }
                    return;
                }
            // Kind 8 sets scroll state 0 and only then calls p().
            case 8:
                {
                    androidx.viewpager.widget.b_2 viewPager = (androidx.viewpager.widget.b_2) this.target;
                    viewPager.setScrollState(0);
                    viewPager.p();
                    return;
                }
            case 9:
                this.notifyLoadFailure();
                return;
            // Kind 10 passes the bar's current progress back to setProgress, so whatever that
            // setter applies runs again with an unchanged value.
            case 10:
                ((TextRoundCornerProgressBar) this.target).setProgress(((TextRoundCornerProgressBar) this.target).getProgress());
                return;
            // Kind 11 does the same for both the primary and the secondary progress of the base
            // bar, primary first.
            case 11:
                {
                    BaseRoundCornerProgressBar progressBar = (BaseRoundCornerProgressBar) this.target;
                    progressBar.setProgress(progressBar.getProgress());
                    progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
                    return;
                }
            // Kind 12 calls onStart on the object in the target's a field.
            case 12:
                {
                    com.bumptech.glide.o_2 requestManager = (com.bumptech.glide.o_2) this.target;
                    requestManager.a.onStart();
                    return;
                }
            // Kind 13 takes items from the target's c one at a time and hands each to b. The loops
            // have no exit: an InterruptedException restores the thread's interrupt flag and the
            // outer loop starts taking again. The runnable therefore keeps its thread until an
            // unchecked exception escapes.
            case 13:
                {
                    g2.c_2 queueOwner = (g2.c_2) this.target;
                    queueOwner.getClass();
                    while (true) {
                        try {
                            while (true) {
                                queueOwner.b((g2.b_2) queueOwner.c.remove());
                            }
                        } catch (InterruptedException interruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            // Kind 14 launches TordevikActivity with the listener's BottomNavActivity as both the
            // starting activity and the Intent's context.
            case 14:
                {
                    BottomNavClickListener listener = (BottomNavClickListener) this.target;
                    BottomNavActivity activity;
                    listener.activity.startActivity(new Intent(activity = listener.activity, TordevikActivity.class));
                    // Removing this runnable from the activity's handler drops any pending post of
                    // it, so TordevikActivity is not launched again from the same post.
                    activity.handler.removeCallbacks(this);
                    return;
                }
            // Kind 15 rebuilds the fragment's dishes and likes lists from every row returned by
            // adapter.getAllItems(). Both lists are cleared first, so repeated runs do not append
            // duplicates.
            case 15:
                {
                    CookFragment cookFragment = (CookFragment) this.target;
                    cookFragment.dishes.clear();
                    Cursor cursor = cookFragment.adapter.getAllItems();
                    ArrayList likes = cookFragment.likes;
                    likes.clear();
                    // For an empty cursor, moveToFirst leaves it after the last row and
                    // isAfterLast is true at once. Both lists then stay empty and the adapter gets
                    // an empty list.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        CookItem cookItem = new CookItem();
                        // Columns are read by position: 0 id, 1 category, 2 title, 3 description,
                        // 6 favorite. The title is also added to likes in the same row order, so
                        // position i in likes names dishes[i].
                        cookItem.id = cursor.getInt(0);
                        cookItem.categoryId = cursor.getInt(1);
                        cookItem.title = cursor.getString(2);
                        likes.add(cursor.getString(2));
                        cookItem.description = cursor.getString(3);
                        cursor.getString(4);
                        cursor.getString(5);
                        cookItem.favorite = cursor.getInt(6);
                        cookFragment.dishes.add(cookItem);
                        cursor.moveToNext();
                    }
                    // The cursor is closed once every row is copied; nothing below reads it.
                    cursor.close();
                    // The adapter wraps the likes list and shows each title with the platform's
                    // simple one-line list item layout.
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(cookFragment.context, android.R.layout.simple_list_item_1, likes);
                    // The adapter is handed to the fragment's handler inside a PostedTaskRunnable of kind 7.
                    cookFragment.handler.post(new PostedTaskRunnable(this, 7, arrayAdapter));
                    return;
                }
            // Kind 16 hides the progress bar of the timer task's host.
            case 16:
                ((ProgressTimerTask) this.target).host.progressBar.setVisibility(View.GONE);
                return;
            case 17:
                {
                    // Kind 17 works on the WomanOrManFragment in the posted task's g field. It
                    // shows the exercise holder and hides both progress bars, then removes this
                    // instance from retryHandler so that any pending post of it is dropped.
                    PostedTaskRunnable task = (PostedTaskRunnable) this.target;
                    ((WomanOrManFragment) task.g).exerciseHolder.setVisibility(View.VISIBLE);
                    Object fragment = task.g;
                    ((WomanOrManFragment) fragment).womenProgress.setVisibility(View.GONE);
                    ((WomanOrManFragment) fragment).menProgress.setVisibility(View.GONE);
                    ((WomanOrManFragment) fragment).retryHandler.removeCallbacks(this);
                    return;
                }
            // Kind 18 stores the task's f value as the TordevikActivity's timeText; an f that is
            // not a String throws a ClassCastException.
            case 18:
                {
                    PostedTaskRunnable task = (PostedTaskRunnable) this.target;
                    ((TordevikActivity) task.g).timeText = (String) task.f;
                    return;
                }
            // Kind 19 acts only when the screen's exerciseType equals "man". Any other value does
            // nothing, and a null exerciseType throws a NullPointerException from equals.
            case 19:
                {
                    AdjustClickListener adjustClickListener = (AdjustClickListener) this.target;
                    if (adjustClickListener.screen.exerciseType.equals("man")) {
                        Adjust_Exercises screen = adjustClickListener.screen;
                        screen.prefs = screen.getSharedPreferences("lvl", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = screen.prefs.edit();
                        // Saves currentLevel plus level under "lvl" in the "lvl" preferences, so a
                        // currentLevel of 2 and a level of 1 store 3. apply returns at once and
                        // writes to disk in the background.
                        editor.putInt("lvl", screen.currentLevel + screen.level);
                        editor.apply();
                        View layout = ((LayoutInflater) screen.getSystemService("layout_inflater"))
                                .inflate(R.layout.toast_custom, null);
                        // The toast uses the inflated custom layout, puts a fixed message into
                        // txt_customToast and shows it for the short duration.
                        Toast toast = new Toast(screen);
                        toast.setView(layout);
                        ((TextView) toast.getView().findViewById(R.id.txt_customToast))
                                .setText("\u0645\u0631\u0628\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0645\u0627\u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        // The screen is left only after the level is saved and the toast is shown.
                        screen.onBackPressed();
                    }
                    return;
                }
            // Kind 20 is one tick of the kids exercise timer.
            case 20:
                {
                    Kids_doExercises kids_doExercises = (Kids_doExercises) this.target;
                    // timerTask is reposted for one second later before anything else, so every
                    // run queues the next one, including the run that leaves the screen.
                    kids_doExercises.handler.postDelayed(kids_doExercises.timerTask, 1000L);
                    int secondsLeft = kids_doExercises.secondsLeft;
                    // While seconds remain, the bar's max is set to 40 and its progress to the
                    // current count before the count drops. Starting at 3, the bar shows 3, 2 and
                    // 1 on three ticks, and the fourth tick, at 0, moves on.
                    if (secondsLeft > 0) {
                        kids_doExercises.timeProgress.setMax(40.0F);
                        kids_doExercises.timeProgress.setProgress((float) secondsLeft);
                        kids_doExercises.secondsLeft--;
                    } else if (secondsLeft <= 0) {
                        int index = kids_doExercises.index;
                        ArrayList exercises = kids_doExercises.exercises;
                        // When more exercises follow index, the index is advanced, state is set to
                        // "start" and startRest gets the next item. With 3 exercises, indexes 0
                        // and 1 advance and index 2 calls onBackPressed.
                        if (index < exercises.size() - 1) {
                            int next = ++kids_doExercises.index;
                            kids_doExercises.state = "start";
                            kids_doExercises.startRest((ExerciseItem) exercises.get(next));
                        } else {
                            kids_doExercises.onBackPressed();
                        }
                    }
                    return;
                }
            // Kind 21 reloads the four item lists of the screen from their tasks.
            case 21:
                {
                    Page1_WomanOrMan page1_WomanOrMan = (Page1_WomanOrMan) this.target;
                    page1_WomanOrMan.items1 = page1_WomanOrMan.firstTask.getAllItems();
                    page1_WomanOrMan.items2 = page1_WomanOrMan.secondTask.getAllItems();
                    page1_WomanOrMan.items3 = page1_WomanOrMan.thirdTask.getAllItems();
                    page1_WomanOrMan.items4 = page1_WomanOrMan.insertTask.getWorkouts();
                    if (page1_WomanOrMan.items1.size() >= 400 && page1_WomanOrMan.items2.size() >= 50
                            && page1_WomanOrMan.items3.size() >= 100) {
                        page1_WomanOrMan.items4.size();
                    }
                    // loadingRunnable is removed only after all four lists are assigned, so a
                    // pending run of it is dropped once the data is in place.
                    page1_WomanOrMan.handler.removeCallbacks(page1_WomanOrMan.loadingRunnable);
                    return;
                }
            // Kind 22 runs updateNutritionTexts.
            case 22:
                this.updateNutritionTexts();
                return;
            case 23:
                {
                    PostedTask postedTask = (PostedTask) this.target;
                    ((MyProfile) postedTask.target).holder.setVisibility(View.VISIBLE);
                    Object profile = postedTask.target;
                    ((MyProfile) profile).karbariProgress.setVisibility(View.GONE);
                    ((MyProfile) profile).profileProgress.setVisibility(View.GONE);
                    ((MyProfile) profile).handler.removeCallbacks(this);
                    return;
                }
            // Kind 24 rebuilds every label of the MavadMadaniDialog from its totals through
            // ViewStateHelper.appendFormatted, each call with a fresh StringBuilder and an empty
            // string. It then writes the labels to the matching TextViews with their suffix
            // strings.
            case 24:
                {
                    ReloadTask reloadTask = (ReloadTask) this.target;
                    MavadMadaniDialog owner = reloadTask.owner;
                    int energyGoal = (int) owner.selectedItem.calorieInDay;
                    owner.nutrientSummary.dailyCalories();
                    MavadMadaniDialog dialog = reloadTask.owner;
                    if (energyGoal != 0) {
                        float deduction = dialog.energyDeduction;
                    }
                    dialog.getClass();
                    StringBuilder builder = new StringBuilder();
                    dialog.label1 = ViewStateHelper.appendFormatted(dialog, dialog.energyTotal, builder, "");
                    StringBuilder builder1 = new StringBuilder();
                    dialog.label2 = ViewStateHelper.appendFormatted(dialog, dialog.carbTotal, builder1, "");
                    StringBuilder builder2 = new StringBuilder();
                    dialog.label3 = ViewStateHelper.appendFormatted(dialog, dialog.fatTotal, builder2, "");
                    StringBuilder builder3 = new StringBuilder();
                    dialog.label4 = ViewStateHelper.appendFormatted(dialog, dialog.fiberTotal, builder3, "");
                    StringBuilder builder4 = new StringBuilder();
                    dialog.label5 = ViewStateHelper.appendFormatted(dialog, dialog.proteinTotal, builder4, "");
                    StringBuilder builder5 = new StringBuilder();
                    dialog.label6 = ViewStateHelper.appendFormatted(dialog, dialog.saltTotal, builder5, "");
                    StringBuilder builder6 = new StringBuilder();
                    dialog.label7 = ViewStateHelper.appendFormatted(dialog, dialog.sugarTotal, builder6, "");
                    StringBuilder builder7 = new StringBuilder();
                    dialog.label8 = ViewStateHelper.appendFormatted(dialog, dialog.cholesterolTotal, builder7, "");
                    StringBuilder builder8 = new StringBuilder();
                    dialog.label9 = ViewStateHelper.appendFormatted(dialog, dialog.potassiumTotal, builder8, "");
                    StringBuilder builder9 = new StringBuilder();
                    dialog.label10 = ViewStateHelper.appendFormatted(dialog, dialog.phosphorusTotal, builder9, "");
                    StringBuilder builder10 = new StringBuilder();
                    dialog.label11 = ViewStateHelper.appendFormatted(dialog, dialog.ironTotal, builder10, "");
                    StringBuilder builder11 = new StringBuilder();
                    dialog.label12 = ViewStateHelper.appendFormatted(dialog, dialog.calciumTotal, builder11, "");
                    StringBuilder builder12 = new StringBuilder();
                    dialog.label13 = ViewStateHelper.appendFormatted(dialog, dialog.magnesiumTotal, builder12, "");
                    StringBuilder builder13 = new StringBuilder();
                    dialog.label14 = ViewStateHelper.appendFormatted(dialog, dialog.royTotal, builder13, "");
                    StringBuilder builder14 = new StringBuilder();
                    dialog.label15 = ViewStateHelper.appendFormatted(dialog, dialog.mesTotal, builder14, "");
                    StringBuilder builder15 = new StringBuilder();
                    dialog.label16 = ViewStateHelper.appendFormatted(dialog, dialog.seleniumTotal, builder15, "");
                    StringBuilder builder16 = new StringBuilder();
                    dialog.label17 = ViewStateHelper.appendFormatted(dialog, dialog.vitaminCTotal, builder16, "");
                    StringBuilder builder17 = new StringBuilder();
                    dialog.label18 = ViewStateHelper.appendFormatted(dialog, dialog.biotinTotal, builder17, "");
                    StringBuilder builder18 = new StringBuilder();
                    dialog.label19 = ViewStateHelper.appendFormatted(dialog, dialog.pantothenicTotal, builder18, "");
                    StringBuilder builder19 = new StringBuilder();
                    dialog.label20 = ViewStateHelper.appendFormatted(dialog, dialog.b1Total, builder19, "");
                    StringBuilder builder20 = new StringBuilder();
                    dialog.label21 = ViewStateHelper.appendFormatted(dialog, dialog.b2Total, builder20, "");
                    StringBuilder builder21 = new StringBuilder();
                    dialog.label22 = ViewStateHelper.appendFormatted(dialog, dialog.niacinTotal, builder21, "");
                    StringBuilder builder22 = new StringBuilder();
                    dialog.label23 = ViewStateHelper.appendFormatted(dialog, dialog.b6Total, builder22, "");
                    StringBuilder builder23 = new StringBuilder();
                    dialog.label24 = ViewStateHelper.appendFormatted(dialog, dialog.b12Total, builder23, "");
                    StringBuilder builder24 = new StringBuilder();
                    dialog.label25 = ViewStateHelper.appendFormatted(dialog, dialog.vitaminATotal, builder24, "");
                    StringBuilder builder25 = new StringBuilder();
                    dialog.label26 = ViewStateHelper.appendFormatted(dialog, dialog.vitaminDTotal, builder25, "");
                    StringBuilder builder26 = new StringBuilder();
                    dialog.label27 = ViewStateHelper.appendFormatted(dialog, dialog.vitaminETotal, builder26, "");
                    StringBuilder builder27 = new StringBuilder();
                    dialog.label28 = ViewStateHelper.appendFormatted(dialog, dialog.vitaminKTotal, builder27, "");
                    StringBuilder builder28 = new StringBuilder();
                    dialog.label29 = ViewStateHelper.appendFormatted(dialog, dialog.b9Total, builder28, "");
                    // The text views are filled in label order, with two exceptions: label26 for
                    // vitamin D is written last, after folate, and vitamin E gets the readable "
                    // IU" suffix.
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label1, " \u06a9\u0627\u0644\u0631\u06cc ", dialog.energyText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label2, " \u06af\u0631\u0645 ", dialog.carbText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label3, " \u06af\u0631\u0645 ", dialog.fatText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label4, " \u06af\u0631\u0645 ", dialog.fiberText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label5, " \u06af\u0631\u0645 ", dialog.proteinText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label6, " \u06af\u0631\u0645 ", dialog.saltText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label7, " \u06af\u0631\u0645 ", dialog.sugarText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label8, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.cholesterolText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label9, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.potassiumText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label10, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.phosphorusText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label11, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.ironText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label12, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.calciumText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label13, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.magnesiumText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label14, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.royText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label15, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.mesText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label16, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645", dialog.seleniumText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label17, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.vitaminCText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label18, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.biotinText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label19, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.pantothenicText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label20, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.b1Text);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label21, "  \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.b2Text);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label22, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.niacinText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label23, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.b6Text);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label24, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.b12Text);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label25, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.vitaminAText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label27, " IU", dialog.vitaminEText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label28, " \u0645\u06cc\u0644\u06cc \u06af\u0631\u0645 ", dialog.vitaminKText);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label29, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.b9Text);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), dialog.label26, " \u0645\u06cc\u06a9\u0631\u0648 \u06af\u0631\u0645 ", dialog.vitaminDText);
                    // updateTask is removed from uiHandler only after every text is set, so a
                    // pending run of it is dropped.
                    dialog.uiHandler.removeCallbacks(dialog.updateTask);
                    return;
                }
            // Kind 25 runs on uiHandler after kind 26 posts it with itself as target, so parent is
            // that kind 26 runnable and its target is the Reports screen.
            case 25:
                {
                    // The content and summary layouts are shown and the progress bar hidden, so
                    // the screen switches from its loading state to its loaded state.
                    ScreenUpdateRunnable parent = (ScreenUpdateRunnable) this.target;
                    ((Reports) parent.target).contentLayout.setVisibility(View.VISIBLE);
                    Object reportsScreen = parent.target;
                    ((Reports) reportsScreen).summaryLayout.setVisibility(View.VISIBLE);
                    ((Reports) reportsScreen).progressBar.setVisibility(View.GONE);
                    ((Reports) reportsScreen).uiHandler.removeCallbacks(new ActivityTaskRunnable(11, this));
                    Reports reports = (Reports) reportsScreen;
                    // refreshRunnable is removed last, dropping any pending post of it once the
                    // loaded layouts are visible.
                    reports.uiHandler.removeCallbacks(reports.refreshRunnable);
                    return;
                }
            // Kind 26 loads the reports on whatever thread runs it.
            case 26:
                {
                    Reports reports = (Reports) this.target;
                    reports.reportItems = reports.reportDatabase.loadReports();
                    // Only after reportItems is filled is kind 25 posted to uiHandler, so the
                    // layout switch happens on uiHandler's thread with the data already loaded.
                    reports.uiHandler.post(new ScreenUpdateRunnable(25, this));
                    return;
                }
            // Kind 27 expects a kind 28 runnable as target; tickHoldBreathTimer posts it that way.
            case 27:
                playTickSound();
                return;
            // Kind 28 expects a HoldBreathTouchListener whose f field holds the Hold_Breath
            // screen.
            case 28:
                tickHoldBreathTimer();
                return;
            // Every kind not listed above, such as 7, lands here and expects a PlankTimerTask
            // target. Unlike the hold-breath timer, this branch does not repost itself.
            default:
                tickPlankTimer();
                return;
        }
    }
}
