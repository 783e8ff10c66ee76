/*
 * Builds and refreshes a goal screen for one selected user, showing weight, body-size, sport,
 * water and step progress. C stores the Context, and E needs it to inflate the layout, open the
 * helpers, build goalCalculator and attach one click listener per control. L then re-reads the
 * users and the "lock" preference, fills the promotional card and calls updateProgress.
 * updateProgress walks the user's active goal records, writes every text, bar and circle, and
 * finishes with updateProgressWater and updateProgressGram. Every method that reads
 * selectedList.get(0) needs at least one selected user, and E and L both return early when there
 * is none.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.r;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import app.async.ViewStateHelper;
import app.tordevik.MultiDbHelper;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.ActionDispatcher;
import app.dispatch.AppLinker;
import app.dispatch.CalorieCalculator;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;
import app.dispatch2.DispatchHandler;
import compat.ColorHelper;
import fonts.FontLoader;
import model.DailyRecord;
import model.UserProfile;
import model.WaterEntry;
import model.WeightRecord;
import prefs.Prefs;
import sheets.SheetDialog;
import state.DateUtil;

/**
 * Holds references to every view it updates, along with the goal flags that updateProgress
 * recomputes on each call. Its click listeners receive this instance and an int code, so they can
 * reach these public fields directly.
 */
public class GoalFragment extends r {
    /**
     * The goalType value that updateProgress starts from and keeps for the weight branch. Any
     * other value changes how the end of updateProgress fills the weight section.
     */
    public static final int DEFAULT_TYPE = 0;
    public final String TAG = "devname";
    public TextView weightValueText;
    public UserDatabase hadaf_Database;
    public TextView titleText;
    public ImageView increaseImage;
    public ImageView decreaseImage;
    public ImageView maintainImage;
    public CardView sportCard;
    public ImageView specialImage;
    public TextView previousSportText;
    public TextView resetText;
    public TextView sportResetText;
    public RelativeLayout goalLayout;
    public Context context;
    public LinearLayout sportTireLayout;
    public CardView legCard;
    public CardView armCard;
    public CardView buttCard;
    public CardView stomachCard;
    public CardView chestCard;
    public LinearLayout goalMainLayout;
    public TextView weightGoalText;
    public TextView waterGoalText;
    public CardView waterSheetCard;
    public CardView sportSheetCard;
    public SheetDialog sportSheetDialog;
    public SheetDialog waterSheetDialog;

    public TextRoundCornerProgressBar gramBar;
    public TextRoundCornerProgressBar weightBar;

    public CircularProgressBar weightCircle;

    public TextView goalTitleText;
    public RelativeLayout decreaseLock;
    public RelativeLayout increaseLock;
    public RelativeLayout fitnessLock;
    public RelativeLayout specialLock;

    public TextView monasebWeightText;
    public CircularProgressBar gramCircle;
    public CircularProgressBar waterCircle;
    /**
     * Refilled from userList by E and by L with every user whose userSelected is 1. All progress
     * code reads only element 0, so when several users are selected, only the first one found
     * drives the numbers.
     */
    public final ArrayList<UserProfile> selectedList = new ArrayList<>();
    public AppLinker settingsHelper;
    public TextRoundCornerProgressBar waterBar;
    public TextView clearGoalsText;
    public TextView moreInfoText;
    public RelativeLayout goalDataLayout;
    /**
     * Set only inside the weight-label branch of updateProgress and reset to false at the start of
     * each run. When it stays false, the end of updateProgress shows the no-goal placeholders.
     */
    public Boolean containsGoal = false;
    public Boolean hasSportGoal = false;
    public TextView gainText;
    public TextView sportMoreText;
    /**
     * Stays null until L reads the "lock" preference. updateProgress unboxes it in the loss and
     * gain branches, so it must not run before L has assigned it, because unboxing a null Boolean
     * throws NullPointerException.
     */
    public Boolean locked;
    public ImageView goalArrowImage;
    public LinearLayout goalDetailsLayout;
    public TextView idealWeightText;
    public TextRoundCornerProgressBar goalProgressBar;
    public Boolean hasWaterGoal = false;
    public Boolean hasArmGoal = false;
    public Boolean hasLegGoal = false;
    public TextView armProgressText;
    public TextView legProgressText;
    public TextView bodyProgressText;
    public TextView waistProgressText;
    public TextView chestProgressText;
    public Boolean hasBodyGoal = false;
    public Boolean hasWaistGoal = false;
    public boolean hasChestGoal = false;
    /**
     * Recomputed by updateProgress on each run. L then reads it to decide whether sportTireLayout
     * is shown.
     */
    public boolean weightGoalSet = false;
    /**
     * One field is reused for several preference files ("buyInfo", "ghamshomar", "gham", "water").
     * After any update call it points at whichever file was opened last, so code that reads it
     * must reopen the file it needs.
     */
    public SharedPreferences goalPreferences;
    /**
     * Starts at 8 and is overwritten by updateProgressWater with the stored "water" preference,
     * whose default is also 8.
     */
    public int waterGoal = 8;

    public TextView waterMoreText;

    public TextView endText;
    public TextView startText;
    public View goalInclude;
    public View weightsInclude;

    public TextView feliWeightText;
    public TextView weightResetText2;
    public LinearLayout moreLayout;
    public View goulLayout;
    public NutritionDbHelper waterDbHelper;
    public NutritionDbHelper foodDbHelper;
    public MultiDbHelper weightDatabase;
    public ArrayList<UserProfile> userList = new ArrayList<>();
    /**
     * Replaced on each updateProgress call by the goal records stored for the selected user's id.
     */
    public ArrayList<WeightRecord> hadafList = new ArrayList<>();
    /**
     * Assigned only in E, from the profile values of the user selected at that moment.
     */
    public CalorieCalculator goalCalculator;
    public WeightRecord weightRecord;
    public final DateUtil dateUtil = new DateUtil(27);
    public int mode = 1;
    /**
     * Set to DEFAULT_TYPE (0) at the start of updateProgress. The loop changes it to 2 or 1 when
     * it finds the matching typeTarget labels, and only the value 2 changes the display after the
     * loop.
     */
    public int goalType = 0;
    public boolean isTimerDrawn = false;
    public int gramText = 500;
    public int tick = 0;
    public float beforeProgress = 0;
    public long beforeTime = 0L;
    public boolean whichComeAnimation = false;
    public boolean showGoulDetails = false;
    public String pendingHadafTitle = "";
    // State the goal tab's listeners keep on the fragment: a confirmation waiting for its answer,
    // an edited goal value, and the most recently built sheet, which the sheets' closes dismiss.
    public boolean pendingFlag = false;
    public boolean dirty = false;
    public r6.e_2 bottomSheet;
    public TextView goalText;
    public TextView timeText;

    public GoalFragment() {
    }

    /**
     * Inflates the layout, opens the database helpers, styles the status bar and looks up every
     * view. It then collects the selected users and, only when there is at least one, builds
     * goalCalculator and attaches the click listeners. The Context field must already be set by C,
     * because every helper here is built from it.
     */
    @Override
    public final View E(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.activity_type_hadaf, viewGroup, false);
        // Each E call builds a new UserDatabase and calls updateTrackerCount once with the
        // "COL_HADAFCOUNT" key.
        hadaf_Database = new UserDatabase(context);
        hadaf_Database.updateTrackerCount("COL_HADAFCOUNT");
        goulLayout = view;
        settingsHelper = new AppLinker(context);

        // foodDbHelper and waterDbHelper are two NutritionDbHelper instances that differ only by
        // their int argument. updateProgressGram queries the first for food rows and
        // updateProgressWater queries the second for water rows.
        weightDatabase = new MultiDbHelper(context, 5);
        foodDbHelper = new NutritionDbHelper(context, 1);
        waterDbHelper = new NutritionDbHelper(context, 0);
        // The window flag and status-bar color calls need API 21. Any exception in this block is
        // printed and ignored, so a styling failure does not stop the layout from being returned.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Window window = o().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(v().getColor(R.color.mainBackgroundColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both lists are cleared before the reload, so users from an earlier build are not added
        // to selectedList a second time.
        selectedList.clear();
        userList.clear();
        userList = hadaf_Database.loadUsers();
        increaseImage = goulLayout.findViewById(R.id.img_type_hadaf_afzayesh_vazn);
        decreaseImage = goulLayout.findViewById(R.id.img_type_hadaf_kahesh_vazn);
        maintainImage = goulLayout.findViewById(R.id.img_type_hadaf_negahdari_vazn);
        specialImage = goulLayout.findViewById(R.id.img_type_hadaf_takhasosi_vazn);
        sportCard = goulLayout.findViewById(R.id.cv_type_hadaf_varzesh);
        titleText = goulLayout.findViewById(R.id.txt_type_hadaf_hadaf);
        ThreadLocal tempTypedValue = FontLoader.tempValue;
        // A restricted context gets a null typeface, which leaves the title in its default font.
        // Otherwise FontLoader loads the mikhakmedium font resource.
        titleText.setTypeface(context.isRestricted() ? null
                : FontLoader.loadFont(context, R.font.mikhakmedium, new TypedValue(), 0, null, false, false));
        previousSportText = goulLayout.findViewById(R.id.txt_type_hadaf_hadaf_ghabli_varzeshi);
        resetText = goulLayout.findViewById(R.id.txt_type_hadaf_reset);
        sportResetText = goulLayout.findViewById(R.id.txt_type_hadaf_varzesh_reset);
        legCard = goulLayout.findViewById(R.id.cv_typehadaf_leg);
        armCard = goulLayout.findViewById(R.id.cv_typehadaf_arm);
        buttCard = goulLayout.findViewById(R.id.cv_typehadaf_butt);
        stomachCard = goulLayout.findViewById(R.id.cv_typehadaf_stomack);
        chestCard = goulLayout.findViewById(R.id.cv_typehadaf_chest);
        waterSheetCard = goulLayout.findViewById(R.id.cv_waterGoul_btmshtShow);
        sportSheetCard = goulLayout.findViewById(R.id.cv_sportGoul_btmshtShow);
        legProgressText = goulLayout.findViewById(R.id.pbp_hadaf_pishraftran);
        armProgressText = goulLayout.findViewById(R.id.pbp_hadaf_pishraftbazo);
        bodyProgressText = goulLayout.findViewById(R.id.pbp_hadaf_pishraftbasan);
        waistProgressText = goulLayout.findViewById(R.id.pbp_hadaf_pishraftkamar);
        chestProgressText = goulLayout.findViewById(R.id.pbp_hadaf_pishraftsineh);
        RelativeLayout sportLayout = goulLayout.findViewById(R.id.ll_typehadaf_varzesh);
        sportTireLayout = goulLayout.findViewById(R.id.ll_hadf_varzeshi_tire);
        decreaseLock = goulLayout.findViewById(R.id.img_kahesh_vazn_lock);
        increaseLock = goulLayout.findViewById(R.id.img_afzayesh_vazn_lock);
        specialLock = goulLayout.findViewById(R.id.img_hadaf_takhasosi_lock);
        ImageView sportUnlock = goulLayout.findViewById(R.id.img_hadaf_varzeshi_unlock);
        fitnessLock = goulLayout.findViewById(R.id.img_hadaf_varzeshi_lock);
        goalLayout = goulLayout.findViewById(R.id.rl_layoutGoulShow_parent);

        weightResetText2 = goulLayout.findViewById(R.id.txt_type_hadaf_vazn_reset);

        weightCircle = goulLayout.findViewById(R.id.circularProgressBar_vazn);
        waterCircle = goulLayout.findViewById(R.id.circularProgressBar_water);
        gramCircle = goulLayout.findViewById(R.id.circularProgressBar_gham);
        moreLayout = goulLayout.findViewById(R.id.ln_typeHadaf_more);
        gramBar = goulLayout.findViewById(R.id.pbp_typeHadaf_ghamGoul);
        waterBar = goulLayout.findViewById(R.id.pbp_typeHadaf_waterGoul);
        weightBar = goulLayout.findViewById(R.id.pbp_typeHadaf_weightGoul);
        waterMoreText = goulLayout.findViewById(R.id.txt_goul_waterMore);
        sportMoreText = goulLayout.findViewById(R.id.txt_goul_sportMore);
        weightGoalText = goulLayout.findViewById(R.id.txt_typeHadaf_ghamGoul);
        waterGoalText = goulLayout.findViewById(R.id.txt_typeHadaf_waterGoul);
        weightValueText = goulLayout.findViewById(R.id.txt_typeHadaf_weightGoul);
        clearGoalsText = goulLayout.findViewById(R.id.txt_goulFragment_hazfHadafHayeVazni);
        moreInfoText = goulLayout.findViewById(R.id.txt_goulShow_moreInformation);
        goalTitleText = goulLayout.findViewById(R.id.txt_goulShow_yourGoulTitle);
        goalMainLayout = goulLayout.findViewById(R.id.ln_goul_main);

        // These views live inside included layouts, so they are found through the include's root
        // view instead of goulLayout.
        weightsInclude = goulLayout.findViewById(R.id.inc_acrivityHadaf_main_vaznha2);
        feliWeightText = weightsInclude.findViewById(R.id.txt_weightha_feli);
        monasebWeightText = weightsInclude.findViewById(R.id.txt_weightha_monaseb);
        idealWeightText = weightsInclude.findViewById(R.id.txt_weightha_ideal);

        goalInclude = goulLayout.findViewById(R.id.inc_acrivityHadaf_main_ic1);
        goalText = goalInclude.findViewById(R.id.txt_goulShow_hadafText);
        timeText = goalInclude.findViewById(R.id.txt_goulShow_timeText);
        endText = goalInclude.findViewById(R.id.txt_goulShow_end);
        startText = goalInclude.findViewById(R.id.txt_goulShow_start);
        gainText = goalInclude.findViewById(R.id.txt_goulShow_afzayesh);
        goalDataLayout = goalInclude.findViewById(R.id.rl_goulShowLayout_datas);
        goalArrowImage = goalInclude.findViewById(R.id.img_goulShow_upOrDown);
        goalProgressBar = goalInclude.findViewById(R.id.pbp_goulShow_goulProgres);
        LinearLayout moreInformationLayout = goalInclude.findViewById(R.id.ln_goulShow_moreInformation);
        goalDetailsLayout = goalInclude.findViewById(R.id.ln_goulShow_moreDetails);

        // Each user flagged as selected is added in list order, and each one overwrites
        // feliWeightText. With two selected users, the text shows the second user's weight, while
        // the calculations use the first.
        if (userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).userSelected == 1) {
                    selectedList.add(userList.get(i));
                    feliWeightText.setText(userList.get(i).weight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645 ");
                }
            }
        }
        // With no selected user, a custom toast is shown and the view is returned without a
        // calculator or any click listeners, so taps on the controls do nothing for this view.
        if (selectedList.isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View deleteLayout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = FormHelper.customToast(context, deleteLayout);
            TextView denaMessage = toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(denaMessage, "\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", toast, Toast.LENGTH_SHORT);
            return goulLayout;
        }
        // The calculator and all later progress code read selectedList.get(0), the selected user.
        goalCalculator = new CalorieCalculator(selectedList.get(0).jensiyat, selectedList.get(0).weight,
                selectedList.get(0).height, selectedList.get(0).age, selectedList.get(0).activity, selectedList.get(0).shirdehi);
        // Each control gets its own HadafClickListener that shares this fragment. The int code is
        // the only thing that tells the listeners apart, so each code must stay paired with the
        // view it is attached to.
        increaseImage.setOnClickListener(new HadafClickListener(this, 18));

        decreaseImage.setOnClickListener(new HadafClickListener(this, 19));
        specialImage.setOnClickListener(new HadafClickListener(this, 22));

        maintainImage.setOnClickListener(new HadafClickListener(this, 20));
        sportCard.setOnClickListener(new HadafClickListener(this, 21));

        decreaseLock.setOnClickListener(new HadafClickListener(this, 23));
        increaseLock.setOnClickListener(new HadafClickListener(this, 24));
        specialLock.setOnClickListener(new HadafClickListener(this, 0));

        chestCard.setOnClickListener(new HadafClickListener(this, 1));
        legCard.setOnClickListener(new HadafClickListener(this, 2));
        armCard.setOnClickListener(new HadafClickListener(this, 3));
        buttCard.setOnClickListener(new HadafClickListener(this, 4));
        stomachCard.setOnClickListener(new HadafClickListener(this, 5));
        resetText.setOnClickListener(new HadafClickListener(this, 6));
        weightResetText2.setOnClickListener(new HadafClickListener(this, 7));
        sportResetText.setOnClickListener(new HadafClickListener(this, 8));
        moreLayout.setOnClickListener(new HadafClickListener(this, 9));
        goalLayout.setOnClickListener(new HadafClickListener(this, 10));
        waterSheetCard.setOnClickListener(new HadafClickListener(this, 11));
        clearGoalsText.setOnClickListener(new HadafClickListener(this, 12));
        sportSheetCard.setOnClickListener(new HadafClickListener(this, 13));
        return goulLayout;
    }

    /**
     * Sets three layouts and clears the EditText according to flag and state. When flag is false,
     * or flag is true with state 1 or 2, the first two layouts are shown and the third is hidden.
     * When flag is true with state 0, all three are hidden. When flag is true with any other
     * state, nothing changes, not even the text.
     */
    public static void applyVisibility(LinearLayout linearLayout, boolean flag, LinearLayout linearLayout2, LinearLayout linearLayout3, EditText editText, int state) {
        if (flag) {
            if (state == 0) {
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
                linearLayout3.setVisibility(View.GONE);
                editText.setText("");
            } else if (state == 1 || state == 2) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);
                linearLayout3.setVisibility(View.GONE);
                editText.setText("");
            }
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.GONE);
            editText.setText("");
        }
    }

    /**
     * Greys all three boxes and then colors selectedBox green. selectedBox is written last, so if
     * it is one of the three, its green overrides the grey set just before. Below API 21 nothing
     * is tinted, because setButtonTintList only exists from API 21.
     */
    public final void tintCheckBoxes(CheckBox boxOne, CheckBox boxTwo, CheckBox boxThree, CheckBox selectedBox) {
        if (Build.VERSION.SDK_INT >= 21) {
            boxOne.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
            boxTwo.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
            boxThree.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
            boxOne.setTextColor(ColorHelper.getColor(context, R.color.mygrey));
            boxTwo.setTextColor(ColorHelper.getColor(context, R.color.mygrey));
            boxThree.setTextColor(ColorHelper.getColor(context, R.color.mygrey));
            selectedBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygreen)));
            selectedBox.setTextColor(ColorHelper.getColor(context, R.color.mygreen));
        }
    }

    @Override
    public final void F() {
        G = true;
        Log.i(TAG, "Goul onDestroy: ");
    }

    @Override
    public final void A() {
        G = true;
    }


    @Override
    public final void N() {
        G = true;
        Log.i(TAG, "CoGoulGoulk onStart: ");
    }

    /**
     * Refreshes the screen each time it runs. It re-reads users and the "lock" preference, fills
     * the promotional card, rebuilds selectedList, and then calls updateProgress only when a user
     * is selected. The lock preference must be read before updateProgress, because the weight
     * branches read locked.
     */
    @Override
    public final void L() {
        G = true;
        // Cleared again before the reload, because L can run many times on the same fragment and
        // would otherwise add the selected user repeatedly.
        selectedList.clear();
        userList.clear();
        userList = hadaf_Database.loadUsers();
        Log.i(TAG, "Hadaffffffff onResume: ");
        // A missing "lock" key counts as false, which hides all four lock overlays.
        goalPreferences = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        locked = goalPreferences.getBoolean("lock", false);
        if (!locked) {
            decreaseLock.setVisibility(View.GONE);
            increaseLock.setVisibility(View.GONE);
            fitnessLock.setVisibility(View.GONE);
            specialLock.setVisibility(View.GONE);
        } else {
            decreaseLock.setVisibility(View.VISIBLE);
            increaseLock.setVisibility(View.VISIBLE);
            fitnessLock.setVisibility(View.VISIBLE);
            specialLock.setVisibility(View.VISIBLE);
        }

        Log.i("devnameanddevname", "GoulNew onResume: ");
        // These views are looked up on every L call from the layout stored by E, so E must have
        // run first.
        View decoratedView = goulLayout;
        ImageView adverbsImage = decoratedView.findViewById(R.id.img_adverbs_inShape_left);
        TextView adverbsPercent = decoratedView.findViewById(R.id.txt_adverbs_percent);
        TextView adverbsMatnePercent = decoratedView.findViewById(R.id.txt_adverbs_matnePercent);
        TextView adverbsMatneAsli = decoratedView.findViewById(R.id.txt_adverbs_matneAsli);
        TextView adverbsPercentCode = decoratedView.findViewById(R.id.txt_adverbs_percentCode);
        RelativeLayout adverbsParents = decoratedView.findViewById(R.id.rl_adverbs_parents_evrywhere);
        LinearLayout adverbsTimerAll = decoratedView.findViewById(R.id.ln_adverbs_timer_all);
        TextSwitcher adverbsHour = decoratedView.findViewById(R.id.txt_adverbs_hour);
        TextSwitcher adverbsMinute = decoratedView.findViewById(R.id.txt_adverbs_minute);
        TextSwitcher adverbsSecond = decoratedView.findViewById(R.id.txt_adverbs_second);
        CardView adverbsParentCard = decoratedView.findViewById(R.id.cv_adverbs_parents);

        // shiftNumber is read from the PlanStore singleton at each L call, so a change there takes
        // effect on the next refresh.
        int shiftNumbers = PlanStore.getInstance().shiftNumber;
        ImageHandlerManager handlerManager = ImageHandlerManager.getInstance();
        Context stableContext = this.context;

        // A shiftNumber of 1 uses showImageCard with a DispatchHandler, and any other value uses
        // requestImage with an ActionDispatcher. Both receive the same views and the
        // "hadaf" key.
        if (shiftNumbers == 1) {
            DispatchHandler action = new DispatchHandler(27, this);
            handlerManager.showImageCard(
                    stableContext, adverbsParentCard, adverbsParents, "hadaf", adverbsImage,
                    adverbsPercent, adverbsMatnePercent, adverbsMatneAsli, adverbsPercentCode,
                    adverbsTimerAll, adverbsHour, adverbsMinute, adverbsSecond,
                    action
            );
        } else {
            ActionDispatcher action = new ActionDispatcher(25, this);
            handlerManager.requestImage(
                    stableContext, adverbsParentCard, adverbsParents, "hadaf", adverbsImage,
                    adverbsPercent, adverbsMatnePercent, adverbsMatneAsli, adverbsPercentCode,
                    adverbsTimerAll, adverbsHour, adverbsMinute, adverbsSecond,
                    action
            );
        }

        // Same selection pass as in E. It also rewrites feliWeightText, so a weight edited since E
        // appears here.
        if (userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).userSelected == 1) {
                    selectedList.add(userList.get(i));
                    feliWeightText.setText(userList.get(i).weight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645 ");
                }
            }
        }
        // When no user is selected, L stops before updateProgress. The progress views then keep
        // whatever they last showed, and goalMainLayout is not made visible by this call.
        if (selectedList.isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View deleteLayout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = FormHelper.customToast(context, deleteLayout);
            TextView denaMessage = toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(denaMessage, "\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", toast, Toast.LENGTH_SHORT);
            return;
        }

        // Runs only with a non-empty selectedList and after locked has been read. It also sets
        // weightGoalSet, which the next step reads.
        updateProgress();

        // This runs after updateProgress, so its choice is the final one. A user with a sport goal
        // but no weight goal still sees sportTireLayout and the default prompt text, even though
        // the sport branch hid it.
        if (weightGoalSet) {
            sportTireLayout.setVisibility(View.GONE);
        } else {
            sportTireLayout.setVisibility(View.VISIBLE);
            previousSportText.setText("\u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0647\u062f\u0641 \u0648\u0631\u0632\u0634\u06cc \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f");
        }

        goalMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void J() {
        G = true;
        Log.i(TAG, "Goul onPause: ");
    }

    @Override
    public final void O() {
        G = true;
        Log.i(TAG, "Goul onStop: ");
    }


    @Override
    public final void H() {
        G = true;
        Log.i(TAG, "Goul onDetach: ");
    }

    /**
     * Builds today's step figure for the selected user. It reads the calories of the matching food
     * row, converts them to steps through meter, adds the stored "userVal" count, and shows the
     * total against the "gham" goal, whose default is 500.
     */
    public final void updateProgressGram() {

        // Rows are fetched by the date string from getDateString and by the selected user's id, so
        // only today's rows count.
        ArrayList<DailyRecord> query_gramRecords = foodDbHelper.queryFoodByDateAndUser(getDateString(), selectedList.get(0).id);
        float kalori = 0;
        for (int i = 0; i < query_gramRecords.size(); i++) {
            // The food name is compared for an exact match. Any later matching row overwrites
            // kalori, so when there are several, the last one wins.
            if (query_gramRecords.get(i).foodname.equals("\u06af\u0627\u0645 \u0634\u0645\u0627\u0631 \u0642\u0647\u0648\u0647")) {
                kalori = query_gramRecords.get(i).energy;
            }
            Log.i(TAG, "fori: " + query_gramRecords.get(i).toString());

        }
        // steps estimated from the burned calories, scaled by the user's weight
        int gramCount = 0;
        // With zero or negative calories, no steps are added. Example: 30 calories at 70 kg gives
        // meter 0.037, and 30 / 0.037 + 10 is about 820.8, which truncates to 820.
        if (kalori > 0) {
            gramCount = (int) (kalori / meter(selectedList.get(0).weight) + 10.0);
        }
        goalPreferences = context.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        // The stored "userVal" count is added to the count derived from calories. With "userVal"
        // 1000 and 820 derived steps, the bar shows 1820.
        int goalStepCount = goalPreferences.getInt("userVal", 0) + gramCount;

        goalPreferences = context.getSharedPreferences("gham", Context.MODE_PRIVATE);
        int gramGoal = goalPreferences.getInt("gham", 500);
        ViewStateHelper.setIntAndText(gramGoal, " \u06af\u0627\u0645 \u062f\u0631 \u0631\u0648\u0632", sportMoreText);
        // The maximum is set before the progress so the bar scales the new value against today's
        // goal.
        gramBar.setMax(gramGoal);
        gramBar.setProgress(goalStepCount);
        gramCircle.setProgressMax(gramGoal);
        // The circle animates over 1500 ms, while the straight bar jumps directly to the value.
        gramCircle.setProgressWithAnimation(goalStepCount, 1500L);

        weightGoalText.setText(goalStepCount + " \u06af\u0627\u0645 \u0627\u0632 " + gramGoal);
    }

    /**
     * Reads the daily water goal from the "water" preference, with a default of 8. It takes the
     * value of the first water entry stored for today and the selected user, and uses 0 when there
     * is none. Example: a goal of 8 and an entry of 3 fill the bar and circle to 3 of 8 and write
     * "3 ... 8".
     */
    public final void updateProgressWater() {
        goalPreferences = context.getSharedPreferences("water", Context.MODE_PRIVATE);
        waterGoal = goalPreferences.getInt("water", 8);
        ViewStateHelper.setIntAndText(waterGoal, " \u0644\u06cc\u0648\u0627\u0646 \u062f\u0631 \u0631\u0648\u0632", waterMoreText);

        ArrayList<WaterEntry> waterList = waterDbHelper.queryWaterByDateAndUser(getDateString(), selectedList.get(0).id);
        int currentWater = 0;
        if (waterList.size() > 0) {
            currentWater = waterList.get(0).value;
        }
        waterBar.setMax(waterGoal);
        waterBar.setProgress(currentWater);
        waterCircle.setProgressMax(waterGoal);
        waterCircle.setProgressWithAnimation(currentWater, 1500L);

        waterGoalText.setText(currentWater + " \u0644\u06cc\u0648\u0627\u0646 \u0627\u0632 " + waterGoal);
    }

    /**
     * Rebuilds all goal views from the selected user's goal records. Each flag is reset first, so
     * a goal deleted since the last call no longer shows. Records with active other than 1 are
     * skipped. Texts written for one record can be overwritten by a later record of the same kind,
     * because the loop runs through all records in stored order.
     */
    public final void updateProgress() {
        hadafList.clear();
        hadafList = weightDatabase.getHadafsByUser(selectedList.get(0).id);
        hasWaistGoal = false;
        hasBodyGoal = false;
        hasArmGoal = false;
        hasLegGoal = false;
        hasChestGoal = false;
        hasSportGoal = false;
        containsGoal = false;
        weightGoalSet = false;
        goalType = DEFAULT_TYPE;

        // The suitable range and the ideal weight are computed from the user's height (and, for
        // the ideal, jensiyat) each time. They do not depend on any goal record.
        monasebWeightText.setText(CalorieCalculator.weightRangeText(selectedList.get(0).height) + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
        idealWeightText.setText(CalorieCalculator.idealWeight(selectedList.get(0).height, selectedList.get(0).jensiyat) + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");

        if (hadafList.size() > 0) {
            for (int j = 0; j < hadafList.size(); j++) {

                // Only active records change the screen. When none are active, every flag stays
                // false and the placeholder texts after the loop take over.
                if (hadafList.get(j).active == 1) {
                    goalDetailsLayout.setVisibility(View.VISIBLE);
                    moreInfoText.setText("\u0628\u06cc\u0634\u062a\u0631");
                    // An exact match on typeTarget selects the weight branch. The later label
                    // checks are independent ifs, so they are tested against the same record as
                    // well.
                    if (hadafList.get(j).typeTarget.equals("\u0648\u0632\u0646")) {
                        goalType = DEFAULT_TYPE;
                        weightGoalSet = true;
                        containsGoal = true;
                        float weight = selectedList.get(0).weight;
                        float hadafed = hadafList.get(j).startValue;
                        // The target is truncated to an int before every calculation. A stored
                        // 70.6 is treated as 70 in both the progress and the texts.
                        int goalWeight = (int) hadafList.get(j).targetValue;
                        float difference = hadafList.get(j).targetCalorie;
                        startText.setText(" \u0634\u0631\u0648\u0639 \u0647\u062f\u0641 \u0627\u0632 " + (int) hadafed);
                        endText.setText(" \u0648\u0632\u0646 \u0647\u062f\u0641 " + goalWeight);
                        // The sign of targetCalorie picks the direction: negative is a loss, zero is
                        // maintenance, and positive is a gain. When locked is true, the loss and
                        // gain branches show the locked text and zero progress instead of numbers.
                        if (difference < 0) {
                            if (locked) {
                                goalText.setText("\u0628\u0631\u0627\u06cc \u0631\u0633\u06cc\u062f\u0646 \u0628\u0647 \u0647\u062f\u0641\u062a\u060c \u0641\u0642\u0637 \u06cc\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06a9\u0648\u0686\u0648\u0644\u0648 \u0645\u06cc\u200c\u062e\u0648\u0627\u06cc \ud83d\udc95\n\u0628\u062e\u0634 \u0647\u062f\u0641 \u0645\u062e\u0635\u0648\u0635 \u062a\u0648\u0626\u0647\u060c \u0628\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0627\u0632\u0634 \u06a9\u0646 \u2728");
                                gainText.setVisibility(View.GONE);
                                goalArrowImage.setVisibility(View.GONE);
                                timeText.setVisibility(View.GONE);
                                goalProgressBar.setProgress(0);
                                titleText.setText("\u0627\u062a\u0645\u0627\u0645 \u0627\u0634\u062a\u0631\u0627\u06a9");
                                weightCircle.setProgress(0);
                                weightBar.setProgress(0);
                            } else {
                                // The exact values -500, -750 and -1000 each select one of three
                                // texts, and any other negative targetCalorie uses a fourth text.
                                // The float comparison is exact, so a value such as -499.9 falls
                                // into the fourth case.
                                if (difference == -1 * 500) {
                                    goalText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0633\u0631\u0639\u062a \u0622\u0647\u0633\u062a\u0647 \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                } else if (difference == -1 * 750) {
                                    goalText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0633\u0631\u0639\u062a \u0645\u062a\u0648\u0633\u0637 \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                } else if (difference == -1 * 1000) {
                                    goalText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0633\u0631\u0639\u062a \u0632\u06cc\u0627\u062f \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                } else goalText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0647\u062f\u0641 \u06af\u0630\u0627\u0631\u06cc \u0634\u062e\u0635\u06cc \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                // Progress is the share of the planned loss already achieved. With
                                // a start of 90, a target of 70 and a current weight of 80, whole
                                // is 20 and kasrha is 10, so result is (20 - 10) * 100 / 20 = 50.
                                // A current weight of 92 gives -10, which the next step raises to
                                // 0.
                                float whole = hadafed - goalWeight;
                                float kasrha = weight - goalWeight;
                                int result = (int) ((whole - kasrha) * 100 / whole);

                                if (result < 0) {
                                    result = 0;
                                }

                                weightCircle.setProgressWithAnimation(result, 1500L);
                                goalProgressBar.setProgress(result);
                                weightBar.setProgress(result);
                                titleText.setText("\u06a9\u0627\u0647\u0634 \u0648\u0632\u0646 \u0628\u0647 " + goalWeight);
                                weightValueText.setText(weight + "/" + goalWeight);
                                gainText.setVisibility(View.VISIBLE);
                                goalArrowImage.setVisibility(View.VISIBLE);

                                goalDataLayout.setVisibility(View.VISIBLE);

                                // Shows the kilograms lost since the start, truncated to an int. A
                                // start of 90 and a current weight of 80 give 10. When the
                                // difference is 0, gainText keeps its earlier text and no arrow
                                // drawable is loaded.
                                int changes = (int) (hadafed - weight);
                                if (changes != 0) {
                                    ViewStateHelper.setIntAndText(changes, "", gainText);
                                    b_2.f(context)
                                            .n(R.drawable.vector_down_mygreen)
                                            .z(goalArrowImage);
                                }
                                // The time text is made visible before the call because
                                // showRemainingTime only ever hides it.
                                timeText.setVisibility(View.VISIBLE);
                                showRemainingTime(goalWeight, timeText);
                            }
                        } else if (difference == 0) {
                            // targetCalorie of 0 always shows full progress (100) and hides the
                            // time, change and data views. The locked flag is not checked in this
                            // branch.
                            weightCircle.setProgressWithAnimation(100, 1500L);
                            weightBar.setProgress(100);
                            goalText.setText("\u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0627\u0632 \u0648\u0632\u0646\n\n\u0628\u0627 \u0639\u0634\u0642 \u0628\u0647 \u062e\u0648\u062f\u060c \u0648\u0632\u0646\u062a \u0631\u0627 \u062f\u0631 \u0622\u063a\u0648\u0634 \u0628\u06af\u06cc\u0631. \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0627\u06cc \u0622\u06af\u0627\u0647\u0627\u0646\u0647\u060c \u0647\u0631 \u0631\u0648\u0632 \u0628\u0647\u062a\u0631\u06cc\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0631\u0627 \u0627\u0632 \u06a9\u0627\u0644\u0631\u06cc \u0647\u0627\u06cc\u062a \u0628\u06a9\u0646\u060c \u0627\u0645\u0627 \u0627\u0632 \u0645\u062c\u0627\u0632\u062a \u0641\u0631\u0627\u062a\u0631 \u0646\u0631\u0648.");
                            goalProgressBar.setProgress(100);
                            timeText.setVisibility(View.GONE);
                            gainText.setVisibility(View.GONE);
                            goalArrowImage.setVisibility(View.GONE);
                            goalDataLayout.setVisibility(View.GONE);
                            titleText.setText("\u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0648\u0632\u0646");
                        } else if (difference > 0) {
                            if (locked) {
                                weightCircle.setProgress(0);
                                weightBar.setProgress(0);
                                titleText.setText("\u0628\u062f\u0648\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9");
                                goalText.setText("\u0628\u0631\u0627\u06cc \u0631\u0633\u06cc\u062f\u0646 \u0628\u0647 \u0647\u062f\u0641\u062a\u060c \u0641\u0642\u0637 \u06cc\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06a9\u0648\u0686\u0648\u0644\u0648 \u0645\u06cc\u200c\u062e\u0648\u0627\u06cc \ud83d\udc95\n\u0628\u062e\u0634 \u0647\u062f\u0641 \u0645\u062e\u0635\u0648\u0635 \u062a\u0648\u0626\u0647\u060c \u0628\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0627\u0632\u0634 \u06a9\u0646 \u2728");
                                goalProgressBar.setProgress(0);
                                gainText.setVisibility(View.GONE);
                                goalArrowImage.setVisibility(View.GONE);
                                timeText.setVisibility(View.GONE);
                            } else {
                                // The exact values 500, 750 and 1000 each select one of three
                                // texts, and any other positive targetCalorie uses a fourth.
                                if (difference == 500) {
                                    goalText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0633\u0631\u0639\u062a \u0622\u0647\u0633\u062a\u0647 \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                } else if (difference == 750) {
                                    goalText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0633\u0631\u0639\u062a \u0645\u062a\u0648\u0633\u0637 \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                } else if (difference == 1000) {
                                    goalText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0633\u0631\u0639\u062a \u0632\u06cc\u0627\u062f \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                } else
                                    goalText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0627 \u0647\u062f\u0641 \u06af\u0630\u0627\u0631\u06cc \u062a\u062e\u0635\u0635\u06cc \u0628\u0647 " + goalWeight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
                                // Progress is the share of the planned gain already achieved, and
                                // kasr works out to current weight minus start. With a start of
                                // 60, a target of 70 and a current weight of 65, whole is 10,
                                // kasri is 5, kasr is 5 and result is 50.
                                float whole = goalWeight - hadafed;
                                float kasri = goalWeight - weight;
                                float kasr = whole - kasri;
                                int result = (int) (kasr * 100 / whole);

                                // A current weight below the start, e.g. 59, gives a negative
                                // result (-10), which is set to 0.
                                if (result < 0) {
                                    result = 0;
                                }

                                weightCircle.setProgressWithAnimation(result, 1500L);
                                weightBar.setProgress(result);
                                titleText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u0628\u0647 " + goalWeight);
                                goalProgressBar.setProgress(result);

                                gainText.setVisibility(View.VISIBLE);
                                goalArrowImage.setVisibility(View.VISIBLE);
                                goalDataLayout.setVisibility(View.VISIBLE);
                                // Shows the kilograms gained since the start, truncated to an int.
                                // A start of 60 and a current weight of 65 give 5. When it is 0,
                                // gainText and the arrow keep their earlier content.
                                int loss = (int) (weight - hadafed);
                                if (loss != 0) {
                                    ViewStateHelper.setIntAndText(loss, " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0648\u0632\u0646 \u062f\u0627\u0634\u062a\u06cc", gainText);
                                    b_2.f(context)
                                            .n(R.drawable.vector_up_mygreen)
                                            .z(goalArrowImage);
                                }
                                timeText.setVisibility(View.VISIBLE);
                                showRemainingTime(goalWeight, timeText);
                            }
                        }
                    }
                    // This label sets goalType to 2. After the loop that value replaces the whole
                    // weight section with its own texts and zero progress, even when a weight
                    // record was processed earlier in the loop.
                    if (hadafList.get(j).typeTarget.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                        goalType = 2;
                        titleText.setText("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc");
                    }
                    // This label sets goalType to 1 and writes the title. The code after the loop
                    // only checks for 2, so with goalType 1 the weight section is filled as usual
                    // from containsGoal.
                    if (hadafList.get(j).typeTarget.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                        goalType = 1;
                        titleText.setText("\u0634\u06cc\u0631\u062f\u0647\u06cc");
                    }
                    // A sport record hides sportTireLayout and writes its target, truncated to an
                    // int, into previousSportText. L may later show the layout again based on
                    // weightGoalSet.
                    if (hadafList.get(j).typeTarget.equals("\u0648\u0631\u0632\u0634")) {
                        hasSportGoal = true;
                        sportTireLayout.setVisibility(View.GONE);
                        int hadaf = (int) hadafList.get(j).targetValue;
                        previousSportText.setText("\u0634\u0645\u0627 \u0631\u0648\u0632\u0627\u0646\u0647 \u0628\u0627\u06cc\u062f \u0645\u0642\u062f\u0627\u0631 " + hadaf + " \u06a9\u0627\u0644\u0631\u06cc \u0628\u0633\u0648\u0632\u0627\u0646\u06cc\u062f .");
                    }
                    // Size records are matched with contains instead of equality. Only the first
                    // sub-label in this else-if order is handled, so a label that contains two
                    // body-part words is treated as the first one.
                    if (hadafList.get(j).typeTarget.contains("\u0633\u0627\u06cc\u0632")) {
                        if (hadafList.get(j).typeTarget.contains("\u0634\u06a9\u0645")) {
                            hasWaistGoal = true;
                            float hadafVaznKamar = (float) hadafList.get(j).targetValue;
                            float vaznKamar = (float) hadafList.get(j).startValue;
                            float vaznKamarHazer = (float) selectedList.get(0).doreKamar;
                            // Each body part uses the same three cases based on the recorded start
                            // and target. If the start is below the target, the current size at or
                            // above the target counts as reached. If they are equal, a current
                            // size equal to the target shows one text and any other size shows
                            // another. If the start is above the target, a current size still
                            // above the target shows the reduce text; otherwise it counts as
                            // reached. Example: start 90, target 80, current 85 shows the reduce
                            // text, while current 79 counts as reached.
                            if (vaznKamar < hadafVaznKamar) {
                                if (hadafVaznKamar - vaznKamarHazer <= 0) {
                                    waistProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647\u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                                } else
                                    waistProgressText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznKamar);
                            } else if (vaznKamar == hadafVaznKamar) {
                                if (vaznKamarHazer != hadafVaznKamar)
                                    waistProgressText.setText("\u0628\u0631\u06af\u0634\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u0632 " + hadafVaznKamar);
                                else waistProgressText.setText("\u0634\u0645\u0627 \u062f\u0631 \u0633\u0627\u06cc\u0632 \u0627\u06cc\u062f\u0647 \u0622\u0644 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f");

                            } else if (vaznKamar > hadafVaznKamar) {
                                if (vaznKamarHazer - hadafVaznKamar > 0)
                                    waistProgressText.setText("\u06a9\u0627\u0647\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznKamar);
                                else
                                    waistProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                            }

                        } else if (hadafList.get(j).typeTarget.contains("\u0628\u0627\u0633\u0646")) {
                            hasBodyGoal = true;
                            float hadafVaznBasan = (float) hadafList.get(j).targetValue;
                            float vaznBasan = (float) hadafList.get(j).startValue;
                            float vaznBasanHazer = (float) selectedList.get(0).doreBasan;
                            if (vaznBasan < hadafVaznBasan) {
                                if (hadafVaznBasan - vaznBasanHazer <= 0)
                                    bodyProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                                else
                                    bodyProgressText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznBasan);
                            } else if (vaznBasan == hadafVaznBasan) {
                                if (vaznBasanHazer != hadafVaznBasan)
                                    bodyProgressText.setText("\u0628\u0631\u06af\u0634\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u0632 " + hadafVaznBasan);
                                else bodyProgressText.setText("\u0634\u0645\u0627 \u062f\u0631 \u0633\u0627\u06cc\u0632 \u0627\u06cc\u062f\u0647 \u0622\u0644 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f");
                            } else if (vaznBasan > hadafVaznBasan) {
                                if (vaznBasanHazer - hadafVaznBasan > 0)
                                    bodyProgressText.setText("\u06a9\u0627\u0647\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznBasan);
                                else
                                    bodyProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                            }

                        } else if (hadafList.get(j).typeTarget.contains("\u0628\u0627\u0632\u0648")) {
                            hasArmGoal = true;
                            float hadafVaznBazo = (float) hadafList.get(j).targetValue;
                            float vaznBazo = (float) hadafList.get(j).startValue;
                            float vaznBazoHazer = (float) selectedList.get(0).doreBazo;
                            if (vaznBazo < hadafVaznBazo) {
                                if (hadafVaznBazo - vaznBazoHazer <= 0)
                                    armProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                                else
                                    armProgressText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznBazo);
                            } else if (vaznBazo == hadafVaznBazo) {
                                if (vaznBazoHazer != hadafVaznBazo)
                                    armProgressText.setText("\u0628\u0631\u06af\u0634\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u0632 " + hadafVaznBazo);
                                else armProgressText.setText("\u0634\u0645\u0627 \u062f\u0631 \u0633\u0627\u06cc\u0632 \u0627\u06cc\u062f\u0647 \u0622\u0644 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f");
                            } else if (vaznBazo > hadafVaznBazo) {
                                if (vaznBazoHazer - hadafVaznBazo > 0)
                                    armProgressText.setText("\u06a9\u0627\u0647\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznBazo);
                                else
                                    armProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                            }

                        } else if (hadafList.get(j).typeTarget.contains("\u0631\u0627\u0646")) {
                            hasLegGoal = true;
                            float hadafVaznRan = (float) hadafList.get(j).targetValue;
                            float vaznRan = (float) hadafList.get(j).startValue;
                            float vaznRanHazer = (float) selectedList.get(0).doreRan;
                            if (vaznRan < hadafVaznRan) {
                                if (hadafVaznRan - vaznRanHazer <= 0)
                                    legProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                                else
                                    legProgressText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznRan);
                            } else if (vaznRan == hadafVaznRan) {
                                if (vaznRanHazer != hadafVaznRan)
                                    legProgressText.setText("\u0628\u0631\u06af\u0634\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u0632 " + hadafVaznRan);
                                else legProgressText.setText("\u0634\u0645\u0627 \u062f\u0631 \u0633\u0627\u06cc\u0632 \u0627\u06cc\u062f\u0647 \u0622\u0644 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f");
                            } else if (vaznRan > hadafVaznRan) {
                                if (vaznRanHazer - hadafVaznRan > 0)
                                    legProgressText.setText("\u06a9\u0627\u0647\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznRan);
                                else
                                    legProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                            }


                        } else if (hadafList.get(j).typeTarget.contains("\u0633\u06cc\u0646\u0647")) {
                            hasChestGoal = true;
                            float hadafVaznSine = (float) hadafList.get(j).targetValue;
                            float vaznSine = (float) hadafList.get(j).startValue;
                            // The current value for this branch is read from the profile's
                            // doreGardan field.
                            float vaznSineHazer = (float) selectedList.get(0).doreGardan;
                            if (vaznSine < hadafVaznSine) {
                                if (hadafVaznSine - vaznSineHazer <= 0)
                                    chestProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                                else
                                    chestProgressText.setText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznSine);
                            } else if (vaznSine == hadafVaznSine) {
                                if (vaznSineHazer != hadafVaznSine)
                                    chestProgressText.setText("\u0628\u0631\u06af\u0634\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u0632 " + hadafVaznSine);
                                else chestProgressText.setText("\u0634\u0645\u0627 \u062f\u0631 \u0633\u0627\u06cc\u0632 \u0627\u06cc\u062f\u0647 \u0622\u0644 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f");
                            } else if (vaznSine > hadafVaznSine) {
                                if (vaznSineHazer - hadafVaznSine > 0)
                                    chestProgressText.setText("\u06a9\u0627\u0647\u0634 \u0633\u0627\u06cc\u0632 \u0628\u0647 " + hadafVaznSine);
                                else
                                    chestProgressText.setText("\u0627\u0632 \u062a\u0647 \u062f\u0644 \u0628\u0627\u0628\u062a \u062a\u0645\u0627\u0645 \u062a\u0644\u0627\u0634 \u0648 \u0632\u062d\u0645\u062a\u06cc \u06a9\u0647 \u06a9\u0634\u06cc\u062f\u06cc\u060c \u0645\u0631\u0633\u06cc. \u0628\u0627 \u0645\u062d\u0628\u062a \u0648 \u0627\u0631\u0627\u062f\u0647 \u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0631\u062c \u062f\u0627\u062f\u06cc\u060c \u0628\u0647 \u0632\u06cc\u0628\u0627\u06cc\u06cc \u0628\u0647 \u0647\u062f\u0641\u062a \u0631\u0633\u06cc\u062f\u06cc!");
                            }


                        }
                    }
                }
            }
        }
        // Runs after the loop, so it overrides any weight texts and progress that the loop wrote.
        if (goalType == 2) {
            goalText.setText("\u0647\u062f\u0641 \u0628\u0627\u0631\u062f\u0627\u0631\u06cc");
            goalProgressBar.setProgress(0);
            weightCircle.setProgress(0);
            weightBar.setProgress(0);
            titleText.setText("\u0628\u0627\u0631\u062f\u0627\u0631 \u0647\u0633\u062a\u06cc\u0646");
            goalTitleText.setText("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc");
            weightValueText.setText("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc");
            goalDetailsLayout.setVisibility(View.GONE);
            moreInfoText.setText("");

        }

        // no weight goal was found in the loop above
        else if (!(containsGoal)) {
            goalText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
            goalProgressBar.setProgress(0);
            weightCircle.setProgress(0);
            weightBar.setProgress(0);
            titleText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc");
            goalTitleText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc");
            weightValueText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641 \u0648\u0632\u0646\u06cc");
            goalDetailsLayout.setVisibility(View.GONE);
            moreInfoText.setText("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0647\u062f\u0641 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
        } else goalTitleText.setText("\u0647\u062f\u0641 \u0648\u0632\u0646\u06cc \u0634\u0645\u0627 ");
        // Each section without a matching active record gets its placeholder text here. Otherwise
        // the text from a previous refresh, or from a since-deleted goal, would stay on screen.
        if (!hasSportGoal) {
            previousSportText.setText("\u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0647\u062f\u0641 \u0648\u0631\u0632\u0634\u06cc \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f");
        }
        if (!hasWaistGoal) {
            waistProgressText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
        }
        if (!hasBodyGoal) {
            bodyProgressText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
        }
        if (!hasArmGoal) {
            armProgressText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
        }
        if (!hasLegGoal) {
            legProgressText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
        }
        if (!hasChestGoal) {
            chestProgressText.setText("\u0628\u062f\u0648\u0646 \u0647\u062f\u0641");
        }

        // The water and step sections are refreshed on every updateProgress call, after the goal
        // loop. They need the same non-empty selectedList.
        updateProgressWater();
        updateProgressGram();
    }

    /**
     * Estimates how many weeks remain until goalWeight. It compares goalCalculator's dailyCalories
     * with the user's calorieInDay, and the direction depends on whether the user is above or
     * below the target. The text is hidden when the calorie gap points the wrong way, when the
     * weights are equal, or when goalWeight is 0. Callers make txt visible first, because this
     * method only ever sets it to GONE.
     */
    public final void showRemainingTime(float goalWeight, TextView txt) {
        float beforeWeight = selectedList.get(0).weight;
        float hadaftoDropCalorie = selectedList.get(0).calorieInDay;
        if (beforeWeight > goalWeight) {
            // Losing weight needs a positive gap, meaning dailyCalories above calorieInDay. With a
            // gap of zero or less, no estimate is shown.
            float dis = goalCalculator.dailyCalories() - hadaftoDropCalorie;
            if (dis > 0) {
                float distanceCalorie = dis;
                float distanceWeight = (float) (beforeWeight - goalWeight);
                // Example: dailyCalories 2500 and calorieInDay 2000 give dis 500 and drop 0.0714,
                // so drop * 7 is about 0.4998. Going from 80 to 70 kg then takes 10 / 0.4998,
                // about 20.008, plus 1, which is truncated to 21 weeks.
                float drop = (float) (0.0001428 * distanceCalorie);
                float FeliDown = distanceWeight / (drop * 7);
                // Adding 1 before truncating always rounds up to the next whole week, so an exact
                // 20.0 also shows 21.
                int FeliHaftegi = (int) (FeliDown + 1);
                int dropp = (int) (drop * 1000);
                if (dropp < 0) {
                    txt.setVisibility(View.GONE);
                } else {
                    FormHelper.setNumberText(new StringBuilder(" \u0632\u0645\u0627\u0646 \u062a\u0642\u0631\u06cc\u0628\u06cc \u0631\u0633\u06cc\u062f\u0646 \u0628\u0647 \u0647\u062f\u0641 "),
                            FeliHaftegi, " \u0647\u0641\u062a\u0647", txt);
                }
            } else {
                txt.setVisibility(View.GONE);
            }
        } else if (beforeWeight < goalWeight) {
            // Gaining weight needs a negative gap. The gap is negated so the same weekly
            // arithmetic as in the loss branch applies.
            float dis = goalCalculator.dailyCalories() - hadaftoDropCalorie;
            if (dis < 0) {
                float distanceCalorie = dis * -1;
                float distanceWeight = (float) (goalWeight - beforeWeight);
                float drop = (float) (0.0001428 * distanceCalorie);
                float FeliDown = distanceWeight / (drop * 7);
                int FeliHaftegi = (int) (FeliDown + 1);
                int dropp = (int) (drop * 1000);
                if (dropp < 0) {
                    txt.setVisibility(View.GONE);
                } else {
                    FormHelper.setNumberText(new StringBuilder(" \u0632\u0645\u0627\u0646 \u062a\u0642\u0631\u06cc\u0628\u06cc \u0631\u0633\u06cc\u062f\u0646 \u0628\u0647 \u0647\u062f\u0641 "),
                            FeliHaftegi, " \u0647\u0641\u062a\u0647", txt);
                }
            } else {
                txt.setVisibility(View.GONE);
            }
        } else if (beforeWeight == goalWeight) {
            txt.setVisibility(View.GONE);
        }
        // Checked last, so a goalWeight of 0 hides the text whatever the branches above decided.
        if (goalWeight == 0) {
            txt.setVisibility(View.GONE);
        }
    }

    @Override
    public final void C(Context context2) {
        super.C(context2);
        context = context2;
    }

    /**
     * Returns true only for a non-null, non-empty string made entirely of ASCII digits. For
     * example, "120" gives true, while "12.5", "-3", "" and null give false. The fragment
     * parameter is not used.
     */
    public static boolean isNumeric(GoalFragment activityTypeHadaf, String str2) {
        if(str2 != null && !str2.isEmpty()) {
            return str2.matches("^[0-9]+$");
        }
        return false;
    }

    // calories burned per step for the given body weight
    private static double meter(float weight) {
        // Looks up a value from weight bands, mixing exact weights (55, 64, 73, 82, 91, 100, 114)
        // with the open ranges between them. Every real weight falls into one band: 45 or less
        // gives 0.025, 125 or more gives 0.065, and 70 lands in the 64 to 73 range and gives
        // 0.037. The starting value of 0 is returned only when no comparison holds.
        double meter = 0;
        if (weight <= 45) {
            meter = 0.025;
        } else if (weight == 55) {
            meter = 0.03;
        } else if (weight < 55 && weight > 45) {
            meter = 0.027;
        } else if (weight > 55 && weight < 64) {
            meter = 0.032;
        } else if (weight == 64) {
            meter = 0.035;
        } else if (weight == 73) {
            meter = 0.04;
        } else if (weight < 73 && weight > 64) {
            meter = 0.037;
        } else if (weight < 82 && weight > 73) {
            meter = 0.042;
        } else if (weight == 82) {
            meter = 0.045;
        } else if (weight == 91) {
            meter = 0.05;
        } else if (weight < 91 && weight > 82) {
            meter = 0.047;
        } else if (weight < 100 && weight > 91) {
            meter = 0.052;
        } else if (weight == 100) {
            meter = 0.055;
        } else if (weight == 114) {
            meter = 0.06;
        } else if (weight < 114 && weight > 100) {
            meter = 0.057;
        } else if (weight < 125 && weight > 114) {
            meter = 0.062;
        } else if (weight >= 125) {
            meter = 0.065;
        }
        return meter;
    }

    /**
     * Today's date as formatted by DateUtil. It serves as the key for the food and water queries,
     * so stored rows must use the same format to be found.
     */
    public final String getDateString() {
        return DateUtil.currentDate();
    }

    /**
     * Reads the "time" entry through Prefs. Nothing in this class calls it.
     */
    public final String getTimeString() {
        return Prefs.getString("time");
    }

}
