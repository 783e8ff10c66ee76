package com.zenvatro.zenvatroApp.Regime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Help;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.diet.DietDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.regime.FoodFragment;
import app.regime.RegimeItem;
import app.regime.RegimeViewHolder;
import app.tordevik.MultiDbHelper;
import model.DetailRecord;
import stubs.server.StandInServer;

/**
 * The diet regime as a signed-in user reaches it: the home regime card opens Regime_getdata.
 */
@RunWith(RobolectricTestRunner.class)
public class DietRegimeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        return row(list, 0);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // the meal lists scroll sideways, a row the list's width
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String foodRow(FoodFragment foods, int position) {
        return ((TextView) row(foods.foodRecycler, position).itemView.findViewById(R.id.txt_food)).getText().toString();
    }

    /** The logged rows' food names in the order they were logged. */
    private String loggedFoods() {
        Cursor log = new NutritionDbHelper(app, 1).getReadableDatabase()
                .rawQuery("SELECT foodname FROM user_calori_table ORDER BY id", null);
        StringBuilder names = new StringBuilder();
        while (log.moveToNext()) {
            names.append(names.length() == 0 ? "" : ",").append(log.getString(0));
        }
        log.close();
        return names.toString();
    }

    /** A meal's regime as the regime sync stores it: food ids, names, percents and counts. */
    private void storeRegime(int rank, String meal, String foodIds, String names, String percents, String counts) {
        RegimeItem regime = new RegimeItem();
        regime.rank = rank;
        regime.title = foodIds;
        regime.date = names;
        regime.type = meal;
        regime.note = percents;
        regime.code = counts;
        new MultiDbHelper(app, 1).insertDiet(regime);
    }

    @Before
    public void signedInUserWithABreakfastRegime() {
        SignedInStart.signIn();
        new UserDatabase(app).createUser("sara", "09120000000", "", 1, 30, 60f, 165, 0, 1, 1);
        // a breakfast regime as the regime sync stores it: food ids, names, percents and counts;
        // one apple (a 180 g unit) and two palm-size pieces of bread
        storeRegime(7, "sob", "6;2", "سیب;نان لواش", "0;0", "1;2");
        // the rest of the synced tables (the screen asks the server again below 50 regimes and
        // 14 food groups): lunch regimes and the food groups
        for (int i = 0; i < 49; i++) {
            storeRegime(100 + i, "nahar", "1;2", "برنج پخته;نان لواش", "0;0", "1;1");
        }
        MultiDbHelper regimeDb = new MultiDbHelper(app, 1);
        for (int i = 0; i < 14; i++) {
            DetailRecord group = new DetailRecord();
            group.name = i == 0 ? "نان و غلات" : "گروه " + i;
            // rice or bread, each with its unit (a foodUnits id) and how many of it: 2 serving
            // spoons of rice or 1 palm-size piece of bread
            group.foodsId = "1,2";
            group.bestUnitId = "1,3";
            group.value = "2,1";
            regimeDb.insertDetail(group);
        }
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private Regime_getdata openRegimeFromHome() throws InterruptedException {
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.regimeLayout.performClick();
        Regime_getdata regime = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Regime_getdata.class);
        idle(500);
        return regime;
    }

    private static void chooseNormalRegime(Regime_getdata regime) {
        regime.findViewById(R.id.rl_Refim_Calory_chooseRegimeType).performClick();
        regime.findViewById(R.id.cv_regimeChooseTypeLayout_normalRegime).performClick();
        regime.findViewById(R.id.txt_typeRegime_page2_startRegime).performClick();
        idle(600);
    }

    /** The breakfast's "+", then the suggested regime at this position of its list. */
    private static void pickBreakfastRegime(Regime_getdata regime, int position) {
        regime.findViewById(R.id.ln_regime_getdata_add_sob).performClick();
        idle(500);
        RecyclerView regimes = regime.findViewById(R.id.rv_fragmentRegim_vade);
        row(regimes, position).itemView.findViewById(R.id.cv_fragmentRegim_main).performClick();
        idle(500);
    }

    /** The breakfast's food tab. */
    private static FoodFragment openFoodTab(Regime_getdata regime) {
        regime.findViewById(R.id.ln_regime_getdata_add_sob).performClick();
        idle(500);
        regime.findViewById(R.id.fm_regime_foods).performClick();
        idle(500);
        FoodFragment foods = null;
        for (Fragment f : regime.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoodFragment) foods = (FoodFragment) f;
        }
        idle(300);
        return foods;
    }

    /** The breakfast's "+", the food tab, a food found by name, its grams submitted, the tab's back arrow to the day's page. */
    private static void addFromFoodTab(Regime_getdata regime, String name, String grams) {
        FoodFragment foods = openFoodTab(regime);
        foods.searchInput.setText(name);
        idle(100);
        firstRow(foods.foodRecycler).itemView.findViewById(R.id.txt_food).performClick();
        idle(100);
        foods.measureInput.setText(grams);
        foods.submitFoodButton.performClick();
        idle(100);
        foods.backImage.performClick();
        idle(300);
    }

    @Test
    public void breakfastRegimeIsChosenSavedAndShown() throws Exception {
        StandInServer.start();
        Regime_getdata regime = openRegimeFromHome();
        // the day's target is BMR x 1.2 (a lightly active woman of 30, 60 kg, 165 cm: 1320.25 x 1.2 = 1584)
        assertEquals("1584 کالری ", regime.targetCaloriesText.getText().toString());
        // a first visit asks for the regime type
        assertEquals(View.VISIBLE, regime.regimeTypeLayout.getVisibility());
        chooseNormalRegime(regime);
        assertEquals("normal", regime.getSharedPreferences("regime_getdata", 0).getString("regimeType", ""));
        assertEquals(View.VISIBLE, regime.mainLayout.getVisibility());
        // each meal's calorie target is the share its suggestion shows
        TextView[] suggestions = {regime.sobSuggestText, regime.naharSuggestText, regime.shamSuggestText,
                regime.miyanvade1SuggestText, regime.miyanvade2SuggestText, regime.miyanvade3SuggestText};
        String[] meals = {"sob", "nahar", "sham", "miyanvade1", "miyanvade2", "miyanvade3"};
        for (int i = 0; i < meals.length; i++) {
            assertEquals("کالری پیشنهادی = " + (int) regime.getMealTarget(meals[i], 0, "base"), suggestions[i].getText().toString());
        }

        // the breakfast's suggested regimes; the user picks the first one
        pickBreakfastRegime(regime, 0);
        Cursor chosen = new MultiDbHelper(app, 1).getReadableDatabase().rawQuery("SELECT sobhane FROM myregime", null);
        assertTrue(chosen.moveToFirst());
        assertEquals(7, chosen.getInt(0));
        chosen.close();

        // "choose all" puts the breakfast's foods into the diet
        regime.findViewById(R.id.rl_regime_sobhane_ChooseAll).performClick();
        idle(500);
        Cursor log = new NutritionDbHelper(app, 1).getReadableDatabase()
                .rawQuery("SELECT id, foodname, date FROM user_calori_table ORDER BY id", null);
        assertEquals(2, log.getCount());
        assertTrue(log.moveToFirst());
        int logId = log.getInt(0);
        assertEquals("*سیب", log.getString(1));
        assertEquals(regime.getToday(), log.getString(2));
        log.close();
        Cursor diet = new DietDatabase(app).getReadableDatabase()
                .rawQuery("SELECT foodids, foodnames, grameat, usercaloryid FROM dietuser ORDER BY id", null);
        assertTrue(diet.moveToFirst());
        assertEquals("6", diet.getString(0));
        assertEquals("سیب", diet.getString(1));
        assertEquals("180", diet.getString(2));
        assertEquals(logId, diet.getInt(3));
        diet.close();
        // and the breakfast list shows it
        TextView shown = firstRow(regime.sobDietList).itemView.findViewById(R.id.txt_recy_regime_name);
        assertEquals("سیب", shown.getText().toString());
        // with its picture from the image host (in place of its first letter)
        RegimeViewHolder row = (RegimeViewHolder) firstRow(regime.sobDietList);
        long end = System.currentTimeMillis() + 10000;
        while (!(row.unitsImage.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            idle(20);
            Thread.sleep(20);
        }
        assertTrue(row.unitsImage.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, row.onPictureText.getVisibility());
    }

    @Test
    public void dietRowIconsActOnTheTappedRowAndAReChosenRegimeReplacesItsRows() throws Exception {
        // a second breakfast regime: a serving spoon of cooked rice and a boiled egg
        storeRegime(8, "sob", "1;3", "برنج پخته;تخم مرغ آب پز", "0;0", "1;1");
        Regime_getdata regime = openRegimeFromHome();
        chooseNormalRegime(regime);
        pickBreakfastRegime(regime, 0);
        regime.findViewById(R.id.rl_regime_sobhane_ChooseAll).performClick();
        idle(500);
        assertEquals("*سیب,*نان لواش", loggedFoods());

        // the bread row's edit icon opens the bread's sheet, its delete icon removes the bread alone
        ((RegimeViewHolder) row(regime.sobDietList, 1)).editFrame.performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txt_regimeBottomSheet_title);
        assertEquals("ویرایش مقدار مصرفی نان لواش", title.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((RegimeViewHolder) row(regime.sobDietList, 1)).deleteFrame.performClick();
        idle(300);
        assertEquals("*سیب", loggedFoods());

        // the other breakfast regime, all chosen: only its foods stay logged
        pickBreakfastRegime(regime, 1);
        regime.findViewById(R.id.rl_regime_sobhane_ChooseAll).performClick();
        idle(500);
        assertEquals("*برنج پخته,*تخم مرغ آب پز", loggedFoods());
    }

    @Test
    public void freeFoodRowIconsEditTheTappedRowsAmountAndDeleteTheTappedRow() throws Exception {
        Regime_getdata regime = openRegimeFromHome();
        chooseNormalRegime(regime);
        // logged rows 1 and 2: an apple, then cooked rice (food id 1)
        addFromFoodTab(regime, "سیب", "100");
        addFromFoodTab(regime, "برنج پخته", "100");

        // the apple's edit icon, the edit card (prefilled with its grams), 200 g saved
        ((RegimeViewHolder) row(regime.sobDietList, 0)).editFrame.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.cv_bottomSheet_virayesh).performClick();
        EditText amount = sheet.findViewById(R.id.edt_bottomSheet_value);
        assertEquals("100", amount.getText().toString());
        amount.setText("200");
        sheet.findViewById(R.id.cv_bottomSheet_sabt).performClick();
        idle(300);
        Cursor apple = new NutritionDbHelper(app, 1).getReadableDatabase()
                .rawQuery("SELECT energy, UnitInGram, UnitExplain FROM user_calori_table WHERE id = 1", null);
        assertTrue(apple.moveToFirst());
        assertEquals(104f, apple.getFloat(0), 0.01f);
        assertEquals(200, apple.getInt(1));
        assertEquals("بدون واحد", apple.getString(2));
        apple.close();
        RegimeViewHolder shown = (RegimeViewHolder) row(regime.sobDietList, 0);
        assertEquals("200 (گرم)", shown.gram.getText().toString());
        assertEquals("بدون واحد", shown.unit.getText().toString());
        assertEquals("104 کالری ", shown.calorie.getText().toString());

        // the rice's delete icon removes the rice, not the row numbered as its food
        ((RegimeViewHolder) row(regime.sobDietList, 1)).deleteFrame.performClick();
        idle(300);
        assertEquals("سیب", loggedFoods());
    }

    @Test
    public void fasting168WithoutBreakfastHidesAndRenamesMeals() throws Exception {
        SignedInStart.subscribe();
        Regime_getdata regime = openRegimeFromHome();
        // 16:8, then the window sheet's 13 to 21 card
        regime.findViewById(R.id.rl_Refim_Calory_chooseRegimeType).performClick();
        regime.findViewById(R.id.cv_regimeChooseTypeLayout_fasting168).performClick();
        regime.findViewById(R.id.txt_typeRegime_page2_startRegime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_btmshRegimeType_168_913).performClick();
        idle(600);

        assertEquals("فستینگ ۱۶:۸ (بدون صبحانه)", regime.regimeNameText.getText().toString());
        assertEquals(View.VISIBLE, regime.fastingCard.getVisibility());
        // no breakfast and no night snack; the morning snack opens the day at 13
        assertEquals(View.GONE, regime.sobLayout.getVisibility());
        assertEquals(View.GONE, regime.miyanvade3Layout.getVisibility());
        assertEquals(View.VISIBLE, regime.miyanvade1Container.getVisibility());
        assertEquals("میان وعده صبح", regime.miyanvade1TitleText.getText().toString());
        assertEquals("زمان مناسب 13 تا 14", regime.miyanvade1DietSumText.getText().toString());
    }

    @Test
    public void foodTabAddsAFoodToTheDiet() throws Exception {
        Regime_getdata regime = openRegimeFromHome();
        chooseNormalRegime(regime);
        addFromFoodTab(regime, "سیب", "100");

        Cursor c = new NutritionDbHelper(app, 1).getReadableDatabase()
                .rawQuery("SELECT foodname, energy, date FROM user_calori_table", null);
        assertTrue(c.moveToFirst());
        assertEquals("سیب", c.getString(0));
        assertEquals(52f, c.getFloat(1), 0.01f);
        assertEquals(regime.getToday(), c.getString(2));
        c.close();
        // back on the day's page the breakfast shows the eaten food
        assertEquals(View.VISIBLE, regime.mainLayout.getVisibility());
        TextView shown = firstRow(regime.sobDietList).itemView.findViewById(R.id.txt_recy_regime_name);
        assertEquals("سیب", shown.getText().toString());
    }

    @Test
    public void foodTabTileListsItsCategoryAndAnOwnFoodIsAddedAndShared() throws Exception {
        Regime_getdata regime = openRegimeFromHome();
        chooseNormalRegime(regime);
        FoodFragment foods = openFoodTab(regime);
        // the fruit tile (the second) lists the apple alone
        row(foods.titleRecycler, 1).itemView.performClick();
        idle(300);
        assertEquals(1, foods.foodRecycler.getAdapter().getItemCount());
        assertEquals("سیب", foodRow(foods, 0));

        // "+": an own food of the "غدا" category (the twelfth), listed under it
        foods.addButton.performClick();
        foods.nameInput.setText("کوکو سبزی");
        foods.calorieInput.setText("190");
        foods.localUnitInput.setText("برش");
        foods.extraEditText.setText("120");
        foods.categorySpinner.setSelection(11);
        foods.submitButton.performClick();
        idle(300);
        assertEquals(1, foods.foodRecycler.getAdapter().getItemCount());
        assertEquals("کوکو سبزی", foodRow(foods, 0));

        // shared: the request's body carries the food's values
        String body = new String(SignedInStart.requestSentBy(foods.shareYesText).getBody(), "UTF-8");
        assertTrue(body, body.contains("total_calorie=190&") && body.contains("b12=0&") && body.contains("factor=120&"));
    }

    /**
     * A second breakfast regime, an apple and a choice of bread and grains, put into the diet with
     * "choose all"; the regime screen opened again later shows the stored rows.
     */
    private Regime_getdata breakfastWithAChoiceOpenedAgain() throws InterruptedException {
        storeRegime(8, "sob", "6;-1", "سیب;نان و غلات ( انتخابی )", "0;20", "1;0");
        Regime_getdata regime = openRegimeFromHome();
        chooseNormalRegime(regime);
        regime.findViewById(R.id.ln_regime_getdata_add_sob).performClick();
        idle(500);
        RecyclerView regimes = regime.findViewById(R.id.rv_fragmentRegim_vade);
        row(regimes, 1).itemView.findViewById(R.id.cv_fragmentRegim_main).performClick();
        idle(500);
        regime.findViewById(R.id.rl_regime_sobhane_ChooseAll).performClick();
        idle(500);
        regime.finish();
        return openRegimeFromHome();
    }

    /** The choice row's unit: the sheet of the group's foods. */
    private static Dialog choiceSheet(Regime_getdata regime) {
        ((RegimeViewHolder) row(regime.sobDietList, 1)).unitsLayout.performClick();
        idle(300);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void choiceSheetListsTheGroupsFoodsByNameAndAPickReplacesTheChoiceRow() throws Exception {
        Regime_getdata regime = breakfastWithAChoiceOpenedAgain();
        Dialog sheet = choiceSheet(regime);
        RecyclerView foods = sheet.findViewById(R.id.rv_rvRegime_chooseFood);
        assertEquals(2, foods.getAdapter().getItemCount());
        assertEquals("برنج پخته", ((TextView) row(foods, 0).itemView.findViewById(R.id.txt_rv_item)).getText().toString());
        assertEquals("نان لواش", ((TextView) row(foods, 1).itemView.findViewById(R.id.txt_rv_item)).getText().toString());
        // the search box suggests the same names
        assertEquals("نان لواش", ((AutoCompleteTextView) sheet.findViewById(R.id.ac_rvRegime_chooseFood)).getAdapter().getItem(1));
        row(foods, 1).itemView.performClick();
        idle(300);
        assertFalse(sheet.isShowing());
        // bread: the group's one palm-size piece, 30 g at 275 kcal per 100 g
        assertRow(regime, 1, "نان لواش", "82 کالری ", "2 نان لواش 30 ۱ کف دست 82.5", "۱ کف دست 30");
    }

    @Test
    public void choiceSheetSuggestionPickClosesIt() throws Exception {
        Dialog sheet = choiceSheet(breakfastWithAChoiceOpenedAgain());
        AutoCompleteTextView search = sheet.findViewById(R.id.ac_rvRegime_chooseFood);
        // the suggestion tapped puts its name in the box and reports its position
        search.setText("نان لواش");
        search.getOnItemClickListener().onItemClick(null, null, 1, 1);
        idle(300);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void lockedMealsOpenThePurchaseScreen() throws Exception {
        // no purchase: lunch, dinner and the snacks after breakfast stay behind their locks
        Regime_getdata regime = openRegimeFromHome();
        assertEquals(View.GONE, regime.naharContainer.getVisibility());
        assertEquals(View.VISIBLE, regime.rlGhoflNahar.getVisibility());
        assertEquals(View.VISIBLE, regime.sobActions.getVisibility());

        regime.rlGhoflNahar.performClick();
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialogRegimeLock_buy).performClick();
        idle(100);
        assertEquals(BuyActivity.class.getName(), shadowOf(regime).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpCardOpensTheHelpVideoScreen() throws Exception {
        // the server's settings turned the tutorials on (MainFragment reads them into pendingSection)
        app.getSharedPreferences("update", 0).edit().putString("amouzeshShow", "yes").commit();
        Regime_getdata regime = openRegimeFromHome();
        assertEquals(View.VISIBLE, regime.cvVideo.getVisibility());
        regime.cvVideo.performClick();
        Intent next = shadowOf(regime).getNextStartedActivity();
        assertEquals(Help.class.getName(), next.getComponent().getClassName());
        assertEquals("regime", next.getStringExtra("where"));
        Help help = Robolectric.buildActivity(Help.class, next).setup().get();
        help.findViewById(R.id.img_Help_back).performClick();
        assertTrue(help.isFinishing());
    }

    private static void assertRow(Regime_getdata regime, int position, String name, String calories, String dietRow, String unitAndGrams) {
        RegimeViewHolder row = (RegimeViewHolder) row(regime.sobDietList, position);
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.txt_recy_regime_name)).getText().toString());
        assertEquals(calories, row.calorie.getText().toString());
        Cursor diet = new DietDatabase(regime).getReadableDatabase().rawQuery(
                "SELECT foodids, foodnames, grameat, vahedeat, calory FROM dietuser ORDER BY id", null);
        diet.moveToPosition(position);
        assertEquals(dietRow, diet.getString(0) + " " + diet.getString(1) + " " + diet.getString(2) + " "
                + diet.getString(3) + " " + diet.getFloat(4));
        diet.close();
        // the day's row keeps the unit text and the grams in their own columns
        Cursor day = new NutritionDbHelper(regime, 1).getReadableDatabase().rawQuery(
                "SELECT UnitExplain, UnitInGram FROM user_calori_table WHERE foodname = ?", new String[]{"*" + name});
        assertTrue(day.moveToFirst());
        assertEquals(unitAndGrams, day.getString(0) + " " + day.getString(1));
        day.close();
    }

    @Test
    public void aSwapReplacesTheFood() throws Exception {
        Regime_getdata regime = breakfastWithAChoiceOpenedAgain();
        // the apple's row: edit, swap, search for rice and pick it
        ((RegimeViewHolder) row(regime.sobDietList, 0)).editFrame.performClick();
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_bottomSheet_jaigozini).performClick();
        idle(300);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bottomSheetJaigozini_search)).setText("برنج");
        idle(300);
        RecyclerView results = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottomSheetJaigozini_rvList);
        row(results, 0).itemView.findViewById(R.id.txt_food).performClick();
        idle(500);
        // the apple's 93.6 kcal as cooked rice (130 kcal per 100 g): 72 g, one and two thirds spoons
        assertRow(regime, 0, "برنج پخته", "93 کالری ", "1 برنج پخته 72 ۱ و دو سوم کفگیر 93.6", "۱ و دو سوم کفگیر 72");
    }
}
