/*
 * Recomputes a food serving's calories and nutrients each time the user edits an amount field, and
 * shows the calories on resultView. onTextChanged reads the typed number and the unit label
 * selected in spinner, looked up in names. For any label other than the gram label, it converts
 * the count to grams through the matching FoodUnit factor in items. It then scales values from the
 * first FoodItem in the activity's foods into the first DailyRecord in its records. Mode 0 also
 * stores grams, unit text and calories in the first DietEntry of dietEntries, while every other
 * mode runs updateResult, which never touches dietEntries.
 */
package app.regime;

import app.async.ViewStateHelper;

import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import model.DailyRecord;
import model.DietEntry;
import model.FoodItem;
import model.FoodUnit;

/**
 * One listener serves one amount field. Its fields are set once in the constructor and read on
 * every keystroke, so the activity lists, the spinner and the two lists given here are shared
 * references, not copies.
 */
public final class AmountWatcher implements android.text.TextWatcher {
    /**
     * Shared activity whose foods, records and dietEntries lists are read and written; only index
     * 0 of each is ever used, so the right food and record must already sit first.
     */
    public final Regime_getdata regime;
    /**
     * Unit labels in spinner order; the spinner's selected position indexes this list directly, so
     * the two must line up item for item.
     */
    public final java.util.List names;
    public final android.widget.Spinner spinner;
    /**
     * Receives the truncated calorie text after each accepted edit; rejected input leaves its
     * previous text in place.
     */
    public final android.widget.TextView resultView;
    /**
     * FoodUnit entries searched by nameFa for the selected label; each unit's factor string is
     * parsed and multiplied by the typed count to give grams.
     */
    public final java.util.List items;
    /**
     * 0 selects the path that also fills the diet entry; any other value goes through updateResult
     * instead.
     */
    public final int mode;

    /**
     * Stores references only; nothing is computed until the first text change arrives.
     */
    public AmountWatcher(Regime_getdata activity,
                  java.util.ArrayList names,
                  android.widget.Spinner spinner,
                  android.widget.TextView resultView,
                  java.util.ArrayList items,
                  int mode) {
        this.mode = mode;
        this.regime = activity;
        this.names = names;
        this.spinner = spinner;
        this.resultView = resultView;
        this.items = items;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public final void afterTextChanged(android.text.Editable s) {}

    /**
     * All work happens here on each character change, since the before and after callbacks are
     * empty; the whole text is reparsed every time, not just the changed span.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
        // Mode 0 also writes the amount and calories into the current diet entry.
        if (s.toString().length() > 0) {
            // Reached only for non-empty text, so clearing the field leaves the last computed
            // values in the record, the diet entry and resultView.
            String input = s.toString().trim();
            Regime_getdata activity = regime;
            // Text that isNumber rejects returns before any state changes; the check runs on the
            // trimmed text while later parses use the raw text.
            if (!Regime_getdata.isNumber(activity, input)) return;

            float amount = Float.parseFloat(s.toString());
            // Zero and negative amounts also return early and keep the previous results.
            if (amount <= 0) return;

            // Precondition: the spinner has a selection whose position is a valid index into
            // names.
            int selPos = spinner.getSelectedItemPosition();
            java.lang.String name = (String) names.get(selPos);

            // Any label other than the gram label is treated as a count of some FoodUnit; the gram
            // label takes the typed number as grams directly.
            boolean notGram = !name.equals("گرم");
            String amountText;
            float actualValue;

            if (notGram) {
                FoodUnit matched = null;
                // The loop has no break, so if several units share one nameFa the last one wins;
                // with no match the method returns before anything is written.
                for (int i = 0; i < items.size(); i++) {
                    if (((FoodUnit) items.get(i)).nameFa.equals(name)) {
                        matched = (FoodUnit)items.get(i);
                    }
                }
                if (matched == null) return;

                // refGram and the factor used for actualValue are the same parsed number, so
                // fractionalPart equals the typed count. Example: factor "30" and input 2.5 give
                // actualValue 75 grams and fractionalPart 2.5.
                float refGram = Float.parseFloat(matched.factor);
                // totalCalorie divided by 100 is the calorie rate applied to each gram; with
                // totalCalorie "200" the rate is 2.0. Nothing here checks that foods holds an
                // entry, so it must.
                float caloriesPer100 = Float.parseFloat(((FoodItem)activity.foods.get(0)).totalCalorie) / 100.0f;
                float userAmount = Float.parseFloat(s.toString());
                actualValue = Float.parseFloat(matched.factor) * userAmount;
                float fractionalPart = actualValue / refGram;
                // The cast truncates toward zero, so 2.5 gives 2 and the remainder 0.5 picks the
                // fraction word below.
                int wholePart = (int) fractionalPart;
                java.lang.String unitName = matched.nameFa;
                String fraction;
                if (fractionalPart <= 0) {
                    fraction = "0";
                } else {
                    // Round the fractional part to the nearest common fraction word.
                    float decimal = fractionalPart - wholePart;
                    String decimalText = "";
                    // The thresholds are: below 0.15 gives no word, then a quarter word up to 0.3,
                    // a third up to 0.4, a half up to 0.6, two thirds up to 0.72 and three
                    // quarters up to 0.85. At 0.85 or more the whole part is bumped instead, so
                    // 2.9 reads as 3 units with no word.
                    if (decimal < 0.15f) {
                        decimalText = "";
                    } else if (decimal < 0.3f) {
                        decimalText = "یک چهارم";
                    } else if (decimal < 0.4f) {
                        decimalText = "یک سوم";
                    } else if (decimal < 0.6f) {
                        decimalText = "نصف";
                    } else if (decimal < 0.72f) {
                        decimalText = "دو سوم";
                    } else if (decimal < 0.85f) {
                        decimalText = "سه چهارم";
                    } else {
                        wholePart++;
                        decimalText = "";
                    }

                    // Picks one of three layouts. With a whole part of 0, it shows the word and
                    // unit alone, so 0.5 gives the half word and the unit. With no word, it shows
                    // the number and unit. Otherwise it shows the number, the joining word, the
                    // fraction word and the unit, so 2.5 gives toPersianNumber(2), the joiner, the
                    // half word and the unit.
                    if (wholePart == 0 && !decimalText.isEmpty()) {
                        fraction = decimalText + " " + unitName;
                    } else if (decimalText.isEmpty()) {
                        if (wholePart == 0) {
                            // A count below 0.15, such as 0.1, rounds to nothing and gets the
                            // literal "hich" text.
                            fraction = "hich";
                        } else {
                            fraction = activity.toPersianNumber(wholePart) + " " + unitName;
                        }
                    } else {
                        fraction = activity.toPersianNumber(wholePart) + " و " + decimalText + " " + unitName;
                    }
                }

                // Calories scale with grams, not with the typed count: 2 units of a 30 gram unit
                // at totalCalorie "200" give 2.0 * 60 = 120.
                float finalKcal = caloriesPer100 * actualValue;
                // The record is filled only when one exists, taking the matched unit's id, the
                // rounded text and the grams truncated to int (37.5 becomes 37). The diet entry
                // below is written either way, so dietEntries must hold an entry.
                if (activity.records.size() > 0) {
                    ((DailyRecord) activity.records.get(0)).energy = finalKcal;
                    ((DailyRecord) activity.records.get(0)).protein = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalProtein, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).carb = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalCarb, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).fibr = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).fiber, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).fat = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalFat, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).suger = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sugar, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).salt = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).cholesterol = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).cholesterol, actualValue, 100.0f);

                    ((DailyRecord) activity.records.get(0)).sodium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).potassium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).potassium, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).phosphorus = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).phosphorus, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).iron = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).iron, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).calcium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).calcium, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).magnesium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).magnesium, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).copper = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).copper, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).zinc = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).zinc, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).selenium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).selenium, actualValue, 100.0f);

                    ((DailyRecord) activity.records.get(0)).vitamin_c = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminC, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).biotin = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).biotin, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).folic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).folicAcid, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).pantothenic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).pantothenicAcid, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b1 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b1, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b2 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b2, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b3 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b3, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b6 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b6, actualValue, 100.0f);

                    ((DailyRecord) activity.records.get(0)).b12 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b12, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_a = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminA, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_d = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminD, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_e = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminE, actualValue, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_k = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminK, actualValue, 100.0f);

                    ((DailyRecord) activity.records.get(0)).unitId = matched.id;
                    ((DailyRecord) activity.records.get(0)).unitInGram = (int) actualValue;
                    ((DailyRecord) activity.records.get(0)).unitExplain = fraction;
                }
                ((DietEntry) activity.dietEntries.get(0)).gramEat = "" + actualValue;
                ((DietEntry) activity.dietEntries.get(0)).vaheEat = fraction;
                ((DietEntry) activity.dietEntries.get(0)).calory = finalKcal;
                // The cast truncates, so 149.9 kcal shows as 149, while the diet entry keeps the
                // float.
                amountText = "  تایید ( " + (int) finalKcal + " کالری  )  ";
            } else {
                ((DietEntry) activity.dietEntries.get(0)).gramEat = s.toString();
                ((DietEntry) activity.dietEntries.get(0)).vaheEat = "بدون واحد";
                // gramEat and the no-unit text are stored on the diet entry before this check.
                // With no food loaded, those two fields change but calories, the record and
                // resultView do not.
                if (activity.foods.size() <= 0) return;
                // This uses the same per-gram rate as the unit branch, applied to the typed
                // number: 250 grams at totalCalorie "80" give 0.8 * 250 = 200.
                float kcal2 = (Float.parseFloat(((FoodItem) activity.foods.get(0)).totalCalorie) / 100.0f) * amount;
                // Record nutrients are scaled with amount as grams. unitId 0 and the no-unit text
                // mark the gram choice, and unitInGram truncates 12.7 to 12.
                if (activity.records.size() > 0) {
                    ((DailyRecord) activity.records.get(0)).energy = kcal2;
                    ((DailyRecord) activity.records.get(0)).protein = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalProtein, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).carb = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalCarb, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).fibr = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).fiber, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).fat = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalFat, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).suger = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sugar, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).salt = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).cholesterol = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).cholesterol, amount, 100.0f);

                    ((DailyRecord) activity.records.get(0)).sodium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).potassium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).potassium, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).phosphorus = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).phosphorus, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).iron = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).iron, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).calcium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).calcium, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).magnesium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).magnesium, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).copper = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).copper, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).zinc = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).zinc, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).selenium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).selenium, amount, 100.0f);

                    ((DailyRecord) activity.records.get(0)).vitamin_c = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminC, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).biotin = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).biotin, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).folic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).folicAcid, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).pantothenic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).pantothenicAcid, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b1 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b1, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b2 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b2, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b3 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b3, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).b6 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b6, amount, 100.0f);

                    ((DailyRecord) activity.records.get(0)).b12 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b12, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_a = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminA, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_d = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminD, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_e = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminE, amount, 100.0f);
                    ((DailyRecord) activity.records.get(0)).vitamin_k = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminK, amount, 100.0f);

                    ((DailyRecord) activity.records.get(0)).unitId = 0;
                    ((DailyRecord) activity.records.get(0)).unitInGram = (int) Float.parseFloat(s.toString());
                    ((DailyRecord) activity.records.get(0)).unitExplain = "بدون واحد";
                }
                ((DietEntry) activity.dietEntries.get(0)).calory = kcal2;
                // Only the displayed number is truncated; calory on the diet entry and energy on
                // the record keep the float kcal2.
                amountText = "  تایید ( " + (int) kcal2 + " کالری  )  ";
            }

            // Shared by both branches; every early return above skips it, so the old text stays
            // visible.
            resultView.setText(amountText);
        }
                break;
            // Every mode other than 0, including negative values, ends up here.
            default:
                // Non-zero modes skip every write to activity.dietEntries.
                updateResult(s);
                break;
        }
    }

    // Updates only the daily record, not the diet entry.
    private void updateResult(CharSequence s) {
        // Uses the same input checks and math as mode 0, but tests for the gram label first, and
        // writes only to the first DailyRecord and resultView.
        if (s.toString().length() > 0) {
            String input = s.toString().trim();
            Regime_getdata activity = regime;
            // Invalid or non-positive input falls out of these nested ifs with no change, matching
            // the early returns in mode 0.
            if (Regime_getdata.isNumber(activity, input)) {
                float amount = Float.parseFloat(s.toString());
                if (amount > 0) {
                    int selPos = spinner.getSelectedItemPosition();
                    java.lang.String name = (String) names.get(selPos);
                    java.lang.String amountText;
                    // The first two writes here come before any emptiness test, so records must
                    // already hold an entry on this path even though the block below checks for
                    // one.
                    if (name.equals("گرم")) {
                        ((DailyRecord) activity.records.get(0)).unitInGram = (int) Float.parseFloat(s.toString());
                        ((DailyRecord) activity.records.get(0)).unitExplain = "بدون واحد";
                        // With no food loaded, only unitInGram and unitExplain change and
                        // resultView keeps its previous text.
                        if (activity.foods.isEmpty()) return;
                        // Grams times totalCalorie over 100: 150 grams at totalCalorie "120" give
                        // 1.2 * 150 = 180.
                        float kcal = (Float.parseFloat(((FoodItem) activity.foods.get(0)).totalCalorie) / 100.0f) * amount;
                        if (!activity.records.isEmpty()) {
                            ((DailyRecord) activity.records.get(0)).energy = kcal;
                            ((DailyRecord) activity.records.get(0)).protein = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalProtein, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).carb = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalCarb, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).fibr = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).fiber, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).fat = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalFat, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).suger = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sugar, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).salt = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).cholesterol = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).cholesterol, amount, 100.0f);

                            ((DailyRecord) activity.records.get(0)).sodium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).potassium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).potassium, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).phosphorus = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).phosphorus, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).iron = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).iron, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).calcium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).calcium, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).magnesium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).magnesium, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).copper = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).copper, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).zinc = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).zinc, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).selenium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).selenium, amount, 100.0f);

                            ((DailyRecord) activity.records.get(0)).vitamin_c = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminC, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).biotin = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).biotin, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).folic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).folicAcid, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).pantothenic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).pantothenicAcid, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b1 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b1, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b2 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b2, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b3 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b3, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b6 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b6, amount, 100.0f);

                            ((DailyRecord) activity.records.get(0)).b12 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b12, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_a = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminA, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_d = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminD, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_e = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminE, amount, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_k = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminK, amount, 100.0f);

                            ((DailyRecord) activity.records.get(0)).unitId = 0;
                            ((DailyRecord) activity.records.get(0)).unitInGram = (int) Float.parseFloat(s.toString());
                            ((DailyRecord) activity.records.get(0)).unitExplain = "بدون واحد";
                        }
                        // Truncated for display only; the record's energy keeps the float value.
                        amountText = "  تایید ( " + (int) kcal + " کالری  )  ";
                    } else {
                        // Same lookup as mode 0: the last unit whose nameFa matches wins, and no
                        // match leaves every field and the text unchanged.
                        FoodUnit matched = null;
                        for (int i = 0; i < items.size(); i++) {
                            if (((FoodUnit) items.get(i)).nameFa.equals(name)) {
                                matched = (FoodUnit)items.get(i);
                            }
                        }
                        if (matched == null) return;

                        // ratio and matched.factor are the same parsed value. As a result, qty
                        // below comes back to the typed count.
                        float ratio = Float.parseFloat(matched.factor);
                        // gramsPer holds totalCalorie divided by 100, the calorie rate applied to
                        // each gram in total; foods must already hold an entry on this path.
                        float gramsPer = Float.parseFloat(((FoodItem)activity.foods.get(0)).totalCalorie) / 100.0f;
                        // total is the grams eaten: input 3 with factor "40" gives 120, and it is
                        // also the amount every nutrient scales by.
                        float total = Float.parseFloat(s.toString()) * Float.parseFloat(matched.factor);
                        float qty = total / ratio;
                        // intVal and the fraction word follow the same rounding table as mode 0,
                        // so 3.8 becomes 3 with the three-quarters word, and 3.9 becomes 4 with no
                        // word.
                        int intVal = (int) qty;
                        java.lang.String unitName = matched.nameFa;
                        String qtyText;
                        if (qty <= 0) {
                            qtyText = "0";
                        } else {
                            float frac = qty - intVal;
                            String fracText = "";
                            if (frac < 0.15f) {
                                fracText = "";
                            } else if (frac < 0.3f) {
                                fracText = "یک چهارم";
                            } else if (frac < 0.4f) {
                                fracText = "یک سوم";
                            } else if (frac < 0.6f) {
                                fracText = "نصف";
                            } else if (frac < 0.72f) {
                                fracText = "دو سوم";
                            } else if (frac < 0.85f) {
                                fracText = "سه چهارم";
                            } else {
                                intVal++;
                                fracText = "";
                            }
                            if (intVal == 0 && !fracText.isEmpty()) {
                                qtyText = fracText + " " + unitName;
                            } else if (fracText.isEmpty()) {
                                if (intVal == 0) {
                                    // A count under 0.15 gives the literal "hich" text, the same
                                    // as mode 0.
                                    qtyText = "hich";
                                } else {
                                    qtyText = activity.toPersianNumber(intVal) + " " + unitName;
                                }
                            } else {
                                qtyText = activity.toPersianNumber(intVal) + " و " + fracText + " " + unitName;
                            }
                        }
                        // result and kcal hold the same value: 120 grams at totalCalorie "50" give
                        // 0.5 * 120 = 60.
                        float result = gramsPer * total;
                        float kcal = result;
                        // The record keeps both the truncated grams in unitInGram and the rounded
                        // count text in unitExplain, so 2.5 units of 30 grams store 75 and the
                        // "two and a half" style text.
                        if (activity.records.size() > 0) {
                            ((DailyRecord) activity.records.get(0)).energy = result;
                            ((DailyRecord) activity.records.get(0)).protein = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalProtein, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).carb = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalCarb, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).fibr = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).fiber, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).fat = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).totalFat, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).suger = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sugar, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).salt = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).cholesterol = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).cholesterol, total, 100.0f);

                            ((DailyRecord) activity.records.get(0)).sodium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).sodium, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).potassium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).potassium, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).phosphorus = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).phosphorus, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).iron = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).iron, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).calcium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).calcium, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).magnesium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).magnesium, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).copper = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).copper, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).zinc = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).zinc, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).selenium = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).selenium, total, 100.0f);

                            ((DailyRecord) activity.records.get(0)).vitamin_c = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminC, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).biotin = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).biotin, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).folic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).folicAcid, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).pantothenic_acid = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).pantothenicAcid, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b1 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b1, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b2 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b2, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b3 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b3, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).b6 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b6, total, 100.0f);

                            ((DailyRecord) activity.records.get(0)).b12 = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).b12, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_a = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminA, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_d = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminD, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_e = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminE, total, 100.0f);
                            ((DailyRecord) activity.records.get(0)).vitamin_k = ViewStateHelper.parseRatioFloat(((FoodItem) activity.foods.get(0)).vitaminK, total, 100.0f);

                            ((DailyRecord) activity.records.get(0)).unitId = matched.id;
                            ((DailyRecord) activity.records.get(0)).unitInGram = (int) total;
                            ((DailyRecord) activity.records.get(0)).unitExplain = qtyText;
                        }
                        if (!activity.records.isEmpty()) {
                            ((DailyRecord) activity.records.get(0)).unitInGram = (int) total;
                            ((DailyRecord) activity.records.get(0)).unitExplain = qtyText;
                            ((DailyRecord) activity.records.get(0)).energy = kcal;
                        }
                        amountText = "  تایید ( " + (int) kcal + " کالری  )  ";
                    }
                    // Shared by both branches; early returns skip it and leave the previous text
                    // in place.
                    resultView.setText(amountText);
                }
            }
        }
    }
}
