/*
 * Handles a click on one food row, with the behavior picked by the action code that FoodAdapter
 * passes at bind time. Action 0 and any other code report the row position through the adapter's
 * deselection callback. Action 1 deletes the item. It first reports the item's id when the
 * category is "food". Then it collects and deletes, through NutritionDbHelper, every logged entry
 * whose foodname equals the item's nameFa. Finally it deletes the food from LocalDatabase, removes
 * it from the adapter's list and refreshes the rows.
 */
package app.food;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.diet.NutritionDbHelper;
import model.DailyRecord;
import model.FoodItem;

import java.util.ArrayList;
import java.util.List;

public final class FoodClickListener implements View.OnClickListener {
    public final int action;
    public final FoodAdapter adapter;
    /**
     * Captured when the row was bound, so it is valid only until the list changes and the rows are
     * rebound.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        FoodAdapter adapter = this.adapter;

        // Case 0 and the default run the same code; the default is what the plus icon's code 2
        // reaches.
        switch (action) {
            case 0:
                if (adapter.category.equals("food")) {
                    adapter.callback.onDeselected(position);
                } else if (adapter.category.equals("regime")) {
                    throw null;
                }
                break;
            case 1:
                if (adapter.category.equals("food")) {
                    // The selection callback receives the item's id field, while deselection
                    // receives the row position.
                    int posId = ((FoodItem) adapter.foods.get(position)).id;
                    adapter.callback.onSelected(posId);
                }

                List<DailyRecord> foodsInfo = new ArrayList<>();
                // The name and, later, the id are read while the item is still in the list, since
                // it is removed at the end of this case.
                String foodName = ((FoodItem) adapter.foods.get(position)).nameFa;
                NutritionDbHelper dbHelper = adapter.calorieDbHelper;
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                // load every logged entry of this food so they can be deleted with it
                Cursor cursor = db.rawQuery("SELECT*FROM user_calori_table WHERE foodname =? ", new String[]{foodName});
                // This list belongs to the helper and is reused, so it is cleared first; without
                // that, entries from an earlier fill would be deleted as well.
                ArrayList<DailyRecord> dailyRecordItems = dbHelper.items;
                dailyRecordItems.clear();
                // On an empty result the cursor is already after the last row, so the loop body
                // never runs and nothing is deleted.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    DailyRecord foodItem = new DailyRecord();
                    // Columns are read by index 0 to 45, so this mapping depends on the column
                    // order of user_calori_table; adding or reordering columns shifts every field
                    // after the change.
                    foodItem.id = cursor.getInt(0);
                    foodItem.foodname = cursor.getString(1);
                    foodItem.workoutname = cursor.getString(2);
                    foodItem.reng = cursor.getInt(3);
                    foodItem.foodcategory = cursor.getInt(4);
                    foodItem.workoutcategory = cursor.getInt(5);
                    foodItem.workoutperiod = cursor.getFloat(6);
                    foodItem.meal = cursor.getInt(7);
                    foodItem.energy = cursor.getFloat(8);
                    foodItem.protein = cursor.getFloat(9);
                    foodItem.carb = cursor.getFloat(10);
                    foodItem.fibr = cursor.getFloat(11);
                    foodItem.fat = cursor.getFloat(12);
                    foodItem.suger = cursor.getFloat(13);
                    foodItem.salt = cursor.getFloat(14);
                    foodItem.cholesterol = cursor.getFloat(15);
                    foodItem.sodium = cursor.getFloat(16);
                    foodItem.potassium = cursor.getFloat(17);
                    foodItem.phosphorus = cursor.getFloat(18);
                    foodItem.iron = cursor.getFloat(19);
                    foodItem.calcium = cursor.getFloat(20);
                    foodItem.magnesium = cursor.getFloat(21);
                    foodItem.copper = cursor.getFloat(22);
                    foodItem.zinc = cursor.getFloat(23);
                    foodItem.selenium = cursor.getFloat(24);
                    foodItem.vitamin_c = cursor.getFloat(25);
                    foodItem.biotin = cursor.getFloat(26);
                    foodItem.folic_acid = cursor.getFloat(27);
                    foodItem.pantothenic_acid = cursor.getFloat(28);
                    foodItem.b1 = cursor.getFloat(29);
                    foodItem.b2 = cursor.getFloat(30);
                    foodItem.b3 = cursor.getFloat(31);
                    foodItem.b6 = cursor.getFloat(32);
                    foodItem.b12 = cursor.getFloat(33);
                    foodItem.vitamin_a = cursor.getFloat(34);
                    foodItem.vitamin_d = cursor.getFloat(35);
                    foodItem.vitamin_e = cursor.getFloat(36);
                    foodItem.vitamin_k = cursor.getFloat(37);
                    foodItem.userid = cursor.getInt(38);
                    foodItem.date = cursor.getString(39);
                    foodItem.time = cursor.getString(40);
                    foodItem.regimtype = cursor.getString(41);
                    foodItem.unitId = cursor.getInt(42);
                    foodItem.unitExplain = cursor.getString(43);
                    foodItem.unitInGram = cursor.getInt(44);
                    foodItem.foodId = cursor.getInt(45);
                    dailyRecordItems.add(foodItem);
                    cursor.moveToNext();
                }
                cursor.close();
                if (dailyRecordItems.size() > 0) {
                    for (int i = 0; i < dailyRecordItems.size(); i++) {
                        // Each logged entry is removed by its own row id, one call per entry.
                        dbHelper.deleteFoodById(((DailyRecord) dailyRecordItems.get(i)).id);

                    }
                }

                // Read before the removal, because afterwards this position holds the next item or
                // is out of range.
                int foodID = ((FoodItem) adapter.foods.get(position)).id;
                adapter.settingsStore.deleteFood(foodID);
                adapter.foods.remove(position);
                // The full refresh after the removal notice rebinds the remaining rows, so their
                // listeners capture positions shifted down by one.
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                break;
            default:
                if (adapter.category.equals("food")) {
                    adapter.callback.onDeselected(position);
                } else if (adapter.category.equals("regime")) {
                    throw null;
                }
                break;
        }
    }

    public FoodClickListener(FoodAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
