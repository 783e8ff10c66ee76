/*
 * Handles clicks for the workout screen: actionId picks one branch of onClick, and each branch
 * acts on fields of the shared WorkoutFragment. Action 7 builds the add-workout bottom sheet,
 * binds its input views into the fragment and wires its submit and close views to actions 3 and 4,
 * so those two rely on action 7 having run first. Actions 1 and 2 likewise use infoDialog,
 * noteInput and durationInput, which CollectionInfoHolder.onRangeChanged sets when it opens the
 * free-entry sheet. The remaining actions switch tabs and rerun filterWorkouts, show the search
 * cursor or close a dialog.
 */
package app.workout;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.goal.MainFragment;

import prefs.Prefs;

import java.util.ArrayList;

public final class WorkoutClickListener implements View.OnClickListener {
    public final WorkoutFragment fragment;
    public final int actionId;

    public WorkoutClickListener(WorkoutFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int currentAction = this.actionId;
        WorkoutFragment fragment = this.fragment;

        switch (currentAction) {
            case 0:
                // A non-empty lastQuery reapplies the last chosen filter; with an empty one the
                // list is hidden and chooseHintText is shown instead. lastQuery must not be null
                // here.
                if (!fragment.lastQuery.equals("")) {
                    WorkoutFragment.selectTab(fragment, fragment.allTab, fragment.allTabText);
                    WorkoutFragment.filterWorkouts(fragment, fragment.lastQuery);
                } else {
                    WorkoutFragment.selectTab(fragment, fragment.allTab, fragment.allTabText);
                    fragment.workoutList.setVisibility(View.GONE);
                    fragment.chooseHintText.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                fragment.infoDialog.dismiss();
                break;
            case 2:
                // Both fields are checked after trimming, but the note is stored untrimmed. On
                // success a confirming toast shows and the sheet closes; on failure a deny toast
                // shows and the sheet stays open.
                if (!FormHelper.trimmedTextEquals(fragment.noteInput, "")
                        && !FormHelper.trimmedTextEquals(fragment.durationInput, "")) {
                    fragment.configDatabase.insertWorkout(fragment.noteInput.getText().toString(), 0, 0.0F, FormHelper.floatOf(fragment.durationInput), fragment.selectedCategoryIndex, MainFragment.todayDate, Prefs.get("time"));
                    LayoutInflater li = (LayoutInflater) fragment.hostContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = li.inflate(R.layout.toast_custom,
                            null);

                    Toast toast = FormHelper.customToast(fragment.hostContext, layout);
                    TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(text, "به کالری مجاز شما اضافه شد", toast, Toast.LENGTH_SHORT);
                    fragment.infoDialog.dismiss();
                } else {
                    LayoutInflater li = (LayoutInflater) fragment.hostContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = li.inflate(R.layout.toast_custom_deny,
                            null);

                    Toast toast = FormHelper.customToast(fragment.hostContext, layout);
                    TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(text, "لطفا اطلاعات را کامل وارد کنید", toast, Toast.LENGTH_SHORT);
                }

                break;
            case 3:
                // Requires weightInput, which is bound to the name field, and repsInput to be
                // non-empty, and all five numeric fields to pass isValidInput; any failure shows a
                // deny toast and breaks before anything is written, leaving the sheet open.
                if (fragment.weightInput.length() <= 0 || fragment.repsInput.length() <= 0 || !WorkoutFragment.isValidInput(fragment, "datNdare", fragment.setsInput.getText().toString()) || !WorkoutFragment.isValidInput(fragment, "datNdare", fragment.restInput.getText().toString()) || !WorkoutFragment.isValidInput(fragment, "datNdare", fragment.distanceInput.getText().toString()) || !WorkoutFragment.isValidInput(fragment, "datNdare", fragment.speedInput.getText().toString()) || !WorkoutFragment.isValidInput(fragment, "datNdare", fragment.repsInput.getText().toString())) {
                    LayoutInflater li = (LayoutInflater) fragment.hostContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = li.inflate(R.layout.toast_custom_deny,
                            null);

                    Toast toast = FormHelper.customToast(fragment.hostContext, layout);
                    TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(text, "لطفا اطلاعات را کامل و درست وارد کنید", toast, Toast.LENGTH_SHORT);
                    break;
                }

                // Spinner positions start at 0 while the stored category starts at 1, so the first
                // of the twelve entries set in action 7 is saved as "1" and the last as "12".
                int newSpinnerValue = fragment.measureSpinner.getSelectedItemPosition() + 1;
                String normalValue = fragment.repsInput.getText().toString();

                // Each range defaults to the repsInput text and is replaced by its own field only
                // when that field is neither "" nor "0". Example: sets "0" and reps "120" give
                // range_1 "120".
                String range1 = normalValue;
                String range2 = normalValue;
                String range3 = normalValue;
                String range4 = normalValue;

                if (!FormHelper.textEquals(fragment.setsInput, "") && !FormHelper.textEquals(fragment.setsInput, "0")) {
                    range1 = fragment.setsInput.getText().toString();
                }

                if (!FormHelper.textEquals(fragment.restInput, "") && !FormHelper.textEquals(fragment.restInput, "0")) {
                    range2 = fragment.restInput.getText().toString();
                }

                if (!FormHelper.textEquals(fragment.distanceInput, "") && !FormHelper.textEquals(fragment.distanceInput, "0")) {
                    range3 = fragment.distanceInput.getText().toString();
                }

                if (!FormHelper.textEquals(fragment.speedInput, "") && !FormHelper.textEquals(fragment.speedInput, "0")) {
                    range4 = fragment.speedInput.getText().toString();
                }

                ContentValues values = new ContentValues();
                values.put("name", fragment.weightInput.getText().toString());
                values.put("category", String.valueOf(newSpinnerValue));
                values.put("bookmark", "0");
                values.put("range_1", range1);
                values.put("range_2", range2);
                values.put("range_3", range3);
                values.put("range_4", range4);
                values.put("other_name", "100");
                // SQLiteDatabase.insert returns the new row id, or -1 on error; the value is
                // narrowed to int and becomes the in-memory item's id.
                long toStudyIds = fragment.workoutDatabase.getWritableDatabase().insert("workout_table", null, values);
                // The in-memory copy maps columns to fields to match the row just written:
                // bookmark to liked, range_1 through range_4 to description, amount, unit and
                // measurement, and other_name to source.
                WorkoutItem testItemText = new WorkoutItem();
                testItemText.id = (int) toStudyIds;
                testItemText.name = fragment.weightInput.getText().toString();
                testItemText.category = String.valueOf(newSpinnerValue);
                testItemText.liked = "0";
                testItemText.description = range1;
                testItemText.amount = range2;
                testItemText.unit = range3;
                testItemText.measurement = range4;
                testItemText.source = "100";
                // Adding to allWorkouts and savedItems keeps the in-memory lists in step with the
                // table before filterWorkouts switches to the new item's category.
                fragment.allWorkouts.add(testItemText);
                fragment.savedItems.add(fragment.weightInput.getText().toString());

                WorkoutFragment.filterWorkouts(fragment, newSpinnerValue + "");

                ArrayAdapter<String> ArrayAdapter1 = new ArrayAdapter<>(fragment.hostContext, android.R.layout.simple_list_item_1, fragment.savedItems);

                // The sheet closes after the insert, as its close icon (case 4) closes it.
                fragment.confirmDialog.dismiss();
                break;
            case 4:
                fragment.confirmDialog.dismiss();
                break;
            case 5:
                fragment.searchInput.setCursorVisible(true);
                break;
            case 6:
                fragment.dialog.dismiss();
                break;
            case 7:
                // Each click replaces confirmDialog with a new dialog and rebinds the input fields
                // to its views, so actions 3 and 4 act on the sheet opened most recently here.
                fragment.confirmDialog = new r6.e_2(fragment.hostContext);
                fragment.confirmDialog.setContentView(R.layout.fragment_bottom_sheet_add_workout);
                View bSheetView2 = fragment.r().inflate(R.layout.fragment_bottom_sheet_add_workout, null);
                // As with the free-entry sheet, the layout set by id is replaced by this inflated
                // copy, whose parent exists for the transparent background only after this call.
                fragment.confirmDialog.setContentView(bSheetView2);
                fragment.setsInput = fragment.confirmDialog.findViewById(R.id.edt_fragment_addworkout_59);
                fragment.restInput = fragment.confirmDialog.findViewById(R.id.edt_fragment_addworkout_70);
                fragment.distanceInput = fragment.confirmDialog.findViewById(R.id.edt_fragment_addworkout_81);
                fragment.speedInput = fragment.confirmDialog.findViewById(R.id.edt_fragment_addworkout_more93);
                TextView TextView3 = fragment.confirmDialog.findViewById(R.id.txt_fragment_addworkout_name);
                fragment.weightInput = fragment.confirmDialog.findViewById(R.id.edt_fragment_addworkout_name);
                fragment.measureSpinner = fragment.confirmDialog.findViewById(R.id.sp_fragment_addworkout_category);
                fragment.repsInput = fragment.confirmDialog.findViewById(R.id.edt_fragment_addworkout_calery);
                fragment.cancelButton = fragment.confirmDialog.findViewById(R.id.btn_fragment_bottom_addfood_sabt);
                ImageView omitBtn = fragment.confirmDialog.findViewById(R.id.img_btmsht_addworkout_close);
                // Twelve labels fill the spinner; their positions 0 to 11 become categories 1 to
                // 12 when action 3 saves.
                ArrayList<String> uomList = new ArrayList<>();
                uomList.add("دوچرخه");
                uomList.add("ورزش");
                uomList.add("رقص");
                uomList.add("دویدن");
                uomList.add("قدم زدن");
                uomList.add("فعالیت خانه");
                uomList.add("شغل");
                uomList.add("حمل و نقل");
                uomList.add("استراحت");
                uomList.add(" مذهبی");
                uomList.add("موزیک ");
                uomList.add(" ماهیگیری");

                ArrayAdapter<String> ArrayAdapter2 = new ArrayAdapter<>(fragment.hostContext, android.R.layout.simple_spinner_item, uomList);

                ArrayAdapter2.setDropDownViewResource(R.layout.spinner_workout_categori);
                fragment.measureSpinner.setAdapter(ArrayAdapter2);
                // cancelButton submits: it carries action 3, which validates and inserts, while
                // the close icon gets action 4.
                fragment.cancelButton.setOnClickListener(new WorkoutClickListener(fragment, 3));
                omitBtn.setOnClickListener(new WorkoutClickListener(fragment, 4));
                View parentView = (View) bSheetView2.getParent();
                parentView.setBackgroundColor(fragment.v().getColor(android.R.color.transparent));
                fragment.confirmDialog.show();
                break;
            case 8:
                // Action 8 and the default branch select the likes and favorite tabs and filter
                // with the fixed queries "13" and "14".
                WorkoutFragment.selectTab(fragment, fragment.likesTab, fragment.likesTabText);
                WorkoutFragment.filterWorkouts(fragment, "13");
                break;
            default:
                WorkoutFragment.selectTab(fragment, fragment.favoriteTab, fragment.favoriteTabText);
                WorkoutFragment.filterWorkouts(fragment, "14");
                break;
        }
    }
}
