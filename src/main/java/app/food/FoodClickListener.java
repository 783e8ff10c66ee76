package app.food;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.diet.NutritionDbHelper;
import model.DailyRecord;
import model.FoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on one food row. action picks the behaviour: 1 deletes the food, and every other
 * value, including the 2 set on the plus icon, goes through the tap path. position is fixed when
 * the row is bound.
 */
public final class FoodClickListener implements View.OnClickListener {
    public final int action;
    public final FoodAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        FoodAdapter adapter = this.adapter;

        // Case 0 and default run the same code. Only the "food" category reports the tap to the
        // callback.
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
                String foodName = ((FoodItem) adapter.foods.get(position)).nameFa;
                NutritionDbHelper dbHelper = adapter.calorieDbHelper;
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                // load every logged entry of this food so they can be deleted with it
                Cursor cursor = db.rawQuery("SELECT*FROM user_calori_table WHERE foodname =? ", new String[]{foodName});
                // This reuses the helper's shared items list. Clearing it first means it ends up
                // holding only this food's logged rows.
                ArrayList<DailyRecord> dailyRecordItems = dbHelper.items;
                dailyRecordItems.clear();
                // On an empty result moveToFirst fails and isAfterLast is already true, so nothing
                // is collected and nothing is deleted.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    DailyRecord foodItem = new DailyRecord();
                    // Columns are read by index 0 to 45, so this order must match
                    // user_calori_table's column order. Adding or reordering a column shifts every
                    // field after it.
                    foodItem.a = cursor.getInt(0);
                    foodItem.b = cursor.getString(1);
                    foodItem.c = cursor.getString(2);
                    foodItem.d = cursor.getInt(3);
                    foodItem.e = cursor.getInt(4);
                    foodItem.f = cursor.getInt(5);
                    foodItem.g = cursor.getFloat(6);
                    foodItem.h = cursor.getInt(7);
                    foodItem.i = cursor.getFloat(8);
                    foodItem.j = cursor.getFloat(9);
                    foodItem.k = cursor.getFloat(10);
                    foodItem.l = cursor.getFloat(11);
                    foodItem.m = cursor.getFloat(12);
                    foodItem.n = cursor.getFloat(13);
                    foodItem.o = cursor.getFloat(14);
                    foodItem.p = cursor.getFloat(15);
                    foodItem.q = cursor.getFloat(16);
                    foodItem.r = cursor.getFloat(17);
                    foodItem.s = cursor.getFloat(18);
                    foodItem.t = cursor.getFloat(19);
                    foodItem.u = cursor.getFloat(20);
                    foodItem.v = cursor.getFloat(21);
                    foodItem.w = cursor.getFloat(22);
                    foodItem.x = cursor.getFloat(23);
                    foodItem.y = cursor.getFloat(24);
                    foodItem.z = cursor.getFloat(25);
                    foodItem.A = cursor.getFloat(26);
                    foodItem.B = cursor.getFloat(27);
                    foodItem.C = cursor.getFloat(28);
                    foodItem.D = cursor.getFloat(29);
                    foodItem.E = cursor.getFloat(30);
                    foodItem.F = cursor.getFloat(31);
                    foodItem.G = cursor.getFloat(32);
                    foodItem.H = cursor.getFloat(33);
                    foodItem.I = cursor.getFloat(34);
                    foodItem.J = cursor.getFloat(35);
                    foodItem.K = cursor.getFloat(36);
                    foodItem.L = cursor.getFloat(37);
                    foodItem.M = cursor.getInt(38);
                    foodItem.N = cursor.getString(39);
                    foodItem.O = cursor.getString(40);
                    foodItem.P = cursor.getString(41);
                    foodItem.Q = cursor.getInt(42);
                    foodItem.R = cursor.getString(43);
                    foodItem.S = cursor.getInt(44);
                    foodItem.T = cursor.getInt(45);
                    dailyRecordItems.add(foodItem);
                    cursor.moveToNext();
                }
                cursor.close();
                if (dailyRecordItems.size() > 0) {
                    for (int i = 0; i < dailyRecordItems.size(); i++) {
                        // Each logged entry is deleted by its column-0 id before the food itself
                        // is removed.
                        dbHelper.deleteFoodById(((DailyRecord) dailyRecordItems.get(i)).a);

                    }
                }

                // This relies on position still pointing at the same item, so the id must be read
                // before the item is removed from the list.
                int foodID = ((FoodItem) adapter.foods.get(position)).id;
                adapter.settingsStore.deleteFood(foodID);
                adapter.foods.remove(position);
                adapter.notifyItemRemoved(position);
                // A full refresh rebinds the remaining rows, so their listeners pick up the
                // positions that shifted after the removal.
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
