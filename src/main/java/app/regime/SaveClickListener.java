package app.regime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import com.google.android.material.datepicker.f_2;
import r6.e_2;
import app.async.ViewStateHelper;

// Saves the edited amount, shows a result toast and closes the dialog on success.
public final class SaveClickListener implements View.OnClickListener {

    public final int mode;
    public final Regime_getdata regime;
    public final EditText valueInput;
    public final e_2 dialog;

    public SaveClickListener(Regime_getdata regime, EditText valueInput, e_2 dialog, int mode) {
        this.mode = mode;
        this.regime = regime;
        this.valueInput = valueInput;
        this.dialog = dialog;
    }

    /**
     * Mode 0 updates the user food row and then the nutrition row; any other mode updates only the
     * nutrition row. Empty input and input rejected by applyAmount each show a deny toast and
     * leave the dialog open.
     */
    @Override
    public void onClick(View view) {
        Regime_getdata r = regime;
        switch (mode) {
            default:

                // The check runs on untrimmed text, so whitespace-only input passes it and reaches
                // isNumber as an empty string.
                if (!valueInput.getText().toString().isEmpty()) {
                    if (Regime_getdata.isNumber(r, valueInput.getText().toString().toString().trim())) {
                        // With no nutrition entry nothing is saved, no toast appears and the
                        // dialog stays open.
                        if (!r.bottomSheetNutritionList.isEmpty()) {

                            // Sodium is divided by 1000 before storing, for example 2300 becomes
                            // 2.3; every other value is passed unchanged. mealId is passed both
                            // after id and as the last argument.
                            r.nutritionDb.updateNutrition(r.bottomSheetNutritionList.get(0).calories, r.bottomSheetNutritionList.get(0).protein, r.bottomSheetNutritionList.get(0).fat, r.bottomSheetNutritionList.get(0).carbohydrate, r.bottomSheetNutritionList.get(0).fiber, r.bottomSheetNutritionList.get(0).sugar, r.bottomSheetNutritionList.get(0).sodium / 1000f, r.bottomSheetNutritionList.get(0).potassium, r.bottomSheetNutritionList.get(0).calcium, r.bottomSheetNutritionList.get(0).iron, r.bottomSheetNutritionList.get(0).magnesium, r.bottomSheetNutritionList.get(0).phosphorus, r.bottomSheetNutritionList.get(0).zinc, r.bottomSheetNutritionList.get(0).copper, r.bottomSheetNutritionList.get(0).manganese, r.bottomSheetNutritionList.get(0).selenium, r.bottomSheetNutritionList.get(0).vitaminA, r.bottomSheetNutritionList.get(0).vitaminC, r.bottomSheetNutritionList.get(0).vitaminD, r.bottomSheetNutritionList.get(0).vitaminE, r.bottomSheetNutritionList.get(0).vitaminK, r.bottomSheetNutritionList.get(0).thiamin, r.bottomSheetNutritionList.get(0).riboflavin, r.bottomSheetNutritionList.get(0).niacin, r.bottomSheetNutritionList.get(0).vitaminB6, r.bottomSheetNutritionList.get(0).folate, r.bottomSheetNutritionList.get(0).vitaminB12, r.bottomSheetNutritionList.get(0).cholesterol, r.bottomSheetNutritionList.get(0).saturatedFat, r.bottomSheetNutritionList.get(0).transFat, r.bottomSheetNutritionList.get(0).id, r.bottomSheetNutritionList.get(0).mealId, r.bottomSheetNutritionList.get(0).unitId, r.bottomSheetNutritionList.get(0).amount, r.bottomSheetNutritionList.get(0).mealId);

                            LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            View toastRoot11 = inflater11.inflate(R.layout.toast_custom, null);
                            Toast toast11 = new Toast(r);
                            toast11.setView(toastRoot11);
                            f_2.o((TextView) toast11.getView().findViewById(R.id.txt_customToast), "با موفقیت ویرایش شد", toast11, Toast.LENGTH_SHORT);
                            // The list is refreshed for the selected meal before the dialog
                            // closes, and only after a successful update.
                            r.selectMeal(r.selectedMeal);
                            dialog.dismiss();

                        }

                    } else {
                        LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View toastRoot = inflater11.inflate(R.layout.toast_custom_deny, null);
                        Toast toast1 = new Toast(r);
                        toast1.setView(toastRoot);
                        f_2.o((TextView) toast1.getView().findViewById(R.id.txt_customToastDeny), "مقدار کم تر از یک را به شکل 0.10 وارد کنید", toast1, Toast.LENGTH_SHORT);
                    }
                } else {
                    LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View toastRoot11 = inflater11.inflate(R.layout.toast_custom_deny, null);
                    Toast toast112 = new Toast(r);
                    toast112.setView(toastRoot11);
                    f_2.o((TextView) toast112.getView().findViewById(R.id.txt_customToastDeny), "لطفا یک مقدار وارد کنید", toast112, Toast.LENGTH_SHORT);
                }

                break;
            // Placing default first does not matter; mode 0 still lands here.
            case 0:

                // As in the other branch, the length is checked before trimming.
                if (ViewStateHelper.getTextLength(valueInput) > 0) {

                    if (Regime_getdata.isNumber(r, valueInput.getText().toString().toString().trim())) {

                        // The user row is written first. If the nutrition list is then empty, that
                        // change stays without a toast, a refresh or a dismiss.
                        if(r.bottomSheetUsersList.size()>0) {
                            r.usersDb.updateUserFood(r.bottomSheetUsersList.get(0).id + "", r.bottomSheetUsersList.get(0).foodId, r.bottomSheetUsersList.get(0).foodName, r.bottomSheetUsersList.get(0).gramEat, r.bottomSheetUsersList.get(0).unitName, r.bottomSheetUsersList.get(0).date);

                            if (r.bottomSheetNutritionList.size() > 0) {


                                // This matches the other branch's call, except that 0 is passed
                                // where that branch passes mealId after id.
                                r.nutritionDb.updateNutrition(

                                        r.bottomSheetNutritionList.get(0).calories, r.bottomSheetNutritionList.get(0).protein, r.bottomSheetNutritionList.get(0).fat, r.bottomSheetNutritionList.get(0).carbohydrate, r.bottomSheetNutritionList.get(0).fiber, r.bottomSheetNutritionList.get(0).sugar, r.bottomSheetNutritionList.get(0).sodium / 1000f, r.bottomSheetNutritionList.get(0).potassium, r.bottomSheetNutritionList.get(0).calcium, r.bottomSheetNutritionList.get(0).iron, r.bottomSheetNutritionList.get(0).magnesium, r.bottomSheetNutritionList.get(0).phosphorus, r.bottomSheetNutritionList.get(0).zinc, r.bottomSheetNutritionList.get(0).copper, r.bottomSheetNutritionList.get(0).manganese, r.bottomSheetNutritionList.get(0).selenium, r.bottomSheetNutritionList.get(0).vitaminA, r.bottomSheetNutritionList.get(0).vitaminC, r.bottomSheetNutritionList.get(0).vitaminD, r.bottomSheetNutritionList.get(0).vitaminE, r.bottomSheetNutritionList.get(0).vitaminK, r.bottomSheetNutritionList.get(0).thiamin, r.bottomSheetNutritionList.get(0).riboflavin, r.bottomSheetNutritionList.get(0).niacin, r.bottomSheetNutritionList.get(0).vitaminB6, r.bottomSheetNutritionList.get(0).folate, r.bottomSheetNutritionList.get(0).vitaminB12, r.bottomSheetNutritionList.get(0).cholesterol, r.bottomSheetNutritionList.get(0).saturatedFat, r.bottomSheetNutritionList.get(0).transFat, r.bottomSheetNutritionList.get(0).id, 0, r.bottomSheetNutritionList.get(0).unitId, r.bottomSheetNutritionList.get(0).amount, r.bottomSheetNutritionList.get(0).mealId);



                                LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                View toastRoot11 = inflater11.inflate(R.layout.toast_custom, null);
                                Toast toast11 = new Toast(r);
                                toast11.setView(toastRoot11);
                                f_2.o((TextView) toast11.getView().findViewById(R.id.txt_customToast), "با موفقیت ویرایش شد", toast11, Toast.LENGTH_SHORT);
                                r.selectMeal(r.selectedMeal);
                                dialog.dismiss();
                            }
                        }
                    } else {
                        LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View toastRoot = inflater11.inflate(R.layout.toast_custom_deny, null);
                        Toast toast1 = new Toast(r);
                        toast1.setView(toastRoot);
                        f_2.o((TextView) toast1.getView().findViewById(R.id.txt_customToastDeny), "مقدار کم تر از یک را به شکل 0.10 وارد کنید", toast1, Toast.LENGTH_SHORT);
                    }


                } else {
                    LayoutInflater inflater11 = (LayoutInflater) r.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View toastRoot11 = inflater11.inflate(R.layout.toast_custom_deny, null);
                    Toast toast112 = new Toast(r);
                    toast112.setView(toastRoot11);
                    f_2.o((TextView) toast112.getView().findViewById(R.id.txt_customToastDeny), "لطفا یک مقدار وارد کنید", toast112, Toast.LENGTH_SHORT);

                }


                break;

        }


    }
}
