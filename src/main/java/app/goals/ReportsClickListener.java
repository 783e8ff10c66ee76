/*
 * Handles many clicks on the reports screen through one class, picking behaviour from an index
 * fixed at construction. It works by reading and writing public fields of the Reports activity it
 * holds. Index 0 and the default open a chart dialog unless chartLocked is set. Indices 1 to 9 and
 * 11 to 14 each expand or collapse one section, 10 goes back and 15 hides the overlay. Indices 16
 * to 18 set periodMahane to "mahane", "haftegi" or "rozane" and redraw, and 19 and 20 step the
 * current period's offset within fixed bounds. ChartTypeToggleListener reads the same period
 * string and offsets when it redraws.
 */
package app.goals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;

import java.util.ArrayList;

import app.goals.DialogDismissListener;
import app.goals.ChartTypeToggleListener;
import app.goals.SelectionListener;
import app.goals.ChartTypeClickListener;

public final class ReportsClickListener implements View.OnClickListener {


    /**
     * Selects the branch in onClick. Any value other than 0 to 20 falls to the default branch,
     * which opens the chart-style dialog.
     */
    public final int index;
    /**
     * The activity whose public fields hold all state read and changed here. It also serves as the
     * context for each new dialog.
     */
    public final Reports reports;

    public ReportsClickListener(Reports reports, int index) {

        this.index = index;
        this.reports = reports;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {

            // Opens the aggregation dialog. When chartLocked is true the click does nothing. A
            // fresh dialog is built on each click.
            case 0 -> {

                if (!reports.chartLocked) {
                    r6.e_2 dialog = new r6.e_2(reports);
                    dialog.setContentView(R.layout.dialog_report_choosechart);

                    TextView mileText = dialog.findViewById(R.id.txt_dialog_report_mile);
                    ImageView closeIcon = dialog.findViewById(R.id.img_btmsht_chooseChart_close);
                    TextView summaryText =  dialog.findViewById(R.id.txt_dialog_report_title);
                    // The title and both option labels are set here because this branch reuses the
                    // layout of the default branch, which leaves the option labels as the layout
                    // declares them.
                    summaryText.setText("تغییر پردازش اطلاعات");
                    mileText.setText("متوسط مصرفی");
                    TextView khatiText =  dialog.findViewById(R.id.txt_dialog_report_khati);
                    khatiText.setText("کل مصرفی");
                    View closeIconView = dialog.findViewById(R.id.img_btmsht_chooseChart_close);
                    View confirmButton = dialog.findViewById(R.id.btn_dialog_report_confirm);
                    // The confirm button is made visible explicitly. The default branch leaves it
                    // at the visibility the layout declares.
                    confirmButton.setVisibility(View.VISIBLE);

                    // Marks the current choice. When unitMile equals "average", mileText gets the
                    // buy_cards background with white text and khatiText the green one with black
                    // text. Any other value swaps them. unitMile must be non-null, or equals
                    // throws.
                    if (reports.unitMile.equals("average")) {

                        mileText.setBackgroundResource(R.drawable.background_buy_cards);
                        mileText.setTextColor(z.e_2.b(reports,R.color.white));
                        khatiText.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                        khatiText.setTextColor(z.e_2.b(reports,R.color.black));
                    }
                    else {

                        mileText.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                        mileText.setTextColor(z.e_2.b(reports,R.color.black));
                        khatiText.setBackgroundResource(R.drawable.background_buy_cards);
                        khatiText.setTextColor(z.e_2.b(reports,R.color.white));
                    }

                    // Close and confirm both only dismiss the dialog. The choice is applied as
                    // soon as an option is tapped, through the toggle listeners below, not on
                    // confirm.
                    closeIconView.setOnClickListener(new DialogDismissListener(dialog, 0));

                    confirmButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                    // khatiText gets index 0, which stores "max", and mileText gets index 1, which
                    // stores "average". Passing this lets the toggle reach the activity through
                    // owner.reports.
                    khatiText.setOnClickListener(new ChartTypeToggleListener( this, mileText, khatiText,0));
                    mileText.setOnClickListener(new ChartTypeToggleListener(this, mileText, khatiText,1));
                    dialog.show();
                }
            }

            // Each section branch flips a flag, an icon and a layout together. For example, with
            // the flag true the icon becomes the plus drawable, the layout becomes GONE and the
            // flag becomes false. The flag must start in step with the layout's visibility;
            // otherwise the first tap only changes the flag and icon, since the layout already had
            // that visibility.
            case 1 -> {

                if (reports.firstSectionExpanded) {
                    reports.firstSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.firstSectionLayout.setVisibility(View.GONE);
                    reports.firstSectionExpanded = false;
                }
                else {
                    reports.firstSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.firstSectionLayout.setVisibility(View.VISIBLE);
                    reports.firstSectionExpanded = true;
                }
            }

            // Same toggle for the second section, using its own flag, icon and layout.
            case 2 -> {

                if (reports.secondSectionExpanded) {

                    reports.secondSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.secondSectionLayout.setVisibility(View.GONE);
                    reports.secondSectionExpanded = false;
                }
                else {

                    reports.secondSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.secondSectionLayout.setVisibility(View.VISIBLE);
                    reports.secondSectionExpanded = true;
                }
            }

            // Same toggle for the third section.
            case 3 -> {

                if (reports.thirdSectionExpanded) {
                    reports.thirdSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.thirdSectionLayout.setVisibility(View.GONE);
                    reports.thirdSectionExpanded = false;
                }
                else {
                    reports.thirdSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.thirdSectionLayout.setVisibility(View.VISIBLE);
                    reports.thirdSectionExpanded = true;

                }
            }

            case 4 -> {

                if (reports.fourthSectionExpanded) {
                    reports.fourthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.fourthSectionLayout.setVisibility(View.GONE);
                    reports.fourthSectionExpanded = false;
                }
                else {
                    reports.fourthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.fourthSectionLayout.setVisibility(View.VISIBLE);
                    reports.fourthSectionExpanded = true;

                }
            }

            case 5 -> {
                if (reports.fifthSectionExpanded) {
                    reports.fifthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.fifthSectionLayout.setVisibility(View.GONE);
                    reports.fifthSectionExpanded = false;
                }
                else {
                    reports.fifthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.fifthSectionLayout.setVisibility(View.VISIBLE);
                    reports.fifthSectionExpanded = true;

                }
            }

            case 6 -> {

                if (reports.sixthSectionExpanded) {
                    reports.sixthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.sixthSectionLayout.setVisibility(View.GONE);
                    reports.sixthSectionExpanded = false;
                }
                else {
                    reports.sixthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.sixthSectionLayout.setVisibility(View.VISIBLE);
                    reports.sixthSectionExpanded = true;

                }
            }

            case 7 -> {

                if (reports.seventhSectionExpanded) {
                    reports.seventhSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.seventhSectionLayout.setVisibility(View.GONE);
                    reports.seventhSectionExpanded = false;
                }
                else {
                    reports.seventhSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.seventhSectionLayout.setVisibility(View.VISIBLE);
                    reports.seventhSectionExpanded = true;

                }
            }

            case 8 -> {

                if (reports.eighthSectionExpanded) {
                    reports.eighthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.eighthSectionLayout.setVisibility(View.GONE);
                    reports.eighthSectionExpanded = false;
                }
                else {
                    reports.eighthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.eighthSectionLayout.setVisibility(View.VISIBLE);
                    reports.eighthSectionExpanded = true;

                }
            }

            case 9 -> {

                if (reports.ninthSectionExpanded) {
                    reports.ninthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.ninthSectionLayout.setVisibility(View.GONE);
                    reports.ninthSectionExpanded = false;
                }
                else {
                    reports.ninthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.ninthSectionLayout.setVisibility(View.VISIBLE);
                    reports.ninthSectionExpanded = true;

                }
            }

            case 10 -> reports.onBackPressed();

            // Index 11 drives the tenth section because index 10 is taken by back navigation.
            // Indices 12 to 14 likewise drive the eleventh to thirteenth sections.
            case 11 -> {

                if (reports.tenthSectionExpanded) {
                    reports.tenthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.tenthSectionLayout.setVisibility(View.GONE);
                    reports.tenthSectionExpanded = false;
                }
                else {
                    reports.tenthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.tenthSectionLayout.setVisibility(View.VISIBLE);
                    reports.tenthSectionExpanded = true;

                }
            }

            case 12 -> {

                if (reports.eleventhSectionExpanded) {
                    reports.eleventhSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.eleventhSectionLayout.setVisibility(View.GONE);
                    reports.eleventhSectionExpanded = false;
                }
                else {
                    reports.eleventhSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.eleventhSectionLayout.setVisibility(View.VISIBLE);
                    reports.eleventhSectionExpanded = true;

                }
            }

            case 13 -> {

                if (reports.twelfthSectionExpanded) {
                    reports.twelfthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.twelfthSectionLayout.setVisibility(View.GONE);
                    reports.twelfthSectionExpanded = false;
                }
                else {
                    reports.twelfthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.twelfthSectionLayout.setVisibility(View.VISIBLE);
                    reports.twelfthSectionExpanded = true;

                }
            }

            case 14 -> {

                if (reports.thirteenthSectionExpanded) {
                    reports.thirteenthSectionIcon.setImageResource(R.drawable.vector_pluse_regime_green);
                    reports.thirteenthSectionLayout.setVisibility(View.GONE);
                    reports.thirteenthSectionExpanded = false;
                }
                else {
                    reports.thirteenthSectionIcon.setImageResource(R.drawable.vector_negetive_mygreen);
                    reports.thirteenthSectionLayout.setVisibility(View.VISIBLE);
                    reports.thirteenthSectionExpanded = true;

                }
            }

            // Hides the overlay and makes the scroll view clickable only while chartLocked is
            // false. With a locked chart the click does nothing.
            case 15 -> {

                if (!reports.chartLocked) {

                    reports.overlayLayout.setVisibility(View.GONE);
                    reports.reportScrollView.setClickable(true);
                }

            }

            // Switches to the monthly view. With hasData false no switch happens:
            // reportPresenter.reload() runs instead and periodMahane keeps its old value.
            case 16 -> {

                if (reports.hasData) {

                    // Hides the list, chart, texts and content and shows the progress bar before
                    // drawing. This method does not make those views visible again.
                    reports.reportRecyclerView.setVisibility(View.GONE);
                    reports.chartLayout.setVisibility(View.GONE);
                    reports.summaryText.setVisibility(View.GONE);
                    reports.emptyText.setVisibility(View.GONE);
                    reports.contentLayout.setVisibility(View.GONE);
                    reports.progressBar.setVisibility(View.VISIBLE);
                    // periodMahane is set before any drawing, so later arrow clicks and
                    // aggregation toggles follow the monthly branch.
                    reports.periodMahane = "mahane";

                    // Each month-only view is set GONE and then VISIBLE, so both end up visible.
                    // Case 17 leaves them GONE, and case 18 does not touch them.
                    reports.monthOnlyFirstView.setVisibility(View.GONE);
                    reports.monthOnlySecondView.setVisibility(View.GONE);
                    reports.monthOnlyFirstView.setVisibility(View.VISIBLE);
                    reports.monthOnlySecondView.setVisibility(View.VISIBLE);


                    reports.periodLabel.setText("ماهانه");
                    // The empty list is replaced at once by the result of getMonthItems.
                    ArrayList monthItems = new ArrayList<>();
                    monthItems = Reports.getMonthItems(reports);
                    // Only a list of exactly 36 items is drawn. With any other size this branch
                    // draws nothing and leaves content hidden with the progress bar showing.
                    // monthOffset is not reset, so the view returns to the month last shown.
                    if (monthItems.size() == 36) {
                      Reports.showMonth(reports, monthItems, reports.monthOffset);
                    }
                }
                else {

                    reports.reportPresenter.reload();
                }
            }

            // Switches to the weekly view. weekOffset is kept from earlier visits, unlike the
            // daily view, which resets its offset.
            case 17 -> {

                if (reports.hasData) {

                    reports.reportRecyclerView.setVisibility(View.GONE);
                    reports.chartLayout.setVisibility(View.GONE);
                    reports.summaryText.setVisibility(View.GONE);
                    reports.emptyText.setVisibility(View.GONE);
                    reports.contentLayout.setVisibility(View.GONE);
                    reports.progressBar.setVisibility(View.VISIBLE);
                    reports.periodMahane = "haftegi";
                    // The month-only views are hidden because they belong to the monthly view
                    // alone.
                    reports.monthOnlyFirstView.setVisibility(View.GONE);
                    reports.monthOnlySecondView.setVisibility(View.GONE);
                    reports.periodLabel.setText("هفتگی");
                   Reports.showWeek(reports,reports.weekOffset);
                } else {
                    reports.reportPresenter.reload();
                }
            }

            // Switches to the daily view. Unlike 16 and 17, it leaves chartLayout, summaryText,
            // emptyText and the month-only views as they were.
            case 18 -> {

                if (reports.hasData) {
                    reports.periodMahane = "rozane";

                    reports.reportRecyclerView.setVisibility(View.GONE);
                    reports.periodLabel.setText("روزانه");
                    reports.contentLayout.setVisibility(View.GONE);
                    reports.progressBar.setVisibility(View.VISIBLE);
                   // Always opens at offset 0 and resets dayOffset, so the arrows step from day
                   // zero.
                   reports.dayOffset = 0;
                   Reports.showDay(reports,0);
                }
                else {
                    reports.reportPresenter.reload();
                }
            }

            // Steps one unit within the current period, but the direction differs by period:
            // monthOffset rises to at most 5, while weekOffset and dayOffset fall to at least 0.
            // At a bound, or with a periodMahane outside the three values, the click does nothing.
            // For example, monthOffset 4 becomes 5 and the view redraws; at 5 a further click is
            // ignored.
            case 19 -> {

                if (reports.periodMahane.equals("mahane")) {
                    if (reports.monthOffset < 5) {
                        reports.monthOffset++;
                        // Month items are fetched again on every step rather than reused from case
                        // 16.
                        Reports.showMonth(reports, Reports.getMonthItems(reports), reports.monthOffset);
                    }
                }
                else if (reports.periodMahane.equals("haftegi")) {
                    if (reports.weekOffset > 0) {
                        reports.weekOffset--;
                        Reports.showWeek(reports,reports.weekOffset);
                    }
                }
                else if (reports.periodMahane.equals("rozane")) {

                    if (reports.dayOffset > 0) {
                        reports.dayOffset--;
                       Reports.showDay(reports,reports.dayOffset );
                        // Only a daily step back calls f(null, false) on all four charts, after
                        // showDay has returned.
                        reports.barChart.f(null, false);
                        reports.lineChart.f(null, false);
                        reports.secondBarChart.f(null, false);
                        reports.secondLineChart.f(null, false);
                    }
                }
            }

            // Mirrors 19: monthOffset falls to 0, weekOffset rises to 11 and dayOffset rises to 7.
            // For example, weekOffset 10 steps to 11 and redraws; at 11 a further click is
            // ignored, so weeks 0 to 11 are reachable, and months 0 to 5 and days 0 to 7.
            case 20 -> {

                if (reports.periodMahane.equals("mahane")) {
                    if (reports.monthOffset > 0) {
                        reports.monthOffset--;

                        Reports.showMonth(reports, Reports.getMonthItems(reports), reports.monthOffset);
                    }
                }
                else if (reports.periodMahane.equals("haftegi")) {
                    if (reports.weekOffset < 11) {
                        reports.weekOffset++;
                        Reports.showWeek(reports,reports.weekOffset);
                    }
                    
                }
                else if (reports.periodMahane.equals("rozane")) {

                    if (reports.dayOffset < 7) {
                        reports.dayOffset++;
                       Reports.showDay(reports,reports.dayOffset );
                        // Only a daily step forward hides these views, and it does so after
                        // showDay returns, so they end up GONE whatever showDay set.
                        reports.chartLayout.setVisibility(View.GONE);
                        reports.chartContainer.setVisibility(View.GONE);
                    }
                }
            }

            // Opens the chart-style dialog on the same layout as case 0, again only while
            // chartLocked is false. Here only the title is set, so the option labels keep the
            // layout's text.
            default -> {
                if (!reports.chartLocked) {
                    r6.e_2 dialog = new r6.e_2(reports);
                    dialog.setContentView(R.layout.dialog_report_choosechart);


                    View closeIconView = dialog.findViewById(R.id.img_btmsht_chooseChart_close);
                    TextView mileText = dialog.findViewById(R.id.txt_dialog_report_mile);
                    TextView khatiText = dialog.findViewById(R.id.txt_dialog_report_khati);
                    TextView summaryText = dialog.findViewById(R.id.txt_dialog_report_title);
                    View confirmButton = dialog.findViewById(R.id.btn_dialog_report_confirm);
                    summaryText.setText("انتخاب نمودار");

                    // This dialog marks its choice by checking whether unitMile equals "mile", not
                    // "average". Any other value marks khatiText, and a null unitMile throws.
                    if (reports.unitMile.equals("mile")) {

                        mileText.setBackgroundResource(R.drawable.background_buy_cards);
                        mileText.setTextColor(z.e_2.b(reports, R.color.white));
                        khatiText.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                        khatiText.setTextColor(z.e_2.b(reports, R.color.black));
                    } else {

                        mileText.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                        mileText.setTextColor(z.e_2.b(reports, R.color.black));
                        khatiText.setBackgroundResource(R.drawable.background_buy_cards);
                        khatiText.setTextColor(z.e_2.b(reports, R.color.white));
                    }

                    // Close and confirm go to SelectionListener and the options to
                    // ChartTypeClickListener, not to the listeners used by case 0.
                    closeIconView.setOnClickListener(new SelectionListener(dialog, 0));

                    confirmButton.setOnClickListener(new SelectionListener(dialog, 1));

                    khatiText.setOnClickListener(new ChartTypeClickListener( this, mileText,khatiText,0));

                    mileText.setOnClickListener(new ChartTypeClickListener( this, mileText, khatiText,1));
                    dialog.show();
                }
            }
        }
    }
}
