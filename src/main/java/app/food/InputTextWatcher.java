/*
 * Turns typing in an amount field into live feedback, in one of three modes picked by the kind
 * value. Kind 0 drives a FoodEntryDialog and any kind other than 0 or 1 drives a FoodFragment,
 * through updatePrice. Both food modes convert the entered amount to grams, scale each nutrient
 * field of the FoodItem by grams / 100, write the results into the owner's views, and rebuild the
 * submit listener so it carries those figures. Kind 1 drives the Type_Hadaf goal screen: it checks
 * a target number against the current weight of the first selected goal entry and writes a message
 * into a TextView. All shared state lives on the owner object, which is written on every
 * keystroke.
 */
package app.food;

import app.regime.FoodFragment;
import app.async.ViewStateHelper;
import app.converter.ClickDispatcher;
import app.workout2.ToastHelper;
import model.FoodItem;
import model.FoodUnit;
import model.UserProfile;
import compat.ColorHelper;
import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class InputTextWatcher implements TextWatcher {

    /**
     * Mode selector: 0 is the food dialog, 1 is the goal screen, and any other value is the food
     * fragment; onTextChanged branches on it once per call.
     */
    public final int kind;
    /**
     * Screen whose fields are read and written: a FoodEntryDialog, a Type_Hadaf or a FoodFragment,
     * depending on kind, cast at each use.
     */
    public final Object owner;
    /**
     * In the food modes, a position in the owner's measureLabels; in kind 1, which goal check runs
     * (0, 1 or 2).
     */
    public final int index;
    /**
     * The List of FoodUnit in the food modes, or the EditText holding the goal number in kind 1.
     */
    public final Object items;
    /**
     * The FoodItem whose nutrient strings are scaled in the food modes, or the TextView that
     * receives the goal message in kind 1.
     */
    public final Object holder;

    /**
     * Goal-screen watcher: kind is fixed to 1, so every text change runs the weight checks against
     * the given EditText and writes into weightView.
     */
    public InputTextWatcher(Type_Hadaf activity, EditText editText, int measureIndex, TextView weightView) {
        this.kind = 1;
        this.owner = activity;
        this.items = editText;
        this.index = measureIndex;
        this.holder = weightView;
    }

    /**
     * Kind 0 requires owner to be a FoodEntryDialog. Any kind other than 0 or 1 requires it to
     * be a FoodFragment. index points into the owner's measureLabels. When that label is not
     * grams, index must be at least 1 and index - 1 must be a valid position in units.
     */
    public InputTextWatcher(Object dialog, int measureIndex, List<FoodUnit> units, FoodItem food, int kind) {
        // Values are stored uncast, so an owner of the wrong type for the kind fails with
        // ClassCastException only on the first text change, not here.
        this.kind = kind;
        this.owner = dialog;
        this.index = measureIndex;
        this.items = units;
        this.holder = food;
    }

    /**
     * Food-fragment path: reads the fragment's measureInput rather than the changed text, so the
     * result always reflects the current field contents. It ends either with the green background
     * and fresh listeners, or with the grey background after a warning or a zero reset.
     */
    private void updatePrice() {
        FoodFragment fragment = (FoodFragment) owner;
        String value = fragment.measureInput.getText().toString();
        // Reset first so empty, invalid or non-positive input never leaves an older amount in
        // lastFoodValue for the fragment to use.
        fragment.lastFoodValue = 0.0f;
        Log.i("devvvvvv", "onTextChanged: " + FoodFragment.isValidNumber(fragment, value));
        // Empty text shows a zero-calorie label with no toast; non-empty text that fails
        // isValidNumber shows the "enter correctly" toast. Both cases fall through to the grey
        // background at the end.
        if (value.length() <= 0 || !FoodFragment.isValidNumber(fragment, value)) {
            if (value.length() > 0) {
                Context context = fragment.context;
                Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقدار مصرفی را درست وارد کنید", toast, Toast.LENGTH_SHORT);
            } else {
                fragment.calorieText.setText("0 کالری ");
            }
        } else if ((fragment.lastFoodValue = Float.parseFloat(value)) > 0.0f) {
            fragment.profileLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
            // Meal fields are cleared before either unit branch, so a grams entry with an empty
            // unit list keeps mealType 0 and an empty mealName.
            fragment.mealType = 0;
            fragment.mealName = "";
            fragment.calorieValue = 0.0f;
            List units = (List) this.items;
            // Any label other than the grams label means the amount is in a unit. With index 2 the
            // factor comes from units.get(1), and index 0 in this branch would throw
            // IndexOutOfBoundsException.
            if (!((String) fragment.measureLabels.get(this.index)).equals("گرم")) {
                // labels start with grams, so the unit list is one position behind
                fragment.lastFoodValue = Float.parseFloat(((FoodUnit) units.get(this.index - 1)).factor) * fragment.lastFoodValue;
                fragment.mealType = ((FoodUnit) units.get(this.index - 1)).unitId;
                StringBuilder sb = FormHelper.builderOf(value, " ");
                fragment.mealName = sb.append(((FoodUnit) units.get(this.index - 1)).nameFa).toString();
                // Example: typing 2 with a unit whose factor is "30" gives lastFoodValue 2 × 30 =
                // 60 grams, calorieValue 60 and mealType set to that unit's unitId.
                fragment.calorieValue = (int) fragment.lastFoodValue;
            } else {
                // In grams mode calorieValue holds the typed gram amount, not calories, which
                // matches the unit branch storing grams there too.
                fragment.calorieValue = Float.parseFloat(value);
                // With at least one unit, the grams amount is also described in the first unit, to
                // fill mealName and mealType.
                if (units.size() > 0) {
                    Float.parseFloat(((FoodItem) this.holder).totalCalorie);
                    float floatValue = Float.parseFloat(((FoodUnit) units.get(0)).factor);
                    String vaheedText;
                    // How many of the first unit the grams amount covers. With factor "100", 150
                    // grams gives 1.5: whole part 1, remainder 0.5.
                    float gramesConvert = fragment.lastFoodValue / floatValue;
                    String label = ((FoodUnit) units.get(0)).nameFa;
                    int primaryValue = (int) gramesConvert;
                    // Remainder bands: under 0.15 drops it, under 0.3 quarter, under 0.4 third,
                    // under 0.6 half, under 0.72 two thirds, under 0.85 three quarters, and 0.85
                    // or more rounds the whole part up. So 1.9 becomes 2 with no fraction.
                    float diff = gramesConvert - primaryValue;
                    // express the remainder as the nearest common fraction of the unit
                    if (diff < 0.15f) {
                        vaheedText = "";
                    } else if (diff < 0.3f) {
                        vaheedText = "یک چهارم";
                    } else if (diff < 0.4f) {
                        vaheedText = "یک سوم";
                    } else if (diff < 0.6f) {
                        vaheedText = "نصف";
                    } else if (diff < 0.72f) {
                        vaheedText = "دو سوم";
                    } else if (diff < 0.85f) {
                        vaheedText = "سه چهارم";
                    } else {
                        vaheedText = "";
                        primaryValue++;
                    }
                    // Only a fraction, such as 25 grams of a factor-100 unit (0.25), gives the
                    // quarter phrase followed by the unit name, with no leading zero.
                    if (primaryValue == 0 && !vaheedText.isEmpty()) {
                        Log.i("vaheeeeeeeeeeeed", "returnVahedInText: " + vaheedText + " " + label);
                        vaheedText = ViewStateHelper.appendTwo(new StringBuilder().append(vaheedText), " ", label);
                    } else if (vaheedText.isEmpty()) {
                        Log.i("vaheeeeeeeeeeeed", "returnVahedInText2: " + fragment.toPersianDigits(primaryValue) + " " + label);
                        // Nothing left after rounding, such as 10 grams of a factor-100 unit
                        // (0.1), gives the literal "hich" as mealName instead of a phrase.
                        if (primaryValue == 0) {
                            vaheedText = "hich";
                        } else {
                            vaheedText = ViewStateHelper.appendTwo(new StringBuilder().append(fragment.toPersianDigits(primaryValue)), " ", label);
                        }
                    } else {
                        // Whole part and fraction are joined with the Persian "and", so 1.5 units
                        // reads as the Persian digit for 1, "and", the half word, then the unit
                        // name.
                        Log.i("vaheeeeeeeeeeeed", "returnVahedInText3: " + fragment.toPersianDigits(primaryValue) + " و " + vaheedText + " " + label);
                        vaheedText = ViewStateHelper.appendTwo(new StringBuilder().append(fragment.toPersianDigits(primaryValue)).append(" و ").append(vaheedText), " ", label);
                    }
                    // This phrase overwrites any mealName, and mealType always becomes the first
                    // unit's id, whatever unit the user might later pick.
                    fragment.mealName = vaheedText;
                    fragment.mealType = ((FoodUnit) units.get(0)).unitId;
                }
            }
            // Every nutrient is the FoodItem string parsed as a float, times grams, over 100, so
            // the stored figures are per 100 grams. Example: fiber "4" at 60 grams gives 2.4. A
            // field that Float.parseFloat cannot read throws NumberFormatException and stops the
            // update.
            float fiberPrice = (Float.parseFloat(((FoodItem) this.holder).fiber) * fragment.lastFoodValue) / 100.0f;
            float fatPrice = (Float.parseFloat(((FoodItem) this.holder).totalFat) * fragment.lastFoodValue) / 100.0f;
            float carbsPrice = (Float.parseFloat(((FoodItem) this.holder).totalCarb) * fragment.lastFoodValue) / 100.0f;
            float proteinPrice = (Float.parseFloat(((FoodItem) this.holder).totalProtein) * fragment.lastFoodValue) / 100.0f;
            // Net carbohydrate is total carbohydrate minus fiber, both already scaled: 20 − 2.4 =
            // 17.6 at the figures above.
            float pureCarb = carbsPrice - fiberPrice;
            // Calories follow the same per-100 rule: totalCalorie "250" at 60 grams gives 150,
            // shown through roundTwoDecimals in calorieText.
            float totalCalory = (Float.parseFloat(((FoodItem) this.holder).totalCalorie) * fragment.lastFoodValue) / 100.0f;
            float saltPrice = (Float.parseFloat(((FoodItem) this.holder).sodium) * fragment.lastFoodValue) / 100.0f;
            float saturatedFat = (Float.parseFloat(((FoodItem) this.holder).saturatedFat) * fragment.lastFoodValue) / 100.0f;
            float unsaturatedFat = (Float.parseFloat(((FoodItem) this.holder).transFat) * fragment.lastFoodValue) / 100.0f;
            float sugarPrice = (Float.parseFloat(((FoodItem) this.holder).sugar) * fragment.lastFoodValue) / 100.0f;
            float cholesterol = (Float.parseFloat(((FoodItem) this.holder).cholesterol) * fragment.lastFoodValue) / 100.0f;
            float totalNaloPrice = (Float.parseFloat(((FoodItem) this.holder).sodium) * fragment.lastFoodValue) / 100.0f;
            float nutrientRPrice = (Float.parseFloat(((FoodItem) this.holder).potassium) * fragment.lastFoodValue) / 100.0f;
            float nutrientSPrice = (Float.parseFloat(((FoodItem) this.holder).phosphorus) * fragment.lastFoodValue) / 100.0f;
            float nutrientTPrice = (Float.parseFloat(((FoodItem) this.holder).iron) * fragment.lastFoodValue) / 100.0f;
            float nutrientUPrice = (Float.parseFloat(((FoodItem) this.holder).calcium) * fragment.lastFoodValue) / 100.0f;
            float nutrientVPrice = (Float.parseFloat(((FoodItem) this.holder).magnesium) * fragment.lastFoodValue) / 100.0f;
            float nutrientWPrice = (Float.parseFloat(((FoodItem) this.holder).copper) * fragment.lastFoodValue) / 100.0f;
            float nutrientXPrice = (Float.parseFloat(((FoodItem) this.holder).zinc) * fragment.lastFoodValue) / 100.0f;
            float secondSugarPrice = (Float.parseFloat(((FoodItem) this.holder).sugar) * fragment.lastFoodValue) / 100.0f;
            float nutrientZPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminC) * fragment.lastFoodValue) / 100.0f;
            float nutrientAPrice = (Float.parseFloat(((FoodItem) this.holder).biotin) * fragment.lastFoodValue) / 100.0f;
            float nutrientBPrice = (Float.parseFloat(((FoodItem) this.holder).folicAcid) * fragment.lastFoodValue) / 100.0f;
            float nutrientCPrice = (Float.parseFloat(((FoodItem) this.holder).pantothenicAcid) * fragment.lastFoodValue) / 100.0f;
            float nutrientDPrice = (Float.parseFloat(((FoodItem) this.holder).b1) * fragment.lastFoodValue) / 100.0f;
            float nutrientEPrice = (Float.parseFloat(((FoodItem) this.holder).b2) * fragment.lastFoodValue) / 100.0f;
            float nutrientFPrice = (Float.parseFloat(((FoodItem) this.holder).b3) * fragment.lastFoodValue) / 100.0f;
            float nutrientGPrice = (Float.parseFloat(((FoodItem) this.holder).b6) * fragment.lastFoodValue) / 100.0f;
            float nutrientHPrice = (Float.parseFloat(((FoodItem) this.holder).b12) * fragment.lastFoodValue) / 100.0f;
            float nutrientIPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminA) * fragment.lastFoodValue) / 100.0f;
            float nutrientKPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminD) * fragment.lastFoodValue) / 100.0f;
            float nutrientLPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminE) * fragment.lastFoodValue) / 100.0f;
            float nutrientMPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminK) * fragment.lastFoodValue) / 100.0f;
            fragment.calorieText.setText(fragment.roundTwoDecimals(totalCalory) + " کالری ");
            fragment.fiberInput.setText("" + fragment.roundTwoDecimals(fiberPrice));
            // Salt is the only value written without roundTwoDecimals, so it shows the raw float
            // text.
            fragment.saltInput.setText("" + saltPrice);
            fragment.pureCarbInput.setText("" + fragment.roundTwoDecimals(pureCarb));
            fragment.fatInput.setText("" + fragment.roundTwoDecimals(fatPrice));
            fragment.proteinInput.setText("" + fragment.roundTwoDecimals(proteinPrice));
            fragment.sugarInput.setText("" + fragment.roundTwoDecimals(sugarPrice));
            fragment.saturatedFatInput.setText("" + fragment.roundTwoDecimals(saturatedFat));
            fragment.unsaturatedFatInput.setText("" + fragment.roundTwoDecimals(unsaturatedFat));
            // Both click listeners are rebuilt on every valid keystroke, so submit always carries
            // the amounts computed from the latest input. The trailing 1 passed to
            // ReservationClickListener is the flag that differs from the kind 0 path, which passes
            // 0.
            fragment.editLayout.setOnClickListener(new ClickDispatcher(18, this));
            fragment.submitFoodButton.setOnClickListener(new ReservationClickListener(this, totalCalory, cholesterol, totalNaloPrice,
                    nutrientRPrice, nutrientSPrice, nutrientTPrice, nutrientUPrice, nutrientVPrice, nutrientWPrice, nutrientXPrice,
                    secondSugarPrice, nutrientZPrice, nutrientAPrice, nutrientBPrice, nutrientCPrice, nutrientDPrice, nutrientEPrice,
                    nutrientFPrice, nutrientGPrice, nutrientHPrice, nutrientIPrice, nutrientKPrice, nutrientLPrice, nutrientMPrice, 1));
            // Returning here skips the grey background below, which is reached only by the empty,
            // invalid and non-positive cases.
            return;
        } else {
            // Reached when the parsed amount is zero or negative; lastFoodValue keeps that amount.
            Context context = fragment.context;
            Toast toast2 = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
            FormHelper.showToast((TextView) toast2.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقدار را بیشتر از صفر وارد کنید", toast2, Toast.LENGTH_SHORT);
        }
        // Grey marks the amount as not usable; green is set only on the successful branch above.
        fragment.profileLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
    }

    /**
     * Left empty on purpose because only onTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Left empty; every update happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Runs on every character change. The changed text and offsets are not used; each branch
     * re-reads its own input field from the owner or items.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // kind 0: food picker, kind 1: goal screen, anything else: food fragment
        if (this.kind == 0) {
            // This block matches updatePrice step for step. The differences are the owner type,
            // the edit-row listener (ActionClickListener with 0) and the trailing 0 passed to
            // ReservationClickListener.
            FoodEntryDialog fragment = (FoodEntryDialog) this.owner;
            String value = fragment.measureInput.getText().toString();
            // Same reset rule as updatePrice: the dialog's lastFoodValue is zero unless the
            // positive branch below parses a new amount.
            fragment.lastFoodValue = 0.0f;
            Log.i("devvvvvv", "onTextChanged: " + FoodEntryDialog.isNumeric(fragment, value));
            if (value.length() <= 0 || !FoodEntryDialog.isNumeric(fragment, value)) {
                if (value.length() > 0) {
                    Context context = fragment.context;
                    Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقدار مصرفی را درست وارد کنید", toast, Toast.LENGTH_SHORT);
                } else {
                    fragment.calorieView.setText("0 کالری ");
                }
            } else if ((fragment.lastFoodValue = Float.parseFloat(value)) > 0.0f) {
                fragment.profileLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                fragment.mealType = 0;
                fragment.mealName = "";
                fragment.calorieValue = 0.0f;
                List units = (List) this.items;
                // Same label-to-unit rule as updatePrice: any label that is not grams reads
                // units.get(index - 1), so index must be at least 1 here.
                if (!((String) fragment.measureLabels.get(this.index)).equals("گرم")) {
                    // labels start with grams, so the unit list is one position behind
                    fragment.lastFoodValue = Float.parseFloat(((FoodUnit) units.get(this.index - 1)).factor) * fragment.lastFoodValue;
                    fragment.mealType = ((FoodUnit) units.get(this.index - 1)).unitId;
                    StringBuilder sb = FormHelper.builderOf(value, " ");
                    fragment.mealName = sb.append(((FoodUnit) units.get(this.index - 1)).nameFa).toString();
                    fragment.calorieValue = (int) fragment.lastFoodValue;
                } else {
                    fragment.calorieValue = Float.parseFloat(value);
                    if (units.size() > 0) {
                        Float.parseFloat(((FoodItem) this.holder).totalCalorie);
                        float floatValue = Float.parseFloat(((FoodUnit) units.get(0)).factor);
                        String vaheedText;
                        // Same banding as updatePrice. Example: 75 grams with first-unit factor
                        // "100" gives 0.75, which falls in the three-quarter band with whole part
                        // 0.
                        float gramesConvert = fragment.lastFoodValue / floatValue;
                        String label = ((FoodUnit) units.get(0)).nameFa;
                        int primaryValue = (int) gramesConvert;
                        float diff = gramesConvert - primaryValue;
                        // express the remainder as the nearest common fraction of the unit
                        if (diff < 0.15f) {
                            vaheedText = "";
                        } else if (diff < 0.3f) {
                            vaheedText = "یک چهارم";
                        } else if (diff < 0.4f) {
                            vaheedText = "یک سوم";
                        } else if (diff < 0.6f) {
                            vaheedText = "نصف";
                        } else if (diff < 0.72f) {
                            vaheedText = "دو سوم";
                        } else if (diff < 0.85f) {
                            vaheedText = "سه چهارم";
                        } else {
                            vaheedText = "";
                            primaryValue++;
                        }
                        if (primaryValue == 0 && !vaheedText.isEmpty()) {
                            Log.i("vaheeeeeeeeeeeed", "returnVahedInText: " + vaheedText + " " + label);
                            vaheedText = ViewStateHelper.appendTwo(new StringBuilder().append(vaheedText), " ", label);
                        } else if (vaheedText.isEmpty()) {
                            Log.i("vaheeeeeeeeeeeed", "returnVahedInText2: " + fragment.toPersianDigits(primaryValue) + " " + label);
                            if (primaryValue == 0) {
                                vaheedText = "hich";
                            } else {
                                vaheedText = ViewStateHelper.appendTwo(new StringBuilder().append(fragment.toPersianDigits(primaryValue)), " ", label);
                            }
                        } else {
                            Log.i("vaheeeeeeeeeeeed", "returnVahedInText3: " + fragment.toPersianDigits(primaryValue) + " و " + vaheedText + " " + label);
                            vaheedText = ViewStateHelper.appendTwo(new StringBuilder().append(fragment.toPersianDigits(primaryValue)).append(" و ").append(vaheedText), " ", label);
                        }
                        fragment.mealName = vaheedText;
                        fragment.mealType = ((FoodUnit) units.get(0)).unitId;
                    }
                }
                float fiberPrice = (Float.parseFloat(((FoodItem) this.holder).fiber) * fragment.lastFoodValue) / 100.0f;
                float fatPrice = (Float.parseFloat(((FoodItem) this.holder).totalFat) * fragment.lastFoodValue) / 100.0f;
                float carbsPrice = (Float.parseFloat(((FoodItem) this.holder).totalCarb) * fragment.lastFoodValue) / 100.0f;
                float proteinPrice = (Float.parseFloat(((FoodItem) this.holder).totalProtein) * fragment.lastFoodValue) / 100.0f;
                float pureCarb = carbsPrice - fiberPrice;
                float totalCalory = (Float.parseFloat(((FoodItem) this.holder).totalCalorie) * fragment.lastFoodValue) / 100.0f;
                float saltPrice = (Float.parseFloat(((FoodItem) this.holder).sodium) * fragment.lastFoodValue) / 100.0f;
                float saturatedFat = (Float.parseFloat(((FoodItem) this.holder).saturatedFat) * fragment.lastFoodValue) / 100.0f;
                float unsaturatedFat = (Float.parseFloat(((FoodItem) this.holder).transFat) * fragment.lastFoodValue) / 100.0f;
                float sugarPrice = (Float.parseFloat(((FoodItem) this.holder).sugar) * fragment.lastFoodValue) / 100.0f;
                float cholesterol = (Float.parseFloat(((FoodItem) this.holder).cholesterol) * fragment.lastFoodValue) / 100.0f;
                float totalNaloPrice = (Float.parseFloat(((FoodItem) this.holder).sodium) * fragment.lastFoodValue) / 100.0f;
                float nutrientRPrice = (Float.parseFloat(((FoodItem) this.holder).potassium) * fragment.lastFoodValue) / 100.0f;
                float nutrientSPrice = (Float.parseFloat(((FoodItem) this.holder).phosphorus) * fragment.lastFoodValue) / 100.0f;
                float nutrientTPrice = (Float.parseFloat(((FoodItem) this.holder).iron) * fragment.lastFoodValue) / 100.0f;
                float nutrientUPrice = (Float.parseFloat(((FoodItem) this.holder).calcium) * fragment.lastFoodValue) / 100.0f;
                float nutrientVPrice = (Float.parseFloat(((FoodItem) this.holder).magnesium) * fragment.lastFoodValue) / 100.0f;
                float nutrientWPrice = (Float.parseFloat(((FoodItem) this.holder).copper) * fragment.lastFoodValue) / 100.0f;
                float nutrientXPrice = (Float.parseFloat(((FoodItem) this.holder).zinc) * fragment.lastFoodValue) / 100.0f;
                float secondSugarPrice = (Float.parseFloat(((FoodItem) this.holder).sugar) * fragment.lastFoodValue) / 100.0f;
                float nutrientZPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminC) * fragment.lastFoodValue) / 100.0f;
                float nutrientAPrice = (Float.parseFloat(((FoodItem) this.holder).biotin) * fragment.lastFoodValue) / 100.0f;
                float nutrientBPrice = (Float.parseFloat(((FoodItem) this.holder).folicAcid) * fragment.lastFoodValue) / 100.0f;
                float nutrientCPrice = (Float.parseFloat(((FoodItem) this.holder).pantothenicAcid) * fragment.lastFoodValue) / 100.0f;
                float nutrientDPrice = (Float.parseFloat(((FoodItem) this.holder).b1) * fragment.lastFoodValue) / 100.0f;
                float nutrientEPrice = (Float.parseFloat(((FoodItem) this.holder).b2) * fragment.lastFoodValue) / 100.0f;
                float nutrientFPrice = (Float.parseFloat(((FoodItem) this.holder).b3) * fragment.lastFoodValue) / 100.0f;
                float nutrientGPrice = (Float.parseFloat(((FoodItem) this.holder).b6) * fragment.lastFoodValue) / 100.0f;
                float nutrientHPrice = (Float.parseFloat(((FoodItem) this.holder).b12) * fragment.lastFoodValue) / 100.0f;
                float nutrientIPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminA) * fragment.lastFoodValue) / 100.0f;
                float nutrientKPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminD) * fragment.lastFoodValue) / 100.0f;
                float nutrientLPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminE) * fragment.lastFoodValue) / 100.0f;
                float nutrientMPrice = (Float.parseFloat(((FoodItem) this.holder).vitaminK) * fragment.lastFoodValue) / 100.0f;
                fragment.calorieView.setText(fragment.roundToTwoDecimals(totalCalory) + " کالری ");
                fragment.fiberInput.setText("" + fragment.roundToTwoDecimals(fiberPrice));
                fragment.saltInput.setText("" + saltPrice);
                fragment.pureCarbInput.setText("" + fragment.roundToTwoDecimals(pureCarb));
                fragment.fatInput.setText("" + fragment.roundToTwoDecimals(fatPrice));
                fragment.proteinInput.setText("" + fragment.roundToTwoDecimals(proteinPrice));
                fragment.sugarInput.setText("" + fragment.roundToTwoDecimals(sugarPrice));
                fragment.saturatedFatInput.setText("" + fragment.roundToTwoDecimals(saturatedFat));
                fragment.unsaturatedFatInput.setText("" + fragment.roundToTwoDecimals(unsaturatedFat));
                // The dialog's edit row uses ActionClickListener with 0, where the fragment uses
                // ClickDispatcher with 18. Both are rebuilt here so they wrap this watcher after
                // the latest valid input.
                fragment.ln_foodBoottomshet_virayesh.setOnClickListener(new ActionClickListener(0, this));
                fragment.submitButton.setOnClickListener(new ReservationClickListener(this, totalCalory, cholesterol, totalNaloPrice,
                        nutrientRPrice, nutrientSPrice, nutrientTPrice, nutrientUPrice, nutrientVPrice, nutrientWPrice, nutrientXPrice,
                        secondSugarPrice, nutrientZPrice, nutrientAPrice, nutrientBPrice, nutrientCPrice, nutrientDPrice, nutrientEPrice,
                        nutrientFPrice, nutrientGPrice, nutrientHPrice, nutrientIPrice, nutrientKPrice, nutrientLPrice, nutrientMPrice, 0));
                return;
            } else {
                Context context = fragment.context;
                Toast toast2 = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                FormHelper.showToast((TextView) toast2.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقدار را بیشتر از صفر وارد کنید", toast2, Toast.LENGTH_SHORT);
            }
            // Grey background for empty, invalid or non-positive amounts in the dialog, the same
            // as the fragment path.
            fragment.profileLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
        } else if (this.kind == 1) {
            // Goal-screen path: the EditText passed to the first constructor holds the target
            // value.
            EditText editText = (EditText) this.items;
            // The goal check runs only when trimmedTextEquals does not match "", so clearing the
            // field shows neither a message nor a toast.
            if (!FormHelper.trimmedTextEquals(editText, "")) {
            Type_Hadaf activity = (Type_Hadaf) this.owner;
            // The trimmed text must pass Type_Hadaf.isNumeric, otherwise the "enter correct
            // values" toast shows and the TextView keeps its previous message.
            if (Type_Hadaf.isNumeric(activity, editText.getText().toString().trim())) {
                String resultString;
                // Every branch reads weight from element 0, so selectedGoals must hold a
                // UserProfile at position 0 before typing starts.
                ArrayList arrayList = activity.selectedGoals;
                // Index 0 is weight maintenance; the number typed is a count of weeks.
                if (this.index == 0) {
                    int text = FormHelper.intOf(editText);
                    TextView textView = (TextView) this.holder;
                    // 48 is the upper limit: 48 weeks shows the maintenance explanation, while 49
                    // shows the refusal message.
                    if (text > 48) {
                        resultString = "امکان ثبت هدف نگهداری وزن بیشتر از 48 هفته وجود ندارد";
                    } else {
                        // The explanation ends with the current weight from the first profile,
                        // followed by the kilogram wording.
                        StringBuilder weightWeeks = new StringBuilder("در این مدت هدف نگهداری وزن برای شما فعال می شود و اگر نتوانستید برنامه خود را نگه دارید و دچار افزایش و یا کاهش وزن شدید ، نارون با کالری شماری شما را مجددا به وزن ");
                        weightWeeks.append(((UserProfile) arrayList.get(0)).weight);
                        weightWeeks.append(" کیلو گرم باز می گرداند .");
                        resultString = weightWeeks.toString();
                    }
                    textView.setText(resultString);
                } else if (this.index == 1) {
                    int text2 = FormHelper.intOf(editText);
                    TextView textView2 = (TextView) this.holder;
                    // A target equal to the current weight is refused as well, because the test is
                    // strict.
                    if (text2 < ((UserProfile) arrayList.get(0)).weight) {
                        float text3 = FormHelper.intOf(editText);
                        float weightHelper = ((UserProfile) arrayList.get(0)).weight;
                        double firstHelper = weightHelper - text3;
                        double helperResult = firstHelper;
                        // The FormHelper.scaled result is only the fallback: it stays when
                        // defaultGoalType is not 0, 1 or 2.
                        int finalWeeks_Helper = (int) FormHelper.scaled(firstHelper, firstHelper, helperResult, helperResult, 1.5d);
                        // Weeks per goal type: type 0 doubles the weight difference, type 2 uses
                        // it as is, and type 1 uses FormHelper.scaled with 1.5. Example: weight
                        // 80, target 70, type 0 gives (80 − 70) × 2 = 20 weeks; type 2 gives 10.
                        if (activity.defaultGoalType == 0) {
                            finalWeeks_Helper = (int) ((((UserProfile) arrayList.get(0)).weight - text3) * 2.0f);
                        } else if (activity.defaultGoalType == 1) {
                            double secondHelper = ((UserProfile) arrayList.get(0)).weight - text3;
                            finalWeeks_Helper = (int) FormHelper.scaled(secondHelper, secondHelper, secondHelper, secondHelper, 1.5d);
                        } else if (activity.defaultGoalType == 2) {
                            // The cast to int truncates, so a fractional difference rounds down to
                            // whole weeks.
                            finalWeeks_Helper = (int) ((((UserProfile) arrayList.get(0)).weight - text3) * 1.0f);
                        }
                        StringBuilder shortenHelper = new StringBuilder("شما میتوانید در عرض ");
                        shortenHelper.append(finalWeeks_Helper);
                        shortenHelper.append(" هفته به هدف خود دست پیدا کنید ");
                        resultString = shortenHelper.toString();
                    } else {
                        // Target at or above current weight while losing weight gives this refusal
                        // text in place of a week count.
                        resultString = "در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید";
                    }
                    textView2.setText(resultString);
                } else if (this.index == 2) {
                    int text4 = FormHelper.intOf(editText);
                    TextView textView3 = (TextView) this.holder;
                    // A target equal to the current weight falls to the refusal message, the same
                    // as in the loss branch.
                    if (text4 > ((UserProfile) arrayList.get(0)).weight) {
                        float text5 = FormHelper.intOf(editText);
                        double firstHelper = text5 - ((UserProfile) arrayList.get(0)).weight;
                        double helperResult2 = firstHelper;
                        // Same week rule as the loss branch with the sign reversed. Example:
                        // weight 60, target 66, type 0 gives 6 × 2 = 12 weeks.
                        int finalWeeks_Helper2 = (int) FormHelper.scaled(firstHelper, firstHelper, helperResult2, helperResult2, 1.5d);
                        if (activity.defaultGoalType == 0) {
                            finalWeeks_Helper2 = (int) ((text5 - ((UserProfile) arrayList.get(0)).weight) * 2.0f);
                        } else if (activity.defaultGoalType == 1) {
                            double secondHelper2 = text5 - ((UserProfile) arrayList.get(0)).weight;
                            finalWeeks_Helper2 = (int) FormHelper.scaled(secondHelper2, secondHelper2, secondHelper2, secondHelper2, 1.5d);
                        } else if (activity.defaultGoalType == 2) {
                            finalWeeks_Helper2 = (int) ((text5 - ((UserProfile) arrayList.get(0)).weight) * 1.0f);
                        }
                        StringBuilder shortenHelper2 = new StringBuilder("شما میتوانید در عرض ");
                        shortenHelper2.append(finalWeeks_Helper2);
                        shortenHelper2.append(" هفته به هدف خود دست پیدا کنید");
                        resultString = shortenHelper2.toString();
                    } else {
                        // Target at or below current weight while gaining gives this refusal text.
                        resultString = "در افزایش وزن نمیتوانید پایین تر از وزن خودتان مقداری وارد کنید";
                    }
                    textView3.setText(resultString);
                }
            } else {
                // This toast is built with ToastHelper.createToast from the activity, where the
                // food paths use FormHelper.customToast from the owner's context.
                Toast tost2 = ToastHelper.createToast(activity, ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                TextView tx = (TextView) tost2.getView().findViewById(R.id.txt_customToastDeny);
                FormHelper.showToast(tx, "لطفا مقادیر صحیح وارد کنید", tost2, Toast.LENGTH_SHORT);
            }
            }
        } else {
            // Every kind other than 0 and 1 goes to updatePrice, which casts owner to
            // FoodFragment.
            updatePrice();
        }
    }
}
