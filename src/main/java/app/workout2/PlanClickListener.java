/*
 * Routes clicks from the workout-plan screen. Each PlanClickListener holds one option index and
 * the TypeExercisesFragment it serves, and onClick switches on that index to pick one action. Most
 * options open Page3_WorkOutPeriod for a numbered full-body level, or Page4_Day_Exercises for one
 * day of levels 11 to 13, passing "Type", "lvl" and either "period" or "Day" as String extras; the
 * Page3 branches first save the level as an int under "lvl" in the fragment's levelPrefs. The
 * fragment's locked flag decides, for every option except 4 to 10 and 21, whether to navigate or
 * call pageHelper.showLockedMessage(). Option 5 builds a bottom sheet whose views get
 * SheetClickListener instances sharing the same fragment and sheet.
 */
package app.workout2;

import android.content.Intent;

import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.Exercises.Page3_WorkOutPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;
import com.zenvatro.zenvatroApp.R;

import r6.e_2;

/**
 * One instance is created per button with a fixed option index, and the same class serves many
 * buttons, so the index is all that tells the actions apart. Both fields are final, so a listener
 * cannot be pointed at another option or fragment after construction.
 */
public final class PlanClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 25 have their own case; any other value,
     * including a negative one, falls to the default level-6 branch.
     */
    public final int option;
    /**
     * Every branch reads its state from this fragment: context, locked, levelPrefs, level,
     * pageHelper and confirmDialog.
     */
    public final TypeExercisesFragment host;

    /**
     * The clicked view is ignored, so only the stored option and host decide the outcome. Each
     * branch returns right after its action, so no case falls through into the next.
     */
    @Override
    public final void onClick(android.view.View view) {
        Intent intent;
        TypeExercisesFragment typeExercisesFragment = host;
        int i = option;
        // each option is one button of the plan screen
        switch (i) {
            // Options 0 to 3 map to levels 7 to 10 (level = option + 7). For example, option 2
            // stores 9 in levelPrefs and sends "9" as the lvl extra.
            case 0:
                // locked is read on each click rather than captured at construction, so a change
                // to the fragment's flag takes effect on listeners that already exist.
                if (!typeExercisesFragment.locked) {
                    // The level is saved as an int, while the extra below carries the same number
                    // as a String, so changing a branch's level means editing both values.
                    android.content.SharedPreferences.Editor edit = typeExercisesFragment.levelPrefs.edit();
                    edit.putInt("lvl", 7);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the screen started next can read the new level even before
                    // the write finishes.
                    edit.apply();
                    // Every intent built in this listener sets Type to "man", and every
                    // Page3_WorkOutPeriod intent sets period to "fullbody"; only lvl, or Day for
                    // Page4, varies.
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "7");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                // When locked, nothing is saved and no activity starts, so the stored level keeps
                // its previous value.
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 1:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit4 = typeExercisesFragment.levelPrefs.edit();
                    edit4.putInt("lvl", 8);
                    edit4.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "8");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 2:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit3 = typeExercisesFragment.levelPrefs.edit();
                    edit3.putInt("lvl", 9);
                    edit3.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "9");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 3:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit2 = typeExercisesFragment.levelPrefs.edit();
                    edit2.putInt("lvl", 10);
                    edit2.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "10");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 4:
                // Option 4 only dismisses the fragment's confirmDialog, so that dialog must
                // already exist when this button is clicked.
                typeExercisesFragment.confirmDialog.dismiss();
                return;
            case 5:
                // level is an Integer and is unboxed here, so it must be non-null. A value of 0
                // goes straight to the confirm dialog; any other value opens the bottom sheet.
                if (typeExercisesFragment.level.intValue() == 0) {
                    TypeExercisesFragment.showConfirmDialog(typeExercisesFragment);
                } else {
                    // A new e_2 sheet is built on each click, so repeated clicks each create their
                    // own dialog and listeners rather than reusing one.
                    e_2 sheetDialog = new e_2(typeExercisesFragment.context);
                    // The layout must contain the close image and both cards looked up below. For
                    // a missing id, findViewById returns null and setting its listener throws.
                    sheetDialog.setContentView(R.layout.bottomsheet_sport_choose);
                    android.widget.ImageView imageView = (android.widget.ImageView) sheetDialog.findViewById(R.id.img_btmsht_sportChoose_close);
                    CardView findViewById = (CardView) sheetDialog.findViewById(R.id.cv_btmsht_sportChoose_continue);
                    CardView findViewById2 = (CardView) sheetDialog.findViewById(R.id.cv_btmsht_sportChoose_monthChoose);
                    // The three SheetClickListener instances share this fragment and this sheet
                    // and differ only in option: 0 for the close image, 1 for the continue card, 2
                    // for the month-choice card.
                    imageView.setOnClickListener(new SheetClickListener(typeExercisesFragment, sheetDialog, 0));
                    findViewById.setOnClickListener(new SheetClickListener(typeExercisesFragment, sheetDialog, 1));
                    findViewById2.setOnClickListener(new SheetClickListener(typeExercisesFragment, sheetDialog, 2));
                    // show() comes last, so every view already has its listener when the sheet
                    // becomes visible.
                    sheetDialog.show();
                }
                return;
            case 6:
                // Options 6 to 10 open days 1 to 5 of level 11 (day = option − 5); option 8, for
                // example, sends Day "3". Unlike the other level branches, these skip the locked
                // check and write nothing to levelPrefs.
                intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("lvl", "11");
                intent.putExtra("Day", "1");
                typeExercisesFragment.startActivity(intent);
                return;
            case 7:
                intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("lvl", "11");
                intent.putExtra("Day", "2");
                typeExercisesFragment.startActivity(intent);
                return;
            case 8:
                intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("lvl", "11");
                intent.putExtra("Day", "3");
                typeExercisesFragment.startActivity(intent);
                return;
            case 9:
                intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("lvl", "11");
                intent.putExtra("Day", "4");
                typeExercisesFragment.startActivity(intent);
                return;
            case 10:
                intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("lvl", "11");
                intent.putExtra("Day", "5");
                typeExercisesFragment.startActivity(intent);
                return;
            // Options 11 to 15 open days 1 to 5 of level 12 (day = option − 10), gated by locked.
            // They write nothing to levelPrefs, so the stored level stays whatever a Page3 branch
            // saved last.
            case 11:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "12");
                    intent.putExtra("Day", "1");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 12:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "12");
                    intent.putExtra("Day", "2");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 13:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "12");
                    intent.putExtra("Day", "3");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 14:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "12");
                    intent.putExtra("Day", "4");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 15:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "12");
                    intent.putExtra("Day", "5");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            // Options 16 to 20 follow the same pattern for level 13, with day = option − 15;
            // option 18, for example, sends lvl "13" and Day "3".
            case 16:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "13");
                    intent.putExtra("Day", "1");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 17:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "13");
                    intent.putExtra("Day", "2");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 18:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "13");
                    intent.putExtra("Day", "3");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 19:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "13");
                    intent.putExtra("Day", "4");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 20:
                if (!typeExercisesFragment.locked) {
                    intent = new Intent(typeExercisesFragment.context, Page4_Day_Exercises.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("lvl", "13");
                    intent.putExtra("Day", "5");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            // Option 21 is level 1 and is the only Page3 branch without a locked check, so it
            // saves 1 and opens the period screen whatever the flag holds.
            case 21:
                android.content.SharedPreferences.Editor edit5 = typeExercisesFragment.levelPrefs.edit();
                edit5.putInt("lvl", 1);
                edit5.apply();
                intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("period", "fullbody");
                intent.putExtra("lvl", "1");
                typeExercisesFragment.startActivity(intent);
                return;
            // Options 22 to 25 map to levels 2 to 5 (level = option − 20); option 24, for example,
            // stores 4 and sends "4".
            case 22:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit6 = typeExercisesFragment.levelPrefs.edit();
                    edit6.putInt("lvl", 2);
                    edit6.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "2");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 23:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit7 = typeExercisesFragment.levelPrefs.edit();
                    edit7.putInt("lvl", 3);
                    edit7.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "3");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 24:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit8 = typeExercisesFragment.levelPrefs.edit();
                    edit8.putInt("lvl", 4);
                    edit8.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "4");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            case 25:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit9 = typeExercisesFragment.levelPrefs.edit();
                    edit9.putInt("lvl", 5);
                    edit9.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "5");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
            // Every option not matched above lands here as level 6, with the same locked gating. A
            // new option value left out of the switch therefore behaves as level 6.
            default:
                if (!typeExercisesFragment.locked) {
                    android.content.SharedPreferences.Editor edit10 = typeExercisesFragment.levelPrefs.edit();
                    edit10.putInt("lvl", 6);
                    edit10.apply();
                    intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Type", "man");
                    intent.putExtra("period", "fullbody");
                    intent.putExtra("lvl", "6");
                    typeExercisesFragment.startActivity(intent);
                    return;
                }
                typeExercisesFragment.pageHelper.showLockedMessage();
                return;
        }
    }

	/**
	 * Stores both values without validation. An out-of-range option is not rejected here and ends
	 * up in the default branch.
	 */
	public PlanClickListener(TypeExercisesFragment host, int option) {
		this.option = option;
		this.host = host;
	}

}
