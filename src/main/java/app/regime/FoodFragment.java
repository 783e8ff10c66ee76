/*
 * Runs a food-picking screen: it loads foods, units, groups and user profiles from local
 * repositories, filters foods by group id into filteredFoods for a FoodAdapter, and opens a bottom
 * sheet with a unit spinner and three slot checkboxes for a chosen food. C stores the context that
 * E and the helpers need, so it must run first. E then builds the views, foodDialog and the
 * barcode scanner, and queues a delayed FoodDiaryInitializer. onDeselected takes a position in
 * filteredFoods and opens the sheet before filling its spinner, because the sheet creates the
 * spinner. Static helpers take the fragment as an argument and read or write its fields, and
 * several methods reuse the single prefs field for different preference files.
 */
package app.regime;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.async.ViewStateHelper;
import app.audio.ui.ProfileUpdateCallback;
import app.buy.ApiRequest;
import app.callbacks.CallbackDispatcher;
import chart.ChartEntry;
import compat.ColorHelper;
import app.tordevik.MultiDbHelper;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;
import app.food.FoodAdapter;
import app.food.NutrientSpinnerListener;
import app.food.SelectionListener;
import app.goal.MainFragment;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.workout2.ToastHelper;
import model.FoodItem;
import model.FoodUnit;
import model.UserProfile;
import network.RequestQueueProvider;
import n8.l_2;
import fa.a_2;
import storage.Prefs;
import sheet.BottomSheetDialog;
import state.DateUtil;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.Cipher;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Besides its own screen logic, the fragment is registered as barcodeScanner's result handler in
 * startBarcodeScan. Through self, it is also passed to every FoodAdapter that filterFoodsByGroup
 * builds.
 */
public final class FoodFragment extends r implements a_2, SelectionListener {
    public static final int TAG_CONSTANT = 0;
    public String unitText;
    public String authToken;
    /**
     * Date key in '/'-separated form. showAddFoodSheet compares it with DateUtil.getCurrentDate()
     * and otherwise shows its second and third parts.
     */
    public String dateKey;
    public UserDatabase foodDao;
    public MultiDbHelper userRepo;
    public LocalDatabase foodRepo;
    public DateUtil dateHelper;
    public TextView bashe;
    public EditText foodNameInput;
    public Spinner categorySpinner;
    public EditText saltAddFoodInput;
    public EditText nameInput;
    public Dialog foodDialog;
    public LinearLayout newFoodPanel1;
    public LinearLayout newFoodPanel2;
    public LinearLayout newFoodPanel3;
    public LinearLayout newFoodProgress;
    public LinearLayout newFoodLoad;
    public EditText proteinAddFoodInput;
    public EditText pureCarbAddFoodInput;
    public EditText fatAddFoodInput;
    public EditText fiberAddFoodInput;
    public EditText sugarAddFoodInput;
    public EditText amountInput;
    public EditText solidFatAddFoodInput;
    public Button submitButton;
    public Button cancelButton;
    public Button dialogButton;
    public EditText liquidFatAddFoodInput;
    public Spinner measureSpinner;
    public EditText measureInput;
    public EditText localUnitInput;
    public EditText sugarInput;
    public LinearLayout mainLayout;
    public LinearLayout loadingLayout;
    public FrameLayout frameA;
    public FrameLayout frameB;
    public FrameLayout frameC;
    public FrameLayout frameD;
    /**
     * Set to this in E. filterFoodsByGroup passes it to each new FoodAdapter, so it is null until
     * E has run.
     */
    public FoodFragment self;
    public EditText fiberInput;
    public Dialog newFoodDialog;
    public EditText saltInput;
    /**
     * At most one of these is pending at a time, because both E and filterFoodsByGroup remove the
     * previous one from uiHandler before posting a new one.
     */
    public FoodDiaryInitializer refreshRunnable;
    public EditText pureCarbInput;
    public TextView shareText;
    public TextView shareYesText;
    public EditText proteinInput;
    public TextView heartTabText;
    public EditText fatInput;
    public TextView likesTabText;
    public EditText saturatedFatInput;
    public EditText unsaturatedFatInput;
    public CheckBox breakfastCheck;
    public TextView shareNoText;
    /**
     * Each method that uses this field first points it at its own preference file ('update',
     * 'token' or 'new_food'), so it should only be read right after such an assignment.
     */
    public SharedPreferences prefs;
    public CheckBox lunchCheck;
    public EditText extraEditText;
    /**
     * Food shown in the add sheet. onDeselected sets it from filteredFoods, and showDialogIfReady
     * does nothing while it is null.
     */
    public FoodItem selectedFood;
    public CheckBox dinnerCheck;
    public EditText searchInput;
    public RecyclerView foodRecycler;
    public RecyclerView titleRecycler;
    /**
     * Full food list from foodRepo.getAllFoods. Both loadFoodData and group '31' in
     * filterFoodsByGroup empty the old list in place and then replace the field, so a reference
     * taken earlier ends up empty.
     */
    public ArrayList<FoodItem> foods = new ArrayList<>();
    /**
     * Names parallel to foods by index, as of the last loadFoodData call. Later removals from
     * foods in onSelected are not mirrored here.
     */
    public final ArrayList<String> foodNames = new ArrayList<>();
    /**
     * Spinner labels rebuilt by populateMeasureSpinner: one fixed label at position 0, then the
     * unit names of selectedFood.
     */
    public final ArrayList<String> measureLabels = new ArrayList<>();
    public ArrayList<UserProfile> foodHistory = new ArrayList<>();
    /**
     * Id of the last loaded profile with userSelected == 1. It stays 0 on a fresh fragment when no
     * profile is selected.
     */
    public int lastFoodId = 0;
    public float lastFoodValue = 0.0f;
    public int lastFoodIndex = 0;
    public EditText calorieInput;
    public String searchText = "";
    public ArrayList favoriteFoods = new ArrayList();
    public String selectedDate = "";
    public TextView questionText;
    public TextView yesText;
    public TextView noText;
    public LinearLayout profileLayout;
    public ZXingScannerView barcodeScanner;
    public TextView calorieText;
    public LinearLayout miyanvadeLayout;
    public int selectedTabIndex = 0;
    public int selectedSubTabIndex = 0;
    public TextView foodNameText;
    public NutritionDbHelper adapterTitle;
    public LinearLayout editLayout;
    public ImageView barcodeButton;
    public ImageView addButton;
    public ImageView backImage;
    public Context context;
    public BottomSheetDialog foodRepoAlt;
    public r6.e_2 foodSheet;
    public Button saveButton;
    public Button submitFoodButton;
    public TextView dateText;
    public ArrayList foodGroups = new ArrayList();
    public ArrayList foodUnits = new ArrayList();
    /**
     * The same list object is reused by every filterFoodsByGroup call and handed to each new
     * FoodAdapter. onDeselected indexes into it, so adapter positions are positions in this list.
     */
    public ArrayList<FoodItem> filteredFoods = new ArrayList<>();
    public final ArrayList fruitFoods = new ArrayList();
    public final ArrayList vegetableFoods = new ArrayList();
    public final ArrayList meatFoods = new ArrayList();
    public final ArrayList dairyFoods = new ArrayList();
    public final ArrayList mealFoods;
    public int mealType;
    public String mealName;
    public float calorieValue;
    public TextView chooseText;
    public BottomSheetDialog foodBottomSheet;
    public TextView allTabText;
    public FrameLayout rvLoadingFrame;
    public FoodDiaryListener adapterListener;
    /**
     * Created by the no-argument Handler constructor, so it posts to the looper of the thread that
     * constructs the fragment. Both delayed refreshes go through it.
     */
    public final Handler uiHandler;
    public final String logTag;

    public int pageIndex = 0;
    public int foodCount;
    public final int requestCodeBase;
    public final int requestCodeCamera;

    /**
     * Stores the dateKey argument and fixed values for logTag, the two request codes and the meal
     * defaults (type 0, empty name, zero calories). uiHandler is created here, before any view
     * exists.
     */
    public FoodFragment(String dateKey) {
        this.requestCodeBase = 2300;
        this.requestCodeCamera = 2926;
        this.logTag = "FoodLog";
        this.uiHandler = new Handler();
        this.unitText = "";
        this.dateKey = "";
        this.mealFoods = new ArrayList();
        this.mealType = 0;
        this.mealName = "";
        this.calorieValue = 0.0f;
        Color.rgb(255, 241, 118);
        Color.rgb(255, 183, 77);
        Color.rgb(161, 136, 127);
        this.dateKey = dateKey;
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
    }

    @Override
    public final void onSelected(int changes) {
        // Walks foods by index and removes an entry whose id equals the argument. filteredFoods
        // and foodNames are not changed, so the list already handed to FoodAdapter still holds the
        // item.
        for (int i = 0; i < this.foods.size(); i++) {
            if (((FoodItem) this.foods.get(i)).id == changes) {
                this.foods.remove(i);
            }
        }
    }

    @Override
    public final void onDeselected(int changes) {
        // The argument is a position in filteredFoods. showAddFoodSheet runs first because it
        // creates measureSpinner and foodNameText, which populateMeasureSpinner writes to;
        // reversed, those fields would be null or belong to the previous sheet. A position outside
        // filteredFoods throws from get.
        this.selectedFood = new FoodItem();
        this.selectedFood = (FoodItem) this.filteredFoods.get(changes);
        if (this.selectedFood != null) {
            showAddFoodSheet();
            populateMeasureSpinner();
        }
    }

    @Override
    public final void c(l_2 volleyError) {
        // Logs the argument's a field at verbose level, under the same tag as logTag.
        Log.v("FoodLog", volleyError.a);
    }

    /**
     * Inflates activity_food and wires the two recycler views, the search box and the header
     * images. It also builds foodDialog with its nutrient inputs and buttons, creates the barcode
     * scanner, queues the first delayed refresh and starts loading the banner. The dialog, the
     * scanner and NutritionDbHelper are all built from the context field, so C must already have
     * run.
     */
    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_food, container, false);
        this.self = this;
        // setStatusBarColor exists only from API 21, so the window flag changes and the colour are
        // applied together only on those versions. Older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = o().getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(v().getColor(R.color.new_grey));
        }

        // The food list and the title strip get separate layout managers with different
        // orientation arguments. The food list's adapter is set later, by filterFoodsByGroup.
        foodRecycler = (RecyclerView) view.findViewById(R.id.re);
        titleRecycler = (RecyclerView) view.findViewById(R.id.rv_foodFragment_title);
        foodRecycler.setLayoutManager(new LinearLayoutManager(foodRecycler.getContext(), 1, false));
        titleRecycler.setLayoutManager(new LinearLayoutManager(titleRecycler.getContext(), 0, false));
        searchInput = (EditText) view.findViewById(R.id.edt_food_search);
        barcodeButton = (ImageView) view.findViewById(R.id.img_food_barcode);
        addButton = (ImageView) view.findViewById(R.id.img_food_add);
        ImageView img_food_myfood = (ImageView) view.findViewById(R.id.img_food_myfood);
        backImage = (ImageView) view.findViewById(R.id.img_food_back);
        CardView cardView = (CardView) view.findViewById(R.id.cv_lnFood_header);
        cardView.setVisibility(View.GONE);
        // foodDialog and the inputs and buttons read from it below are built once per call and
        // kept in fields. showDialogIfReady and its click listeners reuse them instead of
        // inflating a new dialog.
        this.foodDialog = new Dialog(context);
        this.foodDialog.requestWindowFeature(1);
        Window dialogWindow = this.foodDialog.getWindow();
        this.foodDialog.setContentView(R.layout.dialog_edit_food);
        dialogWindow.setLayout(-2, -2);
        this.foodDialog.getWindow().setBackgroundDrawableResource(17170445);
        sugarInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_suger);
        saltAddFoodInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_addfood_salt);
        fiberInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_fibr);
        saltInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_salt);
        pureCarbInput = (EditText) this.foodDialog.findViewById(R.id.edt_bottomcsheet_pure_carb);
        fatInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_fat);
        proteinInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_protein);
        saturatedFatInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_charbi_eshba);
        unsaturatedFatInput = (EditText) this.foodDialog.findViewById(R.id.edt_fragment_bottom_charbi_gheyr_eshba);
        saveButton = (Button) this.foodDialog.findViewById(R.id.btn_dialogEdit_sabt);
        cancelButton = (Button) this.foodDialog.findViewById(R.id.btn_dialogEdit_cancel);
        mainLayout = (LinearLayout) view.findViewById(R.id.ln_food_main);
        this.frameA = (FrameLayout) view.findViewById(R.id.content_framee);
        this.frameB = (FrameLayout) view.findViewById(R.id.fm_food_heart2);
        this.frameC = (FrameLayout) view.findViewById(R.id.fm_food_all);
        this.frameD = (FrameLayout) view.findViewById(R.id.fm_food_likes);
        // The scanner view is only constructed here. startBarcodeScan later sets its result
        // handler and starts the camera.
        barcodeScanner = new ZXingScannerView(context);
        loadingLayout = (LinearLayout) view.findViewById(R.id.ln_food_loading);
        chooseText = (TextView) view.findViewById(R.id.txt_btmsht_addfood_chooseText);
        allTabText = (TextView) view.findViewById(R.id.txt_food_all);
        likesTabText = (TextView) view.findViewById(R.id.txt_food_likes);
        heartTabText = (TextView) view.findViewById(R.id.txt_food_heart2);
        rvLoadingFrame = (FrameLayout) view.findViewById(R.id.fm_foodFragment_rvLoading);
        adapterTitle = new NutritionDbHelper(context, 1);
        // Cancels any refresh still pending from an earlier call, so only one FoodDiaryInitializer is
        // ever queued on uiHandler.
        if (this.refreshRunnable != null) {
            this.uiHandler.removeCallbacks(this.refreshRunnable);
        }
        this.refreshRunnable = new FoodDiaryInitializer(this, 1);
        this.uiHandler.postDelayed(this.refreshRunnable, 200);

        // Advert banner views shared by several screens
        RelativeLayout advertParent = (RelativeLayout) view.findViewById(R.id.rl_adverbs_parents_evrywhere);
        ImageView advertImage = (ImageView) view.findViewById(R.id.img_adverbs_inShape_left);
        TextView percentText = (TextView) view.findViewById(R.id.txt_adverbs_percent);
        TextView percentDescText = (TextView) view.findViewById(R.id.txt_adverbs_matnePercent);
        TextView mainText = (TextView) view.findViewById(R.id.txt_adverbs_matneAsli);
        TextView percentCodeText = (TextView) view.findViewById(R.id.txt_adverbs_percentCode);
        LinearLayout timerLayout = (LinearLayout) view.findViewById(R.id.ln_adverbs_timer_all);
        TextSwitcher hourSwitcher = (TextSwitcher) view.findViewById(R.id.txt_adverbs_hour);
        TextSwitcher minuteSwitcher = (TextSwitcher) view.findViewById(R.id.txt_adverbs_minute);
        TextSwitcher secondSwitcher = (TextSwitcher) view.findViewById(R.id.txt_adverbs_second);
        CardView advertCard = (CardView) view.findViewById(R.id.cv_adverbs_parents);
        int planMode = PlanStore.getInstance().mode;
        ImageHandlerManager advertManager = ImageHandlerManager.getInstance();
        Context ctx = context;
        // Mode 1 uses showImageCard with a CallbackDispatcher. Every other mode uses requestImage with
        // a FoodDiaryListener. Both fill the same banner views under the "food" key.
        if (planMode == 1) {
            advertManager.showImageCard(ctx, advertCard, advertParent, "food", advertImage, percentText, percentDescText,
                    mainText, percentCodeText, timerLayout, hourSwitcher, minuteSwitcher, secondSwitcher,
                    new CallbackDispatcher(5, this));
        } else {
            advertManager.requestImage(ctx, advertCard, advertParent, "food", advertImage, percentText,
                    percentDescText, mainText, percentCodeText, timerLayout, hourSwitcher, minuteSwitcher,
                    secondSwitcher, new FoodDiaryListener(this));
        }
        return view;
    }

    /**
     * Fills the open sheet for selectedFood: sets its name, builds the unit labels and the spinner
     * adapter, and computes macro percentages from the food's totals. It needs foodRepo, the
     * context field and the sheet views from showAddFoodSheet, which is why onDeselected calls it
     * right after that sheet is built.
     */
    public final void populateMeasureSpinner() {
        this.foodNameText.setText(this.selectedFood.nameFa);
        this.measureLabels.clear();
        // Position 0 is this fixed label rather than a unit from the database, so units start at
        // position 1.
        this.measureLabels.add("\u06af\u0631\u0645");
        int foodGroupId = this.selectedFood.id;
        ArrayList<FoodUnit> foodUnits = new ArrayList<FoodUnit>();
        foodUnits.clear();
        // Units are fetched by the food's own id, not by its categoryId.
        foodUnits = this.foodRepo.getFoodUnitsByFoodId(foodGroupId);
        for (int i = 0; i < foodUnits.size(); i++) {
            this.measureLabels.add(((FoodUnit) foodUnits.get(i)).nameFa);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, this.measureLabels);
        adapter.setDropDownViewResource(R.layout.spinner_food_measure);
        this.measureSpinner.setAdapter(adapter);

        FoodItem foodItem = this.selectedFood;
        // The totals are stored as strings. Float.parseFloat throws NumberFormatException on
        // non-numeric text and NullPointerException on null, and either would stop the method
        // before the spinner listener is attached.
        float protein = Float.parseFloat(foodItem.totalProtein);
        float carbs = Float.parseFloat(foodItem.totalCarb);
        float fat = Float.parseFloat(foodItem.totalFat);
        float total = protein + carbs + fat;

        // Each macro is rounded to a whole percentage of the three-way sum. Example: protein 10,
        // carbs 20 and fat 10 give a total of 40 and percentages 25, 50 and 25. With 1, 1 and 1
        // each rounds to 33. If all three are 0, then 0/0 is NaN and Math.round(NaN) returns 0.
        int proteinPercent = Math.round((protein * 100.0f) / total);
        int carbsPercent = Math.round((carbs * 100.0f) / total);
        int fatPercent = Math.round((fat * 100.0f) / total);

        ArrayList<String> labels = new ArrayList<String>();
        ArrayList<ChartEntry> entries = new ArrayList<ChartEntry>();
        labels.add("");
        labels.add("");
        labels.add("");

        ChartEntry e1 = new ChartEntry();
        e1.value = proteinPercent;
        entries.add(e1);

        ChartEntry e2 = new ChartEntry();
        e2.value = fatPercent;
        entries.add(e2);

        ChartEntry e3 = new ChartEntry();
        e3.value = carbsPercent;
        entries.add(e3);

        // The listener gets the same foodUnits list the labels were built from, so a spinner
        // position p of 1 or more matches foodUnits index p - 1.
        this.measureSpinner.setOnItemSelectedListener(new NutrientSpinnerListener(this, foodItem, foodUnits, 1));
    }

    /**
     * Starts the scanner only for request code 150 with a non-empty grantResults whose first value
     * is 0. It passes null because startBarcodeScan never reads its view argument. Every other
     * case, including another request code or an empty result array, shows the custom deny toast
     * with its fixed message.
     */
    @Override
    public final void K(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 150 && grantResults.length > 0 && grantResults[0] == 0) {
            startBarcodeScan(null);
        } else {
            Toast toast = FormHelper.customToast(this.context, ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
            TextView toastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(toastText, "Nutrio \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0628\u0627\u0631\u06a9\u062f,\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u0647", toast, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns MainFragment.counter minus (foods.size() - customFoods - 2300), or 0 when that is not
     * positive. Example: 2350 foods with 10 custom gives 40; a counter of 70 gives 30, and
     * a counter of 30 gives 0.
     */
    public final int getExtraFoodCount() {
        int foodSize = this.foods.size();
        int gpsFoodCount = MainFragment.counter;
        new ArrayList();
        // Only the size of the getRecentFoods result enters the formula, and the returned list is
        // cleared right after that size is taken.
        ArrayList gpsFoods = this.foodRepo.getRecentFoods();
        int gpsSize = gpsFoods.size();
        gpsFoods.clear();
        foodSize -= gpsSize + 2300;
        return gpsFoodCount > foodSize ? gpsFoodCount - foodSize : 0;
    }

    /**
     * Builds a new bottom sheet on every call and points measureSpinner, foodNameText, the three
     * checkboxes and the other sheet fields at its views, replacing any earlier sheet's views. The
     * title comes from the static BottomNavActivity.mealType, which must not be null, and from
     * dateKey. Checkbox listeners are attached after the initial states are set, and then the
     * sheet is shown.
     */
    public final void showAddFoodSheet() {
        this.foodBottomSheet = new BottomSheetDialog(this.context);
        View root = r().inflate(R.layout.fragment_boottomshet_food_new, (ViewGroup) null);
        this.foodBottomSheet.setContentView(root);
        this.submitFoodButton = (Button) this.foodBottomSheet.findViewById(R.id.btn_fragment_bottom_food_sabt);
        this.measureSpinner = (Spinner) this.foodBottomSheet.findViewById(R.id.sp_Food_measure);
        this.measureInput = (EditText) this.foodBottomSheet.findViewById(R.id.edt_food_measure);
        this.profileLayout = (LinearLayout) this.foodBottomSheet.findViewById(R.id.lyt_profile);
        this.calorieText = (TextView) this.foodBottomSheet.findViewById(R.id.txt_bottomcsheet_calery);
        this.foodNameText = (TextView) this.foodBottomSheet.findViewById(R.id.txt_fragment_bottom_food_name);
        this.editLayout = (LinearLayout) this.foodBottomSheet.findViewById(R.id.ln_foodBoottomshet_virayesh);
        ImageView timeIcon = (ImageView) this.foodBottomSheet.findViewById(R.id.img_bottomsheet_time);
        this.dateText = (TextView) this.foodBottomSheet.findViewById(R.id.txt_foodbottomsheetAadd_dateShow);
        ImageView closeIcon = (ImageView) this.foodBottomSheet.findViewById(R.id.img_btmsht_addFoodCalory_close);
        this.miyanvadeLayout = (LinearLayout) this.foodBottomSheet.findViewById(R.id.ln_bottomcsheet_miyanvadeSelected);
        this.breakfastCheck = (CheckBox) this.foodBottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeSob);
        this.lunchCheck = (CheckBox) this.foodBottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeAsr);
        this.dinnerCheck = (CheckBox) this.foodBottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeShab);
        closeIcon.setOnClickListener(new FoodClickListener(this, 11));
        String dayTitle;
        String mealTitle;
        // When dateKey equals today's key, a fixed label is used. Otherwise a key like 'a/b/c'
        // shows 'b/c', and a key with fewer than three parts leaves the day part empty.
        if (DateUtil.getCurrentDate().equals(this.dateKey)) {
            dayTitle = " \u0627\u0645\u0631\u0648\u0632";
        } else {
            String[] parts = this.dateKey.split("/");
            if (parts.length >= 3) {
                dayTitle = parts[1] + "/" + parts[2];
            } else {
                dayTitle = "";
            }
        }

        // Each meal key picks a title and configures miyanvadeLayout. 'breakfast', 'nahar' and
        // 'sham' hide the row, and 'miyanvade' shows it with every box unchecked. 'miyanvade1' to
        // 'miyanvade3' check the first, second or third box, tint it green, tint the other two
        // grey, and give the row a green background. Any other value gets the same title as
        // 'breakfast' and leaves the row and boxes as inflated.
        if (BottomNavActivity.mealType.equals("breakfast")) {
            this.miyanvadeLayout.setVisibility(View.GONE);
            mealTitle = "\u0635\u0628\u062d\u0627\u0646\u0647";
        } else if (BottomNavActivity.mealType.equals("nahar")) {
            this.miyanvadeLayout.setVisibility(View.GONE);
            mealTitle = "\u0646\u0627\u0647\u0627\u0631";
        } else if (BottomNavActivity.mealType.equals("miyanvade")) {
            this.breakfastCheck.setChecked(false);
            this.lunchCheck.setChecked(false);
            this.dinnerCheck.setChecked(false);
            this.miyanvadeLayout.setVisibility(View.VISIBLE);
            mealTitle = "\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647";
        } else if (BottomNavActivity.mealType.equals("miyanvade1")) {
            this.lunchCheck.setChecked(false);
            this.dinnerCheck.setChecked(false);
            this.breakfastCheck.setChecked(true);
            // setButtonTintList is available only from API 21, so older versions tint through
            // ToastHelper.tintCheckBox. Both paths set the same tint and text colours.
            if (Build.VERSION.SDK_INT < 21) {
                ToastHelper.tintCheckBox(this.context, R.color.mygreen, this.breakfastCheck);
                this.breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));
                ToastHelper.tintCheckBox(this.context, R.color.mygrey, this.lunchCheck);
                this.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                ToastHelper.tintCheckBox(this.context, R.color.mygrey, this.dinnerCheck);
                this.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
            } else {
                this.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygreen)));
                this.breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));
                this.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygrey)));
                this.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                this.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygrey)));
                this.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
            }

            this.miyanvadeLayout.setBackground(ColorHelper.getDrawable(this.context, R.drawable.background_txt_food_bottomsheet_green));
            mealTitle = "\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0635\u0628\u062d";
        } else if (BottomNavActivity.mealType.equals("miyanvade2")) {
            this.breakfastCheck.setChecked(false);
            this.dinnerCheck.setChecked(false);
            this.lunchCheck.setChecked(true);
            if (Build.VERSION.SDK_INT < 21) {
                ToastHelper.tintCheckBox(this.context, R.color.mygrey, this.dinnerCheck);
                this.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                ToastHelper.tintCheckBox(this.context, R.color.mygrey, this.breakfastCheck);
                this.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                ToastHelper.tintCheckBox(this.context, R.color.mygreen, this.lunchCheck);
                this.lunchCheck.setTextColor(Color.parseColor("#35CE8E"));
            } else {
                this.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygrey)));
                this.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                this.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygrey)));
                this.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                this.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygreen)));
                this.lunchCheck.setTextColor(Color.parseColor("#35CE8E"));
            }

            this.miyanvadeLayout.setBackground(ColorHelper.getDrawable(this.context, R.drawable.background_txt_food_bottomsheet_green));
            mealTitle = "\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0639\u0635\u0631";
        } else if (BottomNavActivity.mealType.equals("miyanvade3")) {
            this.breakfastCheck.setChecked(false);
            this.lunchCheck.setChecked(false);
            this.dinnerCheck.setChecked(true);
            // This branch tests the version the other way round but keeps the same split: tint
            // lists from API 21, and ToastHelper below it.
            if (Build.VERSION.SDK_INT >= 21) {
                this.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygrey)));
                this.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                this.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygrey)));
                this.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                this.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(this.context, R.color.mygreen)));
                this.dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
            } else {
                ToastHelper.tintCheckBox(this.context, R.color.mygrey, this.breakfastCheck);
                this.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                ToastHelper.tintCheckBox(this.context, R.color.mygrey, this.lunchCheck);
                this.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                ToastHelper.tintCheckBox(this.context, R.color.mygreen, this.dinnerCheck);
                this.dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
            }

            this.miyanvadeLayout.setBackground(ColorHelper.getDrawable(this.context, R.drawable.background_txt_food_bottomsheet_green));
            mealTitle = "\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0634\u0628";
        } else if (BottomNavActivity.mealType.equals("sham")) {
            this.miyanvadeLayout.setVisibility(View.GONE);
            mealTitle = "\u0634\u0627\u0645";
        } else {
            mealTitle = "\u0635\u0628\u062d\u0627\u0646\u0647";
        }

        this.dateText.setText("\u062b\u0628\u062a " + mealTitle + " \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e : " + dayTitle);
        // Listeners are attached only after the setChecked calls above, so those initial states do
        // not reach MealSlotCheckListener. Indices 0, 1 and 2 follow breakfastCheck, lunchCheck
        // and dinnerCheck.
        this.breakfastCheck.setOnCheckedChangeListener(new MealSlotCheckListener(this, 0));
        this.lunchCheck.setOnCheckedChangeListener(new MealSlotCheckListener(this, 1));
        this.dinnerCheck.setOnCheckedChangeListener(new MealSlotCheckListener(this, 2));
        ((View) root.getParent()).setBackgroundColor(v().getColor(17170445));
        this.foodBottomSheet.show();
    }


    /**
     * Reloads foods, food groups, all units and the getAllQr list from the repositories, rebuilds
     * foodNames to match foods by index, and picks lastFoodId from the loaded profiles. It may
     * then prompt about new foods. foodRepo, userRepo, foodDao and the context field must be set
     * before it runs.
     */
    public final void loadFoodData() {
        this.foods.clear();
        this.foodGroups.clear();
        this.foodUnits.clear();
        this.foods = this.foodRepo.getAllFoods();
        this.foodGroups = this.foodRepo.getFoodCategories();
        this.foodUnits = this.foodRepo.getAllFoodUnits();
        this.favoriteFoods = this.userRepo.getAllQr();
        this.foodCount = this.foods.size();
        this.foodNames.clear();

        for (int i = 0; i < this.foods.size(); i++) {
            this.foodNames.add(((FoodItem) this.foods.get(i)).nameFa);
        }
        this.foodHistory = this.foodDao.loadUsers();
        // If no loaded profile has userSelected == 1, lastFoodId keeps its previous value, which
        // is 0 on a fresh fragment.
        if (this.foodHistory.size() > 0) {
            // When several profiles have userSelected == 1, the last one in the list sets lastFoodId.
            for (int i = 0; i < this.foodHistory.size(); i++) {
                if (((UserProfile) this.foodHistory.get(i)).userSelected == 1) {
                    this.lastFoodId = ((UserProfile) this.foodHistory.get(i)).id;
                }
            }
        }

        // The prompt needs more than 20 extra foods from getExtraFoodCount, a non-null active
        // network, and a current time past the 'rememberFood' value in the 'update' preferences. A
        // missing value reads as 0, so the first load that meets the other two conditions prompts.
        int extraFoods = getExtraFoodCount();
        if (extraFoods > 20 && isNetworkAvailable()) {
            this.prefs = this.context.getSharedPreferences("update", Context.MODE_PRIVATE);
            long rememberedTime = this.prefs.getLong("rememberFood", 0);
            if (System.currentTimeMillis() > rememberedTime) {
                // showNewFoodDialog(0) must run first. It creates a new newFoodDialog and assigns
                // questionText, yesText and noText, which the following lines fill and wire, and
                // it shows the dialog with the first panel visible.
                showNewFoodDialog(0);

                TextView textView = this.questionText;
                FormHelper.setNumberText(new StringBuilder(), this.lastFoodIndex, "\u063a\u0630\u0627\u06cc \u062c\u062f\u06cc\u062f \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u062f\u0627\u0631\u06cc\u062f \u0628\u0647 \u063a\u0630\u0627\u0647\u0627\u06cc \u062e\u0648\u062f \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f", textView);
                this.newFoodDialog.show();

                // Yes and no use FoodClickListener cases 9 and 10, bound to the views of the
                // dialog created in this call.
                this.yesText.setOnClickListener(new FoodClickListener(this, 9));
                this.noText.setOnClickListener(new FoodClickListener(this, 10));
            }
        }
    }

    /**
     * Creates a fresh newFoodDialog on each call and reassigns every view field read from it, so
     * listeners set on the previous dialog's views do not carry over. stepValue 0 shows the first
     * panel and the dialog itself. Values 1 and 3 show the second or third panel without calling
     * show. Any other value, 2 included, leaves the panels as inflated and the dialog unshown.
     */
    public final void showNewFoodDialog(int stepValue) {
        this.newFoodDialog = new Dialog(this.context);
        this.newFoodDialog.requestWindowFeature(1);
        Window window = this.newFoodDialog.getWindow();
        this.newFoodDialog.setContentView(R.layout.dialog_newfood);
        window.setLayout(-2, -2);
        this.newFoodDialog.getWindow().setBackgroundDrawableResource(17170445);
        this.newFoodDialog.setCancelable(true);

        LinearLayout dialogLayout = (LinearLayout) this.newFoodDialog.findViewById(R.id.ln_dialog_newfood);
        this.questionText = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialog_newfood);
        this.yesText = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialogNewfood_yes);
        this.noText = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialogNewfood_no);
        this.bashe = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialogNewfood_bashe);
        this.newFoodPanel1 = (LinearLayout) this.newFoodDialog.findViewById(R.id.ln_dialogNewfood_1);
        this.newFoodPanel2 = (LinearLayout) this.newFoodDialog.findViewById(R.id.ln_dialogNewfood_2);
        this.newFoodPanel3 = (LinearLayout) this.newFoodDialog.findViewById(R.id.ln_dialogNewfood_3);
        this.newFoodProgress = (LinearLayout) this.newFoodDialog.findViewById(R.id.ln_dialognewfood_progress);
        this.newFoodLoad = (LinearLayout) this.newFoodDialog.findViewById(R.id.ln_dialognewFood_load);
        this.shareYesText = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialogNewfood_shareYes);
        this.shareNoText = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialogNewfood_shareNo);
        this.shareText = (TextView) this.newFoodDialog.findViewById(R.id.txt_dialognewfood_share);
        ProgressBar loadBar = (ProgressBar) this.newFoodDialog.findViewById(R.id.prb_dialognewFood_load);

        if (stepValue == 0) {
            this.newFoodPanel1.setVisibility(View.VISIBLE);
            this.newFoodPanel2.setVisibility(View.GONE);
            this.newFoodPanel3.setVisibility(View.GONE);
            this.newFoodLoad.setVisibility(View.GONE);
            this.newFoodDialog.show();
        } else if (stepValue == 1) {
            this.newFoodPanel1.setVisibility(View.GONE);
            this.newFoodPanel2.setVisibility(View.VISIBLE);
            this.newFoodPanel3.setVisibility(View.GONE);
            this.newFoodLoad.setVisibility(View.GONE);
        } else if (stepValue == 3) {
            this.newFoodPanel3.setVisibility(View.VISIBLE);
            this.newFoodPanel1.setVisibility(View.GONE);
            this.newFoodPanel2.setVisibility(View.GONE);
            this.newFoodLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the main layout, shows frameA, registers this fragment as the scanner's result handler
     * and then starts the camera. barcodeScanner comes from E, and the view argument is not read,
     * which is why K can pass null.
     */
    public final void startBarcodeScan(View view) {
        this.mainLayout.setVisibility(View.GONE);
        this.frameA.setVisibility(View.VISIBLE);
        this.barcodeScanner.setResultHandler(this);
        this.barcodeScanner.startCamera();
    }

    /**
     * Rounds half up to two decimals through a double. For example, 3.14159f scales to 314.159,
     * rounds to 314 and returns 3.14. Math.round gives a long here, and the division by 100.0
     * turns the result back into a double.
     */
    public final double roundTwoDecimals(float value) {
        double scaled = value;
        double rounded = Math.round(scaled * 100.0D);
        return rounded / 100.0D;
    }

    /**
     * Returns true exactly when ConnectivityManager reports a non-null active network info.
     * loadFoodData uses it to gate the new-food prompt.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService("connectivity");
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * Reads the saved 'token' string into authToken before the request is built; authToken is null
     * when no token is saved. It then adds an ApiRequest to the shared queue from
     * RequestQueueProvider. The request is built from this fragment, the URL, the tag, the chosen
     * food and unit, a RegimeSelectCallback carrying the same tag as listener, and a
     * ProfileUpdateCallback as error handler. prefs is left pointing at the 'token' file.
     */
    public final void sendFoodRequest(String url, String requestTag, FoodItem selectedFood, FoodUnit selectedUnit) {
        this.prefs = this.context.getSharedPreferences("token", Context.MODE_PRIVATE);
        this.authToken = this.prefs.getString("token", null);

        RegimeSelectCallback listener = new RegimeSelectCallback(this, 1, requestTag);
        ProfileUpdateCallback errorHandler = new ProfileUpdateCallback(3, this);
        ApiRequest request = new ApiRequest(this, url, listener, errorHandler, requestTag, selectedFood, selectedUnit);
        RequestQueueProvider.getInstance(this.context).add(request);
    }

    /**
     * Finds number in the first table and returns the string at the same index of the second.
     * Because the first table holds 0 to 90 in order, that index equals number. Any number below 0
     * or above 90 yields an empty string.
     */
    public final String toPersianDigits(int number) {
        int[] englishNumbers = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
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
            if (englishNumbers[i] == number) {
                return persianNumbers[i];
            }
        }
        return "";
    }

    /**
     * Sets the inherited field G to true and logs under logTag. N, H, O and F below follow the
     * same pattern, H without logging.
     */
    @Override
    public final void L() {
        G = true;
        Log.i(logTag, "onResume: ");
    }

    @Override
    public final void N() {
        G = true;
        Log.i(logTag, "onStart: ");
    }

    @Override
    public final void H() {
        G = true;
    }

    @Override
    public final void O() {
        G = true;
        Log.i(logTag, "onStop: ");
    }

    @Override
    public final void F() {
        G = true;
        Log.i(logTag, "onDestroy: ");
    }

    /**
     * Decrypts a hex-encoded token with an RSA private key stored Base64-encoded under 'tokenp' in
     * the 'token' preferences, and returns the plaintext or an empty string. The hex text is
     * parsed as a BigInteger and turned into bytes, and the key bytes are wrapped in a PKCS8 spec.
     * A Cipher for the key factory's algorithm then runs doFinal over the token bytes. The
     * fragment's prefs field is left pointing at 'token'.
     */
    public static String decryptToken(FoodFragment foodFragment, String encryptedToken) {
        Context ctx = foodFragment.context;
        File dbDir = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        StringBuilder entityParam = new StringBuilder();
        entityParam.append(ctx.getResources().getString(R.string.name20));
        entityParam.append(ctx.getResources().getString(R.string.name21));
        entityParam.append(ctx.getResources().getString(R.string.name22));
        entityParam.append(ctx.getResources().getString(R.string.name23));

        foodFragment.prefs = foodFragment.context.getSharedPreferences("token", Context.MODE_PRIVATE);
        String decrypted = "";
        String privateKeyB64 = foodFragment.prefs.getString("tokenp", "");
        // With no stored key, the method returns the empty string without reading the token.
        if (!privateKeyB64.equals("")) {
            try {
                // Parsed with radix 16, so a token containing a non-hex character throws
                // NumberFormatException, which the catch below turns into an empty result.
                BigInteger bigInt = new BigInteger(encryptedToken, 16);
                byte[] bytes = bigInt.toByteArray();
                byte[] keyBytes = Base64.decode(privateKeyB64, 0);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory factory = KeyFactory.getInstance("RSA");
                PrivateKey privKey = factory.generatePrivate(spec);
                Cipher cipher = Cipher.getInstance(factory.getAlgorithm());
                cipher.init(2, privKey);
                byte[] plain = cipher.doFinal(bytes);
                // The decrypted bytes become text using the platform default charset.
                decrypted = new String(plain);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decrypted;
    }

    /**
     * Shows foodDialog only when selectedFood is set, wiring save and cancel to FoodClickListener
     * cases 7 and 8 on each call. foodDialog and both buttons come from E, so E must have run.
     */
    public static void showDialogIfReady(FoodFragment fragment) {
        if (fragment.selectedFood != null) {
            fragment.foodDialog.setCancelable(true);
            fragment.saveButton.setOnClickListener(new FoodClickListener(fragment, 7));
            fragment.cancelButton.setOnClickListener(new FoodClickListener(fragment, 8));
            fragment.foodDialog.show();
        }
    }

    public static String getSavedTime(FoodFragment fragment) {
        return Prefs.getString("time");
    }

    // The first character must be a digit, the rest may be digits or a dot
    public static boolean isValidNumber(FoodFragment fragment, String value) {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsWithDot = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        char[] chars = value.toCharArray();
        // Examples: '12.5' passes, while '.5' and '-1' fail at the first character. An empty
        // string passes because the loop never runs, and parseFloatOrZero reads that same empty
        // input as 0.
        for (int i = 0; i < chars.length; i++) {
            boolean found = false;
            if (i == 0) {
                for (int j = 0; j < 10; j++) {
                    if (digits[j].equals(String.valueOf(chars[i]))) {
                        found = true;
                        break;
                    }
                }
            } else {
                for (int j = 0; j < 11; j++) {
                    if (digitsWithDot[j].equals(String.valueOf(chars[i]))) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * All three tab frames are reset to white and all three texts to the dark colour before the
     * chosen pair is highlighted. This order lets the chosen frame and text be among those three
     * without being overwritten. A null context from q() makes requireNonNull throw before the
     * green drawable is applied.
     */
    public static void highlightTab(FoodFragment fragment, FrameLayout tabFrame, TextView tabText) {
        fragment.frameC.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.frameD.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.frameB.setBackgroundColor(Color.parseColor("#FFFFFF"));

        fragment.allTabText.setTextColor(Color.parseColor("#1D1617"));
        fragment.likesTabText.setTextColor(Color.parseColor("#1D1617"));
        fragment.heartTabText.setTextColor(Color.parseColor("#1D1617"));

        tabText.setTextColor(Color.parseColor("#FFFFFF"));

        Context ctx = fragment.q();
        Objects.requireNonNull(ctx);
        Drawable bg = ctx.getResources().getDrawable(R.drawable.tab_background_green);
        tabFrame.setBackground(bg);
    }

    /**
     * Blank or whitespace-only input is replaced by '0', giving 0.0. Other text is parsed as
     * given, and Float.parseFloat ignores surrounding whitespace, so ' 3 ' gives 3.0. Non-numeric
     * text throws NumberFormatException, and null throws from trim.
     */
    public static Float parseFloatOrZero(FoodFragment fragment, String value) {
        String cleaned = value.trim().equals("") ? "0" : value;
        return Float.parseFloat(cleaned);
    }

    /**
     * Writes timeSlot under 'movafagh' and the two ids under 'last_id_food' and 'last_id_units' in
     * the 'new_food' preferences. apply updates the in-memory values at once and writes to disk in
     * the background. prefs stays pointed at 'new_food' afterwards.
     */
    public static void saveLastIds(FoodFragment fragment, int foodId, int unitId, String timeSlot) {
        fragment.prefs = fragment.context.getSharedPreferences("new_food", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putString("movafagh", timeSlot);
        editor.putInt("last_id_food", foodId);
        editor.putInt("last_id_units", unitId);
        editor.apply();
    }

    /**
     * Shows the loading frame and schedules a single FoodDiaryInitializer 250 ms later, cancelling any
     * one still pending. Then it rebuilds filteredFoods for the given tab.
     */
    public static void filterFoodsByGroup(FoodFragment fragment, String groupId) {
        // The list is hidden and the loading frame shown before filteredFoods is cleared and
        // refilled, so the old adapter's rows are not shown while the list changes.
        fragment.foodRecycler.setVisibility(View.GONE);
        fragment.rvLoadingFrame.setVisibility(View.VISIBLE);
        fragment.chooseText.setVisibility(View.GONE);

        Runnable refreshRunnable = fragment.refreshRunnable;
        Handler handler = fragment.uiHandler;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        fragment.refreshRunnable = new FoodDiaryInitializer(fragment, 0);
        // Posting only queues the runnable. When this method runs on uiHandler's own thread, the
        // runnable cannot run before filteredFoods is rebuilt and the new adapter is set below.
        handler.postDelayed(fragment.refreshRunnable, 250L);

        // Ids 1 to 13, 20, 21, 23, 25, 26 and 28 to 30 keep foods whose categoryId equals the id.
        // An id not listed at all leaves filteredFoods as the previous call left it.
        if (groupId.equals("1")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 1) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("2")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 2) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("3")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 3) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("4")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 4) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("5")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 5) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("6")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 6) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("7")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 7) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("8")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 8) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("9")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 9) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("10")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 10) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("11")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 11) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("12")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 12) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("13")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 13) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("20")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 20) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("21")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 21) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("23")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 23) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("25")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 25) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("26")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 26) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("28")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 28) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("29")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 29) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("30")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).categoryId == 30) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
        } else if (groupId.equals("31")) {
            // Group '31' first empties the current foods list, then replaces it with a fresh
            // getAllFoods result and keeps entries with favorite == 1. Likes changed since
            // loadFoodData are therefore included, and an empty result shows a toast.
            fragment.filteredFoods.clear();
            fragment.foods.clear();
            fragment.foods = fragment.foodRepo.getAllFoods();
            for (int i = 0; i < fragment.foods.size(); i++) {
                if (((FoodItem) fragment.foods.get(i)).favorite == 1) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
            if (fragment.filteredFoods.size() < 1) {
                Toast toast = FormHelper.customToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u063a\u0630\u0627\u06cc\u06cc \u0631\u0627 \u0644\u0627\u06cc\u06a9 \u0646\u06a9\u0631\u062f\u06cc\u062f", toast, Toast.LENGTH_SHORT);
            }
        } else if (groupId.equals("32")) {
            fragment.filteredFoods.clear();
            for (int i = 0; i < fragment.foods.size(); i++) {
                // The null check matters: createdAt can be null, and only the exact string "1"
                // counts.
                if (((FoodItem) fragment.foods.get(i)).createdAt != null && ((FoodItem) fragment.foods.get(i)).createdAt.equals("1")) {
                    fragment.filteredFoods.add((FoodItem) fragment.foods.get(i));
                }
            }
            if (fragment.filteredFoods.size() < 1) {
                Toast toast = FormHelper.customToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u063a\u0630\u0627\u06cc\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u06cc\u062f", toast, Toast.LENGTH_SHORT);
            }
        } else if (groupId.equals("33")) {
            // Group '33' empties the list without refilling it, so the new adapter shows no rows.
            fragment.filteredFoods.clear();
        }

        // The search box is cleared for every group. A new FoodAdapter is built over the same
        // filteredFoods object with self as its third argument, so self must already be set by E.
        fragment.searchInput.setText("");
        FoodAdapter foodAdapter = new FoodAdapter(fragment.context, fragment.filteredFoods, fragment.self);
        fragment.foodRecycler.setAdapter(foodAdapter);
    }

    /**
     * Looks up a drawable by resource name in this app's package, whose name comes from the
     * context field.
     */
    public final int getDrawableId(String drawableName) {
        return v().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

}
