/*
 * Saves one food row when the bound view is clicked. First it works out a meal code from the
 * static BottomNavActivity.mealType, and for miyanvade entries also from three check boxes. It
 * then reads the name, macro inputs and salt from the host screen, adds the floats stored at
 * construction, and passes the row to insertFood. After a save it dismisses the sheet and shows a
 * success toast. A miyanvade entry with no box ticked only shows a deny toast and saves nothing.
 */
package app.food;

import app.regime.FoodFragment;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import app.goal.MainFragment;
import model.FoodItem;

/**
 * Click handler that saves the food entry shown in the bottom sheet. A mode of 0 reads from a
 * FoodEntryDialog and any other value reads from a FoodFragment. Both are reached through the
 * InputTextWatcher passed in as the watcher, and the floats go to insertFood unchanged.
 */
public final class ReservationClickListener implements View.OnClickListener {

    /**
     * The owner and holder are read through this watcher at click time, not when the listener is
     * built, so they must already be set when the user clicks.
     */
    public final TextWatcher watcher;
    /**
     * The float fields are fixed at construction and passed to insertFood untouched on every
     * click. valueF goes straight after the meal code, and valueG through valueZ, then valueA,
     * valueB and valueC follow the salt amount.
     */
    public final float valueA;
    public final float valueB;
    public final float valueC;
    public final float valueF;
    public final float valueG;
    public final float valueH;
    public final float valueI;
    public final float valueJ;
    public final float valueK;
    public final float valueL;
    public final float valueM;
    public final float valueN;
    public final float valueO;
    public final float valueP;
    public final float valueQ;
    public final float valueR;
    public final float valueS;
    public final float valueT;
    public final float valueU;
    public final float valueV;
    public final float valueW;
    public final float valueX;
    public final float valueY;
    public final float valueZ;
    /**
     * Only 0 selects the FoodEntryDialog path; every other value, negatives included, takes the
     * FoodFragment path.
     */
    public final int mode;

    /**
     * Parameter order is F through Z, then A, B, C, then the mode. insertFood receives the
     * floats in that same order, so a field's letter does not match its argument position.
     */
    public ReservationClickListener(TextWatcher watcherIn, float valueF, float valueG, float valueH, float valueI, float valueJ, float valueK, float valueL, float valueM, float valueN, float valueO, float valueP, float valueQ, float valueR, float valueS, float valueT, float valueU, float valueV, float valueW, float valueX, float valueY,
                                    float valueZ, float valueA, float valueB, float valueC, int modeIn) {
        this.mode = modeIn;
        this.watcher = watcherIn;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueK = valueK;
        this.valueL = valueL;
        this.valueM = valueM;
        this.valueN = valueN;
        this.valueO = valueO;
        this.valueP = valueP;
        this.valueQ = valueQ;
        this.valueR = valueR;
        this.valueS = valueS;
        this.valueT = valueT;
        this.valueU = valueU;
        this.valueV = valueV;
        this.valueW = valueW;
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    /**
     * Every branch returns right after its outcome, so a click ends in exactly one of three ways:
     * one saved row with a success toast, a deny toast alone, or an exception from a failed cast
     * or a null mealType.
     */
    @Override
    public final void onClick(View view) {
        // The watcher must be an InputTextWatcher whose owner is the host type for this
        // mode and whose holder is a FoodItem. Otherwise the casts below throw ClassCastException.
        TextWatcher textWatcher = this.watcher;
        // mode never changes after construction, so a listener always reads from the same kind of
        // host.
        switch (this.mode) {
            case 0:
                // Meal codes are breakfast 0, nahar 1, sham 2, and miyanvade 3, 4 or 5 depending
                // on the ticked box. Any other mealType leaves 0, the same code as breakfast.
                // mealType is static and must be set before a click, because a null value throws
                // NullPointerException at the first equals.
                int mealValue = 0;
                // typeChosen marks the miyanvade path and isChecked records whether one of its
                // boxes was ticked; together they choose between saving and denying.
                boolean typeChosen = false;
                boolean isChecked = false;

                // تعیین check وعده
                if (BottomNavActivity.mealType.equals("breakfast")) {
                } else if (BottomNavActivity.mealType.equals("nahar")) {
                    // For example, mealType "nahar" gives code 1 and skips the box checks, and the
                    // row is saved by the plain insert below.
                    mealValue = 1;
                } else if (BottomNavActivity.mealType.contains("miyanvade")) {
                    // This is tested with contains rather than equals, so any mealType holding
                    // miyanvade, such as "miyanvade2", takes this path.
                    typeChosen = true;
                    // Boxes are tested in breakfast, lunch, dinner order and the first ticked one
                    // wins, so with both lunch and dinner ticked the code is 4, not 5.
                    if (((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).breakfastCheck.isChecked()) {
                        isChecked = true;
                        mealValue = 3;
                    } else if (((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).lunchCheck.isChecked()) {
                        isChecked = true;
                        mealValue = 4;
                    } else if (((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).dinnerCheck.isChecked()) {
                        isChecked = true;
                        mealValue = 5;
                    }
                } else if (BottomNavActivity.mealType.equals("sham")) {
                    mealValue = 2;
                }


                // Only miyanvade entries need a ticked box. Other meal types skip this block and
                // are saved below without any check.
                if (typeChosen) {
                    // Salt is read as text and divided by 1000 before saving, so 250 is stored as
                    // 0.25. An empty salt field counts as 0. The same holds for every save in this
                    // method.
                    if (isChecked) {
                        ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).nutritionDb.insertFood(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).foodNameView.getText().toString(), ((FoodItem) ((InputTextWatcher) textWatcher).holder).categoryId, mealValue, valueF, FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).proteinInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).pureCarbInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).fiberInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).fatInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).sugarInput), FoodEntryDialog.parseFloatOrZero((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).saltInput.getText().toString()) / 1000, valueG, valueH, valueI, valueJ, valueK, valueL, valueM, valueN, valueO, valueP, valueQ, valueR, valueS, valueT, valueU, valueV, valueW, valueX, valueY, valueZ, valueA, valueB, valueC, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).activeUserId, MainFragment.todayDate, FoodEntryDialog.getCurrentTime((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner), "azad"
                                , ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).mealType, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).mealName, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).calorieValue, ((FoodItem) ((InputTextWatcher) textWatcher).holder).id);
                        // The success toast inflates toast_custom from the owner's context with no
                        // parent and puts its text in txt_customToast. On this path the toast is
                        // shown before the sheet is dismissed; the plain path below dismisses
                        // first.
                        Toast toast = FormHelper.customToast(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).context, ((LayoutInflater) ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                        String string = "با موفقیت ثبت شد";
                        FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToast), string, toast, Toast.LENGTH_SHORT);
                        ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).foodBottomSheet.dismiss();

                        // Returning here stops the plain insert below from writing a second row
                        // for the same click.
                        return;
                    }
                    // No row is written and the sheet stays open, so the user can tick a box and
                    // click again. The message goes into txt_customToastDeny of the
                    // toast_custom_deny layout.
                    Toast toast2 = FormHelper.customToast(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).context, ((LayoutInflater) ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast((TextView) toast2.getView().findViewById(R.id.txt_customToastDeny), "\u0644\u0637\u0641\u0627 \u0632\u0645\u0627\u0646 \u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0631\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f", toast2, Toast.LENGTH_SHORT);
                    return;
                }

                ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).nutritionDb.insertFood(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).foodNameView.getText().toString(), ((FoodItem) ((InputTextWatcher) textWatcher).holder).categoryId, mealValue, valueF, FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).proteinInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).pureCarbInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).fiberInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).fatInput), FormHelper.floatOf(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).sugarInput), FoodEntryDialog.parseFloatOrZero((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).saltInput.getText().toString()) / 1000, valueG, valueH, valueI, valueJ, valueK, valueL, valueM, valueN, valueO, valueP, valueQ, valueR, valueS, valueT, valueU, valueV, valueW, valueX, valueY, valueZ, valueA, valueB, valueC, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).activeUserId, MainFragment.todayDate, FoodEntryDialog.getCurrentTime((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner), "azad"

                        , ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).mealType, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).mealName, ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).calorieValue, ((FoodItem) ((InputTextWatcher) textWatcher).holder).id);


                ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).foodBottomSheet.dismiss();
                // This is the same success toast as above, built only after the dismiss call.
                Toast toast = FormHelper.customToast(((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).context, ((LayoutInflater) ((FoodEntryDialog) ((InputTextWatcher) textWatcher).owner).context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToast), "با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);


                return;
            // Every mode other than 0 lands here. The meal code rules match case 0, but the values
            // are read from a FoodFragment and saved through its adapterTitle instead of nutritionDb.
            default:
                // The meal code rules are the same as in case 0, but the three check boxes are
                // read from the FoodFragment owner.
                int mealValue2 = 0;
                boolean typeChosen2 = false;
                boolean isChecked2 = false;

                // تعیین check وعده
                if (BottomNavActivity.mealType.equals("breakfast")) {
                } else if (BottomNavActivity.mealType.equals("nahar")) {
                    mealValue2 = 1;
                } else if (BottomNavActivity.mealType.contains("miyanvade")) {
                    typeChosen2 = true;
                    if (((FoodFragment) ((InputTextWatcher) textWatcher).owner).breakfastCheck.isChecked()) {
                        isChecked2 = true;
                        mealValue2 = 3;
                    } else if (((FoodFragment) ((InputTextWatcher) textWatcher).owner).lunchCheck.isChecked()) {
                        isChecked2 = true;
                        mealValue2 = 4;
                    } else if (((FoodFragment) ((InputTextWatcher) textWatcher).owner).dinnerCheck.isChecked()) {
                        isChecked2 = true;
                        mealValue2 = 5;
                    }
                } else if (BottomNavActivity.mealType.equals("sham")) {
                    mealValue2 = 2;
                }



                // This path saves through the fragment's adapterTitle. In the slots where case 0
                // passes activeUserId and getCurrentTime, it passes lastFoodId and getSavedTime
                // instead.
                if (typeChosen2) {
                    if (isChecked2) {
                        ((FoodFragment) ((InputTextWatcher) textWatcher).owner).adapterTitle.insertFood(((FoodFragment) ((InputTextWatcher) textWatcher).owner).foodNameText.getText().toString(), ((FoodItem) ((InputTextWatcher) textWatcher).holder).categoryId, mealValue2, valueF, FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).proteinInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).pureCarbInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).fiberInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).fatInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).sugarInput), FoodFragment.parseFloatOrZero((FoodFragment) ((InputTextWatcher) textWatcher).owner, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).saltInput.getText().toString()) / 1000, valueG, valueH, valueI, valueJ, valueK, valueL, valueM, valueN, valueO, valueP, valueQ, valueR, valueS, valueT, valueU, valueV, valueW, valueX, valueY, valueZ, valueA, valueB, valueC, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).lastFoodId, MainFragment.todayDate, FoodFragment.getSavedTime((FoodFragment) ((InputTextWatcher) textWatcher).owner), "azad"

                                , ((FoodFragment) ((InputTextWatcher) textWatcher).owner).mealType, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).mealName, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).calorieValue, ((FoodItem) ((InputTextWatcher) textWatcher).holder).id);
                        // The toast is built from the fragment's context, inflated with no parent
                        // like the dialog path, and shown before the sheet is dismissed.
                        Toast toast3 = FormHelper.customToast(((FoodFragment) ((InputTextWatcher) textWatcher).owner).context, ((LayoutInflater) ((FoodFragment) ((InputTextWatcher) textWatcher).owner).context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                        String string = "با موفقیت ثبت شد";
                        FormHelper.showToast((TextView) toast3.getView().findViewById(R.id.txt_customToast), string, toast3, Toast.LENGTH_SHORT);
                        ((FoodFragment) ((InputTextWatcher) textWatcher).owner).foodBottomSheet.dismiss();

                        // Returning here keeps the plain insert below from running for a miyanvade
                        // entry.
                        return;
                    }
                    // As in case 0, nothing is saved and the sheet stays open until a box is
                    // ticked.
                    Toast toast4 = FormHelper.customToast(((FoodFragment) ((InputTextWatcher) textWatcher).owner).context, ((LayoutInflater) ((FoodFragment) ((InputTextWatcher) textWatcher).owner).context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast((TextView) toast4.getView().findViewById(R.id.txt_customToastDeny), "\u0644\u0637\u0641\u0627 \u0632\u0645\u0627\u0646 \u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0631\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f", toast4, Toast.LENGTH_SHORT);
                    return;
                }

                ((FoodFragment) ((InputTextWatcher) textWatcher).owner).adapterTitle.insertFood(((FoodFragment) ((InputTextWatcher) textWatcher).owner).foodNameText.getText().toString(), ((FoodItem) ((InputTextWatcher) textWatcher).holder).categoryId, mealValue2, valueF, FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).proteinInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).pureCarbInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).fiberInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).fatInput), FormHelper.floatOf(((FoodFragment) ((InputTextWatcher) textWatcher).owner).sugarInput), FoodFragment.parseFloatOrZero((FoodFragment) ((InputTextWatcher) textWatcher).owner, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).saltInput.getText().toString()) / 1000, valueG, valueH, valueI, valueJ, valueK, valueL, valueM, valueN, valueO, valueP, valueQ, valueR, valueS, valueT, valueU, valueV, valueW, valueX, valueY, valueZ, valueA, valueB, valueC, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).lastFoodId, MainFragment.todayDate, FoodFragment.getSavedTime((FoodFragment) ((InputTextWatcher) textWatcher).owner), "azad"

                        , ((FoodFragment) ((InputTextWatcher) textWatcher).owner).mealType, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).mealName, ((FoodFragment) ((InputTextWatcher) textWatcher).owner).calorieValue, ((FoodItem) ((InputTextWatcher) textWatcher).holder).id);


                ((FoodFragment) ((InputTextWatcher) textWatcher).owner).foodBottomSheet.dismiss();
                // On the plain path the sheet is dismissed first, then the toast_custom success
                // toast is shown.
                Toast toast5 = FormHelper.customToast(((FoodFragment) ((InputTextWatcher) textWatcher).owner).context, ((LayoutInflater) ((FoodFragment) ((InputTextWatcher) textWatcher).owner).context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                FormHelper.showToast((TextView) toast5.getView().findViewById(R.id.txt_customToast), "با موفقیت ثبت شد", toast5, Toast.LENGTH_SHORT);


                return;
        }
    }
}
