/*
 * Routes clicks on the LorronixFragment profile form by caseId. Cases 0–4 highlight one of five
 * activity levels and store 1–5 in activityLevelSelection. Case 5 closes the bottom sheet, cases
 * 6–11 open the edit sheet for one field, and case 12 validates the form and creates a new user.
 * Any other caseId hands control to the MyProfile host. Creation writes in a fixed order: existing
 * profiles through dbHelper, one weight row each through profileDb, then the new user and its
 * nutrient values through dbHelper.
 */
package app.lorronix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.dispatch.CalorieCalculator;
import storage.Prefs;
import model.WeightRecord2;

public final class FormClickListener implements View.OnClickListener {
    /**
     * Fixed per view at construction; it selects exactly one branch of onClick.
     */
    public final int caseId;
    public final LorronixFragment fragment;

    public FormClickListener(LorronixFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
                // Each level case passes its own layout and two text views to highlightLevel and
                // stores a 1-based level, so caseId 0 stores 1 and caseId 4 stores 5.
                fragment.highlightLevel(fragment.veryWeakLevelLayout, fragment.veryWeakText1, fragment.veryWeakText2);
                fragment.activityLevelSelection = 1;
                break;
            case 1:
                fragment.highlightLevel(fragment.weakLevelLayout, fragment.weakText1, fragment.weakText2);
                fragment.activityLevelSelection = 2;
                break;
            case 2:
                fragment.highlightLevel(fragment.middleLevelLayout, fragment.middleText1, fragment.middleText2);
                fragment.activityLevelSelection = 3;
                break;
            case 3:
                fragment.highlightLevel(fragment.strongLevelLayout, fragment.strongText1, fragment.strongText2);
                fragment.activityLevelSelection = 4;
                break;
            case 4:
                fragment.highlightLevel(fragment.veryStrongLevelLayout, fragment.veryStrongText1, fragment.veryStrongText2);
                fragment.activityLevelSelection = 5;
                break;
            case 5:
                // Closes the sheet without saving anything.
                fragment.bottomSheetDialog.dismiss();
                break;
            case 6:
            {
                // Cases 6–11 differ only in the label string handed to showEditSheet, which
                // selects the field the sheet edits.
                LorronixFragment.showEditSheet(fragment, "نام");
                break;
            }
            case 7:
            {
                LorronixFragment.showEditSheet(fragment, "جنسیت");
                break;
            }
            case 8:
            {
                LorronixFragment.showEditSheet(fragment, "سن");
                break;
            }
            case 9:
            {
                LorronixFragment.showEditSheet(fragment, "قد");
                break;
            }
            case 10:
            {
                LorronixFragment.showEditSheet(fragment, "فعالیت");
                break;
            }
            case 11:
            {
                LorronixFragment.showEditSheet(fragment, "وزن");
                break;
            }
            case 12:
            {
                //validation and calculation
                if (fragment.nameText.getText().toString().equals("")) {
                    // The checks run in a fixed order: name, weight, activity, age, gender,
                    // height. The first one that fails shows its deny toast from
                    // toast_custom_deny, and the rest are skipped.
                    Context context = fragment.context;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormHelper.customToast(context, denyLayout);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(textView, "لطفا نام را وارد کنید", toast, Toast.LENGTH_SHORT);
                } else {
                    // This check, like the age, gender and height checks below, needs two things
                    // at once: the text must be empty and LorronixFragment.isNumeric must accept
                    // it. The name and activity checks test emptiness alone.
                    if (fragment.weightText.getText().toString().equals("") && LorronixFragment.isNumeric(fragment, fragment.weightText.getText().toString())) {
                        Context context = fragment.context;
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = FormHelper.customToast(context, denyLayout);
                        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textView, "لطفا وزن را وارد کنید", toast, Toast.LENGTH_SHORT);
                    } else {
                        // Activity is tested by the shown text, not by activityLevelSelection.
                        if (fragment.activityText.getText().toString().equals("")) {
                            Context context = fragment.context;
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                            Toast toast = FormHelper.customToast(context, denyLayout);
                            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(textView, "لطفا فعالیت را تعیین کنید", toast, Toast.LENGTH_SHORT);
                        } else {
                            // Same two-part condition as the weight check.
                            if (fragment.ageText.getText().toString().equals("") && LorronixFragment.isNumeric(fragment, fragment.ageText.getText().toString())) {
                                Context context = fragment.context;
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = FormHelper.customToast(context, denyLayout);
                                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                FormHelper.showToast(textView, "لطفا سن را تعیین کنید", toast, Toast.LENGTH_SHORT);
                            } else {
                                // Same two-part condition as the weight check.
                                if (fragment.genderText.getText().toString().equals("") && LorronixFragment.isNumeric(fragment, fragment.genderText.getText().toString())) {
                                    Context context = fragment.context;
                                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = FormHelper.customToast(context, denyLayout);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    FormHelper.showToast(textView, "لطفا جنسیت را تعیین کنید", toast, Toast.LENGTH_SHORT);
                                } else {
                                    // Same two-part condition as the weight check; passing it
                                    // means every field check has passed.
                                    if (fragment.heightText.getText().toString().equals("") && LorronixFragment.isNumeric(fragment, fragment.heightText.getText().toString())) {
                                        Context context = fragment.context;
                                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                                        Toast toast = FormHelper.customToast(context, denyLayout);
                                        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                        FormHelper.showToast(textView, "لطفا قد را وارد کنید", toast, Toast.LENGTH_SHORT);
                                    } else {
                                        //Data is OK
                                        /* Before Insertion check for duplicate names ------ */
                                        boolean insert = true;
                                        // The loop does not stop at the first match. Any record
                                        // whose name equals selectedLorronix.name sets insert to
                                        // false and blocks the creation step below.
                                        for (int i = 0; i < fragment.lorronixRecords.size(); i++) {
                                            // Compared with String.equals against
                                            // selectedLorronix.name, not the nameText field, and
                                            // case-sensitively, so "Ali" and "ali" do not count as
                                            // duplicates.
                                            if (fragment.lorronixRecords.get(i).name.equals(fragment.selectedLorronix.name)) {
                                                insert = false;
                                            }
                                        }
                                        // With no duplicate, every existing profile is rewritten
                                        // with its own stored values, except the seventh argument,
                                        // which is forced to 0. This happens before the new user
                                        // is created below.
                                        if (insert) {
                                            /* Update the existing profiles ----- */
                                            for (int i = 0; i < fragment.lorronixRecords.size(); i++) {
                                                // Each profile is written back by its own id, so
                                                // running this twice gives the same rows.
                                                fragment.dbHelper.updateUserProfile(fragment.lorronixRecords.get(i).id, fragment.lorronixRecords.get(i).name,
                                                        fragment.lorronixRecords.get(i).jensiyat, fragment.lorronixRecords.get(i).age, fragment.lorronixRecords.get(i).weight,
                                                        fragment.lorronixRecords.get(i).height, 0, fragment.lorronixRecords.get(i).doreKamar, fragment.lorronixRecords.get(i).doreBasan,
                                                        fragment.lorronixRecords.get(i).doreRan, fragment.lorronixRecords.get(i).doreBazo, fragment.lorronixRecords.get(i).doreGardan
                                                        , fragment.lorronixRecords.get(i).reng);
                                                /* Add a record for this profile ------ */
                                                fragment.lorronixHelper = new WeightRecord2();
                                                // A fresh WeightRecord2 is built on each pass so
                                                // that inserted rows never share one object.
                                                // lorronixHelper ends up holding the last one.
                                                fragment.lorronixHelper.userId = fragment.lorronixRecords.get(i).id;
                                                // time is read from Prefs under the key "time", and
                                                // day from getSessionKey, on every pass.
                                                fragment.lorronixHelper.time = Prefs.get("time");
                                                fragment.lorronixHelper.day = fragment.getSessionKey();
                                                fragment.lorronixHelper.weight = fragment.lorronixRecords.get(i).weight;
                                                // The field names differ between the two records:
                                                // doreSine takes doreGardan and doreShekam takes
                                                // doreKamar, while doreRan, doreBasan and doreBazo
                                                // copy across by name.
                                                fragment.lorronixHelper.doreSine = fragment.lorronixRecords.get(i).doreGardan;
                                                fragment.lorronixHelper.doreShekam = fragment.lorronixRecords.get(i).doreKamar;
                                                fragment.lorronixHelper.doreRan = fragment.lorronixRecords.get(i).doreRan;
                                                fragment.lorronixHelper.doreBasan = fragment.lorronixRecords.get(i).doreBasan;
                                                fragment.lorronixHelper.doreBazo = fragment.lorronixRecords.get(i).doreBazo;
                                                // One weight row is added per existing profile, so
                                                // with three stored profiles this loop inserts three
                                                // rows.
                                                fragment.profileDb.insertWeight(fragment.lorronixHelper);
                                            }
                                        } else {
                                            // Duplicate path: nothing is written, and the creation
                                            // step below is skipped because insert is false.
                                            Context context = fragment.context;
                                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View denyLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                                            Toast toast = FormHelper.customToast(context, denyLayout);
                                            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                            FormHelper.showToast(textView, "نام وارد شده تکراری است", toast, Toast.LENGTH_SHORT);
                                        }
                                        /* No duplicate name: create the new user */
                                        if (insert) {
                                            // the weight category is computed from the whole-number weight
                                            int weightValue = (int) fragment.selectedLorronix.weight;
                                            // The fourth-from-last argument is a category taken
                                            // from the truncated weight: up to 60 gives 1, 61–75
                                            // gives 2, 76–92 gives 3, and 93 or more gives 4. For
                                            // example, 92.9 truncates to 92 and gives 3, while
                                            // 93.0 gives 4. Gender comes from genderSelection,
                                            // which SelectionClickListener sets to 0 or 1.
                                            long m = fragment.dbHelper.createUser(fragment.selectedLorronix.name, "khali", "khali",
                                                    fragment.genderSelection, fragment.selectedLorronix.age, fragment.selectedLorronix.weight,
                                                    fragment.selectedLorronix.height, weightValue <= 60 ? 1 :
                                                            (weightValue > 60 && weightValue <= 75) ? 2 :
                                                                    (weightValue > 75 && weightValue < 93) ? 3 : (weightValue >= 93 ? 4 : 0),
                                                    0, fragment.selectedLorronix.activity);
                                            // A result of -1 ends the case quietly, with no
                                            // nutrients written and no toast. Any other result is
                                            // used as the new row id, cast to int for
                                            // updateNutrients.
                                            if (m != -1) {
                                                /* Calculation ------ */
                                                CalorieCalculator computed = new CalorieCalculator(fragment.selectedLorronix.jensiyat, fragment.selectedLorronix.weight, fragment.selectedLorronix.height, fragment.selectedLorronix.age, fragment.selectedLorronix.activity, fragment.selectedLorronix.shirdehi);
                                                //store the computed values for the new record
                                                fragment.dbHelper.updateNutrients((int) m, computed.sugarGrams(), computed.carbGrams(), computed.vitaminDose(), computed.fatGrams(), computed.fiberGrams(), computed.proteinGrams());
                                                // The success toast reuses the variable name
                                                // denyLayout but inflates the normal toast_custom
                                                // layout and its txt_customToast view.
                                                Context context = fragment.context;
                                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                View denyLayout = inflater.inflate(R.layout.toast_custom, null);
                                                Toast toast = FormHelper.customToast(context, denyLayout);
                                                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                                                FormHelper.showToast(textView, "ثبت کاربر جدید با موفقیت انجام شد", toast, Toast.LENGTH_SHORT);
                                                // These three steps run only after a successful
                                                // create, so a failed create leaves isNewLorronix,
                                                // the loaded list and addButton as they were.
                                                fragment.isNewLorronix = false;
                                                fragment.loadKarbars();
                                                fragment.addButton.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every case-12 path ends here, whether it failed validation, found a duplicate or
                // created a user.
                break;
            }
            // Any caseId above 12 or below 0 lands here and asks the MyProfile host to handle
            // "ProfileFragment"; secondaryProfile must be a MyProfile or the cast fails.
            default:
            {
                ((MyProfile) fragment.secondaryProfile).handleFragmentAction("ProfileFragment");
            }
        }
    }
}
