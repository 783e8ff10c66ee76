/*
 * Builds and runs a bottom-sheet dialog for picking a workout. onCreateDialog inflates the layout,
 * builds the row of category icons, finds the selected user profile and loads every row of
 * workout_table into allWorkouts. filterWorkouts copies the matching rows for one category code,
 * or for the liked ("13") and user-added ("14") views, into filteredWorkouts. It then hands that
 * list to a new WorkoutAdapter. A tap on a row comes back through WorkoutListener.showWorkoutSheet
 * with a position in filteredWorkouts, which opens a second sheet with a time input. hostContext
 * is set in onAttach and must be in place before onCreateDialog, which uses it for every database
 * and resource lookup.
 */
package app.workout;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DateAdapter;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.food.SelectionState;
import app.food.SheetStateCallback;
import sheet.BaseBottomSheetFragment;
import sheet.SheetDialog;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Objects;

import model.UserProfile;

/**
 * The constructor takes only a BottomNavActivity. UI references, database helpers and workout
 * lists live in public fields that listener classes in this package read and write directly, as
 * WorkoutItemClickListener does with allWorkouts.
 */
public final class WorkoutFragment extends BaseBottomSheetFragment implements WorkoutListener {
    public EditText durationInput;
    public Spinner measureSpinner;
    public EditText noteInput;
    public EditText distanceInput;
    public EditText repsInput;
    public EditText restInput;
    public EditText setsInput;
    public EditText weightInput;
    public FrameLayout loadingLayout;
    public SheetDialog confirmDialog;
    public TextView calorieText;
    public TextView workoutNameText;
    public LocalDatabase workoutDatabase;
    public ImageView addImage;
    public RecyclerView workoutList;
    public SheetDialog dialog;
    public View rootView;
    public EditText timeInput;

    public EditText speedInput;

    public BottomSheetBehavior sheetBehavior;
    public Button saveButton;
    public Button cancelButton;
    public EditText searchInput;
    public ImageView backImage;
    public RecyclerView categoryList;
    public FrameLayout allTab;
    public FrameLayout favoriteTab;
    public FrameLayout likesTab;
    public SheetDialog infoDialog;
    /**
     * Set in onAttach. onCreateDialog, getDrawableId, loadWorkouts and filterWorkouts all read it,
     * so none of them may run before the fragment is attached.
     */
    public Context hostContext;
    public ArrayList userCategories = new ArrayList();
    public UserDatabase settingsStore = null;
    public UserProfile selectedCategory = new UserProfile();
    public TextView allTabText;
    public TextView likesTabText;
    public TextView favoriteTabText;
    /**
     * Holds the id of the selected UserProfile, not a position in userCategories.
     */
    public int selectedCategoryIndex = 0;
    public float touchStartX = 0.0f;
    public float touchStartY = 0.0f;
    public NutritionDbHelper configDatabase;
    public Button actionButton;
    public SheetDialog sheetDialog;
    public TextView chooseHintText;
    public final NavigationHost navigationHost;
    public final String logTag = "devtag";
    /**
     * Cache of every workout_table row as a WorkoutItem. loadWorkouts and the "13" branch of
     * filterWorkouts rebuild it, and the category filters "1" to "12" read it without reloading.
     */
    public final ArrayList allWorkouts = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList historyItems = new ArrayList();
    /**
     * The list given to WorkoutAdapter; positions passed to showWorkoutSheet index into it.
     */
    public ArrayList<WorkoutItem> filteredWorkouts = new ArrayList<>();
    public final ArrayList savedItems = new ArrayList();
    /**
     * One SelectionState per category icon, built in onCreateDialog and given to the category
     * row's DateAdapter.
     */
    public final ArrayList iconItems = new ArrayList();
    public String lastQuery = "";
    /**
     * The delayed task that filterWorkouts posted last, kept so the next call can cancel it before
     * posting a new one.
     */
    public VisibilityRunnable pendingUpdate;
    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * fragment, so construction must happen on a thread with a Looper, such as the main thread.
     */
    public final Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        Log.i(logTag, "Workout onAttach: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(logTag, "Workout onStart: ");
    }

    @Override
    public void onResume() {
        // The super call sets the flag the Fragment lifecycle checks after this callback;
        // removing it makes that check throw.
        super.onResume();
        Log.i(logTag, "Workout onResume: ");
    }

    @Override
    public void onPause() {
        // Same lifecycle flag as in onResume, set by the super call.
        super.onPause();
        Log.i(logTag, "Workout onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(logTag, "Workout onStop: ");
    }

    @Override
    public void onDestroy() {
        // Same lifecycle flag as in onResume, set by the super call.
        super.onDestroy();
        Log.i(logTag, "Workout onDestroy: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(logTag, "Workout onDetach: ");
        // The constructor only accepts a BottomNavActivity, so this cast holds; the controller
        // gets onResume only when the activity's workout field is non-null.
        WorkoutFirstShowFragment controller = ((BottomNavActivity) this.navigationHost).workout;
        if (controller != null) {
            controller.onResume();
        }
    }

    /**
     * Stores the activity as a NavigationHost, which compiles only because BottomNavActivity is
     * one.
     */
    public WorkoutFragment(BottomNavActivity navHostActivity) {
        this.navigationHost = navHostActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // super builds the dialog; the cast requires BaseBottomSheetFragment to return a
        // SheetDialog.
        this.dialog = (SheetDialog) super.onCreateDialog(bundle);
        this.rootView = View.inflate(getContext(), R.layout.activity_workout, null);
        this.dialog.setContentView(this.rootView);
        // The behavior is taken from the container that setContentView placed rootView in, so this
        // must follow setContentView; before that, getParent() returns null.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((View) this.rootView.getParent());
        this.sheetBehavior = sheetBehavior;
        sheetBehavior.setSkipCollapsed(false);
        // A peek height of -1 lets the behavior compute the peek height itself, and with
        // setSkipCollapsed(false) the sheet can still rest collapsed.
        sheetBehavior.setPeekHeight(-1);
        this.sheetBehavior.setBottomSheetCallback(new SheetStateCallback(1, this));
        this.dialog.setOnShowListener(new BottomSheetShowListener(this));
        // Clears any cancel listener, so cancelling the dialog runs no extra code from this
        // fragment.
        this.dialog.setOnCancelListener(null);
        this.settingsStore = new UserDatabase(this.hostContext);
        // Runs each time the dialog is created, so each opening of the sheet calls it once.
        this.settingsStore.updateTrackerCount("COL_EXERSIZECOUNT");
        this.configDatabase = new NutritionDbHelper(this.hostContext, 1);
        View view = this.rootView;
        // setStatusBarColor exists only from API 21. One flag is added to the activity window and
        // one cleared before the color is set, and the change applies to the whole activity
        // window, not just this dialog.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.new_grey));
        }
        this.workoutList = (RecyclerView) view.findViewById(R.id.re_workout_names);
        // The workout list scrolls vertically (orientation 1); the category row below uses 0 for
        // horizontal.
        this.workoutList.setLayoutManager(new LinearLayoutManager(this.workoutList.getContext(), 1, false));
        this.addImage = (ImageView) view.findViewById(R.id.img_workout_add);
        this.searchInput = (EditText) view.findViewById(R.id.edt_workout_search);
        this.backImage = (ImageView) view.findViewById(R.id.img_workout_back);
        this.favoriteTab = (FrameLayout) view.findViewById(R.id.fm_workout_heart2);
        this.allTab = (FrameLayout) view.findViewById(R.id.fm_workout_all);
        this.likesTab = (FrameLayout) view.findViewById(R.id.fm_workout_likes);
        this.allTabText = (TextView) view.findViewById(R.id.txt_workout_all);
        this.likesTabText = (TextView) view.findViewById(R.id.txt_workout_likes);
        this.favoriteTabText = (TextView) view.findViewById(R.id.txt_workout_heart2);
        this.chooseHintText = (TextView) view.findViewById(R.id.txt_btmsht_addWorkout_chooseText);
        this.loadingLayout = (FrameLayout) view.findViewById(R.id.fm_workoutFragment_rvLoading);
        this.categoryList = (RecyclerView) view.findViewById(R.id.rv_workoutFragment_title);
        this.categoryList.setLayoutManager(new LinearLayoutManager(this.categoryList.getContext(), 0, false));
        // Thirteen icon names, paired by index with the "_selected" names below. getIdentifier
        // returns 0 for a name it cannot find, so a misspelled entry yields id 0 rather than an
        // exception.
        int[] drawableArray = new int[]{getDrawableId("vector_workout_azad"),
                getDrawableId("vector_workout_byke"),
                getDrawableId("vector_workout_workout"),
                getDrawableId("vector_workout_dance"),
                getDrawableId("vector_workout_run"),
                getDrawableId("vector_workout_walking"),
                getDrawableId("vector_workout_homeworkout"),
                getDrawableId("vector_workout_work"),
                getDrawableId("vector_workout_hamlonaghl"),
                getDrawableId("vector_workout_rest"),
                getDrawableId("vector_workout_mazhabi"),
                getDrawableId("vector_workout_music"),
                getDrawableId("vector_workout_fishing")};
        // Must keep the same length and order as drawableArray, because the loop reads
        // activeDrawableArray[i] for every i of drawableArray and a shorter array would throw.
        int[] activeDrawableArray = new int[]{getDrawableId("vector_workout_azad_selected"),
                getDrawableId("vector_workout_byke_selected"),
                getDrawableId("vector_workout_workout_selected"),
                getDrawableId("vector_workout_dance_selected"),
                getDrawableId("vector_workout_run_selected"),
                getDrawableId("vector_workout_walking_selected"),
                getDrawableId("vector_workout_homeworkout_selected"),
                getDrawableId("vector_workout_work_selected"),
                getDrawableId("vector_workout_hamlonaghl_selected"),
                getDrawableId("vector_workout_rest_selected"),
                getDrawableId("vector_workout_mazhabi_selected"),
                getDrawableId("vector_workout_music_selected"),
                getDrawableId("vector_workout_fishing_selected")};
        // Cleared first so that creating the dialog again does not append a second set of thirteen
        // icons.
        this.iconItems.clear();
        for (int i = 0; i < drawableArray.length; i++) {
            SelectionState item = new SelectionState();
            // count is the icon's position (0 to 12), index the plain drawable id and position the
            // selected drawable id. checked starts false for every icon.
            item.count = i;
            item.checked = false;
            item.index = drawableArray[i];
            item.position = activeDrawableArray[i];
            this.iconItems.add(item);
        }
        this.categoryList.setAdapter(new DateAdapter(this.hostContext, this.iconItems, new CategoryClickListener(this), 3));
        // Replaces the empty list from field initialization with the stored profiles.
        this.userCategories = this.settingsStore.loadUsers();
        // The first user marked as selected wins; otherwise 0
        int selectedId = 0;
        if (this.userCategories.size() > 0) {
            for (int i = 0; i < this.userCategories.size(); i++) {
                if (((UserProfile) this.userCategories.get(i)).userSelected == 1) {
                    this.selectedCategory = (UserProfile) this.userCategories.get(i);
                    selectedId = ((UserProfile) this.userCategories.get(i)).id;
                    break;
                }
            }
        }
        // Example: profiles with ids 4 and 7, where only 7 has userSelected 1, give
        // selectedCategoryIndex 7.
        this.selectedCategoryIndex = selectedId;
        // Fills allWorkouts now, so the category filters "1" to "12" can run on the first tap
        // without reading the database.
        loadWorkouts();
        this.searchInput.setOnClickListener(new WorkoutClickListener(this, 5));
        this.backImage.setOnClickListener(new WorkoutClickListener(this, 6));
        this.addImage.setOnClickListener(new WorkoutClickListener(this, 7));
        this.likesTab.setOnClickListener(new WorkoutClickListener(this, 8));
        this.favoriteTab.setOnClickListener(new WorkoutClickListener(this, 9));
        this.allTab.setOnClickListener(new WorkoutClickListener(this, 0));
        // Starts empty, and this method sets no adapter on workoutList, so the list stays blank
        // until filterWorkouts runs.
        this.filteredWorkouts.clear();
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        return this.dialog;
    }

    // "datDare": first character a digit, the rest digits or '.'; "datNdare": digits only
    public static boolean isValidInput(WorkoutFragment fragment, String mode, String input) {
        String[] digits = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsWithDot = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        if (mode.equals("datDare")) {
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    int j = 0;
                    boolean matched = false;
                    while (j < digits.length) {
                        if (digits[j].equals(String.valueOf(chars[i]))) {
                            matched = true;
                            // Setting j to the array length and then adding one ends the while
                            // loop right after a match.
                            j = digits.length;
                        }
                        j = j + 1;
                    }
                    if (!matched) {
                        return false;
                    }
                } else {
                    int j = 0;
                    boolean matched = false;
                    while (j < digitsWithDot.length) {
                        if (digitsWithDot[j].equals(String.valueOf(chars[i]))) {
                            matched = true;
                            j = digitsWithDot.length;
                        }
                        j = j + 1;
                    }
                    if (!matched) {
                        return false;
                    }
                }
            }
            return true;
        } else if (mode.equals("datNdare")) {
            char[] chars = input.toCharArray();
            int i = 0;
            for (; i < chars.length; i++) {
                if (i == 0) {
                    int j = 0;
                    boolean matched = false;
                    while (j < digits.length) {
                        // Compares chars directly where the "datDare" branch builds one-character
                        // strings; both give the same result.
                        if (digits[j].charAt(0) == chars[i]) {
                            matched = true;
                            j = digits.length;
                        }
                        j = j + 1;
                    }
                    if (!matched) {
                        return false;
                    }
                } else {
                    int j = 0;
                    boolean matched = false;
                    while (j < digits.length) {
                        if (digits[j].charAt(0) == chars[i]) {
                            matched = true;
                            j = digits.length;
                        }
                        j = j + 1;
                    }
                    if (!matched) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Looks up a drawable by name in the host's package; Resources.getIdentifier returns 0 when no
     * such drawable exists.
     */
    public final int getDrawableId(String id) {
        return this.hostContext.getResources().getIdentifier(id, "drawable", this.hostContext.getPackageName());
    }

    /**
     * Hides the list and hint and shows the loading view at once, then posts a fresh
     * VisibilityRunnable 250 ms later. Codes "1" to "12" keep rows whose category equals the code,
     * while "13" and "14" reload from the database first. Any other code leaves filteredWorkouts
     * as it was, and in every case the search text is cleared and a new adapter is set.
     */
    public static void filterWorkouts(WorkoutFragment fragment, String category) {
        fragment.workoutList.setVisibility(View.GONE);
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        fragment.chooseHintText.setVisibility(View.GONE);
        VisibilityRunnable runnable = fragment.pendingUpdate;
        Handler handler = fragment.handler;
        // Without this removal, quick repeated taps would leave several delayed tasks pending,
        // each running 250 ms after its own tap.
        if (runnable != null) {
            handler.removeCallbacks(fragment.pendingUpdate);
        }
        fragment.pendingUpdate = new VisibilityRunnable(0, fragment);
        handler.postDelayed(fragment.pendingUpdate, 250);
        // Matching is by exact string over the current allWorkouts. Example: for code "3", rows
        // with categories "3", "13" and "3" give the first and third.
        if (category.equals("1")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("1")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("2")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("2")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("3")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("3")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("4")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("4")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("5")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("5")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("6")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("6")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("7")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("7")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("8")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("8")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("9")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("9")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("10")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("10")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("11")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("11")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        if (category.equals("12")) {
            fragment.filteredWorkouts.clear();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                if (((WorkoutItem) fragment.allWorkouts.get(i)).category.equals("12")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
        }
        // "13" lists the liked workouts, freshly read from the database
        if (category.equals("13")) {
            fragment.filteredWorkouts.clear();
            // Builds a fresh helper and reloads allWorkouts the same way loadWorkouts does, so the
            // liked view shows likes written to the database since the dialog opened.
            fragment.workoutDatabase = new LocalDatabase(fragment.hostContext, 3);
            fragment.allWorkouts.clear();
            Cursor cursor = fragment.workoutDatabase.getReadableDatabase().rawQuery("SELECT*FROM workout_table", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                WorkoutItem holder = new WorkoutItem();
                holder.id = cursor.getInt(0);
                holder.name = cursor.getString(1);
                holder.category = cursor.getString(2);
                holder.description = cursor.getString(3);
                holder.amount = cursor.getString(4);
                holder.unit = cursor.getString(5);
                holder.measurement = cursor.getString(6);
                holder.liked = cursor.getString(7);
                holder.source = cursor.getString(8);
                fragment.allWorkouts.add(holder);
                cursor.moveToNext();
            }
            cursor.close();
            fragment.workoutDatabase.close();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                // The liked column must hold a value for every row, since equals is called on it
                // directly.
                if (((WorkoutItem) fragment.allWorkouts.get(i)).liked.equals("1")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
            // With no liked rows a custom deny toast is shown, and the adapter is still set on the
            // empty list afterwards.
            if (fragment.filteredWorkouts.size() < 1) {
                Toast toast = com.google.android.material.datepicker.FormHelper.customToast(fragment.hostContext, ((LayoutInflater) fragment.hostContext.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                com.google.android.material.datepicker.FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هنوز هیچ فعالیتی را لایک نکردید", toast, Toast.LENGTH_SHORT);
            }
        }
        // "14" lists the workouts the user added (source "100")
        if (category.equals("14")) {
            fragment.filteredWorkouts.clear();
            // Reloads through loadWorkouts, which also replaces the workoutDatabase helper.
            fragment.loadWorkouts();
            for (int i = 0; i < fragment.allWorkouts.size(); i++) {
                // source is checked for null here, so rows without a source are skipped.
                if (((WorkoutItem) fragment.allWorkouts.get(i)).source != null && ((WorkoutItem) fragment.allWorkouts.get(i)).source.equals("100")) {
                    fragment.filteredWorkouts.add((WorkoutItem) fragment.allWorkouts.get(i));
                }
            }
            if (fragment.filteredWorkouts.size() < 1) {
                Toast toast = com.google.android.material.datepicker.FormHelper.customToast(fragment.hostContext, ((LayoutInflater) fragment.hostContext.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                com.google.android.material.datepicker.FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هنوز هیچ فعالیتی ثبت نکردید", toast, Toast.LENGTH_SHORT);
            }
        }
        // setText notifies the text watchers, so this also fires the SearchTextWatcher added in
        // onCreateDialog.
        fragment.searchInput.setText("");
        fragment.searchInput.setCursorVisible(false);
        // A new adapter on every call, built over the shared filteredWorkouts list.
        fragment.workoutList.setAdapter(new WorkoutAdapter(fragment.hostContext, fragment.filteredWorkouts, fragment));
    }

    /**
     * Resets all three tabs to a white background and dark text, then gives the passed pair white
     * text and the green tab drawable. requireNonNull throws when the fragment has no context,
     * that is, when it is not attached.
     */
    public static void selectTab(WorkoutFragment fragment, FrameLayout selectedFrame, TextView selectedText) {
        fragment.favoriteTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.allTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.likesTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.allTabText.setTextColor(Color.parseColor("#1D1617"));
        fragment.likesTabText.setTextColor(Color.parseColor("#1D1617"));
        fragment.favoriteTabText.setTextColor(Color.parseColor("#1D1617"));
        selectedText.setTextColor(Color.parseColor("#FFFFFF"));
        selectedFrame.setBackground(Objects.requireNonNull(fragment.getContext()).getResources().getDrawable(R.drawable.tab_background_green));
    }

    /**
     * Replaces allWorkouts with every row of workout_table, reading columns 0 to 8 by position
     * into id, name, category, description, amount, unit, measurement, liked and source, so a
     * change in the table's column order changes which field gets which value. On an empty table
     * isAfterLast is already true after moveToFirst, so allWorkouts stays empty. Each call opens a
     * new LocalDatabase helper and closes it when done.
     */
    public final void loadWorkouts() {
        this.workoutDatabase = new LocalDatabase(this.hostContext, 3);
        this.allWorkouts.clear();
        Cursor cursor = this.workoutDatabase.getReadableDatabase().rawQuery("SELECT*FROM workout_table", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            WorkoutItem holder = new WorkoutItem();
            holder.id = cursor.getInt(0);
            holder.name = cursor.getString(1);
            holder.category = cursor.getString(2);
            holder.description = cursor.getString(3);
            holder.amount = cursor.getString(4);
            holder.unit = cursor.getString(5);
            holder.measurement = cursor.getString(6);
            holder.liked = cursor.getString(7);
            holder.source = cursor.getString(8);
            this.allWorkouts.add(holder);
            cursor.moveToNext();
        }
        cursor.close();
        this.workoutDatabase.close();
    }

    @Override
    public final void showWorkoutSheet(int index) {
        if (((WorkoutItem) this.filteredWorkouts.get(index)) != null) {
            this.sheetDialog = new SheetDialog(this.hostContext);
            this.sheetDialog.setContentView(R.layout.fragment_bottom_sheet_workout);
            View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_workout, null);
            this.sheetDialog.setContentView(view);
            Spinner spinner = (Spinner) this.sheetDialog.findViewById(R.id.sp_Food_measure);
            this.workoutNameText = (TextView) this.sheetDialog.findViewById(R.id.txt_fragment_bottom_workout_name);
            LinearLayout btn = (LinearLayout) this.sheetDialog.findViewById(R.id.ln_Fragment_bottom_food_more2);
            this.calorieText = (TextView) this.sheetDialog.findViewById(R.id.txt_workout_caleri);
            this.saveButton = (Button) this.sheetDialog.findViewById(R.id.btn_fragment_bottom_workout_sabt);
            this.timeInput = (EditText) this.sheetDialog.findViewById(R.id.edt_fragment_workout_time);
            ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            this.sheetDialog.show();
            this.workoutNameText.setText(((WorkoutItem) this.filteredWorkouts.get(index)).name);
            // DurationTextWatcher gets this fragment and the same position in filteredWorkouts
            // that selected the name above.
            this.timeInput.addTextChangedListener(new DurationTextWatcher(this, index));
        }
    }
}
