/*
 * Gives one helper class access to several SQLite files, picking the file and its version from an
 * integer mode when it is built. The list readers run SELECT *, build FoodItem, FoodUnit,
 * FoodCategory, CookItem or WorkoutItem objects by column position, close the cursor and return an
 * ArrayList. The single-table and single-row readers return the open Cursor, and the caller must
 * close it. The writers build ContentValues and call insert, update or delete. A method works only
 * against a file that holds its table, so each caller must build the instance with a suitable
 * mode.
 */
package app.diet;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.async.ViewStateHelper;
import app.recipes.CookItem;
import app.workout.WorkoutItem;
import app.workout2.ToastHelper;
import category.FoodCategory;
import database.AppDbHelper;
import model.FoodItem;
import model.FoodUnit;

public final class LocalDatabase extends AppDbHelper {

    /**
     * Set once in the constructor and never changed. getAllItems and searchByName branch on it
     * again, so the table they query follows from the same number that chose the file.
     */
    public final int mode;

    // Each mode opens a different bundled database file.
    public LocalDatabase(Context context, int mode) {
        // Worked example: mode 3 gives fw.db with version 1, and mode 5 gives Plants.db with
        // version 1. Modes 0, 6 and -1 fall through both chains to kingassets.db with version 5,
        // because the version test lists exactly modes 1 to 5. A new mode needs an entry in both
        // chains, or it silently gets kingassets.db at version 5.
        super(context,mode==1?"ashpazi.db":mode==2?"db1.db":mode==3?"fw.db":mode==4?"fruit.db":mode==5?"Plants.db":"kingassets.db", mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode==5 ? 1 : 5);
        this.mode=mode;
    }

    /**
     * Replaces every null text field except nameFa with the string "0", and does this directly on
     * the FoodItem passed in, so the caller's object is changed as a side effect. It then puts 41
     * named columns into foods. id and favorite are never put, so the table supplies them. Returns
     * the row id from SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public final long insertFood(FoodItem food) {
        ContentValues values = new ContentValues();
        if (food.nameAr == null) {
            food.nameAr = "0";
        }
        if (food.nameEn == null) {
            food.nameEn = "0";
        }
        if (food.totalCalorie == null) {
            food.totalCalorie = "0";
        }
        if (food.moisture == null) {
            food.moisture = "0";
        }
        if (food.totalCarb == null) {
            food.totalCarb = "0";
        }
        if (food.totalFat == null) {
            food.totalFat = "0";
        }
        if (food.totalProtein == null) {
            food.totalProtein = "0";
        }
        if (food.saturatedFat == null) {
            food.saturatedFat = "0";
        }
        if (food.transFat == null) {
            food.transFat = "0";
        }
        if (food.cholesterol == null) {
            food.cholesterol = "0";
        }
        if (food.sugar == null) {
            food.sugar = "0";
        }
        if (food.fructose == null) {
            food.fructose = "0";
        }
        if (food.fiber == null) {
            food.fiber = "0";
        }
        if (food.sodium == null) {
            food.sodium = "0";
        }
        if (food.potassium == null) {
            food.potassium = "0";
        }
        if (food.phosphorus == null) {
            food.phosphorus = "0";
        }
        if (food.iron == null) {
            food.iron = "0";
        }
        if (food.calcium == null) {
            food.calcium = "0";
        }
        if (food.magnesium == null) {
            food.magnesium = "0";
        }
        if (food.copper == null) {
            food.copper = "0";
        }
        if (food.zinc == null) {
            food.zinc = "0";
        }
        if (food.selenium == null) {
            food.selenium = "0";
        }
        if (food.vitaminC == null) {
            food.vitaminC = "0";
        }
        if (food.biotin == null) {
            food.biotin = "0";
        }
        if (food.folicAcid == null) {
            food.folicAcid = "0";
        }
        if (food.pantothenicAcid == null) {
            food.pantothenicAcid = "0";
        }
        if (food.b1 == null) {
            food.b1 = "0";
        }
        if (food.b2 == null) {
            food.b2 = "0";
        }
        if (food.b3 == null) {
            food.b3 = "0";
        }
        if (food.b6 == null) {
            food.b6 = "0";
        }
        if (food.b12 == null) {
            food.b12 = "0";
        }
        if (food.vitaminA == null) {
            food.vitaminA = "0";
        }
        if (food.betaCarotene == null) {
            food.betaCarotene = "0";
        }
        if (food.vitaminD == null) {
            food.vitaminD = "0";
        }
        if (food.vitaminE == null) {
            food.vitaminE = "0";
        }
        if (food.vitaminK == null) {
            food.vitaminK = "0";
        }
        // createdAt defaults to "0", so a food inserted without one never matches getRecentFoods,
        // which selects created_at equal to "1".
        if (food.createdAt == null) {
            food.createdAt = "0";
        }
        if (food.updatedAt == null) {
            food.updatedAt = "0";
        }
        if (food.deletedAt == null) {
            food.deletedAt = "0";
        }
        // name_fa gets no default, so a null nameFa is stored as NULL. Such a row can never match
        // getFoodsByName (NULL = ? is never true) or the LIKE in searchByName.
        values.put("name_fa", food.nameFa);
        values.put("name_ar", food.nameAr);
        values.put("name_en", food.nameEn);
        values.put("total_calorie", food.totalCalorie);
        values.put("moisture", food.moisture);
        values.put("total_carb", food.totalCarb);
        values.put("total_fat", food.totalFat);
        values.put("total_protein", food.totalProtein);
        values.put("saturated_fat", food.saturatedFat);
        values.put("trans_fat", food.transFat);
        values.put("cholesterol", food.cholesterol);
        values.put("sugar", food.sugar);
        values.put("fructose", food.fructose);
        values.put("fiber", food.fiber);
        values.put("sodium", food.sodium);
        values.put("potassium", food.potassium);
        values.put("phosphorus", food.phosphorus);
        values.put("iron", food.iron);
        values.put("calcium", food.calcium);
        values.put("magnesium", food.magnesium);
        values.put("copper", food.copper);
        values.put("zinc", food.zinc);
        values.put("selenium", food.selenium);
        values.put("vitamin_c", food.vitaminC);
        values.put("biotin", food.biotin);
        values.put("folic_acid", food.folicAcid);
        values.put("pantothenic_acid", food.pantothenicAcid);
        values.put("b1", food.b1);
        values.put("b2", food.b2);
        values.put("b3", food.b3);
        values.put("b6", food.b6);
        values.put("b12", food.b12);
        values.put("vitamin_a", food.vitaminA);
        values.put("beta_carotene", food.betaCarotene);
        values.put("vitamin_d", food.vitaminD);
        values.put("vitamin_e", food.vitaminE);
        values.put("vitamin_k", food.vitaminK);
        values.put("created_at", food.createdAt);
        values.put("updated_at", food.updatedAt);
        values.put("deleted_at", food.deletedAt);
        // The put order above (names, nutrients from total_calorie to vitamin_k, the three
        // timestamps, then category_id) matches the positions the food readers use. The readers
        // add only id at 0 and favorite at 1 in front.
        values.put("category_id", food.categoryId);
        return this.getWritableDatabase().insert("foods", null, values);
    }

    /**
     * Gives defaults only to the two secondary names. nameFa and factor are stored as given, even
     * when null. The row id from insert is thrown away, so the caller cannot tell whether the row
     * was written.
     */
    public final void insertFoodUnit(FoodUnit foodUnit) {
        ContentValues values = new ContentValues();
        if (foodUnit.nameAr == null) {
            foodUnit.nameAr = "0";
        }
        if (foodUnit.nameEn == null) {
            foodUnit.nameEn = "0";
        }
        values.put("name_fa", foodUnit.nameFa);
        values.put("name_ar", foodUnit.nameAr);
        values.put("name_en", foodUnit.nameEn);
        // The readers get factor back with getString, so it travels as text, and any arithmetic on
        // it needs parsing by the caller.
        values.put("factor",foodUnit.factor);
        values.put("food_id", foodUnit.foodId);
        values.put("unit_id", foodUnit.unitId);
        this.getWritableDatabase().insert("foodUnits", null, values);
    }

    @SuppressLint("Recycle")
    public final ArrayList getFoodCategories() {
        // Positions read below: 0 id, 1 parent_id, 2–4 the three names, 5–7 the timestamps.
        // Because the query is SELECT *, a change to the table's column order changes what lands
        // in each field.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT*FROM foodCategories", null);
        // The list returned by this helper is the one filled and returned. Like the other food
        // readers, the loop starts wherever the helper leaves the cursor.
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodCategory cat = new FoodCategory();
            cat.id = cursor.getInt(0);
            cat.parent_id = cursor.getInt(1);
            cat.name_fa = cursor.getString(2);
            cat.name_ar = cursor.getString(3);
            cat.name_en = cursor.getString(4);
            cat.created_at = cursor.getString(5);
            cat.updated_at = cursor.getString(6);
            cat.deleted_at = cursor.getString(7);
            arrayList.add(cat);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getAllFoods() {
        // Positions read below: 0 id, 1 favorite, 2–4 names, 5–38 the nutrients in insertFood's
        // put order, 39–41 created_at, updated_at and deleted_at, 42 category_id. Example: column
        // 9 is total_protein.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT*FROM foods", null);
        // The loop reads from wherever newListFromCursor leaves the cursor; it does not call
        // moveToFirst itself.
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodItem food = new FoodItem();
            food.id = cursor.getInt(0);
            food.favorite = cursor.getInt(1);
            food.nameFa = cursor.getString(2);
            food.nameAr = cursor.getString(3);
            food.nameEn = cursor.getString(4);
            food.totalCalorie = cursor.getString(5);
            food.moisture = cursor.getString(6);
            food.totalCarb = cursor.getString(7);
            food.totalFat = cursor.getString(8);
            food.totalProtein = cursor.getString(9);
            food.saturatedFat = cursor.getString(10);
            food.transFat = cursor.getString(11);
            food.cholesterol = cursor.getString(12);
            food.sugar = cursor.getString(13);
            food.fructose = cursor.getString(14);
            food.fiber = cursor.getString(15);
            food.sodium = cursor.getString(16);
            food.potassium = cursor.getString(17);
            food.phosphorus = cursor.getString(18);
            food.iron = cursor.getString(19);
            food.calcium = cursor.getString(20);
            food.magnesium = cursor.getString(21);
            food.copper = cursor.getString(22);
            food.zinc = cursor.getString(23);
            food.selenium = cursor.getString(24);
            food.vitaminC = cursor.getString(25);
            food.biotin = cursor.getString(26);
            food.folicAcid = cursor.getString(27);
            food.pantothenicAcid = cursor.getString(28);
            food.b1 = cursor.getString(29);
            food.b2 = cursor.getString(30);
            food.b3 = cursor.getString(31);
            food.b6 = cursor.getString(32);
            food.b12 = cursor.getString(33);
            food.vitaminA = cursor.getString(34);
            food.betaCarotene = cursor.getString(35);
            food.vitaminD = cursor.getString(36);
            food.vitaminE = cursor.getString(37);
            food.vitaminK = cursor.getString(38);
            food.createdAt = cursor.getString(39);
            food.updatedAt = cursor.getString(40);
            food.deletedAt = cursor.getString(41);
            // Only id, favorite and category_id are read as int. Every nutrient stays a string, so
            // numeric work on them needs parsing by the caller.
            food.categoryId = cursor.getInt(42);
            arrayList.add(food);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final Cursor getAllItems() {
       switch (mode){
           case 1:
               return this.getReadableDatabase().rawQuery("SELECT*FROM Contents",null);
           case 4:
               return this.getReadableDatabase().rawQuery("SELECT*FROM fruit",null);
       }
        return this.getReadableDatabase().rawQuery("SELECT*FROM plants",null);
    }

    @SuppressLint("Recycle")
    public final ArrayList getFavorites(){
        ArrayList<CookItem> arrayList=new ArrayList<>();
        // The rows returned here are the ones set by setContentFavorite with favoriteState 1. Any
        // other state stored there leaves a row out.
        Cursor cursor=this.getReadableDatabase().rawQuery(" SELECT*FROM Contents WHERE favorite =? ",new String[]{String.valueOf(1)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            CookItem item=new CookItem();
            // Positions used: 0 id, 1 category, 2 title, 3 description, 6 favorite. Column 5 is
            // not read.
            item.id = cursor.getInt(0);
            item.categoryId = cursor.getInt(1);
            item.title = cursor.getString(2);
            item.description = cursor.getString(3);
            cursor.getString(4);
            item.favorite = cursor.getInt(6);
            // Column 6 is the favorite flag, and a row is added only when it reads back as 1.
            if (cursor.getInt(6)==1){
                arrayList.add(item);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getAllFoodUnits() {
        // Positions: 0 id, 1–3 the three names, 4 factor as text, 5 food_id, 6 unit_id. After id,
        // this is the same order insertFoodUnit puts them in.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT*FROM foodUnits", null);
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodUnit foodUnit = new FoodUnit();
            foodUnit.id = cursor.getInt(0);
            foodUnit.nameFa = cursor.getString(1);
            foodUnit.nameAr = cursor.getString(2);
            foodUnit.nameEn = cursor.getString(3);
            foodUnit.factor = cursor.getString(4);
            foodUnit.foodId = cursor.getInt(5);
            foodUnit.unitId = cursor.getInt(6);
            arrayList.add(foodUnit);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getFoodUnitsByFoodId(int id) {
        // Returns every unit row linked to one food. The list is empty when the food has no units
        // or the id is unknown. Units inserted through insertFoodUnit appear here under their
        // foodId.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT*FROM foodUnits WHERE food_id =? ", new String[]{String.valueOf(id)});
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodUnit foodUnit = new FoodUnit();
            foodUnit.id = cursor.getInt(0);
            foodUnit.nameFa = cursor.getString(1);
            foodUnit.nameAr = cursor.getString(2);
            foodUnit.nameEn = cursor.getString(3);
            foodUnit.factor = cursor.getString(4);
            foodUnit.foodId = cursor.getInt(5);
            foodUnit.unitId = cursor.getInt(6);
            arrayList.add(foodUnit);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getFoodUnitById(int id) {
        // Returns a list even for a lookup by id. The caller takes the first element and must
        // handle an empty list when no row matches.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT*FROM foodUnits WHERE id =? ", new String[]{String.valueOf(id)});
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodUnit foodUnit = new FoodUnit();
            foodUnit.id = cursor.getInt(0);
            foodUnit.nameFa = cursor.getString(1);
            foodUnit.nameAr = cursor.getString(2);
            foodUnit.nameEn = cursor.getString(3);
            foodUnit.factor = cursor.getString(4);
            foodUnit.foodId = cursor.getInt(5);
            foodUnit.unitId = cursor.getInt(6);
            arrayList.add(foodUnit);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getRecentFoods() {
        // created_at is compared with the text "1", so this works as a flag check, not a date
        // range. Rows written by insertFood with a null createdAt carry "0" and stay out, unless a
        // caller sets createdAt to "1" before inserting.
        Cursor cursor = this.getReadableDatabase().rawQuery(" SELECT*FROM foods WHERE created_at =? ", new String[]{"1"});
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodItem food = new FoodItem();
            food.id = cursor.getInt(0);
            food.favorite = cursor.getInt(1);
            food.nameFa = cursor.getString(2);
            food.nameAr = cursor.getString(3);
            food.nameEn = cursor.getString(4);
            food.totalCalorie = cursor.getString(5);
            food.moisture = cursor.getString(6);
            food.totalCarb = cursor.getString(7);
            food.totalFat = cursor.getString(8);
            food.totalProtein = cursor.getString(9);
            food.saturatedFat = cursor.getString(10);
            food.transFat = cursor.getString(11);
            food.cholesterol = cursor.getString(12);
            food.sugar = cursor.getString(13);
            food.fructose = cursor.getString(14);
            food.fiber = cursor.getString(15);
            food.sodium = cursor.getString(16);
            food.potassium = cursor.getString(17);
            food.phosphorus = cursor.getString(18);
            food.iron = cursor.getString(19);
            food.calcium = cursor.getString(20);
            food.magnesium = cursor.getString(21);
            food.copper = cursor.getString(22);
            food.zinc = cursor.getString(23);
            food.selenium = cursor.getString(24);
            food.vitaminC = cursor.getString(25);
            food.biotin = cursor.getString(26);
            food.folicAcid = cursor.getString(27);
            food.pantothenicAcid = cursor.getString(28);
            food.b1 = cursor.getString(29);
            food.b2 = cursor.getString(30);
            food.b3 = cursor.getString(31);
            food.b6 = cursor.getString(32);
            food.b12 = cursor.getString(33);
            food.vitaminA = cursor.getString(34);
            food.betaCarotene = cursor.getString(35);
            food.vitaminD = cursor.getString(36);
            food.vitaminE = cursor.getString(37);
            food.vitaminK = cursor.getString(38);
            food.createdAt = cursor.getString(39);
            food.updatedAt = cursor.getString(40);
            food.deletedAt = cursor.getString(41);
            food.categoryId = cursor.getInt(42);
            arrayList.add(food);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getFoodById(int id) {
        // Wraps the result in a list. The list is empty when no foods row has this id, so callers
        // check its size before taking index 0.
        Cursor cursor = this.getReadableDatabase().rawQuery(" SELECT*FROM foods WHERE id =? ", new String[]{String.valueOf(id)});
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodItem food = new FoodItem();
            food.id = cursor.getInt(0);
            food.favorite = cursor.getInt(1);
            food.nameFa = cursor.getString(2);
            food.nameAr = cursor.getString(3);
            food.nameEn = cursor.getString(4);
            food.totalCalorie = cursor.getString(5);
            food.moisture = cursor.getString(6);
            food.totalCarb = cursor.getString(7);
            food.totalFat = cursor.getString(8);
            food.totalProtein = cursor.getString(9);
            food.saturatedFat = cursor.getString(10);
            food.transFat = cursor.getString(11);
            food.cholesterol = cursor.getString(12);
            food.sugar = cursor.getString(13);
            food.fructose = cursor.getString(14);
            food.fiber = cursor.getString(15);
            food.sodium = cursor.getString(16);
            food.potassium = cursor.getString(17);
            food.phosphorus = cursor.getString(18);
            food.iron = cursor.getString(19);
            food.calcium = cursor.getString(20);
            food.magnesium = cursor.getString(21);
            food.copper = cursor.getString(22);
            food.zinc = cursor.getString(23);
            food.selenium = cursor.getString(24);
            food.vitaminC = cursor.getString(25);
            food.biotin = cursor.getString(26);
            food.folicAcid = cursor.getString(27);
            food.pantothenicAcid = cursor.getString(28);
            food.b1 = cursor.getString(29);
            food.b2 = cursor.getString(30);
            food.b3 = cursor.getString(31);
            food.b6 = cursor.getString(32);
            food.b12 = cursor.getString(33);
            food.vitaminA = cursor.getString(34);
            food.betaCarotene = cursor.getString(35);
            food.vitaminD = cursor.getString(36);
            food.vitaminE = cursor.getString(37);
            food.vitaminK = cursor.getString(38);
            food.createdAt = cursor.getString(39);
            food.updatedAt = cursor.getString(40);
            food.deletedAt = cursor.getString(41);
            food.categoryId = cursor.getInt(42);
            arrayList.add(food);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList getFoodsByName(String name) {
        // Exact match on name_fa. SQLite's = on text uses binary comparison by default, so case
        // and spacing must match exactly. searchByName is the substring search.
        Cursor cursor = this.getReadableDatabase().rawQuery(" SELECT*FROM foods WHERE name_fa =? ", new String[]{name});
        ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodItem food = new FoodItem();
            food.id = cursor.getInt(0);
            food.favorite = cursor.getInt(1);
            food.nameFa = cursor.getString(2);
            food.nameAr = cursor.getString(3);
            food.nameEn = cursor.getString(4);
            food.totalCalorie = cursor.getString(5);
            food.moisture = cursor.getString(6);
            food.totalCarb = cursor.getString(7);
            food.totalFat = cursor.getString(8);
            food.totalProtein = cursor.getString(9);
            food.saturatedFat = cursor.getString(10);
            food.transFat = cursor.getString(11);
            food.cholesterol = cursor.getString(12);
            food.sugar = cursor.getString(13);
            food.fructose = cursor.getString(14);
            food.fiber = cursor.getString(15);
            food.sodium = cursor.getString(16);
            food.potassium = cursor.getString(17);
            food.phosphorus = cursor.getString(18);
            food.iron = cursor.getString(19);
            food.calcium = cursor.getString(20);
            food.magnesium = cursor.getString(21);
            food.copper = cursor.getString(22);
            food.zinc = cursor.getString(23);
            food.selenium = cursor.getString(24);
            food.vitaminC = cursor.getString(25);
            food.biotin = cursor.getString(26);
            food.folicAcid = cursor.getString(27);
            food.pantothenicAcid = cursor.getString(28);
            food.b1 = cursor.getString(29);
            food.b2 = cursor.getString(30);
            food.b3 = cursor.getString(31);
            food.b6 = cursor.getString(32);
            food.b12 = cursor.getString(33);
            food.vitaminA = cursor.getString(34);
            food.betaCarotene = cursor.getString(35);
            food.vitaminD = cursor.getString(36);
            food.vitaminE = cursor.getString(37);
            food.vitaminK = cursor.getString(38);
            food.createdAt = cursor.getString(39);
            food.updatedAt = cursor.getString(40);
            food.deletedAt = cursor.getString(41);
            food.categoryId = cursor.getInt(42);
            arrayList.add(food);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    @SuppressLint("Recycle")
    public final ArrayList searchByName(String name){
        // The element type of the returned list depends on mode: FoodItem for mode 0, and
        // WorkoutItem for every other mode. Callers must cast to the type that matches the mode
        // they built the instance with.
        switch (mode) {
            case 0: {
                // Mode 0 opens kingassets.db, so this branch needs a foods table in that file.
                // SQLite LIKE ignores case only for ASCII letters, so matching on Persian names is
                // exact per character.
                Cursor cursor = this.getReadableDatabase().rawQuery(" SELECT*FROM foods WHERE name_fa LIKE ? ", new String[]{ToastHelper.concat("%", name, "%")});
                ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
                while (!cursor.isAfterLast()) {
                    FoodItem food = new FoodItem();
                    food.id = cursor.getInt(0);
                    food.favorite = cursor.getInt(1);
                    food.nameFa = cursor.getString(2);
                    food.nameAr = cursor.getString(3);
                    food.nameEn = cursor.getString(4);
                    food.totalCalorie = cursor.getString(5);
                    food.moisture = cursor.getString(6);
                    food.totalCarb = cursor.getString(7);
                    food.totalFat = cursor.getString(8);
                    food.totalProtein = cursor.getString(9);
                    food.saturatedFat = cursor.getString(10);
                    food.transFat = cursor.getString(11);
                    food.cholesterol = cursor.getString(12);
                    food.sugar = cursor.getString(13);
                    food.fructose = cursor.getString(14);
                    food.fiber = cursor.getString(15);
                    food.sodium = cursor.getString(16);
                    food.potassium = cursor.getString(17);
                    food.phosphorus = cursor.getString(18);
                    food.iron = cursor.getString(19);
                    food.calcium = cursor.getString(20);
                    food.magnesium = cursor.getString(21);
                    food.copper = cursor.getString(22);
                    food.zinc = cursor.getString(23);
                    food.selenium = cursor.getString(24);
                    food.vitaminC = cursor.getString(25);
                    food.biotin = cursor.getString(26);
                    food.folicAcid = cursor.getString(27);
                    food.pantothenicAcid = cursor.getString(28);
                    food.b1 = cursor.getString(29);
                    food.b2 = cursor.getString(30);
                    food.b3 = cursor.getString(31);
                    food.b6 = cursor.getString(32);
                    food.b12 = cursor.getString(33);
                    food.vitaminA = cursor.getString(34);
                    food.betaCarotene = cursor.getString(35);
                    food.vitaminD = cursor.getString(36);
                    food.vitaminE = cursor.getString(37);
                    food.vitaminK = cursor.getString(38);
                    food.createdAt = cursor.getString(39);
                    food.updatedAt = cursor.getString(40);
                    food.deletedAt = cursor.getString(41);
                    food.categoryId = cursor.getInt(42);
                    arrayList.add(food);
                    cursor.moveToNext();
                }
                cursor.close();
                return arrayList;
            }
            default: {
                // Workout columns: 0 id, 1 name, then 2–7 category, range_1 to range_4 and bookmark,
                // all read as text.
                Cursor cursor = this.getReadableDatabase().rawQuery(" SELECT*FROM workout_table WHERE name LIKE ? ", new String[]{ToastHelper.concat("%", name, "%")});
                ArrayList arrayList = ViewStateHelper.newListFromCursor(cursor);
                while (!cursor.isAfterLast()) {
                    // Only id is read as int. The other seven fields, down to liked at column 7,
                    // come back as text.
                    WorkoutItem item = new WorkoutItem();
                    item.id = cursor.getInt(0);
                    item.name = cursor.getString(1);
                    item.category = cursor.getString(2);
                    item.description = cursor.getString(3);
                    item.amount = cursor.getString(4);
                    item.unit = cursor.getString(5);
                    item.measurement = cursor.getString(6);
                    item.liked = cursor.getString(7);
                    arrayList.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
                return arrayList;
            }
        }
    }

    @SuppressLint("Recycle")
    public final Cursor getFruitById(int id){
        return this.getReadableDatabase().rawQuery("SELECT*FROM fruit WHERE id =? ",new String[]{String.valueOf(id)});
    }

    @SuppressLint("Recycle")
    public final Cursor getPlantById(int id){
        return this.getReadableDatabase().rawQuery("SELECT*FROM plants WHERE _id =? ",new String[]{String.valueOf(id)});
    }

    @SuppressLint("Recycle")
    public final Cursor getDrugByCod(int cod) {
        return this.getReadableDatabase().rawQuery("SELECT*FROM drugs WHERE cod =? ",new String[]{String.valueOf(cod)});
    }

    public final void deleteFood(int id) {
        // Removes only the foods row. foodUnits rows with this food_id are not touched here, so
        // getFoodUnitsByFoodId still returns them. The count of deleted rows is thrown away.
        this.getWritableDatabase().delete("foods", "id = ? ", new String[]{String.valueOf(id)});
    }

    @SuppressLint("Recycle")
    public final Cursor getContentById(int id){
        return this.getReadableDatabase().rawQuery(" SELECT*FROM Contents WHERE id =? ",new String[]{String.valueOf(id)});
    }

    public final void setContentFavorite(int cod, int favoriteState) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favorite", favoriteState);
        // The parameter cod is matched against the id column. A favoriteState of 1 makes the row
        // appear in getFavorites, and any other value takes it out.
        db.update("Contents", values, "id =? ", new String[]{String.valueOf(cod)});
    }

    public final void setAraghFavorite(int cod, int favoriteState){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // aragh and damnosh keep their flag in a column named fav, not favorite, so code shared
        // with setContentFavorite must not assume one column name.
        values.put("fav", favoriteState);
        db.update("aragh", values, "id =? ", new String[]{String.valueOf(cod)});
    }

    public final void setDamnoshFavorite(int cod, int favoriteState){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fav", favoriteState);
        db.update("damnosh", values, "id =? ", new String[]{String.valueOf(cod)});
    }

    /**
     * Overwrites all four text columns at once. A null argument is stored as NULL instead of
     * keeping the old value. Rows are matched on cod, and when none match, update changes nothing
     * and its count of 0 is thrown away.
     */
    public final void updateDrug(int cod, String ashkal, String goroh, String gorohd, String avarez) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ashkal_daroei", ashkal);
        values.put("goroh_darmani", goroh);
        values.put("goroh_daroei", gorohd);
        values.put("avarezjanebi", avarez);
        db.update("drugs", values, "cod =? ", new String[]{String.valueOf(cod)});
    }

    public final void setFruitBookmark(int cod,int bookmark){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // fruit uses a bookmark column matched on id. Its rows come back through getFruitById, or
        // through getAllItems in mode 4.
        values.put("bookmark", bookmark);
        db.update("fruit", values, "id =? ", new String[]{String.valueOf(cod)});
    }

    public final void setFoodFavorite(int cod,int bookmark){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The value passed as bookmark is written to foods.favorite, which the food readers load
        // from column 1 into FoodItem.favorite.
        values.put("favorite", bookmark);
        db.update("foods", values, "id =? ", new String[]{String.valueOf(cod)});
    }

    public final void setPlantBookmarked(int cod,int bookmark){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bookmarked", bookmark);
        // The table is written as Plants here, while getAllItems and getPlantById query plants.
        // SQLite matches table names without regard to ASCII case, so both reach the same table.
        // The column here is bookmarked, where fruit uses bookmark.
        db.update("Plants", values, "_id =? ", new String[]{String.valueOf(cod)});
    }
}
