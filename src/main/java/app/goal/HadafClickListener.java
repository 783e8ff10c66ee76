/*
 * Handles taps on the goal screen. One class serves many views: each instance is fixed to an
 * integer action code when it is created, and onClick switches on that code. Handlers read and
 * write the host GoalFragment's fields, so goalType, locked, weightGoalSet, hadafList,
 * selectedList and bottomSheet carry state from one click to the next. Some codes open
 * confirmation dialogs or sheets and pass their buttons to further listener classes that receive
 * this instance or the host. Code 10 loads the goal list and can set goalType and weightGoalSet,
 * which codes 12, 21 and 22 later read; codes 14, 16 and 17 dismiss whatever is stored in
 * bottomSheet.
 */
package app.goal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.async.ViewStateHelper;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.Hadaf.Hadaf;
import com.zenvatro.zenvatroApp.Hadaf.Hadaf_Varzeshi;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.ReportDatabaseHadafWeightCalorie;
import r6.e_2;

import java.util.ArrayList;

// Click listener for the goal fragment; the action code selects which handler runs.
public final class HadafClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and read only by the switch in onClick. Codes 0 to 23 have their
     * own case labels, and any other value takes the default branch.
     */
    public final int action;
    /**
     * The fragment whose fields every handler reads and writes; it also supplies the context and
     * the startActivity calls.
     */
    public final GoalFragment host;

    /**
     * Callers create a separate instance for each view and code, so the same host can have many of
     * these listeners attached at once.
     */
    public HadafClickListener(GoalFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * Nothing is returned. Each branch acts through dialogs, sheets, toasts, started activities,
     * database calls or host fields. A branch reads host fields at click time, not at
     * construction, so it sees whatever earlier clicks left behind.
     */
    @Override
    public void onClick(View v) {
        // Every handler works on the host fragment's fields directly, so state written here, such
        // as pendingFlag, goalType, prefs and hadafList, is visible to the fragment and to
        // later clicks.
        GoalFragment h = host;
        switch (action) {
            // Codes 0 and 23 and the default branch all end in the same locked-feature message.
            case 0:
                h.settingsHelper.showLockedMessage();
                break;
            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

            case 4:
                break;

            case 5:
                break;
            // Code 6 builds a yes/no dialog from the shared reset layout and keeps that layout's
            // own message text. Both buttons get a GoalReachedClickListener holding this listener
            // and the dialog, so they can reach the host and close the dialog.
            case 6:
                Dialog dialogAdd = new Dialog(h.context);
                // The no-title feature is requested before setContentView because Android rejects
                // window feature requests once content has been added.
                dialogAdd.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window2 = dialogAdd.getWindow();
                dialogAdd.setContentView(R.layout.dialog_reset_hadaf);
                // Wrap-content sizing and a transparent window background let the layout's own
                // shape and size show instead of the default dialog frame.
                window2.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogAdd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView txtDialog_hadaf_no = dialogAdd.findViewById(R.id.txt_dialog_hadaf_no);
                TextView txtDialog_hadaf_yes = dialogAdd.findViewById(R.id.txt_dialog_hadaf_yes);
                // The flag is raised as soon as the dialog is built, before the user answers.
                // Nothing in this class sets it back to false.
                h.pendingFlag = true;
                // Codes 0 and 1 tell the shared listener class which button was pressed, yes or
                // no.
                txtDialog_hadaf_yes.setOnClickListener(new GoalReachedClickListener(this, dialogAdd, 0));
                txtDialog_hadaf_no.setOnClickListener(new GoalReachedClickListener(this, dialogAdd, 1));

                dialogAdd.show();
                break;
            // Code 7 reuses the reset layout, replaces its message, and wires the buttons to
            // WeightGoalClickListener with codes 0 (yes) and 1 (no).
            case 7:
                Dialog dialogAdd2 = new Dialog(h.context);
                dialogAdd2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window3 = dialogAdd2.getWindow();
                dialogAdd2.setContentView(R.layout.dialog_reset_hadaf);
                window3.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogAdd2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView txtDialog_hadaf_no2 = dialogAdd2.findViewById(R.id.txt_dialog_hadaf_no);
                TextView txtDialog_hadaf_yes2 = dialogAdd2.findViewById(R.id.txt_dialog_hadaf_yes);
                TextView txt_matn_dialog_hadaf = dialogAdd2.findViewById(R.id.txt_matn_dialog_hadaf);

                h.pendingFlag = true;
                // Setting the message here overrides the layout's default text. That lets the same
                // layout ask a different question for codes 7 and 8.
                txt_matn_dialog_hadaf.setText(" مطمئن هستید که میخواهید هدف های وزنی و ورزشی پاک شوند ؟");
                txtDialog_hadaf_yes2.setOnClickListener(new WeightGoalClickListener(this, dialogAdd2, 0));
                txtDialog_hadaf_no2.setOnClickListener(new WeightGoalClickListener(this, dialogAdd2, 1));

                dialogAdd2.show();
                break;
            // Code 8 is the same dialog pattern as code 7, with a different message and
            // GoalResetListener on the buttons.
            case 8:
                Dialog dialogWarrning = new Dialog(h.context);
                dialogWarrning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialogWarrning.getWindow();
                dialogWarrning.setContentView(R.layout.dialog_reset_hadaf);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWarrning.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView dialog_hadaf_no = dialogWarrning.findViewById(R.id.txt_dialog_hadaf_no);
                TextView dialog_hadaf_yes = dialogWarrning.findViewById(R.id.txt_dialog_hadaf_yes);
                TextView txt_matn_dialog_hadaf1 = dialogWarrning.findViewById(R.id.txt_matn_dialog_hadaf);

                h.pendingFlag = true;
                txt_matn_dialog_hadaf1.setText("آیا مطمئن هستید که میخواهید هدف ورزشی پاک شود ؟");
                // GoalResetListener gets this listener and the dialog, so it can reach the host
                // and close the dialog after either answer.
                dialog_hadaf_yes.setOnClickListener(new GoalResetListener(this, dialogWarrning, 0));
                dialog_hadaf_no.setOnClickListener(new GoalResetListener(this, dialogWarrning, 1));

                dialogWarrning.show();
                break;
            // Code 9 opens the report screen. It passes nothing but the target class, so that
            // screen has to get its data by itself.
            case 9:
                h.startActivity(new Intent(h.context, ReportDatabaseHadafWeightCalorie.class));
                break;
            // Code 10 opens the goal sheet. With goalType 2 it only shows a deny toast. With any
            // other value it builds the sheet, reloads the goals, fills in weight figures and
            // progress, and shows it.
            case 10:
                if (h.goalType == 2) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The toast layout is inflated with a null parent because it is attached to
                    // the toast, not to any view tree here.
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "برای استفاده از هدف لطفا بخش بارداری رو غیر فعال کنید", toast_nadarad, Toast.LENGTH_SHORT);
                } else {
                    // A new sheet is built on every click and stored in h.bottomSheet. It replaces
                    // the earlier reference, so the dismiss codes act on this latest sheet.
                    h.bottomSheet = new e_2(h.context);
                    h.bottomSheet.setContentView(R.layout.bottomnav_sabthadafvazni);
                    // Each lookup here searches the content set just above, so setContentView must
                    // run first; an id missing from that layout yields null.
                    ImageView imgGoulSabteHadaf_back = h.bottomSheet.findViewById(R.id.img_goulSabteHadaf_back);
                    CardView cv_activityHadaf_page2_taeeneHadaf = h.bottomSheet.findViewById(R.id.cv_activityHadaf_page2_taeeneHadaf);
                    CardView cv_goulFragment_jesmani = h.bottomSheet.findViewById(R.id.cv_goulFragment_jesmani);
                    LinearLayout ln_goul_sabteHadaf = h.bottomSheet.findViewById(R.id.ln_goul_sabteHadaf);
                    TextView txt_goulSabteHadaf_title = h.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_title);
                    TextView txt_goulSabteHadaf_gozareshVaziyat = h.bottomSheet.findViewById(R.id.txt_goulSabteHadaf_gozareshVaziyat);
                    ImageView img_goulShow_vectorTaeenhadaf = h.bottomSheet.findViewById(R.id.img_goulShow_vectorTaeenhadaf);
                    LinearLayout ln_goulShow_goulMore = h.bottomSheet.findViewById(R.id.ln_goulShow_goulMore);
                    TextView txt_goulShow_goulMore = h.bottomSheet.findViewById(R.id.txt_goulShow_goulMore);
                    View inc_acrivityHadaf_main_ic2 = h.bottomSheet.findViewById(R.id.inc_acrivityHadaf_main_ic2);
                    // These views are looked up inside the included goal card, not from the sheet
                    // root, because their ids belong to that included layout.
                    TextView txt_goulShow_hadafText = inc_acrivityHadaf_main_ic2.findViewById(R.id.txt_goulShow_hadafText);
                    TextView txt_goulShow_timeText = inc_acrivityHadaf_main_ic2.findViewById(R.id.txt_goulShow_timeText);
                    TextView txt_goulShow_end = inc_acrivityHadaf_main_ic2.findViewById(R.id.txt_goulShow_end);
                    TextView txt_goulShow_start = inc_acrivityHadaf_main_ic2.findViewById(R.id.txt_goulShow_start);
                    TextView txt_goulShow_afzayesh = inc_acrivityHadaf_main_ic2.findViewById(R.id.txt_goulShow_afzayesh);
                    RelativeLayout rl_goulShowLayout_datas = inc_acrivityHadaf_main_ic2.findViewById(R.id.rl_goulShowLayout_datas);
                    ImageView img_goulShow_upOrDown = inc_acrivityHadaf_main_ic2.findViewById(R.id.img_goulShow_upOrDown);
                    TextRoundCornerProgressBar pbp_goulShow_goulProgres = inc_acrivityHadaf_main_ic2.findViewById(R.id.pbp_goulShow_goulProgres);
                    LinearLayout ln_goulShow_moreInformation = inc_acrivityHadaf_main_ic2.findViewById(R.id.ln_goulShow_moreInformation);
                    // The extra-information row inside the card is hidden each time the sheet is
                    // built, whatever state it was left in.
                    ln_goulShow_moreInformation.setVisibility(View.GONE);
                    LinearLayout ln_goulShow_moreDetails = inc_acrivityHadaf_main_ic2.findViewById(R.id.ln_goulShow_moreDetails);
                    View inc_acrivityHadaf_main_vaznha = h.bottomSheet.findViewById(R.id.inc_acrivityHadaf_main_vaznha1);
                    TextView txt_weightha_feli = inc_acrivityHadaf_main_vaznha.findViewById(R.id.txt_weightha_feli);
                    TextView txt_weightha_monaseb = inc_acrivityHadaf_main_vaznha.findViewById(R.id.txt_weightha_monaseb);
                    TextView txt_weightha_ideal = inc_acrivityHadaf_main_vaznha.findViewById(R.id.txt_weightha_ideal);
                    // clear() empties the list object the field held until now, and any other
                    // holder of that same object sees it empty. The field is then pointed at the
                    // list the database returns.
                    h.hadafList.clear();
                    // selectedList must hold at least one element here and on the next lines,
                    // otherwise get(0) throws.
                    h.hadafList = h.weightDatabase.getHadafsByUser(h.selectedList.get(0).id);
                    // These flags are reset on every opening. containsGoal is not reset here; it is
                    // only ever set to true below, so a true value from earlier survives.
                    h.hasWaistGoal = false;
                    h.hasBodyGoal = false;
                    h.hasArmGoal = false;
                    h.hasLegGoal = false;
                    h.hasChestGoal = false;
                    // Both weight texts come from the user at index 0 of selectedList: the range
                    // from height alone, the ideal weight from height plus the second attribute
                    // passed.
                    txt_weightha_monaseb.setText(h.goalCalculator.weightRangeText(h.selectedList.get(0).height) + " کیلوگرم");
                    txt_weightha_ideal.setText(h.goalCalculator.idealWeight(h.selectedList.get(0).height, h.selectedList.get(0).jensiyat) + " کیلوگرم");
                    // Goals with j == 1 are appended to selectedList on every opening, so the
                    // list grows with repeated clicks. Index 0 is unaffected. With several
                    // matches, the current weight text shows the last one.
                    if (h.userList.size() > 0) {
                        for (int i = 0; i < h.userList.size(); i++) {
                            if (h.userList.get(i).userSelected == 1) {
                                h.selectedList.add(h.userList.get(i));
                                txt_weightha_feli.setText(h.userList.get(i).weight + " کیلوگرم ");
                            }
                        }
                    } else {
                        // With an empty userList a deny toast is shown, but the sheet is still
                        // built and shown below, and the current-weight text keeps the layout's
                        // value.
                        LayoutInflater inflater;
                        inflater = (LayoutInflater) h.context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                        TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "هیچ کاربری انتخاب نشده", toast_nadarad, Toast.LENGTH_SHORT);

                    }
                    // Only active entries (active == 1) affect the views. An active entry of
                    // either type shows the details row and the "more" text, but only the type
                    // compared at the next check fills in progress.
                    if (h.hadafList.size() > 0) {
                        for (int i = 0; i < h.hadafList.size(); i++) {
                            if (h.hadafList.get(i).active == 1) {
                                // goalDetailsLayout and moreInfoText are host fragment views, not
                                // sheet views, so they change on the screen behind the sheet.
                                h.goalDetailsLayout.setVisibility(View.VISIBLE);
                                ln_goulShow_moreDetails.setVisibility(View.VISIBLE);
                                h.moreInfoText.setText("بیشتر");
                                // A matching active goal sets goalType to 0 and raises
                                // weightGoalSet and containsGoal. Code 21 later reads
                                // weightGoalSet, and the check after this loop reads containsGoal.
                                if (h.hadafList.get(i).typeTarget.equals("وزن")) {
                                    h.goalType = 0;
                                    h.weightGoalSet = true;
                                    h.containsGoal = true;
                                    // targetCalorie sets the direction: negative means losing,
                                    // zero means keeping, positive means gaining. The current
                                    // weight always comes from index 0 of selectedList.
                                    float startWeightFloat = h.hadafList.get(i).startValue;
                                    float userWeight = h.selectedList.get(0).weight;
                                    // The cast truncates the target, so 72.9 becomes 72. The end
                                    // text and the progress math both use this truncated value.
                                    int baheTamirVaznie = (int) h.hadafList.get(i).targetValue;
                                    float update = h.hadafList.get(i).targetCalorie;
                                    txt_goulShow_start.setText(" شروع هدف از " + (int) startWeightFloat);
                                    txt_goulShow_end.setText(" وزن هدف " + baheTamirVaznie);

                                    // For a loss the total span is start minus target and the
                                    // remaining gap is current minus target, mirroring the gain
                                    // branch below.
                                    if (update < 0) {
                                        // When the host is locked, the else branch shows the
                                        // subscription message instead of progress and timing.
                                        if (!h.locked) {
                                            // Exactly -500, -750 and -1000 each pick their own
                                            // preset-rate message; any other negative value falls
                                            // through to the last message.
                                            txt_goulShow_hadafText.setText(((update == -500.0F) ? "کاهش وزن با سرعت آهسته به " : (update == -750.0F) ? "کاهش وزن با سرعت متوسط به " : (update == -1000.0F) ? "کاهش وزن با سرعت زیاد به " : "کاهش وزن با هدف گذاری شخصی به ") + baheTamirVaznie + " کیلوگرم");
                                            float target = baheTamirVaznie;
                                            // Start 90, target 80, current 85: total 10, remaining
                                            // 5, (10 - 5) * 100 / 10 = 50 percent.
                                            float totalDiff1 = startWeightFloat - target;
                                            float baqiMande1 = userWeight - target;
                                            // Positive when the user has lost weight since the
                                            // start: 90 - 85 = 5. The int cast drops fractions, so
                                            // 0.6 kg shows as 0.
                                            int deffVazn1 = (int) (startWeightFloat - userWeight);
                                            int tedad = (int) ((totalDiff1 - baqiMande1) * 100 / totalDiff1);
                                            // A user heavier than the start gives a negative
                                            // value, for example current 92: (10 - 12) * 100 / 10
                                            // = -20, which is clamped to 0.
                                            if (tedad < 0) {
                                                tedad = 0;
                                            }
                                            pbp_goulShow_goulProgres.setProgress((int) tedad);
                                            txt_goulShow_afzayesh.setVisibility(View.VISIBLE);
                                            img_goulShow_upOrDown.setVisibility(View.VISIBLE);
                                            rl_goulShowLayout_datas.setVisibility(View.VISIBLE);
                                            // With no whole-kilogram change, neither the change
                                            // text nor the arrow icon is set here, though both
                                            // were just made visible.
                                            if (deffVazn1 != 0) {
                                                ViewStateHelper.setIntAndText(deffVazn1, "", txt_goulShow_afzayesh);
                                                Glide
                                                        .with(h.context)
                                                        .load(R.drawable.vector_down_mygreen)
                                                        .into(img_goulShow_upOrDown);

                                            }
                                            txt_goulShow_timeText.setVisibility(View.VISIBLE);
                                            // The remaining-time text is filled by the host method
                                            // from the truncated target.
                                            h.showRemainingTime(target, txt_goulShow_timeText);
                                        } else {
                                            // The locked branch hides the change text, arrow and
                                            // time and zeroes the bar, but leaves the data row's
                                            // visibility as it was.
                                            txt_goulShow_hadafText.setText("برای رسیدن به هدفت، فقط یه اشتراک کوچولو می\u200cخوای 💕\nبخش هدف مخصوص توئه، با اشتراک بازش کن ✨");
                                            txt_goulShow_afzayesh.setVisibility(View.GONE);
                                            img_goulShow_upOrDown.setVisibility(View.GONE);
                                            txt_goulShow_timeText.setVisibility(View.GONE);
                                            pbp_goulShow_goulProgres.setProgress(0);
                                        }
                                    } else if (update == 0) {
                                        // A keep-weight goal has no start-to-target span, so the
                                        // bar is set full and every change and time indicator is
                                        // hidden.
                                        txt_goulShow_hadafText.setText("نگهداری از وزن" + "\n\n" + "با عشق به خود، وزنت را در آغوش بگیر. با انتخاب های آگاهانه، هر روز بهترین استفاده را از کالری هایت بکن، اما از مجازت فراتر نرو.");
                                        pbp_goulShow_goulProgres.setProgress(100);
                                        txt_goulShow_timeText.setVisibility(View.GONE);

                                        txt_goulShow_afzayesh.setVisibility(View.GONE);
                                        img_goulShow_upOrDown.setVisibility(View.GONE);
                                        rl_goulShowLayout_datas.setVisibility(View.GONE);


                                    } else if (update > 0) {

                                        // As in the loss branch, a locked host gets the
                                        // subscription message and a zeroed bar instead of
                                        // progress.
                                        if (!h.locked) {
                                            // Exactly 500, 750 and 1000 each pick a preset-rate
                                            // message; any other positive value uses the last one.
                                            txt_goulShow_hadafText.setText(((update == 500.0F) ? "افزایش وزن با سرعت آهسته به " : (update == 750.0F) ? "افزایش وزن با سرعت متوسط به " : (update == 1000.0F) ? "افزایش وزن با سرعت زیاد به " : "افزایش وزن با هدف گذاری تخصصی به ") + baheTamirVaznie + " کیلوگرم");
                                            float target = baheTamirVaznie;
                                            float totalDiff1 = target - startWeightFloat;
                                            float baqiMande1 = target - userWeight;
                                            float rawRemaining = totalDiff1 - baqiMande1;
                                            // Start 60, target 70, current 65: total 10, remaining
                                            // 5, covered 5, progress 50.
                                            int progressVal = (int) (rawRemaining * 100 / totalDiff1);
                                            if (progressVal < 0) {
                                                progressVal = 0;
                                            }
                                            pbp_goulShow_goulProgres.setProgress(progressVal);
                                            txt_goulShow_afzayesh.setVisibility(View.VISIBLE);
                                            img_goulShow_upOrDown.setVisibility(View.VISIBLE);
                                            rl_goulShowLayout_datas.setVisibility(View.VISIBLE);
                                            // Positive when weight has been gained since the
                                            // start: current 65, start 60 gives 5.
                                            int deffVazn = (int) (userWeight - startWeightFloat);

                                            if (deffVazn != 0) {
                                                ViewStateHelper.setIntAndText(deffVazn, " کیلوگرم افزایش وزن داشتی", txt_goulShow_afzayesh);
                                                Glide
                                                        .with(h.context).load(R.drawable.vector_up_mygreen).into(img_goulShow_upOrDown);
                                            }
                                            txt_goulShow_timeText.setVisibility(View.VISIBLE);
                                            h.showRemainingTime(target, txt_goulShow_timeText);
                                        } else {
                                            txt_goulShow_hadafText.setText("برای رسیدن به هدفت، فقط یه اشتراک کوچولو می\u200cخوای 💕\nبخش هدف مخصوص توئه، با اشتراک بازش کن ✨");
                                            pbp_goulShow_goulProgres.setProgress(0);
                                            txt_goulShow_afzayesh.setVisibility(View.GONE);
                                            img_goulShow_upOrDown.setVisibility(View.GONE);
                                            txt_goulShow_timeText.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // containsGoal decides whether the goal card shows at all. It is never cleared
                    // in this method, so a goal found on an earlier opening keeps the card
                    // visible.
                    if (!h.containsGoal) {
                        txt_goulShow_hadafText.setText("بدون هدف");
                        pbp_goulShow_goulProgres.setProgress(0);
                        ln_goulShow_moreDetails.setVisibility(View.GONE);
                        inc_acrivityHadaf_main_ic2.setVisibility(View.GONE);

                    } else {
                        // The heading is a host fragment view, so it changes outside the sheet as
                        // well.
                        h.weightGoalText.setText("هدف وزنی شما ");
                        inc_acrivityHadaf_main_ic2.setVisibility(View.VISIBLE);
                    }
                    // The sheet's three controls share GoalSheetClickListener with codes 0, 1 and
                    // 2, each holding this listener so it can reach the host and its sheet.
                    cv_activityHadaf_page2_taeeneHadaf.setOnClickListener(new GoalSheetClickListener(this, 0));
                    imgGoulSabteHadaf_back.setOnClickListener(new GoalSheetClickListener(this, 1));
                    cv_goulFragment_jesmani.setOnClickListener(new GoalSheetClickListener(this, 2));

                    // The sheet is shown only after every view has been filled, so the user never
                    // sees half-set values.
                    h.bottomSheet.show();

                }

                break;
            // Code 11 builds a counter sheet. The plus and minus listeners change the number in
            // the text view, and the save listener (code 0) receives that text view and the sheet.
            case 11:
                e_2 bottomSheet = new e_2(h.context);
                bottomSheet.setContentView(R.layout.botoomshet_goul_water);
                ImageView img_btmsht_waterGoul_pluse = bottomSheet.findViewById(R.id.img_btmsht_waterGoul_pluse);
                ImageView img_btmsht_waterGoul_negetive = bottomSheet.findViewById(R.id.img_btmsht_waterGoul_negetive);
                ImageView img_btmsht_waterGoul_close = bottomSheet.findViewById(R.id.img_btmsht_waterGoul_close);
                TextView txt_btmsht_waterGoul_sabt = bottomSheet.findViewById(R.id.txt_btmsht_waterGoul_sabt);
                TextView txt_btmsht_waterGoul = bottomSheet.findViewById(R.id.txt_btmsht_waterGoul);
                // This replaces the fragment's shared prefs field. Later readers of h.goalPreferences get
                // the "water" file until another action swaps it again.
                h.goalPreferences = h.context.getSharedPreferences("water", Context.MODE_PRIVATE);
                // 8 is the value shown when the key has never been stored.
                int iii = h.goalPreferences.getInt("water", 8);
                // Concatenating with an empty string passes text. A bare int would go to the
                // setText overload that treats it as a resource id.
                txt_btmsht_waterGoul.setText("" + iii);
                txt_btmsht_waterGoul_sabt.setOnClickListener(new DialogClickListener(h, txt_btmsht_waterGoul, bottomSheet, 0));
                img_btmsht_waterGoul_pluse.setOnClickListener(new CounterIncrementListener(txt_btmsht_waterGoul, img_btmsht_waterGoul_pluse));
                img_btmsht_waterGoul_negetive.setOnClickListener(new CounterDecrementListener(txt_btmsht_waterGoul, img_btmsht_waterGoul_negetive));

                // The close icon only needs the sheet; code 0 tells the shared dismiss listener
                // which sheet kind it serves.
                img_btmsht_waterGoul_close.setOnClickListener(new DialogDismissListener(bottomSheet, 0));
                bottomSheet.show();
                break;
            // The braces give this case its own scope. Without them, its switch-level inflater,
            // layout and toastNadara would clash with the same names declared in blocks of later
            // cases.
            case 12: {
                // Action 12 ends every active goal in hadafList, which holds whatever action
                // 10 last loaded. Before action 10 has run, this loop sees the list the fragment
                // started with.
                for (int i = 0; i < h.hadafList.size(); i++) {
                    if (h.hadafList.get(i).typeTarget.equals("وزن")) {
                        if (h.hadafList.get(i).active == 1) {
                            float vaznhaFineHadaf;
                            float vaznGoldEnd;
                            boolean goldOk;
                            // The target comes from the stored goal and the final weight from
                            // index 0 of selectedList, which must not be empty here.
                            vaznhaFineHadaf = h.hadafList.get(i).targetValue;
                            vaznGoldEnd = h.selectedList.get(0).weight;
                            int afzayeshCalori = h.hadafList.get(i).targetCalorie;
                            // Gain: success when the final weight has reached the target, so
                            // target 70 with final 71 succeeds. Loss: success when it is at or
                            // below the target.
                            if (afzayeshCalori > 0) {
                                goldOk = vaznhaFineHadaf <= vaznGoldEnd;
                            } else if (afzayeshCalori == 0) {
                                // Keep: success within a band one kilogram each side. Target 70
                                // accepts 69 up to but not including 71, so 69 passes and 71
                                // fails.
                                goldOk = (vaznhaFineHadaf - 1) <= vaznGoldEnd && vaznGoldEnd < (vaznhaFineHadaf + 1);
                            } else if (afzayeshCalori < 0) {
                                goldOk = vaznhaFineHadaf >= vaznGoldEnd;
                            } else {
                                goldOk = false;
                            }
                            // The database row is finished first, then the in-memory entry is
                            // changed to match, so later clicks reading hadafList see it as
                            // inactive without a reload.
                            h.weightDatabase.finishHadaf(h.hadafList.get(i).id, goldOk ? 1 : 0, vaznGoldEnd, h.getDateString(), h.getTimeString(), System.currentTimeMillis());
                            h.hadafList.get(i).active = 0;
                            h.hadafList.get(i).success = goldOk ? 1 : 0;
                            h.hadafList.get(i).endValue = vaznGoldEnd;
                            h.hadafList.get(i).endDay = h.getDateString();
                            h.hadafList.get(i).endHour = h.getTimeString();
                            h.hadafList.get(i).endDayMillis = System.currentTimeMillis();
                        }
                    } else if (h.hadafList.get(i).typeTarget.equals("ورزش")) {
                        if (h.hadafList.get(i).active == 1) {
                            // The other goal type is finished with success 0 and end value 0.0 in
                            // the database, but in memory only active and the end date, time and
                            // millis change.
                            h.weightDatabase.finishHadaf(h.hadafList.get(i).id, 0, 0.0F, h.getDateString(), h.getTimeString(), System.currentTimeMillis());
                            h.hadafList.get(i).active = 0;
                            h.hadafList.get(i).endDay = h.getDateString();
                            h.hadafList.get(i).endHour = h.getTimeString();
                            h.hadafList.get(i).endDayMillis = System.currentTimeMillis();
                        }
                    }

                }
                // The success toast appears after the loop even when no active goal was found to
                // end.
                LayoutInflater inflater;
                inflater = (LayoutInflater) h.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom, null);
                Toast toastNadara = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                TextView toastNadara2 = toastNadara.getView().findViewById(R.id.txt_customToast);
                com.google.android.material.datepicker.FormHelper.showToast(toastNadara2, "هدف وزنی با موفقیت غیر فعال شد", toastNadara, Toast.LENGTH_SHORT);
                // Once goals are ended, the user's calorie target is reset to the calculator's
                // daily value and the host refreshes its progress display.
                h.hadaf_Database.updateCalorieTarget(h.selectedList.get(0).id, h.goalCalculator.dailyCalories());
                h.updateProgress();
                break;
            }
            // Code 13 repeats the code 11 pattern with an editable field. The save listener (code
            // 1) gets the field and the sheet, and the close icon uses dismiss code 1.
            case 13:
                e_2 bottomSheet2 = new e_2(h.context);
                bottomSheet2.setContentView(R.layout.botoomshet_goul_varzeshi);
                ImageView img_btmsht_varzeshiGoul_close = bottomSheet2.findViewById(R.id.img_btmsht_varzeshiGoul_close);
                TextView txt_btmsht_varzeshiGoul_sabt = bottomSheet2.findViewById(R.id.txt_btmsht_varzeshiGoul_sabt);
                EditText edt_btmsht_varzeshiGoul = bottomSheet2.findViewById(R.id.edt_btmsht_varzeshiGoul);
                // This swaps h.goalPreferences to the "gham" file. The value defaults to 0 and goes into an
                // editable field, which the save listener (code 1) reads back.
                h.goalPreferences = h.context.getSharedPreferences("gham", Context.MODE_PRIVATE);
                int goum = h.goalPreferences.getInt("gham", 0);
                // As in code 11, the number is turned into text first so it is not taken as a
                // resource id.
                edt_btmsht_varzeshiGoul.setText("" + goum);
                txt_btmsht_varzeshiGoul_sabt.setOnClickListener(new DialogClickListener(h, edt_btmsht_varzeshiGoul, bottomSheet2, 1));
                img_btmsht_varzeshiGoul_close.setOnClickListener(new DialogDismissListener(bottomSheet2, 1));
                bottomSheet2.show();
                break;
            case 14:
                // h.bottomSheet holds the most recently built sheet, here the body-info sheet.
                h.bottomSheet.dismiss();
                break;
            // Code 15 opens the profile screen and does not close any sheet.
            case 15:
                h.startActivity(new Intent(h.context, MyProfile.class));
                break;
            // Code 16 behaves like code 14 and dismisses whatever sheet h.bottomSheet currently
            // holds.
            case 16:
                h.bottomSheet.dismiss();
                break;
            case 17:
                // The result dialog closes and the profile opens only when gramText is above 3. At
                // 3 or below the click does nothing.
                if (h.gramText > 3) {
                    h.bottomSheet.dismiss();
                    h.startActivity(new Intent(h.context, MyProfile.class));
                }
                break;
            // Codes 18, 19 and 20 share one body: goalType 1 or 2 gets its own deny toast, and any
            // other goalType value does nothing.
            case 18:
                if (h.goalType == 1) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                } else if (h.goalType == 2) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                }
                break;
            // Same handling as code 18.
            case 19:
                if (h.goalType == 1) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                } else if (h.goalType == 2) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                }
                break;
            // Same handling as code 18.
            case 20:
                if (h.goalType == 1) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                } else if (h.goalType == 2) {
                    LayoutInflater inflater;
                    inflater = (LayoutInflater) h.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                    TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                }

                break;
            // Code 21 needs an unlocked host. With goalType 0 it also needs weightGoalSet, and
            // with 1 or 2 it shows the matching deny toast.
            case 21:
                if (!h.locked) {

                    if (h.goalType == 0) {
                        // In this class weightGoalSet is only ever set true, by code 10 when it
                        // finds an active goal of the compared type, so code 21 depends on code 10
                        // having run first.
                        if (h.weightGoalSet) {
                            h.startActivity(new Intent(h.context, Hadaf_Varzeshi.class));
                        } else {
                            LayoutInflater inflater;
                            inflater = (LayoutInflater) h.context
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                            Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                            TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                            com.google.android.material.datepicker.FormHelper.showToast(toastNadara, " لطفا ابتدا هدف وزنی تعیین کنید ", toast_nadarad, Toast.LENGTH_SHORT);
                        }
                    } else if (h.goalType == 1) {
                        LayoutInflater inflater;
                        inflater = (LayoutInflater) h.context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                        TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                    } else if (h.goalType == 2) {
                        LayoutInflater inflater;
                        inflater = (LayoutInflater) h.context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                        TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                    }

                } else {
                    h.settingsHelper.showLockedMessage();
                }
                break;
            // Code 22 uses the same lock and goalType checks as code 21, but goalType 0 opens the
            // goal screen with no weightGoalSet check.
            case 22:
                if (!h.locked) {
                    if (h.goalType == 0) {
                        h.startActivity(new Intent(h.context, Hadaf.class));
                    } else if (h.goalType == 1) {
                        LayoutInflater inflater;
                        inflater = (LayoutInflater) h.context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                        TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                    } else if (h.goalType == 2) {
                        LayoutInflater inflater;
                        inflater = (LayoutInflater) h.context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast_nadarad = com.google.android.material.datepicker.FormHelper.customToast(h.context, layout);
                        TextView toastNadara = toast_nadarad.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(toastNadara, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast_nadarad, Toast.LENGTH_SHORT);
                    }


                } else {
                    h.settingsHelper.showLockedMessage();
                }

                break;
            // Code 23 and any code without its own case show the locked-feature message, like code
            // 0.
            case 23:
                h.settingsHelper.showLockedMessage();
                break;
            default:
                h.settingsHelper.showLockedMessage();
                break;
        }
    }
}
