/*
 * Handles the save button of an edit dialog. It checks that the amount field is non-empty and
 * passes isNumber, then writes the first loaded record back through localDb.updateFood; mode 0
 * also first updates the first diet entry through dietDb. A successful write shows a custom
 * success toast, refreshes the selected meal and dismisses the dialog. A failed check shows a deny
 * toast and leaves the dialog open. The typed amount is only validated here: the values written
 * come from the records and dietEntries lists already held by the screen.
 */
package app.regime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import com.google.android.material.datepicker.FormHelper;
import r6.e_2;
import app.async.ViewStateHelper;

// Saves the edited amount, shows a result toast and closes the dialog on success.
public final class SaveClickListener implements View.OnClickListener {

    /**
     * 0 updates both the diet entry and the food record; any other value updates only the food
     * record.
     */
    public final int mode;
    public final Regime_getdata regime;
    public final EditText valueInput;
    /**
     * Dismissed only after a write succeeds, so the user can correct the input after a deny toast.
     */
    public final e_2 dialog;

    public SaveClickListener(Regime_getdata regime, EditText valueInput, e_2 dialog, int mode) {
        this.mode = mode;
        this.regime = regime;
        this.valueInput = valueInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Regime_getdata r = regime;
        switch (mode) {
            // The default label comes before case 0, but switch order has no effect: every mode
            // except 0 lands here.
            default:

                // The check runs on untrimmed text, so whitespace-only input passes it and reaches
                // isNumber as an empty string.
                if (!valueInput.getText().toString().isEmpty()) {
                    if (Regime_getdata.isNumber(r, valueInput.getText().toString().toString().trim())) {
                        // With no loaded record nothing is saved and no toast appears, so the
                        // dialog simply stays open.
                        if (!r.records.isEmpty()) {

                            // The salt column gets sodium divided by 1000, for example 2300 becomes
                            // 2.3; every other value is passed unchanged.
                            r.localDb.updateFood(r.records.get(0).foodname, r.records.get(0).meal, r.records.get(0).energy, r.records.get(0).protein, r.records.get(0).carb, r.records.get(0).fibr, r.records.get(0).fat, r.records.get(0).suger, r.records.get(0).sodium / 1000f, r.records.get(0).cholesterol, r.records.get(0).sodium, r.records.get(0).potassium, r.records.get(0).phosphorus, r.records.get(0).iron, r.records.get(0).calcium, r.records.get(0).magnesium, r.records.get(0).copper, r.records.get(0).zinc, r.records.get(0).selenium, r.records.get(0).vitamin_c, r.records.get(0).biotin, r.records.get(0).folic_acid, r.records.get(0).pantothenic_acid, r.records.get(0).b1, r.records.get(0).b2, r.records.get(0).b3, r.records.get(0).b6, r.records.get(0).b12, r.records.get(0).vitamin_a, r.records.get(0).vitamin_d, r.records.get(0).vitamin_e, r.records.get(0).vitamin_k, r.records.get(0).id, r.records.get(0).unitId, r.records.get(0).unitExplain, r.records.get(0).unitInGram + "", r.records.get(0).foodId);

                            // Builds the toast from the toast_custom layout. The findViewById id
                            // below must exist in that layout, or the TextView lookup returns
                            // null.
                            LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            View toastRoot11 = inflater11.inflate(R.layout.toast_custom, null);
                            Toast toast11 = new Toast(r);
                            toast11.setView(toastRoot11);
                            FormHelper.showToast((TextView) toast11.getView().findViewById(R.id.txt_customToast), "با موفقیت ویرایش شد", toast11, Toast.LENGTH_SHORT);
                            // Re-selecting the current meal reloads its contents after the write
                            // and before the dialog closes.
                            r.selectMeal(r.selectedMeal);
                            dialog.dismiss();

                        }

                    } else {
                        // Shown when isNumber rejects the trimmed text. The message asks for
                        // values below one in the 0.10 form.
                        LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View toastRoot = inflater11.inflate(R.layout.toast_custom_deny, null);
                        Toast toast1 = new Toast(r);
                        toast1.setView(toastRoot);
                        FormHelper.showToast((TextView) toast1.getView().findViewById(R.id.txt_customToastDeny), "مقدار کم تر از یک را به شکل 0.10 وارد کنید", toast1, Toast.LENGTH_SHORT);
                    }
                } else {
                    // The empty-field case uses the toast_custom_deny layout, whose text view is
                    // txt_customToastDeny.
                    LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View toastRoot11 = inflater11.inflate(R.layout.toast_custom_deny, null);
                    Toast toast112 = new Toast(r);
                    toast112.setView(toastRoot11);
                    FormHelper.showToast((TextView) toast112.getView().findViewById(R.id.txt_customToastDeny), "لطفا یک مقدار وارد کنید", toast112, Toast.LENGTH_SHORT);
                }

                break;
            case 0:

                // This branch measures the field through ViewStateHelper.getTextLength instead of
                // calling isEmpty directly.
                if (ViewStateHelper.getTextLength(valueInput) > 0) {

                    if (Regime_getdata.isNumber(r, valueInput.getText().toString().toString().trim())) {

                        if(r.dietEntries.size()>0) {
                            // The diet row id is passed as a string by appending "". The remaining
                            // arguments are the entry's stored values, not the typed text.
                            r.dietDb.updateFoodCalory(r.dietEntries.get(0).id + "", r.dietEntries.get(0).foodIds, r.dietEntries.get(0).foodNames, r.dietEntries.get(0).gramEat, r.dietEntries.get(0).vaheEat, r.dietEntries.get(0).calory);

                            // If dietEntries is non-empty but records is empty, the diet row is
                            // already updated, yet no toast shows and the dialog stays open.
                            if (r.records.size() > 0) {


                                // This matches the other branch's call.
                                r.localDb.updateFood(r.records.get(0).foodname, r.records.get(0).meal, r.records.get(0).energy, r.records.get(0).protein, r.records.get(0).carb, r.records.get(0).fibr, r.records.get(0).fat, r.records.get(0).suger, r.records.get(0).sodium / 1000f, r.records.get(0).cholesterol, r.records.get(0).sodium, r.records.get(0).potassium, r.records.get(0).phosphorus, r.records.get(0).iron, r.records.get(0).calcium, r.records.get(0).magnesium, r.records.get(0).copper, r.records.get(0).zinc, r.records.get(0).selenium, r.records.get(0).vitamin_c, r.records.get(0).biotin, r.records.get(0).folic_acid, r.records.get(0).pantothenic_acid, r.records.get(0).b1, r.records.get(0).b2, r.records.get(0).b3, r.records.get(0).b6, r.records.get(0).b12, r.records.get(0).vitamin_a, r.records.get(0).vitamin_d, r.records.get(0).vitamin_e, r.records.get(0).vitamin_k, r.records.get(0).id, r.records.get(0).unitId, r.records.get(0).unitExplain, r.records.get(0).unitInGram + "", r.records.get(0).foodId);



                                LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                View toastRoot11 = inflater11.inflate(R.layout.toast_custom, null);
                                Toast toast11 = new Toast(r);
                                toast11.setView(toastRoot11);
                                FormHelper.showToast((TextView) toast11.getView().findViewById(R.id.txt_customToast), "با موفقیت ویرایش شد", toast11, Toast.LENGTH_SHORT);
                                r.selectMeal(r.selectedMeal);
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Same numeric-format rejection as in the other branch, with the dialog
                        // left open.
                        LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View toastRoot = inflater11.inflate(R.layout.toast_custom_deny, null);
                        Toast toast1 = new Toast(r);
                        toast1.setView(toastRoot);
                        FormHelper.showToast((TextView) toast1.getView().findViewById(R.id.txt_customToastDeny), "مقدار کم تر از یک را به شکل 0.10 وارد کنید", toast1, Toast.LENGTH_SHORT);
                    }


                } else {
                    // Reached when getTextLength reports zero characters.
                    LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View toastRoot11 = inflater11.inflate(R.layout.toast_custom_deny, null);
                    Toast toast112 = new Toast(r);
                    toast112.setView(toastRoot11);
                    FormHelper.showToast((TextView) toast112.getView().findViewById(R.id.txt_customToastDeny), "لطفا یک مقدار وارد کنید", toast112, Toast.LENGTH_SHORT);

                }


                break;

        }


    }
}
