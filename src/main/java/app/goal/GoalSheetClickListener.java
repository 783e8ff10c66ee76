/*
 * Builds the goal-setting and body-info bottom sheets for a GoalFragment, working directly on that
 * fragment's fields through the HadafClickListener it is given. Mode 0 resets the fragment's sheet
 * state and finds the active weight goal in hadafList. It preselects one of three checkboxes from
 * that goal's target calorie, and only then wires the text watchers, check listeners and click
 * dispatchers that handle later edits. Both builders store the new sheet in the shared bottomSheet
 * field, which is the field mode 1 dismisses, so mode 1 closes whichever sheet was built last. The
 * body-info sheet reads only the first entry of selectedList and shows nothing when that list is
 * empty.
 */
package app.goal;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import model.WeightRecord;
import sheet.BottomSheetDialog;

import java.util.Locale;

/**
 * One listener for three actions, chosen by mode. Mode 0 builds and shows the goal-setting sheet,
 * mode 1 dismisses the most recent sheet, and any other mode builds and shows the body-info sheet.
 */
public final class GoalSheetClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Only its host field is read. Each branch reads and writes that GoalFragment's fields and
     * views directly.
     */
    public final HadafClickListener holder;

    public GoalSheetClickListener(HadafClickListener holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                HadafClickListener h = holder;
                GoalFragment o = h.host;
                // The sheet's working state is reset on every opening so nothing carries over from
                // a previous sheet. The 500 in gramText is replaced by 0, 1 or 2 below when an
                // active weight goal is found.
                o.gramText = 500;
                o.tick = 0;
                o.beforeProgress = 0f;
                o.beforeTime = 0;
                o.whichComeAnimation = false;
                o.pendingHadafTitle = "";
                o.showGoulDetails = false;
                // A fresh sheet with the goal style is built on each tap and stored in the
                // fragment's shared field. Every view and listener wired below belongs to this new
                // instance, not to any earlier sheet.
                o.bottomSheet = new BottomSheetDialog(o.context, R.style.DialogStyleHadaf);
                o.bottomSheet.setContentView(R.layout.fragment_bottom_sheet_hadaf);
                // The layout is inflated here, not only referenced by id, so its root view is at
                // hand for the parent lookup two lines down.
                View dialogLayout = o.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_hadaf, null);
                o.bottomSheet.setContentView(dialogLayout);
                ((View) dialogLayout.getParent()).setBackgroundColor(o.getResources().getColor(android.R.color.transparent));

                // Every lookup goes through the sheet, so these calls find views only because the
                // content was set above.
                TextView hadafTitleTxt = o.bottomSheet.findViewById(R.id.txt_btn_sheet_title_asli_hadaf);
                TextView explainGoulTxt = o.bottomSheet.findViewById(R.id.txt_btmSheetHadaf_ounCalory_explain);
                EditText seekbarHadafVarzeshi = o.bottomSheet.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi);
                EditText seekbarHadafTaghziyeh = o.bottomSheet.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye);
                EditText edtBottomSheetHadafTaghziyeh = o.bottomSheet.findViewById(R.id.edt_btmSheetHadaf_taghziye);
                TextView dialogResultTxt = o.bottomSheet.findViewById(R.id.txt_dialog_hadaf_result);
                ImageView cancelBtn = o.bottomSheet.findViewById(R.id.img_dialog_hadaf_back);
                ImageView pulseBtn = o.bottomSheet.findViewById(R.id.img_bottomSheetHadaf_pluse);
                Button sabtHadaf = o.bottomSheet.findViewById(R.id.btn_dialog_hadaf_sabt_hadaf);

                LinearLayout layoutHadafRadio = o.bottomSheet.findViewById(R.id.hadaf_radio_group);
                LinearLayout foodVirayeshLayout = o.bottomSheet.findViewById(R.id.ln_foodBoottomshet_virayesh);
                LinearLayout TaeenHadafBoottomshetZenvatroLayout = o.bottomSheet.findViewById(R.id.ln_taeenHadafBoottomshet_zenvatro);
                LinearLayout TaeenHadafBoottomshetShakhsiLayout = o.bottomSheet.findViewById(R.id.ln_taeenHadafBoottomshet_shakhsi);

                // The three boxes act as one choice of amount. In each exact-match case below, the
                // code checks one box and unchecks the other two by hand.
                CheckBox radioButtonOptions1 = o.bottomSheet.findViewById(R.id.hadaf_radio_botton_kam);
                CheckBox radioButtonOptions2 = o.bottomSheet.findViewById(R.id.hadaf_radio_botton_motevaset);
                CheckBox radioButtonOptions3 = o.bottomSheet.findViewById(R.id.hadaf_radio_botton_ziyad);

                cancelBtn.setOnClickListener(new HadafClickListener(o, 16));

                // z keeps the target calorie of the active weight goal. It stays 0 when none is
                // found, and that later selects the plain title.
                float z = 0;
                o.selectedList.get(0);
                // Find the active weight goal and its daily calorie change
                o.weightRecord = null;
                // If more than one weight goal is active, the last one in list order wins, since
                // each match overwrites both z and weightRecord.
                for (int i = 0; i < o.hadafList.size(); i++) {
                    if (o.hadafList.get(i).typeTarget.equals("وزن") && o.hadafList.get(i).active == 1) {
                        z = o.hadafList.get(i).targetCalorie;
                        o.weightRecord = new WeightRecord();
                        o.weightRecord = o.hadafList.get(i);
                    }
                }

                // gramText records the direction of the weight change: 0 for none, 1 for a
                // negative change and 2 for a positive one. For example, a weightChange of -3
                // gives 1.
                if (o.weightRecord != null) {
                    if (o.weightRecord.targetCalorie == 0) {
                        o.gramText = 0;
                    } else if (o.weightRecord.targetCalorie < 0) {
                        // For any targetCalorie that is not NaN, one of these three branches runs,
                        // so gramText no longer holds the 500 set at the start. For example, -750
                        // gives 1 and 500 gives 2.
                        o.gramText = 1;
                    } else if (o.weightRecord.targetCalorie > 0) {
                        o.gramText = 2;
                    }
                    layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                    // applyVisibility is static and takes the direction code just computed, so it
                    // has to run after the chain above.
                    GoalFragment.applyVisibility(layoutHadafRadio, true, foodVirayeshLayout,
                            TaeenHadafBoottomshetShakhsiLayout, edtBottomSheetHadafTaghziyeh, o.gramText);
                    // The third box is checked by default here. The switch on z below overrides
                    // this when z is ±500, ±750 or ±1000, and leaves it for any other value,
                    // including 0.
                    o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions2);
                    radioButtonOptions1.setChecked(false);
                    radioButtonOptions3.setChecked(true);
                    radioButtonOptions2.setChecked(false);
                } else {
                    // With no active weight goal, the group is made visible and applyVisibility
                    // gets false with direction 0. This branch checks no box itself.
                    layoutHadafRadio.setVisibility(View.VISIBLE);
                    GoalFragment.applyVisibility(layoutHadafRadio, false, foodVirayeshLayout,
                            TaeenHadafBoottomshetShakhsiLayout, edtBottomSheetHadafTaghziyeh, 0);
                }

                // Only the magnitude picks the box: 500 selects the first, 750 the second and 1000
                // the third, for gains and losses alike. For example, z = -750 checks the second
                // box and passes that same box as the last argument to tintCheckBoxes, as every
                // exact match does. The tests use exact float equality, so a value such as -600
                // falls to the last branch, which tints with the second box and keeps the checks
                // set earlier.
                if (z != 0) {
                    if (z < 0) {
                        if (z == -500f) {
                            radioButtonOptions1.setChecked(true);
                            radioButtonOptions3.setChecked(false);
                            radioButtonOptions2.setChecked(false);
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions1);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                        } else if (z == -750f) {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions2);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                            radioButtonOptions1.setChecked(false);
                            radioButtonOptions3.setChecked(false);
                            radioButtonOptions2.setChecked(true);
                        } else if (z == -1000f) {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions3);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                            radioButtonOptions1.setChecked(false);
                            radioButtonOptions3.setChecked(true);
                            radioButtonOptions2.setChecked(false);
                        } else {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions2);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                        }
                    } else if (z > 0) {
                        if (z == 500f) {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions1);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                            radioButtonOptions1.setChecked(true);
                            radioButtonOptions3.setChecked(false);
                            radioButtonOptions2.setChecked(false);
                        } else if (z == 750) {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions2);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                            radioButtonOptions1.setChecked(false);
                            radioButtonOptions3.setChecked(false);
                            radioButtonOptions2.setChecked(true);
                        } else if (z == 1000f) {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions3);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                            radioButtonOptions1.setChecked(false);
                            radioButtonOptions3.setChecked(true);
                            radioButtonOptions2.setChecked(false);
                        } else {
                            o.tintCheckBoxes(radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, radioButtonOptions2);
                            layoutHadafRadio.setBackground(o.getResources().getDrawable(R.drawable.background_txt_food_bottomsheet_green));
                        }
                    } else {
                        // Body measurement goals
                        if (o.gramText == 4) {
                            seekbarHadafTaghziyeh.setVisibility(View.GONE);
                            seekbarHadafVarzeshi.setVisibility(View.VISIBLE);
                            dialogResultTxt.setText(o.selectedList.get(0).doreKamar == 0
                                    ? "\u062f\u0648\u0631 \u0634\u06a9\u0645 \u062e\u0648\u062f \u0631\u0627 \u0647\u0646\u0648\u0632 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
                                    : "\u062f\u0648\u0631 \u0634\u06a9\u0645 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 " + o.selectedList.get(0).doreKamar
                                    + " \u0645\u06cc\u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
                            hadafTitleTxt.setText("\u062a\u0639\u06cc\u06cc\u0646 \u0647\u062f\u0641 ( \u062f\u0648\u0631 \u0634\u06a9\u0645 )");
                        } else if (o.gramText == 5) {
                            seekbarHadafTaghziyeh.setVisibility(View.GONE);
                            seekbarHadafVarzeshi.setVisibility(View.VISIBLE);
                            dialogResultTxt.setText(o.selectedList.get(0).doreBasan == 0
                                    ? "\u062f\u0648\u0631 \u0628\u0627\u0633\u0646 \u062e\u0648\u062f \u0631\u0627 \u0647\u0646\u0648\u0632 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
                                    : "\u062f\u0648\u0631 \u0628\u0627\u0633\u0646 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 " + o.selectedList.get(0).doreBasan
                                    + " \u0645\u06cc\u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
                            hadafTitleTxt.setText("\u062a\u0639\u06cc\u06cc\u0646 \u0647\u062f\u0641 ( \u062f\u0648\u0631 \u0628\u0627\u0633\u0646 )");
                        } else if (o.gramText == 6) {
                            seekbarHadafTaghziyeh.setVisibility(View.GONE);
                            seekbarHadafVarzeshi.setVisibility(View.VISIBLE);
                            dialogResultTxt.setText(o.selectedList.get(0).doreBazo == 0
                                    ? "\u062f\u0648\u0631 \u0628\u0627\u0632\u0648 \u062e\u0648\u062f \u0631\u0627 \u0647\u0646\u0648\u0632 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
                                    : "\u062f\u0648\u0631 \u0628\u0627\u0632\u0648 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 " + o.selectedList.get(0).doreBazo
                                    + " \u0645\u06cc\u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
                            hadafTitleTxt.setText("\u062a\u0639\u06cc\u06cc\u0646 \u0647\u062f\u0641 ( \u062f\u0648\u0631 \u0628\u0627\u0632\u0648 )");
                        } else if (o.gramText == 7) {
                            seekbarHadafTaghziyeh.setVisibility(View.GONE);
                            seekbarHadafVarzeshi.setVisibility(View.VISIBLE);
                            dialogResultTxt.setText(o.selectedList.get(0).doreRan == 0
                                    ? "\u062f\u0648\u0631 \u0631\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0647\u0646\u0648\u0632 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
                                    : "\u062f\u0648\u0631 \u0631\u0627\u0646 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 " + o.selectedList.get(0).doreRan
                                    + " \u0645\u06cc\u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
                            hadafTitleTxt.setText("\u062a\u0639\u06cc\u06cc\u0646 \u0647\u062f\u0641 ( \u062f\u0648\u0631 \u0631\u0627\u0646 )");
                        } else if (o.gramText == 8) {
                            seekbarHadafTaghziyeh.setVisibility(View.GONE);
                            seekbarHadafVarzeshi.setVisibility(View.VISIBLE);
                            dialogResultTxt.setText(o.selectedList.get(0).doreGardan == 0
                                    ? "\u062f\u0648\u0631 \u0633\u06cc\u0646\u0647 \u062e\u0648\u062f \u0631\u0627 \u0647\u0646\u0648\u0632 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
                                    : "\u062f\u0648\u0631 \u0633\u06cc\u0646\u0647 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 " + o.selectedList.get(0).doreGardan
                                    + " \u0645\u06cc\u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
                            hadafTitleTxt.setText("\u062a\u0639\u06cc\u06cc\u0646 \u0647\u062f\u0641 ( \u062f\u0648\u0631 \u0633\u06cc\u0646\u0647 )");
                        }
                    }
                } else {
                    // Reached when z is 0, either with no active weight goal or with one whose
                    // target calorie is 0.
                    hadafTitleTxt.setText("تعیین هدف");
                }

                dialogResultTxt.setOnClickListener(new HadafClickListener(o, 17));
                // Both watchers receive views configured above, so edits in either field act on
                // this same sheet instance. A new set of listeners is created each time the sheet
                // is built.
                seekbarHadafTaghziyeh.addTextChangedListener(new WeightGoalWatcher(o, seekbarHadafTaghziyeh, dialogResultTxt, explainGoulTxt,
                        edtBottomSheetHadafTaghziyeh, layoutHadafRadio, foodVirayeshLayout,
                        TaeenHadafBoottomshetShakhsiLayout, radioButtonOptions2, radioButtonOptions1, radioButtonOptions3));
                edtBottomSheetHadafTaghziyeh.addTextChangedListener(new GoalTextWatcher(o, edtBottomSheetHadafTaghziyeh, radioButtonOptions2, radioButtonOptions1, radioButtonOptions3, layoutHadafRadio, dialogResultTxt, TaeenHadafBoottomshetShakhsiLayout, explainGoulTxt, seekbarHadafTaghziyeh));
                // Check listeners are attached only after the initial setChecked calls, so those
                // preselections do not run GoalCheckListener; moving this block earlier would make
                // them fire the handlers. Each box's listener gets the other two boxes first and
                // itself third, plus mode 0, 1 or 2 for the first, third and second box.
                radioButtonOptions1.setOnCheckedChangeListener(new GoalCheckListener(o, radioButtonOptions2, radioButtonOptions3, radioButtonOptions1, seekbarHadafTaghziyeh, dialogResultTxt, 0));
                radioButtonOptions3.setOnCheckedChangeListener(new GoalCheckListener(o, radioButtonOptions1, radioButtonOptions2, radioButtonOptions3, seekbarHadafTaghziyeh, dialogResultTxt, 1));
                radioButtonOptions2.setOnCheckedChangeListener(new GoalCheckListener(o, radioButtonOptions1, radioButtonOptions3, radioButtonOptions2, seekbarHadafTaghziyeh, dialogResultTxt, 2));
                // The edit layout's dispatcher takes both goal layouts, the plus image and mode 0.
                // The save button's dispatcher on the next line uses another constructor, with the
                // two input fields and the two text views.
                foodVirayeshLayout.setOnClickListener(new ClickDispatcher(o, TaeenHadafBoottomshetZenvatroLayout, TaeenHadafBoottomshetShakhsiLayout, pulseBtn, seekbarHadafTaghziyeh, 0));
                sabtHadaf.setOnClickListener(new ClickDispatcher(o, seekbarHadafTaghziyeh, edtBottomSheetHadafTaghziyeh, dialogResultTxt, explainGoulTxt));
                // The sheet is shown only after every listener is attached, so no input reaches it
                // before its handlers exist.
                o.bottomSheet.show();
            }
            // bottomSheet holds the most recently built sheet: here the card sheet of action 10.
            case 1 ->  holder.host.bottomSheet.dismiss();
            // Any mode other than 0 and 1 lands here.
            default -> {
                HadafClickListener h = holder;
                GoalFragment o = h.host;
                // With an empty selectedList the tap does nothing, so no sheet is created and
                // bottomSheet keeps whatever it held before.
                if (o.selectedList.size() > 0) {
                    // This sheet is built without the style used in mode 0. It replaces the shared
                    // bottomSheet reference, so a later mode 1 tap closes this one.
                    o.bottomSheet = new BottomSheetDialog(o.context);
                    o.bottomSheet.setContentView(R.layout.botoomshet_goul_show_jesmani);
                    TextView jesmaniGoulGhadTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_ghad);
                    TextView jesmaniGoulVaznTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_vazn);
                    TextView jesmaniGoulJensiyatTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_jensiyat);
                    TextView jesmaniGoulMochTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_moch);
                    TextView jesmaniGoulSenTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_sen);
                    TextView jesmaniGoulMizFaaliyatTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_mizanefayaliyat);
                    TextView jesmaniGoulMizFaaliyatExplainTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_mizanefayaliyatExplain);
                    TextView jesmaniGoulShakhesTxt = o.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_jesmaniGoul_shakhes);
                    ImageView closeBtn = o.bottomSheet.findViewById(R.id.img_btmsht_jesmaniGoul_close);
                    LinearLayout jesmaniGoulMoreLayout = o.bottomSheet.findViewById(R.id.ln_goulShow_jesmaniGoul_jesmaniMore);

                    // Every value shown comes from the first entry of selectedList. Numbers are
                    // joined by string concatenation, which formats them without regard to the
                    // device locale.
                    jesmaniGoulGhadTxt.setText("سانتی متر " + o.selectedList.get(0).height);
                    jesmaniGoulVaznTxt.setText("کیلوگرم " + o.selectedList.get(0).weight);
                    // A jensiyat of 1 picks the first label, and every other value, including 0,
                    // picks the second.
                    jesmaniGoulJensiyatTxt.setText(o.selectedList.get(0).jensiyat == 1 ? "زن" : "مرد");
                    jesmaniGoulMochTxt.setText("15");
                    jesmaniGoulSenTxt.setText(o.selectedList.get(0).age + "");

                    String activityString = "";
                    String activityMoreString = "";
                    // Activity levels 1 to 5 each map to a label and an explanation string. Any
                    // other value leaves both empty, so the two text views are cleared.
                    switch (o.selectedList.get(0).activity) {
                        case 1 -> {
                            activityString = o.getResources().getString(R.string.kheyli_kam);
                            activityMoreString = o.getResources().getString(R.string.faaliyat_kam);
                        }
                        case 2 -> {
                            activityString = o.getResources().getString(R.string.kam);
                            activityMoreString = o.getResources().getString(R.string.dar_roz_aghlab_neshasteh);
                        }
                        case 3 -> {
                            activityString = o.getResources().getString(R.string.motevaset);
                            activityMoreString = o.getResources().getString(R.string.dar_roz_taghriban_nesfe_roz_faaliyat_);
                        }
                        case 4 -> {
                            activityString = o.getResources().getString(R.string.ziyad);
                            activityMoreString = o.getResources().getString(R.string.dar_roz_faaliyat_ziyad);
                        }
                        case 5 -> {
                            activityString = o.getResources().getString(R.string.kheyli_ziyad);
                            activityMoreString = o.getResources().getString(R.string.dar_roz_faaliyat_sangin);
                        }
                    }

                    jesmaniGoulMizFaaliyatTxt.setText(activityString);
                    jesmaniGoulMizFaaliyatExplainTxt.setText(activityMoreString);
                    // Locale.US keeps the decimal separator a dot and the digits ASCII whatever
                    // the device language. %.2f rounds to two places, so a BMI of 22.857 is shown
                    // as 22.86.
                    float bmi = o.goalCalculator.bmi(o.selectedList.get(0).weight, o.selectedList.get(0).height);
                    jesmaniGoulShakhesTxt.setText(String.format(Locale.US, "%.2f", bmi));
                    closeBtn.setOnClickListener(new HadafClickListener(o, 14));
                    jesmaniGoulMoreLayout.setOnClickListener(new HadafClickListener(o, 15));
                    o.bottomSheet.show();
                }
            }
        }
    }
}
