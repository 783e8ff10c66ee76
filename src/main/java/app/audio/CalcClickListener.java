/*
 * Handles a click on one of the calculator forms of a Shakhes activity. The mode given at
 * construction picks the form: 0 basal metabolic rate, 1 BMI, 2 waist-to-hip ratio, 3 daily energy
 * expenditure, 4 body fat percentage, and any other value estimated energy requirement. Each
 * branch checks that its inputs are non-blank and numeric, and shows a custom deny toast if they
 * are not. Valid input is parsed to floats, used in a formula, and the result is written to that
 * form's output TextView. The listener keeps no state beyond the activity reference and the mode.
 */
package app.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Main.Shakhes;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

/**
 * One instance is meant per calculate button; the same class serves every form, with the mode
 * field choosing the branch inside onClick.
 */
public final class CalcClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select a specific calculator, and every other value, negative ones included,
     * falls into the default branch.
     */
    public final int mode;
    /**
     * Supplies every input widget, output TextView and helper (isNumeric, roundToTwoDecimals) that
     * the branches use, and serves as the Context for inflating and showing toasts.
     */
    public final Shakhes activity;

    /**
     * Stores both arguments unchanged; nothing is checked, so a null activity fails only when a
     * click reaches a branch.
     */
    public CalcClickListener(Shakhes activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Every branch follows the same shape: empty check, then numeric check, then compute and
     * return. The toast variables are assigned only in the two failing arms, and the shared
     * showToast call after each if-chain runs only when validation failed.
     */
    @Override
    public final void onClick(View view) {
        // Default message for the empty-field case; the numeric-check arm overwrites it before the
        // shared toast call.
        String str = "لطفا اطلاعات را کامل کنید";
        View inflate;
        Toast toast;
        TextView textView;
        switch (this.mode) {
            case 0: {
                Shakhes shakhes = this.activity;
                // The spinner value read here is replaced by the sex test just below, so in this
                // branch it ends up as 0 for male and 1 for female.
                int selectedItemPosition = shakhes.bmrActivitySpinner.getSelectedItemPosition();
                // Any state other than the female button being checked, including no selection, is
                // treated as male.
                if (shakhes.bmrSexGroup.getCheckedRadioButtonId() == shakhes.bmrFemaleButton.getId()) {
                    selectedItemPosition = 1;
                } else {
                    shakhes.bmrMaleButton.getId();
                    selectedItemPosition = 0;
                }
                // A field holding only spaces counts as empty, because trimmedTextEquals compares
                // the trimmed text.
                if (FormHelper.trimmedTextEquals(shakhes.bmrWeightInput, "") || FormHelper.trimmedTextEquals(shakhes.bmrHeightInput, "") || FormHelper.trimmedTextEquals(shakhes.bmrAgeInput, "")) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                } else if (!shakhes.isNumeric(shakhes.bmrWeightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.bmrHeightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.bmrAgeInput.getText().toString().trim())) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    // This arm is reached only when every field is non-blank but at least one
                    // fails the activity's isNumeric test.
                    str = "لطفا مقادیر صحیح وارد کنید.";
                } else {
                    float weight = FormHelper.floatOf(shakhes.bmrWeightInput);
                    float height = FormHelper.floatOf(shakhes.bmrHeightInput);
                    float age = FormHelper.floatOf(shakhes.bmrAgeInput);
                    // Mifflin-St Jeor equation
                    double bmr;
                    if (selectedItemPosition == 0) {
                        // Example: a male aged 30, 70 kg and 175 cm gives 1093.75 + 700 − 150 + 5
                        // = 1648.75.
                        bmr = (((height * 6.25d) + (10.0f * weight)) - (5.0f * age)) + 5.0d;
                    } else if (selectedItemPosition == 1) {
                        // Same example for a female: 1643.75 − 161 = 1482.75.
                        bmr = (((height * 6.25d) + (10.0f * weight)) - (5.0f * age)) - 161.0d;
                    } else {
                        bmr = 0.0d;
                    }
                    // The rounded double is concatenated with an empty string, so the TextView
                    // shows Java's default double text, e.g. "1648.75".
                    double rounded = shakhes.roundToTwoDecimals(bmr);
                    shakhes.bmrText.setText(rounded + "");
                    return;
                }
                // Only validation failures reach this line, because the successful arm has already
                // returned.
                FormHelper.showToast(textView, str, toast, Toast.LENGTH_SHORT);
                break;
            }
            case 1: {
                Shakhes shakhes = this.activity;
                // The BMI form has no sex or age input, so only weight and height are validated.
                if (FormHelper.trimmedTextEquals(shakhes.weightInput, "") || FormHelper.trimmedTextEquals(shakhes.heightInput, "")) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                } else if (!shakhes.isNumeric(shakhes.heightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.weightInput.getText().toString().trim())) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    str = "لطفا مقادیر صحیح وارد کنید.";
                } else {
                    float weight = FormHelper.floatOf(shakhes.weightInput);
                    // height is entered in centimetres
                    float parseFloat = Float.parseFloat(shakhes.heightInput.getText().toString()) / 100.0f;
                    // Weight is divided by height in metres squared. Example: 70 kg and 175 cm
                    // give 1.75² = 3.0625 and 70 / 3.0625 ≈ 22.857, before rounding.
                    weight /= parseFloat * parseFloat;
                    // The weight variable now holds the BMI, and it is rounded before display.
                    shakhes.bmiText.setText(shakhes.roundToTwoDecimals(weight) + "");
                    return;
                }
                FormHelper.showToast(textView, str, toast, Toast.LENGTH_SHORT);
                break;
            }
            case 2: {
                Shakhes shakhes = this.activity;
                // Waist and hip can be in any unit as long as both use the same one, since only
                // their ratio is shown.
                if (FormHelper.trimmedTextEquals(shakhes.whrWaistInput, "") || FormHelper.trimmedTextEquals(shakhes.whrHipInput, "")) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                } else if (!shakhes.isNumeric(shakhes.whrWaistInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.whrHipInput.getText().toString().trim())) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    str = "لطفا مقادیر صحیح وارد کنید.";
                } else {
                    // The ratio is displayed unrounded via String.valueOf, e.g. 80 / 100 shows
                    // "0.8". A hip of 0 gives a float division that yields Infinity or NaN rather
                    // than an exception.
                    shakhes.whrText.setText(String.valueOf(FormHelper.floatOf(shakhes.whrWaistInput) / FormHelper.floatOf(shakhes.whrHipInput)));
                    return;
                }
                FormHelper.showToast(textView, str, toast, Toast.LENGTH_SHORT);
                break;
            }
            case 3: {
                Shakhes shakhes = this.activity;
                // Shifted by one so that spinner position 0 maps to level 1 (factor 1.2). If the
                // spinner has no selection, Android's INVALID_POSITION of −1 becomes 0 and falls
                // to the zero result.
                int selectedItemPosition = shakhes.tdeeActivitySpinner.getSelectedItemPosition() + 1;
                int checkedRadioButtonId = shakhes.tdeeSexGroup.getCheckedRadioButtonId();
                // The sex button is read before validation but is used only after all three fields
                // pass.
                if (FormHelper.trimmedTextEquals(shakhes.tdeeWeightInput, "") || FormHelper.trimmedTextEquals(shakhes.tdeeHeightInput, "") || FormHelper.trimmedTextEquals(shakhes.tdeeAgeInput, "")) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                } else if (!shakhes.isNumeric(shakhes.tdeeWeightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.tdeeHeightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.tdeeAgeInput.getText().toString().trim())) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    str = "لطفا مقادیر صحیح وارد کنید.";
                } else {
                    float weight = FormHelper.floatOf(shakhes.tdeeWeightInput);
                    float height = FormHelper.floatOf(shakhes.tdeeHeightInput);
                    float age = FormHelper.floatOf(shakhes.tdeeAgeInput);
                    int sex;
                    // As in the BMR form, anything but a checked female button counts as male.
                    if (checkedRadioButtonId == shakhes.tdeeFemaleButton.getId()) {
                        sex = 1;
                    } else {
                        shakhes.tdeeMaleButton.getId();
                        sex = 0;
                    }
                    double bmr;
                    // The BMR here is the same formula as mode 0; it feeds the activity multiplier
                    // below.
                    if (sex == 0) {
                        bmr = (((height * 6.25d) + (10.0f * weight)) - (5.0f * age)) + 5.0d;
                    } else if (sex == 1) {
                        bmr = (((height * 6.25d) + (10.0f * weight)) - (5.0f * age)) - 161.0d;
                    } else {
                        bmr = 0.0d;
                    }
                    // activity level multiplier
                    double tdee;
                    // Example: position 0 gives level 1, so a BMR of 1648.75 becomes 1648.75 × 1.2
                    // = 1978.5.
                    if (selectedItemPosition == 1) {
                        tdee = bmr * 1.2d;
                    } else if (selectedItemPosition == 2) {
                        tdee = bmr * 1.375d;
                    } else if (selectedItemPosition == 3) {
                        tdee = bmr * 1.55d;
                    } else if (selectedItemPosition == 4) {
                        tdee = bmr * 1.725d;
                    } else if (selectedItemPosition == 5) {
                        tdee = bmr * 1.9d;
                    } else {
                        // Levels above 5, or the no-selection case, produce 0, which is displayed
                        // as the result.
                        tdee = 0.0d;
                    }
                    // The headline value uses roundToTwoDecimals, while the note below formats the
                    // same tdee with %.2f, so both show two decimals from separate code paths.
                    shakhes.tdeeText.setText(shakhes.roundToTwoDecimals(tdee) + "");
                    TextView noteText = shakhes.tdeeNoteText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(" شما برای حفظ وزن فعلی خود به ");
                    // String.format uses the default locale, so digits and the decimal separator
                    // follow the device locale.
                    sb.append(String.format("%.2f", new Object[]{Double.valueOf(tdee)}));
                    sb.append("Kca نیاز دارید");
                    noteText.setText(sb.toString());
                    return;
                }
                FormHelper.showToast(textView, str, toast, Toast.LENGTH_SHORT);
                break;
            }
            case 4: {
                Shakhes shakhes = this.activity;
                int checkedRadioButtonId = shakhes.sexGroup.getCheckedRadioButtonId();
                // The hip field is required only when the female button is checked; for males an
                // empty hip field passes.
                if (FormHelper.trimmedTextEquals(shakhes.bfpWaistInput, "") || FormHelper.trimmedTextEquals(shakhes.bfpNeckInput, "") || FormHelper.trimmedTextEquals(shakhes.bfpHeightInput, "") || (checkedRadioButtonId == shakhes.femaleButton.getId() && FormHelper.trimmedTextEquals(shakhes.bfpHipInput, ""))) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                } else if (!shakhes.isNumeric(shakhes.bfpWaistInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.bfpNeckInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.bfpHeightInput.getText().toString().trim()) || (checkedRadioButtonId == shakhes.femaleButton.getId() && !shakhes.isNumeric(shakhes.bfpHipInput.getText().toString().trim()))) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    str = "لطفا مقادیر صحیح وارد کنید.";
                } else {
                    float waist = FormHelper.floatOf(shakhes.bfpWaistInput);
                    float neck = FormHelper.floatOf(shakhes.bfpNeckInput);
                    float height = FormHelper.floatOf(shakhes.bfpHeightInput);
                    // U.S. Navy body fat formula
                    double bodyFat;
                    // Sex is decided here by explicit button ids, so with neither button checked
                    // the result is 0 and "0.0%" is shown.
                    if (checkedRadioButtonId == shakhes.femaleButton.getId()) {
                        // Hip is re-parsed from the untrimmed text, unlike the trimmed values the
                        // validation checked.
                        double density = 1.29579d - (Math.log10((Float.parseFloat(shakhes.bfpHipInput.getText().toString()) + waist) - neck) * 0.35004d);
                        // Density uses log10 of waist + hip − neck, and height enters through its
                        // own log10 term. A non-positive argument makes Math.log10 return NaN or
                        // −Infinity, which propagates into the shown text.
                        bodyFat = (495.0d / ((Math.log10(height) * 0.22d) + density)) - 450.0d;
                    } else if (checkedRadioButtonId != shakhes.maleButton.getId()) {
                        bodyFat = 0.0d;
                    } else {
                        // Example: a male with waist 90, neck 40 and height 180 gives density ≈
                        // 1.0324 − 1.699 × 0.19077 ≈ 0.7083, and a height term ≈ 2.2553 × 0.15456
                        // ≈ 0.3486.
                        double density = 1.0324d - (Math.log10(waist - neck) * 0.19077d);
                        bodyFat = (495.0d / ((Math.log10(height) * 0.15456d) + density)) - 450.0d;
                    }
                    // Continuing the example: 495 / 1.0569 − 450 ≈ 18.37, displayed with a percent
                    // sign.
                    shakhes.bfpText.setText(shakhes.roundToTwoDecimals(bodyFat) + "%");
                    return;
                }
                FormHelper.showToast(textView, str, toast, Toast.LENGTH_SHORT);
                break;
            }
            default: {
                double tarikhCal3;
                Shakhes shakhes = this.activity;
                // Both selections are captured before validation; the activity factor depends on
                // sex because each sex has its own table.
                int checkedRadioButtonId = shakhes.eerSexGroup.getCheckedRadioButtonId();
                // Position 0 keeps the factor at 1.0, and positions 1 to 3 pick the tabled
                // factors.
                int selectedItemPosition = shakhes.eerActivitySpinner.getSelectedItemPosition();
                if (FormHelper.trimmedTextEquals(shakhes.eerWeightInput, "") || FormHelper.trimmedTextEquals(shakhes.eerHeightInput, "") || FormHelper.trimmedTextEquals(shakhes.eerAgeInput, "")) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                } else if (!shakhes.isNumeric(shakhes.eerWeightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.eerHeightInput.getText().toString().trim()) || !shakhes.isNumeric(shakhes.eerAgeInput.getText().toString().trim())) {
                    inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(shakhes);
                    toast.setView(inflate);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    str = "لطفا مقادیر صحیح وارد کنید.";
                } else {
                    float weight = FormHelper.floatOf(shakhes.eerWeightInput);
                    float height = FormHelper.floatOf(shakhes.eerHeightInput);
                    float age = FormHelper.floatOf(shakhes.eerAgeInput);
                    // The female id is read once and compared below; the male id is checked only
                    // in the else-if.
                    int femaleId = shakhes.eerFemaleButton.getId();
                    // estimated energy requirement; children get an extra energy allowance
                    double childBonus = 25.0d;
                    // Stays 1.0 when the spinner is at position 0, and becomes 0.0 for any
                    // position other than 0 to 3.
                    double activityFactor = 1.0d;
                    if (checkedRadioButtonId == femaleId) {
                        // The female factor table is 1.12, 1.27 and 1.45 for positions 1, 2 and 3.
                        if (selectedItemPosition != 0) {
                            if (selectedItemPosition == 1) {
                                activityFactor = 1.12d;
                            } else if (selectedItemPosition == 2) {
                                activityFactor = 1.27d;
                            } else if (selectedItemPosition == 3) {
                                activityFactor = 1.45d;
                            } else {
                                activityFactor = 0.0d;
                            }
                        }
                        // Ages 3 to 8 use the child equation with an allowance of 20. Ages 9 to 18
                        // fall to the later else with the default 25.
                        if (3.0f <= age && age <= 8.0f) {
                            childBonus = 20.0d;
                            tarikhCal3 = activityFactor * ((height / 100.0f * 934.0f) + (weight * 10.0f)) + (135.3d - (age * 30.8d)) + childBonus;
                        } else if (!(9.0f <= age) || !(age <= 18.0f)) {
                            // Reached for ages outside both child ranges, so an age between 8 and
                            // 9 or between 18 and 19, e.g. 8.5, lands here. Only ages of 19 or
                            // more are computed.
                            if (age >= 19.0f) {
                                // Example: a female aged 30, 60 kg, 165 cm and factor 1.0 gives
                                // 561.6 + 1197.9 + (354 − 207.3) = 1906.2.
                                tarikhCal3 = ((weight * 9.36d) + (height / 100.0f * 726.0f)) * activityFactor + (354.0d - (age * 6.91d));
                            } else {
                                // Ages below 19 that fit neither child range show an age toast
                                // immediately, and the result below is still written as 0.
                                inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                                toast = new Toast(shakhes);
                                toast.setView(inflate);
                                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "سن وارد شده باید بالاتر از 3 باشد", toast, Toast.LENGTH_SHORT);
                                // Execution continues after the toast, so the output and note
                                // fields are set to 0 rather than left unchanged.
                                tarikhCal3 = 0.0d;
                            }
                        } else {
                            tarikhCal3 = activityFactor * ((height / 100.0f * 934.0f) + (weight * 10.0f)) + (135.3d - (age * 30.8d)) + childBonus;
                        }
                    } else if (checkedRadioButtonId != shakhes.eerMaleButton.getId()) {
                        // With no sex button checked the result is 0, with no toast shown.
                        tarikhCal3 = 0.0d;
                    } else {
                        // The male factor table is 1.11, 1.25 and 1.48 for positions 1, 2 and 3.
                        if (selectedItemPosition != 0) {
                            if (selectedItemPosition == 1) {
                                activityFactor = 1.11d;
                            } else if (selectedItemPosition == 2) {
                                activityFactor = 1.25d;
                            } else if (selectedItemPosition == 3) {
                                activityFactor = 1.48d;
                            } else {
                                activityFactor = 0.0d;
                            }
                        }
                        if (3.0f <= age && age <= 8.0f) {
                            childBonus = 20.0d;
                            // Example: a male aged 5, 20 kg, 110 cm and factor 1.0 gives 534 +
                            // 993.3 + (88.5 − 309.5) + 20 = 1326.3.
                            tarikhCal3 = ((weight * 26.7d) + (height / 100.0f * 903.0f)) * activityFactor + (88.5d - (age * 61.9d)) + childBonus;
                        } else if (!(9.0f <= age) || !(age <= 18.0f)) {
                            if (age >= 19.0f) {
                                // The adult male equation adds no child allowance. Height is
                                // converted to metres, as in all four EER equations.
                                tarikhCal3 = ((height / 100.0f) * 539.6d + (weight * 15.91d)) * activityFactor + (662.0d - (age * 9.53d));
                            } else {
                                inflate = ((LayoutInflater) shakhes.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                                toast = new Toast(shakhes);
                                toast.setView(inflate);
                                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "سن وارد شده باید بالاتر از 3 باشد", toast, Toast.LENGTH_SHORT);
                                tarikhCal3 = 0.0d;
                            }
                        } else {
                            tarikhCal3 = ((weight * 26.7d) + (height / 100.0f * 903.0f)) * activityFactor + (88.5d - (age * 61.9d)) + childBonus;
                        }
                    }
                    // The result is appended with the unit suffix shown, after rounding by the
                    // activity's helper.
                    shakhes.eerText.setText(shakhes.roundToTwoDecimals(tarikhCal3) + "Ca");
                    TextView noteText = shakhes.eerNoteText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(" شما برای حفظ وزن فعلی خود به ");
                    // The note repeats the same value with %.2f, so 1906.2 reads "1906.20" in an
                    // English locale.
                    sb.append(String.format("%.2f", new Object[]{Double.valueOf(tarikhCal3)}));
                    sb.append("Kca نیاز دارید");
                    noteText.setText(sb.toString());
                    return;
                }
                // Reached only from the two validation failures; the age toast inside the compute
                // arm is shown directly, and that arm returns.
                FormHelper.showToast(textView, str, toast, Toast.LENGTH_SHORT);
                break;
            }
        }
    }
}
