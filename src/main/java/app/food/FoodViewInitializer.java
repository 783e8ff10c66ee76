/*
 * Runs one of three UI jobs chosen by kind on a target object. Kind 1 builds a FoodEntryDialog's
 * screen: it opens database helpers, bumps a tracker count, binds views from rootView and from a
 * separate edit-food Dialog, loads data, fills a 23-entry category strip, trims stored foods and
 * units when a preference flag says so, wires listeners, and asks ImageHandlerManager for an image
 * card. Kind 0 swaps that dialog's loading frame for its food list, and any other kind works on a
 * ToggleClickListener's host. Each branch casts target directly, so its type must match the kind.
 */
package app.food;

import android.content.Context;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvatro.zenvatroApp.R;

import app.click.DateAdapter;
import app.tordevik.MultiDbHelper;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;
import app.goal.MainFragment;
import state.DateUtil;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FoodViewInitializer implements Runnable {

    /**
     * Selects the branch in run: 1 for full setup, 0 for showing the list, any other value for the
     * toggle host.
     */
    public final int kind;
    /**
     * Cast to FoodEntryDialog for kinds 0 and 1 and to ToggleClickListener otherwise; a mismatch
     * throws ClassCastException when run executes.
     */
    public final Object target;

    @Override
    public final void run() {
        switch(this.kind) {
            case 1:
                FoodEntryDialog dialog = (FoodEntryDialog) target;
                dialog.dateUtil = new DateUtil(27);

                // Each kind 1 run creates new helpers and calls updateTrackerCount for
                // COL_FOODSCOUNT once, so running setup twice on the same dialog does both twice
                // and replaces the earlier helpers.
                dialog.userDatabase = new UserDatabase(dialog.context);
                dialog.userDatabase.updateTrackerCount("COL_FOODSCOUNT");
                dialog.localDatabase = new LocalDatabase(dialog.context, 0);
                dialog.entryDao = new MultiDbHelper(dialog.context, 2);

                String name8Text = FoodEntryDialog.decryptWithPrivateKey(dialog, dialog.v().getString(R.string.name8));
                String name48Text = FoodEntryDialog.decryptWithPrivateKey(dialog, dialog.v().getString(R.string.name48));
                dialog.name8Text = name8Text;
                dialog.name48Text = name48Text;
                // MainFragment.counter is read once, at setup time; the dialog keeps that reading.
                dialog.extraFoodCount = MainFragment.counter;
                dialog.listener = dialog;

                // setStatusBarColor exists only from API 21, so older devices keep the window's
                // own status bar look.
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = dialog.o().getWindow();
                    window.addFlags(Integer.MIN_VALUE);
                    window.clearFlags(67108864);
                    window.setStatusBarColor(dialog.v().getColor(R.color.new_grey));
                }
                dialog.foodList = dialog.rootView.findViewById(R.id.re);
                dialog.searchResultList = dialog.rootView.findViewById(R.id.rv_foodFragment_title);

                // foodList scrolls vertically, while searchResultList scrolls horizontally and
                // holds the category strip built further down.
                dialog.foodList.setLayoutManager(new LinearLayoutManager(dialog.context));
                dialog.searchResultList.setLayoutManager(new LinearLayoutManager(dialog.context, LinearLayoutManager.HORIZONTAL, false));

                dialog.search_box = dialog.rootView.findViewById(R.id.edt_food_search);
                dialog.pickerIcon = dialog.rootView.findViewById(R.id.img_food_barcode);
                dialog.addImage = dialog.rootView.findViewById(R.id.img_food_add);

                ImageView myFoodIcon = dialog.rootView.findViewById(R.id.img_food_myfood);
                dialog.backImage = dialog.rootView.findViewById(R.id.img_food_back);

                // The edit-food form lives in its own Dialog, so its inputs are looked up there
                // and not in rootView. requestWindowFeature has to precede setContentView, which
                // Android enforces by throwing otherwise, and setContentView has to precede the
                // findViewById calls or they return null.
                dialog.bottomSheetDialog = new Dialog(dialog.context);
                dialog.bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window2 = dialog.bottomSheetDialog.getWindow();
                dialog.bottomSheetDialog.setContentView(R.layout.dialog_edit_food);
                window2.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.sugarInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_suger);
                dialog.addFoodSaltInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_salt);
                dialog.fiberInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_fibr);
                dialog.saltInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_salt);
                dialog.pureCarbInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_bottomcsheet_pure_carb);
                dialog.fatInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_fat);
                dialog.proteinInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_protein);
                dialog.saturatedFatInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_charbi_eshba);
                dialog.unsaturatedFatInput =  dialog.bottomSheetDialog.findViewById(R.id.edt_fragment_bottom_charbi_gheyr_eshba);
                dialog.saveButton =  dialog.bottomSheetDialog.findViewById(R.id.btn_dialogEdit_sabt);
                dialog.cancelButton =  dialog.bottomSheetDialog.findViewById(R.id.btn_dialogEdit_cancel);

                dialog.listLayout = dialog.rootView.findViewById(R.id.ln_food_main);
                dialog.scannerFrame = dialog.rootView.findViewById(R.id.content_framee);
                dialog.tabTwoLayout = dialog.rootView.findViewById(R.id.fm_food_heart2);
                dialog.tabThreeLayout = dialog.rootView.findViewById(R.id.fm_food_all);
                dialog.tabOneLayout = dialog.rootView.findViewById(R.id.fm_food_likes);
                dialog.scannerView = new ZXingScannerView(dialog.context);

                dialog.loadingLayout = dialog.rootView.findViewById(R.id.ln_food_loading);
                dialog.emptyView = dialog.rootView.findViewById(R.id.txt_btmsht_addfood_chooseText);
                dialog.tabThreeText = dialog.rootView.findViewById(R.id.txt_food_all);
                dialog.tabOneText = dialog.rootView.findViewById(R.id.txt_food_likes);
                dialog.tabTwoText = dialog.rootView.findViewById(R.id.txt_food_heart2);

                dialog.content_frame = dialog.rootView.findViewById(R.id.fm_foodFragment_rvLoading);

                dialog.nutritionDb = new NutritionDbHelper(dialog.context, 1);


                // dateUtil is initialized before loadData, and loadData runs before the cleanup
                // block below, which reads the sizes of allFoods and recentFoods.
                dialog.dateUtil.initialize();
                System.currentTimeMillis();
                dialog.loadData();

                // Three parallel arrays of 23 entries: the values stored as item count, the plain
                // drawables and the _select drawables. Entry i of each belongs together; for
                // example i = 14 pairs 20 with vector_adviye and vector_adviye_select.
                int[] count = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 20, 21, 23, 25, 26, 28, 29, 30, 34};
                int[] index = new int[]{
                        dialog.getDrawableId("vector_workout_azad"),
                        dialog.getDrawableId("vector_fruit"),
                        dialog.getDrawableId("vector_sabzijat"),
                        dialog.getDrawableId("vector_ghosht"),
                        dialog.getDrawableId("vector_labaniyat"),
                        dialog.getDrawableId("vector_nanvaghalat"),
                        dialog.getDrawableId("vector_hobobat"),
                        dialog.getDrawableId("vector_shirini"),
                        dialog.getDrawableId("vector_ajil"),
                        dialog.getDrawableId("vector_oil"),
                        dialog.getDrawableId("vector_drinkin"),
                        dialog.getDrawableId("vector_fastfood"),
                        dialog.getDrawableId("vector_food"),
                        dialog.getDrawableId("vector_tanagholat"),
                        dialog.getDrawableId("vector_adviye"),
                        dialog.getDrawableId("vector_sos"),
                        dialog.getDrawableId("vector_torshijat"),
                        dialog.getDrawableId("vector_soup"),
                        dialog.getDrawableId("vector_salad"),
                        dialog.getDrawableId("vector_baby"),
                        dialog.getDrawableId("vector_chinees"),
                        dialog.getDrawableId("vector_others"),
                        dialog.getDrawableId("vector_newfood")
                };
                int[] resourceId = new int[]{
                        dialog.getDrawableId("vector_workout_azad_selected"),
                        dialog.getDrawableId("vector_fruit_select"),
                        dialog.getDrawableId("vector_sabzijat_select"),
                        dialog.getDrawableId("vector_ghosht_select"),
                        dialog.getDrawableId("vector_labaniyat_select"),
                        dialog.getDrawableId("vector_nanvaghalat_select"),
                        dialog.getDrawableId("vector_hobobat_select"),
                        dialog.getDrawableId("vector_shirini_select"),
                        dialog.getDrawableId("vector_ajil_select"),
                        dialog.getDrawableId("vector_oil_select"),
                        dialog.getDrawableId("vector_drinkin_select"),
                        dialog.getDrawableId("vector_fastfood_select"),
                        dialog.getDrawableId("vector_food_select"),
                        dialog.getDrawableId("vector_tanoghalat_select"),
                        dialog.getDrawableId("vector_adviye_select"),
                        dialog.getDrawableId("vector_sos_select"),
                        dialog.getDrawableId("vector_torshijat_select"),
                        dialog.getDrawableId("vector_soup_select"),
                        dialog.getDrawableId("vector_salad_select"),
                        dialog.getDrawableId("vector_baby_select"),
                        dialog.getDrawableId("vector_chinees_select"),
                        dialog.getDrawableId("vector_others_select"),
                        dialog.getDrawableId("vector_newfood_select")
                };
                // Clearing first keeps a repeated setup from appending a second set of 23 items.
                dialog.categoryItems.clear();
                // Only the first 23 ids have icons
                for (int i = 0; i < 23; i++) {
                    SelectionState item = new SelectionState();
                    item.count = count[i];
                    item.checked = false;
                    item.index = index[i];
                    item.position = resourceId[i];
                    dialog.categoryItems.add(item);
                }
                // foodCallback stays on the dialog and is also handed to the DateAdapter, together
                // with the category list and the value 3.
                dialog.foodCallback = new FoodCallback(0, dialog);
                DateAdapter adapter = new DateAdapter(dialog.context, dialog.categoryItems, dialog.foodCallback, 3);
                dialog.searchResultList.setAdapter(adapter);

                dialog.prefs = dialog.context.getSharedPreferences("token", Context.MODE_PRIVATE);
                // Both last-id counters default to 0 when absent, which makes the matching cleanup
                // loop below run zero times.
                dialog.lastFoodId = dialog.prefs.getInt("last_id_food", 0);
                dialog.lastUnitId = dialog.prefs.getInt("last_id_units", 0);

                // Only a stored value exactly equal to no triggers the cleanup, since equals is
                // case-sensitive.
                String token = dialog.prefs.getString("movafagh", "");
                // Remove the most recently stored foods and units when the flag is "no"
                if (token.equals("no")) {
                    // Deletes ids from size minus lastFoodId up to size minus one: with 50 foods
                    // and lastFoodId 5 that is ids 45 through 49. List positions are used directly
                    // as database ids.
                    for (int i = dialog.allFoods.size() - dialog.lastFoodId; i < dialog.allFoods.size(); i++) {
                        dialog.localDatabase.deleteFood(i);
                    }
                    // The same range rule applies to units, counted against recentFoods and
                    // removed from the foodUnits table by id.
                    for (int i = dialog.recentFoods.size() - dialog.lastUnitId; i < dialog.recentFoods.size(); i++) {
                        dialog.localDatabase.getWritableDatabase().delete("foodUnits", "id = ? ", new String[]{String.valueOf(i)});
                    }
                    // Only recentFoods is emptied in memory here; allFoods keeps its entries.
                    dialog.recentFoods.clear();
                }
                dialog.filteredFoods.clear();
                // The search box reacts to typing through SearchTextWatcher; the
                // FoodClickListener2 kinds 0 to 6 tell apart the search box, add icon, three tabs,
                // back icon and barcode icon.
                dialog.search_box.addTextChangedListener(new SearchTextWatcher(dialog));
                dialog.search_box.setOnClickListener(new FoodClickListener2(dialog, 0));
                dialog.addImage.setOnClickListener(new FoodClickListener2(dialog, 1));
                dialog.tabOneLayout.setOnClickListener(new FoodClickListener2(dialog, 2));
                dialog.tabTwoLayout.setOnClickListener(new FoodClickListener2(dialog, 3));
                dialog.tabThreeLayout.setOnClickListener(new FoodClickListener2(dialog, 4));
                dialog.backImage.setOnClickListener(new FoodClickListener2(dialog, 5));
                dialog.pickerIcon.setOnClickListener(new FoodClickListener2(dialog, 6));
                RelativeLayout adverbsParents = dialog.rootView.findViewById(R.id.rl_adverbs_parents_evrywhere);
                ImageView inShapeLeft = dialog.rootView.findViewById(R.id.img_adverbs_inShape_left);
                TextView image_percent = dialog.rootView.findViewById(R.id.txt_adverbs_percent);
                TextView image_percentEshtebahMatn = dialog.rootView.findViewById(R.id.txt_adverbs_matnePercent);
                TextView image_matneasli = dialog.rootView.findViewById(R.id.txt_adverbs_matneAsli);
                TextView image_percentMatni = dialog.rootView.findViewById(R.id.txt_adverbs_percentCode);
                LinearLayout timerGroup = dialog.rootView.findViewById(R.id.ln_adverbs_timer_all);
                TextSwitcher hourSwitcher = dialog.rootView.findViewById(R.id.txt_adverbs_hour);
                TextSwitcher minuteSwitcher = dialog.rootView.findViewById(R.id.txt_adverbs_minute);
                TextSwitcher secondSwitcher = dialog.rootView.findViewById(R.id.txt_adverbs_second);
                CardView familyCard = dialog.rootView.findViewById(R.id.cv_adverbs_parents);
                // Plan mode 1 calls showImageCard with FoodCallback kind 1, and any other mode
                // calls requestImage with kind 2; both receive the same views and the food tag.
                int plan = PlanStore.current().mode;
                ImageHandlerManager imageHandlerManager = ImageHandlerManager.getInstance();
                if (plan == 1) {
                    imageHandlerManager.showImageCard(dialog.context, familyCard, adverbsParents, "food", inShapeLeft, image_percent, image_percentEshtebahMatn, image_matneasli, image_percentMatni, timerGroup, hourSwitcher, minuteSwitcher, secondSwitcher, new FoodCallback(1, dialog));
                } else {
                    imageHandlerManager.requestImage(dialog.context, familyCard, adverbsParents, "food", inShapeLeft, image_percent, image_percentEshtebahMatn, image_matneasli, image_percentMatni, timerGroup, hourSwitcher, minuteSwitcher, secondSwitcher, new FoodCallback(2, dialog));
                }

                break;
            case 0:
                dialog = (FoodEntryDialog) target;
                // foodList and content_frame must already be bound by a kind 1 run on the same
                // dialog, or this throws NullPointerException.
                dialog.foodList.setVisibility(View.VISIBLE);
                dialog.content_frame.setVisibility(View.GONE);
                break;
            default:
                // target must be a ToggleClickListener whose host already has addFoodLayout and
                // progressBar set.
                ToggleClickListener toggleClickListener = (ToggleClickListener) target;
                // Shows the host's add-food row in place of its progress bar.
                toggleClickListener.host.addFoodLayout.setVisibility(View.VISIBLE);
                toggleClickListener.host.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stores kind and target unchecked; a wrong pairing only fails when run casts target.
     */
    public FoodViewInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
