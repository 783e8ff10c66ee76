/*
 * Runs one of two setup jobs on a food fragment, picked by the mode given at construction. Mode 0
 * only swaps the loading frame for the food list. Any other mode does the full wiring: it creates
 * the database helpers, loads food data, fills mealFoods with 23 group entries for the group
 * strip, may delete rows based on counts saved in preferences, and attaches the text and click
 * listeners. The fragment's fields are the shared state, and the FoodDiaryListener built here
 * later reads and changes them.
 */
package app.regime;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.TextChangeDispatcher;

import com.zenvatro.zenvatroApp.R;

import app.goal.MainFragment;

import app.click.DateAdapter;

import app.tordevik.MultiDbHelper;

import app.diet.LocalDatabase;

import app.diet.UserDatabase;

import app.food.SelectionState;

import state.DateUtil;

import java.util.ArrayList;

/**
 * Holds only the fragment and the mode. All the work happens in run, so the fragment's views must
 * already exist by then.
 */
public final class FoodDiaryInitializer implements Runnable {
    public final int mode;
    public final FoodFragment fragment;

    public FoodDiaryInitializer(FoodFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FoodFragment target;
        switch(this.mode) {
        case 0:
            target = this.fragment;
            target.foodRecycler.setVisibility(View.VISIBLE);
            target.rvLoadingFrame.setVisibility(View.GONE);
            break;
        default:
            target = this.fragment;
            target.dateHelper = new DateUtil(27);
            target.foodDao = new UserDatabase(target.context);
            target.foodDao.updateTrackerCount("COL_FOODSCOUNT");
            target.foodRepo = new LocalDatabase(target.context, 0);
            target.userRepo = new MultiDbHelper(target.context, 2);
            // Both values come from string resources passed through decryptToken. They are stored
            // on the fragment before loadFoodData is called.
            String searchText = FoodFragment.decryptToken(target, target.v().getString(R.string.name8));
            String selectedDate = FoodFragment.decryptToken(target, target.v().getString(R.string.name48));
            target.searchText = searchText;
            target.selectedDate = selectedDate;
            // The group 34 branch of FoodDiaryListener reads this copy of MainFragment.counter. It
            // shows one dialog for 0, another for values above 0, and none for negative values.
            target.lastFoodIndex = MainFragment.counter;
            DateUtil.currentDate();
            target.loadFoodData();
            // groupIds, icons and selectedIcons are parallel arrays of 23 entries, and index i in
            // all three describes one group. The loop reads exactly 23, so a shorter array would
            // throw.
            int[] groupIds = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 20, 21, 23, 25, 26, 28, 29, 30, 34};
            System.currentTimeMillis();
            int[] icons = new int[]{target.getDrawableId("vector_workout_azad"), target.getDrawableId("vector_fruit"), target.getDrawableId("vector_sabzijat"), target.getDrawableId("vector_ghosht"), target.getDrawableId("vector_labaniyat"), target.getDrawableId("vector_nanvaghalat"), target.getDrawableId("vector_hobobat"), target.getDrawableId("vector_shirini"), target.getDrawableId("vector_ajil"), target.getDrawableId("vector_oil"), target.getDrawableId("vector_drinkin"), target.getDrawableId("vector_fastfood"), target.getDrawableId("vector_food"), target.getDrawableId("vector_tanagholat"), target.getDrawableId("vector_adviye"), target.getDrawableId("vector_sos"), target.getDrawableId("vector_torshijat"), target.getDrawableId("vector_soup"), target.getDrawableId("vector_salad"), target.getDrawableId("vector_baby"), target.getDrawableId("vector_chinees"), target.getDrawableId("vector_others"), target.getDrawableId("vector_newfood")};
            int[] selectedIcons = new int[]{target.getDrawableId("vector_workout_azad_selected"), target.getDrawableId("vector_fruit_select"), target.getDrawableId("vector_sabzijat_select"), target.getDrawableId("vector_ghosht_select"), target.getDrawableId("vector_labaniyat_select"), target.getDrawableId("vector_nanvaghalat_select"), target.getDrawableId("vector_hobobat_select"), target.getDrawableId("vector_shirini_select"), target.getDrawableId("vector_ajil_select"), target.getDrawableId("vector_oil_select"), target.getDrawableId("vector_drinkin_select"), target.getDrawableId("vector_fastfood_select"), target.getDrawableId("vector_food_select"), target.getDrawableId("vector_tanoghalat_select"), target.getDrawableId("vector_adviye_select"), target.getDrawableId("vector_sos_select"), target.getDrawableId("vector_torshijat_select"), target.getDrawableId("vector_soup_select"), target.getDrawableId("vector_salad_select"), target.getDrawableId("vector_baby_select"), target.getDrawableId("vector_chinees_select"), target.getDrawableId("vector_others_select"), target.getDrawableId("vector_newfood_select")};
            ArrayList mealFoods = target.mealFoods;
            // Cleared first, so running setup again does not append a second set of 23 entries.
            mealFoods.clear();

            int i;
            // Worked example: i = 14 gives group id 20 with the vector_adviye icons, and i = 22
            // gives group 34, which the listener treats specially.
            for(i = 0; i < 23; ++i) {
                SelectionState state = new SelectionState();
                // count holds the group id, index the normal icon and position the selected icon.
                // No group starts out checked.
                state.count = groupIds[i];
                state.checked = false;
                state.index = icons[i];
                state.position = selectedIcons[i];
                mealFoods.add(state);
            }

            FoodDiaryListener listener = new FoodDiaryListener(target);
            // The same listener instance is kept on the fragment and handed to the adapter, so
            // adapter callbacks act on this fragment.
            target.adapterListener = listener;
            DateAdapter adapter = new DateAdapter(target.context, mealFoods, listener, 3);
            target.titleRecycler.setAdapter(adapter);
            SharedPreferences prefs = target.context.getSharedPreferences("token", Context.MODE_PRIVATE);
            target.prefs = prefs;
            // Both counts default to 0 when missing. In that case the deletion loops below run
            // zero times even if the flag is set.
            target.selectedTabIndex = prefs.getInt("last_id_food", 0);
            target.selectedSubTabIndex = target.prefs.getInt("last_id_units", 0);
            // An earlier import did not succeed: drop the rows it left behind
            if (target.prefs.getString("movafagh", "").equals("no")) {
                // Spans the last selectedTabIndex positions of foods. With 100 foods and a saved
                // count of 5, deleteFood is called for 95 through 99, and the foods list itself is
                // left unchanged.
                for(i = target.foods.size() - target.selectedTabIndex; i < target.foods.size(); ++i) {
                    target.foodRepo.deleteFood(i);
                }

                // Same window over foodUnits, but it deletes rows of the foodUnits table whose id
                // column equals each position.
                for(i = target.foodUnits.size() - target.selectedSubTabIndex; i < target.foodUnits.size(); ++i) {
                    target.foodRepo.getWritableDatabase().delete("foodUnits", "id = ? ", new String[]{String.valueOf(i)});
                }

                target.foodUnits.clear();
            }

            // Emptied on every full setup, whether or not the deletions ran.
            target.filteredFoods.clear();
            target.searchInput.addTextChangedListener(new TextChangeDispatcher(3, target));
            // Each view gets its own action code for FoodClickListener. The free-entry
            // sheet's close button uses 12.
            target.searchInput.setOnClickListener(new FoodClickListener(target, 15));
            // Codes 0 to 5 go in order to the add button, frameD, frameB, frameC, the back image
            // and the barcode button, and 15 goes to the search field. Changing a code changes
            // which FoodClickListener action runs.
            target.addButton.setOnClickListener(new FoodClickListener(target, 0));
            target.frameD.setOnClickListener(new FoodClickListener(target, 1));
            target.frameB.setOnClickListener(new FoodClickListener(target, 2));
            target.frameC.setOnClickListener(new FoodClickListener(target, 3));
            target.backImage.setOnClickListener(new FoodClickListener(target, 4));
            target.barcodeButton.setOnClickListener(new FoodClickListener(target, 5));
            break;
        }

    }
}
