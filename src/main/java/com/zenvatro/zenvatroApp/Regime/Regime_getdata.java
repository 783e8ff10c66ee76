/*
 * Drives a diet-regime screen that keeps, for each user and date, one regime pick for each of six
 * meal keys (sob, miyanvade1, nahar, miyanvade2, sham, miyanvade3), lists each pick's foods with
 * calories scaled to the user's daily target, and lists what the user has logged per meal. On
 * start, loadData checks the local regime catalogue and fetches it from the server when too few
 * rows exist; when no regime type is saved in the "regime_getdata" preferences it shows the
 * type-choice panel instead. Otherwise loadUserProfile, loadRegimeForMeal, showRegime and loadDiet
 * fill the main panel in that order, because each later step reads userId and dailyCalories set by
 * the first. Applying a regime writes "*"-marked logs to localDb with linked rows in dietDb, and
 * deleteRegimeLogs finds and removes them by that mark. Meal keys map to storage indexes 0 to 5
 * through getMealIndex, but RegimePlanner numbers the same meals 1 to 6 in a different order.
 */
package com.zenvatro.zenvatroApp.Regime;

import app.regime.DataListenerHandler;
import app.regime.FoodFragment;
import app.regime.RegimeAdapter;
import app.regime.RegimeFragment;
import app.regime.RegimeItem;
import app.regime.RegimeResponseHandler;
import app.regime.RegimeVerticalAdapter;
import app.regime.SelectionCallback;
import regime.SelectionListener;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.zenvatro.zenvatroApp.R;

import goal.DialogHost;
import app.goal.ParamsRequest;
import app.goal.ResultCallback;

import app.converter.BaseActivity;

import app.diet.DietDatabase;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;

import app.tordevik.MultiDbHelper;

import listener.ItemClickListener;

import app.dispatch.CalorieCalculator;
import calculator.RegimeHelper;
import calculator.RegimePlanner;

import network.RequestQueueProvider;

import state.DateUtil;

import prefs.Prefs;

import util.StringHelper;

import model.DailyRecord;
import model.DietEntry;
import model.FoodGroup;
import model.FoodItem;
import model.FoodUnit;
import model.MealItem;
import model.RegimeRecord;
import model.UserProfile;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

public class Regime_getdata extends BaseActivity
        implements SelectionCallback, DataListenerHandler, SelectionListener, ResultCallback, ItemClickListener {
    /**
     * Meal key that onItemSelected saves a picked regime into; selectMeal sets it. Being static,
     * it is shared by every instance of this screen and keeps its value between openings; it
     * starts as "sob", so a pick made before any meal was selected goes to that meal.
     */
    public static String selectedMeal = "sob";
    /**
     * Reassigned from getSharedPreferences at each read, pointing at either the "regime_getdata"
     * file or the "token" file, so no method relies on what an earlier call left here.
     */
    public SharedPreferences preferences;
    public RecyclerView miyanvade1DietList;
    public LinearLayout regimeTypeList;
    public TextView eatEndText;
    public RelativeLayout bimariLayout;
    public RecyclerView miyanvade1RegimeList;
    public CardView normalTypeCard;
    public TextView eatingHoursText;
    public RelativeLayout bimariHeader;
    public LinearLayout miyanvade1Container;
    public CardView fasting168TypeCard;
    public TextView eatStartText;
    public RelativeLayout bimariContent;
    public RecyclerView miyanvade2DietList;
    public CardView fasting1410TypeCard;
    public TextView fastEndText;
    public RelativeLayout bimariFooter;
    public RecyclerView miyanvade2RegimeList;
    public CardView rouzeTypeCard;
    public TextView fastStartText;
    public RelativeLayout bimariSubmit;
    public LinearLayout miyanvade2Container;
    public RelativeLayout regimeTypeLayout;
    public TextRoundCornerProgressBar fastingProgressBar;
    public RelativeLayout bimariSkip;
    public RecyclerView miyanvade3DietList;
    public RelativeLayout regimeTypeDetailLayout;
    public TextRoundCornerProgressBar eatingProgressBar;
    public RelativeLayout bimariBack;
    public RecyclerView miyanvade3RegimeList;
    public ImageView regimeTypeImage;
    public LinearLayout fastingHoursRow;
    public RelativeLayout netLayout;
    public LinearLayout miyanvade3Container;
    public TextView regimeTypeTitle;
    public LinearLayout eatingHoursRow;
    public TextView netMessageText;
    public LinearLayout regimeListContainer;
    public TextView regimeTypeDescText;
    public LinearLayout eatStartRow;
    public ProgressBar netProgress;
    public LinearLayout regimeListContent;
    public TextView regimeNameText;
    public LinearLayout eatEndRow;
    public CardView retryCard;
    public LinearLayout fastEndRow;
    public RelativeLayout fastingCardHeader;
    /**
     * Regime list adapters, one per meal, created by showRegime in "new" mode. In "refresh" mode
     * showRegime calls updateChecked on the stored adapter, so that meal must have had a "new"
     * load first or there is no adapter to use.
     */
    public RegimeVerticalAdapter sobRegimeAdapter;
    public RelativeLayout fastingCardBody;
    public FragmentManager fragmentManager;
    public RegimeVerticalAdapter naharRegimeAdapter;
    public RelativeLayout fastingProgressLayout;
    public ImageView backIcon;
    public RegimeVerticalAdapter shamRegimeAdapter;
    public RelativeLayout eatingProgressLayout;
    /**
     * Holds the regime catalogue (getAllItems, getDetails, findByKey, getDetailsByName) and the
     * per-date pick table "myregime", which onItemSelected updates directly by column name.
     */
    public MultiDbHelper regimeDb;
    public TextView miyanvade2DietSumText;
    public RegimeVerticalAdapter miyanvade1RegimeAdapter;
    public RelativeLayout fastingCardFooter;
    public UserDatabase userDb;
    public TextView miyanvade3DietSumText;
    public RegimeVerticalAdapter miyanvade2RegimeAdapter;
    /**
     * Food lookup by id or name, with nutrient and calorie values kept as strings that callers
     * parse as floats and treat as amounts per 100 g.
     */
    public LocalDatabase nutritionDb;
    public TextView miyanvade1DietSumText;
    public RegimeVerticalAdapter miyanvade3RegimeAdapter;
    /**
     * Rows of the "dietuser" table; each regime-made row points through userCaloryId at the
     * localDb log that was created with it, which is how deleteRegimeLogs removes both together.
     */
    public DietDatabase dietDb;
    public TextView shamDietSumText;
    public ImageView sobCheckImage;
    /**
     * Daily food log read by date and user; rows with positive energy count as eaten and rows with
     * negative energy as burned in loadDiet's summary.
     */
    public NutritionDbHelper localDb;
    public TextView naharDietSumText;
    public ImageView miyanvade1CheckImage;
    public TextView targetCaloriesText;
    public TextView sobDietSumText;
    public ImageView naharCheckImage;
    public TextView consumedCaloriesText;
    public TextView sobRegimeCaloriesText;
    public ImageView miyanvade2CheckImage;
    public TextView remainingCaloriesText;
    public TextView miyanvade1RegimeCaloriesText;
    public ImageView shamCheckImage;
    public TextView sobSuggestText;
    public TextView naharRegimeCaloriesText;
    public ImageView miyanvade3CheckImage;
    public TextView naharSuggestText;
    public TextView miyanvade2RegimeCaloriesText;
    public TextView shamSuggestText;
    public TextView shamRegimeCaloriesText;
    public TextView miyanvade1SuggestText;
    public TextView miyanvade3RegimeCaloriesText;
    public TextView miyanvade2SuggestText;
    public CardView summaryCard;
    public LinearLayout sobHeader;
    public TextView miyanvade3SuggestText;
    public LinearLayout naharHeader;
    public RelativeLayout mainLayout;
    public LinearLayout shamHeader;
    public RelativeLayout sobLayout;
    public RegimeHelper regimeHelper;
    public LinearLayout miyanvade1Header;
    public RelativeLayout miyanvade1Layout;
    public CardView updateCard;
    public LinearLayout miyanvade2Header;
    public RelativeLayout naharLayout;
    public TextView updateText;
    public LinearLayout miyanvade3Header;
    public RelativeLayout miyanvade2Layout;
    public ProgressBar updateProgress;
    public RelativeLayout shamLayout;
    public TextView syncText;
    public RelativeLayout miyanvade3Layout;
    public TextView syncPercentText;
    public TextView sobTitleText;
    public TextView syncStatusText;
    public TextView miyanvade1TitleText;
    public RelativeLayout updateLayout;
    public TextView naharTitleText;
    public RelativeLayout syncLayout;
    public TextView miyanvade2TitleText;
    public ProgressBar loadingProgress;
    public TextView shamTitleText;
    public LinearLayout sobActions;
    public TextView miyanvade3TitleText;
    public LinearLayout naharActions;
    public RecyclerView sobDietList;
    public LinearLayout shamActions;
    public RecyclerView sobRegimeList;
    public FrameLayout regimeTabLayout;
    public LinearLayout miyanvade1Actions;
    public LinearLayout sobContainer;
    public FrameLayout foodTabLayout;
    public LinearLayout miyanvade2Actions;
    public RecyclerView naharDietList;
    public TextView regimeTabText;
    public LinearLayout miyanvade3Actions;
    public RecyclerView naharRegimeList;
    public TextView foodTabText;
    public LinearLayout naharContainer;
    /**
     * Its dailyCalories value replaces the profile's stored daily calories whenever
     * useCalculatedCalories is set, which the constructor does.
     */
    public CalorieCalculator calorieCalculator;
    public CardView fastingCard;
    public RecyclerView shamDietList;
    public TextView fastingStatusText;
    public RecyclerView shamRegimeList;
    public ImageView regimeTypeBackIcon;
    public TextView countdownText;
    public LinearLayout shamContainer;
    public RelativeLayout regimeTypeToolbar;
    public TextView fastingHoursText;
    /**
     * Passed as the request path of the regime fetch in loadData; nothing in this class assigns it
     * after the empty start value.
     */
    public String requestPath = "";
    /**
     * Regime catalogue rows and their groups; loadData treats fewer than 50 items or fewer than 14
     * groups as missing data and goes to the server for them.
     */
    public ArrayList<RegimeItem> allItems = new ArrayList<>();
    public ArrayList<model.DetailRecord> allGroups;
    public final ArrayList extraItems;
    /**
     * Source of getToday's date string, against which every regime, diet and log row of the day is
     * matched.
     */
    public final DateUtil dateUtil;
    public int userId;
    /**
     * True while the list container replaces the main panel; onBackPressed and onResume use it to
     * return to the main panel instead of leaving the screen.
     */
    public boolean isListOpen;
    /**
     * Daily calorie target set by loadUserProfile, truncated to a whole number there; every "base"
     * meal target and the summary's target are derived from it.
     */
    public float dailyCalories;
    public boolean useCalculatedCalories;
    /**
     * Read by getMealTarget in "regime" mode; this class only ever sets it to a new blank profile
     * in the constructor.
     */
    public UserProfile userProfile;
    public ArrayList foods;
    public ArrayList<DailyRecord> records;
    public ArrayList<DietEntry> dietEntries;
    /**
     * Day the regime lists, picks and calorie summary show; refreshAll and loadRegime use getToday
     * directly instead of this field.
     */
    public String currentDate;
    /**
     * Read by switchPanels to choose the detail title, text and image; it is separate from the
     * type saved in preferences, which the other methods read.
     */
    public String regimeType;
    public int tabIndex;
    public ArrayList searchResults;
    public final ArrayList prefixMatches;
    public final ArrayList otherMatches;
    /**
     * Per-meal done flags written by updateMealCheck after each redraw and read back in storage
     * order by initFlagChecks.
     */
    public boolean sobComplete;
    public boolean naharComplete;
    public boolean shamComplete;
    public boolean miyanvade1Complete;
    public boolean miyanvade2Complete;
    public boolean miyanvade3Complete;
    public boolean firstLoad;
    public boolean locked;
    public android.app.Dialog lockDialog;
    public TextView btnRetry, btnCancel;
    public app.dispatch.AppLinker appLinker;
    public CardView cvVideo, cvHamgamsaziTryAgain;
    public ProgressBar pbHamgamsazi;
    public TextView txtUpdateYes, txtUpdateNo, txtStartRegime;
    public RelativeLayout rlChooseRegimeType, rlSobhaneChooseAll, rlMiyanvade1ChooseAll, rlNaharChooseAll, rlMiyanvade2ChooseAll, rlShamChooseAll, rlMiyanvade3ChooseAll;
    public LinearLayout lnSobArzesheGazai, lnMiyanvadeArzesheGazai, lnNaharArzesheGazai, lnMiyanvade2ArzesheGazai, lnShamArzesheGazai, lnMiyanvade3ArzesheGazai;
    public LinearLayout lnAddSobDasti, lnAddMiyanvadeDasti, lnAddNaharDasti, lnAddMiyanvade2Dasti, lnAddShamDasti, lnAddMiyanvade3Dasti;
    public RelativeLayout rlGhoflMiyanvade, rlGhoflNahar, rlGhoflMiyanvade2, rlGhoflSham, rlGhoflMiyanvade3;
    public boolean[] flagChecks;

    /**
     * Replaces the main panel with the list container and loads a fragment into it: "food" gives a
     * FoodFragment for currentDate and "regim" a RegimeFragment. The transaction goes on the back
     * stack, which onBackPressed pops. Any other tab value returns with the main panel already
     * hidden and isListOpen already true, but with no fragment loaded and no tab highlighted.
     */
    public static void showListTab(Regime_getdata activity, String tab) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.regimeListContainer.setVisibility(View.VISIBLE);
        activity.isListOpen = true;
        FragmentTransaction transaction;
        Fragment fragment;
        if (tab.equals("food")) {
            activity.selectTab(activity.foodTabLayout, activity.foodTabText);
            transaction = activity.fragmentManager.beginTransaction();
            // Clearing and re-adding regimeListContent keeps exactly one copy of the content view
            // in the container, whichever tab was shown before.
            activity.regimeListContainer.removeAllViews();
            activity.regimeListContainer.addView(activity.regimeListContent);
            fragment = new FoodFragment(activity.currentDate);
        } else {
            if (!tab.equals("regim")) {
                return;
            }
            activity.regimeListContainer.removeAllViews();
            activity.regimeListContainer.addView(activity.regimeListContent);
            activity.selectTab(activity.regimeTabLayout, activity.regimeTabText);
            transaction = activity.fragmentManager.beginTransaction();
            fragment = new RegimeFragment();
        }
        // replace swaps out whatever fragment the container held, and addToBackStack lets
        // onBackPressed undo the swap.
        transaction.replace(R.id.ln_regime_list_regime, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Fades hideGroup out while sliding it 50 px up, and fades showGroup in from 50 px below, both
     * over 500 ms with deceleration. hideGroup becomes GONE only when its animation ends, so both
     * panels are on screen during the change. It then fills the type detail view from the
     * regimeType field.
     */
    public static void switchPanels(Regime_getdata activity, ViewGroup hideGroup, ViewGroup showGroup) {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        hideGroup.animate().alpha(0.0F).translationY(-50.0F).setDuration(500L).setInterpolator(interpolator)
                .withEndAction(() -> hideGroup.setVisibility(View.GONE));
        // Setting the start alpha and offset before making the panel VISIBLE keeps it from showing
        // at full opacity for a frame before the animation begins.
        showGroup.setAlpha(0.0F);
        showGroup.setTranslationY(50.0F);
        showGroup.setVisibility(View.VISIBLE);
        showGroup.animate().alpha(1.0F).translationY(0.0F).setDuration(500L).setInterpolator(interpolator).start();
        // A switch on a String throws on null; the field starts as "" so the default branch
        // applies until a type is set, and any unknown value leaves the title, text and image as
        // they were.
        String type = activity.regimeType;
        switch (type) {
            case "normal":
                activity.regimeTypeTitle.setText(R.string.txt_regime_normal);
                activity.regimeTypeDescText.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0698\u06cc\u0645 \u0646\u0631\u0645\u0627\u0644");
                activity.regimeTypeImage.setImageResource(R.drawable.img_regime_type_6);
                break;
            case "168":
                activity.regimeTypeTitle.setText(R.string.txt_fasting_168);
                activity.regimeTypeDescText.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0698\u06cc\u0645 \u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f6:\u06f8");
                activity.regimeTypeImage.setImageResource(R.drawable.img_regime_type_2);
                break;
            case "1410":
                activity.regimeTypeTitle.setText(R.string.txt_fasting_1410);
                activity.regimeTypeDescText.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0698\u06cc\u0645 \u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f4:\u06f1\u06f0");
                activity.regimeTypeImage.setImageResource(R.drawable.img_regime_type_1);
                break;
            case "rouze":
                activity.regimeTypeTitle.setText(R.string.txt_ramadan_regime);
                activity.regimeTypeDescText.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0698\u06cc\u0645 \u0631\u0648\u0632\u0647 \u062f\u0627\u0631\u06cc");
                activity.regimeTypeImage.setImageResource(R.drawable.img_regime_type_5);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the chosen type, its sub-type and its extra under three keys of the "regime_getdata"
     * preferences. updateFastingCard, loadDiet, loadUserProfile, getMealTarget and showRegimeName
     * all read these keys, and loadRegime and loadData treat an empty type as no regime chosen
     * yet. apply updates the in-memory values at once and writes to disk later.
     */
    public static void saveRegimeType(Regime_getdata activity, String type, String typeOfType, String extra) {
        SharedPreferences.Editor editor = (activity.preferences = activity.getSharedPreferences("regime_getdata", MODE_PRIVATE))
                .edit();
        editor.putString("regimeType", type);
        editor.putString("regimeTypeOfType", typeOfType);
        editor.putString("regimeExtra", extra);
        editor.apply();
    }

    /**
     * Reloads today's view after a regime change. loadUserProfile must come first because it sets
     * userId and dailyCalories, which the delete, the regime load and the meal targets use. All
     * regime-made logs of today are removed, but today's picks stay in regimeDb, so
     * loadRegimeForMeal shows the same regimes again with targets recomputed from the current
     * profile.
     */
    public static void refreshAll(Regime_getdata activity) {
        activity.loadUserProfile();
        int currentUserId = activity.userId;
        activity.deleteRegimeLogs(activity.getToday(), currentUserId, "all");
        activity.loadRegimeForMeal(activity.getToday(), activity.userId + "", "all");
        activity.loadDiet(activity.getToday());
        activity.showPanel("asli");
        activity.showRegimeName();
        activity.updateFastingCard();
    }

    // Copies the suggested regime foods of one meal into the user's diet log.
    public static void applyRegimeToDiet(Regime_getdata activity, String meal, String date) {
        // Reads the saved picks of this user and date; with no row for the day nothing is applied.
        // An unknown meal key gives regime id 0, and the check below then skips it.
        ArrayList records = activity.regimeDb.getRegimeByUserAndDate(date, "" + activity.userId);
        if (!records.isEmpty()) {
            RegimeRecord record = (RegimeRecord) records.get(0);
            int regimeId;
            switch (meal) {
                case "miyanvade1":
                    regimeId = record.miyanvadeSobh;
                    break;
                case "miyanvade2":
                    regimeId = record.miyanvadeNahar;
                    break;
                case "miyanvade3":
                    regimeId = record.miyanvadeSham;
                    break;
                case "sob":
                    regimeId = record.sobhane;
                    break;
                case "sham":
                    regimeId = record.sham;
                    break;
                case "nahar":
                    regimeId = record.nahar;
                    break;
                default:
                    regimeId = 0;
                    break;
            }
            // Old regime logs of this meal are deleted before the insert, so applying the same
            // meal twice leaves one set of rows rather than two.
            if (regimeId > 0) {
                ArrayList regimes = activity.regimeDb.findByKey("" + regimeId);
                activity.deleteRegimeLogs(date, activity.userId, meal);
                // buildMealItems judges checked items against currentDate rather than the date
                // passed here, so its selected flags match this date only when the two agree.
                ArrayList mealItems = activity.buildMealItems((RegimeItem) regimes.get(0), meal);
                // mealIndex is the storage index written into the log and the diet entry, and it
                // also picks which diet list shows the result below.
                int mealIndex = getMealIndex(meal);
                for (int i = 0; i < mealItems.size(); i++) {
                    MealItem item = (MealItem) mealItems.get(i);
                    String foodId = item.foodId;
                    // A food id of "-1" (a choice item) or an id with no food row falls through to
                    // the zero-nutrient insert after this block.
                    if (!foodId.equals("-1")) {
                        ArrayList foods = activity.nutritionDb.getFoodById(Integer.parseInt(item.foodId));
                        if (foods.size() > 0) {
                            FoodItem food = (FoodItem) foods.get(0);
                            // Nutrient values are per 100 g, so each is scaled by amount / 100;
                            // for example 20 g of protein per 100 g with an amount of 150 gives
                            // 30. The amount is the whole-gram string that buildMealItems wrote.
                            float amount = Float.parseFloat(item.amount);
                            float protein = Float.parseFloat(food.totalProtein) * amount / 100.0F;
                            float carbohydrate = Float.parseFloat(food.totalCarb) * amount / 100.0F;
                            float fat = Float.parseFloat(food.totalFat) * amount / 100.0F;
                            float fiber = Float.parseFloat(food.fiber) * amount / 100.0F;
                            float sugar = Float.parseFloat(food.sugar) * amount / 100.0F;
                            float sodium = Float.parseFloat(food.sodium) * amount / 100.0F;
                            float cholesterol = Float.parseFloat(food.cholesterol) * amount / 100.0F;
                            float potassium = Float.parseFloat(food.potassium) * amount / 100.0F;
                            float calcium = Float.parseFloat(food.calcium) * amount / 100.0F;
                            float iron = Float.parseFloat(food.iron) * amount / 100.0F;
                            float magnesium = Float.parseFloat(food.magnesium) * amount / 100.0F;
                            float zinc = Float.parseFloat(food.zinc) * amount / 100.0F;
                            float phosphorus = Float.parseFloat(food.phosphorus) * amount / 100.0F;
                            float vitaminA = Float.parseFloat(food.vitaminA) * amount / 100.0F;
                            float vitaminC = Float.parseFloat(food.vitaminC) * amount / 100.0F;
                            float vitaminD = Float.parseFloat(food.vitaminD) * amount / 100.0F;
                            float vitaminE = Float.parseFloat(food.vitaminE) * amount / 100.0F;
                            float vitaminK = Float.parseFloat(food.vitaminK) * amount / 100.0F;
                            float vitaminB1 = Float.parseFloat(food.b1) * amount / 100.0F;
                            float vitaminB2 = Float.parseFloat(food.b2) * amount / 100.0F;
                            float vitaminB3 = Float.parseFloat(food.b3) * amount / 100.0F;
                            float vitaminB6 = Float.parseFloat(food.b6) * amount / 100.0F;
                            float vitaminB12 = Float.parseFloat(food.b12) * amount / 100.0F;
                            float folate = Float.parseFloat(food.folicAcid) * amount / 100.0F;
                            float saturatedFat = Float.parseFloat(food.saturatedFat) * amount / 100.0F;
                            float transFat = Float.parseFloat(food.transFat) * amount / 100.0F;
                            float water = Float.parseFloat(food.moisture) * amount / 100.0F;
                            // The "*" prefix marks the log as regime-made; deleteRegimeLogs and
                            // loadDiet both rely on it.
                            // Each value goes to insertFood's column of its name; copper, biotin
                            // and pantothenic acid get 0, and sugar also takes selenium's place,
                            // as in the food sheet's save.
                            long logId = activity.localDb.insertFood("*" + food.nameFa, 15, mealIndex,
                                    item.calories, protein, carbohydrate, fiber, fat, sugar, sodium / 1000.0F,
                                    cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, 0.0F, zinc,
                                    sugar, vitaminC, 0.0F, folate, 0.0F, vitaminB1, vitaminB2,
                                    vitaminB3, vitaminB6, vitaminB12, vitaminA, vitaminD, vitaminE, vitaminK,
                                    activity.userId, date, activity.getTime(), "regime", 0, item.unit,
                                    Integer.parseInt(item.amount), food.id);
                            // The diet entry links back to the log through userCaloryId;
                            // deleteRegimeLogs follows that link to remove both rows together.
                            DietEntry entry = new DietEntry();
                            entry.date = date;
                            entry.time = activity.getTime();
                            entry.foodIds = item.foodId;
                            entry.percent = item.percent;
                            entry.userCaloryId = (int) logId;
                            entry.gramEat = item.amount + "";
                            entry.meal = "" + mealIndex;
                            entry.calory = item.calories;
                            entry.userId = activity.userId;
                            entry.vaheEat = item.unit;
                            entry.foodNames = item.name;
                            activity.dietDb.insert(entry);
                            // continue skips the zero-nutrient insert that follows, which only
                            // choice items and unknown foods reach.
                            continue;
                        }
                    }
                    // Only calories are kept here: every nutrient is 0, the unit empty, the amount
                    // 0 and the food id -1. The name still gets the "*" mark so deleteRegimeLogs
                    // finds the row and loadDiet leaves it out of the user's own logs.
                    long logId = activity.localDb.insertFood("*" + item.name, 15, mealIndex, item.calories,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, activity.userId, date, activity.getTime(), "regime", 0, "", 0.0F, -1);
                    DietEntry entry = new DietEntry();
                    entry.date = date;
                    entry.time = activity.getTime();
                    entry.foodIds = item.foodId;
                    entry.percent = item.percent;
                    entry.userCaloryId = (int) logId;
                    entry.gramEat = item.amount + "";
                    entry.meal = mealIndex + "";
                    entry.calory = item.calories;
                    entry.userId = activity.userId;
                    entry.vaheEat = item.unit;
                    entry.foodNames = item.name;
                    activity.dietDb.insert(entry);
                }
                // Shows the freshly built items in the meal's diet list, with an adapter given the
                // meal's "base" calorie target; mealIndex 0 to 5 selects sob, nahar, sham,
                // miyanvade1, miyanvade2 and miyanvade3, in storage order.
                RegimeAdapter adapter;
                RecyclerView list;
                if (mealIndex == 0) {
                    activity.sobDietList.setVisibility(View.VISIBLE);
                    adapter = new RegimeAdapter(activity, mealItems, activity, activity, activity.userId,
                            activity.getMealTarget(meal, 0, "base"), meal, activity.isOnline());
                    list = activity.sobDietList;
                } else if (mealIndex == 1) {
                    activity.naharDietList.setVisibility(View.VISIBLE);
                    adapter = new RegimeAdapter(activity, mealItems, activity, activity, activity.userId,
                            activity.getMealTarget(meal, 0, "base"), meal, activity.isOnline());
                    list = activity.naharDietList;
                } else if (mealIndex == 2) {
                    activity.shamDietList.setVisibility(View.VISIBLE);
                    adapter = new RegimeAdapter(activity, mealItems, activity, activity, activity.userId,
                            activity.getMealTarget(meal, 0, "base"), meal, activity.isOnline());
                    list = activity.shamDietList;
                } else if (mealIndex == 3) {
                    activity.miyanvade1DietList.setVisibility(View.VISIBLE);
                    adapter = new RegimeAdapter(activity, mealItems, activity, activity, activity.userId,
                            activity.getMealTarget(meal, 0, "base"), meal, activity.isOnline());
                    list = activity.miyanvade1DietList;
                } else if (mealIndex == 4) {
                    activity.miyanvade2DietList.setVisibility(View.VISIBLE);
                    adapter = new RegimeAdapter(activity, mealItems, activity, activity, activity.userId,
                            activity.getMealTarget(meal, 0, "base"), meal, activity.isOnline());
                    list = activity.miyanvade2DietList;
                } else {
                    if (mealIndex != 5) {
                        return;
                    }
                    activity.miyanvade3DietList.setVisibility(View.VISIBLE);
                    adapter = new RegimeAdapter(activity, mealItems, activity, activity, activity.userId,
                            activity.getMealTarget(meal, 0, "base"), meal, activity.isOnline());
                    list = activity.miyanvade3DietList;
                }
                list.setAdapter(adapter);
            }
        }
    }

    /**
     * Entry point for code holding the activity. With a saved regime type it loads the profile,
     * today's picks and today's diet; with none it shows the type-choice panel. Unlike loadData it
     * neither refreshes the regime name nor checks the catalogue size.
     */
    public static void loadRegime(Regime_getdata activity) {
        String type = (activity.preferences = activity.getSharedPreferences("regime_getdata", MODE_PRIVATE))
                .getString("regimeType", "");
        // An empty or missing type means no regime has been chosen yet.
        if (type != null && !type.equals("")) {
            activity.loadUserProfile();
            activity.loadRegimeForMeal(activity.getToday(), activity.userId + "", "all");
            activity.loadDiet(activity.getToday());
        } else {
            activity.showPanel("typeRegime");
        }
    }

    // Accepts text whose first character is a digit and whose other characters are digits or dots.
    public static boolean isNumber(Regime_getdata activity, String text) {
        // Empty text returns true, because the loop never runs; more than one dot is accepted, so
        // "1..2" passes, while a leading dot fails at the first character.
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsWithDot = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        char[] chars = text.toCharArray();
        boolean result = false;
        for (int i = 0; i < chars.length; i++) {
            int j = 0;
            int found = 0;
            if (i == 0) {
                for (; j < 10; j++) {
                    if (digits[j].equals(String.valueOf(chars[i]))) {
                        // Setting j to the loop bound ends the search once the character has
                        // matched.
                        j = 10;
                        found = 1;
                    }
                }
                if (found == 0) {
                    return result;
                }
            } else {
                for (; j < 11; j++) {
                    if (digitsWithDot[j].equals(String.valueOf(chars[i]))) {
                        j = 11;
                        found = 1;
                    }
                }
                if (found == 0) {
                    return result;
                }
            }
        }
        return true;
    }

    /**
     * Decrypts a hex string with an RSA private key stored Base64-encoded under "tokenp" in the
     * "token" preferences and read as a PKCS#8 key. It returns the plaintext built with the
     * platform's default charset, or an empty string when no key is stored or when parsing, key
     * loading or decryption throws, since the exception is only printed.
     */
    public final String decrypt(String hex) {
        new File(StringHelper.appendPath(new StringBuilder(), "/db"), "temp");
        new StringBuilder().append(getResources().getString(R.string.name20))
                .append(getResources().getString(R.string.name21))
                .append(getResources().getString(R.string.name22))
                .append(getResources().getString(R.string.name23));
        // This also points the preferences field at the "token" file; every later reader reassigns
        // the field before use.
        SharedPreferences tokenPreferences = preferences = getSharedPreferences("token", MODE_PRIVATE);
        String result = "";
        String privateKeyText = tokenPreferences.getString("tokenp", "");
        if (!privateKeyText.equals("")) {
            try {
                // BigInteger parses the hex as a number; a string that is not hex throws
                // NumberFormatException, which the catch turns into the empty result.
                byte[] encrypted = new BigInteger(hex, 16).toByteArray();
                byte[] keyBytes = Base64.decode(privateKeyText, Base64.DEFAULT);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey key = keyFactory.generatePrivate(spec);
                // The cipher is requested by the key factory's algorithm name alone, so the
                // provider's default mode and padding for RSA apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] decrypted = cipher.doFinal(encrypted);
                result = new String(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Shows the picks saved for this user and date, creating them first when the day has none.
     * userIdText must be a decimal integer, since a new record parses it. Meal "all" redraws every
     * meal with new adapters; a single meal uses "refresh", which keeps that meal's existing
     * adapter and only updates its checks.
     */
    public final void loadRegimeForMeal(String date, String userIdText, String meal) {
        ArrayList records = regimeDb.getRegimeByUserAndDate(date, "" + userIdText);
        RegimeRecord record;
        if (!records.isEmpty()) {
            record = (RegimeRecord) records.get(0);
        } else {
            // A new day gets a random regime for each meal, stored by its rank; findByKey later
            // looks regimes up by that same stored value. insertRegime's returned row id is kept
            // on the record.
            record = new RegimeRecord();
            record.date = date;
            record.userId = Integer.parseInt(userIdText);
            record.sobhane = regimeDb.getRandomDietByMeal("sob").rank;
            record.miyanvadeSobh = regimeDb.getRandomDietByMeal("miyanvade1").rank;
            record.nahar = regimeDb.getRandomDietByMeal("nahar").rank;
            record.miyanvadeNahar = regimeDb.getRandomDietByMeal("miyanvade2").rank;
            record.sham = regimeDb.getRandomDietByMeal("sham").rank;
            record.miyanvadeSham = regimeDb.getRandomDietByMeal("miyanvade3").rank;
            record.id = (int) regimeDb.insertRegime(record);
        }
        boolean online;
        String mode;
        // Both branches read connectivity the same way; only the mode passed to showRegime
        // differs.
        if (meal.equals("all")) {
            online = isOnline();
            mode = "new";
        } else {
            online = isOnline();
            mode = "refresh";
        }
        showRegime(meal, record, online, mode);
    }

    // Removes the logs (marked with "*") that were added from the regime, with their diet entries.
    public final void deleteRegimeLogs(String date, int ownerId, String meal) {
        // With meal "all" the meal index (1000 for that key) is ignored and every regime-made log
        // of the owner on that date goes; otherwise the log's meal must also equal the storage
        // index. A log counts as regime-made when "*" appears anywhere in its food name.
        int mealIndex = getMealIndex(meal);
        ArrayList logs = localDb.queryFoodByDateAndUser(date, ownerId);
        if (logs.size() > 0) {
            for (int i = 0; i < logs.size(); i++) {
                DailyRecord log = (DailyRecord) logs.get(i);
                if (meal.equals("all")) {
                    if (!log.foodname.contains("*") || ownerId != log.userid) {
                        continue;
                    }
                } else {
                    if (!log.foodname.contains("*") || log.meal != mealIndex || ownerId != log.userid) {
                        continue;
                    }
                }
                // The log goes first, then the first diet entry whose userCaloryId is this log's
                // id; a log with no such entry is simply removed.
                localDb.deleteFoodById(log.id);
                ArrayList entries = dietDb.findByCaloryId("" + log.id);
                if (entries.size() <= 0) {
                    continue;
                }
                dietDb.deleteById(((DietEntry) entries.get(0)).id);
            }
        }
    }

    /**
     * Fills the fasting card for the saved type; "normal" and "rouze" hide it. For "1410" the
     * window is 10 eating and 14 fasting hours, starting at 12, 11 or 10 for sub-types "1012",
     * "911" and "810" and at 0 otherwise. For "168" it is 8 and 16 hours, starting at 14, 13, 12,
     * 11 or 10 for "1014", "913", "812", "711" and "610" and at 0 otherwise. Any other type keeps
     * the card visible with zero hours.
     */
    public final void updateFastingCard() {
        int isEating = 0;
        String type = (preferences = getSharedPreferences("regime_getdata", MODE_PRIVATE)).getString("regimeType", "");
        String typeOfType = preferences.getString("regimeTypeOfType", "");
        boolean isNormal = type.equals("normal");
        int eatingHours = 8;
        if (!isNormal && !type.equals("rouze")) {
            fastingCard.setVisibility(View.VISIBLE);
            boolean is1410 = type.equals("1410");
            // start168 starts at 14 and is replaced with eatStart, which is 0 for this type, for
            // every sub-type but "1014"; the checks that follow then override it for "913" and
            // "812".
            int start168 = 14;
            int eatStart;
            int eatingHours1410;
            int fastingHours;
            if (is1410) {
                if (typeOfType.equals("1012")) {
                    eatStart = 12;
                } else {
                    eatStart = 0;
                }
                if (typeOfType.equals("911")) {
                    eatStart = 11;
                }
                if (typeOfType.equals("810")) {
                    eatStart = 10;
                }
                eatingHours1410 = 10;
                fastingHours = 14;
            } else {
                eatStart = 0;
                eatingHours1410 = 0;
                fastingHours = 0;
            }
            // Example: type "168" with sub-type "913" sets start168 to 0, then to 13, and eatStart
            // takes 13, so the window runs from 13:00 to 21:00 with 16 fasting hours.
            if (type.equals("168")) {
                if (!typeOfType.equals("1014")) {
                    start168 = eatStart;
                }
                if (typeOfType.equals("913")) {
                    start168 = 13;
                }
                if (typeOfType.equals("812")) {
                    start168 = 12;
                }
                if (typeOfType.equals("711")) {
                    eatStart = 11;
                } else {
                    eatStart = start168;
                }
                boolean is610 = typeOfType.equals("610");
                fastingHours = 16;
                if (is610) {
                    eatStart = 10;
                }
            } else {
                eatingHours = eatingHours1410;
            }
            int eatEnd = eatStart + eatingHours;
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Current time as fractional hours; 13:30 gives 13.5.
            double now = (double) minute / 60.0 + (double) hour;
            double start = eatStart;
            // The eating window may run past midnight.
            if (eatEnd < 24 ? now >= start && now < eatEnd : now >= start || now < eatEnd - 24) {
                // Example: a window from 12 to 22 counts 13.5 as eating, while 23.25 and 9.0 count
                // as fasting.
                isEating = 1;
            }
            String hoursText;
            String minutesText;
            // Only the branch for the current phase sets the status text and the countdown, so the
            // two branches must stay in step.
            if (isEating != 0) {
                fastingStatusText.setText("\u062a\u0627 \u0634\u0631\u0648\u0639 \u0641\u0633\u062a \u0628\u0639\u062f\u06cc");
                fastingProgressBar.setProgress(100);
                // Hours until the window closes, wrapped into the range 0 to 24: at 13.5 with
                // eatEnd 22 this is 8.5, shown as "08:30". Minutes are truncated, not rounded.
                double left = (double) eatEnd - now;
                if (left < 0.0) {
                    left += 24.0;
                }
                int leftHours = (int) left;
                int leftMinutes = (int) ((left - (double) leftHours) * 60.0);
                hoursText = leftHours < 10 ? "0" + leftHours : leftHours + "";
                minutesText = leftMinutes < 10 ? "0" + leftMinutes : "" + leftMinutes;
            } else {
                fastingStatusText.setText("\u062a\u0627 \u0634\u0631\u0648\u0639 \u062e\u0648\u0631\u062f\u0646");
                eatingProgressBar.setProgress(100);
                // Hours until the next window opens: at 23.25 with eatStart 12 the raw value of
                // -11.25 wraps to 12.75, shown as "12:45".
                double left = (double) eatStart - now;
                if (left < 0.0) {
                    left += 24.0;
                }
                int leftHours = (int) left;
                int leftMinutes = (int) ((left - (double) leftHours) * 60.0);
                hoursText = leftHours < 10 ? "0" + leftHours : leftHours + "";
                minutesText = leftMinutes < 10 ? "0" + leftMinutes : "" + leftMinutes;
            }
            countdownText.setText(hoursText + ":" + minutesText);
            fastingHoursText.setText("\u0632\u0645\u0627\u0646 \u0641\u0633\u062a\u06cc\u0646\u06af: " + fastingHours
                    + " \u0633\u0627\u0639\u062a");
            eatingHoursText.setText("\u0632\u0645\u0627\u0646 \u062e\u0648\u0631\u062f\u0646: " + eatingHours + " \u0633\u0627\u0639\u062a");
            // eatEnd is taken modulo 24 for display. The same hour is both the eating end and the
            // fasting start, just as eatStart is both the fasting end and the eating start.
            int endHour = eatEnd % 24;
            eatEndText.setText(endHour + ":00");
            fastEndText.setText(eatStart + ":00");
            eatStartText.setText(eatStart + ":00");
            fastStartText.setText(endHour + ":00");
            // The bars count hours, with the fasting and eating lengths as their maxima; the bar
            // of the inactive phase is set to 100, at or above its maximum.
            fastingProgressBar.setMax(fastingHours);
            eatingProgressBar.setMax(eatingHours);
            if (isEating != 0) {
                // Elapsed hours in the current phase, wrapped past midnight: eating at 13.5 since
                // 12 gives 1.5 of 10, and fasting at 23.25 since eatEnd 22 gives 1.25 of 14.
                double passed = now - (double) eatStart;
                double progress = passed < 0.0 ? passed + 24.0 : passed;
                eatingProgressBar.setProgress((float) progress);
                fastingProgressBar.setProgress(100);
            } else {
                double passed = now - (double) eatEnd;
                double progress = passed < 0.0 ? passed + 24.0 : passed;
                fastingProgressBar.setProgress((float) progress);
                eatingProgressBar.setProgress(100);
            }
            return;
        }
        fastingCard.setVisibility(View.GONE);
    }

    /**
     * Called from onStart. With at least 50 catalogue items and 14 groups it shows the saved
     * regime for currentDate, or the type-choice panel when no type is saved. Otherwise it shows
     * the network panel: when online it queues a request carrying the stored "token", whose
     * response goes to RegimeResponseHandler; when offline it shows the retry card and a message
     * at once.
     */
    public final void loadData() {
        allItems = regimeDb.getAllItems();
        allGroups = regimeDb.getDetails();
        if (allItems.size() >= 50 && allGroups.size() >= 14) {
            String type = (preferences = getSharedPreferences("regime_getdata", MODE_PRIVATE)).getString("regimeType", "");
            if (type != null && !type.equals("")) {
                loadUserProfile();
                loadRegimeForMeal(currentDate, userId + "", "all");
                loadDiet(currentDate);
                showRegimeName();
            } else {
                showPanel("typeRegime");
            }
        } else {
            showPanel("net");
            if (isOnline()) {
                netMessageText.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0698\u06cc\u0645 \u0627\u0632 \u0633\u0631\u0648\u0631 \u0642\u0647\u0648\u0647");
                netProgress.setVisibility(View.VISIBLE);
                retryCard.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                String token = (preferences = getSharedPreferences("token", MODE_PRIVATE)).getString("token", "");
                // The error callback only swaps the spinner for the retry card; the screen stays
                // on the network panel.
                ParamsRequest request = new ParamsRequest(this, requestPath, new RegimeResponseHandler(this), error -> {
                    netProgress.setVisibility(View.GONE);
                    retryCard.setVisibility(View.VISIBLE);
                }, token);
                // Nothing here leaves the network panel; any change after a successful response is
                // up to RegimeResponseHandler.
                RequestQueueProvider.getInstance(this).addToQueue(request);
            } else {
                netMessageText.setText("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f");
                netProgress.setVisibility(View.GONE);
                retryCard.setVisibility(View.VISIBLE);
            }
        }
    }

    // Builds the display items of a regime; foods with a percentage share the calories left after fixed-count foods.
    public final ArrayList buildMealItems(RegimeItem regime, String meal) {
        // A null regime gives an empty list, and so does one whose title holds no ";", which means
        // a regime of a single food shows nothing. The title holds food ids, while date, note and
        // code hold names, percentages and counts at the same positions, each split on ";".
        if (regime != null) {
            ArrayList items = new ArrayList<>();
            if (regime.title.contains(";")) {
                // Meal calories come from getMealTarget in "regime" mode, which also copies
                // userProfile.id into userId before the dietDb lookups below.
                float mealCalories = getMealTarget(meal, regime.rank, "regime");
                String[] foodIds = regime.title.split(";");
                if (foodIds.length > 0) {
                    String[] names = regime.date.split(";");
                    String[] percents = regime.note.split(";");
                    String[] counts = regime.code.split(";");
                    int fixedCalories = 0;
                    // Sum of fixed-count foods: count times kcal per gram times the grams of the
                    // food's first unit, truncated per food. Example: 2 units of 30 g of a 250
                    // kcal per 100 g food gives 2 x 2.5 x 30 = 150. Foods with no row or no unit
                    // add nothing. This loop has no try, so a count that is not a number throws
                    // out of the method.
                    for (int i = 0; i < counts.length; i++) {
                        if (Integer.parseInt(counts[i]) > 0) {
                            int foodId = Integer.parseInt(foodIds[i]);
                            ArrayList foods = nutritionDb.getFoodById(foodId);
                            ArrayList units = nutritionDb.getFoodUnitsByFoodId(foodId);
                            if (!foods.isEmpty() && !units.isEmpty()) {
                                float caloriesPerGram = Float.parseFloat(((FoodItem) foods.get(0)).totalCalorie) / 100.0F;
                                float unitGrams = Float.parseFloat(((FoodUnit) units.get(0)).factor);
                                fixedCalories += (int) (Integer.parseInt(counts[i]) * caloriesPerGram * unitGrams);
                            }
                        }
                    }
                    // Calories left for the percentage foods; a 600 target less 150 fixed leaves
                    // 450.
                    float freeCalories = mealCalories - fixedCalories;
                    for (int i = 0; i < foodIds.length; i++) {
                        MealItem item = new MealItem();
                        // An id of "-1" marks a choice item: a group that the user fills by
                        // picking a food, shown with a fixed unit text and an amount of "0".
                        boolean isChoice = foodIds[i].trim().equals("-1");
                        String unitText = "0";
                        if (isChoice) {
                            // A choice item needs both a names list and a percent list; without
                            // them it is left out.
                            if (names.length > 0) {
                                String name = names[i];
                                if (percents.length > 0) {
                                    try {
                                        // Parsing counts[i] only checks that it exists and is
                                        // numeric; a short or bad percent or count array throws,
                                        // and the catch drops just this item.
                                        int percent = Integer.parseInt(percents[i]);
                                        Integer.parseInt(counts[i]);
                                        item.percent = percent;
                                        item.calories = percent * freeCalories / 100.0F;
                                        item.name = name;
                                        item.foodId = foodIds[i].trim();
                                        item.amount = "0";
                                        item.unit = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639";
                                        item.selected = false;
                                        // The marker text is cut from the name so that a diet
                                        // entry stored under the shorter name still matches.
                                        String shortName = name.replace("( \u0627\u0646\u062a\u062e\u0627\u0628\u06cc )", "");
                                        int mealIndex = getMealIndex(meal);
                                        // The choice counts as picked when a diet entry of
                                        // currentDate and this meal has the same name, or a name
                                        // containing the name without its marker text.
                                        ArrayList entries = dietDb.findByDateMealUser(currentDate, userId, "" + mealIndex);
                                        int found = 0;
                                        for (int j = 0; j < entries.size(); j++) {
                                            if (((DietEntry) entries.get(j)).foodNames.equals(name)
                                                    || ((DietEntry) entries.get(j)).foodNames.contains(shortName)) {
                                                item.selected = true;
                                                found = 1;
                                            }
                                        }
                                        // Failing that, an entry whose food id is in the group's
                                        // comma-separated id list and whose calories equal this
                                        // item's exactly also marks it picked; the float
                                        // comparison matches only when the entry stored the same
                                        // computed value.
                                        if (found == 0 && item.foodId.equals("-1")) {
                                            String groupName = item.name;
                                            if (groupName.contains("( \u0627\u0646\u062a\u062e\u0627\u0628\u06cc )")) {
                                                groupName = item.name.replace("( \u0627\u0646\u062a\u062e\u0627\u0628\u06cc )", "");
                                            }
                                            ArrayList groups = regimeDb.getDetailsByName(groupName);
                                            if (!groups.isEmpty() && !entries.isEmpty()) {
                                                String[] groupFoodIds = ((FoodGroup) groups.get(0)).foodIds.split(",");
                                                for (int j = 0; j < entries.size(); j++) {
                                                    for (int k = 0; k < groupFoodIds.length; k++) {
                                                        if (groupFoodIds[k].equals(((DietEntry) entries.get(j)).foodIds)
                                                                && ((DietEntry) entries.get(j)).calory == item.calories) {
                                                            item.selected = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        items.add(item);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            try {
                                int foodId = Integer.parseInt(foodIds[i].trim());
                                ArrayList foods = nutritionDb.getFoodById(foodId);
                                if (foods.isEmpty()) {
                                    continue;
                                }
                                // A known food still needs a percent list; with none the item is
                                // left out.
                                if (percents.length <= 0) {
                                    continue;
                                }
                                FoodItem food = (FoodItem) foods.get(0);
                                ArrayList units = nutritionDb.getFoodUnitsByFoodId(foodId);
                                int percent = Integer.parseInt(percents[i]);
                                int count = Integer.parseInt(counts[i]);
                                float caloriesPerGram = Float.parseFloat(food.totalCalorie) / 100.0F;
                                float calories;
                                float grams;
                                // Percentage foods share freeCalories: 50% of 450 is 225 kcal,
                                // which at 2.5 kcal per gram is 90 g, or 3 units of 30 g, written
                                // out by formatAmount. Without any unit the unit text stays "0".
                                if (percent > 0) {
                                    calories = percent * freeCalories / 100.0F;
                                    grams = calories / caloriesPerGram;
                                    if (!units.isEmpty()) {
                                        unitText = formatAmount(grams / Float.parseFloat(((FoodUnit) units.get(0)).factor),
                                                ((FoodUnit) units.get(0)).nameFa);
                                    }
                                } else if (count > 0 && !units.isEmpty()) {
                                    float unitGrams = Float.parseFloat(((FoodUnit) units.get(0)).factor);
                                    calories = Integer.parseInt(counts[i]) * caloriesPerGram * unitGrams;
                                    unitText = count + " " + ((FoodUnit) units.get(0)).nameFa;
                                    grams = unitGrams * count;
                                } else {
                                    calories = 0.0F;
                                    grams = 0.0F;
                                }
                                item.percent = percent;
                                item.calories = calories;
                                item.name = food.nameFa;
                                item.foodId = foodIds[i].trim();
                                // Grams are truncated to a whole number, which applyRegimeToDiet
                                // later parses with Integer.parseInt.
                                item.amount = "" + (int) grams;
                                item.unit = unitText;
                                // Checked when a diet entry exists for this user, currentDate,
                                // food id and the meal's storage index.
                                ArrayList logged = dietDb.findByDateFoodMealUser(userId, currentDate, "" + food.id, "" + getMealIndex(meal));
                                item.selected = false;
                                if (!logged.isEmpty()) {
                                    item.selected = true;
                                }
                                items.add(item);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            return items;
        }
        return new ArrayList<>();
    }

    /**
     * Fills the six diet lists and the calorie summary. Items come from two sources: every
     * dietuser row of the date and user, and each localDb log without the "*" mark and with
     * positive energy. Each meal's list is shown with its total or hidden when empty, and meal
     * layouts and titles come from RegimePlanner for the saved type.
     */
    public final void loadDiet(String date) {
        SQLiteOpenHelper helper = dietDb;
        int currentUserId = userId;
        ArrayList entries = new ArrayList<>();
        // Columns are read by position, 0 to 11, so the dietuser table's column order must match
        // these assignments.
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("SELECT * FROM dietuser WHERE date = ? AND userid = ?",
                        new String[]{String.valueOf(date), "" + currentUserId});
        // On an empty result the cursor is already after the last row, so the loop runs zero
        // times.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DietEntry entry = new DietEntry();
            entry.id = cursor.getInt(0);
            entry.foodIds = cursor.getString(1);
            entry.foodNames = cursor.getString(2);
            entry.meal = cursor.getString(3);
            entry.percent = cursor.getInt(4);
            entry.calory = cursor.getFloat(5);
            entry.date = cursor.getString(6);
            entry.time = cursor.getString(7);
            entry.gramEat = cursor.getString(8);
            entry.vaheEat = cursor.getString(9);
            entry.userId = cursor.getInt(10);
            entry.userCaloryId = cursor.getInt(11);
            entries.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        ArrayList sobItems = new ArrayList<>();
        ArrayList naharItems = new ArrayList<>();
        ArrayList shamItems = new ArrayList<>();
        ArrayList miyanvade1Items = new ArrayList<>();
        ArrayList miyanvade2Items = new ArrayList<>();
        ArrayList miyanvade3Items = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            DietEntry entry = (DietEntry) entries.get(i);
            ArrayList target;
            // The meal is stored as text "0" to "5"; rows with any other value are skipped.
            if (entry.meal.equals("0")) {
                target = sobItems;
            } else if (entry.meal.equals("1")) {
                target = naharItems;
            } else if (entry.meal.equals("2")) {
                target = shamItems;
            } else if (entry.meal.equals("3")) {
                target = miyanvade1Items;
            } else if (entry.meal.equals("4")) {
                target = miyanvade2Items;
            } else if (entry.meal.equals("5")) {
                target = miyanvade3Items;
            } else {
                continue;
            }
            MealItem item = new MealItem();
            item.id = entry.id + "";
            item.foodId = entry.foodIds;
            item.name = entry.foodNames;
            item.calories = entry.calory;
            item.amount = entry.gramEat;
            item.unit = entry.vaheEat;
            item.percent = entry.percent;
            // source "diet" marks items from dietuser rows; items built from logs below get
            // "user".
            item.source = "diet";
            target.add(item);
        }
        ArrayList logs = localDb.queryFoodByDateAndUser(date, userId);
        if (logs.size() > 0) {
            for (int i = 0; i < logs.size(); i++) {
                DailyRecord log = (DailyRecord) logs.get(i);
                MealItem item = new MealItem();
                // Regime-made logs are left out here because their diet entries already appeared
                // above; logs with zero or burned energy are left out too.
                if (!log.foodname.contains("*") && log.energy > 0.0F) {
                    item.calories = log.energy;
                    item.id = log.id + "";
                    List foods = new ArrayList<>();
                    // For "azad" logs a food id of -1 becomes 10000 with amount "0"; a known food
                    // gets grams from calories, so 150 kcal of a 300 kcal per 100 g food gives 50.
                    if (log.regimtype.equals("azad")) {
                        int foodId;
                        if (log.foodId != -1) {
                            foods = nutritionDb.getFoodById(log.foodId);
                            foodId = log.foodId;
                        } else {
                            foodId = 10000;
                        }
                        item.foodId = "" + foodId;
                        item.name = log.foodname;
                        item.percent = 0;
                        item.unit = log.unitExplain;
                        item.source = "user";
                        item.type = "azad";
                        if (foods.size() <= 0) {
                            item.amount = "0";
                        } else {
                            int grams = (int) (item.calories * 100.0F / Float.parseFloat(((FoodItem) foods.get(0)).totalCalorie));
                            item.amount = grams + "";
                        }
                    } else {
                        // Other logs are matched to a food by name; without a match the item is
                        // still added, carrying only its calories and id.
                        ArrayList foodsByName = nutritionDb.getFoodsByName(log.foodname);
                        if (foodsByName.size() > 0) {
                            item.foodId = "" + ((FoodItem) foodsByName.get(0)).id;
                            item.name = log.foodname;
                            item.percent = 0;
                            item.unit = "0";
                            item.source = "user";
                            int grams = (int) (item.calories * 100.0F / Float.parseFloat(((FoodItem) foodsByName.get(0)).totalCalorie));
                            item.amount = grams + "";
                        }
                    }
                    // A log whose meal is outside 0 to 5 is built but added to no list.
                    if (log.meal == 0) {
                        sobItems.add(item);
                    } else if (log.meal == 1) {
                        naharItems.add(item);
                    } else if (log.meal == 2) {
                        shamItems.add(item);
                    } else if (log.meal == 3) {
                        miyanvade1Items.add(item);
                    } else if (log.meal == 4) {
                        miyanvade2Items.add(item);
                    } else if (log.meal == 5) {
                        miyanvade3Items.add(item);
                    }
                }
            }
        }
        // The type defaults to "normal" here, unlike the other readers of this key, which default
        // to an empty string.
        String type = (preferences = getSharedPreferences("regime_getdata", MODE_PRIVATE)).getString("regimeType", "normal");
        String typeOfType = preferences.getString("regimeTypeOfType", "");
        String extra = preferences.getString("regimeExtra", "");
        // RegimePlanner numbers the meals 1 to 6 as sob, miyanvade1, nahar, miyanvade2, sham,
        // miyanvade3, which differs from the storage indexes 0 to 5 used for the rows above.
        RegimePlanner.getInstance().showMealLayout(type, extra, 1, sobLayout);
        RegimePlanner.getInstance().showMealLayout(type, extra, 2, miyanvade1Layout);
        RegimePlanner.getInstance().showMealLayout(type, extra, 3, naharLayout);
        RegimePlanner.getInstance().showMealLayout(type, extra, 4, miyanvade2Layout);
        RegimePlanner.getInstance().showMealLayout(type, extra, 5, shamLayout);
        RegimePlanner.getInstance().showMealLayout(type, extra, 6, miyanvade3Layout);
        sobTitleText.setText(RegimePlanner.getInstance().getMealTitle(1, type, extra));
        miyanvade1TitleText.setText(RegimePlanner.getInstance().getMealTitle(2, type, extra));
        naharTitleText.setText(RegimePlanner.getInstance().getMealTitle(3, type, extra));
        miyanvade2TitleText.setText(RegimePlanner.getInstance().getMealTitle(4, type, extra));
        shamTitleText.setText(RegimePlanner.getInstance().getMealTitle(5, type, extra));
        miyanvade3TitleText.setText(RegimePlanner.getInstance().getMealTitle(6, type, extra));
        // Each meal's total sums item calories as floats and truncates once for display; an empty
        // meal hides its list and lets RegimePlanner fill the total text from the type, sub-type
        // and planner number.
        if (sobItems.size() > 0) {
            float total = 0.0F;
            for (int i = 0; i < sobItems.size(); i++) {
                total += ((MealItem) sobItems.get(i)).calories;
            }
            sobDietSumText.setText("\u0645\u062c\u0645\u0648\u0639 \u06a9\u0627\u0644\u0631\u06cc = " + (int) total);
            sobDietList.setVisibility(View.VISIBLE);
            RegimeAdapter adapter = new RegimeAdapter(this, sobItems, this, this, userId, getMealTarget("sob", 0, "base"), "sob", isOnline());
            sobDietList.setAdapter(adapter);
        } else {
            sobDietList.setVisibility(View.GONE);
            RegimePlanner.getInstance().showEmptyMeal(type, typeOfType, 1, sobDietSumText);
        }
        if (naharItems.size() > 0) {
            float total = 0.0F;
            for (int i = 0; i < naharItems.size(); i++) {
                total += ((MealItem) naharItems.get(i)).calories;
            }
            naharDietSumText.setText("\u0645\u062c\u0645\u0648\u0639 \u06a9\u0627\u0644\u0631\u06cc = " + (int) total);
            naharDietList.setVisibility(View.VISIBLE);
            RegimeAdapter adapter = new RegimeAdapter(this, naharItems, this, this, userId, getMealTarget("nahar", 0, "base"), "nahar", isOnline());
            naharDietList.setAdapter(adapter);
        } else {
            naharDietList.setVisibility(View.GONE);
            RegimePlanner.getInstance().showEmptyMeal(type, typeOfType, 3, naharDietSumText);
        }
        if (shamItems.size() > 0) {
            float total = 0.0F;
            for (int i = 0; i < shamItems.size(); i++) {
                total += ((MealItem) shamItems.get(i)).calories;
            }
            shamDietSumText.setText("\u0645\u062c\u0645\u0648\u0639 \u06a9\u0627\u0644\u0631\u06cc = " + (int) total);
            shamDietList.setVisibility(View.VISIBLE);
            RegimeAdapter adapter = new RegimeAdapter(this, shamItems, this, this, userId, getMealTarget("sham", 0, "base"), "sham", isOnline());
            shamDietList.setAdapter(adapter);
        } else {
            shamDietList.setVisibility(View.GONE);
            RegimePlanner.getInstance().showEmptyMeal(type, typeOfType, 5, shamDietSumText);
        }
        if (miyanvade1Items.size() > 0) {
            float total = 0.0F;
            for (int i = 0; i < miyanvade1Items.size(); i++) {
                total += ((MealItem) miyanvade1Items.get(i)).calories;
            }
            miyanvade1DietSumText.setText("\u0645\u062c\u0645\u0648\u0639 \u06a9\u0627\u0644\u0631\u06cc = " + (int) total);
            miyanvade1DietList.setVisibility(View.VISIBLE);
            RegimeAdapter adapter = new RegimeAdapter(this, miyanvade1Items, this, this, userId, getMealTarget("miyanvade1", 0, "base"), "miyanvade1", isOnline());
            miyanvade1DietList.setAdapter(adapter);
        } else {
            miyanvade1DietList.setVisibility(View.GONE);
            RegimePlanner.getInstance().showEmptyMeal(type, typeOfType, 2, miyanvade1DietSumText);
        }
        if (miyanvade2Items.size() > 0) {
            float total = 0.0F;
            for (int i = 0; i < miyanvade2Items.size(); i++) {
                total += ((MealItem) miyanvade2Items.get(i)).calories;
            }
            miyanvade2DietSumText.setText("\u0645\u062c\u0645\u0648\u0639 \u06a9\u0627\u0644\u0631\u06cc = " + (int) total);
            miyanvade2DietList.setVisibility(View.VISIBLE);
            RegimeAdapter adapter = new RegimeAdapter(this, miyanvade2Items, this, this, userId, getMealTarget("miyanvade2", 0, "base"), "miyanvade2", isOnline());
            miyanvade2DietList.setAdapter(adapter);
        } else {
            miyanvade2DietList.setVisibility(View.GONE);
            RegimePlanner.getInstance().showEmptyMeal(type, typeOfType, 4, miyanvade2DietSumText);
        }
        if (miyanvade3Items.size() > 0) {
            float total = 0.0F;
            for (int i = 0; i < miyanvade3Items.size(); i++) {
                total += ((MealItem) miyanvade3Items.get(i)).calories;
            }
            miyanvade3DietSumText.setText("\u0645\u062c\u0645\u0648\u0639 \u06a9\u0627\u0644\u0631\u06cc = " + (int) total);
            miyanvade3DietList.setVisibility(View.VISIBLE);
            RegimeAdapter adapter = new RegimeAdapter(this, miyanvade3Items, this, this, userId, getMealTarget("miyanvade3", 0, "base"), "miyanvade3", isOnline());
            miyanvade3DietList.setAdapter(adapter);
        } else {
            miyanvade3DietList.setVisibility(View.GONE);
            RegimePlanner.getInstance().showEmptyMeal(type, typeOfType, 6, miyanvade3DietSumText);
        }
        // The summary always uses currentDate, whatever date was passed in.
        ArrayList todayLogs = localDb.queryFoodByDateAndUser(currentDate, userId);
        float burned = 0.0F;
        float eaten = 0.0F;
        // Entries with energy of exactly 0 count neither as burned nor as eaten.
        for (int i = 0; i < todayLogs.size(); i++) {
            if (((DailyRecord) todayLogs.get(i)).energy < 0.0F) {
                burned = ((DailyRecord) todayLogs.get(i)).energy + burned;
            } else if (((DailyRecord) todayLogs.get(i)).energy > 0.0F) {
                eaten = ((DailyRecord) todayLogs.get(i)).energy + eaten;
            }
        }
        // Burned energy raises the target. The cast binds before the multiplication, so -300.7
        // burned becomes 300, and with a daily value of 2000 the target is 2300; 1800 eaten then
        // leaves 500.
        int target = (int) burned * -1 + (int) dailyCalories;
        int consumed = (int) eaten;
        int remaining = target - consumed;
        targetCaloriesText.setText(target + " \u06a9\u0627\u0644\u0631\u06cc ");
        StringBuilder builder;
        if (consumed >= 0) {
            builder = new StringBuilder();
            builder.append(consumed);
            builder.append(" \u06a9\u0627\u0644\u0631\u06cc ");
        } else {
            builder = new StringBuilder("( ");
            builder.append(consumed * -1);
            builder.append(" - ) ");
        }
        consumedCaloriesText.setText(builder.toString());
        StringBuilder remainingBuilder;
        // A negative remainder is shown as its absolute value followed by a minus sign, e.g. -200
        // becomes "200-" and then the unit text.
        if (remaining >= 0) {
            remainingBuilder = new StringBuilder();
            remainingBuilder.append(remaining);
            remainingBuilder.append(" \u06a9\u0627\u0644\u0631\u06cc ");
        } else {
            remainingBuilder = new StringBuilder();
            remainingBuilder.append(remaining * -1);
            remainingBuilder.append("- \u06a9\u0627\u0644\u0631\u06cc ");
        }
        remainingCaloriesText.setText(remainingBuilder.toString());
    }

    /**
     * Takes the user whose userSelected is 1; if more than one is marked, the last one wins. It
     * sets userId and dailyCalories, with the calculator's value replacing the stored one while
     * useCalculatedCalories holds, and writes each meal's suggested calories and the target text.
     * With no marked user, those fields and texts keep their previous values.
     */
    public final void loadUserProfile() {
        ArrayList users = userDb.loadUsers();
        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (((UserProfile) users.get(i)).userSelected == 1) {
                    dailyCalories = ((UserProfile) users.get(i)).calorieInDay;
                    int calculated = (int) calorieCalculator.dailyCalories();
                    if (useCalculatedCalories) {
                        dailyCalories = calculated;
                    }
                    userId = ((UserProfile) users.get(i)).id;
                    String type = (preferences = getSharedPreferences("regime_getdata", MODE_PRIVATE)).getString("regimeType", "");
                    preferences.getString("regimeTypeOfType", "");
                    String extra = preferences.getString("regimeExtra", "");
                    // The meal numbers passed to RegimePlanner follow its 1 to 6 order, so sob is
                    // 1, nahar 3 and sham 5.
                    float sobCalories = RegimePlanner.getInstance().getMealCalories(1, (int) dailyCalories, type, extra);
                    sobSuggestText.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = "
                            + (int) sobCalories);
                    float naharCalories = RegimePlanner.getInstance().getMealCalories(3, (int) dailyCalories, type, extra);
                    naharSuggestText.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = "
                            + (int) naharCalories);
                    float shamCalories = RegimePlanner.getInstance().getMealCalories(5, (int) dailyCalories, type, extra);
                    shamSuggestText.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = "
                            + (int) shamCalories);
                    float miyanvade1Calories = RegimePlanner.getInstance().getMealCalories(2, (int) dailyCalories, type, extra);
                    miyanvade1SuggestText.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = "
                            + (int) miyanvade1Calories);
                    float miyanvade2Calories = RegimePlanner.getInstance().getMealCalories(4, (int) dailyCalories, type, extra);
                    miyanvade2SuggestText.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = "
                            + (int) miyanvade2Calories);
                    float miyanvade3Calories = RegimePlanner.getInstance().getMealCalories(6, (int) dailyCalories, type, extra);
                    miyanvade3SuggestText.setText("\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = "
                            + (int) miyanvade3Calories);
                    // loadDiet later overwrites this text with a target that includes burned
                    // energy.
                    targetCaloriesText.setText((int) dailyCalories + " \u06a9\u0627\u0644\u0631\u06cc ");
                }
            }
        }
    }

    /**
     * Makes meal the target of the next onItemSelected and redraws it in "refresh" mode, which
     * needs that meal's adapter from an earlier "new" load.
     */
    public final void selectMeal(String meal) {
        selectedMeal = meal;
        loadRegimeForMeal(currentDate, userId + "", meal);
        loadDiet(currentDate);
    }

    /**
     * Gives a meal's calorie target. "regime" mode uses userProfile's daily value, or the
     * calculator's, and also copies userProfile.id into userId; "base" uses dailyCalories from
     * loadUserProfile. Both pass the value truncated to RegimePlanner with the planner's meal
     * number. Unknown modes or meals, empty lookups and a title of "-1" return 0.
     */
    public final float getMealTarget(String meal, int regimeId, String mode) {
        String type = (preferences = getSharedPreferences("regime_getdata", MODE_PRIVATE)).getString("regimeType", "");
        preferences.getString("regimeTypeOfType", "");
        String extra = preferences.getString("regimeExtra", "");
        if (mode.equals("regime")) {
            float calories = userProfile.calorieInDay;
            if (useCalculatedCalories) {
                calories = calorieCalculator.dailyCalories();
            }
            userId = userProfile.id;
            if (meal.equals("sob")) {
                return RegimePlanner.getInstance().getMealCalories(1, (int) calories, type, extra);
            }
            if (meal.equals("nahar")) {
                return RegimePlanner.getInstance().getMealCalories(3, (int) calories, type, extra);
            }
            if (meal.equals("sham")) {
                return RegimePlanner.getInstance().getMealCalories(5, (int) calories, type, extra);
            }
            if (meal.equals("miyanvade1")) {
                return RegimePlanner.getInstance().getMealCalories(2, (int) calories, type, extra);
            }
            if (meal.equals("miyanvade2")) {
                return RegimePlanner.getInstance().getMealCalories(4, (int) calories, type, extra);
            }
            if (meal.equals("miyanvade3")) {
                return RegimePlanner.getInstance().getMealCalories(6, (int) calories, type, extra);
            }
        } else if (mode.equals("hamrah")) {
            // In "hamrah" mode the meal is ignored and regimeId is a catalogue key: the regime's
            // title is read as a single food id and its date field as a group name.
            ArrayList regimes = regimeDb.findByKey("" + regimeId);
            if (regimes.size() <= 0) {
                return 0.0F;
            }
            if (((RegimeItem) regimes.get(0)).title.equals("-1")) {
                return 0.0F;
            }
            String groupName = ((RegimeItem) regimes.get(0)).date;
            ArrayList groups = regimeDb.getDetailsByName(groupName);
            if (groups.size() > 0) {
                // The result is the unit factor times the group's count, using the group's own
                // unit or, when its unit id is 0, the food's first unit; a count of 3 with a
                // factor of 30 gives 90. count and unitId must be integer strings or this throws.
                int count = Integer.parseInt(((FoodGroup) groups.get(0)).count);
                int unitId = Integer.parseInt(((FoodGroup) groups.get(0)).unitId);
                List units;
                if (unitId == 0) {
                    units = nutritionDb.getFoodUnitsByFoodId(Integer.parseInt(((RegimeItem) regimes.get(0)).title));
                } else {
                    units = nutritionDb.getFoodUnitById(unitId);
                }
                if (units.size() > 0) {
                    return Float.parseFloat(((FoodUnit) units.get(0)).factor) * count;
                }
            }
        } else if (mode.equals("base")) {
            if (meal.equals("sob")) {
                return RegimePlanner.getInstance().getMealCalories(1, (int) dailyCalories, type, extra);
            }
            if (meal.equals("nahar")) {
                return RegimePlanner.getInstance().getMealCalories(3, (int) dailyCalories, type, extra);
            }
            if (meal.equals("sham")) {
                return RegimePlanner.getInstance().getMealCalories(5, (int) dailyCalories, type, extra);
            }
            if (meal.equals("miyanvade1")) {
                return RegimePlanner.getInstance().getMealCalories(2, (int) dailyCalories, type, extra);
            }
            if (meal.equals("miyanvade2")) {
                return RegimePlanner.getInstance().getMealCalories(4, (int) dailyCalories, type, extra);
            }
            if (meal.equals("miyanvade3")) {
                return RegimePlanner.getInstance().getMealCalories(6, (int) dailyCalories, type, extra);
            }
        }
        return 0.0F;
    }

    // Writes a unit count in Persian words, rounding the fraction to a quarter, third, half, two thirds or three quarters.
    public final String formatAmount(float count, String unit) {
        // Fractions under 0.15 are dropped and those from 0.85 round the whole number up, so 2.9
        // reads as 3. A count under 0.15 returns "hich" with no unit, and whole numbers above 90
        // give an empty number text from toPersianNumber, leaving only the fraction joining text
        // and the unit.
        int whole = (int) count;
        float fraction = count - whole;
        String fractionText = "";
        if (!(fraction < 0.15F)) {
            if (fraction < 0.3F) {
                fractionText = "\u06cc\u06a9 \u0686\u0647\u0627\u0631\u0645";
            } else if (fraction < 0.4F) {
                fractionText = "\u06cc\u06a9 \u0633\u0648\u0645";
            } else if (fraction < 0.6F) {
                fractionText = "\u0646\u0635\u0641";
            } else if (fraction < 0.72F) {
                fractionText = "\u062f\u0648 \u0633\u0648\u0645";
            } else if (fraction < 0.85F) {
                fractionText = "\u0633\u0647 \u0686\u0647\u0627\u0631\u0645";
            } else {
                whole++;
            }
        }
        StringBuilder builder;
        if (whole == 0 && !fractionText.isEmpty()) {
            // The Log.i calls only trace which branch was taken; they do not change the result.
            Log.i("vaheeeeeeeeeeeed", "returnVahedInText: " + fractionText + " " + unit);
            builder = new StringBuilder();
            builder.append(fractionText);
        } else if (fractionText.isEmpty()) {
            Log.i("vaheeeeeeeeeeeed", "returnVahedInText2: " + toPersianNumber(whole) + " " + unit);
            if (whole == 0) {
                return "hich";
            }
            builder = new StringBuilder();
            builder.append(toPersianNumber(whole));
        } else {
            Log.i("vaheeeeeeeeeeeed", "returnVahedInText3: " + toPersianNumber(whole) + " \u0648 " + fractionText + " " + unit);
            builder = new StringBuilder();
            builder.append(toPersianNumber(whole));
            builder.append(" \u0648 ");
            builder.append(fractionText);
        }
        return builder.append(" ").append(unit).toString();
    }

    /**
     * Mode "new" replaces the list adapter; any other mode calls updateChecked on the adapter
     * already stored. A regime id with no rows leaves that meal's list and total as they were.
     */
    public final void showRegime(String meal, RegimeRecord record, boolean online, String mode) {
        // total is truncated at every step, so items of 120.6 and 80.7 give 120, then 200, not
        // 201.
        int total = 0;
        switch (meal) {
            case "miyanvade1": {
                int regimeId = record.miyanvadeSobh;
                ArrayList regimes = regimeDb.findByKey("" + regimeId);
                getMealIndex("miyanvade1");
                if (!regimes.isEmpty()) {
                    ArrayList items = buildMealItems((RegimeItem) regimes.get(0), "miyanvade1");
                    miyanvade1RegimeList.setVisibility(View.VISIBLE);
                    if (mode.equals("new")) {
                        RegimeVerticalAdapter adapter = miyanvade1RegimeAdapter = new RegimeVerticalAdapter(this, items, online, "miyanvade1", this);
                        miyanvade1RegimeList.setAdapter(adapter);
                    } else {
                        miyanvade1RegimeAdapter.updateChecked(items);
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        total = (int) (total + ((MealItem) iterator.next()).calories);
                    }
                    miyanvade1RegimeCaloriesText.setText(total + " \u06a9\u0627\u0644\u0631\u06cc ");
                    updateMealCheck("miyanvade1", items);
                }
                break;
            }
            case "miyanvade2": {
                int regimeId = record.miyanvadeNahar;
                ArrayList regimes = regimeDb.findByKey("" + regimeId);
                getMealIndex("miyanvade2");
                if (!regimes.isEmpty()) {
                    ArrayList items = buildMealItems((RegimeItem) regimes.get(0), "miyanvade2");
                    miyanvade2RegimeList.setVisibility(View.VISIBLE);
                    if (mode.equals("new")) {
                        RegimeVerticalAdapter adapter = miyanvade2RegimeAdapter = new RegimeVerticalAdapter(this, items, online, "miyanvade2", this);
                        miyanvade2RegimeList.setAdapter(adapter);
                    } else {
                        miyanvade2RegimeAdapter.updateChecked(items);
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        total = (int) (total + ((MealItem) iterator.next()).calories);
                    }
                    miyanvade2RegimeCaloriesText.setText(total + " \u06a9\u0627\u0644\u0631\u06cc ");
                    updateMealCheck("miyanvade2", items);
                }
                break;
            }
            case "miyanvade3": {
                int regimeId = record.miyanvadeSham;
                ArrayList regimes = regimeDb.findByKey("" + regimeId);
                getMealIndex("miyanvade3");
                if (!regimes.isEmpty()) {
                    ArrayList items = buildMealItems((RegimeItem) regimes.get(0), "miyanvade3");
                    miyanvade3RegimeList.setVisibility(View.VISIBLE);
                    if (mode.equals("new")) {
                        RegimeVerticalAdapter adapter = miyanvade3RegimeAdapter = new RegimeVerticalAdapter(this, items, online, "miyanvade3", this);
                        miyanvade3RegimeList.setAdapter(adapter);
                    } else {
                        miyanvade3RegimeAdapter.updateChecked(items);
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        total = (int) (total + ((MealItem) iterator.next()).calories);
                    }
                    miyanvade3RegimeCaloriesText.setText(total + " \u06a9\u0627\u0644\u0631\u06cc ");
                    updateMealCheck("miyanvade3", items);
                }
                break;
            }
            // "all" redraws the meals in display order, with the same record, mode and
            // connectivity value for each.
            case "all":
                showRegime("sob", record, online, mode);
                showRegime("miyanvade1", record, online, mode);
                showRegime("nahar", record, online, mode);
                showRegime("miyanvade2", record, online, mode);
                showRegime("sham", record, online, mode);
                showRegime("miyanvade3", record, online, mode);
                break;
            case "sob": {
                int regimeId = record.sobhane;
                ArrayList regimes = regimeDb.findByKey("" + regimeId);
                getMealIndex("sob");
                if (!regimes.isEmpty()) {
                    ArrayList items = buildMealItems((RegimeItem) regimes.get(0), "sob");
                    sobRegimeList.setVisibility(View.VISIBLE);
                    if (mode.equals("new")) {
                        RegimeVerticalAdapter adapter = sobRegimeAdapter = new RegimeVerticalAdapter(this, items, online, "sob", this);
                        sobRegimeList.setAdapter(adapter);
                    } else {
                        sobRegimeAdapter.updateChecked(items);
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        total = (int) (total + ((MealItem) iterator.next()).calories);
                    }
                    sobRegimeCaloriesText.setText(total + " \u06a9\u0627\u0644\u0631\u06cc ");
                    updateMealCheck("sob", items);
                }
                break;
            }
            case "sham": {
                int regimeId = record.sham;
                ArrayList regimes = regimeDb.findByKey("" + regimeId);
                getMealIndex("sham");
                if (!regimes.isEmpty()) {
                    ArrayList items = buildMealItems((RegimeItem) regimes.get(0), "sham");
                    shamRegimeList.setVisibility(View.VISIBLE);
                    if (mode.equals("new")) {
                        RegimeVerticalAdapter adapter = shamRegimeAdapter = new RegimeVerticalAdapter(this, items, online, "sham", this);
                        shamRegimeList.setAdapter(adapter);
                    } else {
                        shamRegimeAdapter.updateChecked(items);
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        total = (int) (total + ((MealItem) iterator.next()).calories);
                    }
                    shamRegimeCaloriesText.setText(total + " \u06a9\u0627\u0644\u0631\u06cc ");
                    updateMealCheck("sham", items);
                }
                break;
            }
            case "nahar": {
                int regimeId = record.nahar;
                ArrayList regimes = regimeDb.findByKey("" + regimeId);
                getMealIndex("nahar");
                if (!regimes.isEmpty()) {
                    ArrayList items = buildMealItems((RegimeItem) regimes.get(0), "nahar");
                    naharRegimeList.setVisibility(View.VISIBLE);
                    if (mode.equals("new")) {
                        RegimeVerticalAdapter adapter = naharRegimeAdapter = new RegimeVerticalAdapter(this, items, online, "nahar", this);
                        naharRegimeList.setAdapter(adapter);
                    } else {
                        naharRegimeAdapter.updateChecked(items);
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        total = (int) (total + ((MealItem) iterator.next()).calories);
                    }
                    naharRegimeCaloriesText.setText(total + " \u06a9\u0627\u0644\u0631\u06cc ");
                    updateMealCheck("nahar", items);
                }
                break;
            }
            default:
                break;
        }
    }

    // A meal counts as done when every one of its items is selected.
    public final void updateMealCheck(String meal, ArrayList items) {
        // An empty item list counts as done, since no item is unselected; the loop stops at the
        // first unselected item. The check icon then gets the meal's strong colour when done and
        // its pale colour otherwise.
        boolean done = true;
        for (int i = 0; i < items.size(); i++) {
            if (!((MealItem) items.get(i)).selected) {
                done = false;
                break;
            }
        }
        switch (meal) {
            case "miyanvade1":
                tintMealIcon(meal, miyanvade1CheckImage, done);
                miyanvade1Complete = done;
                break;
            case "miyanvade2":
                tintMealIcon(meal, miyanvade2CheckImage, done);
                miyanvade2Complete = done;
                break;
            case "miyanvade3":
                tintMealIcon(meal, miyanvade3CheckImage, done);
                miyanvade3Complete = done;
                break;
            case "sob":
                tintMealIcon(meal, sobCheckImage, done);
                sobComplete = done;
                break;
            case "sham":
                tintMealIcon(meal, shamCheckImage, done);
                shamComplete = done;
                break;
            case "nahar":
                tintMealIcon(meal, naharCheckImage, done);
                naharComplete = done;
                break;
            default:
                break;
        }
    }

    /**
     * Receives the regime that the user picked from the list for selectedMeal. It returns to the
     * main panel, removes that meal's regime-made logs from currentDate and saves the pick. An
     * existing record has all six meal columns rewritten in "myregime" by id, while a day with no
     * record gets a new one holding only this meal, the other meals left at their defaults. The
     * meal is then redrawn with a new adapter and the diet lists are reloaded.
     */
    @Override
    public final void onItemSelected(int regimeId) {
        showPanel("asli");
        isListOpen = false;
        ArrayList records = regimeDb.getRegimeByUserAndDate(currentDate, "" + userId);
        RegimeRecord record = new RegimeRecord();
        int currentUserId = userId;
        // Deleting before saving means logs of the previous regime for this meal do not stay in
        // the diet once another regime is picked.
        deleteRegimeLogs(currentDate, currentUserId, selectedMeal);
        if (records.size() > 0) {
            record = (RegimeRecord) records.get(0);
            switch (selectedMeal) {
                case "miyanvade1":
                    record.miyanvadeSobh = regimeId;
                    break;
                case "miyanvade2":
                    record.miyanvadeNahar = regimeId;
                    break;
                case "miyanvade3":
                    record.miyanvadeSham = regimeId;
                    break;
                case "sob":
                    record.sobhane = regimeId;
                    break;
                case "sham":
                    record.sham = regimeId;
                    break;
                case "nahar":
                    record.nahar = regimeId;
                    break;
                default:
                    break;
            }
            // The update writes all six columns from the record, so only the meal just switched
            // changes in value.
            SQLiteOpenHelper helper = regimeDb;
            if (record != null) {
                ContentValues values = new ContentValues();
                values.put("sobhane", Integer.valueOf(record.sobhane));
                values.put("miyanvadesobh", Integer.valueOf(record.miyanvadeSobh));
                values.put("nahar", Integer.valueOf(record.nahar));
                values.put("miyanvadenahar", Integer.valueOf(record.miyanvadeNahar));
                values.put("sham", Integer.valueOf(record.sham));
                values.put("miyanvadesham", Integer.valueOf(record.miyanvadeSham));
                helper.getWritableDatabase()
                        .update("myregime", values, "id =? ", new String[]{record.id + ""});
            }
        } else {
            record.date = currentDate;
            record.userId = userId;
            switch (selectedMeal) {
                case "miyanvade1":
                    record.miyanvadeSobh = regimeId;
                    break;
                case "miyanvade2":
                    record.miyanvadeNahar = regimeId;
                    break;
                case "miyanvade3":
                    record.miyanvadeSham = regimeId;
                    break;
                case "sob":
                    record.sobhane = regimeId;
                    break;
                case "sham":
                    record.sham = regimeId;
                    break;
                case "nahar":
                    record.nahar = regimeId;
                    break;
                default:
                    break;
            }
            // The inserted row id is not copied onto record; showRegime reads only the meal
            // columns, so it needs no id.
            regimeDb.insertRegime(record);
        }
        regimeDb.findByKey("" + regimeId);
        showRegime(selectedMeal, record, isOnline(), "new");
        loadDiet(currentDate);
    }

    /**
     * With the list open, back only returns to the main panel and reloads the diet, so picks made
     * in the list show at once. Otherwise a fragment left on the back stack is popped before the
     * default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        Log.i("regime_back", "onBackPressed1: ");
        if (isListOpen) {
            Log.i("regime_back", "onBackPressed2: ");
            isListOpen = false;
            showPanel("asli");
            loadDiet(currentDate);
        } else {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
            super.onBackPressed();
        }
    }

    /**
     * Sets field defaults. useCalculatedCalories starts true, so calorieCalculator's value serves
     * as the daily target in loadUserProfile and in getMealTarget's "regime" mode.
     */
    public Regime_getdata() {
        allGroups = new ArrayList<>();
        extraItems = new ArrayList<>();
        dateUtil = new DateUtil(27);
        userId = 0;
        isListOpen = false;
        dailyCalories = 0.0F;
        useCalculatedCalories = true;
        String hostText = DialogHost.TEXT;
        userProfile = new UserProfile();
        foods = new ArrayList<>();
        records = new ArrayList<>();
        dietEntries = new ArrayList<>();
        currentDate = "";
        regimeType = "";
        tabIndex = 1;
        searchResults = new ArrayList<>();
        prefixMatches = new ArrayList<>();
        otherMatches = new ArrayList<>();
        sobComplete = false;
        naharComplete = false;
        shamComplete = false;
        miyanvade1Complete = false;
        miyanvade2Complete = false;
        miyanvade3Complete = false;
        firstLoad = true;
    }

    /**
     * Storage index of a meal key as used in localDb logs and dietuser rows: sob 0, nahar 1, sham
     * 2, miyanvade1 3, miyanvade2 4, miyanvade3 5. Any other key, "all" included, gives 1000,
     * which none of the per-meal branches in this class handles.
     */
    public static int getMealIndex(String meal) {
        if (meal.equals("sob")) {
            return 0;
        }
        if (meal.equals("nahar")) {
            return 1;
        }
        if (meal.equals("sham")) {
            return 2;
        }
        if (meal.equals("miyanvade1")) {
            return 3;
        }
        if (meal.equals("miyanvade2")) {
            return 4;
        }
        if (meal.equals("miyanvade3")) {
            return 5;
        }
        return 1000;
    }

    /**
     * Tints a meal's check icon with that meal's strong colour when done and its pale colour when
     * not; an unknown key gets a filter of colour 0 instead.
     */
    public static void tintMealIcon(String meal, ImageView view, boolean done) {
        int color = 0;
        String hex;
        if (done) {
            switch (meal) {
                case "miyanvade1":
                    hex = "#FFB84E";
                    break;
                case "miyanvade2":
                    hex = "#E75656";
                    break;
                case "miyanvade3":
                    hex = "#9B59B6";
                    break;
                case "sob":
                    hex = "#FF72A3";
                    break;
                case "sham":
                    hex = "#566DE7";
                    break;
                case "nahar":
                    hex = "#35CE8E";
                    break;
                default:
                    view.setColorFilter(color);
                    return;
            }
        } else {
            switch (meal) {
                case "miyanvade1":
                    hex = "#FFE8C8";
                    break;
                case "miyanvade2":
                    hex = "#FFDADA";
                    break;
                case "miyanvade3":
                    hex = "#E8D4F0";
                    break;
                case "sob":
                    hex = "#FFD6E5";
                    break;
                case "sham":
                    hex = "#D9DEFF";
                    break;
                case "nahar":
                    hex = "#D4F1E1";
                    break;
                default:
                    view.setColorFilter(color);
                    return;
            }
        }
        color = Color.parseColor(hex);
        view.setColorFilter(color);
    }

    /**
     * Resets both tabs to white with dark text, then marks the given tab with white text on the
     * green tab drawable; the reset must come first or it would undo the highlight.
     */
    public final void selectTab(FrameLayout layout, TextView view) {
        regimeTabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        foodTabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        regimeTabText.setTextColor(Color.parseColor("#1D1617"));
        foodTabText.setTextColor(Color.parseColor("#1D1617"));
        view.setTextColor(Color.parseColor("#FFFFFF"));
        layout.setBackground(getResources().getDrawable(R.drawable.tab_background_green));
    }

    /** The meals' done flags in storage order: sob, nahar, sham, miyanvade1, miyanvade2, miyanvade3. */
    public final boolean[] initFlagChecks() {
        return new boolean[]{sobComplete, naharComplete, shamComplete, miyanvade1Complete, miyanvade2Complete, miyanvade3Complete};
    }

    /**
     * Today's date as DateUtil formats it; rows in regimeDb, dietDb and localDb are matched
     * against this string.
     */
    public final String getToday() {
        return dateUtil.getToday();
    }

    /**
     * Time of day read from Prefs under "time"; it stamps new logs and diet entries.
     */
    public final String getTime() {
        return Prefs.get("time");
    }

    /**
     * Looks number up in the table of 0 to 90 and returns the string at the same index; since
     * numbers[i] equals i, the result is persianNumbers[number]. Any value outside 0 to 90,
     * negatives included, returns an empty string.
     */
    public final String toPersianNumber(int number) {
        int[] numbers = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
                27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52,
                53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78,
                79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
        String[] persianNumbers = {"\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8",
                "\u06f9", "\u06f1\u06f0", "\u06f1\u06f1", "\u06f1\u06f2", "\u06f1\u06f3", "\u06f1\u06f4",
                "\u06f1\u06f5", "\u06f1\u06f6", "\u06f1\u06f7", "\u06f1\u06f8", "\u06f1\u06f9", "\u06f2\u06f0",
                "\u06f2\u06f1", "\u06f2\u06f2", "\u06f2\u06f3", "\u06f2\u06f4", "\u06f2\u06f5", "\u06f2\u06f6",
                "\u06f2\u06f7", "\u06f2\u06f8", "\u06f2\u06f9", "\u06f3\u06f0", "\u06f3\u06f1", "\u06f3\u06f2",
                "\u06f3\u06f3", "\u06f3\u06f4", "\u06f3\u06f5", "\u06f3\u06f6", "\u06f3\u06f7", "\u06f3\u06f8",
                "\u06f3\u06f9", "\u06f4\u06f0", "\u06f4\u06f1", "\u06f4\u06f2", "\u06f4\u06f3", "\u06f4\u06f4",
                "\u06f4\u06f5", "\u06f4\u06f6", "\u06f4\u06f7", "\u06f4\u06f8", "\u06f4\u06f9", "\u06f5\u06f0",
                "\u06f5\u06f1", "\u06f5\u06f2", "\u06f5\u06f3", "\u06f5\u06f4", "\u06f5\u06f5", "\u06f5\u06f6",
                "\u06f5\u06f7", "\u06f5\u06f8", "\u06f5\u06f9", "\u06f6\u06f0", "\u06f6\u06f1", "\u06f6\u06f2",
                "\u06f6\u06f3", "\u06f6\u06f4", "\u06f6\u06f5", "\u06f6\u06f6", "\u06f6\u06f7", "\u06f6\u06f8",
                "\u06f6\u06f9", "\u06f7\u06f0", "\u06f7\u06f1", "\u06f7\u06f2", "\u06f7\u06f3", "\u06f7\u06f4",
                "\u06f7\u06f5", "\u06f7\u06f6", "\u06f7\u06f7", "\u06f7\u06f8", "\u06f7\u06f9", "\u06f8\u06f0",
                "\u06f8\u06f1", "\u06f8\u06f2", "\u06f8\u06f3", "\u06f8\u06f4", "\u06f8\u06f5", "\u06f8\u06f6",
                "\u06f8\u06f7", "\u06f8\u06f8", "\u06f8\u06f9", "\u06f9\u06f0"};
        for (int i = 0; i < 91; i++) {
            if (numbers[i] == number) {
                return persianNumbers[i];
            }
        }
        return "";
    }

    /**
     * Picks the name text for the saved type: "normal", "rouze" and "1410" each have one text,
     * "168" has two chosen by whether extra equals "noSob", and any other type, empty included,
     * shows an empty name.
     */
    public final void showRegimeName() {
        String type = (preferences = getSharedPreferences("regime_getdata", MODE_PRIVATE)).getString("regimeType", "");
        preferences.getString("regimeTypeOfType", "");
        String extra = preferences.getString("regimeExtra", "");
        String name1410 = type.equals("1410")
                ? "\u0631\u0698\u06cc\u0645 \u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f4:\u06f1\u06f0" : "";
        String name168 = type.equals("168")
                ? extra.equals("noSob")
                ? "\u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f6:\u06f8 (\u0628\u062f\u0648\u0646 \u0635\u0628\u062d\u0627\u0646\u0647)"
                : "\u0641\u0633\u062a\u06cc\u0646\u06af \u06f1\u06f6:\u06f8 (\u0628\u062f\u0648\u0646 \u0634\u0627\u0645)"
                : name1410;
        String nameRouze = type.equals("rouze")
                ? "\u0631\u0698\u06cc\u0645 \u0631\u0648\u0632\u0647 \u062f\u0627\u0631\u06cc" : name168;
        String name = type.equals("normal")
                ? "\u0631\u0698\u06cc\u0645 \u0634\u062e\u0635\u06cc \u0633\u0627\u0632\u06cc \u0634\u062f\u0647 \u0646\u0631\u0645\u0627\u0644"
                : nameRouze;
        regimeNameText.setText(name);
    }

    /**
     * Switches the top-level panels by setting each container's visibility. "asli" shows the main
     * panel, and each other key shows its own container with the rest hidden; "typeRegime" also
     * resets the type screen to its list rather than its detail view. An unknown key changes
     * nothing.
     */
    public final void showPanel(String panel) {
        switch (panel) {
            case "hamgamsazi":
                bimariLayout.setVisibility(View.GONE);
                netLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                syncLayout.setVisibility(View.VISIBLE);
                regimeListContainer.setVisibility(View.GONE);
                regimeTypeLayout.setVisibility(View.GONE);
                break;
            case "typeRegime":
                bimariLayout.setVisibility(View.GONE);
                netLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                syncLayout.setVisibility(View.GONE);
                regimeListContainer.setVisibility(View.GONE);
                regimeTypeLayout.setVisibility(View.VISIBLE);
                regimeTypeList.setVisibility(View.VISIBLE);
                regimeTypeDetailLayout.setVisibility(View.GONE);
                break;
            case "bimari":
                bimariLayout.setVisibility(View.VISIBLE);
                netLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                syncLayout.setVisibility(View.GONE);
                regimeListContainer.setVisibility(View.GONE);
                regimeTypeLayout.setVisibility(View.GONE);
                break;
            case "regime":
                bimariLayout.setVisibility(View.GONE);
                netLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                syncLayout.setVisibility(View.GONE);
                regimeListContainer.setVisibility(View.VISIBLE);
                regimeTypeLayout.setVisibility(View.GONE);
                break;
            case "update":
                bimariLayout.setVisibility(View.GONE);
                netLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.VISIBLE);
                syncLayout.setVisibility(View.GONE);
                regimeListContainer.setVisibility(View.GONE);
                regimeTypeLayout.setVisibility(View.GONE);
                break;
            case "net":
                netLayout.setVisibility(View.VISIBLE);
                bimariLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                syncLayout.setVisibility(View.GONE);
                regimeListContainer.setVisibility(View.GONE);
                regimeTypeLayout.setVisibility(View.GONE);
                break;
            case "asli":
                bimariLayout.setVisibility(View.GONE);
                netLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.GONE);
                syncLayout.setVisibility(View.GONE);
                regimeListContainer.setVisibility(View.GONE);
                regimeTypeLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The result callback does nothing on this screen.
     */
    @Override
    public final void onResult(String message) {}

    /**
     * Sets the layout, the date and the lock dialog; loading the data waits for onStart.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regime_getdata);
        // The day shown starts at today, the date list's highlighted item; tapping another date
        // in the list changes it.
        currentDate = getToday();
        new androidx.activity.ActivityTaskRunnable(10, this).run();
        // The lock overlays of the meals and the locked meal buttons show this; its button opens
        // the purchase screen.
        lockDialog = new android.app.Dialog(this);
        lockDialog.setContentView(R.layout.dialog_regime_lock);
        // The buy button closes the dialog first, then asks appLinker to show its locked message.
        lockDialog.findViewById(R.id.txt_dialogRegimeLock_buy).setOnClickListener(view -> {
            lockDialog.dismiss();
            appLinker.showLockedMessage();
        });
    }

    /**
     * Coming back with the list open restores the main panel and clears isListOpen; unlike
     * onBackPressed, it does not reload the diet.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isListOpen) {
            isListOpen = false;
            showPanel("asli");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // loadData runs 200 ms later on the main thread, and again on every start, so returning to
        // the screen reloads the regime and the diet.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadData(), 200L);
    }

    /**
     * Counts the device as online whenever an active network exists; reachability of the server is
     * not checked.
     */
    public final boolean isOnline() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
