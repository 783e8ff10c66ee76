/*
 * Handles one click on a list row, dialog button or sheet by branching on actionType and acting on
 * the host and second object given to the constructor. Most branches read a row's favorite or
 * bookmark flag, write the opposite value back and pass the matching heart drawable to the b_2
 * call chain. Cases 1 to 3 validate and save an edited number into tordevikDb. Case 4 clears a
 * drug's reminders and reloads on a new thread, case 8 closes active weight goals and recalculates
 * calories, and case 9 expands or collapses a report. One instance stays bound to one action and
 * row.
 */
package app.favorites;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.RecipeSuggestionClickListener;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.zenvatro.zenvatroApp.Damnosh_Aragh_Db1.Damnosh_Aragh_Db1;
import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.workout.WorkoutAdapter;
import app.workout.WorkoutViewHolder;
import app.tordevik.TordevikAdapter;
import app.tordevik.TordevikConfirmHolder;
import app.tordevik.TordevikEditHolder;
import app.tordevik.TordevikHolder;
import app.diet.LocalDatabase;
import app.drugs.DrugAdapter;
import app.drugs.DrugsLoadRunnable;
import app.food.FoodAdapter;
import app.food.FoodViewHolder;
import app.dalnevex.listeners.RecordAdapter;
import app.lorronix.ProfileFragment;
import app.workout2.WorkoutReportAdapter;
import app.goals.GoalReportViewHolder;
import app.recipes.CookAdapter;
import app.recipes.CookItem;
import app.recipes.CookViewHolder;
import app.plants.ui.FruitCardHolder;
import app.plants.ui.PlantCardHolder;
import app.dispatch.CalorieCalculator;
import model.FoodItem;
import model.GoalItem;
import model.WeightRecord;
import app.workout.WorkoutItem;
import storage.Prefs;
import dialogs.BottomSheetDialog;

/**
 * Dispatches one click by actionType. target and view are cast separately in each branch, so each
 * must be the type that branch expects, or the click throws ClassCastException. Case 0 expects
 * target as RecipeSuggestionClickListener. Cases 1 to 3 expect TordevikAdapter with three holder types. Case 4 expects
 * DrugAdapter with a BottomSheetDialog, case 5 FoodAdapter, and cases 6 and 7 RecordAdapter. Case
 * 8 expects ProfileFragment with a Dialog, case 9 WorkoutReportAdapter and case 10 WorkoutAdapter.
 * Every other value, negatives included, expects CookAdapter.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Host whose lists, stores and context each branch reads; it is stored as Object so both
     * constructors can fill it, and each case casts it to the type it needs.
     */
    public final Object target;
    /**
     * Second object for the branch: an ImageView in case 0, a holder in cases 1 to 3, 5 to 7, 9,
     * 10 and the default, a BottomSheetDialog in case 4 and a Dialog in case 8.
     */
    public final Object view;
    /**
     * Index into the host's list in most branches; cases 6 and 7 pass it straight to the fruit and
     * plant lookups and bookmark setters as the row key, and case 8 stores it as the user's
     * shirdehi value.
     */
    public final int position;
    /**
     * Selects the switch branch in onClick and is fixed at construction.
     */
    public final int actionType;

    /**
     * Fills the same four fields as the Object constructor further down, but takes the holder
     * before the position.
     */
    public ClickListener(g0_2 host, f1_2 holder, int pos, int type) {
        actionType = type;
        target = host;
        view = holder;
        position = pos;
    }

    @Override
    public final void onClick(View clickedView) {

        // red_id goes with writing 1 to a favorite or bookmark flag and green_id with writing 0,
        // in every toggling branch.
        int green_id = R.drawable.vector_heart_green;
        int red_id = R.drawable.vector_heart_red;
        switch (actionType) {

            case 0:
                RecipeSuggestionClickListener dialogBtn = (RecipeSuggestionClickListener) target;
                // listType picks which dbHelper setter is called; any listType other than the two
                // checked values leaves the click with no effect. The host is reached through
                // dialogBtn.f cast to Damnosh_Aragh_Db1 on each access.
                if (((Damnosh_Aragh_Db1) dialogBtn.f).listType.equals("Damnosh")) {
                    ((Damnosh_Aragh_Db1) dialogBtn.f).tabIndex = ((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).favoriteState;
                    // tabIndex has just been overwritten with the clicked item's favoriteState, so
                    // the switch acts on that row's flag; a state other than 0 or 1 matches no
                    // case and nothing changes.
                    switch (((Damnosh_Aragh_Db1) dialogBtn.f)
                            .tabIndex) {
                        // Writes 1 to the row, then mirrors it into favoriteState so the next
                        // click on the same row takes case 1: 0 becomes 1, and a second click
                        // turns it back to 0.
                        case 0:
                            ((Damnosh_Aragh_Db1) dialogBtn.f).
                                    dbHelper.setDamnoshFavorite(((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).rowId, 1);
                            com.bumptech.glide.b_2.h((Damnosh_Aragh_Db1) dialogBtn.f)
                                    .n(red_id).z((ImageView) view);
                            ((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).favoriteState = 1;
                            break;
                        // Reverse of case 0: the row is written 0, green_id is passed on, and
                        // favoriteState is set to 0.
                        case 1:
                            ((Damnosh_Aragh_Db1) dialogBtn.f).
                                    dbHelper.setDamnoshFavorite(((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).rowId, 0);
                            com.bumptech.glide.b_2.h((Damnosh_Aragh_Db1) dialogBtn.f)
                                    .n(green_id).z((ImageView) view);
                            ((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).favoriteState = 0;
                            break;
                    }
                }
                else if (((Damnosh_Aragh_Db1) dialogBtn.f).listType.equals(("Aragh"))) {
                    ((Damnosh_Aragh_Db1) dialogBtn.f).tabIndex = ((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).favoriteState;
                    // Same toggle as above, but the flag is written through setAraghFavorite; the
                    // item, rowId and favoriteState still come from damnoshList.
                    switch (((Damnosh_Aragh_Db1) dialogBtn.f).tabIndex) {
                        case 0:
                            ((Damnosh_Aragh_Db1) dialogBtn.f).dbHelper.setAraghFavorite(((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).rowId, 1);
                            com.bumptech.glide.b_2.h((Damnosh_Aragh_Db1) dialogBtn.f).n(red_id).z((ImageView) view);
                            ((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).favoriteState = 1;
                            break;
                        case 1:
                            ((Damnosh_Aragh_Db1) dialogBtn.f).dbHelper.setAraghFavorite(((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).rowId, 0);
                            com.bumptech.glide.b_2.h((Damnosh_Aragh_Db1) dialogBtn.f).n(green_id).z((ImageView) view);
                            ((Damnosh_Aragh_Db1) dialogBtn.f).damnoshList.get(position).favoriteState = 0;
                            break;
                    }
                }
                break;

            // Cases 1 to 3 share one flow and differ only in the holder type, the tordevikDb column
            // written and the item field updated. The FormHelper.textEquals test against "" routes to the outer
            // else, and an FormHelper.integerOf value above 60 routes to the inner else. Only otherwise is the
            // row changed. Both rejections show toast_custom_deny and leave the edit layout open.
            case 1:
                if (!FormHelper.textEquals(((TordevikHolder) view).amountInput, "")) {
                    // Any value integerOf returns up to 60 passes, zero and negatives included: 45
                    // is saved, while 61 takes the inner else and nothing is written.
                    if (FormHelper.integerOf(((TordevikHolder) view).amountInput) <= 60) {
                        // The database comes from the adapter's dialog field, and the update
                        // matches on the clicked item's id passed as a string selection argument.
                        SQLiteDatabase writableDatabase = ((TordevikAdapter) target).dialog.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // The column receives the raw input text, while the in-memory item below
                        // receives the FormHelper.integerOf value. Both are taken from the same input.
                        values.put("bolandAsar", ((TordevikHolder) view).amountInput.getText().toString());
                        // The number of updated rows is not checked, so the success toast shows
                        // and the item changes even when no row has that id.
                        writableDatabase.update("tordevikDb", values, "id =? ",
                                new String[]{String.valueOf(((TordevikAdapter) target).items.get(position).id)});
                        // The toast view is inflated with a null root and wrapped by
                        // FormHelper.customToast; the message then goes into the view found by
                        // txt_customToast, so the layout must contain that id.
                        LayoutInflater inflater = (LayoutInflater)
                                ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layouttoast = inflater.inflate(
                                R.layout.toast_custom,
                                null);

                        Toast ShowToast = FormHelper.customToast(((TordevikAdapter) target).context
                                , layouttoast);

                        TextView txt = ShowToast.getView()
                                .findViewById(R.id.txt_customToast);
                        // After the toast the item field is set, showLayout is shown and
                        // editLayout hidden, and refreshItems runs last so the redraw picks up the
                        // new value.
                        FormHelper.showToast(txt
                                , "تغییرات با موفقیت انجام شد", ShowToast, 0);
                        ((TordevikAdapter) target).items.get(position).bolandAsar = FormHelper.integerOf(((TordevikHolder) view).amountInput);
                        ((TordevikHolder) view).showLayout.setVisibility(View.VISIBLE);
                        ((TordevikHolder) view).editLayout.setVisibility(View.GONE);
                        ((TordevikAdapter) target).refreshItems();
                    }
                    else {
                        // Value above 60: no write, the item keeps its old value and the edit
                        // layout stays on screen for another try.
                        LayoutInflater inflater = (LayoutInflater)
                                ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layouttoast = inflater.inflate(
                                R.layout.toast_custom_deny,
                                null);

                        Toast ShowToast = FormHelper.customToast(((TordevikAdapter) target).context
                                , layouttoast);

                        TextView txt = ShowToast.getView()
                                .findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(txt
                                , "مقدار وارد کرده ممکن نیست", ShowToast, 0);
                    }
                }
                else {
                    // Blank input lands here before integerOf is ever called, so blank text is
                    // never parsed.
                    LayoutInflater inflater = (LayoutInflater)
                            ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layouttoast = inflater.inflate(
                            R.layout.toast_custom_deny,
                            null);

                    // The deny toast needs txt_customToastDeny inside toast_custom_deny, since the
                    // lookup below uses that id.
                    Toast toastD = FormHelper.customToast(((TordevikAdapter) target).context
                            , layouttoast);

                    TextView txtD = toastD.getView()
                            .findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(txtD
                            , "نمی تواند خالی باشد", toastD, 0);
                }
                break;

            // Same flow as case 1, writing khon from a TordevikEditHolder.
            case 2:
                // Validation matches case 1: blank input and values above 60 are refused with the
                // deny toast.
                if (!FormHelper.textEquals(((TordevikEditHolder) view).amountInput, "")) {

                    if (FormHelper.integerOf(((TordevikEditHolder) view).amountInput) <= 60) {
                        SQLiteDatabase writableDatabase = ((TordevikAdapter) target).dialog.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // As in case 1, the khon column gets the input text while item.khon later
                        // gets the parsed integer.
                        values.put("khon", ((TordevikEditHolder) view).amountInput.getText().toString());
                        writableDatabase.update("tordevikDb", values, "id =? ",
                                new String[]{String.valueOf(((TordevikAdapter) target).items.get(position).id)});
                        LayoutInflater inflater = (LayoutInflater)
                                ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layouttoast = inflater.inflate(
                                R.layout.toast_custom,
                                null);

                        Toast ShowToast = FormHelper.customToast(((TordevikAdapter) target).context
                                , layouttoast);

                        TextView txt = ShowToast.getView()
                                .findViewById(R.id.txt_customToast);
                        FormHelper.showToast(txt
                                , "تغییرات با موفقیت انجام شد", ShowToast, 0);
                        ((TordevikAdapter) target).items.get(position).khon = FormHelper.integerOf(((TordevikEditHolder) view).amountInput);
                        ((TordevikEditHolder) view).showLayout.setVisibility(View.VISIBLE);
                        ((TordevikEditHolder) view).editLayout.setVisibility(View.GONE);
                        ((TordevikAdapter) target).refreshItems();
                    }
                    else {
                        LayoutInflater inflater = (LayoutInflater)
                                ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layouttoast = inflater.inflate(
                                R.layout.toast_custom_deny,
                                null);

                        Toast ShowToast = FormHelper.customToast(((TordevikAdapter) target).context
                                , layouttoast);

                        TextView txt = ShowToast.getView()
                                .findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(txt
                                , "مقدار وارد کرده ممکن نیست", ShowToast, 0);
                    }
                }
                else {
                    LayoutInflater inflater = (LayoutInflater)
                            ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layouttoast = inflater.inflate(
                            R.layout.toast_custom_deny,
                            null);

                    Toast toastD = FormHelper.customToast(((TordevikAdapter) target).context, layouttoast);

                    TextView txtD = toastD.getView()
                            .findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(txtD
                            , "نمی تواند خالی باشد", toastD, 0);
                }
                break;

            // Same flow as case 1, writing kotahAsar from a TordevikConfirmHolder.
            case 3:
                // Same checks, with amountInput read from a TordevikConfirmHolder.
                if (!FormHelper.textEquals(((TordevikConfirmHolder) view).amountInput, "")) {
                    if (FormHelper.integerOf(((TordevikConfirmHolder) view).amountInput) <= 60) {
                        SQLiteDatabase writableDatabase = ((TordevikAdapter) target).dialog.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // kotahAsar receives the input text; on success the item's kotahAsar gets
                        // the integerOf value and refreshItems redraws the list.
                        values.put("kotahAsar", ((TordevikConfirmHolder) view).amountInput.getText().toString());
                        writableDatabase.update("tordevikDb", values, "id =? ",
                                new String[]{String.valueOf(((TordevikAdapter) target).items.get(position).id)});
                        LayoutInflater inflater = (LayoutInflater)
                                ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layouttoast = inflater.inflate(
                                R.layout.toast_custom,
                                null);

                        Toast ShowToast = FormHelper.customToast(((TordevikAdapter) target).context
                                , layouttoast);

                        TextView txt = ShowToast.getView()
                                .findViewById(R.id.txt_customToast);
                        FormHelper.showToast(txt
                                , "تغییرات با موفقیت انجام شد", ShowToast, 0);
                        ((TordevikAdapter) target).items.get(position).kotahAsar = FormHelper.integerOf(((TordevikConfirmHolder) view).amountInput);
                        ((TordevikConfirmHolder) view).showLayout.setVisibility(View.VISIBLE);
                        ((TordevikConfirmHolder) view).editLayout.setVisibility(View.GONE);
                        ((TordevikAdapter) target).refreshItems();
                    }
                    else {
                        LayoutInflater inflater = (LayoutInflater)
                                ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layouttoast = inflater.inflate(
                                R.layout.toast_custom_deny,
                                null);

                        Toast ShowToast = FormHelper.customToast(((TordevikAdapter) target).context
                                , layouttoast);

                        TextView txt = ShowToast.getView()
                                .findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(txt
                                , "مقدار وارد کرده ممکن نیست", ShowToast, 0);
                    }
                }
                else {
                    LayoutInflater inflater = (LayoutInflater)
                            ((TordevikAdapter) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layouttoast = inflater.inflate(
                            R.layout.toast_custom_deny,
                            null);

                    Toast toastD = FormHelper.customToast(((TordevikAdapter) target).context, layouttoast);

                    TextView txtD = toastD.getView()
                            .findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(txtD
                            , "نمی تواند خالی باشد", toastD, 0);
                }
                break;

            case 4:
                // here have to cancel reminder and reset reminder time

                //*set a cursor to the rows of the selected drug
                int drugId = ((DrugAdapter) target).drugs.get(position).id;
                // getDrugByCod is given the clicked entry's id; every returned row is visited, and
                // an empty cursor skips the loop so only the dismiss and reload run.
                Cursor drugCursor = ((DrugAdapter) target).helper.getDrugByCod(drugId);

                drugCursor.moveToFirst();
                while (!drugCursor.isAfterLast()) {
                    // Only rows whose column 4 holds "1" are reset; among those, a column 9 of "1"
                    // after trimming also cancels the alarm whose id is that row's column 0.
                    if (drugCursor.getString(4).equals("1")) {

                        // updateDrug is called with drugId and the same four "0" values for each
                        // matching row, and the list entry's two status fields are set to "0" each
                        // time.
                        if (drugCursor.getString(9).trim().equals("1")) {
                            //cancel drug remind alarm
                            DrugAdapter.cancelAlarm(((DrugAdapter) target), drugCursor.getInt(0));
                        }

                        //*Reset alarm time from db
                        ((DrugAdapter) target).helper.updateDrug(drugId,"0","0","0","0");
                        //*because adapter uses it we have to change the list itself so it can reflect the changes in recyclerview
                        ((DrugAdapter) target).drugs.get(position).alarmStatus = "0";
                        ((DrugAdapter) target).drugs.get(position).reminderStatus = "0";

                    }

                    drugCursor.moveToNext();
                }
                // The cursor is closed before the sheet is dismissed, and the reload runs on a new
                // Thread with the adapter's owner cast to Drugsdb1, so owner must be that type.
                drugCursor.close();
                ((BottomSheetDialog) view).dismiss();
                //*reload drugs
                new Thread(new DrugsLoadRunnable((Drugsdb1) ((DrugAdapter) target).owner, 3)).start();

                break;

            // The flag is read fresh from settingsStore on every click rather than from the list
            // item, so no in-memory update is needed for the next click to toggle; filteredFoods
            // is replaced by the lookup result and only its first entry is used.
            case 5:
                ((FoodAdapter) target).filteredFoods = ((FoodAdapter) target).settingsStore
                        .getFoodById(((FoodItem) ((FoodAdapter) target).foods.get(position)).id);
                int f = ((FoodItem) ((FoodAdapter) target).filteredFoods.get(0)).favorite;
                // 0 is written as 1 with red_id and 1 as 0 with green_id; any other flag leaves
                // both the store and the icon unchanged.
                if (f == 0) {
                    com.bumptech.glide.b_2.f(((FoodAdapter) target).context).n(red_id)
                            .z(((FoodViewHolder) view).heartView);
                    ((FoodAdapter) target).settingsStore.setFoodFavorite
                            (((FoodItem) ((FoodAdapter) target).filteredFoods.get(0)).id, 1);
                }
                else if (f == 1) {
                    com.bumptech.glide.b_2.f(((FoodAdapter) target).context).n(green_id)
                            .z(((FoodViewHolder) view).heartView);
                    ((FoodAdapter) target).settingsStore.setFoodFavorite(((FoodItem) ((FoodAdapter) target).filteredFoods.get(0)).id, 0);
                }
                break;

            case 6:
                // position itself is the row key for getFruitById; the loop keeps column 16 of the
                // last row in extra, and an empty cursor leaves extra with its earlier value.
                Cursor cursor = new LocalDatabase(((RecordAdapter) target).context, 4).getFruitById(position);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ((RecordAdapter) target).extra = cursor.getInt(16);
                    cursor.moveToNext();
                }
                cursor.close();
                // extra must hold an Integer here; 0 is bookmarked as 1 with red_id, while any
                // other value, 2 for example, is cleared to 0 with green_id.
                int cursorPos = ((Integer) ((RecordAdapter) target).extra);
                if (cursorPos == 0) {
                    ((LocalDatabase) ((RecordAdapter) target).clickStore).setFruitBookmark(position, 1);
                    com.bumptech.glide.b_2.f(((RecordAdapter) target).context).n(red_id).z(((PlantCardHolder) view).likeImage);
                }
                else {
                    ((LocalDatabase) ((RecordAdapter) target).clickStore).setFruitBookmark(position, 0);
                    com.bumptech.glide.b_2.f(((RecordAdapter) target).context).n(green_id).z(((PlantCardHolder) view).likeImage);
                }
                break;

            case 7:
                // Same as case 6 but for plants: LocalDatabase is built with 5, column 9 is read,
                // and the write goes through secondaryStore with the FruitCardHolder's likeImage.
                Cursor cursor2 = new LocalDatabase(((RecordAdapter) target).context, 5).getPlantById(position);

                cursor2.moveToFirst();
                while (!cursor2.isAfterLast()) {
                    ((RecordAdapter) target).extra = cursor2.getInt(9);
                    cursor2.moveToNext();
                }
                cursor2.close();

                int cursorPos2 = (Integer) ((RecordAdapter) target).extra;
                // As in case 6, only 0 sets the bookmark; every other value clears it.
                if (cursorPos2 == 0) {
                    ((LocalDatabase) ((RecordAdapter) target).secondaryStore).setPlantBookmarked(position, 1);
                    com.bumptech.glide.b_2.f(((RecordAdapter) target).context).n(red_id).z(((FruitCardHolder) view).likeImage);
                }
                else {
                    ((LocalDatabase) ((RecordAdapter) target).secondaryStore).setPlantBookmarked(position, 0);
                    com.bumptech.glide.b_2.f(((RecordAdapter) target).context).n(green_id).z(((FruitCardHolder) view).likeImage);
                }
                break;
            //Weight Click Listeners
            case 8:
                // Goals are closed first; only after the loop is shirdehi set to position,
                // CalorieCalculator rebuilt from selectedUser's fields, and both dailyCalories and
                // position saved through userDatabase.
                for (int i=0;i<((ProfileFragment) target).hadafs.size();i++){
                    if (((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).typeTarget.equals("وزن")) {
                        // Only active goals whose typeTarget matches the fixed label are closed;
                        // each is stored through finishHadaf and then set to active = 0 in memory
                        // with the same result, weight, date and time, so a later click skips it.
                        if (((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).active == 1) {
                            Float hadaf = ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).targetValue;
                            // The user's current weight is the end value for every goal closed in
                            // this loop.
                            Float vazn = ((ProfileFragment) target).selectedUser.weight;
                            int moghayese = ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).targetCalorie;
                            int resultCode=0;
                            // The sign of targetCalorie picks the success test. Above zero: hadaf
                            // 80, vazn 82 gives 1 since 80 <= 82. Zero: hadaf 70, vazn 70.5 gives
                            // 1 since 69 <= 70.5 < 71, while vazn 71 gives 0. Below zero: hadaf
                            // 65, vazn 66 gives 0.
                            if (moghayese > 0) {
                                resultCode = (hadaf <= vazn) ? 1 : 0;
                            } else if (moghayese == 0) {
                                // The window reaches one unit to each side of the target,
                                // including its lower bound and excluding its upper bound.
                                float nazdiki = 1f;
                                resultCode = (hadaf - nazdiki <= vazn && vazn < hadaf + nazdiki) ? 1 : 0;
                            } else if (moghayese < 0) {
                                resultCode = (hadaf >= vazn) ? 1 : 0;
                            }
                            ((ProfileFragment) target)
                                    .multiDbHelper
                                    .finishHadaf(((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).id,
                                            resultCode,
                                            vazn,
                                            (((ProfileFragment) target).dateUtil.today()),
                                            (Prefs.getString("time")),
                                            System.currentTimeMillis());

                            ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).active = 0;
                            ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).success = resultCode;
                            ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).endValue = vazn;
                            ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).endDay = (((ProfileFragment) target).dateUtil.today());
                            ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).endHour = (Prefs.getString("time"));
                            ((WeightRecord) ((ProfileFragment) target).hadafs.get(i)).endDayMillis = System.currentTimeMillis();
                        }
                    }
                }
                ((ProfileFragment) target).selectedUser.shirdehi = position;
                ((ProfileFragment) target).calorieCalculator
                = new CalorieCalculator(((ProfileFragment) target).selectedUser.jensiyat,
                        ((ProfileFragment) target).selectedUser.weight,
                        ((ProfileFragment) target).selectedUser.height,
                        ((ProfileFragment) target).selectedUser.age,
                        ((ProfileFragment) target).selectedUser.activity,
                        ((ProfileFragment) target).selectedUser.shirdehi);
                ((ProfileFragment) target).
                        userDatabase.updateCalorieIntake(((ProfileFragment) target).selectedUser.id,
                                (((ProfileFragment) target).calorieCalculator.dailyCalories()));

                ((ProfileFragment) target).selectedUser.shirdehi = position;

                ((ProfileFragment) target).
                        userDatabase.updateShirdehi(((ProfileFragment) target).selectedUser.id,
                                (position));
                // Only positions 1 and 2 set breastfeedingText; any other position leaves the text
                // as it was, though it is still saved as shirdehi.
                if (position==1){
                    ((ProfileFragment) target).breastfeedingText.setText("فعال (شیردهی پیش فرض)");
                }else if (position==2){
                    ((ProfileFragment) target).breastfeedingText.setText("فعال (شیردهی به همراه کمک غذا)");
                }

                // The success toast is shown, then the Dialog passed as view is dismissed.
                LayoutInflater inflater = (LayoutInflater)
                        ((ProfileFragment) target).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View toastingView = inflater.inflate(R.layout.toast_custom,
                        null);
                Toast toast = FormHelper.customToast(((ProfileFragment) target).context, toastingView);

                TextView txtToastMsg = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                FormHelper.showToast(txtToastMsg, "با موفقیت فعال شد", toast, Toast.LENGTH_SHORT);
                ((Dialog) view).dismiss();
                break;

            case 9:
                // Expanding or collapsing happens only when the goal has recorded values; an empty
                // list shows a short toast instead.
                if (((GoalItem) ((WorkoutReportAdapter) target).items.get(position)).values.size() > 0) {
                    // The state is read from moreText itself: when it holds the checked label, the
                    // label switches and reportsFrame appears; any other text swaps the label back
                    // and hides the frame.
                    if (((GoalReportViewHolder) view).moreText.getText().toString().equals("بیشتر")) {
                        ((GoalReportViewHolder) view).moreText.setText("بستن");
                        ((GoalReportViewHolder) view).reportsFrame.setVisibility(View.VISIBLE);
                    }
                    else {
                        ((GoalReportViewHolder) view).moreText.setText("بیشتر");
                        ((GoalReportViewHolder) view).reportsFrame.setVisibility(View.GONE);
                    }
                }
                else {
                    Toast.makeText(((WorkoutReportAdapter) target).context, "مقداری ثبت نشده",
                                    Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case 10:
                // The bookmark comes from column 7 of the workout_table row; Integer.parseInt
                // throws NumberFormatException if that text is not a number, and an empty cursor
                // leaves selectedIndex unchanged.
                Cursor c = ((WorkoutAdapter) target).dateFormatter.getReadableDatabase().rawQuery("SELECT*FROM workout_table WHERE id =? ",
                        new String[]{String.valueOf(((WorkoutItem) ((WorkoutAdapter) target).items.get(position)).id)});
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ((WorkoutAdapter) target).selectedIndex = Integer.parseInt(c.getString(7));
                    c.moveToNext();
                }
                c.close();
                String bookmark;
                // 0 becomes "1" and 1 becomes "0", each paired with the matching drawable.
                switch (((WorkoutAdapter) target).selectedIndex) {
                    case 0:
                        com.bumptech.glide.b_2.f(((WorkoutAdapter) target).context)
                                .n(red_id).z(((WorkoutViewHolder) view).heartIcon);
                        bookmark = "1";
                        break;
                    case 1:
                        com.bumptech.glide.b_2.f(((WorkoutAdapter) target).context)
                                .n(green_id).z(((WorkoutViewHolder) view).heartIcon);
                        bookmark = "0";
                        break;
                    // Any other value returns before the update, so nothing is written.
                    default:
                        return;
                }
                // bookmark is saved as text into the row with the same id queried above.
                SQLiteDatabase workoutDb = ((WorkoutAdapter) target).dateFormatter.getWritableDatabase();
                ContentValues bookmarkValues = new ContentValues();
                bookmarkValues.put("bookmark", bookmark);
                workoutDb.update(
                        "workout_table",
                        bookmarkValues,
                        "id =? ",
                        new String[]{String.valueOf(((WorkoutItem) ((WorkoutAdapter) target).items.get(position)).id)});
                break;
            default:
                // Reads column 6 of the content row for the clicked item's id into
                // selectedPosition, keeping the last row's value, or the earlier value when the
                // cursor is empty.
                Cursor cursor1 = ((CookAdapter) target).database
                        .getContentById(((CookItem) ((CookAdapter) target).items.get(position)).id);
                cursor1.moveToFirst();
                while (!cursor1.isAfterLast()) {
                    ((CookAdapter) target).selectedPosition = cursor1.getInt(6);
                    cursor1.moveToNext();
                }
                cursor1.close();
                // Only 0 and 1 toggle; any other value leaves the store and icon as they are.
                switch (((CookAdapter) target).selectedPosition) {
                    case 0:
                        com.bumptech.glide.b_2.f(((CookAdapter) target).context)
                                .n(red_id).z(((CookViewHolder) view).heartView);
                        ((CookAdapter) target).database.setContentFavorite(((CookItem) ((CookAdapter) target).items.get(position)).id
                                , 1);
                        break;
                    case 1:
                        com.bumptech.glide.b_2.f(((CookAdapter) target).context)
                                .n(green_id).z(((CookViewHolder) view).heartView);
                        ((CookAdapter) target).database.setContentFavorite(((CookItem) ((CookAdapter) target).items.get(position)).id
                                , 0);
                        break;
                }
                break;
        }
    }

    /**
     * Accepts any host and holder as Object; the resulting fields are the same as with the other
     * constructor, only the parameter order differs.
     */
    public ClickListener(Object host, int pos, Object holder, int type) {
        actionType = type;
        target = host;
        position = pos;
        view = holder;
    }

}
