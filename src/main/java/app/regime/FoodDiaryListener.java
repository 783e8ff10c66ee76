/*
 * Handles a food fragment's group selections and a JSON reply that lists foods. onRangeChanged
 * branches on the group id: 0 opens a free-entry bottom sheet, 34 may offer the new-foods dialog,
 * and any other id marks that group as chosen in the strip. Whatever the id, it then highlights
 * the all tab and filters the list by that id. k turns each JSON item into a FoodEntry kept in
 * memory and inserted through userRepo. r matches k's error path, and all state lives on the
 * fragment passed in.
 */
package app.regime;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import app.converter.ClickDispatcher2;

import app.click.DateAdapter;

import app.dispatch.Updatable;

import app.food.RangeListener;

import app.food.SelectionState;

import com.google.android.material.datepicker.FormHelper;

import model.FoodEntry;

import r6.e_2;

import state.DateUtil;

import z1.l_2;

import z1.m_2;

import z1.o_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FoodDiaryListener implements m_2, Updatable, l_2, RangeListener {
    public final FoodFragment fragment;

    public FoodDiaryListener(FoodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int groupId, int position) {
        FoodFragment target = this.fragment;
        if (groupId == 0) {
            // Free entry: a bottom sheet for a food with name and calories only
            target.foodSheet = new e_2(target.context);
            target.foodSheet.setContentView(R.layout.fragment_bottom_sheet_food_free);
            // The sheet's content is replaced by this inflated view. The lookups below search it,
            // and its parent can be made transparent before show.
            View sheetView = target.r().inflate(R.layout.fragment_bottom_sheet_food_free, null);
            target.foodSheet.setContentView(sheetView);
            target.dialogButton = target.foodSheet.findViewById(R.id.btn_food_sabtFree);
            target.foodNameInput = target.foodSheet.findViewById(R.id.edt_food_name);
            target.amountInput = target.foodSheet.findViewById(R.id.edt_food_calory);
            ImageView timeImage = target.foodSheet.findViewById(R.id.img_bottomsheetAzad_time);
            TextView dateText = target.foodSheet.findViewById(R.id.txt_foodbottomsheetAaddAzad_dateShow);
            ImageView closeImage = target.foodSheet.findViewById(R.id.img_btmsht_addFoodCaloryAzad_close);
            LinearLayout snackLayout = target.foodSheet.findViewById(R.id.ln_bottomcsheet_miyanvadeSelected_azad);
            CheckBox morningBox = target.foodSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeSob_azad);
            CheckBox nightBox = target.foodSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeShab_azad);
            CheckBox afternoonBox = target.foodSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeAsr_azad);
            String today = DateUtil.currentDate();
            String dateLabel;
            // If dateKey is today's date, the label reads as today. Otherwise a key shaped Y/M/D
            // yields M/D, and a key with fewer than three slash parts yields an empty label.
            if (today.equals(target.dateKey)) {
                dateLabel = " امروز";
            } else {
                String[] parts = target.dateKey.split("/");
                if (parts.length >= 3) {
                    dateLabel = parts[1] + "/" + parts[2];
                } else {
                    dateLabel = "";
                }
            }

            String mealLabel;
            // A mealType of breakfast, or anything other than nahar, a miyanvade match or sham,
            // gets the breakfast label. miyanvade is matched with contains, so any type that
            // includes it counts as a snack.
            if (!BottomNavActivity.mealType.equals("breakfast")) {
                if (BottomNavActivity.mealType.equals("nahar")) {
                    mealLabel = "ناهار";
                } else if (BottomNavActivity.mealType.contains("miyanvade")) {
                    // The boxes are read here, before they are reset below, so the label reflects
                    // the layout's initial checked state. Morning wins over afternoon, and
                    // afternoon wins over night.
                    if (morningBox.isChecked()) {
                        mealLabel = "میان وعده صبح";
                    } else if (afternoonBox.isChecked()) {
                        mealLabel = "میان وعده عصر";
                    } else if (nightBox.isChecked()) {
                        mealLabel = "میان وعده شب";
                    } else {
                        mealLabel = "میان وعده";
                    }
                } else if (BottomNavActivity.mealType.equals("sham")) {
                    mealLabel = "شام";
                } else {
                    mealLabel = "صبحانه";
                }
            } else {
                mealLabel = "صبحانه";
            }

            dateText.setText("ثبت " + mealLabel + " در تاریخ : " + dateLabel);
            // The snack row is shown only for snack meal types, with all three boxes cleared and
            // greyed to #BBBBBB.
            if (BottomNavActivity.mealType.contains("miyanvade")) {
                snackLayout.setVisibility(View.VISIBLE);
                morningBox.setChecked(false);
                afternoonBox.setChecked(false);
                nightBox.setChecked(false);
                morningBox.setTextColor(Color.parseColor("#BBBBBB"));
                afternoonBox.setTextColor(Color.parseColor("#BBBBBB"));
                nightBox.setTextColor(Color.parseColor("#BBBBBB"));
            } else {
                snackLayout.setVisibility(View.GONE);
            }

            // Each box's listener receives the other two boxes, then its own box, the snack row,
            // the date text, and code 0, 1 or 2 for morning, afternoon or night.
            MealTimeCheckListener morningListener = new MealTimeCheckListener(target, afternoonBox, nightBox, morningBox, snackLayout, dateText, 0);
            morningBox.setOnCheckedChangeListener(morningListener);
            afternoonBox.setOnCheckedChangeListener(new MealTimeCheckListener(target, morningBox, nightBox, afternoonBox, snackLayout, dateText, 1));
            nightBox.setOnCheckedChangeListener(new MealTimeCheckListener(target, morningBox, afternoonBox, nightBox, snackLayout, dateText, 2));
            closeImage.setOnClickListener(new FoodClickListener(target, 12));
            // The submit button's handler receives the boxes in morning, afternoon, night order,
            // with code 3.
            target.dialogButton.setOnClickListener(new ClickDispatcher2(target, morningBox, afternoonBox, nightBox, 3));
            ((View)sheetView.getParent()).setBackgroundColor(target.v().getColor(android.R.color.transparent));
            target.foodSheet.show();
        } else if (groupId == 34) {
            // New foods group: offer to add the foods that were published since the last download
            if (target.isNetworkAvailable()) {
                // Values 0 and above 0 open different layouts through showNewFoodDialog(1) and
                // showNewFoodDialog(0), and a negative value shows nothing. Only the positive case
                // puts getExtraFoodCount into questionText and wires yes and no with codes 1 and
                // 2.
                if (target.lastFoodIndex == 0) {
                    target.showNewFoodDialog(1);
                    target.newFoodDialog.show();
                    target.bashe.setOnClickListener(new DialogButtonListener(this, 0));
                } else if (target.lastFoodIndex > 0) {
                    target.showNewFoodDialog(0);
                    target.newFoodDialog.show();
                    target.questionText.setText(target.getExtraFoodCount() + "غذای جدید اضافه شده است، آیا تمایل دارید به غذاهای خود اضافه کنید");
                    target.yesText.setOnClickListener(new DialogButtonListener(this, 1));
                    target.noText.setOnClickListener(new DialogButtonListener(this, 2));
                }
            } else {
                // Without a network the dialog is skipped and only a toast appears.
                Toast.makeText(target.context, "لطفا اتصال به اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
            }
        } else {
            FoodFragment.highlightTab(target, target.frameC, target.allTabText);
            FoodFragment.filterFoodsByGroup(target, "" + groupId);
            target.unitText = "" + groupId;
            ArrayList mealFoods = target.mealFoods;
            // Every group is unchecked first, so exactly one stays selected. position must be a
            // valid index into mealFoods or get throws. A new DateAdapter redraws the strip with
            // the new selection, and the scroll keeps that group in view.
            for(int i = 0; i < mealFoods.size(); ++i) {
                ((SelectionState)mealFoods.get(i)).checked = false;
            }

            ((SelectionState)mealFoods.get(position)).checked = true;
            DateAdapter adapter = new DateAdapter(target.context, mealFoods, this, 3);
            target.titleRecycler.setAdapter(adapter);
            target.titleRecycler.scrollToPosition(position);
        }

        // These two calls run for every group id, including 0 and 34, after the branch above.
        FoodFragment.highlightTab(target, target.frameC, target.allTabText);
        FoodFragment.filterFoodsByGroup(target, "" + groupId);
    }

    @Override
    public void k(Object response) {
        // The cast sits outside the try, so a non-String response throws ClassCastException
        // instead of reaching the catch.
        String body = (String)response;
        FoodFragment target = this.fragment;

        try {
            JSONArray array = new JSONArray(body);
            // The JSON key names for the id and name come from string resources via decryptToken,
            // trimmed of surrounding whitespace.
            String codeKey = FoodFragment.decryptToken(target, target.v().getString(R.string.name30)).trim();
            String nameKey = FoodFragment.decryptToken(target, target.v().getString(R.string.name31)).trim();

            // A missing key or wrong type in any item throws JSONException partway through.
            // Entries already handled stay in favoriteFoods and userRepo, and the catch still
            // restores the layout.
            for(int i = 0; i < array.length(); ++i) {
                JSONObject item = array.getJSONObject(i);
                FoodEntry entry = new FoodEntry();
                entry.foodId = item.getInt(codeKey);
                entry.qr = item.getString(nameKey);
                target.favoriteFoods.add(entry);
                Log.i("jordan", "id: " + ((FoodEntry)target.favoriteFoods.get(i)).id);
                target.userRepo.insertQr(entry);
            }

            // Success and failure both end with the loading layout hidden and the main layout
            // shown.
            target.loadingLayout.setVisibility(View.GONE);
            target.mainLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            target.loadingLayout.setVisibility(View.GONE);
            target.mainLayout.setVisibility(View.VISIBLE);
            Context context = target.context;
            // The toast uses a view inflated from toast_custom_deny, whose text view is given the
            // message.
            Toast toast = FormHelper.customToast(context, ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
            FormHelper.showToast(((TextView)toast.getView().findViewById(R.id.txt_customToastDeny)), "فقط یک بار لازم است به اینترنت وصل باشید", toast, Toast.LENGTH_SHORT);
        }

    }

    /**
     * Does the same as k's catch block without parsing anything: it restores the layout and shows
     * the same custom toast.
     */
    @Override
    public void r(o_2 error) {
        FoodFragment target = this.fragment;
        target.loadingLayout.setVisibility(View.GONE);
        target.mainLayout.setVisibility(View.VISIBLE);
        Context context = target.context;
        Toast toast = FormHelper.customToast(context, ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
        FormHelper.showToast(((TextView)toast.getView().findViewById(R.id.txt_customToastDeny)), "فقط یک بار لازم است به اینترنت وصل باشید", toast, Toast.LENGTH_SHORT);
    }

    /**
     * The body is empty, so this listener does nothing when asked to update.
     */
    @Override
    public void update() {
    }
}
