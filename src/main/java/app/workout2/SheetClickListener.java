/*
 * Handles the three views of the bottom sheet that PlanClickListener option 5 builds. Option 0
 * closes the sheet, option 1 opens Page3_WorkOutPeriod for the fragment's current level, and any
 * other option shows the fragment's confirm dialog; the sheet is dismissed after each.
 */
package app.workout2;

import android.content.Intent;

import com.zenvatro.zenvatroApp.Exercises.Page3_WorkOutPeriod;

import android.app.Dialog;

import r6.e_2;

public final class SheetClickListener implements android.view.View.OnClickListener {
    public final int option;
    public final TypeExercisesFragment host;
    public final e_2 bottomSheet;

    @Override
    public final void onClick(android.view.View view) {
        TypeExercisesFragment typeExercisesFragment = host;
        int i = option;
        Dialog appDialog = bottomSheet;
        switch (i) {
            case 0:
                appDialog.dismiss();
                return;
            case 1:
                Intent intent = new Intent(typeExercisesFragment.context, Page3_WorkOutPeriod.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Type", "man");
                intent.putExtra("period", "fullbody");
                // The lvl value comes from the fragment's level field at click time rather than
                // from levelPrefs.
                com.google.android.material.datepicker.FormHelper.putLevelExtra(new StringBuilder(""), typeExercisesFragment.level, intent, "lvl");
                typeExercisesFragment.startActivity(intent);
                // The activity is started before the sheet is dismissed.
                appDialog.dismiss();
                return;
            default:
                TypeExercisesFragment.showConfirmDialog(typeExercisesFragment);
                appDialog.dismiss();
                return;
        }
    }

	public SheetClickListener(TypeExercisesFragment host, e_2 bottomSheet, int option) {
		this.option = option;
		this.host = host;
		this.bottomSheet = bottomSheet;
	}
}
