/*
 * Builds and refreshes a dashboard for the selected user profile: calorie and macro totals for a
 * day, eight water-glass icons, weight and body-size goal texts, a step count, message badges, a
 * promo card and a date strip. E inflates the layout, opens the database helpers, finds the views
 * and attaches listeners, and may show a sheet for an unsent purchase record. L then rebuilds the
 * screen: it selects the profile, turns any goal numbers still held on it into goal rows, runs
 * updateWeightGoal, calculateEnergyGoals and updateNutritionTotals in that order, and closes
 * expired weight goals. These methods share state through fields: dayEntries holds the goal rows
 * all of them scan, updateWeightGoal writes into userProfile, and calculateEnergyGoals sets the
 * calculator that updateNutritionTotals reads. Day strings have three slash-separated parts and
 * are compared by joining those parts into one number.
 */
package app.goal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.MediaListAdapter;
import app.click.DateAdapter;
import compat.ColorHelper;
import app.converter.ListItemListener;
import app.converter.MultiHandler;
import app.tordevik.MultiDbHelper;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.AppLinker;
import app.dispatch.CalorieCalculator;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PersianCalendar;
import app.dispatch.PlanStore;
import cache.CacheKey;
import cache.KeyProvider;
import app.prefs.Prefs;
import sheet.BottomSheetDialog;
import app.async.ViewStateHelper;
import app.dispatch2.DispatchHandler;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.GhamShomar.GhamshomarService;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.google.android.material.datepicker.FormHelper;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import model.BuyRecord;
import model.DailyRecord;
import model.UserProfile;
import model.WaterEntry;
import model.WeightRecord;
import model.WeightRecord2;
import state.DateUtil;
import ui.datepicker.DatePickerHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * View references and computed values are public fields, and every listener built in E receives
 * this instance, so those listeners can reach them. Most fields stay empty or zero until C, E and
 * L have run, and their order matters.
 */
public final class MainFragment extends r implements MainCallback {
    /**
     * Date string for the selected day. Water, food and history queries use it, and E resets it to
     * getTodayDate(). It is static, so every instance shares one value. calculateEnergyGoals
     * treats any value other than today as a past day and reads that day's history row.
     */
    public static String todayDate = "";
    public static int counter;
    public ImageView waterGlass3;
    public RelativeLayout fitnessLayout;
    public ImageView waterGlass2;
    public FrameLayout saleOfferFrame;
    public ImageView waterGlass1;
    public FrameLayout saleOfferClose;
    public ImageView notificationIcon;
    public FrameLayout ghamshomarMoreFrame;
    public ImageView supportIcon;
    public ImageView saleOfferImage;
    public TextView carbonText;
    public TextView proteinText;
    public LinearLayout tabOne;
    public View rootView;
    public TextView fibrText;
    public LinearLayout tabTwo;
    public TextView weightCountText;
    public LinearLayout tabThree;
    public TextView adviceText;
    public LinearLayout tabFour;
    public TextView stepCountText;
    public LinearLayout tabFive;
    public TextView ghamshomarStatusText;
    public LinearLayout tabSix;
    public TextView weightText;
    public TextView goalText;
    public TextView breakfastSuggestion;
    public TextView breakfastCalorie;
    public TextView lunchSuggestion;
    public TextView lunchCalorie;
    public LinearLayout eatenListLayout;
    public TextView dinnerSuggestion;
    public RecyclerView eatenList;
    public TextView dinnerCalorie;
    public TextView eatenDateText;
    public TextView snackSuggestion;
    public TextView noFoodText;
    public TextView snackCalorie;
    public TextView waterCountText;
    public Context context;
    public TextRoundCornerProgressBar carbonBar;
    public WeightRecord2 bodyRecord;
    public TextRoundCornerProgressBar proteinBar;
    public CircularProgressBar calorieProgress;
    public TextRoundCornerProgressBar fibrBar;
    public TextView remainingCaloriesText;
    public CircularProgressBar regimeProgress;
    public SharedPreferences prefs;
    public TextView spentCaloriesText;
    public CircularProgressBar breakfastProgress;
    public TextView burnedCaloriesText;
    public CircularProgressBar lunchProgress;
    public TextView regimeStarText;
    public CircularProgressBar dinnerProgress;
    public TextView regimeText;
    public CircularProgressBar snackProgress;
    /**
     * Built in E from the context. Only its storeName is read here, and only to decide whether
     * unsent purchase records are checked.
     */
    public AppLinker loginSession;
    public CircularProgressBar waterProgress;
    public SharedPreferences dietPrefs;
    public CardView weightCard;
    public CardView ghamshomarCard;
    public WeightRecord currentEntry;
    public CardView supportCard;
    public CardView menuCard;
    public CardView greetingCard;
    public TextView fruitsLibText;
    public NutritionDbHelper waterDao;
    public CardView supportShortcutCard;
    public TextView dampnoshLibText;
    /**
     * dataDao, historyDao, purchaseDao and entryDao are all MultiDbHelper instances, told apart
     * only by the integer E passes (0, 4, 3 and 5). waterDao and recordDao are NutritionDbHelper
     * instances built with 0 and 1.
     */
    public MultiDbHelper dataDao;
    public CardView pregnancyCard;
    public TextView plantsLibText;
    public UserDatabase profileDao;
    public CardView reportCard;
    public TextView araghLibText;
    public NutritionDbHelper recordDao;
    public CardView diabetesCard;
    public TextView bimariLibText;
    public MultiDbHelper historyDao;
    public CardView pharmacyCard;
    public LinearLayout libsLayout;
    public MultiDbHelper purchaseDao;
    public CardView supplementCard;
    public LinearLayout mainLayout;
    public MultiDbHelper entryDao;
    public CardView educationCard;
    public LinearLayout macroLayout;
    /**
     * Set by calculateEnergyGoals from the current weight. updateNutritionTotals calls
     * dailyCalories() on it, so that method must not run before calculateEnergyGoals or this field
     * is still null.
     */
    public CalorieCalculator calculator;
    public CardView notificationCard;
    public LinearLayout expenseLayout;
    public CardView teachCard;
    public LinearLayout incomeLayout;
    public CardView monitorCard;
    /**
     * Boxed and null until L reads the "lock" flag from the "buyInfo" prefs. showAdvice and
     * updateNutritionTotals unbox it, so calling either before L has run throws a
     * NullPointerException.
     */
    public Boolean isLocked;
    public CardView libraryCard;
    public ImageView waterGlass8;
    public RelativeLayout regimeLayout;
    public ImageView waterGlass7;
    public RelativeLayout breakfastLayout;
    public ImageView waterGlass6;
    public RelativeLayout lunchLayout;
    public ImageView waterGlass5;
    public RelativeLayout dinnerLayout;
    public ImageView waterGlass4;
    public RelativeLayout snackLayout;
    public final String logTag;
    /**
     * Both type values come from the "type_dorha" prefs in calculateEnergyGoals and default to 1.
     * shakheshaType selects which computed index the switch at the end of that method rounds.
     */
    public int dorhaType;
    public int shakheshaType;
    /**
     * Sum of WaterEntry.value over the selected day's rows, recomputed by countWaterGlasses. Only
     * 0 to 8 change the icons.
     */
    public int waterGlassCount;
    public long stepCount;
    public ArrayList waterEntries;
    /**
     * waterEntries and dailyRecords are cleared and then replaced by a new list from the DAO on
     * each reload. Any outside reference to the old list therefore sees it emptied, not refreshed.
     */
    public ArrayList dailyRecords;
    public ArrayList userProfiles;
    /**
     * L replaces this with the profile whose userSelected is 1. updateWeightGoal later overwrites
     * its weight, calorieInDay and nutrient limits in place, and updateNutritionTotals reads those
     * values.
     */
    public UserProfile userProfile;
    public final DateUtil dateUtil;
    /**
     * Date strings for the food-list header. showFoodList refills it with getLast10Dates() when it
     * holds fewer than 5 entries, then labels the header from entry 0.
     */
    public ArrayList<String> weekDates;
    public int userId;
    public final Handler handler;
    /**
     * Per-day sums filled by updateNutritionTotals. Rows with non-negative energy add to
     * totalEatenCalories and to one meal. Rows with negative energy add to burnedCalories, which
     * is therefore zero or negative.
     */
    public float totalEatenCalories;
    public float breakfastCalories;
    public float dinnerCalories;
    public float lunchCalories;
    public float snackCalories;
    public float burnedCalories;
    public float proteinGrams;
    public float carbGrams;
    public float fibrGrams;
    public float fatGrams;
    /**
     * bmi, bmr, ratio, dailyEnergyNeed and targetEnergy are the indices calculateEnergyGoals
     * computes on each run. shakheshaType chooses which one is rounded.
     */
    public float bmi;
    public double bmr;
    public float ratio;
    public double dailyEnergyNeed;
    public double targetEnergy;
    /**
     * Final list that showFoodList clears and refills on every call before passing it to a new
     * MediaListAdapter.
     */
    public final ArrayList filteredFoods;
    public ArrayList<WeightRecord2> spareList;
    public String weightKey;
    /**
     * BuyRecord rows. They are loaded in E only when the session's storeName is "my", and
     * otherwise stay the empty list from the constructor.
     */
    public ArrayList purchases;
    /**
     * Goal rows for the selected profile, loaded in L from entryDao. Rows that L inserts are
     * appended here as well, so the rest of L sees them without a second query. Below, "hadafVazni
     * rows" and "hadafVarzeshi rows" mean rows whose typeTarget equals the string L stores for
     * that profile field. Closing a row changes both the database, through finishHadaf, and the
     * in-memory copy here.
     */
    public ArrayList<WeightRecord> dayEntries;
    /**
     * Set to true by updateNutritionTotals when an active hadafVarzeshi row carries a particular
     * itemString1 value. While it is true, burned calories are not added back to the energy goal.
     */
    public boolean isReducing;
    public final ExerciseSelectionCallback exerciseCallback;
    /**
     * Supplied by the creator. Here it is used only to raise the forced update bar when there is
     * no network and the "update" prefs hold forceStop "stop".
     */
    public final AdapterListener adapterListener;

    /**
     * Fills filteredFoods from dailyRecords and shows it in eatenList. Mode 0 keeps rows with
     * positive energy and mode 1 keeps rows with negative energy. Any other mode leaves the list
     * untouched but still rebuilds the header and adapter. Rows with energy exactly 0 appear in
     * neither mode: energies 300, -120 and 0 give one row in mode 0 and one in mode 1.
     */
    public static void showFoodList(MainFragment main, int mode) {
        main.eatenListLayout.setVisibility(View.VISIBLE);
        ArrayList list = main.filteredFoods;
        if (mode == 0) {
            list.clear();
            for (int i = 0; i < main.dailyRecords.size(); i++) {
                if (((DailyRecord) main.dailyRecords.get(i)).energy > 0.0f) {
                    list.add((DailyRecord) main.dailyRecords.get(i));
                }
            }
            // An empty result hides the list and shows a fixed message in noFoodText. The star
            // text is visible only next to a non-empty mode 0 list.
            if (list.size() != 0) {
                main.regimeStarText.setVisibility(View.VISIBLE);
                main.eatenList.setVisibility(View.VISIBLE);
                main.noFoodText.setVisibility(View.GONE);
            } else {
                main.eatenList.setVisibility(View.GONE);
                main.regimeStarText.setVisibility(View.GONE);
                main.noFoodText.setVisibility(View.VISIBLE);
                main.noFoodText.setText("\u0647\u06cc\u0686 \u0645\u0642\u062f\u0627\u0631\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f !");
            }
        } else if (mode == 1) {
            list.clear();
            // Mode 1 hides the star text whether or not any rows are found, and its empty case
            // uses a different fixed message.
            main.regimeStarText.setVisibility(View.GONE);
            for (int i3 = 0; i3 < main.dailyRecords.size(); i3++) {
                if (((DailyRecord) main.dailyRecords.get(i3)).energy < 0.0f) {
                    list.add((DailyRecord) main.dailyRecords.get(i3));
                }
            }
            if (list.size() != 0) {
                main.eatenList.setVisibility(View.VISIBLE);
                main.noFoodText.setVisibility(View.GONE);
            } else {
                main.eatenList.setVisibility(View.GONE);
                main.noFoodText.setVisibility(View.VISIBLE);
                main.noFoodText.setText("\u0647\u06cc\u0686 \u0641\u0639\u0627\u0644\u06cc\u062a\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f !");
            }
        }
        // Fewer than 5 dates counts as not yet filled. The old list is cleared and replaced by ten
        // dates starting with today, so entry 0 is today after a refill.
        if (main.weekDates.size() < 5) {
            main.weekDates.clear();
            main.weekDates = (ArrayList) main.getLast10Dates();
        }
        TextView todayLabel;
        CharSequence todayText;
        // Needs at least one entry, which the refill guarantees. When entry 0 equals today a fixed
        // label is shown; otherwise the stored date string is shown as it is.
        if (((String) main.weekDates.get(0)).equals(main.getTodayDate())) {
            todayLabel = main.eatenDateText;
            todayText = "\u0627\u0645\u0631\u0648\u0632";
        } else {
            todayLabel = main.eatenDateText;
            todayText = (CharSequence) main.weekDates.get(0);
        }
        todayLabel.setText(todayText);
        // A vertical, non-reversed layout manager and a fresh adapter are set on every call, and
        // the mode is passed to the adapter as well.
        main.eatenList.setLayoutManager(new LinearLayoutManager(main.context, 1, false));
        MediaListAdapter adapter = new MediaListAdapter(main.context, list, mode);
        main.eatenList.setAdapter(adapter);
    }

    /**
     * Returns true when the first character is a digit and each later character is a digit or a
     * dot. For example "12.5" passes, while ".5" and "-3" fail. An empty string returns true
     * because the loop body never runs. The main parameter is not read.
     */
    public static boolean isDecimalText(MainFragment main, String str) {
        String[] digitsInt = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsFloat = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};

        boolean valid = false;
        // Setting the index to the array length ends the search as soon as one entry matches. The
        // following increment just pushes it past the end.
        for (int i = 0; i < str.toCharArray().length; i++) {
            if (i == 0) {
                boolean found = false;
                int j = 0;
                while (j < digitsInt.length) {
                    if (digitsInt[j].equals(String.valueOf(str.toCharArray()[i]))) {
                        found = true;
                        j = digitsInt.length;
                    }
                    j++;
                }
                if (!found) {
                    // valid is still false here, so the first disallowed character makes the
                    // method return false at once.
                    return valid;
                }
            } else {
                boolean found = false;
                int j2 = 0;
                while (j2 < digitsFloat.length) {
                    if (digitsFloat[j2].equals(String.valueOf(str.toCharArray()[i]))) {
                        found = true;
                        j2 = digitsFloat.length;
                    }
                    j2++;
                }
                if (!found) {
                    return valid;
                }
            }
        }
        return true;
    }

    @Override
    public final void A() {
        this.G = true;
        Log.i(this.logTag, "Main onActivityCreated: ");
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.activity_main, container, false);
        // todayDate is static, so building this view moves the selected day back to today for
        // every instance.
        todayDate = getTodayDate();
        loginSession = new AppLinker(this.context);
        // Each helper receives this.context, which C assigns, so C must have run before this
        // method.
        purchaseDao = new MultiDbHelper(this.context, 3);
        waterDao = new NutritionDbHelper(this.context, 0);
        recordDao = new NutritionDbHelper(this.context, 1);
        profileDao = new UserDatabase(this.context);
        dataDao = new MultiDbHelper(this.context, 0);
        historyDao = new MultiDbHelper(this.context, 4);
        entryDao = new MultiDbHelper(this.context, 5);
        v().getString(R.string.name5);
        v().getString(R.string.name50);
        View view = rootView;
        // The status-bar changes are limited to API 21 and above. Any exception while changing the
        // window is printed and ignored, so the rest of the view is still built.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Window window = o().getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.clearFlags(67108864);
                window.setStatusBarColor(v().getColor(R.color.mainBackgroundColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every lookup searches the inflated root. An ID missing from R.layout.activity_main
        // leaves its field null, and the first call on that field later throws.
        this.calorieProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_calCouter);
        this.regimeProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_regime);
        this.breakfastProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_breakfast);
        this.lunchProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_lunch);
        this.dinnerProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_dinner);
        this.snackProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_miyanvade);
        this.waterProgress = (CircularProgressBar) view.findViewById(R.id.cp_main_abShomar);
        this.carbonText = (TextView) view.findViewById(R.id.txt_main_carbon);
        this.proteinText = (TextView) view.findViewById(R.id.txt_main_protoein);
        this.fibrText = (TextView) view.findViewById(R.id.txt_main_lostGrams);
        TextView bmiText = (TextView) view.findViewById(R.id.txt_main_bmi);
        this.weightCountText = (TextView) view.findViewById(R.id.txt_main_vaznCountShow);
        this.adviceText = (TextView) view.findViewById(R.id.txt_calori_hadafDiscription);
        this.stepCountText = (TextView) view.findViewById(R.id.txt_main_ghamshomarPishnehad);
        this.ghamshomarStatusText = (TextView) view.findViewById(R.id.txt_main_ghamshomarCountShow);
        this.weightText = (TextView) view.findViewById(R.id.txt_main_vaznPishnehad);
        this.goalText = (TextView) view.findViewById(R.id.txt_main_regimeCalory);
        this.breakfastSuggestion = (TextView) view.findViewById(R.id.txt_main_breakfastPishnehad);
        this.breakfastCalorie = (TextView) view.findViewById(R.id.txt_main_breakfastCalory);
        this.lunchSuggestion = (TextView) view.findViewById(R.id.txt_main_lunchPishnehad);
        this.lunchCalorie = (TextView) view.findViewById(R.id.txt_main_naharCalory);
        this.dinnerSuggestion = (TextView) view.findViewById(R.id.txt_main_dinnerPishnehad);
        this.dinnerCalorie = (TextView) view.findViewById(R.id.txt_main_shamCalory);
        this.snackSuggestion = (TextView) view.findViewById(R.id.txt_main_miyanvadePishnehad);
        this.snackCalorie = (TextView) view.findViewById(R.id.txt_main_miyanVadeCalory);
        TextView waterSuggestionText = (TextView) view.findViewById(R.id.txt_main_abShomarPishnehad);
        this.waterCountText = (TextView) view.findViewById(R.id.txt_main_abCountValue);
        TextRoundCornerProgressBar fatBar = (TextRoundCornerProgressBar) view.findViewById(R.id.pbp_main_charbi);
        this.carbonBar = (TextRoundCornerProgressBar) view.findViewById(R.id.pbp_main_carbon);
        this.proteinBar = (TextRoundCornerProgressBar) view.findViewById(R.id.pbp_main_protein);
        this.fibrBar = (TextRoundCornerProgressBar) view.findViewById(R.id.pbp_main_fibr);
        this.fruitsLibText = (TextView) view.findViewById(R.id.txt_main_libsintent_fruits);
        this.dampnoshLibText = (TextView) view.findViewById(R.id.txt_main_libsintent_damnosh);
        this.plantsLibText = (TextView) view.findViewById(R.id.txt_main_libsintent_plants);
        this.araghLibText = (TextView) view.findViewById(R.id.txt_main_libsintent_Aragh);
        this.bimariLibText = (TextView) view.findViewById(R.id.txt_main_libsintent_Bimari);
        this.weightCard = (CardView) view.findViewById(R.id.cv_main_vaznShoma);
        this.ghamshomarCard = (CardView) view.findViewById(R.id.cv_main_ghamshomar);
        this.supportCard = (CardView) view.findViewById(R.id.cv_main_poshtibani);
        this.menuCard = (CardView) view.findViewById(R.id.cv_main_menu);
        this.libsLayout = (LinearLayout) view.findViewById(R.id.ln_main_libs);
        this.mainLayout = (LinearLayout) view.findViewById(R.id.ln_main_main);
        this.macroLayout = (LinearLayout) view.findViewById(R.id.ln_fragmentMain_macroshomari);
        this.expenseLayout = (LinearLayout) view.findViewById(R.id.ln_fragmentMain_masrafi);
        this.incomeLayout = (LinearLayout) view.findViewById(R.id.ln_fragmentMain_Daryafti);
        LinearLayout carbonDialogLayout = (LinearLayout) view.findViewById(R.id.ll_main_dialog_carbon);
        LinearLayout proteinDialogLayout = (LinearLayout) view.findViewById(R.id.ll_main_dialog_protein);
        LinearLayout fibrDialogLayout = (LinearLayout) view.findViewById(R.id.ll_main_dialog_fibr);
        this.eatenListLayout = (LinearLayout) view.findViewById(R.id.ll_main_chi_khordeh);
        this.eatenList = (RecyclerView) view.findViewById(R.id.recyclerview_chi_khordeh);
        this.eatenDateText = (TextView) view.findViewById(R.id.txt_main_date_chi_khordeh);
        this.noFoodText = (TextView) view.findViewById(R.id.txt_main_chizi_nakhordeh);
        this.greetingCard = (CardView) view.findViewById(R.id.cv_main_greating);
        this.regimeLayout = (RelativeLayout) view.findViewById(R.id.rl_main_regime);
        this.breakfastLayout = (RelativeLayout) view.findViewById(R.id.rl_main_breakfast);
        this.lunchLayout = (RelativeLayout) view.findViewById(R.id.rl_main_nahar);
        this.dinnerLayout = (RelativeLayout) view.findViewById(R.id.rl_main_sham);
        this.snackLayout = (RelativeLayout) view.findViewById(R.id.rl_main_miyanvade);
        this.fitnessLayout = (RelativeLayout) view.findViewById(R.id.rl_main_fayaliat);
        this.remainingCaloriesText = (TextView) view.findViewById(R.id.txt_calori_mandeh);
        this.spentCaloriesText = (TextView) view.findViewById(R.id.txt_calori_masrafi);
        this.burnedCaloriesText = (TextView) view.findViewById(R.id.txt_calori_sozandeShode);
        this.regimeStarText = (TextView) view.findViewById(R.id.txt_matn_setareh_regime);
        this.saleOfferFrame = (FrameLayout) view.findViewById(R.id.fm_main_saleOffer);
        this.saleOfferImage = (ImageView) view.findViewById(R.id.img_saleOffer);
        this.saleOfferClose = (FrameLayout) view.findViewById(R.id.fm_saleOffer_close);
        FrameLayout fragmentHolder = (FrameLayout) view.findViewById(R.id.fm_mainfrag_fragmentHolder);
        this.ghamshomarMoreFrame = (FrameLayout) view.findViewById(R.id.fm_main_ghamshomarMoreClick);
        this.waterGlass8 = (ImageView) view.findViewById(R.id.img_main_glass8);
        this.waterGlass7 = (ImageView) view.findViewById(R.id.img_main_glass7);
        this.waterGlass6 = (ImageView) view.findViewById(R.id.img_main_glass6);
        this.waterGlass5 = (ImageView) view.findViewById(R.id.img_main_glass5);
        this.waterGlass4 = (ImageView) view.findViewById(R.id.img_main_glass4);
        this.waterGlass3 = (ImageView) view.findViewById(R.id.img_main_glass3);
        this.waterGlass2 = (ImageView) view.findViewById(R.id.img_main_glass2);
        this.waterGlass1 = (ImageView) view.findViewById(R.id.img_main_glass1);
        this.notificationIcon = (ImageView) view.findViewById(R.id.img_main_notification);
        this.supportIcon = (ImageView) view.findViewById(R.id.img_main_poshtibani);
        this.supportShortcutCard = (CardView) view.findViewById(R.id.cv_main_else_poshtibani);
        this.pregnancyCard = (CardView) view.findViewById(R.id.cv_main_else_dalnevex);
        this.reportCard = (CardView) view.findViewById(R.id.cv_main_else_ghozareshat);
        this.diabetesCard = (CardView) view.findViewById(R.id.cv_main_else_tordevik);
        this.pharmacyCard = (CardView) view.findViewById(R.id.cv_main_else_darokhane);
        this.supplementCard = (CardView) view.findViewById(R.id.cv_main_else_mavademadani);
        this.educationCard = (CardView) view.findViewById(R.id.cv_main_else_amouzesh);
        this.monitorCard = (CardView) view.findViewById(R.id.cv_main_else_nazarat);
        this.libraryCard = (CardView) view.findViewById(R.id.fm_main_else_ketabkhane);
        this.notificationCard = (CardView) view.findViewById(R.id.cv_main_notification);
        this.teachCard = (CardView) view.findViewById(R.id.cv_main_Teach);
        this.regimeText = (TextView) view.findViewById(R.id.txt_main_regimeText);
        // Each listener gets this same fragment plus an integer code, so the code is all that
        // tells instances of one listener class apart. The same number in ClickHandler and in
        // MainScreenClickListener is attached to different views.
        this.waterGlass8.setOnClickListener(new ClickHandler(this, 9));
        this.waterGlass7.setOnClickListener(new ClickHandler(this, 13));
        this.waterGlass6.setOnClickListener(new ClickHandler(this, 17));
        this.waterGlass5.setOnClickListener(new ClickHandler(this, 25));
        this.waterGlass4.setOnClickListener(new ClickHandler(this, 26));
        this.waterGlass3.setOnClickListener(new ClickHandler(this, 27));
        // Glasses 1 and 2 use MainScreenClickListener, while glasses 3 to 8 use ClickHandler codes
        // 27, 26, 25, 17, 13 and 9.
        this.waterGlass2.setOnClickListener(new MainScreenClickListener(this, 0));
        this.waterGlass1.setOnClickListener(new MainScreenClickListener(this, 1));
        this.libsLayout.setOnClickListener(new MainScreenClickListener(this, 2));
        this.fruitsLibText.setOnClickListener(new MainScreenClickListener(this, 3));
        this.dampnoshLibText.setOnClickListener(new MainScreenClickListener(this, 4));
        this.plantsLibText.setOnClickListener(new MainScreenClickListener(this, 5));
        this.araghLibText.setOnClickListener(new MainScreenClickListener(this, 6));
        this.bimariLibText.setOnClickListener(new MainScreenClickListener(this, 7));
        this.calorieProgress.setOnClickListener(new MainScreenClickListener(this, 8));
        this.expenseLayout.setOnClickListener(new MainScreenClickListener(this, 9));
        this.incomeLayout.setOnClickListener(new MainScreenClickListener(this, 11));
        // The calorie ring takes both a click listener and a long-click listener.
        this.calorieProgress.setOnLongClickListener(new MainScreenLongClickListener(this));
        this.eatenListLayout.setOnClickListener(new MainScreenClickListener(this, 12));
        this.saleOfferImage.setOnClickListener(new MainScreenClickListener(this, 13));
        this.saleOfferClose.setOnClickListener(new MainScreenClickListener(this, 14));
        this.regimeLayout.setOnClickListener(new MainScreenClickListener(this, 15));
        this.breakfastLayout.setOnClickListener(new MainScreenClickListener(this, 16));
        this.lunchLayout.setOnClickListener(new MainScreenClickListener(this, 17));
        this.dinnerLayout.setOnClickListener(new MainScreenClickListener(this, 18));
        this.snackLayout.setOnClickListener(new MainScreenClickListener(this, 19));
        this.fitnessLayout.setOnClickListener(new MainScreenClickListener(this, 21));
        this.weightCard.setOnClickListener(new MainScreenClickListener(this, 22));
        this.greetingCard.setOnClickListener(new MainScreenClickListener(this, 23));
        this.macroLayout.setOnClickListener(new MainScreenClickListener(this, 24));
        this.supportShortcutCard.setOnClickListener(new MainScreenClickListener(this, 25));
        this.pregnancyCard.setOnClickListener(new MainScreenClickListener(this, 26));
        this.reportCard.setOnClickListener(new MainScreenClickListener(this, 27));
        this.diabetesCard.setOnClickListener(new MainScreenClickListener(this, 28));
        this.pharmacyCard.setOnClickListener(new MainScreenClickListener(this, 29));
        this.supplementCard.setOnClickListener(new ClickHandler(this, 0));
        this.educationCard.setOnClickListener(new ClickHandler(this, 2));
        this.monitorCard.setOnClickListener(new ClickHandler(this, 3));
        this.libraryCard.setOnClickListener(new ClickHandler(this, 4));
        this.supportCard.setOnClickListener(new ClickHandler(this, 5));
        this.menuCard.setOnClickListener(new ClickHandler(this, 6));
        this.notificationCard.setOnClickListener(new ClickHandler(this, 7));
        this.teachCard.setOnClickListener(new ClickHandler(this, 8));
        // An unfinished purchase is shown once with its token
        if (this.loginSession.storeName.equals("my") && (this.purchases = this.purchaseDao.getAllBuyRecords()).size() > 0) {
            // The assignment inside the condition above loads purchases only when storeName equals
            // "my". For any other store the list stays empty and no sheet appears.
            for (int i = 0; i < this.purchases.size(); i++) {
                // Only the first record the purchase server has not taken yet (sendtoserver "0")
                // gets a dialog in each run.
                if ("0".equals(((BuyRecord) this.purchases.get(i)).sendToServer)) {
                    String token = ((BuyRecord) this.purchases.get(i)).buyToken;
                    BottomSheetDialog dialog = new BottomSheetDialog(this.context);
                    dialog.setContentView(R.layout.dialog_kharid_anjam_nashod);
                    View firstPage = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_page1);
                    View confirmLayout = (LinearLayout) dialog.findViewById(R.id.tayidiye_kharid);
                    View confirmText = (TextView) dialog.findViewById(R.id.txt_taeediye_kharid);
                    TextView tokenText = (TextView) dialog.findViewById(R.id.txt_token_show);
                    // The sheet layout opens on its first page. Hiding that page and showing the
                    // confirmation layout makes the token view the one visible.
                    firstPage.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                    // The record's buyToken sits between two fixed text fragments. Tapping the
                    // confirmation text goes to ClickHandler with code 24.
                    tokenText.setText(" \u0627\u0633\u062a " + token
                            + " \u062a\u0648\u06a9\u0646 \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 ");
                    confirmText.setOnClickListener(new ClickHandler(this, 24));
                    dialog.show();
                    break;
                }
            }
        }
        ((RelativeLayout) this.rootView.findViewById(R.id.vvdsvsdvsdv)).setOnClickListener(new MainScreenClickListener(this, 10));
        // Copies the "amouzeshShow" value from the "update" prefs into BottomNavActivity's static
        // pendingSection, defaulting to "no".
        BottomNavActivity.pendingSection = (this.prefs = this.context.getSharedPreferences("update", Context.MODE_PRIVATE)).getString("amouzeshShow", "no");
        // The root is also held in rootView, which L and initDateList read later.
        return this.rootView;
    }

    @Override
    public final void F() {
        this.G = true;
        Log.i(this.logTag, "Main onDestroy: ");
    }

    @Override
    public final void H() {
        this.G = true;
        Log.i(this.logTag, "Main onDetach: ");
    }

    @Override
    public final void J() {
        this.G = true;
        Log.i(this.logTag, "Main onPause: ");
    }

    @Override
    public final void L() {
        this.G = true;
        // this.prefs is reassigned to a different SharedPreferences file several times in this
        // method, so each read uses the file assigned most recently. The step value comes from
        // "userVal" in "ghamshomar" and defaults to 0.
        this.stepCount = (this.prefs = this.context.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE)).getInt("userVal", 0);
        this.stepCountText.setText("" + this.stepCount);
        this.prefs.getString("type", "stepcount");
        // The lock flag defaults to true when "buyInfo" has no "lock" key. Later it switches the
        // remaining-calorie figure and the advice text to their locked forms.
        if (this.isLocked = (this.prefs = this.context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE)).getBoolean("lock", true)) {
            this.proteinBar.setVisibility(View.VISIBLE);
            this.proteinText.setVisibility(View.VISIBLE);
            this.carbonBar.setVisibility(View.VISIBLE);
            this.carbonText.setVisibility(View.VISIBLE);
            this.fibrBar.setVisibility(View.VISIBLE);
            this.fibrText.setVisibility(View.VISIBLE);
        } else {
            this.proteinBar.setVisibility(View.VISIBLE);
            this.proteinText.setVisibility(View.VISIBLE);
            this.carbonBar.setVisibility(View.VISIBLE);
            this.carbonText.setVisibility(View.VISIBLE);
            this.fibrBar.setVisibility(View.VISIBLE);
            this.fibrText.setVisibility(View.VISIBLE);
        }
        this.prefs.getString("amouzesh", "");
        // Totals and read counts for messages and support replies, all defaulting to 0. When the
        // message count does not exceed the read count, the notification icon is not reloaded and
        // keeps whatever it already shows.
        int i1 = (this.prefs = this.context.getSharedPreferences("number_sms", Context.MODE_PRIVATE)).getInt("number_sms", 0);
        int i2 = this.prefs.getInt("number_smsRead", 0);
        int i3 = this.prefs.getInt("number_poshtibani", 0);
        int i4 = this.prefs.getInt("number_poshtibaniRead", 0);
        CacheKey cacheKey = KeyProvider.defaultKey;
        if (i1 > i2) {
            RequestManager manager;
            int drawableId;
            if (i1 - i2 > 0) {
                manager = Glide.with(this.context);
                drawableId = R.drawable.vector_notofication_reddot;
            } else {
                manager = Glide.with(this.context);
                drawableId = R.drawable.ic_vector_notofication_blackdot;
            }
            // The icon loads skip Glide's memory cache and pass KeyProvider.defaultKey as the disk
            // cache setting.
            manager.load(drawableId).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(this.notificationIcon);
        }
        // The support icon is reloaded on every call: the answer drawable when number_poshtibani
        // exceeds number_poshtibaniRead, otherwise the no-answer drawable.
        Glide.with(this.context)
                .load(i3 > i4 ? R.drawable.vector_poshtibani_answer
                : R.drawable.vector_poshtibani_noanswer).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(this.supportIcon);
        Log.i("appdevandappdev", "Main onResume: ");
        int selectedId = 0;
        // The first profile with userSelected equal to 1 becomes userProfile. If none matches,
        // userProfile keeps its earlier value and userId becomes 0.
        if ((this.userProfiles = this.profileDao.loadUsers()).size() > 0) {
            for (int i5 = 0; i5 < this.userProfiles.size(); i5++) {
                if (((UserProfile) this.userProfiles.get(i5)).userSelected == 1) {
                    this.userProfile = (UserProfile) this.userProfiles.get(i5);
                    selectedId = ((UserProfile) this.userProfiles.get(i5)).id;
                    break;
                }
            }
        } else {
            // With no profiles at all, the "token" pref is set to null and an Intent for
            // Sabtenammm is passed to Y. The method does not return here and continues with the
            // current userProfile.
            SharedPreferences.Editor editorEdit = (this.prefs = this.context.getSharedPreferences("token", Context.MODE_PRIVATE)).edit();
            editorEdit.putString("token", null);
            editorEdit.apply();
            Y(new Intent(this.context, Sabtenammm.class));
        }
        this.userId = selectedId;
        // The old goal list is cleared and replaced with entryDao rows for userProfile.id. Rows
        // inserted below are appended to the new list.
        this.dayEntries.clear();
        this.dayEntries = this.entryDao.getHadafsByUser(this.userProfile.id);
        // Runs after userId is set because the water query filters by it.
        countWaterGlasses();
        UserProfile userProfile6 = this.userProfile;
        float targetWeight = userProfile6.hadafVazni;
        // Any non-zero hadaf field on the profile starts a conversion. Each non-zero field becomes
        // a new row that is inserted through entryDao, appended to dayEntries and passed to
        // resetGoal. The conversion runs again on every later call while these profile fields stay
        // non-zero.
        if (targetWeight != 0.0f || userProfile6.hadafVarzeshi != 0.0f || userProfile6.hadafDoreSineh != 0.0f || userProfile6.hadafDoreKamar != 0.0f
                || userProfile6.hadafDoreBasan != 0.0f || userProfile6.hadafDoreBazo != 0.0f || userProfile6.hadafDoreRan != 0.0f) {
            if (targetWeight != 0.0f) {
                CalorieCalculator calculator = new CalorieCalculator(userProfile6.jensiyat, userProfile6.weight, userProfile6.height,
                        userProfile6.age, userProfile6.activity, userProfile6.shirdehi);
                // Starts as the stored calorieInDay minus dailyCalories() for the stored profile
                // values; 1800 stored against 2200 computed gives -400. The delta is zeroed for a
                // hold and for the cases with no usable direction.
                float calorieDelta = userProfile6.calorieInDay - calculator.dailyCalories();
                float weightChange = this.userProfile.ekhtelafVazn;
                float startValue;
                long deadline;
                // An ekhtelafVazn of 0 means holding hadafVazni. The row starts at the target, its
                // deadline is 29,030,400,000 ms ahead (336 days, which is 48 weeks), and its
                // calorie delta is 0.
                if (weightChange == 0.0f) {
                    this.weightText.setText("\u0645\u0627\u0646\u062f\u0646 \u062f\u0631 \u0648\u0632\u0646 " + this.userProfile.hadafVazni);
                    startValue = this.userProfile.hadafVazni;
                    deadline = System.currentTimeMillis() + 29030400000L;
                    calorieDelta = 0.0f;
                } else {
                    int weeks;
                    // A positive ekhtelafVazn gives a start value and deadline only when weight is
                    // below hadafVazni. Otherwise start, deadline and delta are all 0, and the row
                    // is still inserted.
                    if (weightChange > 0.0f) {
                        this.weightText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                + (int) this.userProfile.hadafVazni);
                        UserProfile userProfile7 = this.userProfile;
                        float weight = userProfile7.weight;
                        float goal = userProfile7.hadafVazni;
                        if (!(weight < goal)) {
                            startValue = 0.0f;
                            deadline = 0L;
                            calorieDelta = 0.0f;
                        } else {
                            // Example: weight 70, hadafVazni 76 and ekhtelafVazn 6 give a
                            // startValue of 70, and weeks = (76 - 70) * 2 = 12, so the deadline is
                            // 12 weeks from now.
                            startValue = goal - userProfile7.ekhtelafVazn;
                            weeks = (int) ((goal - weight) * 2.0f);
                            deadline = weeks * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                        }
                    } else if (!(weightChange < 0.0f)) {
                        startValue = 0.0f;
                        deadline = 0L;
                        calorieDelta = 0.0f;
                    } else {
                        // Mirrors the positive case. Example: weight 82, hadafVazni 75 and
                        // ekhtelafVazn -7 give startValue 7 + 75 = 82 and weeks = (82 - 75) * 2 =
                        // 14.
                        this.weightText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647 " + (int) this.userProfile.hadafVazni);
                        UserProfile userProfile22 = this.userProfile;
                        float weight = userProfile22.weight;
                        float goal = userProfile22.hadafVazni;
                        if (!(weight > goal)) {
                            startValue = 0.0f;
                            deadline = 0L;
                            calorieDelta = 0.0f;
                        } else {
                            startValue = userProfile22.ekhtelafVazn * -1.0f + goal;
                            weeks = (int) ((weight - goal) * 2.0f);
                            deadline = weeks * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                        }
                    }
                }
                // currentEntry is reused as a variable, but each goal gets a new WeightRecord, so
                // the rows already appended to dayEntries stay separate objects.
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = startValue;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = this.userProfile.hadafVazni;
                // Truncated to int. updateWeightGoal reads its sign to choose the goal text and
                // which completion check applies. The expiry loop in this method considers only
                // rows where it is 0.
                this.currentEntry.targetCalorie = (int) calorieDelta;
                // startDay uses the same date string that updateWeightGoal later splits into three
                // parts. Of all the converted rows, only this one gets a startHour and a deadline.
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = deadline;
                this.currentEntry.startHour = getCurrentTime();
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0648\u0632\u0646";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0648\u0632\u0646");
            } else {
                this.weightText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc ");
            }
            // A hadafVarzeshi value becomes a row with no start value, deadline or calorie delta.
            // updateNutritionTotals and the expiry loop below look for this row's type string.
            float exerciseTarget = this.userProfile.hadafVarzeshi;
            if (exerciseTarget != 0.0f) {
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = 0.0f;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = exerciseTarget;
                this.currentEntry.targetCalorie = 0;
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = 0L;
                this.currentEntry.startHour = "";
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0648\u0631\u0632\u0634";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0648\u0631\u0632\u0634");
            }
            UserProfile chestProfile = this.userProfile;
            float chestTarget = chestProfile.hadafDoreSineh;
            if (chestTarget != 0.0f) {
                float chestChange = chestProfile.ekhtelafSineh;
                // The start is doreGardan when ekhtelafSineh is 0. Otherwise it is target plus
                // change, but only when doreGardan is below the target for a negative change or
                // above it for a positive one; in all other cases it is 0. Example: target 90,
                // change -5 and doreGardan 88 give 85.
                float chestStart = chestChange == 0.0f ? chestProfile.doreGardan
                        : (chestChange < 0.0f ? chestProfile.doreGardan < chestTarget : chestChange > 0.0f && chestProfile.doreGardan > chestTarget)
                        ? chestTarget + chestChange : 0.0f;
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = chestStart;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = chestTarget;
                this.currentEntry.targetCalorie = 0;
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = 0L;
                this.currentEntry.startHour = "";
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0633\u0627\u06cc\u0632/\u0633\u06cc\u0646\u0647";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0633\u06cc\u0646\u0647");
            }
            UserProfile waistProfile = this.userProfile;
            float waistTarget = waistProfile.hadafDoreKamar;
            if (waistTarget != 0.0f) {
                float waistChange = waistProfile.ekhtelafKamar;
                // The waist row tests the opposite sides. A positive ekhtelafKamar needs doreKamar
                // above hadafDoreKamar, and a negative one needs it below. Example: target 80,
                // change 4 and doreKamar 84 give 84.
                float waistStart = waistChange == 0.0f ? waistProfile.doreKamar
                        : (waistChange > 0.0f ? waistProfile.doreKamar > waistTarget : waistChange < 0.0f && waistProfile.doreKamar < waistTarget)
                        ? waistTarget + waistChange : 0.0f;
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = waistStart;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = waistTarget;
                this.currentEntry.targetCalorie = 0;
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = 0L;
                this.currentEntry.startHour = "";
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0633\u0627\u06cc\u0632/\u0634\u06a9\u0645";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0634\u06a9\u0645");
            }
            UserProfile hipProfile = this.userProfile;
            float hipTarget = hipProfile.hadafDoreBasan;
            if (hipTarget != 0.0f) {
                float hipChange = hipProfile.ekhtelafBasan;
                // Same rule as the doreGardan row, using doreBasan and ekhtelafBasan. Example:
                // target 100, change 3 and doreBasan 104 give 103.
                float hipStart = hipChange == 0.0f ? hipProfile.doreBasan
                        : (hipChange < 0.0f ? hipProfile.doreBasan < hipTarget : hipChange > 0.0f && hipProfile.doreBasan > hipTarget)
                        ? hipTarget + hipChange : 0.0f;
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = hipStart;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = hipTarget;
                this.currentEntry.targetCalorie = 0;
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = 0L;
                this.currentEntry.startHour = "";
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0633\u0627\u06cc\u0632/\u0628\u0627\u0633\u0646";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0628\u0627\u0633\u0646");
            }
            UserProfile thighProfile = this.userProfile;
            float thighTarget = thighProfile.hadafDoreRan;
            if (thighTarget != 0.0f) {
                float thighChange = thighProfile.ekhtelafRan;
                float thighStart;
                if (thighChange == 0.0f) {
                    thighStart = thighProfile.doreRan;
                } else {
                    // doreRan is an int here, and the positive-change side also requires it to be
                    // above 0 before the target-plus-change start is used.
                    int thigh = thighProfile.doreRan;
                    thighStart = (thighChange < 0.0f ? thigh < thighTarget : thigh > 0 && thigh > thighTarget) ? thighTarget + thighChange : 0.0f;
                }
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = thighStart;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = thighTarget;
                this.currentEntry.targetCalorie = 0;
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = 0L;
                this.currentEntry.startHour = "";
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0633\u0627\u06cc\u0632/\u0631\u0627\u0646";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0631\u0627\u0646");
            }
            UserProfile armProfile = this.userProfile;
            float armTarget = armProfile.hadafDoreBazo;
            if (armTarget != 0.0f) {
                float armChange = armProfile.ekhtelafBazo;
                // Same rule as the doreGardan row, using doreBazo and ekhtelafBazo. Example:
                // target 30, change -2 and doreBazo 29 give 28.
                float armStart = armChange == 0.0f ? armProfile.doreBazo
                        : (armChange < 0.0f ? armProfile.doreBazo < armTarget : armChange > 0.0f && armProfile.doreBazo > armTarget)
                        ? armTarget + armChange : 0.0f;
                this.currentEntry = new WeightRecord();
                this.currentEntry.userId = this.userId;
                this.currentEntry.startValue = armStart;
                this.currentEntry.endValue = 0.0f;
                this.currentEntry.targetValue = armTarget;
                this.currentEntry.targetCalorie = 0;
                this.currentEntry.startDay = getTodayDate();
                this.currentEntry.endDay = "";
                this.currentEntry.targetDay = "";
                this.currentEntry.startDayMillis = System.currentTimeMillis();
                this.currentEntry.endDayMillis = 0L;
                this.currentEntry.targetDayMillis = 0L;
                this.currentEntry.startHour = "";
                this.currentEntry.endHour = "";
                this.currentEntry.typeTarget = "\u0633\u0627\u06cc\u0632/\u0628\u0627\u0632\u0648";
                this.currentEntry.active = 1;
                this.currentEntry.success = 0;
                this.currentEntry.itemString1 = "";
                this.currentEntry.itemString2 = "";
                this.currentEntry.itemString3 = "";
                this.currentEntry.itemInt1 = 0;
                this.currentEntry.itemInt2 = 0;
                this.currentEntry.itemInt3 = 0;
                this.currentEntry.itemFloat1 = 0.0f;
                this.currentEntry.itemFloat2 = 0.0f;
                this.currentEntry.itemFloat3 = 0.0f;
                this.entryDao.insertHadaf(this.currentEntry);
                this.dayEntries.add(this.currentEntry);
                this.profileDao.resetGoal(this.userId, "\u0628\u0627\u0632\u0648");
            }
            // Sets convertTarget to true in the "update" prefs whenever this conversion block ran,
            // even when only some of the fields were non-zero.
            SharedPreferences.Editor editor = (this.prefs = this.context.getSharedPreferences("update", Context.MODE_PRIVATE)).edit();
            editor.putBoolean("convertTarget", true);
            editor.apply();
        }
        // The current weight is today's history weight when one is stored. updateWeightGoal writes
        // it and the new targets into userProfile, and the two calls that follow read those
        // values.
        float currentWeight = getCurrentWeight();
        UserProfile user = this.userProfile;
        updateWeightGoal(currentWeight, user.age, user.jensiyat, user.height, user.activity, user, this.profileDao, this.context, "main", todayDate, this.isLocked);
        // Must run before updateNutritionTotals because it sets calculator, and that method calls
        // dailyCalories() on it.
        calculateEnergyGoals();
        updateNutritionTotals(todayDate, this.userId);

        // Active hadafVazni rows whose targetCalorie is 0 and whose deadline has passed are
        // closed. Success means the profile weight is within 1 of the target, lower bound included
        // and upper bound excluded: for target 70, weight 70.9 succeeds and 71 does not.
        if (dayEntries.size() > 0) {
            for (int i = 0; i < dayEntries.size(); i++) {
                if (((WeightRecord) dayEntries.get(i)).typeTarget.equals("\u0648\u0632\u0646") && ((WeightRecord) dayEntries.get(i)).active == 1) {
                    float weightTarget = ((WeightRecord) dayEntries.get(i)).targetValue;
                    float effectiveWeight = this.userProfile.weight;
                    if (((WeightRecord) dayEntries.get(i)).targetCalorie == 0) {
                        long current = System.currentTimeMillis();
                        // A row converted with a zero deadline passes this test on its first
                        // check, so it is closed during the same call that created it.
                        if (((WeightRecord) dayEntries.get(i)).targetDayMillis <= current) {
                            int achieved;
                            if (weightTarget - 1.0f <= effectiveWeight && effectiveWeight < weightTarget + 1.0f) {
                                achieved = 1;
                            } else {
                                achieved = 0;
                            }
                            // The stored row and the in-memory copy are updated separately, so
                            // later scans in this call agree with the database.
                            entryDao.finishHadaf(((WeightRecord) dayEntries.get(i)).id, achieved, effectiveWeight, getTodayDate(), getCurrentTime(), System.currentTimeMillis());
                            ((WeightRecord) dayEntries.get(i)).active = 0;
                            ((WeightRecord) dayEntries.get(i)).success = achieved;
                            ((WeightRecord) dayEntries.get(i)).endValue = effectiveWeight;
                            ((WeightRecord) dayEntries.get(i)).endDay = getTodayDate();
                            ((WeightRecord) dayEntries.get(i)).endHour = getCurrentTime();
                            ((WeightRecord) dayEntries.get(i)).endDayMillis = System.currentTimeMillis();
                            // Closing the weight row also closes every active hadafVarzeshi row,
                            // with success 0 and end value 0.
                            for (int k = 0; k < dayEntries.size(); k++) {
                                if (((WeightRecord) dayEntries.get(k)).typeTarget.equals("\u0648\u0631\u0632\u0634")
                                        && ((WeightRecord) dayEntries.get(k)).active == 1) {
                                    entryDao.finishHadaf(((WeightRecord) dayEntries.get(k)).id, 0, 0.0f, getTodayDate(), getCurrentTime(), System.currentTimeMillis());
                                    ((WeightRecord) dayEntries.get(k)).active = 0;
                                    ((WeightRecord) dayEntries.get(k)).success = 0;
                                    ((WeightRecord) dayEntries.get(k)).endValue = 0.0f;
                                    ((WeightRecord) dayEntries.get(k)).endDay = getTodayDate();
                                    ((WeightRecord) dayEntries.get(k)).endHour = getCurrentTime();
                                    ((WeightRecord) dayEntries.get(k)).endDayMillis = System.currentTimeMillis();
                                }
                            }
                            UserProfile profile = this.userProfile;
                            // Built from userProfile after updateWeightGoal has written the
                            // current weight into it.
                            CalorieCalculator demuCalc = new CalorieCalculator(profile.jensiyat, profile.weight, profile.height, profile.age, profile.activity, profile.shirdehi);
                            BottomSheetDialog sheet = new BottomSheetDialog(this.context);
                            sheet.setContentView(R.layout.dialog_tabrik);
                            sheet.setCancelable(false);
                            View layCon = (LinearLayout) sheet.findViewById(R.id.ll_dialog_tabrik);
                            View layCon2 = (LinearLayout) sheet.findViewById(R.id.ll_dialog_taghire_hadaf);
                            View imgView = (ImageView) sheet.findViewById(R.id.img_dialog_hadaf_laye2_noooo);
                            layCon.setVisibility(View.VISIBLE);
                            layCon2.setVisibility(View.GONE);
                            View yesText = (TextView) sheet.findViewById(R.id.txt_dialog_hadaf_yes);
                            ((TextView) sheet.findViewById(R.id.txt_dialog_tabrik_negahdari_vazn))
                                    .setText("\u0648\u0627\u0642\u0639\u0627\u064b \u0639\u0627\u0644\u06cc \u06a9\u0627\u0631 \u06a9\u0631\u062f\u06cc ! \u062e\u0633\u062a\u0647 \u0646\u0628\u0627\u0634\u06cc \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u0628\u0645 . \u0627\u0644\u0627\u0646 \u0631\u0633\u06cc\u062f\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0648 \u0645\u0627 \u0647\u0645 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648\u0632\u0646\u06cc\u062a \u0631\u0648 \u0645\u06cc\u0630\u0627\u0631\u06cc\u0645 \u06a9\u0646\u0627\u0631. \u0627\u06af\u0647 \u062f\u0648\u0633\u062a \u062f\u0627\u0634\u062a\u06cc \u06cc\u0647 \u0647\u062f\u0641 \u062f\u06cc\u06af\u0647 \u0631\u0648 \u0646\u0634\u0648\u0646\u0647 \u0628\u06af\u06cc\u0631\u06cc \u06cc\u0627 \u062a\u0648 \u06cc\u0647 \u0645\u0633\u06cc\u0631 \u062c\u062f\u06cc\u062f \u0642\u062f\u0645 \u0628\u0632\u0627\u0631\u06cc\u060c \u0628\u062f\u0648\u0646 \u06a9\u0647 \u0627\u06cc\u0646\u062c\u0627 \u0647\u0633\u062a\u06cc\u0645 \u062a\u0627 \u0628\u0647\u062a \u06a9\u0645\u06a9 \u06a9\u0646\u06cc\u0645.");
                            yesText.setOnClickListener(new TabrikClickListener(this, demuCalc, sheet, 0));
                            imgView.setOnClickListener(new TabrikClickListener(this, demuCalc, sheet, 1));
                            // The sheet built above is shown only when the goal succeeded. On
                            // failure the profile's calorie intake is set to
                            // demuCalc.dailyCalories() with no dialog.
                            if (achieved == 1) {
                                sheet.show();
                            } else {
                                this.profileDao.updateCalorieIntake(profile.id, demuCalc.dailyCalories());
                            }
                        }
                    }
                }
            }
        }
        // Needs rootView from E. It rebuilds the date strip's adapter on every call.
        initDateList(this.rootView);
        // "1410", "168" and "rouze" each get a fixed title, and "168" is further split on
        // regimeExtra "noSob". Any other value, including the empty default, gets the default
        // title.
        String regimeType = (this.prefs = this.context.getSharedPreferences("regime_getdata", Context.MODE_PRIVATE)).getString("regimeType", "");
        this.prefs.getString("regimeTypeOfType", "");
        String regimeExtra = this.prefs.getString("regimeExtra", "");
        String regimeTitle;
        if (regimeType.equals("1410")) {
            regimeTitle = "\u0631\u0698\u06cc\u0645 \u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f4:\u06f1\u06f0";
        } else if (regimeType.equals("168")) {
            regimeTitle = regimeExtra.equals("noSob")
                    ? "\u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f6:\u06f8 (\u0628\u062f\u0648\u0646 \u0635\u0628\u062d\u0627\u0646\u0647)"
                    : "\u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f6:\u06f8 (\u0628\u062f\u0648\u0646 \u0634\u0627\u0645)";
        } else if (regimeType.equals("rouze")) {
            regimeTitle = "\u0631\u0698\u06cc\u0645 \u0631\u0648\u0632\u0647 \u062f\u0627\u0631\u06cc";
        } else {
            regimeType.equals("normal");
            regimeTitle = "\u0631\u0698\u06cc\u0645 \u0634\u062e\u0635\u06cc \u0633\u0627\u0632\u06cc \u0634\u062f\u0647 \u0646\u0631\u0645\u0627\u0644";
        }
        this.regimeText.setText(regimeTitle);
        // With a network, the promo card is loaded through ImageHandlerManager: showImageCard when
        // PlanStore.get().type is 1, requestImage otherwise. Without one, only forceStop equal to
        // "stop" raises the update bar, with forceStopText as its message.
        if (isNetworkConnected()) {
            View rootView = this.rootView;
            ImageView imgLeft = (ImageView) rootView.findViewById(R.id.img_adverbs_inShape_left);
            TextView txtPercent = (TextView) rootView.findViewById(R.id.txt_adverbs_percent);
            TextView txtMatnePercent = (TextView) rootView.findViewById(R.id.txt_adverbs_matnePercent);
            TextView txtMatneAsli = (TextView) rootView.findViewById(R.id.txt_adverbs_matneAsli);
            TextView txtPercentCode = (TextView) rootView.findViewById(R.id.txt_adverbs_percentCode);
            RelativeLayout layParent = (RelativeLayout) rootView.findViewById(R.id.rl_adverbs_parents_evrywhere);
            LinearLayout layTimerAll = (LinearLayout) rootView.findViewById(R.id.ln_adverbs_timer_all);
            TextSwitcher time = (TextSwitcher) rootView.findViewById(R.id.txt_adverbs_hour);
            TextSwitcher time2 = (TextSwitcher) rootView.findViewById(R.id.txt_adverbs_minute);
            TextSwitcher end = (TextSwitcher) rootView.findViewById(R.id.txt_adverbs_second);
            CardView layAds = (CardView) rootView.findViewById(R.id.cv_adverbs_parents);
            int type = PlanStore.get().type;
            ImageHandlerManager imageHandlerManager = ImageHandlerManager.getInstance();
            Context context = this.context;
            if (type == 1) {
                imageHandlerManager.showImageCard(context, layAds, layParent, "main", imgLeft, txtPercent, txtMatnePercent, txtMatneAsli, txtPercentCode, layTimerAll, time, time2, end, new MultiHandler(24, this));
            } else {
                imageHandlerManager.requestImage(context, layAds, layParent, "main", imgLeft, txtPercent, txtMatnePercent, txtMatneAsli, txtPercentCode, layTimerAll, time, time2, end, new DispatchHandler(28, this));
            }
        } else {
            String forceStop = (this.prefs = this.context.getSharedPreferences("update", Context.MODE_PRIVATE)).getString("forceStop", "");
            String forceStopText = this.prefs.getString("forceStopText", "");
            if (forceStop.equals("stop")) {
                this.adapterListener.showUpdateBar("force", forceStopText);
            }
        }
        boolean z = false;
        // Searches the running services for GhamshomarService by class name. From API 26
        // getRunningServices returns only the caller's own services, which still includes this
        // app's service.
        Iterator<ActivityManager.RunningServiceInfo> it = ((ActivityManager) this.context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (GhamshomarService.class.getName().equals(it.next().service.getClassName())) {
                z = true;
                break;
            }
        }
        if (z) {
            this.ghamshomarStatusText.setText("\u0641\u0639\u0627\u0644 \u0627\u0633\u062a");
        } else {
            this.ghamshomarStatusText.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a");
        }
        // Both step listeners are attached here rather than in E, so they are set again on every
        // call.
        this.ghamshomarMoreFrame.setOnClickListener(new MainScreenClickListener(this, 20));
        this.ghamshomarCard.setOnClickListener(new ClickHandler(this, 1));
        this.profileDao.updateTrackerCount("COL_MAINCOUNT");
    }

    @Override
    public final void N() {
        this.G = true;
        Log.i(this.logTag, "Main onStart: ");
    }

    @Override
    public final void O() {
        this.G = true;
        this.handler.removeCallbacks(null);
    }

    /**
     * Reloads food rows for date and userId and sums them into the meal, burned and macro fields.
     * It then writes the meal texts, macro bars, remaining, spent and burned figures, the calorie
     * ring and the suggested meal calories. It reads calculator, userProfile, isLocked and
     * dayEntries, so L's earlier steps must have set them.
     */
    public final void updateNutritionTotals(String date, int userId) {
        this.dailyRecords.clear();
        this.dailyRecords = this.recordDao.queryFoodByDateAndUser(date, userId);
        // Every total is reset before summing, so calling this again for the same day does not
        // double the figures.
        this.totalEatenCalories = 0.0f;
        this.breakfastCalories = 0.0f;
        this.dinnerCalories = 0.0f;
        this.lunchCalories = 0.0f;
        this.snackCalories = 0.0f;
        this.burnedCalories = 0.0f;
        this.proteinGrams = 0.0f;
        this.carbGrams = 0.0f;
        this.fibrGrams = 0.0f;
        this.fatGrams = 0.0f;
        // Only an active hadafVarzeshi row with the matching itemString1 value sets isReducing.
        // Nothing here sets it back to false.
        if (dayEntries.size() > 0) {
            for (int k = 0; k < dayEntries.size(); k++) {
                if (((WeightRecord) dayEntries.get(k)).active == 1 && ((WeightRecord) dayEntries.get(k)).typeTarget.equals("\u0648\u0631\u0632\u0634")) {
                    float exerciseTarget = ((WeightRecord) dayEntries.get(k)).targetValue;
                    if (((WeightRecord) dayEntries.get(k)).itemString1
                            .equals("\u06a9\u0645\u06a9 \u0628\u0647 \u06a9\u0627\u0647\u0634 \u0648\u0632\u0646")) {
                        this.isReducing = true;
                    }
                }
            }
        }

        // A row with negative energy is a burned entry. It adds to burnedCalories and to no meal,
        // while protein, carb, fibr and fat are summed from every row whatever its sign.
        for (int j = 0; j < this.dailyRecords.size(); j++) {
            if (((DailyRecord) this.dailyRecords.get(j)).energy < 0.0f) {
                this.burnedCalories += ((DailyRecord) this.dailyRecords.get(j)).energy;
            } else {
                this.totalEatenCalories += ((DailyRecord) this.dailyRecords.get(j)).energy;
                // meal 0, 1 and 2 go to breakfast, lunch and dinner, and 3 to 5 go to snack.
                // Other values count only toward the day total.
                switch (((DailyRecord) this.dailyRecords.get(j)).meal) {
                    case 0:
                        this.breakfastCalories += ((DailyRecord) this.dailyRecords.get(j)).energy;
                        break;
                    case 1:
                        this.lunchCalories += ((DailyRecord) this.dailyRecords.get(j)).energy;
                        break;
                    case 2:
                        this.dinnerCalories += ((DailyRecord) this.dailyRecords.get(j)).energy;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        this.snackCalories += ((DailyRecord) this.dailyRecords.get(j)).energy;
                        break;
                }
            }
            this.proteinGrams += ((DailyRecord) this.dailyRecords.get(j)).protein;
            this.carbGrams += ((DailyRecord) this.dailyRecords.get(j)).carb;
            this.fibrGrams += ((DailyRecord) this.dailyRecords.get(j)).fibr;
            this.fatGrams += ((DailyRecord) this.dailyRecords.get(j)).fat;

            ((Float) ((DailyRecord) this.dailyRecords.get(j)).suger).floatValue();
            ((Float) ((DailyRecord) this.dailyRecords.get(j)).sodium).floatValue();
        }
        UserProfile user = this.userProfile;
        // The profile limits act as the bar maxima. updateWeightGoal has just written them for the
        // current weight.
        float fatLimit = user.fat;
        float carbLimit = user.carb;
        float proteinLimit = user.protein;
        float fiberLimit = user.fiber;
        FormHelper.setNumberText(new StringBuilder(), (int) this.breakfastCalories,
                " \u06a9\u0627\u0644\u0631\u06cc ", this.breakfastCalorie);
        FormHelper.setNumberText(new StringBuilder(), (int) this.lunchCalories,
                " \u06a9\u0627\u0644\u0631\u06cc ", this.lunchCalorie);
        FormHelper.setNumberText(new StringBuilder(), (int) this.dinnerCalories,
                " \u06a9\u0627\u0644\u0631\u06cc ", this.dinnerCalorie);
        FormHelper.setNumberText(new StringBuilder(), (int) this.snackCalories,
                " \u06a9\u0627\u0644\u0631\u06cc ", this.snackCalorie);

        float f1 = this.carbGrams;
        // The label shows the limit first and the eaten amount second, both truncated. For example
        // a limit of 250 with 180.7 eaten gives "250 / 180".
        String strC = (int) carbLimit + " / " + (int) this.carbGrams;
        this.carbonBar.setMax(carbLimit);
        this.carbonBar.setProgress(f1);
        this.carbonText.setText(strC);

        float p1 = this.proteinGrams;
        String strP = (int) proteinLimit + " / " + (int) this.proteinGrams;
        this.proteinBar.setMax(proteinLimit);
        this.proteinBar.setProgress(p1);
        this.proteinText.setText(strP);

        float f3 = this.fibrGrams;
        String strF = (int) fiberLimit + " / " + (int) this.fibrGrams;
        this.fibrBar.setMax(fiberLimit);
        this.fibrBar.setProgress(f3);
        this.fibrText.setText(strF);
        // The energy goal is calorieInDay, or calculator.dailyCalories() when that is 0. Unless
        // isReducing is set, subtracting the negative burned total raises it. Example: goal 2000,
        // burned -300 and eaten 1500 give 2300 - 1500 = 800 remaining.
        int energyGoal = (int) this.userProfile.calorieInDay;
        int maintEnergy = (int) this.calculator.dailyCalories();
        if (energyGoal == 0) {
            energyGoal = maintEnergy;
        }
        if (!this.isReducing) {
            energyGoal -= (int) this.burnedCalories;
        }
        int eaten = (int) this.totalEatenCalories;
        int remain = energyGoal - eaten;
        ViewStateHelper.setIntAndText(remain, "", this.remainingCaloriesText);
        // When locked, the remaining figure is recomputed from the maintenance value alone,
        // overwriting the text just set, and the ring keeps maintEnergy as its maximum. When
        // unlocked, the ring maximum becomes the adjusted goal.
        if (this.isLocked) {
            remain = maintEnergy - (int) this.totalEatenCalories;
            ViewStateHelper.setIntAndText(remain, "", this.remainingCaloriesText);
        } else {
            maintEnergy = energyGoal;
        }
        ViewStateHelper.setIntAndText(eaten, "", this.spentCaloriesText);
        // The int cast applies to burnedCalories before the multiplication by -1, so a burned
        // total of -312.7 is shown as 312.
        this.burnedCaloriesText.setText("" + (int) this.burnedCalories * -1);
        Log.i("appdev", "calEeeeeeeenergy: " + maintEnergy);
        this.calorieProgress.setProgressMax(maintEnergy);
        // A negative remainder leaves the ring at 0. Otherwise the ring is set to 0 first and then
        // to the remaining calories.
        if (remain < 0) {
            this.calorieProgress.setProgress(0.0f);
        } else {
            String message = FormHelper.textWithNumber("calculateFoodDatabase neeeeeeeedEnergy: ", remain);
            Log.i(this.logTag, message);
            this.calorieProgress.setProgress(0.0f);
            this.calorieProgress.setProgress(remain);
        }
        UserProfile current = this.userProfile;
        // The meal suggestions start from the profile's calorieInDay, not from the adjusted goal.
        // For example 2000 gives 700 for lunch (35%) and 500 for the snack (25%).
        float energy = current.calorieInDay;
        this.userId = current.id;
        double energyValue = energy;
        float breakfast20 = (float) FormHelper.scaled(energyValue, energyValue, energyValue, energyValue, 0.2);
        int breakfastValue = (int) breakfast20;
        this.breakfastSuggestion.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = " + breakfastValue);
        float lunch35 = (float) (0.35 * energyValue);
        this.lunchSuggestion.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = " + (int) lunch35);
        this.dinnerSuggestion.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = " + breakfastValue);
        float snack25 = (float) (energyValue * 0.25);
        this.snackSuggestion.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = " + (int) snack25);
        this.regimeProgress.setProgress(100.0f);
        // Each meal ring shows eaten over suggested as a percentage; for example 350 eaten against
        // a lunch suggestion of 700 gives 50. A calorieInDay of 0 makes the lunch and snack
        // divisors 0, so float division yields NaN or infinity.
        this.breakfastProgress.setProgress(this.breakfastCalories / breakfast20 * 100.0f);
        this.lunchProgress.setProgress(this.lunchCalories / lunch35 * 100.0f);
        this.dinnerProgress.setProgress(this.dinnerCalories / breakfast20 * 100.0f);
        this.snackProgress.setProgress(this.snackCalories / snack25 * 100.0f);
    }

    /**
     * Sums the value of each water row for the static todayDate and userId, so one row can stand
     * for several glasses. It redraws the icons and returns the sum, which is 0 when there are no
     * rows.
     */
    public final int countWaterGlasses() {
        waterEntries.clear();
        waterEntries = waterDao.queryWaterByDateAndUser(todayDate, userId);
        waterGlassCount = 0;
        for (int i = 0; i < waterEntries.size(); i++) {
            waterGlassCount += ((WaterEntry) waterEntries.get(i)).value;
        }
        updateWaterGlasses(waterGlassCount);
        return waterGlassCount;
    }

    /**
     * Glass 1 fills first, then glass 2, and so on. Count 8 fills every glass. A count above 8
     * or below 0 leaves the images unchanged but still updates the text and progress.
     */
    public final void updateWaterGlasses(int count) {
        switch (count) {
            case 0:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_pluse);
                break;
            case 1:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 2:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 3:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 4:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 5:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 6:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 8:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            case 7:
                this.waterGlass8.setImageResource(R.drawable.vector_waterglass_pluse);
                this.waterGlass7.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass6.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass5.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass4.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass3.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass2.setImageResource(R.drawable.vector_waterglass_negetive);
                this.waterGlass1.setImageResource(R.drawable.vector_waterglass_negetive);
                break;
            default:
                break;
        }
        ViewStateHelper.setIntAndText(count, " \u0644\u06cc\u0648\u0627\u0646  ", this.waterCountText);
        // Each glass is 12.5% of the ring, so 8 glasses reach 100; 3 glasses give 37.5. A count
        // above 8 pushes the progress above 100.
        float lng = count * 12.5f;
        Log.i(this.logTag, "lng : 12.5 / last : " + lng);
        this.waterProgress.setProgress(lng);
    }

    /**
     * Works out the day's calorie and nutrient targets for a weight and date from the rows in
     * dayEntries. It writes goal and advice texts only when source is "main", may close a reached
     * weight goal and show a sheet, then stores the results with updateStats and copies them into
     * profile. savedCalc uses the profile's stored values and currentCalc the passed ones; both
     * use profile.shirdehi.
     */
    public final void updateWeightGoal(float weight, int age, int gender, int height, int activity, UserProfile profile,
            UserDatabase userDb, Context context, String source, String date, boolean locked) {
        DateUtil du = new DateUtil(27);
        String time = Prefs.formatNow("time");
        String today = DateUtil.today();
        int formulaType;
        CalorieCalculator savedCalc = new CalorieCalculator(profile.jensiyat, profile.weight, profile.height, profile.age, profile.activity, formulaType = profile.shirdehi);
        CalorieCalculator currentCalc = new CalorieCalculator(gender, weight, height, age, activity, formulaType);
        boolean hasGoal;
        boolean isWeightGoal;
        float goalWeight;
        float calorieDelta;
        float daily;
        // For today, the first active row of hadafVazni type or of two other types sets
        // calorieDelta and daily. It ends the loop by moving i7 to the list size. Active rows of
        // any other type are skipped, and only a hadafVazni row sets isWeightGoal.
        if (date.equals(today)) {
            if (dayEntries.size() > 0) {
                daily = 0.0f;
                calorieDelta = 0.0f;
                hasGoal = false;
                isWeightGoal = false;
                goalWeight = 0.0f;
                for (int i7 = 0; i7 < dayEntries.size(); i7++) {
                    if (((WeightRecord) dayEntries.get(i7)).active == 1) {
                        if (((WeightRecord) dayEntries.get(i7)).typeTarget.equals("\u0648\u0632\u0646")) {
                            calorieDelta = ((WeightRecord) dayEntries.get(i7)).targetCalorie;
                            goalWeight = ((WeightRecord) dayEntries.get(i7)).targetValue;
                            // daily is today's dailyCalories() plus the row's stored delta; for
                            // example 2300 and -500 give 1800.
                            daily = currentCalc.dailyCalories() + calorieDelta;
                            if (source.equals("main")) {
                                if (calorieDelta < 0.0f) {
                                    int target = (int) goalWeight;
                                    showAdvice("emroz", "\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647 " + target);
                                    goalText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc : \u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647  "
                                            + target);
                                } else if (calorieDelta > 0.0f) {
                                    int target = (int) goalWeight;
                                    showAdvice("emroz",
                                            "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647 " + target);
                                    goalText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc : \u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647  "
                                            + target);
                                } else if (calorieDelta == 0.0f) {
                                    goalText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc : \u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646 \u062f\u0631  "
                                            + (int) goalWeight);
                                    showAdvice("emroz", "\u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646 " + goalWeight);
                                }
                            }
                            i7 = dayEntries.size();
                            hasGoal = true;
                            isWeightGoal = true;
                        } else {
                            if (((WeightRecord) dayEntries.get(i7)).typeTarget.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                                // The two other types take the row's targetCalorie but leave
                                // goalWeight at 0, so their goal text ends with 0.
                                calorieDelta = ((WeightRecord) dayEntries.get(i7)).targetCalorie;
                                daily = currentCalc.dailyCalories() + calorieDelta;
                                if (source.equals("main")) {
                                    showAdvice("madar", "\u0628\u0627\u0631\u062f\u0627\u0631\u06cc ");
                                    goalText.setText("\u0628\u0627\u0631\u062f\u0627\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a" + (int) goalWeight);
                                }
                            } else {
                                if (!((WeightRecord) dayEntries.get(i7)).typeTarget.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                                    continue;
                                }
                                calorieDelta = ((WeightRecord) dayEntries.get(i7)).targetCalorie;
                                daily = currentCalc.dailyCalories() + calorieDelta;
                                if (source.equals("main")) {
                                    showAdvice("madar", "\u0634\u06cc\u0631\u062f\u0647\u06cc ");
                                    goalText.setText("\u0634\u06cc\u0631\u062f\u0647\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a  " + (int) goalWeight);
                                }
                            }
                            i7 = dayEntries.size();
                            hasGoal = true;
                            isWeightGoal = false;
                        }
                    }
                }
            } else {
                goalWeight = 0.0f;
                daily = 0.0f;
                calorieDelta = 0.0f;
                hasGoal = false;
                isWeightGoal = false;
            }
            // With no matching row and source "main", a fixed no-goal advice and text appear.
            // daily stays 0 here and is replaced further down.
            if (!hasGoal && source.equals("main")) {
                showAdvice("emroz", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc (\u062b\u0628\u062a \u0647\u062f\u0641 \u06a9\u0646\u06cc\u062f)");
            }
        } else if (dayEntries.size() > 0) {
            calorieDelta = 0.0f;
            goalWeight = 0.0f;
            daily = 0.0f;
            isWeightGoal = false;
            for (int i7 = 0; i7 < dayEntries.size(); i7++) {
                if (((WeightRecord) dayEntries.get(i7)).active == 1 && ((WeightRecord) dayEntries.get(i7)).typeTarget.equals("\u0648\u0632\u0646")) {
                    String[] startParts = ((WeightRecord) dayEntries.get(i7)).startDay.split("/");
                    String[] dateParts = date.split("/");
                    // A row whose startDay, or a date, has fewer than three parts is skipped. An
                    // empty string splits into a single element and so never reaches parseLong.
                    if (startParts.length > 2 && dateParts.length > 2) {
                        if (Long.parseLong(startParts[0] + startParts[1] + startParts[2]) <= Long.parseLong(dateParts[0] + dateParts[1] + dateParts[2])) {
                            calorieDelta = ((WeightRecord) dayEntries.get(i7)).targetCalorie;
                            goalWeight = ((WeightRecord) dayEntries.get(i7)).targetValue;
                            daily = currentCalc.dailyCalories() + calorieDelta;
                            if (source.equals("main")) {
                                if (calorieDelta < 0.0f) {
                                    showAdvice("rozGhabl",
                                            "\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                            + (int) ((WeightRecord) dayEntries.get(i7)).targetValue);
                                    goalText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc : \u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647  " + (int) goalWeight);
                                } else if (calorieDelta > 0.0f) {
                                    showAdvice("rozGhabl",
                                            "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                            + (int) ((WeightRecord) dayEntries.get(i7)).targetValue);
                                    goalText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc : \u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647  " + (int) goalWeight);
                                } else if (calorieDelta == 0.0f) {
                                    showAdvice("rozGhabl", "\u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646");
                                    goalText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc : \u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646 \u062f\u0631  " + (int) goalWeight);
                                }
                            }
                            i7 = dayEntries.size();
                            isWeightGoal = true;
                        } else if (source.equals("main")) {
                            showAdvice("rozGhabl", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                            goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc \u062f\u0631 "
                                    .concat(date));
                        }
                    }
                } else {
                    // The two other types use the same start-date test. An inactive row or one of
                    // any other type only writes the no-goal text, and only when source is "main".
                    // A later match in the same loop overwrites that text.
                    if (((WeightRecord) dayEntries.get(i7)).active == 1
                            && ((WeightRecord) dayEntries.get(i7)).typeTarget.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                        String[] firstTime = ((WeightRecord) dayEntries.get(i7)).startDay.split("/");
                        String[] currentDay = date.split("/");
                        if (firstTime.length <= 2 || currentDay.length <= 2) {
                            continue;
                        }
                        if (Long.parseLong(firstTime[0] + firstTime[1] + firstTime[2]) <= Long.parseLong(currentDay[0] + currentDay[1] + currentDay[2])) {
                            calorieDelta = ((WeightRecord) dayEntries.get(i7)).targetCalorie;
                            daily = currentCalc.dailyCalories() + calorieDelta;
                            if (source.equals("main")) {
                                showAdvice("rozGhabl",
                                        " \u0648\u0636\u0639\u06cc\u062a : \u0628\u0627\u0631\u062f\u0627\u0631\u06cc ");
                                goalText.setText("\u0648\u0636\u0639\u06cc\u062a : \u0628\u0627\u0631\u062f\u0627\u0631\u06cc "
                                        .concat(date));
                            }
                            i7 = dayEntries.size();
                            isWeightGoal = false;
                            continue;
                        }
                        if (!source.equals("main")) {
                            continue;
                        }
                    } else if (((WeightRecord) dayEntries.get(i7)).active != 1
                            || !((WeightRecord) dayEntries.get(i7)).typeTarget.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                        if (!source.equals("main")) {
                            continue;
                        }
                    } else {
                        String[] strDate1 = ((WeightRecord) dayEntries.get(i7)).startDay.split("/");
                        String[] strDate2 = date.split("/");
                        if (strDate1.length <= 2 || strDate2.length <= 2) {
                            continue;
                        }
                        if (Long.parseLong(strDate1[0] + strDate1[1] + strDate1[2]) <= Long.parseLong(strDate2[0] + strDate2[1] + strDate2[2])) {
                            calorieDelta = ((WeightRecord) dayEntries.get(i7)).targetCalorie;
                            daily = currentCalc.dailyCalories() + calorieDelta;
                            if (source.equals("main")) {
                                showAdvice("rozGhabl",
                                        " \u0648\u0636\u0639\u06cc\u062a : \u0634\u06cc\u0631\u062f\u0647\u06cc ");
                                goalText.setText(" \u0648\u0636\u0639\u06cc\u062a : \u0634\u06cc\u0631\u062f\u0647\u06cc ");
                            }
                            i7 = dayEntries.size();
                            isWeightGoal = false;
                            continue;
                        }
                        if (!source.equals("main")) {
                            continue;
                        }
                    }
                    showAdvice("rozGhabl", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                    goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc (\u062b\u0628\u062a \u0647\u062f\u0641 \u06a9\u0646\u06cc\u062f) ");
                }
            }
            // Runs only when no active hadafVazni row applied. A closed row applies when startDay
            // is on or before the date and endDay is after it, so a goal's last day itself is not
            // covered.
            if (!isWeightGoal) {
                hasGoal = false;
                // Looks for a finished goal that was running on the selected date
                for (int i11 = 0; i11 < dayEntries.size(); i11++) {
                    if (((WeightRecord) dayEntries.get(i11)).active == 0 && ((WeightRecord) dayEntries.get(i11)).typeTarget.equals("\u0648\u0632\u0646")) {
                        String[] rowStr = ((WeightRecord) dayEntries.get(i11)).startDay.split("/");
                        String[] selectStr = date.split("/");
                        String[] endStr = ((WeightRecord) dayEntries.get(i11)).endDay.split("/");
                        if (rowStr.length > 2 && selectStr.length > 2 && endStr.length > 2) {
                            long rowDate = Long.parseLong(rowStr[0] + rowStr[1] + rowStr[2]);
                            long selectDate = Long.parseLong(selectStr[0] + selectStr[1] + selectStr[2]);
                            // Example: start 14000101 and end 14000110 cover dates 14000101
                            // through 14000109.
                            if (Long.parseLong(endStr[0] + endStr[1] + endStr[2]) > selectDate && rowDate <= selectDate) {
                                calorieDelta = ((WeightRecord) dayEntries.get(i11)).targetCalorie;
                                goalWeight = ((WeightRecord) dayEntries.get(i11)).targetValue;
                                daily = currentCalc.dailyCalories() + calorieDelta;
                                if (source.equals("main")) {
                                    if (calorieDelta < 0.0f) {
                                        showAdvice("rozGhabl",
                                                "\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                                + (int) ((WeightRecord) dayEntries.get(i11)).targetValue);
                                        goalText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                                + (int) ((WeightRecord) dayEntries.get(i11)).targetValue + " \u062f\u0631 " + date);
                                    } else if (calorieDelta > 0.0f) {
                                        showAdvice("rozGhabl",
                                                "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                                + (int) ((WeightRecord) dayEntries.get(i11)).targetValue);
                                        goalText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647 "
                                                + (int) ((WeightRecord) dayEntries.get(i11)).targetValue + " \u062f\u0631 " + date);
                                    } else if (calorieDelta == 0.0f) {
                                        showAdvice("rozGhabl", "\u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646");
                                        goalText.setText("\u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646\u06cc \u062f\u0631"
                                                + (int) ((WeightRecord) dayEntries.get(i11)).targetValue + " \u062f\u0631 " + date);
                                    }
                                }
                                // Only a closed hadafVazni row sets hasGoal. The two other closed
                                // types set the calorie values but leave hasGoal false.
                                i11 = dayEntries.size();
                                hasGoal = true;
                            } else if (source.equals("main")) {
                                showAdvice("rozGhabl", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                                goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc \u062f\u0631 "
                                        .concat(date));
                            }
                        }
                    } else if (((WeightRecord) dayEntries.get(i11)).active == 0
                            && ((WeightRecord) dayEntries.get(i11)).typeTarget.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                        String[] num1 = ((WeightRecord) dayEntries.get(i11)).startDay.split("/");
                        String[] num2 = date.split("/");
                        String[] num3 = ((WeightRecord) dayEntries.get(i11)).endDay.split("/");
                        if (num1.length > 2 && num2.length > 2 && num3.length > 2) {
                            long num11 = Long.parseLong(num1[0] + num1[1] + num1[2]);
                            long num22 = Long.parseLong(num2[0] + num2[1] + num2[2]);
                            if (Long.parseLong(num3[0] + num3[1] + num3[2]) > num22 && num11 <= num22) {
                                calorieDelta = ((WeightRecord) dayEntries.get(i11)).targetCalorie;
                                daily = currentCalc.dailyCalories() + calorieDelta;
                                if (source.equals("main")) {
                                    showAdvice("rozGhabl", "\u0628\u0627\u0631\u062f\u0627\u0631\u06cc ");
                                    goalText.setText("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc \u0641\u0639\u0627\u0644 \u0628\u0648\u062f\u0647 \u062f\u0631 "
                                            .concat(date));
                                }
                                i11 = dayEntries.size();
                                isWeightGoal = false;
                            } else if (source.equals("main")) {
                                showAdvice("rozGhabl", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                                goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc \u062f\u0631 "
                                        .concat(date));
                            }
                        }
                    } else if (((WeightRecord) dayEntries.get(i11)).active == 0
                            && ((WeightRecord) dayEntries.get(i11)).typeTarget.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                        String[] arrNum1 = ((WeightRecord) dayEntries.get(i11)).startDay.split("/");
                        String[] arrNum2 = date.split("/");
                        String[] arrNum3 = ((WeightRecord) dayEntries.get(i11)).endDay.split("/");
                        if (arrNum1.length > 2 && arrNum2.length > 2 && arrNum3.length > 2) {
                            long num11 = Long.parseLong(arrNum1[0] + arrNum1[1] + arrNum1[2]);
                            long m21 = Long.parseLong(arrNum2[0] + arrNum2[1] + arrNum2[2]);
                            if (Long.parseLong(arrNum3[0] + arrNum3[1] + arrNum3[2]) > m21 && num11 <= m21) {
                                calorieDelta = ((WeightRecord) dayEntries.get(i11)).targetCalorie;
                                daily = currentCalc.dailyCalories() + calorieDelta;
                                if (source.equals("main")) {
                                    showAdvice("rozGhabl", "\u0634\u06cc\u0631\u062f\u0647\u06cc ");
                                    goalText.setText("\u0634\u06cc\u0631\u062f\u0647\u06cc \u0641\u0639\u0627\u0644 \u0628\u0648\u062f\u0647 \u062f\u0631 "
                                            .concat(date));
                                }
                                i11 = dayEntries.size();
                                isWeightGoal = false;
                            } else if (source.equals("main")) {
                                showAdvice("rozGhabl", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                                goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc \u062f\u0631 "
                                        .concat(date));
                            }
                        }
                    }
                }
            } else {
                hasGoal = false;
            }
        } else {
            if (source.equals("main")) {
                showAdvice("rozGhabl", "\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
                goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc \u062f\u0631 "
                        .concat(date));
            }
            goalWeight = 0.0f;
            calorieDelta = 0.0f;
            daily = 0.0f;
            hasGoal = false;
            isWeightGoal = false;
        }

        // Up to 60 gives class 1, above 60 up to 75 gives 2, above 75 and below 93 gives 3, and 93
        // or more gives 4. For example 75 is class 2 and 80 is class 3, while a NaN weight keeps
        // the default 1.
        int weightClass = 1;
        if (weight <= 60.0f) {
            weightClass = 1;
        } else if (weight > 60.0f && weight <= 75.0f) {
            weightClass = 2;
        } else if (weight > 75.0f && weight < 93.0f) {
            weightClass = 3;
        } else if (weight >= 93.0f) {
            weightClass = 4;
        }
        // When no row applied, daily is still 0 here and falls back to the current calculator's
        // dailyCalories().
        if (daily == 0.0f) {
            daily = currentCalc.dailyCalories();
        }

        // A target still equal to the saved profile's default follows the current weight
        float proteinTarget = (int) profile.protein - (int) savedCalc.proteinGrams() == 0 ? currentCalc.proteinGrams() : profile.protein;
        // The comparison uses truncated ints, so a stored 120.6 and a computed 120.2 count as
        // equal, and the target follows the current calculator.
        float carbTarget = (int) profile.carb - (int) savedCalc.carbGrams() == 0 ? currentCalc.carbGrams() : profile.carb;
        float fiberTarget = (int) profile.fiber - (int) savedCalc.fiberGrams() == 0 ? currentCalc.fiberGrams() : profile.fiber;
        float fatTarget = (int) profile.fat - (int) savedCalc.fatGrams() == 0 ? currentCalc.fatGrams() : profile.fat;
        float sodiumTarget = (int) profile.salt - (int) savedCalc.sodiumTarget() == 0 ? currentCalc.sodiumTarget() : profile.salt;
        float sugarTarget;
        if ((int) profile.suger - (int) savedCalc.sugarGrams() == 0) {
            sugarTarget = currentCalc.sugarGrams();
        } else {
            sugarTarget = profile.suger;
        }

        // The completion checks need isWeightGoal true and hasGoal false. On the paths above that
        // combination comes from a past date matched by an active hadafVazni row. Today's branch
        // sets both flags true.
        if (isWeightGoal && !hasGoal) {
            // For a hold, daily becomes the goal weight's calories while weight is within 1 of
            // goalWeight, both ends included: for goal 70, weight 71 stays inside and 71.5 does
            // not. Outside that band the sheet's second layout is shown and daily is left
            // unchanged.
            if (calorieDelta == 0.0f) {
                if (!(goalWeight + 1.0f < weight) && !(weight < goalWeight - 1.0f)) {
                    daily = new CalorieCalculator(profile.jensiyat, goalWeight, profile.height, profile.age, profile.activity, profile.shirdehi).dailyCalories();
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(context);
                    dialog.setContentView(R.layout.dialog_tabrik);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View txtYes2 = (TextView) dialog.findViewById(R.id.txt_dialog_hadaf_laye2_yesss);
                    View nooo = (ImageView) dialog.findViewById(R.id.img_dialog_hadaf_laye2_noooo);
                    View lyotabrik = (LinearLayout) dialog.findViewById(R.id.ll_dialog_tabrik);
                    View layotaghire = (LinearLayout) dialog.findViewById(R.id.ll_dialog_taghire_hadaf);
                    lyotabrik.setVisibility(View.GONE);
                    layotaghire.setVisibility(View.VISIBLE);
                    txtYes2.setOnClickListener(new PurchaseClickListener(this, context, weight, date, time, goalWeight, du, profile, today, userDb, currentCalc, source, dialog));
                    nooo.setOnClickListener(new ResetClickListener(this, weight, date, time, userDb, profile, currentCalc, dialog));
                    dialog.show();
                }
            } else {
                // For a negative delta, reaching weight at or below goalWeight closes every active
                // hadafVazni row with success 1 at the passed date and time. It then resets daily
                // to currentCalc and shows a sheet that cannot be cancelled.
                if (calorieDelta < 0.0f) {
                    if (weight <= goalWeight) {
                        for (int i17 = 0; i17 < dayEntries.size(); i17++) {
                            if (((WeightRecord) dayEntries.get(i17)).typeTarget.equals("\u0648\u0632\u0646") && ((WeightRecord) dayEntries.get(i17)).active == 1) {
                                this.entryDao.finishHadaf(((WeightRecord) dayEntries.get(i17)).id, 1, weight, date, time, System.currentTimeMillis());
                                ((WeightRecord) dayEntries.get(i17)).active = 0;
                                ((WeightRecord) dayEntries.get(i17)).success = 1;
                                ((WeightRecord) dayEntries.get(i17)).endValue = weight;
                                ((WeightRecord) dayEntries.get(i17)).endDay = date;
                                ((WeightRecord) dayEntries.get(i17)).endHour = time;
                                ((WeightRecord) dayEntries.get(i17)).endDayMillis = System.currentTimeMillis();
                            }
                        }
                        daily = currentCalc.dailyCalories();
                        BottomSheetDialog dialog = new BottomSheetDialog(context);
                        dialog.setContentView(R.layout.dialog_tabrik);
                        dialog.setCancelable(false);
                        View lyotabrik = (LinearLayout) dialog.findViewById(R.id.ll_dialog_tabrik);
                        View layotaghire = (LinearLayout) dialog.findViewById(R.id.ll_dialog_taghire_hadaf);
                        lyotabrik.setVisibility(View.VISIBLE);
                        layotaghire.setVisibility(View.GONE);
                        View txtYes = (TextView) dialog.findViewById(R.id.txt_dialog_hadaf_yes);
                        View nooo = (ImageView) dialog.findViewById(R.id.img_dialog_hadaf_laye2_noooo);
                        txtYes.setOnClickListener(new DismissClickListener(userDb, profile, currentCalc, dialog, 0));
                        nooo.setOnClickListener(new GoalClickListener(this, userDb, profile, currentCalc, context, 2));
                        dialog.show();
                    }
                } else if (calorieDelta > 0.0f && weight >= goalWeight) {
                    for (int i18 = 0; i18 < dayEntries.size(); i18++) {
                        if (((WeightRecord) dayEntries.get(i18)).typeTarget.equals("\u0648\u0632\u0646") && ((WeightRecord) dayEntries.get(i18)).active == 1) {
                            this.entryDao.finishHadaf(((WeightRecord) dayEntries.get(i18)).id, 1, weight, date, time, System.currentTimeMillis());
                            ((WeightRecord) dayEntries.get(i18)).active = 0;
                            ((WeightRecord) dayEntries.get(i18)).success = 1;
                            ((WeightRecord) dayEntries.get(i18)).endValue = weight;
                            ((WeightRecord) dayEntries.get(i18)).endDay = date;
                            ((WeightRecord) dayEntries.get(i18)).endHour = time;
                            ((WeightRecord) dayEntries.get(i18)).endDayMillis = System.currentTimeMillis();
                        }
                    }
                    daily = currentCalc.dailyCalories();
                    BottomSheetDialog dialog2 = new BottomSheetDialog(context);
                    dialog2.setContentView(R.layout.dialog_tabrik);
                    dialog2.setCancelable(false);
                    View lyotabrik = (LinearLayout) dialog2.findViewById(R.id.ll_dialog_tabrik);
                    View layotaghire = (LinearLayout) dialog2.findViewById(R.id.ll_dialog_taghire_hadaf);
                    lyotabrik.setVisibility(View.VISIBLE);
                    layotaghire.setVisibility(View.GONE);
                    View txtYes = (TextView) dialog2.findViewById(R.id.txt_dialog_hadaf_yes);
                    View nooo = (ImageView) dialog2.findViewById(R.id.img_dialog_hadaf_laye2_noooo);
                    txtYes.setOnClickListener(new DismissClickListener(userDb, profile, currentCalc, dialog2, 1));
                    nooo.setOnClickListener(new DismissClickListener(userDb, profile, currentCalc, dialog2, 2));
                    dialog2.show();
                }
            }
        }
        // updateStats always stores daily. Only the in-memory profile gets
        // currentCalc.dailyCalories() when locked is true.
        userDb.updateStats(profile.id, gender, age, weight, activity, height, daily, sugarTarget, carbTarget, sodiumTarget, fatTarget, fiberTarget, proteinTarget, weightClass);
        float finalCalories = locked ? currentCalc.dailyCalories() : daily;
        // profile is changed in place. When it is userProfile, updateNutritionTotals reads these
        // new limits and this calorieInDay next.
        profile.weight = weight;
        profile.calorieInDay = finalCalories;
        profile.suger = sugarTarget;
        profile.carb = carbTarget;
        profile.salt = sodiumTarget;
        profile.fat = fatTarget;
        profile.fiber = fiberTarget;
        profile.protein = proteinTarget;
    }

    /**
     * Returns ten strings: first the current date, then each earlier day back to nine days ago.
     * Each is converted with PersianCalendar.setFromGregorian and formatted as year/MM/DD.
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH in java.util.Calendar, and MONTH
     * counts from 0, hence the + 1.
     */
    public final List getLast10Dates() {
        ArrayList dates = new ArrayList<>();
        PersianCalendar persianCalendar = new PersianCalendar();
        Calendar today = Calendar.getInstance();
        persianCalendar.setFromGregorian(today.get(1), today.get(2) + 1, today.get(5));
        int year = persianCalendar.year;
        int month = persianCalendar.month;
        int day = persianCalendar.day;
        // Month and day are padded to two digits while the year is not, so month 3 and day 7
        // become "03" and "07".
        dates.add(FormHelper.joinDate(year, "/",
                (month < 10 ? new StringBuilder("0") : new StringBuilder("")).append(month).toString(), "/",
                (day < 10 ? new StringBuilder("0") : new StringBuilder("")).append(day).toString()));
        for (int i = 1; i < 10; i++) {
            Calendar prevCalendar = Calendar.getInstance();
            // A new Calendar for each step keeps every offset relative to now instead of to the
            // previous step.
            prevCalendar.add(5, -i);
            persianCalendar.setFromGregorian(prevCalendar.get(1), prevCalendar.get(2) + 1, prevCalendar.get(5));
            int prevYear = persianCalendar.year;
            int prevMonth = persianCalendar.month;
            int prevDay = persianCalendar.day;
            dates.add(FormHelper.joinDate(prevYear, "/",
                    (prevMonth < 10 ? new StringBuilder("0") : new StringBuilder("")).append(prevMonth).toString(), "/",
                    (prevDay < 10 ? new StringBuilder("0") : new StringBuilder("")).append(prevDay).toString()));
        }
        return dates;
    }

    /**
     * Looks up today's history first. With no row for today it returns userProfile.weight and
     * ignores the selected day. With a row, it returns the selected day's first non-zero weight if
     * there is one, else today's weight, else the profile weight.
     */
    public final float getCurrentWeight() {
        new ArrayList<>();
        ArrayList historyList = this.historyDao.getWeightsByDay(getTodayDate(), this.userId);
        if (historyList.size() > 0) {
            float wieghtFirst;
            if (((WeightRecord2) historyList.get(0)).weight == 0.0f) {
                wieghtFirst = this.userProfile.weight;
            } else {
                wieghtFirst = ((WeightRecord2) historyList.get(0)).weight;
            }
            historyList.clear();
            ArrayList selectedList = this.historyDao.getWeightsByDay(todayDate, this.userId);
            if (selectedList.size() > 0) {
                if (((WeightRecord2) selectedList.get(0)).weight == 0.0f) {
                    selectedList.clear();
                    return wieghtFirst;
                }
                return ((WeightRecord2) selectedList.get(0)).weight;
            }
            return wieghtFirst;
        }
        return this.userProfile.weight;
    }

    public final void calculateEnergyGoals() {
        // Both prefs default to 1. Only shakheshaType changes what this method does.
        this.dorhaType = (this.dietPrefs = this.context.getSharedPreferences("type_dorha", Context.MODE_PRIVATE)).getInt("dorha", 1);
        this.shakheshaType = this.dietPrefs.getInt("shakhesha", 1);
        new ArrayList<>();
        float currentWeight = getCurrentWeight();
        float haveWaist;
        float haveHip;
        // For today, waist and hip come from the profile. For another selected day they come from
        // that day's first history row, doreShekam and doreBasan, and fall back to the profile
        // when the day has none.
        if (todayDate.equals(getTodayDate())) {
            UserProfile user = this.userProfile;
            haveWaist = user.doreKamar;
            haveHip = user.doreBasan;
        } else {
            ArrayList historyList = this.historyDao.getWeightsByDay(todayDate, this.userId);
            if (historyList.size() > 0) {
                haveWaist = ((WeightRecord2) historyList.get(0)).doreShekam;
                haveHip = ((WeightRecord2) historyList.get(0)).doreBasan;
            } else {
                UserProfile user = this.userProfile;
                haveWaist = user.doreKamar;
                haveHip = user.doreBasan;
            }
        }
        UserProfile profile = this.userProfile;
        int age = profile.age;
        int height = profile.height;
        int gender = profile.jensiyat;
        int activity = profile.activity;
        CalorieCalculator calc = new CalorieCalculator(gender, currentWeight, height, age, activity, profile.shirdehi);
        this.calculator = calc;
        // Height is converted to metres. Example: 70 kg and 175 cm give 70 / 3.0625 ≈ 22.9. A
        // height of 0 gives Infinity or NaN here instead of an exception, since this is float
        // division.
        float heightMeters = height / 100.0f;
        this.bmi = currentWeight / (heightMeters * heightMeters);

        // Mifflin-St Jeor resting energy
        float weightTerm = calc.weight * 10.0f;
        double calcHeight = calc.height;
        float heightTerm = (float) FormHelper.scaled(calcHeight, calcHeight, calcHeight, calcHeight, 6.25);
        float ageTerm = calc.age * 5;
        int calcGender = calc.gender;
        // Gender 0 adds 5 and gender 1 subtracts 161. Any other gender gives 0, so dailyEnergyNeed
        // is also 0. Example for gender 0, 70 kg, 30 years: 700 plus the height term, minus 150,
        // plus 5.
        double baseEnergy = calcGender == 0 ? weightTerm + heightTerm - ageTerm + 5.0f
                : calcGender == 1 ? weightTerm + heightTerm - ageTerm - 161.0f : 0.0f;
        this.bmr = baseEnergy;

        double dailyEnergy;
        // Activity levels outside 1 to 5 give 0. Example: a resting value of 1600 at level 3 gives
        // 1600 × 1.55 = 2480.
        switch (activity) {
            case 1:
                dailyEnergy = baseEnergy * 1.2;
                break;
            case 2:
                dailyEnergy = baseEnergy * 1.375;
                break;
            case 3:
                dailyEnergy = baseEnergy * 1.55;
                break;
            case 4:
                dailyEnergy = baseEnergy * 1.725;
                break;
            case 5:
                dailyEnergy = baseEnergy * 1.9;
                break;
            default:
                dailyEnergy = 0.0;
                break;
        }
        this.dailyEnergyNeed = dailyEnergy;

        float fat;
        // ratio is waist over hip, or 0 when either is 0, which avoids dividing by zero; 80 over
        // 100 gives 0.8.
        if (((haveWaist == 0.0f ? 1 : 0) | (haveHip == 0.0f ? 1 : 0)) != 0) {
            fat = 0.0f;
        } else {
            fat = haveWaist / haveHip;
        }
        this.ratio = fat;
        if (fat != 0.0f) {
            String.format("%.1f", Float.valueOf(fat));
        }

        float ageValue = age;
        double extraEnergy = 20.0;
        double femaleEnergy = 0.0;
        double factor = 0.0;
        double result;
        // Gender 1 uses its own activity factors and three age bands: 3 to 8, 9 to 18, and above
        // 19. An age below 3 or exactly 19 matches no band and leaves targetEnergy at 0.
        if (gender == 1) {
            double femaleFactor;
            if (activity == 1) {
                femaleFactor = 1.0;
            } else if (activity == 2) {
                femaleFactor = 1.12;
            } else if (activity == 3) {
                femaleFactor = 1.27;
            } else if (activity == 4) {
                femaleFactor = 1.45;
            } else if (activity == 5) {
                femaleFactor = 1.47;
            } else {
                femaleFactor = 0.0;
            }
            if (3.0f <= ageValue && ageValue <= 8.0f) {
                double ageDouble = ageValue;
                // The 3 to 8 and 9 to 18 bands share one formula and differ only in the 20 or 25
                // added at the end.
                double weightHeight = 934.0f * heightMeters + 10.0f * currentWeight;
                femaleEnergy = weightHeight * femaleFactor + (135.3 - ageDouble * 30.8) + 20.0;
            } else if (9.0f <= ageValue && ageValue <= 18.0f) {
                double ageDouble = ageValue;
                double weightHeight = 934.0f * heightMeters + 10.0f * currentWeight;
                femaleEnergy = weightHeight * femaleFactor + (135.3 - ageDouble * 30.8) + 25.0;
            } else if (ageValue > 19.0f) {
                double ageDouble = ageValue;
                double weightDouble = currentWeight;
                double weightPart = FormHelper.scaled(weightDouble, weightDouble, weightDouble, weightDouble, 9.36);
                double heightPart = 726.0f * heightMeters;
                femaleEnergy = (weightPart + heightPart) * femaleFactor + (354.0 - ageDouble * 6.91);
            }
            result = femaleEnergy;
            factor = femaleFactor;
        } else {
            // Any gender other than 1 takes this branch. An activity outside 1 to 5 leaves factor
            // 0, so only the age term and the band's extra amount remain.
            result = 0.0;
        if (activity == 1) {
            factor = 1.0;
        } else if (activity == 2) {
            factor = 1.11;
        } else if (activity == 3) {
            factor = 1.25;
        } else if (activity == 4) {
            factor = 1.48;
        } else if (activity == 5) {
            factor = 1.5;
        }
        double maleEnergy;
        if (3.0f <= ageValue && ageValue <= 8.0f) {
            double ageDouble = ageValue;
            double weightDouble = currentWeight;
            double weightPart = FormHelper.scaled(weightDouble, weightDouble, weightDouble, weightDouble, 26.7);
            double heightPart = heightMeters * 903.0f;
            maleEnergy = (weightPart + heightPart) * factor + (88.5 - ageDouble * 61.9);
            result = maleEnergy + extraEnergy;
        } else if (!(9.0f <= ageValue) || !(ageValue <= 18.0f)) {
            if (ageValue > 19.0f) {
                double ageDouble = ageValue;
                double weightDouble = currentWeight;
                double weightPart = FormHelper.scaled(weightDouble, weightDouble, weightDouble, weightDouble, 15.91);
                double heightDouble = heightMeters;
                result = (heightDouble * 539.6 + weightPart) * factor + (662.0 - ageDouble * 9.53);
            }
        } else {
            double ageDouble = ageValue;
            double weightDouble = currentWeight;
            double weightPart = FormHelper.scaled(weightDouble, weightDouble, weightDouble, weightDouble, 26.7);
            double heightPart = heightMeters * 903.0f;
            maleEnergy = (weightPart + heightPart) * factor + (88.5 - ageDouble * 61.9);
            extraEnergy = 25.0;
            result = maleEnergy + extraEnergy;
        }
        }
        this.targetEnergy = result;
        this.weightCountText.setText("" + currentWeight);
        float indexValue;
        // Values 1, 2, 4, 5 and 6 select bmi, bmr, ratio, dailyEnergyNeed and targetEnergy. Value
        // 3 rounds 0 and returns, 4 returns early when ratio is 0, and any other value returns
        // without rounding.
        switch (this.shakheshaType) {
            case 1:
                indexValue = this.bmi;
                break;
            case 2:
                indexValue = (float) this.bmr;
                break;
            case 3:
                roundOneDecimal(0.0f);
                return;
            case 4:
                indexValue = this.ratio;
                if (indexValue == 0.0f) {
                    return;
                }
                break;
            case 5:
                indexValue = (float) this.dailyEnergyNeed;
                break;
            case 6:
                indexValue = (float) this.targetEnergy;
                break;
            default:
                return;
        }
        roundOneDecimal(indexValue);
    }

    /**
     * Sets defaults and empty collections only. Context, views, DAOs and the selected profile come
     * later from C, E and L, so none of them are usable right after construction.
     */
    public MainFragment(ExerciseSelectionCallback exerciseCallback, AdapterListener adapterListener) {
        logTag = "appdev";
        dorhaType = 1;
        shakheshaType = 1;
        waterGlassCount = 0;
        stepCount = 0L;
        new Handler();
        waterEntries = new ArrayList<>();
        dailyRecords = new ArrayList<>();
        userProfiles = new ArrayList<>();
        userProfile = new UserProfile();
        dateUtil = new DateUtil(27);
        weekDates = new ArrayList<>();
        userId = 0;
        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none.
        handler = new Handler();
        totalEatenCalories = 0.0f;
        breakfastCalories = 0.0f;
        dinnerCalories = 0.0f;
        lunchCalories = 0.0f;
        snackCalories = 0.0f;
        burnedCalories = 0.0f;
        proteinGrams = 0.0f;
        carbGrams = 0.0f;
        fibrGrams = 0.0f;
        fatGrams = 0.0f;
        bmi = 0.0f;
        bmr = 0.0;
        ratio = 0.0f;
        dailyEnergyNeed = 0.0;
        targetEnergy = 0.0;
        filteredFoods = new ArrayList<>();
        spareList = new ArrayList<>();
        weightKey = "weight";
        purchases = new ArrayList<>();
        dayEntries = new ArrayList<>();
        isReducing = false;
        this.exerciseCallback = exerciseCallback;
        this.adapterListener = adapterListener;
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        try {
            HostInterface callback = (HostInterface) context;
            this.context = context;
        } catch (ClassCastException cce) {
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
        Log.i(this.logTag, "Main onAttach: ");
    }

    /**
     * True when getActiveNetworkInfo returns a non-null value. Needs context, so it works only
     * after C has run.
     */
    public final boolean isNetworkConnected() {
        return ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

    /**
     * Only the exact string "red" selects the red-dot drawable; any other value, including other
     * casing, selects the black-dot one. A null argument throws a NullPointerException.
     */
    public final void updateNotificationIcon(String str) {
        Log.i(this.logTag, "changePic clicked");
        boolean red = str.equals("red");
        CacheKey cacheKey = KeyProvider.defaultKey;
        RequestManager manager;
        int drawableId;
        if (red) {
            manager = Glide.with(this.context);
            drawableId = R.drawable.vector_notofication_reddot;
        } else {
            manager = Glide.with(this.context);
            drawableId = R.drawable.ic_vector_notofication_blackdot;
        }
        manager.load(drawableId).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(this.notificationIcon);
    }

    /**
     * In mode "emroz" with isLocked set, any text except the fixed no-goal text is replaced by a
     * fixed locked text. Modes other than "emroz" and "madar", such as "rozGhabl", get one text
     * colour; the other two branches share a second colour.
     */
    public final void showAdvice(String mode, String text) {
        int color;
        if (mode.equals("emroz") && !text.equals("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641") && this.isLocked) {
            this.adviceText.setText("\u0628\u062f\u0648\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9");
            color = -16777216;
        } else if (!mode.equals("emroz") && !mode.equals("madar")) {
            this.adviceText.setText(text);
            color = -65536;
        } else {
            this.adviceText.setText(text);
            color = -16777216;
        }
        this.adviceText.setTextColor(color);
    }

    /**
     * Fills the horizontal date strip from DatePickerHelper.buildDateItems(), using
     * ListItemListener code 14 and DateAdapter code 4. It scrolls to position 2 only when more
     * than two items exist, so short lists stay at the start.
     */
    public final void initDateList(View view) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_dateShow);
        rv.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
        DatePickerHelper.getInstance();
        ArrayList days = DatePickerHelper.buildDateItems();
        ListItemListener listItemListener = new ListItemListener(this, days, rv, 14);
        rv.setAdapter(new DateAdapter(this.context, days, listItemListener, 4));
        if (days.size() > 2) {
            rv.scrollToPosition(2);
        }
    }

    /**
     * Reads the clock on each call, so two calls on either side of midnight return different days.
     */
    public final String getTodayDate() {
        return DateUtil.today();
    }

    public final String getCurrentTime() {
        return Prefs.formatNow("time");
    }

    /**
     * Example: 22.857 becomes 228.57, which rounds to 229 and gives 22.9. A negative half such as
     * -1.25 becomes -12.5, which Math.round takes to -12, giving -1.2.
     */
    public final double roundOneDecimal(float value) {
        double d = value;
        double rounded = Math.round(d * 10.0);
        return rounded / 10.0;
    }

    /**
     * Sets all six tab backgrounds to the grey colour and then the selected one to the other. The
     * six tab fields must hold views before this is called, and E does not assign them.
     */
    public final void highlightTab(LinearLayout selected) {
        this.tabOne.setBackground(ColorHelper.getDrawable(this.context, R.color.new_light_grey));
        this.tabTwo.setBackground(ColorHelper.getDrawable(this.context, R.color.new_light_grey));
        this.tabThree.setBackground(ColorHelper.getDrawable(this.context, R.color.new_light_grey));
        this.tabFour.setBackground(ColorHelper.getDrawable(this.context, R.color.new_light_grey));
        this.tabFive.setBackground(ColorHelper.getDrawable(this.context, R.color.new_light_grey));
        this.tabSix.setBackground(ColorHelper.getDrawable(this.context, R.color.new_light_grey));
        selected.setBackground(ColorHelper.getDrawable(this.context, R.color.green_shafaf));
    }
}
