/*
 * Handles clicks for an eight-row form held by a Test activity, choosing one of three behaviours
 * from the action code fixed at construction: 0 sends, 1 clears, and any other value calculates.
 * The calculate branch reads each checked row's picked item, count spinner, amount and extra
 * percent. It writes four semicolon-separated lists into the activity's selectedIds,
 * selectedNames, percents and counts fields and shows them with two totals in resultText. The send
 * branch reads those same fields back and queues a RegimeRequest, so a calculate click must come
 * before a send for the request to carry current rows. The clear branch resets the row views but
 * leaves those four fields untouched.
 */
package app.form;

import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.Test;

import app.buy.RegimeRequest;
import app.async.ViewStateHelper;
import network.RequestQueueProvider;
import com.google.android.material.datepicker.FormHelper;

/**
 * Holds no state beyond the action code and the activity. Every click reads and writes the
 * activity's fields directly, so listeners built on the same activity share those fields and see
 * each other's results.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value, negative
     * ones included, runs the calculate branch in default.
     */
    public final int action;
    public final Test activity;

    /**
     * Stores both arguments without checks; a null activity fails only later, when onClick first
     * dereferences it.
     */
    public ActionClickListener(Test test, int i) {
        this.action = i;
        this.activity = test;
    }

    @Override
    public final void onClick(View view) {
        // Declared once for the whole switch. Row 1 builds its name string into item, and rows 2
        // to 8 reuse nameBuilder.
        StringBuilder nameBuilder;
        String item;
        switch (this.action) {
            case 0:
                // Sends the lists built by the calculate action
                Test test = this.activity;
                // Read without any check. Before any calculate click these fields carry whatever
                // initial values the activity gave them; after one they hold the lists with
                // trailing separators already removed.
                String ids = test.selectedIds;
                // Two separate RegisterCallback instances are built on the same activity and
                // passed as the two callback arguments. The type argument is the string of
                // typeSpinner's selected item, so that spinner must have a selection or toString
                // throws. The ids, names, percents and counts go in exactly as the last calculate
                // left them.
                RegimeRequest regimeRequest = new RegimeRequest(test, new RegisterCallback(test), new RegisterCallback(test), ids, test.selectedNames, test.typeSpinner.getSelectedItem().toString(), test.percents, test.counts);
                // Queues the request on the queue returned by RequestQueueProvider for this
                // activity; onClick returns right after queuing, and nothing here waits for the
                // request.
                RequestQueueProvider.getInstance(test).add(regimeRequest);
                return;
            case 1:
                // Clears all eight rows in groups: picked items, count spinners back to position
                // 0, amounts, both name views, detail texts, extra percents and check boxes, and
                // finally the result text.
                this.activity.selectedItem1 = null;
                this.activity.selectedItem2 = null;
                this.activity.selectedItem3 = null;
                this.activity.selectedItem4 = null;
                this.activity.selectedItem5 = null;
                this.activity.selectedItem6 = null;
                this.activity.selectedItem7 = null;
                this.activity.selectedItem8 = null;
                // Position 0 is the first spinner entry. Calculate parses a checked row's entry
                // with Integer.parseInt, so whatever entry sits at position 0 must be integer text
                // once the row is checked again.
                this.activity.countSpinner1.setSelection(0);
                this.activity.countSpinner2.setSelection(0);
                this.activity.countSpinner3.setSelection(0);
                this.activity.countSpinner4.setSelection(0);
                this.activity.countSpinner5.setSelection(0);
                this.activity.countSpinner6.setSelection(0);
                this.activity.countSpinner7.setSelection(0);
                this.activity.countSpinner8.setSelection(0);
                this.activity.amountInput1.setText("");
                this.activity.amountInput2.setText("");
                this.activity.amountInput3.setText("");
                this.activity.amountInput4.setText("");
                this.activity.amountInput5.setText("");
                this.activity.amountInput6.setText("");
                this.activity.amountInput7.setText("");
                this.activity.amountInput8.setText("");
                this.activity.itemNameText1.setText("");
                this.activity.customNameInput1.setText("");
                this.activity.itemNameText2.setText("");
                this.activity.customNameInput2.setText("");
                this.activity.itemNameText3.setText("");
                this.activity.customNameInput3.setText("");
                this.activity.itemNameText4.setText("");
                this.activity.customNameInput4.setText("");
                this.activity.itemNameText5.setText("");
                this.activity.customNameInput5.setText("");
                this.activity.itemNameText6.setText("");
                this.activity.customNameInput6.setText("");
                this.activity.itemNameText7.setText("");
                this.activity.customNameInput7.setText("");
                this.activity.itemNameText8.setText("");
                this.activity.customNameInput8.setText("");
                this.activity.detailText1.setText("");
                this.activity.detailText2.setText("");
                this.activity.detailText3.setText("");
                this.activity.detailText4.setText("");
                this.activity.detailText5.setText("");
                this.activity.detailText6.setText("");
                this.activity.detailText7.setText("");
                this.activity.detailText8.setText("");
                this.activity.extraPercentInput1.setText("");
                this.activity.extraPercentInput2.setText("");
                this.activity.extraPercentInput3.setText("");
                this.activity.extraPercentInput4.setText("");
                this.activity.extraPercentInput5.setText("");
                this.activity.extraPercentInput6.setText("");
                this.activity.extraPercentInput7.setText("");
                this.activity.extraPercentInput8.setText("");
                // Unchecking every row means a calculate right after a clear adds no entries, and
                // all four lists come out empty.
                this.activity.itemCheck1.setChecked(false);
                this.activity.itemCheck2.setChecked(false);
                this.activity.itemCheck3.setChecked(false);
                this.activity.itemCheck4.setChecked(false);
                this.activity.itemCheck5.setChecked(false);
                this.activity.itemCheck6.setChecked(false);
                this.activity.itemCheck7.setChecked(false);
                this.activity.itemCheck8.setChecked(false);
                // totalInput and the activity's selectedIds, selectedNames, percents and counts
                // fields are not reset here. A send after a clear still carries the last
                // calculated lists, and the total keeps its text.
                this.activity.resultText.setText("");
                return;
            default:
                // Builds the semicolon-separated id, name, percent and count lists from the checked rows
                Test form = this.activity;
                // All four lists start empty on every calculate, so nothing from an earlier click
                // leaks into this one.
                form.selectedIds = "";
                form.selectedNames = "";
                form.percents = "";
                form.counts = "";
                // An empty or blank total is written back as "0" before it is read, so the visible
                // view itself changes and intOf gets a number.
                if (FormHelper.trimmedTextEquals(form.totalInput, "")) {
                    form.totalInput.setText("0");
                }
                // total is lowered by each counted row inside the row blocks below and is printed
                // as cal All. It is never used as a divisor; only remaining is.
                int total = FormHelper.intOf(form.totalInput);
                // Sums only the percents computed for rows with count 0 and a positive amount,
                // their extras included. Counted rows and zero-amount rows add nothing.
                int percentSum = 0;
                // What is left of total after every checked row with a positive count. Each
                // percent is divided by this value.
                int remaining = total;
                // The && chain stops at the first false test. The count spinner is therefore
                // parsed only for checked rows, and a blank amount is skipped here rather than
                // read as 0. Spinner entries and amount text must be plain integer text, spaces
                // included, since parseInt reads the untrimmed text. Otherwise
                // NumberFormatException ends the click with the four list fields still empty.
                if (form.itemCheck1.isChecked() && Integer.parseInt(form.countSpinner1.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput1, "")) {
                    remaining -= Integer.parseInt(form.amountInput1.getText().toString());
                }
                if (form.itemCheck2.isChecked() && Integer.parseInt(form.countSpinner2.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput2, "")) {
                    remaining -= Integer.parseInt(form.amountInput2.getText().toString());
                }
                if (form.itemCheck3.isChecked() && Integer.parseInt(form.countSpinner3.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput3, "")) {
                    remaining -= Integer.parseInt(form.amountInput3.getText().toString());
                }
                if (form.itemCheck4.isChecked() && Integer.parseInt(form.countSpinner4.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput4, "")) {
                    remaining -= Integer.parseInt(form.amountInput4.getText().toString());
                }
                if (form.itemCheck5.isChecked() && Integer.parseInt(form.countSpinner5.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput5, "")) {
                    remaining -= Integer.parseInt(form.amountInput5.getText().toString());
                }
                if (form.itemCheck6.isChecked() && Integer.parseInt(form.countSpinner6.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput6, "")) {
                    remaining -= Integer.parseInt(form.amountInput6.getText().toString());
                }
                if (form.itemCheck7.isChecked() && Integer.parseInt(form.countSpinner7.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput7, "")) {
                    remaining -= Integer.parseInt(form.amountInput7.getText().toString());
                }
                // After row 8's test remaining is final. The row blocks below only read it and
                // never change it.
                if (form.itemCheck8.isChecked() && Integer.parseInt(form.countSpinner8.getSelectedItem().toString()) > 0 && !FormHelper.trimmedTextEquals(form.amountInput8, "")) {
                    remaining -= Integer.parseInt(form.amountInput8.getText().toString());
                }
                // Each checked row adds exactly one entry to each of the four lists, so entry n in
                // every list belongs to the same row. Unchecked rows add nothing, so list
                // positions follow checked rows, not row numbers.
                if (form.itemCheck1.isChecked()) {
                    // A row with a picked item contributes that item's id and the shown item name.
                    // Without one it contributes -1 and the typed custom name followed by the
                    // fixed suffix literal, which itself ends in the separator.
                    if (form.selectedItem1 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem1.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText1.getText().toString());
                        builder.append(";");
                        item = builder.toString();
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput1.getText().toString());
                        builder.append("( انتخابی );");
                        item = builder.toString();
                    }
                    form.selectedNames = item;
                    // A blank amount is written back as "0" into the view so that intOf and the
                    // parseInt of the same text below both see a number.
                    if (FormHelper.trimmedTextEquals(form.amountInput1, "")) {
                        form.amountInput1.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput1);
                    // Parsed again from the spinner, giving the same value the remaining pass used
                    // for this row.
                    int count = Integer.parseInt(form.countSpinner1.getSelectedItem().toString());
                    // Every row's percent is divided by what is left of total after all counted
                    // rows, the same value the summary shows.
                    // Example: total 1000, with row 1 counted at 200 and row 3 counted at 300,
                    // gives row 2 a divisor of 500.
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput1.getText().toString());
                    }
                    // Counts are recorded for every checked row, zero included, so counts always
                    // ends with as many entries as ids.
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    // Three cases decide the percent entry. A counted row writes 0. An uncounted
                    // row with a positive amount writes a computed share. Any other row writes its
                    // amount, which is then 0 or less.
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        // The row amount, passed four times, and 100.0 go to FormHelper.scaled.
                        // Its result is the numerator that is divided by remaining just below.
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        // When nothing is left of total, the share is 0. The cast truncates toward
                        // zero, so 12.9 becomes 12.
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        // The extra percent is added only on this computed path; counted rows and
                        // zero-amount rows ignore their extra field. It too must be plain integer
                        // text when non-blank.
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput1, "")) {
                            percent += Integer.parseInt(form.extraPercentInput1.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        // Row 1 is the first place percentSum can change, so assigning 0 + percent
                        // gives the same result as adding to the starting 0.
                        percentSum = 0 + percent;
                    } else {
                        // With count 0 and amount 0 this writes "0", the same entry a counted row
                        // gets.
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 2 repeats row 1's steps with the row 2 views. Its share still divides by
                // remaining, which was fixed before any row block, so row 1 lowering total does
                // not change row 2's divisor.
                if (form.itemCheck2.isChecked()) {
                    if (form.selectedItem2 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem2.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText2.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput2.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput2, "")) {
                        form.amountInput2.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput2);
                    int count = Integer.parseInt(form.countSpinner2.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput2.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput2, "")) {
                            percent += Integer.parseInt(form.extraPercentInput2.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        // From row 2 on, each computed percent is added to the running sum.
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 3 follows the same steps. Example: total 1000, row 1 checked with count 2,
                // amount 200 and picked item id 7, row 2 unchecked, and row 3 checked with count
                // 0, amount 50 and no picked item. Then remaining is 800, ids ends as 7;-1, counts
                // as 2;0, and percents as 0 followed by row 3's share over 800.
                if (form.itemCheck3.isChecked()) {
                    if (form.selectedItem3 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem3.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText3.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput3.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput3, "")) {
                        form.amountInput3.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput3);
                    int count = Integer.parseInt(form.countSpinner3.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput3.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput3, "")) {
                            percent += Integer.parseInt(form.extraPercentInput3.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 4: count is compared with > 0 only, so any count of 0 or below marks the row
                // as uncounted and sends it down the amount paths.
                if (form.itemCheck4.isChecked()) {
                    if (form.selectedItem4 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem4.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText4.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput4.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput4, "")) {
                        form.amountInput4.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput4);
                    int count = Integer.parseInt(form.countSpinner4.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput4.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput4, "")) {
                            percent += Integer.parseInt(form.extraPercentInput4.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 5: a checked row with neither a picked item nor a typed custom name still
                // adds -1, the bare suffix literal, its count and a percent entry.
                if (form.itemCheck5.isChecked()) {
                    if (form.selectedItem5 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem5.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText5.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput5.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput5, "")) {
                        form.amountInput5.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput5);
                    int count = Integer.parseInt(form.countSpinner5.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput5.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput5, "")) {
                            percent += Integer.parseInt(form.extraPercentInput5.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 6: a blank amount is written back as "0" here, after the remaining pass
                // skipped it. Both passes therefore treat it as 0, and total and remaining stay in
                // step.
                if (form.itemCheck6.isChecked()) {
                    if (form.selectedItem6 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem6.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText6.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput6.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput6, "")) {
                        form.amountInput6.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput6);
                    int count = Integer.parseInt(form.countSpinner6.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput6.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput6, "")) {
                            percent += Integer.parseInt(form.extraPercentInput6.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 7: every append goes through a fresh StringBuilder seeded with the field's
                // current text, so each field holds a complete String again after every row.
                if (form.itemCheck7.isChecked()) {
                    if (form.selectedItem7 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem7.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText7.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput7.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput7, "")) {
                        form.amountInput7.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput7);
                    int count = Integer.parseInt(form.countSpinner7.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput7.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput7, "")) {
                            percent += Integer.parseInt(form.extraPercentInput7.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Row 8 is the last block. After it, total has dropped by exactly the same amounts
                // as remaining did, since both passes use the same checks and blank amounts count
                // as 0, so cal All shows the divisor used for every share.
                if (form.itemCheck8.isChecked()) {
                    if (form.selectedItem8 != null) {
                        form.selectedIds = ViewStateHelper.appendIntAndString(new StringBuilder().append(form.selectedIds), form.selectedItem8.id, ";");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.itemNameText8.getText().toString());
                        builder.append(";");
                        nameBuilder = builder;
                    } else {
                        form.selectedIds = ViewStateHelper.appendTwo(new StringBuilder(), form.selectedIds, "-1;");
                        StringBuilder builder = new StringBuilder();
                        builder.append(form.selectedNames);
                        builder.append(form.customNameInput8.getText().toString());
                        builder.append("( انتخابی );");
                        nameBuilder = builder;
                    }
                    form.selectedNames = nameBuilder.toString();
                    if (FormHelper.trimmedTextEquals(form.amountInput8, "")) {
                        form.amountInput8.setText("0");
                    }
                    int amount = FormHelper.intOf(form.amountInput8);
                    int count = Integer.parseInt(form.countSpinner8.getSelectedItem().toString());
                    if (count > 0) {
                        total -= Integer.parseInt(form.amountInput8.getText().toString());
                    }
                    form.counts = FormHelper.appendTextNumberText(new StringBuilder(), form.counts, count, ";");
                    if (count > 0) {
                        form.percents = ViewStateHelper.appendTwo(new StringBuilder(), form.percents, "0;");
                    } else if (amount > 0) {
                        double amountValue = (double) amount;
                        double totalValue = (double) remaining;
                        double scaled = FormHelper.scaled(amountValue, amountValue, amountValue, amountValue, 100.0);
                        int percent = totalValue > 0 ? (int) (scaled / totalValue) : 0;
                        if (!FormHelper.trimmedTextEquals(form.extraPercentInput8, "")) {
                            percent += Integer.parseInt(form.extraPercentInput8.getText().toString());
                        }
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, percent, ";");
                        percentSum += percent;
                    } else {
                        form.percents = FormHelper.appendTextNumberText(new StringBuilder(), form.percents, amount, ";");
                    }
                }
                // Drop the trailing separators
                if (form.selectedNames.endsWith(";")) {
                    String value = form.selectedNames;
                    form.selectedNames = value.substring(0, value.length() - 1);
                }
                // When no row is checked every list is still empty, each endsWith test fails, and
                // the fields stay empty. Only one trailing separator is removed from each list.
                if (form.selectedIds.endsWith(";")) {
                    String value = form.selectedIds;
                    form.selectedIds = value.substring(0, value.length() - 1);
                }
                if (form.percents.endsWith(";")) {
                    String value = form.percents;
                    form.percents = value.substring(0, value.length() - 1);
                }
                if (form.counts.endsWith(";")) {
                    String value = form.counts;
                    form.counts = value.substring(0, value.length() - 1);
                }
                // Captured before the call so the built text can be handed to the helper together
                // with the view it goes into.
                TextView resultView = form.resultText;
                // Builds five lines: names, ids, percents, counts, then cal All with total,
                // followed by the cal percent label. The label, percentSum and a closing newline
                // go to FormHelper.setNumberText with resultText. In the row 3 example, the line
                // would read cal All: 800.
                FormHelper.setNumberText(new StringBuilder().append(form.selectedNames).append("\n")
                        .append(form.selectedIds).append("\n").append(form.percents).append("\n").append(form.counts).append("\ncal All: ")
                        .append(total).append("\ncal percent: "), percentSum, "\n", resultView);
                return;
        }
    }
}
