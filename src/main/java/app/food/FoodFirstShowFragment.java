/*
 * Shows calories, macros and logged foods for the one meal named by BottomNavActivity.mealType. E
 * inflates the layout, creates the date, user and nutrition helpers, and binds the views. It also
 * wires ToggleClickListener indices 0 to 5 and a horizontal date strip. L passes today's date to
 * refreshFoodList, which finds the selected user, loads that user's DailyRecord rows for the date
 * and sums them per meal. It fills the calorie texts using getMealCalorieTarget and lists the
 * meal's rows through MediaListAdapter. refreshFoodList needs context from C and the views and
 * helpers from E, so neither may be skipped.
 */
package app.food;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.google.android.material.datepicker.FormHelper;

import app.async.ViewStateHelper;
import app.audio.MediaListAdapter;
import app.click.DateAdapter;
import app.converter.ListItemListener;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import app.dispatch.PrayerHelper;
import app.goal.ResultCallback;
import model.DailyRecord;
import model.UserProfile;
import state.DateUtil;
import ui.datepicker.DatePickerHelper;

import java.util.ArrayList;

public final class FoodFirstShowFragment extends r {
    public CardView addFoodCard;
    public View rootView;
    /**
     * Set in E to today's date. refreshFoodList and L use a parameter or local of the same name,
     * so neither reads or updates this field.
     */
    public String currentDate = "";
    /**
     * Written by getMealCalorieTarget with the whole day's calorie allowance, not the per-meal
     * share that method returns.
     */
    public int allowedCalories;
    public ImageView backImage;
    public ImageView valueInfoImage;
    public ImageView historyInfoImage;
    public LinearLayout addFoodLayout;
    public LinearLayout valueLayout;
    public LinearLayout historyLayout;
    public LinearLayout valueTitleLayout;
    public LinearLayout historyTitleLayout;
    public TextView titleText;
    public TextView proteinText;
    public TextView fatText;
    public TextView carbText;
    public TextView emptyText;
    public TextView allowedText;
    public TextView consumedText;
    public TextView remainingText;
    /**
     * Holds the attached Context cast in C. It stays null if that cast throws, since the exception
     * is only logged, and is passed unchanged to MediaListAdapter.
     */
    public ClickListener listener;
    public boolean isReady = true;
    public boolean isActive = true;
    public FoodViewInitializer foodAdapter;
    public Context context;
    public RecyclerView foodList;
    public final String logTag = "devuser";
    /**
     * Replaced by the list database.loadUsers() returns on each refresh; the clear before that
     * only empties the previous list.
     */
    public ArrayList userProfiles = new ArrayList();
    /**
     * Replaced on each refresh by the rows NutritionDbHelper returns for the date and the selected
     * user id.
     */
    public ArrayList foodItems = new ArrayList();
    public final ResultCallback session;
    public ImageView fatLuckImage;
    public ImageView carbLuckImage;
    public UserDatabase database;
    public ProgressBar progressBar;

    /**
     * Per-meal totals reset to zero on every refreshFoodList call; snack slots 3 to 5 all add into
     * the snack fields.
     */
    public float breakfastEnergy = 0;
    public float lunchEnergy = 0;
    public float dinnerEnergy = 0;
    public float snackEnergy = 0;

    public float breakfastProtein = 0;
    public float lunchProtein = 0;
    public float dinnerProtein = 0;
    public float snackProtein = 0;

    /**
     * The *Fat fields accumulate each record's carb value and are shown in carbText. The *Carb
     * fields accumulate fat and are shown in fatText, so each displayed pair matches.
     */
    public float breakfastFat = 0;
    public float lunchFat = 0;
    public float dinnerFat = 0;
    public float snackFat = 0;

    public float breakfastCarb = 0;
    public float lunchCarb = 0;
    public float dinnerCarb = 0;
    public float snackCarb = 0;

    public final Handler handler = new Handler();
    public DateUtil dateHelper;
    public NutritionDbHelper calorieRepository;
    /**
     * Final and reused: cleared and refilled on each refresh, then the same instance is handed to
     * a new MediaListAdapter.
     */
    public final ArrayList selectedItems = new ArrayList();

    public FoodFirstShowFragment(ResultCallback session) {
        this.session = session;
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        Log.i(logTag, "first onAttach: ");
        try {
            this.context = context;
            // A Context that does not implement ClickListener throws here and is logged, leaving
            // listener null while context is already set.
            this.listener = (ClickListener) context;
        } catch (Exception error) {
            Log.i(logTag, "Error: " + error.toString());
        }
    }

    @Override
    public final void A() {
        G = true;
        Log.i(logTag, "first onActivityCreated: ");
    }

    @Override
    public final void N() {
        G = true;
        Log.i(logTag, "first onStart: ");
    }

    @Override
    public final void L() {
        G = true;
        // dateHelper is created in E; if E has not run, getClass() throws NullPointerException
        // here.
        dateHelper.getClass();
        // A local that shadows the field, so the field keeps the date set in E.
        String currentDate = DateUtil.getCurrentDate();
        refreshFoodList(currentDate);
    }

    @Override
    public final void J() {
        G = true;
        Log.i(logTag, "first onPause: ");
    }

    @Override
    public final void O() {
        G = true;
        Log.i(logTag, "first onStop: ");
    }

    @Override
    public final void F() {
        G = true;
        Log.i(logTag, "first onDestroy: ");
    }

    @Override
    public final void H() {
        G = true;
        Log.i(logTag, "first onDetach: ");
    }


    @Override
    public final View E(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        // With attachToRoot false the view is not added to container here, only returned.
        rootView = inflater.inflate(R.layout.food_first_show_fragment, container, false);

        dateHelper = new DateUtil(27);
        database = new UserDatabase(this.context);
        calorieRepository = new NutritionDbHelper(context, 1);

        dateHelper.getClass();
        currentDate = DateUtil.getCurrentDate();
        new LocalDatabase(this.context, 0);

        addFoodCard = rootView.findViewById(R.id.cv_foodFirstShow_addNewFood);
        backImage = rootView.findViewById(R.id.img_foodFirstShow_back);
        titleText = rootView.findViewById(R.id.txt_foodFirstShow_title);
        TextView plusText = rootView.findViewById(R.id.txt_foodFirstShow_plusMavadMadani);

        proteinText = rootView.findViewById(R.id.txt_foodFirstShow_protein);
        fatText = rootView.findViewById(R.id.txt_foodFirstShow_charbi);
        carbText = rootView.findViewById(R.id.txt_foodFirstShow_carbohidrat);

        fatLuckImage = rootView.findViewById(R.id.img__foodFirstShow_charbiLuck);
        carbLuckImage = rootView.findViewById(R.id.img_foodFirstShow_carbohidratLuck);
        ImageView plusImage = rootView.findViewById(R.id.img_foodFirstShow_plusMavadMadani);

        foodList = rootView.findViewById(R.id.rv_foodFirstShow_foodShow);
        progressBar = rootView.findViewById(R.id.pb_foodFirstShow_afzodanGhaza);
        addFoodLayout = rootView.findViewById(R.id.ln_foodFirstShow_afzodanGhaza);
        emptyText = rootView.findViewById(R.id.txt_foodFirstShow_morediSabtNashode);

        TextView textViewDateDailyCaloryText = rootView.findViewById(R.id.txt_foodFirstShow_dateDailyCaloryText);
        allowedText = rootView.findViewById(R.id.txt_foodFirstShow_mojaz);
        consumedText = rootView.findViewById(R.id.txt_foodFirstShow_masrafi);
        remainingText = rootView.findViewById(R.id.txt_foodFirstShow_barayand);
        valueInfoImage = rootView.findViewById(R.id.img_foodFirstShow_arzeshGhazaiPluse);
        historyInfoImage = rootView.findViewById(R.id.img_foodFirstShow_dailyTarikhchePluse);

        valueLayout = rootView.findViewById(R.id.ln_foodFirstShow_arzeshLayout);
        historyLayout = rootView.findViewById(R.id.ln_foodFirstShow_tarikhcheLayout);
        valueTitleLayout = rootView.findViewById(R.id.ln_foodFirstShow_arzeshTitle);
        historyTitleLayout = rootView.findViewById(R.id.ln_foodFirstShow_dailyTarikhTitle);

        // EVENTS

        backImage.setOnClickListener(new ToggleClickListener(this, 0));
        // Every view gets its own index from 0 to 5 on a shared listener class. Keep each index
        // matched to the action ToggleClickListener performs for it.
        addFoodCard.setOnClickListener(new ToggleClickListener(this, 1));
        valueInfoImage.setOnClickListener(new ToggleClickListener(this, 2));
        historyInfoImage.setOnClickListener(new ToggleClickListener(this, 3));
        valueTitleLayout.setOnClickListener(new ToggleClickListener(this, 4));
        historyTitleLayout.setOnClickListener(new ToggleClickListener(this, 5));

        // INITS

        // --- DATE LIST ---
        RecyclerView dateList = rootView.findViewById(R.id.rv_dateShow);
        // Orientation 0 is horizontal, and false keeps the item order unreversed.
        dateList.setLayoutManager(new LinearLayoutManager(dateList.getContext(), 0, false));
        ArrayList dateItems = DatePickerHelper.getInstance().buildDateItems();
        ListItemListener clickListener = new ListItemListener(this, dateItems, dateList, 17);
        dateList.setAdapter(new DateAdapter(this.context, dateItems, clickListener, 4));

        // Scrolls to index 2 only when the list has at least three items, so a shorter list stays
        // at its start.
        if (dateItems.size() > 2) {
            dateList.scrollToPosition(2);
        }

        return rootView;
    }

    /**
     * Rebuilds everything shown for the given date: lock-dependent visibility, selected user,
     * per-meal sums, calorie and macro texts for mealType, and the filtered list. Each call
     * reloads users and records from the databases.
     */
    public final void refreshFoodList(String currentDate) {
        SharedPreferences sharedPrefBuyInfo = this.context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);

        // A missing key reads as false, so the fat and carb texts show and the lock images stay
        // hidden until the flag is stored as true.
        Boolean isBought = sharedPrefBuyInfo.getBoolean("lock", false);
        if (isBought) {
            fatLuckImage.setVisibility(View.VISIBLE);
            carbLuckImage.setVisibility(View.VISIBLE);
            fatText.setVisibility(View.GONE);
            carbText.setVisibility(View.GONE);
        }
        else {
            fatLuckImage.setVisibility(View.GONE);
            carbLuckImage.setVisibility(View.GONE);
            fatText.setVisibility(View.VISIBLE);
            carbText.setVisibility(View.VISIBLE);
        }

        userProfiles.clear();
        // Stays 0 when no user has userSelected == 1, and the record query below then runs with id
        // 0.
        int profileId = 0;

        userProfiles = database.loadUsers();

        if (this.userProfiles.size() > 0) {
            for (int i = 0; i < this.userProfiles.size(); i++) {
                // The first selected user wins; any later user with userSelected == 1 is ignored.
                if (((UserProfile) userProfiles.get (i)).userSelected == 1) {
                    UserProfile profile = (UserProfile) this.userProfiles.get (i);
                    profileId = ((UserProfile) this.userProfiles.get (i)).id;
                    break;
                }
            }
        }
        else {
            // With no users at all, the stored token is set to null and an Intent for Sabtenammm
            // is passed to Y. The method does not return here, so the rest still runs with
            // profileId 0.
            SharedPreferences.Editor loginPref = this.context.getSharedPreferences("token", Context.MODE_PRIVATE).edit();
            loginPref.putString("token", null);
            loginPref.apply();
            Intent sabteiNamIntent = new Intent(this.context, Sabtenammm.class);
            this.Y(sabteiNamIntent);
        }

        foodItems.clear();
        foodItems = calorieRepository.queryFoodByDateAndUser(currentDate, profileId);

        breakfastEnergy = 0;
        lunchEnergy = 0;
        dinnerEnergy = 0;
        snackEnergy = 0;

        breakfastProtein = 0;
        lunchProtein = 0;
        dinnerProtein = 0;
        snackProtein = 0;

        breakfastFat = 0;
        lunchFat = 0;
        dinnerFat = 0;
        snackFat = 0;

        breakfastCarb = 0;
        lunchCarb = 0;
        dinnerCarb = 0;
        snackCarb = 0;

        // Records with negative energy are left out of every sum. Zero-energy records still add
        // their protein, fat and carb.
        for (int i = 0; i < foodItems.size(); i++) {

            if (((DailyRecord) foodItems.get(i)).energy < 0) continue;

            // Meal codes outside 0 to 5 match no case and add nothing.
            switch (((DailyRecord) foodItems.get(i)).meal) {
                case 0: // "Breakfast"
                    breakfastEnergy += ((DailyRecord) foodItems.get(i)).energy;
                    breakfastProtein += ((DailyRecord) foodItems.get(i)).protein;
                    breakfastFat += ((DailyRecord) foodItems.get(i)).carb;
                    breakfastCarb += ((DailyRecord) foodItems.get(i)).fat;
                    break;

                case 1:

                    lunchEnergy += ((DailyRecord) foodItems.get(i)).energy;
                    lunchProtein += ((DailyRecord) foodItems.get(i)).protein;
                    lunchFat += ((DailyRecord) foodItems.get(i)).carb;
                    lunchCarb += ((DailyRecord) foodItems.get(i)).fat;
                    break;

                case 2:

                    dinnerEnergy += ((DailyRecord) foodItems.get(i)).energy;
                    dinnerProtein += ((DailyRecord) foodItems.get(i)).protein;
                    dinnerFat += ((DailyRecord) foodItems.get(i)).carb;
                    dinnerCarb += ((DailyRecord) foodItems.get(i)).fat;
                    break;

                // Slots 3, 4 and 5 add into one total. For example, snack 1 at 120 kcal and snack
                // 3 at 80 kcal give snackEnergy 200.
                case 3: //"Snack 1"
                case 4: //"Snack 2"
                case 5: //"Snack 3"

                    snackEnergy += ((DailyRecord) foodItems.get(i)).energy;
                    snackProtein += ((DailyRecord) foodItems.get(i)).protein;
                    snackFat += ((DailyRecord) foodItems.get(i)).carb;
                    snackCarb += ((DailyRecord) foodItems.get(i)).fat;
                    break;
            }
        }

        // Breakfast, lunch and dinner need an exact mealType match, while any mealType containing
        // "miyanvade" selects snacks. If none matches, the texts keep their previous values.
        if (BottomNavActivity.mealType.equals("breakfast")) {
            titleText.setText("صبحانه");
            // Remaining is allowed minus consumed and can go negative. For example, a target of
            // 450 with 512.7 kcal eaten truncates masrafi to 512, and the remaining text gets -62.
            int allow = this.getMealCalorieTarget();
            int masrafi = (int) breakfastEnergy;
            ViewStateHelper.setIntAndText(allow, "", allowedText);
            ViewStateHelper.setIntAndText(masrafi, "", consumedText);
            ViewStateHelper.setIntAndText(allow - masrafi, "", remainingText);
            FormHelper.setNumberText(new StringBuilder(), (int) breakfastProtein, " گرم ", proteinText);
            // breakfastFat holds carb totals, so it goes to carbText.
            FormHelper.setNumberText(new StringBuilder(), (int) breakfastFat, " گرم ", carbText);
            FormHelper.setNumberText(new StringBuilder(), (int) breakfastCarb, " گرم ", fatText);
        }
        else if (BottomNavActivity.mealType.equals("nahar")) {
            titleText.setText("ناهار");
            int allow = this.getMealCalorieTarget();
            int masrafi = (int) lunchEnergy;
            ViewStateHelper.setIntAndText(allow, "", allowedText);
            ViewStateHelper.setIntAndText(masrafi, "", consumedText);
            ViewStateHelper.setIntAndText(allow - masrafi, "", remainingText);
            FormHelper.setNumberText(new StringBuilder(), (int) lunchProtein, " گرم ", proteinText);
            // Lunch writes fatText before carbText, unlike the other branches. The values still
            // match because lunchCarb holds fat.
            FormHelper.setNumberText(new StringBuilder(), (int) lunchCarb, " گرم ", fatText);
            FormHelper.setNumberText(new StringBuilder(), (int) lunchFat, " گرم ", carbText);
        }
        else if (BottomNavActivity.mealType.contains("miyanvade")) {
            titleText.setText("میان وعده");
            // For snacks the target is the sum of the three snack shares from
            // getMealCalorieTarget.
            int allow = this.getMealCalorieTarget();
            int masrafi = (int) snackEnergy;
            ViewStateHelper.setIntAndText(allow, "", allowedText);
            ViewStateHelper.setIntAndText(masrafi, "", consumedText);
            ViewStateHelper.setIntAndText(allow - masrafi, "", remainingText);
            FormHelper.setNumberText(new StringBuilder(), (int) snackProtein, " گرم ", proteinText);
            FormHelper.setNumberText(new StringBuilder(), (int) snackFat, " گرم ", carbText);
            FormHelper.setNumberText(new StringBuilder(), (int) snackCarb, " گرم ", fatText);
        }
        else if (BottomNavActivity.mealType.equals("sham")) {
            titleText.setText("شام");
            int allow = this.getMealCalorieTarget();
            int masrafi = (int) dinnerEnergy;
            ViewStateHelper.setIntAndText(allow, "", allowedText);
            ViewStateHelper.setIntAndText(masrafi, "", consumedText);
            ViewStateHelper.setIntAndText(allow - masrafi, "", remainingText);
            FormHelper.setNumberText(new StringBuilder(), (int) dinnerProtein, " گرم ", proteinText);
            FormHelper.setNumberText(new StringBuilder(), (int) dinnerFat, " گرم ", carbText);
            FormHelper.setNumberText(new StringBuilder(), (int) dinnerCarb, " گرم ", fatText);
        }

        // A second pass collects the rows belonging to the shown meal for the list.
        selectedItems.clear();

        for (int i = 0; i < foodItems.size(); i++) {

            String selectedMeal = "";

            // Maps each record's meal code to the keys mealType uses, with codes 3 to 5 all mapped
            // to "miyanvade".
            if (((DailyRecord) foodItems.get(i)).meal == 0) {
                selectedMeal = "breakfast";
            }
            else if (((DailyRecord) foodItems.get(i)).meal == 1) {
                selectedMeal = "nahar";
            }

            if (((DailyRecord) foodItems.get(i)).meal == 2) {
                selectedMeal = "sham";
            }

            if (((DailyRecord) foodItems.get(i)).meal == 3 || ((DailyRecord) foodItems.get(i)).meal == 4 || ((DailyRecord) foodItems.get(i)).meal == 5) {
                selectedMeal = "miyanvade";
            }

            // Only rows with energy above zero are listed. A zero-energy row counts in the macro
            // sums but never appears in the list.
            if (((DailyRecord) foodItems.get(i)).energy > 0) {
                // Snack rows match any mealType containing "miyanvade", mirroring the snack branch
                // above.
                if (BottomNavActivity.mealType.equals(selectedMeal) || (selectedMeal.equals("miyanvade") && BottomNavActivity.mealType.contains("miyanvade"))) {
                    selectedItems.add(foodItems.get(i));
                }
            }
        }

        // A new vertical layout manager and a new adapter are created on each refresh over the
        // current selectedItems.
        if (selectedItems.size() > 0) {
            emptyText.setVisibility(View.GONE);
            foodList.setVisibility(View.VISIBLE);
            foodList.setLayoutManager(new LinearLayoutManager(foodList.getContext(), 1, false));
            MediaListAdapter adapter = new MediaListAdapter(this.context, selectedItems, listener);
            foodList.setAdapter(adapter);
        }
        else {
            // With nothing to list, the empty text replaces the list.
            emptyText.setVisibility(View.VISIBLE);
            foodList.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the calorie target for the meal named by mealType, taken from the first user with
     * userSelected == 1. It returns 0 when there are no users, none is selected, or mealType
     * matches none of the four keys. The daily total is calorieInDay truncated to int or, when the
     * lock flag is true, the CalorieCalculator result. That total is stored in allowedCalories and
     * split with calculateOffset: 1 for breakfast, 3 for lunch, 5 for dinner, and 2, 4 and 6 for
     * the snacks.
     */
    public final int getMealCalorieTarget() {

        ArrayList users = new ArrayList();
        users = database.loadUsers();

        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++ ) {
                if (((UserProfile) users.get(i)).userSelected == 1) {
                    allowedCalories = (int) ((UserProfile) users.get(i)).calorieInDay;

                    UserProfile profile = (UserProfile) users.get(i);

                    SharedPreferences sharedPrefBuyInfo = this.context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    Boolean isBought = sharedPrefBuyInfo.getBoolean("lock", false);
                    // When the lock flag is set, the stored calorieInDay is replaced by a value
                    // computed from gender, weight, height, age, activity level and goal.
                    if (isBought) allowedCalories = (int) new CalorieCalculator(profile.jensiyat, profile.weight, profile.height, profile.age, profile.activity, profile.shirdehi).dailyCalories();

                    // All six shares are computed on every call, although only one meal's value,
                    // or the three snack values, is returned.
                    float calorieShare_breakfast = PrayerHelper.getInstance().calculateOffset(1, allowedCalories, "normal", "");
                    float calorieShare_nahar = PrayerHelper.getInstance().calculateOffset(3, allowedCalories, "normal", "");
                    float calorieShare_sham = PrayerHelper.getInstance().calculateOffset(5, allowedCalories, "normal", "");

                    float calorieShare_miyanvade_1 = PrayerHelper.getInstance().calculateOffset(2, allowedCalories, "normal", "");
                    float calorieShare_miyanvade_2 = PrayerHelper.getInstance().calculateOffset(4, allowedCalories, "normal", "");
                    float calorieShare_miyanvade_3 = PrayerHelper.getInstance().calculateOffset(6, allowedCalories, "normal", "");

                    if (BottomNavActivity.mealType.equals("breakfast")) {
                        return (int) calorieShare_breakfast;
                    }
                    else if (BottomNavActivity.mealType.equals("nahar")) {
                        return (int) calorieShare_nahar;
                    }
                    else if (BottomNavActivity.mealType.contains("miyanvade")) {
                        // The three floats are added before truncation. For example, 100.5, 150.5
                        // and 120.5 sum to 371.5 and return 371.
                        return (int) (calorieShare_miyanvade_1 + calorieShare_miyanvade_2 + calorieShare_miyanvade_3);
                    }
                    else if (BottomNavActivity.mealType.equals("sham")) {
                        return (int) calorieShare_sham;
                    }
                }
            }
        }

        // Also reached when a selected user's mealType matches no key; the loop then checks any
        // further selected users before falling through here.
        return 0;
    }

}
