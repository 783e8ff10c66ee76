/*
 * Builds a bottom-sheet dialog of nutrient text views for the selected user profile, and shows or
 * hides most of them behind lock icons according to a stored flag. a0 inflates the layout, binds
 * every text view and lock icon, takes the first profile flagged as selected from UserDatabase,
 * builds a CalorieCalculator from it, and reads the lock flag to drive setLockVisibility. It then
 * posts a ReloadTask on uiHandler with the section id, title and profile id, so that task runs as
 * a later message and not inside a0. C must run before a0, because a0 reads the context that C
 * stores.
 */
package app.regime;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import dialogs.AlertDialogs;
import app.dispatch.AppLinker;
import app.dispatch.CalorieCalculator;
import model.UserProfile;

import java.util.ArrayList;

public final class MavadMadaniDialog extends r6.f_2 {
    public final String title;
    public Context context;
    /**
     * Filled from the constructor's day argument and handed to ReloadTask unchanged as its section
     * value.
     */
    public final int sectionId;
    public View dialogView;
    public AppLinker settingsStore;
    /**
     * Twenty-nine value views, all looked up by id in a0; setLockVisibility toggles 26 of them and
     * leaves energyText, carbText and proteinText untouched.
     */
    public TextView energyText, carbText, fatText, fiberText, proteinText, saltText, sugarText, cholesterolText, potassiumText, phosphorusText, ironText, calciumText, magnesiumText, royText, mesText, seleniumText, vitaminCText, biotinText, pantothenicText, b1Text, b2Text, niacinText, b6Text, b12Text, vitaminAText, vitaminEText, vitaminKText, b9Text, vitaminDText;
    /**
     * Twenty-six icons, lockIcon0 to lockIcon25, which setLockVisibility always sets to the
     * opposite of the toggled text views.
     */
    public ImageView lockIcon0, lockIcon1, lockIcon2, lockIcon3, lockIcon4, lockIcon5, lockIcon6, lockIcon7, lockIcon8, lockIcon9, lockIcon10, lockIcon11, lockIcon12, lockIcon13, lockIcon14, lockIcon15, lockIcon16, lockIcon17, lockIcon18, lockIcon19, lockIcon20, lockIcon21, lockIcon22, lockIcon23, lockIcon24, lockIcon25;
    public String label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13, label14, label15, label16, label17, label18, label19, label20, label21, label22, label23, label24, label25, label26, label27, label28, label29;
    public ImageView backButton;
    public UserDatabase countDb;
    public CalorieCalculator nutrientSummary;
    public NutritionDbHelper historyStore;
    public ReloadTask updateTask;
    /**
     * Created with the no-argument Handler constructor when the object is built, so it posts to
     * the looper of the thread that constructed the dialog.
     */
    public final Handler uiHandler = new Handler();
    public ArrayList<model.DailyRecord> allItems = new ArrayList();
    /**
     * Starts as an empty profile so that a0 can still read its fields for the CalorieCalculator
     * when no loaded profile is flagged as selected.
     */
    public UserProfile selectedItem = new UserProfile();
    /**
     * Raw list that a0 replaces with the result of loadUsers(); its elements are cast to
     * UserProfile while they are scanned.
     */
    public ArrayList matchedItems = new ArrayList();
    /**
     * Per-nutrient sums that start at zero; nothing in this class writes them, so whatever updates
     * them does so through these public fields.
     */
    public float energyTotal = 0.0f;
    public float energyDeduction = 0.0f;
    public float proteinTotal = 0.0f;
    public float carbTotal = 0.0f;
    public float fiberTotal = 0.0f;
    public float fatTotal = 0.0f;
    public float sugarTotal = 0.0f;
    public float saltTotal = 0.0f;
    public float cholesterolTotal = 0.0f;
    public float potassiumTotal = 0.0f;
    public float phosphorusTotal = 0.0f;
    public float ironTotal = 0.0f;
    public float calciumTotal = 0.0f;
    public float magnesiumTotal = 0.0f;
    public float mesTotal = 0.0f;
    public float royTotal = 0.0f;
    public float seleniumTotal = 0.0f;
    public float vitaminCTotal = 0.0f;
    public float biotinTotal = 0.0f;
    public float b9Total = 0.0f;
    public float pantothenicTotal = 0.0f;
    public float b1Total = 0.0f;
    public float b2Total = 0.0f;
    public float niacinTotal = 0.0f;
    public float b6Total = 0.0f;
    public float b12Total = 0.0f;
    public float vitaminATotal = 0.0f;
    public float vitaminDTotal = 0.0f;
    public float vitaminETotal = 0.0f;
    public float vitaminKTotal = 0.0f;
    /**
     * Holds the constructor's index until a0 overwrites it with the id of the selected profile, or
     * with 0 if no profile is flagged.
     */
    public int selectedIndex;

    /**
     * Scales by ten, rounds to a whole number and divides back. For example, 2.25f becomes 22.5,
     * rounds to 23 and returns 2.3, while -2.25f becomes -22.5, rounds to -22 and returns -2.2.
     */
    public static double roundToOneDecimal(MavadMadaniDialog dialog, float value) {
        return Math.round(value * 10.0) / 10.0;
    }

    /**
     * Builds and returns the sheet in a fixed order: the layout must become content before its
     * parent can be handed to BottomSheetBehavior, the views must be bound before
     * setLockVisibility touches them, and the reload task is posted last, after every value it is
     * given has been set.
     */
    @Override
    public final Dialog a0(final Bundle savedInstanceState) {
        r6.e_2 dialog = new r6.e_2(U(), c0_3);

        // Inflated without a parent; the dialog supplies one when the view becomes its content on
        // the next line.
        dialogView = LayoutInflater.from(U()).inflate(R.layout.activity_mavad_madani, null);
        dialog.setContentView(dialogView);
        // Must follow setContentView, because the inflated view has no parent before that and
        // from() needs the real parent view.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());

        behavior.setSkipCollapsed(false);
        // A peek height of -1 is the library's automatic value, and collapsing is left enabled
        // alongside it.
        behavior.setPeekHeight(-1);

        dialog.setOnShowListener(new ShowListener(this));

        settingsStore = new AppLinker(U());
        countDb = new UserDatabase(U());
        // Called once each time a0 runs, so every build of the sheet makes exactly one
        // updateTrackerCount call.
        countDb.updateTrackerCount("COL_MADANICOUNT");
        // Only on API 21 and up, where setStatusBarColor exists, are the window flags adjusted and
        // the status bar tinted with grey_200.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = T().getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(v().getColor(R.color.grey_200));
        }

        // Every lookup goes through dialogView, so all of these must come after the inflation
        // above.
        energyText = dialogView.findViewById(R.id.txt_mavad_energyused);
        carbText = dialogView.findViewById(R.id.txt_mavad_carbused);
        fatText = dialogView.findViewById(R.id.txt_mavad_fatused);
        fiberText = dialogView.findViewById(R.id.txt_mavad_fibrused);
        proteinText = dialogView.findViewById(R.id.txt_mavad_proteinused);
        saltText = dialogView.findViewById(R.id.txt_mavad_saltused);
        sugarText = dialogView.findViewById(R.id.txt_mavad_sugerused);
        cholesterolText = dialogView.findViewById(R.id.txt_mavad_colostrolused);
        potassiumText = dialogView.findViewById(R.id.txt_mavad_potasiumused);
        phosphorusText = dialogView.findViewById(R.id.txt_mavad_phosphorused);
        ironText = dialogView.findViewById(R.id.txt_mavad_ironused);
        calciumText = dialogView.findViewById(R.id.txt_mavad_calsiumused);
        magnesiumText = dialogView.findViewById(R.id.txt_mavad_manyasiumused);
        royText = dialogView.findViewById(R.id.txt_mavad_royused);
        mesText = dialogView.findViewById(R.id.txt_mavad_mesused);
        seleniumText = dialogView.findViewById(R.id.txt_mavad_seleniumused);
        vitaminCText = dialogView.findViewById(R.id.txt_mavad_Cused);
        biotinText = dialogView.findViewById(R.id.txt_mavad_biotinused);
        pantothenicText = dialogView.findViewById(R.id.txt_mavad_pantonicused);
        b1Text = dialogView.findViewById(R.id.txt_mavad_b1used);
        b2Text = dialogView.findViewById(R.id.txt_mavad_b2used);
        niacinText = dialogView.findViewById(R.id.txt_mavad_niyasinused);
        b6Text = dialogView.findViewById(R.id.txt_mavad_b6used);
        b12Text = dialogView.findViewById(R.id.txt_mavad_b12used);
        vitaminAText = dialogView.findViewById(R.id.txt_mavad_Aused);
        vitaminDText = dialogView.findViewById(R.id.txt_mavad_Dused);
        vitaminEText = dialogView.findViewById(R.id.txt_mavad_Eused);
        vitaminKText = dialogView.findViewById(R.id.txt_mavad_Kused);
        b9Text = dialogView.findViewById(R.id.txt_mavad_b9used);
        TextView titleText = dialogView.findViewById(R.id.txt_mavadMadani_title);

        LinearLayout layout1 = dialogView.findViewById(R.id.ln_mavadMadani_1);
        LinearLayout layout2 = dialogView.findViewById(R.id.ln_mavadMadani_2);
        LinearLayout layout3 = dialogView.findViewById(R.id.ln_mavadMadani_3);
        LinearLayout layout4 = dialogView.findViewById(R.id.ln_mavadMadani_4);
        LinearLayout layout5 = dialogView.findViewById(R.id.ln_mavadMadani_5);
        LinearLayout layout6 = dialogView.findViewById(R.id.ln_mavadMadani_6);
        LinearLayout layout7 = dialogView.findViewById(R.id.ln_mavadMadani_7);
        LinearLayout layout8 = dialogView.findViewById(R.id.ln_mavadMadani_8);
        LinearLayout layout9 = dialogView.findViewById(R.id.ln_mavadMadani_9);
        LinearLayout layout10 = dialogView.findViewById(R.id.ln_mavadMadani_10);
        LinearLayout layout11 = dialogView.findViewById(R.id.ln_mavadMadani_11);
        LinearLayout layout12 = dialogView.findViewById(R.id.ln_mavadMadani_12);
        LinearLayout layout13 = dialogView.findViewById(R.id.ln_mavadMadani_13);
        backButton = dialogView.findViewById(R.id.img_mavad_back);

        lockIcon0 = dialogView.findViewById(R.id.img_mavadMadani_lock0);
        lockIcon1 = dialogView.findViewById(R.id.img_mavadMadani_lock1);
        lockIcon2 = dialogView.findViewById(R.id.img_mavadMadani_lock2);
        lockIcon3 = dialogView.findViewById(R.id.img_mavadMadani_lock3);
        lockIcon4 = dialogView.findViewById(R.id.img_mavadMadani_lock4);
        lockIcon5 = dialogView.findViewById(R.id.img_mavadMadani_lock5);
        lockIcon6 = dialogView.findViewById(R.id.img_mavadMadani_lock6);
        lockIcon7 = dialogView.findViewById(R.id.img_mavadMadani_lock7);
        lockIcon8 = dialogView.findViewById(R.id.img_mavadMadani_lock8);
        lockIcon9 = dialogView.findViewById(R.id.img_mavadMadani_lock9);
        lockIcon10 = dialogView.findViewById(R.id.img_mavadMadani_lock10);
        lockIcon11 = dialogView.findViewById(R.id.img_mavadMadani_lock11);
        lockIcon12 = dialogView.findViewById(R.id.img_mavadMadani_lock12);
        lockIcon13 = dialogView.findViewById(R.id.img_mavadMadani_lock13);
        lockIcon14 = dialogView.findViewById(R.id.img_mavadMadani_lock14);
        lockIcon15 = dialogView.findViewById(R.id.img_mavadMadani_lock15);
        lockIcon16 = dialogView.findViewById(R.id.img_mavadMadani_lock16);
        lockIcon17 = dialogView.findViewById(R.id.img_mavadMadani_lock17);
        lockIcon18 = dialogView.findViewById(R.id.img_mavadMadani_lock18);
        lockIcon19 = dialogView.findViewById(R.id.img_mavadMadani_lock19);
        lockIcon20 = dialogView.findViewById(R.id.img_mavadMadani_lock20);
        lockIcon21 = dialogView.findViewById(R.id.img_mavadMadani_lock21);
        lockIcon22 = dialogView.findViewById(R.id.img_mavadMadani_lock22);
        lockIcon23 = dialogView.findViewById(R.id.img_mavadMadani_lock23);
        lockIcon24 = dialogView.findViewById(R.id.img_mavadMadani_lock24);
        lockIcon25 = dialogView.findViewById(R.id.img_mavadMadani_lock25);

        // Takes the first profile whose userSelected is 1 and keeps its id, not its list position.
        // For profiles with ids 5 and 7 where only the second is flagged, selectedUserIndex
        // becomes 7. If none is flagged, the loop ends at size() with 0 and the blank
        // selectedItem.
        matchedItems = countDb.loadUsers();
        int selectedUserIndex = 0;
        if (matchedItems.size() > 0) {
            int i = 0;
            while (true) {
                if (i >= matchedItems.size()) {
                    break;
                }
                if (((UserProfile) matchedItems.get(i)).userSelected == 1) {
                    selectedItem = (UserProfile) matchedItems.get(i);
                    selectedUserIndex = ((UserProfile) matchedItems.get(i)).id;
                    break;
                }
                i++;
            }
        } else {
            // With an empty list, an alert is shown while a0 carries on with the blank profile and
            // an index of 0.
            AlertDialogs.create(context).show();
        }
        // This discards the index passed to the constructor, so ReloadTask always gets the chosen
        // profile's id, or 0.
        selectedIndex = selectedUserIndex;

        // Built from whichever profile the scan above left in selectedItem, including the blank
        // default.
        nutrientSummary = new CalorieCalculator(
                selectedItem.jensiyat, selectedItem.weight,
                selectedItem.height, selectedItem.age,
                selectedItem.activity, selectedItem.shirdehi
        );

        // A missing lock entry reads as false, so the unlocked layout is the default.
        Boolean isLocked = Boolean.valueOf(context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE).getBoolean("lock", false));

        if (isLocked) {
            setLockVisibility(true);
        } else {
            setLockVisibility(false);
        }

        // Action 0 is used for the back button; setLockVisibility gives locked cards the same
        // listener type with action 1.
        backButton.setOnClickListener(new ButtonClickListener(this, 0));

        historyStore = new NutritionDbHelper(U(), 1);

        int selectedDateIndex = selectedIndex;

        Handler handler = uiHandler;

        // Removing the earlier task first means repeated calls to a0 leave at most one pending
        // ReloadTask held in updateTask.
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
        // The task gets the section id, the title and the selected profile's id, and runs as a
        // later message on uiHandler's looper.
        handler.post(updateTask = new ReloadTask(this, sectionId, title, selectedDateIndex));

        return dialog;
    }

    /**
     * true shows every lock icon and hides the matching text views, and false does the reverse;
     * only the locked case adds card click listeners.
     */
    public final void setLockVisibility(boolean isLocked) {
        int lockVisibility = isLocked ? View.VISIBLE : View.GONE;
        // energyText, carbText and proteinText are not in the list below, so their visibility is
        // never changed here.
        int textVisibility = isLocked ? View.GONE : View.VISIBLE;

        lockIcon0.setVisibility(lockVisibility);
        lockIcon1.setVisibility(lockVisibility);
        lockIcon2.setVisibility(lockVisibility);
        lockIcon3.setVisibility(lockVisibility);
        lockIcon4.setVisibility(lockVisibility);
        lockIcon5.setVisibility(lockVisibility);
        lockIcon6.setVisibility(lockVisibility);
        lockIcon7.setVisibility(lockVisibility);
        lockIcon8.setVisibility(lockVisibility);
        lockIcon9.setVisibility(lockVisibility);
        lockIcon10.setVisibility(lockVisibility);
        lockIcon11.setVisibility(lockVisibility);
        lockIcon12.setVisibility(lockVisibility);
        lockIcon13.setVisibility(lockVisibility);
        lockIcon14.setVisibility(lockVisibility);
        lockIcon15.setVisibility(lockVisibility);
        lockIcon16.setVisibility(lockVisibility);
        lockIcon17.setVisibility(lockVisibility);
        lockIcon18.setVisibility(lockVisibility);
        lockIcon19.setVisibility(lockVisibility);
        lockIcon20.setVisibility(lockVisibility);
        lockIcon21.setVisibility(lockVisibility);
        lockIcon22.setVisibility(lockVisibility);
        lockIcon23.setVisibility(lockVisibility);
        lockIcon24.setVisibility(lockVisibility);
        lockIcon25.setVisibility(lockVisibility);

        // Set visibility of text views based on lock status
        fatText.setVisibility(textVisibility);
        fiberText.setVisibility(textVisibility);
        saltText.setVisibility(textVisibility);
        sugarText.setVisibility(textVisibility);
        cholesterolText.setVisibility(textVisibility);
        potassiumText.setVisibility(textVisibility);
        phosphorusText.setVisibility(textVisibility);
        ironText.setVisibility(textVisibility);
        calciumText.setVisibility(textVisibility);
        magnesiumText.setVisibility(textVisibility);
        royText.setVisibility(textVisibility);
        mesText.setVisibility(textVisibility);
        seleniumText.setVisibility(textVisibility);
        vitaminCText.setVisibility(textVisibility);
        biotinText.setVisibility(textVisibility);
        pantothenicText.setVisibility(textVisibility);
        b1Text.setVisibility(textVisibility);
        b2Text.setVisibility(textVisibility);
        niacinText.setVisibility(textVisibility);
        b6Text.setVisibility(textVisibility);
        b12Text.setVisibility(textVisibility);
        vitaminAText.setVisibility(textVisibility);
        vitaminEText.setVisibility(textVisibility);
        vitaminKText.setVisibility(textVisibility);
        b9Text.setVisibility(textVisibility);
        vitaminDText.setVisibility(textVisibility);

        // Locked cards get a click listener
        if (isLocked) {
            // Visits the 24 cards numbered 3 to 26 and resolves each id by name at run time,
            // because the names are built from the prefix and i.
            for (int i = 3; i <= 26; i++) {
                String cardViewId = com.google.android.material.datepicker.FormHelper.textWithNumber("cv_mavadMadani_", i);
                // A name with no matching card yields no view, and the null check below skips it.
                int resourceId = v().getIdentifier(cardViewId, "id", context.getPackageName());

                CardView cardView = dialogView.findViewById(resourceId);
                if (cardView != null) {
                    cardView.setOnClickListener(new ButtonClickListener(this, 1));
                }
            }
        }
    }

    /**
     * Only stores its arguments: title and day become final fields, while selectedUserIndex lasts
     * only until a0 replaces it.
     */
    public MavadMadaniDialog(String title, int selectedUserIndex, int day) {
        this.title = title;
        this.sectionId = day;
        this.selectedIndex = selectedUserIndex;
    }

    /**
     * Keeps the context for a0, which uses it for the lock preference, the no-profile alert and
     * the package name, so this must run before a0.
     */
    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
    }

}
