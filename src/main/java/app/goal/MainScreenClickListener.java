/*
 * Routes each click on MainFragment's home screen to one action picked by an int code, using the
 * fragment's public fields as shared state. Water codes read today's row through waterDao, write a
 * new glass count, reload the user's list and redraw the glasses. Library menu codes hide
 * libsLayout, make mainLayout clickable again and hand an intent to screen.Y; other navigation
 * codes only build the intent. Meal and workout codes forward to exerciseCallback with the source
 * tag "frMain". CHANGE_WEIGHT_DIALOG builds and wires a whole bottom sheet.
 */
package app.goal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Bimariha.Bimariha_recy;
import com.zenvatro.zenvatroApp.Damnosh_Aragh_Db1.Damnosh_Aragh_Db1;
import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;
import com.zenvatro.zenvatroApp.GhamShomar.GhamShomarActivity;
import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.Main.Contact_Us;
import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.Plants.Plants;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.zenvatro.zenvatroApp.Reports.Reports;
import com.google.android.material.datepicker.FormHelper;

import dialogs.BottomSheetDialog;
import model.WaterEntry;

import java.util.List;

/**
 * Click handler for the buttons of MainFragment's home screen; the action code
 * decides what a click does.
 */
public final class MainScreenClickListener implements View.OnClickListener {

    /**
     * WATER_ADD writes a fixed count of 2 for today. WATER_REMOVE flips today's count between 0
     * and 1.
     */
    static final int WATER_ADD = 0;
    static final int WATER_REMOVE = 1;
    /**
     * LIB_CLOSE and the five MENU codes all start by closing the library panel.
     */
    static final int LIB_CLOSE = 2;
    static final int MENU_FRUITS = 3;
    static final int MENU_DAMNOSH = 4;
    static final int MENU_PLANTS = 5;
    static final int MENU_ARAGH = 6;
    static final int MENU_BIMARIHA = 7;
    /**
     * VITAMIN_MEAL and FOOD_SORT_MAIN open the same food list (index 0). VITAMIN_SNACK opens index
     * 1.
     */
    static final int VITAMIN_MEAL = 8;
    static final int VITAMIN_SNACK = 9;
    static final int DATE_LIST = 10;
    static final int FOOD_SORT_MAIN = 11;
    static final int EATEN_LIST_CLOSE = 12;
    /** Does nothing. */
    static final int TIME_PICKER = 13;
    static final int SALE_OFFER_CLOSE = 14;
    static final int SEE_REGIME = 15;
    /**
     * The FAB codes, like WORKOUT, go through screen.exerciseCallback rather than building an
     * intent.
     */
    static final int FAB_BREAKFAST = 16;
    static final int FAB_LUNCH = 17;
    static final int FAB_DINNER = 18;
    static final int FAB_MIDDAY = 19;
    static final int EXERCISE_SHORTCUT = 20;
    static final int WORKOUT = 21;
    static final int CHANGE_WEIGHT_DIALOG = 22;
    /** Does nothing. */
    static final int THE_INTENT = 23;
    static final int PROTEIN = 24;
    static final int CONTACT_US = 25;
    static final int MEN_ONLY = 26;
    static final int REPORTS = 27;
    /**
     * Codes run from 0 to 28. Any other value falls to the default branch and opens Drugsdb1.
     */
    static final int TORDEVIK = 28;
    /**
     * The fragment whose DAOs, layouts and user ids every case uses. These fields are dereferenced
     * without null checks, so they must be set before a click arrives.
     */
    public final MainFragment screen;
    public final int action;
    public MainScreenClickListener(MainFragment screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case WATER_ADD:
                // The count is stored on the fragment before the write, so updateWaterGlasses
                // below and later code see the same value.
                screen.waterGlassCount = 2;
                final List<WaterEntry> waterEntries = screen.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, screen.userId);
                // This is an upsert by date and user. When rows exist, only the first one is
                // updated, so any extra rows for the day keep their old values. With no rows, a
                // new row is added with the current time.
                if(waterEntries.size() >0){
                    screen.waterDao.updateWaterValue(waterEntries.get(0).id, screen.waterGlassCount);
                }else {
                    screen.waterDao.addWater(screen.waterGlassCount, screen.userId, MainFragment.todayDate, screen.getCurrentTime());
                }
                // clear empties the old list object in place, so any other holder of that same
                // list sees it empty. The field is then pointed at a freshly queried list of all
                // the user's entries.
                screen.waterEntries.clear();
                screen.waterEntries = screen.waterDao.queryWaterByUser(screen.userId);
                // updateWaterGlasses gets the count just written, not a value taken from the
                // reloaded list.
                screen.updateWaterGlasses(screen.waterGlassCount);
                break;

            case WATER_REMOVE:
                screen.waterGlassCount = 0;
                final List<WaterEntry> waterEntries2 = screen.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, screen.userId);
                if (waterEntries2.size() > 0) {
                    // The toggle depends on today's stored value: 0 becomes 1, and any other
                    // value, such as 2 after WATER_ADD, becomes 0. With no row yet, the count
                    // stays 0 and a row with 0 is added.
                    if (waterEntries2.get(0).value == 0){
                        screen.waterGlassCount = 1;
                    }else {
                        screen.waterGlassCount = 0;
                    }
                    screen.waterDao.updateWaterValue(waterEntries2.get(0).id, screen.waterGlassCount);
                } else {
                    screen.waterDao.addWater(screen.waterGlassCount, screen.userId, MainFragment.todayDate, screen.getCurrentTime());
                }
                screen.waterEntries.clear();
                screen.waterEntries = screen.waterDao.queryWaterByUser(screen.userId);
                screen.updateWaterGlasses(screen.waterGlassCount);
                break;

            case LIB_CLOSE:
                // Hiding the panel and making mainLayout clickable again are repeated in every
                // MENU case before the intent is handed on.
                screen.libsLayout.setVisibility(View.GONE);
                screen.mainLayout.setClickable(true);
                break;

            case MENU_FRUITS:
                final Intent damnoshDbFrMainIntent = new Intent(screen.context, Plants.class);
                // Plants serves both fruits and plants, and the "PlantsOrFruits" extra picks
                // which. Damnosh_Aragh_Db1 works the same way with "DamnoshOrAragh".
                damnoshDbFrMainIntent.putExtra("PlantsOrFruits", "Fruits");
                screen.libsLayout.setVisibility(View.GONE);
                screen.mainLayout.setClickable(true);

                // Y receives the finished intent only after the panel has been closed.
                screen.Y(damnoshDbFrMainIntent);
                break;

            case MENU_DAMNOSH:
                final Intent damnoshMagfilIntent = new Intent(screen.context, Damnosh_Aragh_Db1.class);
                damnoshMagfilIntent.putExtra("DamnoshOrAragh", "Damnosh");
                screen.libsLayout.setVisibility(View.GONE);
                screen.mainLayout.setClickable(true);
                screen.Y(damnoshMagfilIntent);
                break;

            case MENU_PLANTS:
                final Intent plantsIntent1 = new Intent(screen.context, Plants.class);
                plantsIntent1.putExtra("PlantsOrFruits", "Plants");
                screen.libsLayout.setVisibility(View.GONE);
                screen.mainLayout.setClickable(true);
                screen.Y(plantsIntent1);
                break;

            case MENU_ARAGH:
                final Intent dispatchmenu = new Intent(screen.context, Damnosh_Aragh_Db1.class);
                dispatchmenu.putExtra("DamnoshOrAragh", "Aragh");
                screen.libsLayout.setVisibility(View.GONE);
                screen.mainLayout.setClickable(true);
                screen.Y(dispatchmenu);
                break;

            case MENU_BIMARIHA:
                // Bimariha_recy is given no extras.
                final Intent dispatchbimari = new Intent(screen.context, Bimariha_recy.class);
                screen.libsLayout.setVisibility(View.GONE);
                screen.mainLayout.setClickable(true);
                screen.Y(dispatchbimari);
                break;

            case VITAMIN_MEAL:
                // The second argument is the list index: 0 here and for FOOD_SORT_MAIN, 1 for
                // VITAMIN_SNACK.
                MainFragment.showFoodList(screen, 0);
                break;

            case VITAMIN_SNACK:
                MainFragment.showFoodList(screen, 1);
                break;

            case DATE_LIST:
                // Rebuilds the date list inside the fragment's root view.
                screen.initDateList(screen.rootView);
                break;

            case FOOD_SORT_MAIN:
                MainFragment.showFoodList(screen, 0);
                break;

            case EATEN_LIST_CLOSE:
                screen.eatenListLayout.setVisibility(View.GONE);
                // Totals are recomputed for the first entry of weekDates after the list closes.
                // weekDates must be non-empty and hold a String there, or this line throws.
                screen.updateNutritionTotals((String) screen.weekDates.get(0), screen.userId);
                break;

            case TIME_PICKER:
                break;

            case SALE_OFFER_CLOSE:
                screen.saleOfferFrame.setVisibility(View.GONE);
                break;

            case SEE_REGIME:
                screen.Y(new Intent(screen.context, Regime_getdata.class));
                break;

            case FAB_BREAKFAST:
                // "nahar", "sham" and "miyanvade" are meal keys passed as written. "frMain" tells
                // the callback that the request came from this screen.
                screen.exerciseCallback.onExerciseSelected("food", "breakfast","frMain");
                break;

            case FAB_LUNCH:
                screen.exerciseCallback.onExerciseSelected("food", "nahar","frMain");
                break;

            case FAB_DINNER:
                screen.exerciseCallback.onExerciseSelected("food", "sham","frMain");
                break;

            case FAB_MIDDAY:
                screen.exerciseCallback.onExerciseSelected("food", "miyanvade","frMain");
                break;

            case EXERCISE_SHORTCUT:
                screen.Y(new Intent(screen.context, GhamShomarActivity.class));
                break;

            case WORKOUT:
                screen.exerciseCallback.onExerciseSelected("workout", "","frMain");
                break;

            case CHANGE_WEIGHT_DIALOG: {
                // Bottom sheet for entering today's weight.
                screen.spareList = screen.historyDao.getWeightsByDay(MainFragment.todayDate, screen.userProfile.id);
                BottomSheetDialog changeWeightDialog;
                changeWeightDialog = new BottomSheetDialog(screen.context);
                changeWeightDialog.setContentView(R.layout.dialog_main_change_weight);
                TextView dialogUserDorhaShow = changeWeightDialog.findViewById(R.id.txt_dialog_main_dorha_report);
                final EditText edtDialog = changeWeightDialog.findViewById(R.id.edt_dialog_main_change_weight);
                TextView btn = changeWeightDialog.findViewById(R.id.txt_dialog_main_sabt);
                LinearLayout myweightLayout = changeWeightDialog.findViewById(R.id.ll_dialog_weight);
                LinearLayout myDorhaLayout = changeWeightDialog.findViewById(R.id.ll_dialog_dorha);
                TextView dorhaSabt = changeWeightDialog.findViewById(R.id.txt_dialog_main_dorha_sabt);
                TextView main_bmi = changeWeightDialog.findViewById(R.id.txt_main_bmi);
                TextView main_bmr = changeWeightDialog.findViewById(R.id.txt_main_bmr);
                TextView main_bfp = changeWeightDialog.findViewById(R.id.txt_main_bfp);
                TextView main_whr = changeWeightDialog.findViewById(R.id.txt_main_whr);
                TextView main_tdee = changeWeightDialog.findViewById(R.id.txt_main_tdee);
                TextView main_eer = changeWeightDialog.findViewById(R.id.txt_main_eer);
                TextView txt_main_ok = changeWeightDialog.findViewById(R.id.txt_dialog_main_shakhes_sabt);
                TextView txt_main_cancle = changeWeightDialog.findViewById(R.id.txt_dialog_main_shakhes_cancle);
                final LinearLayout sineh = changeWeightDialog.findViewById(R.id.ll_dialog_main_sineh);
                final LinearLayout shekam = changeWeightDialog.findViewById(R.id.ll_dialog_main_shekam);
                final LinearLayout basan = changeWeightDialog.findViewById(R.id.ll_dialog_main_basan);
                final LinearLayout bazo = changeWeightDialog.findViewById(R.id.ll_dialog_main_bazo);
                final LinearLayout myran = changeWeightDialog.findViewById(R.id.ll_dialog_main_ran);
                final EditText edtSineh = changeWeightDialog.findViewById(R.id.edt_dialog_main_sineh);
                final EditText edtShekam = changeWeightDialog.findViewById(R.id.edt_dialog_main_shekam);
                final EditText edtBasan = changeWeightDialog.findViewById(R.id.edt_dialog_main_basan);
                final EditText myEdtBazo = changeWeightDialog.findViewById(R.id.edt_dialog_main_bazo);
                final EditText edtRan = changeWeightDialog.findViewById(R.id.edt_dialog_main_ran);
                final LinearLayout standard1 = changeWeightDialog.findViewById(R.id.ll_dialog_estandardha);
                // The six tab layouts go into fields on screen rather than locals, so code outside
                // this method can reach them after the sheet is built.
                screen.tabOne = changeWeightDialog.findViewById(R.id.ll_dialog_main_bmi);
                screen.tabTwo = changeWeightDialog.findViewById(R.id.ll_dialog_main_bmr);
                screen.tabThree = changeWeightDialog.findViewById(R.id.ll_dialog_main_eer);
                screen.tabFour = changeWeightDialog.findViewById(R.id.ll_dialog_main_tdee);
                screen.tabFive = changeWeightDialog.findViewById(R.id.ll_dialog_main_bfp);
                screen.tabSix = changeWeightDialog.findViewById(R.id.ll_dialog_main_whr);
                ImageView mainwait_close = changeWeightDialog.findViewById(R.id.img_btmsht_mainWait_close);
                LinearLayout report_weight = changeWeightDialog.findViewById(R.id.ln_btmshtMain_report_weight);
                final TextView txt_moreBMI = changeWeightDialog.findViewById(R.id.txt_dialog_BMImore);
                final TextView txt_moreBMR = changeWeightDialog.findViewById(R.id.txt_dialog_BMRmore);
                final TextView txt_moreWHR = changeWeightDialog.findViewById(R.id.txt_dialog_WHRmore);
                final TextView txt_moreBPF = changeWeightDialog.findViewById(R.id.txt_dialog_BFPmore);
                final TextView txt_moreTDEE = changeWeightDialog.findViewById(R.id.txt_dialog_TDEEmore);
                final TextView txt_moreEER = changeWeightDialog.findViewById(R.id.txt_dialog_EERmore);
                TextView txt_weight_today = changeWeightDialog.findViewById(R.id.txt_dialogWeight_regime);
                // The heading is a fixed Persian label followed by today's date.
                txt_weight_today.setText("ثبت وزن در تاریخ  " + MainFragment.todayDate);
                // The sheet opens in weight-entry mode: the weight section shows, while the dorha
                // and standards sections are hidden.
                myweightLayout.setVisibility(View.VISIBLE);
                myDorhaLayout.setVisibility(View.GONE);
                standard1.setVisibility(View.GONE);
                // The current weight appears as a hint, not as text, so an untouched field stays
                // empty. The + "" turns the number into a String.
                edtDialog.setHint(screen.getCurrentWeight() + "");
                // The save button gets code 2 and the EditText to read. The report and close views
                // share DialogClickHandler with codes 0 and 4.
                btn.setOnClickListener(new DialogClickListener(screen, edtDialog , changeWeightDialog , 2));
                report_weight.setOnClickListener(new DialogClickHandler( screen , changeWeightDialog , 0) );
                mainwait_close.setOnClickListener(new  DialogClickHandler( screen , changeWeightDialog , 4));
                // The six "more" links use ClickHandler codes 10, 11, 12, 14, 15 and 16. BFP takes
                // 12 and WHR takes 14, and 13 is not used here.
                txt_moreBMI.setOnClickListener(new ClickHandler(screen, 10));
                txt_moreBMR.setOnClickListener(new ClickHandler(screen, 11));
                txt_moreBPF.setOnClickListener(new ClickHandler(screen, 12));
                txt_moreWHR.setOnClickListener(new ClickHandler(screen, 14));
                txt_moreTDEE.setOnClickListener(new ClickHandler(screen, 15));
                txt_moreEER.setOnClickListener(new ClickHandler(screen, 16));
                // show comes last, after every listener is wired.
                changeWeightDialog.show();

                break;
            }

            case THE_INTENT:
                break;

            case PROTEIN:
                final Intent protein = new Intent(screen.context, Mavad_madani.class);
                // The extra "meal" is the int 10, not a String.
                protein.putExtra("meal", 10);
                screen.Y(protein);
                break;

            case CONTACT_US:
                screen.Y(new Intent(screen.context, Contact_Us.class));
                break;

            case MEN_ONLY:
                // This section is not available to men (gender 0).
                if (screen.userProfile.jensiyat == 0) {
                    // The denial toast is built by inflating toast_custom_deny and letting
                    // FormHelper wrap it. Its text view is then found and filled. The last
                    // argument, 0, equals Toast.LENGTH_SHORT.
                    LayoutInflater inflaterdoc = (LayoutInflater) screen.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View doclayout = inflaterdoc.inflate(R.layout.toast_custom_deny, null);
                    Toast toast_doc = FormHelper.customToast(screen.context, doclayout);
                    TextView txt_warning = toast_doc.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(txt_warning,"این بخش برای آقایان قابل استفاده نیست",toast_doc,0);
                } else {
                    // Any gender value other than 0 opens Dalnevex_SafeAsli.
                    screen.Y(new Intent(screen.context, Dalnevex_SafeAsli.class));
                }
                break;

            case REPORTS:
                screen.Y(new Intent(screen.context, Reports.class));
                break;

            case TORDEVIK:
                screen.Y(new Intent(screen.context, TordevikActivity.class));
                break;

            // Reached by any code outside 0 to 28.
            default:
                Intent mainDrugs = new Intent(screen.context , Drugsdb1.class);
                screen.Y(mainDrugs);
                break;
        }
    }

}
