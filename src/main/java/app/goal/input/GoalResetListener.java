/*
 * Handles the yes and no buttons of the size-goal reset dialog opened by GoalClickListener. On
 * yes, while owner.goal.resetPending is still set, it clears the flag and walks goalItems,
 * finishing every active item whose typeTarget contains the size keyword. For each one it takes
 * the current measurement from selectedGoals.get(0) by a second keyword and scores success from
 * start, target and current. It writes the result through goalRepository.finishHadaf and mirrors
 * it onto the item. It then shows a success toast, clears the five body-part flags, calls
 * updateProgress and dismisses the dialog; any other choice only dismisses.
 */
package app.goal.input;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.workout2.ToastHelper;
import prefs.Prefs;

/**
 * Built twice per dialog, once for each button; the two share owner and dialog and differ only in
 * choice.
 */
public final class GoalResetListener implements View.OnClickListener {

    /**
     * 0 for the yes button, which performs the reset; any other value, such as the 1
     * GoalClickListener gives the no button, just dismisses.
     */
    public final int choice;
    /**
     * Reaches the Type_Hadaf screen through owner.goal, whose lists, flags and helpers the reset
     * reads and changes.
     */
    public final GoalClickListener owner;
    /**
     * The dialog both buttons belong to; it is dismissed after a confirmed reset or on no.
     */
    public final Dialog dialog;

    public GoalResetListener(GoalClickListener owner, Dialog dialog, int choice) {
        this.choice = choice;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        float check;
        float current;

        switch (choice) {
            case 0:
                // Guards against handling the confirmation more than once
                if (owner.goal.resetPending) {

                    // The flag is cleared before any other work, so a repeat tap on yes during the
                    // same showing is ignored.
                    owner.goal.resetPending = false;

                    Type_Hadaf hadafType = owner.goal;

                    // Goes by position and re-reads size() on each pass; items are changed in
                    // place, never added or removed, so the bound stays fixed.
                    for (int i = 0; i < hadafType.goalItems.size(); i++) {
                        // Only active items carrying the size keyword are finished; all others,
                        // including ones already finished, are left as they are.
                        if (hadafType.goalItems.get(i).active == 1 && hadafType.goalItems.get(i).typeTarget.contains("سایز")) {
                            // check first holds the target value and is then overwritten with the
                            // 0 or 1 result, which (int) check passes on as the success flag.
                            check = hadafType.goalItems.get(i).targetValue;
                            float start = hadafType.goalItems.get(i).startValue;


                            // The body-part keyword tests run in a fixed order, so a typeTarget
                            // containing more than one keyword is scored by the first that
                            // matches. Each test reads its own field of selectedGoals.get(0), so
                            // that list must be non-empty for any matched item.
                            if (hadafType.goalItems.get(i).typeTarget.contains("شکم")) {
                                current = hadafType.selectedGoals.get(0).doreKamar;

                                // Direction follows start against target. When rising (start <
                                // target), success means current reaches or passes the target;
                                // when falling, success means current is at or below it. Example:
                                // start 90, target 80, current 79 gives 79 - 80 = -1 <= 0, so
                                // success is 1; current 82 gives 2, so 0.
                                if (start < check) {
                                    if (check - current <= 0) {
                                        check = 1;
                                    } else check = 0;
                                } else if (start == check) {
                                    if (current == check) {
                                        check = 1;
                                    } else check = 0;
                                } else if (start > check) {
                                    if (current - check <= 0) {
                                        check = 1;
                                    } else check = 0;
                                } else check = 0;
                                // Persists first, then copies the same values onto the in-memory
                                // item so the screen matches storage without a reload.
                                hadafType.goalRepository.finishHadaf(hadafType.goalItems.get(i).id, (int) check, current
                                        , hadafType.timeHelper.getCurrentDate(), Prefs.get("time"), System.currentTimeMillis());

                                // active = 0 keeps this item out of any later reset pass, since
                                // both reset listeners skip inactive items.
                                hadafType.goalItems.get(i).active = 0;
                                hadafType.goalItems.get(i).success = (int) check;
                                hadafType.goalItems.get(i).endValue = current;
                                hadafType.goalItems.get(i).endDay = hadafType.timeHelper.getCurrentDate();
                                hadafType.goalItems.get(i).endHour = Prefs.get("time");
                                hadafType.goalItems.get(i).endDayMillis = System.currentTimeMillis();

                            } else {
                                // Same scoring as the first body part, measured against doreBasan.
                                if (hadafType.goalItems.get(i).typeTarget.contains("باسن")) {
                                    current = hadafType.selectedGoals.get(0).doreBasan;

                                    if (start < check) {
                                        if (check - current <= 0) {
                                            check = 1;
                                        } else check = 0;
                                    } else if (start == check) {
                                        if (current == check) {
                                            check = 1;
                                        } else check = 0;
                                    } else if (start > check) {
                                        if (current - check <= 0) {
                                            check = 1;
                                        } else check = 0;
                                    } else check = 0;

                                    hadafType.goalRepository.finishHadaf(hadafType.goalItems.get(i).id,
                                            (int) check, current, hadafType.timeHelper.getCurrentDate(),
                                            Prefs.get("time"), System.currentTimeMillis());

                                    hadafType.goalItems.get(i).active = 0;
                                    hadafType.goalItems.get(i).success = (int) check;
                                    hadafType.goalItems.get(i).endValue = current;
                                    hadafType.goalItems.get(i).endDay = hadafType.timeHelper.getCurrentDate();
                                    hadafType.goalItems.get(i).endHour = Prefs.get("time");
                                    hadafType.goalItems.get(i).endDayMillis = System.currentTimeMillis();


                                } else {
                                    // Same scoring, measured against doreBazo.
                                    if (hadafType.goalItems.get(i).typeTarget.contains("بازو")) {
                                        current = hadafType.selectedGoals.get(0).doreBazo;

                                        if (start < check) {
                                            if (check - current <= 0) {
                                                check = 1;
                                            } else check = 0;
                                        } else if (start == check) {
                                            if (current == check) {
                                                check = 1;
                                            } else check = 0;
                                        } else if (start > check) {
                                            if (current - check <= 0) {
                                                check = 1;
                                            } else check = 0;
                                        } else check = 0;

                                        hadafType.goalRepository.finishHadaf(hadafType.goalItems.get(i).id,
                                                (int) check, current, hadafType.timeHelper.getCurrentDate(),
                                                Prefs.get("time"), System.currentTimeMillis());

                                        hadafType.goalItems.get(i).active = 0;
                                        hadafType.goalItems.get(i).success = (int) check;
                                        hadafType.goalItems.get(i).endValue = current;
                                        hadafType.goalItems.get(i).endDay = hadafType.timeHelper.getCurrentDate();
                                        hadafType.goalItems.get(i).endHour = Prefs.get("time");
                                        hadafType.goalItems.get(i).endDayMillis = System.currentTimeMillis();

                                    } else {
                                        // Same scoring, measured against doreRan.
                                        if (hadafType.goalItems.get(i).typeTarget.contains("ران")) {
                                            current = hadafType.selectedGoals.get(0).doreRan;

                                            if (start < check) {
                                                if (check - current <= 0) {
                                                    check = 1;
                                                } else check = 0;
                                            } else if (start == check) {
                                                if (current == check) {
                                                    check = 1;
                                                } else check = 0;
                                            } else if (start > check) {
                                                if (current - check <= 0) {
                                                    check = 1;
                                                } else check = 0;
                                            } else check = 0;

                                            hadafType.goalRepository.finishHadaf(hadafType.goalItems.get(i).id,
                                                    (int) check, current, hadafType.timeHelper.getCurrentDate(),
                                                    Prefs.get("time"), System.currentTimeMillis());
                                            hadafType.goalItems.get(i).active = 0;
                                            hadafType.goalItems.get(i).success = (int) check;
                                            hadafType.goalItems.get(i).endValue = current;
                                            hadafType.goalItems.get(i).endDay = hadafType.timeHelper.getCurrentDate();
                                            hadafType.goalItems.get(i).endHour = Prefs.get("time");
                                            hadafType.goalItems.get(i).endDayMillis = System.currentTimeMillis();
                                        } else {
                                            // Same scoring, with the current value taken from
                                            // doreGardan.
                                            if (hadafType.goalItems.get(i).typeTarget.contains("سینه")) {
                                                current = hadafType.selectedGoals.get(0).doreGardan;

                                                if (start < check) {
                                                    if (check - current <= 0) {
                                                        check = 1;
                                                    } else check = 0;
                                                } else if (start == check) {
                                                    if (current == check) {
                                                        check = 1;
                                                    } else check = 0;
                                                } else if (start > check) {
                                                    if (current - check <= 0) {
                                                        check = 1;
                                                    } else check = 0;
                                                } else check = 0;

                                                hadafType.goalRepository.finishHadaf(hadafType.goalItems.get(i).id,
                                                        (int) check, current, hadafType.timeHelper.getCurrentDate(),
                                                        Prefs.get("time"), System.currentTimeMillis());
                                                hadafType.goalItems.get(i).active = 0;
                                                hadafType.goalItems.get(i).success = (int) check;
                                                hadafType.goalItems.get(i).endValue = current;
                                                hadafType.goalItems.get(i).endDay = hadafType.timeHelper.getCurrentDate();
                                                hadafType.goalItems.get(i).endHour = Prefs.get("time");
                                                hadafType.goalItems.get(i).endDayMillis = System.currentTimeMillis();
                                            } else {
                                                // Unknown size goal: finished as not achieved
                                                current = 0;
                                                // This branch reads nothing from selectedGoals, so
                                                // it runs even when that list is empty, and it
                                                // stores an end value of 0.
                                                check = 0;

                                                hadafType.goalRepository.finishHadaf(hadafType.goalItems.get(i).id,
                                                        (int) check, current, hadafType.timeHelper.getCurrentDate(),
                                                        Prefs.get("time"), System.currentTimeMillis());
                                                hadafType.goalItems.get(i).active = 0;
                                                hadafType.goalItems.get(i).success = (int) check;
                                                hadafType.goalItems.get(i).endValue = current;
                                                hadafType.goalItems.get(i).endDay = hadafType.timeHelper.getCurrentDate();
                                                hadafType.goalItems.get(i).endHour = Prefs.get("time");
                                                hadafType.goalItems.get(i).endDayMillis = System.currentTimeMillis();
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }

                    // The confirmation toast shows even when no item matched, for example when
                    // goalItems is empty.
                    View customToastRoot = ((LayoutInflater) hadafType.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom, null);
                    Toast toast = ToastHelper.makeCustomToast(hadafType, customToastRoot);
                    TextView message = toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(message, "هدف ها با موفقیت غیر فعال شدند", toast, Toast.LENGTH_SHORT);
                    // All five body-part flags are cleared together, whether or not a goal for
                    // that part was active.
                    hadafType.stomachGoalSet = false;
                    hadafType.buttGoalSet = false;
                    hadafType.armGoalSet = false;

                    hadafType.legGoalSet = false;

                    hadafType.chestGoalSet = false;
                    // Runs after the items and flags change, so the recomputed progress reflects
                    // the finished state.
                    hadafType.updateProgress();

                    // Dismissal sits inside the guard, so a yes tap with resetPending already
                    // false leaves the dialog open.
                    dialog.dismiss();
                }
                break;
            // The no button dismisses without touching any goal; resetPending is left set.
            default:
                dialog.dismiss();
                break;
        }
    }
}
