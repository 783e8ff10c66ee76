/*
 * Refreshes a food's nutrient fields when a measure unit is picked in a spinner, for a
 * FoodEntryDialog when kind is 0 or a FoodFragment for any other kind. On each valid selection it
 * clears the amount field and resets the calorie text, and when an amount is present it converts
 * it to grams through the chosen unit's factor and writes scaled calorie, fiber, pure carb, fat,
 * protein, sugar, salt and fat-type values into the host's inputs. It then swaps its previously
 * attached InputTextWatcher for one bound to the new position, units and food, so later typing
 * follows the chosen unit.
 */
package app.food;

import app.regime.FoodClickListener;
import app.regime.FoodFragment;

import android.view.View;
import android.widget.AdapterView;

import app.async.ViewStateHelper;
import model.FoodItem;
import model.FoodUnit;

import java.util.ArrayList;
import java.util.List;

public final class NutrientSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * 0 selects the FoodEntryDialog branch; every other value selects the FoodFragment branch.
     */
    public final int kind;
    public final Object fragment;
    public final FoodItem nutrients;
    /**
     * Holds FoodUnit entries offset by one from the host's measureLabels, so a non-gram label at
     * position p pairs with unit p - 1.
     */
    public final List units;
    /**
     * The watcher this listener last attached, kept so the next selection can detach it; it tracks
     * only watchers added by this instance.
     */
    private InputTextWatcher lastWatcher;

    @Override
    public final void onItemSelected( AdapterView<?> parent, View selected, int position, long id) {

        if (kind == 0) {
            // Negative positions are skipped, which covers AdapterView.INVALID_POSITION (-1).
            if (position >= 0) {
                FoodEntryDialog dialog = (FoodEntryDialog) fragment;
                // Clearing the field fires any watcher still attached from the previous selection,
                // before it is replaced below.
                dialog.measureInput.setText("");
                dialog.calorieView.setText(" 0 کالری");
                FoodItem foodItem = nutrients;
                List foodUnits = units;
                String amountText = dialog.measureInput.getText().toString();
                // An empty amount skips all math and falls through to the zero-calorie text in the
                // else branch.
                if (amountText.length() > 0) {
                    float amount = Float.parseFloat(amountText);
                    // Negative amounts leave every field untouched, including the calorie text set
                    // above.
                    if (amount >= 0) {
                        float gramAmount = amount;

                        // The label at position 0 must be the gram entry, since any other label
                        // there would make get(-1) throw IndexOutOfBoundsException.
                        if (!dialog.measureLabels.get(position).equals("گرم")) {
                            // Converts the entered amount to grams. For example, 2 of a unit with
                            // factor 150 gives 300.
                            gramAmount *= Float.parseFloat(((FoodUnit) foodUnits.get(position - 1)).factor);
                        }
                        // Each nutrient string on foodItem is passed with the gram amount and
                        // 100.0F, so every value below shares one gram basis.
                        float cellulose = ViewStateHelper.parseScaledFloat(foodItem.fiber, gramAmount, 100.0F);
                        float fat = ViewStateHelper.parseScaledFloat(foodItem.totalFat, gramAmount, 100.0F);
                        float carb = ViewStateHelper.parseScaledFloat(foodItem.totalCarb, gramAmount, 100.0F);
                        float protein = ViewStateHelper.parseScaledFloat(foodItem.totalProtein, gramAmount, 100.0F);
                        // Pure carb is total carb minus fiber on the same basis; for example 30
                        // carb and 5 fiber give 25.
                        float PureCarb = carb - cellulose;
                        float kalori = ViewStateHelper.parseScaledFloat(foodItem.totalCalorie, gramAmount, 100.0F);
                        float Salt = ViewStateHelper.parseScaledFloat(foodItem.sodium, gramAmount, 100.0F);
                        float charbi_eshba = ViewStateHelper.parseScaledFloat(foodItem.saturatedFat, gramAmount, 100.0F);
                        float charbi_gheyr_eshba = ViewStateHelper.parseScaledFloat(foodItem.transFat, gramAmount, 100.0F);
                        float sugar = ViewStateHelper.parseScaledFloat(foodItem.sugar, gramAmount, 100.0F);
                        Float.parseFloat(foodItem.cholesterol);

                        Float.parseFloat(foodItem.sodium);

                        Float.parseFloat(foodItem.potassium);

                        Float.parseFloat(foodItem.phosphorus);

                        Float.parseFloat(foodItem.iron);

                        Float.parseFloat(foodItem.calcium);

                        Float.parseFloat(foodItem.magnesium);

                        Float.parseFloat(foodItem.copper);

                        Float.parseFloat(foodItem.zinc);

                        Float.parseFloat(foodItem.sugar);

                        Float.parseFloat(foodItem.vitaminC);

                        Float.parseFloat(foodItem.biotin);

                        Float.parseFloat(foodItem.folicAcid);

                        Float.parseFloat(foodItem.pantothenicAcid);

                        Float.parseFloat(foodItem.b1);

                        Float.parseFloat(foodItem.b2);

                        Float.parseFloat(foodItem.b3);

                        Float.parseFloat(foodItem.b6);

                        Float.parseFloat(foodItem.b12);

                        Float.parseFloat(foodItem.vitaminA);

                        Float.parseFloat(foodItem.vitaminD);

                        Float.parseFloat(foodItem.vitaminE);

                        Float.parseFloat(foodItem.vitaminK);

                        // Salt is written as the raw float, while the other values go through
                        // roundToTwoDecimals.
                        dialog.calorieView.setText(dialog.roundToTwoDecimals(kalori) + " کالری ");
                        dialog.fiberInput.setText("" + dialog.roundToTwoDecimals(cellulose));
                        dialog.saltInput.setText("" + Salt);
                        dialog.pureCarbInput.setText("" + dialog.roundToTwoDecimals(PureCarb));
                        dialog.fatInput.setText("" + dialog.roundToTwoDecimals(fat));
                        dialog.proteinInput.setText("" + dialog.roundToTwoDecimals(protein));
                        dialog.sugarInput.setText("" + dialog.roundToTwoDecimals(sugar));
                        dialog.saturatedFatInput.setText("" + dialog.roundToTwoDecimals(charbi_eshba));
                        dialog.unsaturatedFatInput.setText("" + dialog.roundToTwoDecimals(charbi_gheyr_eshba));
                        // A fresh FoodClickListener2 of kind 7 replaces any earlier click listener
                        // on the edit row after each computed selection.
                        dialog.ln_foodBoottomshet_virayesh.setOnClickListener(new FoodClickListener2(dialog, 7));

                    }
                } else {
                    dialog.calorieView.setText("0 کالری ");
                }
                if (lastWatcher != null) {
                    dialog.measureInput.removeTextChangedListener(lastWatcher);
                }
                // Detaching before adding keeps exactly one watcher from this listener on
                // measureInput; without it each selection would stack another InputTextWatcher and
                // older ones would keep reacting for stale units. Kind 0 is passed for the dialog
                // host.
                lastWatcher = new InputTextWatcher(dialog, position, units, foodItem, 0);
                dialog.measureInput.addTextChangedListener(lastWatcher);
            }
        } else {
            if (position >= 0) {
                // Mirrors the dialog branch against FoodFragment's views and its roundTwoDecimals
                // helper.
                FoodFragment foodFragment = (FoodFragment) fragment;
                foodFragment.measureInput.setText("");
                foodFragment.calorieText.setText(" 0 کالری");
                FoodItem foodItem = nutrients;
                List foodUnits = units;
                String amountText = foodFragment.measureInput.getText().toString();
                if (amountText.length() > 0) {
                    float amount = Float.parseFloat(amountText);
                    if (amount >= 0) {
                        float gramAmount = amount;

                        // Same offset rule as the dialog branch: the gram label must sit at
                        // position 0 and other labels map to unit position - 1.
                        if (!foodFragment.measureLabels.get(position).equals("گرم")) {
                            gramAmount *= Float.parseFloat(((FoodUnit) foodUnits.get(position - 1)).factor);
                        }
                        float cellulose = ViewStateHelper.parseScaledFloat(foodItem.fiber, gramAmount, 100.0F);
                        float fat = ViewStateHelper.parseScaledFloat(foodItem.totalFat, gramAmount, 100.0F);
                        float carb = ViewStateHelper.parseScaledFloat(foodItem.totalCarb, gramAmount, 100.0F);
                        float protein = ViewStateHelper.parseScaledFloat(foodItem.totalProtein, gramAmount, 100.0F);
                        // Pure carb again equals carb minus fiber on the shared gram basis.
                        float PureCarb = carb - cellulose;
                        float kalori = ViewStateHelper.parseScaledFloat(foodItem.totalCalorie, gramAmount, 100.0F);
                        float Salt = ViewStateHelper.parseScaledFloat(foodItem.sodium, gramAmount, 100.0F);
                        float charbi_eshba = ViewStateHelper.parseScaledFloat(foodItem.saturatedFat, gramAmount, 100.0F);
                        float charbi_gheyr_eshba = ViewStateHelper.parseScaledFloat(foodItem.transFat, gramAmount, 100.0F);
                        float sugar = ViewStateHelper.parseScaledFloat(foodItem.sugar, gramAmount, 100.0F);
                        Float.parseFloat(foodItem.cholesterol);

                        Float.parseFloat(foodItem.sodium);

                        Float.parseFloat(foodItem.potassium);

                        Float.parseFloat(foodItem.phosphorus);

                        Float.parseFloat(foodItem.iron);

                        Float.parseFloat(foodItem.calcium);

                        Float.parseFloat(foodItem.magnesium);

                        Float.parseFloat(foodItem.copper);

                        Float.parseFloat(foodItem.zinc);

                        Float.parseFloat(foodItem.sugar);

                        Float.parseFloat(foodItem.vitaminC);

                        Float.parseFloat(foodItem.biotin);

                        Float.parseFloat(foodItem.folicAcid);

                        Float.parseFloat(foodItem.pantothenicAcid);

                        Float.parseFloat(foodItem.b1);

                        Float.parseFloat(foodItem.b2);

                        Float.parseFloat(foodItem.b3);

                        Float.parseFloat(foodItem.b6);

                        Float.parseFloat(foodItem.b12);

                        Float.parseFloat(foodItem.vitaminA);

                        Float.parseFloat(foodItem.vitaminD);

                        Float.parseFloat(foodItem.vitaminE);

                        Float.parseFloat(foodItem.vitaminK);

                        foodFragment.calorieText.setText(foodFragment.roundTwoDecimals(kalori) + " کالری ");
                        foodFragment.fiberInput.setText("" + foodFragment.roundTwoDecimals(cellulose));
                        foodFragment.saltInput.setText("" + Salt);
                        foodFragment.pureCarbInput.setText("" + foodFragment.roundTwoDecimals(PureCarb));
                        foodFragment.fatInput.setText("" + foodFragment.roundTwoDecimals(fat));
                        foodFragment.proteinInput.setText("" + foodFragment.roundTwoDecimals(protein));
                        foodFragment.sugarInput.setText("" + foodFragment.roundTwoDecimals(sugar));
                        foodFragment.saturatedFatInput.setText("" + foodFragment.roundTwoDecimals(charbi_eshba));
                        foodFragment.unsaturatedFatInput.setText("" + foodFragment.roundTwoDecimals(charbi_gheyr_eshba));
                        // The fragment's edit row gets a regime FoodClickListener of kind 6, not a
                        // FoodClickListener2.
                        foodFragment.editLayout.setOnClickListener( new FoodClickListener(foodFragment, 6));

                    }
                } else {
                    foodFragment.calorieText.setText("0 کالری ");
                }
                if (lastWatcher != null) {
                    foodFragment.measureInput.removeTextChangedListener(lastWatcher);
                }
                // The fragment host receives watcher kind 2, where the dialog host receives kind
                // 0.
                lastWatcher = new InputTextWatcher(foodFragment, position, units, foodItem, 2);
                foodFragment.measureInput.addTextChangedListener(lastWatcher);
            }
        }
    }

    /**
     * Nothing is reset when the selection is cleared; the last values and watcher stay in place.
     */
    @Override
    public final void onNothingSelected( AdapterView<?> parent) {
    }

    /**
     * kind arrives last here but decides how fragment is cast in every selection.
     */
    public NutrientSpinnerListener(Object fragment, FoodItem nutrients, ArrayList units, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.nutrients = nutrients;
        this.units = units;
    }
}
