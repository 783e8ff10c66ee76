/*
 * Keeps a diet log in SQLite through one SQLiteOpenHelper class. Its int mode picks the database
 * file, the schema version and the one table onCreate builds: mode 1 builds user_calori_table for
 * foods and workouts, mode 0 builds table_water for water intake, and any other mode builds tbl
 * for per-workout calorie figures. Callers construct a helper for a mode, then call insert,
 * update, delete and query methods; apart from getAllFoods, these name a fixed table, so they only
 * work on a helper whose file holds that table. Every query clears the shared items list, refills
 * it from a Cursor by column position, and returns that same list. Column positions follow the
 * CREATE TABLE order in onCreate, and onUpgrade appends the unit columns at the end so older files
 * read the same way.
 */
package app.diet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;

import model.CalorieInfo;
import model.DailyRecord;
import model.WaterEntry;

/**
 * One instance serves one database file. The mode fixed at construction steers clearTable,
 * queryByDate, queryByDates, onCreate and onUpgrade, while every other method ignores it and
 * addresses a table by name.
 */
public final class NutritionDbHelper extends SQLiteOpenHelper {

    /**
     * Result buffer shared by every query on this helper: each query clears it and returns this
     * same object, so a list obtained earlier is emptied and refilled by the next query. Depending
     * on the query it holds DailyRecord, CalorieInfo or WaterEntry objects; as a raw ArrayList its
     * elements come out as Object and must be cast to the type that query put in.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Fixed at construction; 1 and 0 select the food and water branches, and every other value
     * takes the default branch, which in queryByDates is also the branch that mode 1 takes.
     */
    public final int mode;
    /**
     * Kept so getAllFoods can open a second, mode-1 helper on the same Context.
     */
    public final Context context;

    /**
     * Maps mode to file and version: 1 opens "user_calori" at version 2, 2 opens "womenCalory" at
     * version 2, and anything else, 0 included, opens "water" at version 1. Nothing is opened
     * here. The first getReadableDatabase or getWritableDatabase call creates the file and runs
     * onCreate, or runs onUpgrade when the stored version is lower. Modes that share the "water"
     * file also share its single onCreate run, so whichever mode opens that file first decides
     * which table it gets.
     */
    public NutritionDbHelper(final Context context, final int mode) {
        super(context, (mode == 1) ? "user_calori" : ((mode == 2) ? "womenCalory" : "water"), null, (mode == 1 || mode == 2) ? 2 : 1);
        this.mode = mode;
        this.context = context;
    }

    /**
     * Deletes every row of the table that this mode's onCreate builds, with no where clause. The
     * table survives, and so does its AUTOINCREMENT counter, so new rows keep numbering after the
     * highest id ever used.
     */
    public final void clearTable() {
        switch (this.mode) {
            default: {
                // Any mode other than 0 and 1, mode 2 included, lands here and empties tbl.
                this.getWritableDatabase().delete("tbl", null, null);
                return;
            }
            case 1: {
                this.getWritableDatabase().delete("user_calori_table", null, null);
                return;
            }
            case 0: {
                this.getWritableDatabase().delete("table_water", null, null);
                return;
            }
        }
    }

    /**
     * لیست همه غذاها را بازمی‌گرداند.
     */
    public final ArrayList getAllFoods() {
        // Clearing first means an empty table yields an empty list rather than the previous
        // query's rows.
        items.clear();
        // The read always goes through a separate mode-1 helper, whatever this helper's mode is,
        // so the "user_calori" file is read even from a water or tbl helper. Rows still go into
        // this helper's items list, not the temporary helper's.
        final NutritionDbHelper helper = new NutritionDbHelper(context, 1);
        Cursor c = helper
                .getReadableDatabase()
                .rawQuery("SELECT*FROM user_calori_table", null);
        // On an empty result moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs; every query in this class uses the same pattern.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            final DailyRecord rec = new DailyRecord();
            // Columns are read by position, not by name: index 0 is id through 45 FoodId, in the
            // order onCreate declares them. Adding or reordering a column in onCreate or onUpgrade
            // shifts every index after it, in every DailyRecord reader here.
            rec.id = c.getInt(0);
            rec.foodname = c.getString(1);
            rec.workoutname = c.getString(2);
            rec.reng = c.getInt(3);
            rec.foodcategory = c.getInt(4);
            rec.workoutcategory = c.getInt(5);
            rec.workoutperiod = c.getFloat(6);
            rec.meal = c.getInt(7);
            rec.energy = c.getFloat(8);
            rec.protein = c.getFloat(9);
            rec.carb = c.getFloat(10);
            rec.fibr = c.getFloat(11);
            rec.fat = c.getFloat(12);
            rec.suger = c.getFloat(13);
            rec.salt = c.getFloat(14);
            rec.cholesterol = c.getFloat(15);
            rec.sodium = c.getFloat(16);
            rec.potassium = c.getFloat(17);
            rec.phosphorus = c.getFloat(18);
            rec.iron = c.getFloat(19);
            rec.calcium = c.getFloat(20);
            rec.magnesium = c.getFloat(21);
            rec.copper = c.getFloat(22);
            rec.zinc = c.getFloat(23);
            rec.selenium = c.getFloat(24);
            rec.vitamin_c = c.getFloat(25);
            rec.biotin = c.getFloat(26);
            rec.folic_acid = c.getFloat(27);
            rec.pantothenic_acid = c.getFloat(28);
            rec.b1 = c.getFloat(29);
            rec.b2 = c.getFloat(30);
            rec.b3 = c.getFloat(31);
            rec.b6 = c.getFloat(32);
            rec.b12 = c.getFloat(33);
            rec.vitamin_a = c.getFloat(34);
            rec.vitamin_d = c.getFloat(35);
            rec.vitamin_e = c.getFloat(36);
            rec.vitamin_k = c.getFloat(37);
            rec.userid = c.getInt(38);
            rec.date = c.getString(39);
            rec.time = c.getString(40);
            rec.regimtype = c.getString(41);
            rec.unitId = c.getInt(42);
            rec.unitExplain = c.getString(43);
            rec.unitInGram = c.getInt(44);
            rec.foodId = c.getInt(45);
            items.add(rec);
            c.moveToNext();
        }
        // Both the cursor and the temporary helper are closed before returning; this helper's own
        // database connection is not touched.
        c.close();
        helper.close();
        return items;
    }

    /**
     * Returns every row of tbl in this helper's own file as CalorieInfo objects, with no filter.
     * It needs a helper whose mode is neither 0 nor 1, since only the default branch of onCreate
     * creates tbl.
     */
    public final ArrayList getWorkouts() {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM tbl", (String[])null);
        this.items.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final CalorieInfo calorieInfo = new CalorieInfo();
            // Column 0 (id) is read but not kept; CalorieInfo gets the workout id from column 1
            // and the seven calorie figures from columns 2 to 8, in schema order.
            rawQuery.getInt(0);
            calorieInfo.workoutId = rawQuery.getInt(1);
            calorieInfo.cal = rawQuery.getFloat(2);
            calorieInfo.cal51_75 = rawQuery.getFloat(3);
            calorieInfo.cal76_90 = rawQuery.getFloat(4);
            calorieInfo.cal90 = rawQuery.getFloat(5);
            calorieInfo.calCount51_75 = rawQuery.getFloat(6);
            calorieInfo.calCount76_90 = rawQuery.getFloat(7);
            calorieInfo.calCount90 = rawQuery.getFloat(8);
            this.items.add(calorieInfo);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    /**
     * Copies every DailyRecord field into a new user_calori_table row, including its id, so the
     * row keeps the record's own primary key instead of a fresh AUTOINCREMENT one. If that id
     * already exists, SQLiteDatabase.insert reports the conflict by returning -1, which this
     * method discards, and no row is written.
     */
    public final void insertDailyRecord(final DailyRecord dailyRecord) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("id", dailyRecord.id);
        contentValues.put("foodname", dailyRecord.foodname);
        contentValues.put("workoutname", dailyRecord.workoutname);
        contentValues.put("reng", dailyRecord.reng);
        contentValues.put("foodcategory", dailyRecord.foodcategory);
        contentValues.put("workoutcategory", dailyRecord.workoutcategory);
        contentValues.put("workoutperiod", dailyRecord.workoutperiod);
        contentValues.put("meal", dailyRecord.meal);
        contentValues.put("energy", dailyRecord.energy);
        // From protein on, nutrient columns go through FormHelper.putFloat, whose arguments run
        // value, ContentValues, key; energy and the columns before it use ContentValues.put
        // directly.
        FormHelper.putFloat(dailyRecord.protein, contentValues, "protein");
        FormHelper.putFloat(dailyRecord.carb, contentValues, "carb");
        FormHelper.putFloat(dailyRecord.fibr, contentValues, "fibr");
        FormHelper.putFloat(dailyRecord.fat, contentValues, "fat");
        FormHelper.putFloat(dailyRecord.suger, contentValues, "suger");
        FormHelper.putFloat(dailyRecord.salt, contentValues, "salt");
        FormHelper.putFloat(dailyRecord.cholesterol, contentValues, "cholesterol");
        FormHelper.putFloat(dailyRecord.sodium, contentValues, "sodium");
        FormHelper.putFloat(dailyRecord.potassium, contentValues, "potassium");
        FormHelper.putFloat(dailyRecord.phosphorus, contentValues, "phosphorus");
        FormHelper.putFloat(dailyRecord.iron, contentValues, "iron");
        FormHelper.putFloat(dailyRecord.calcium, contentValues, "calcium");
        FormHelper.putFloat(dailyRecord.magnesium, contentValues, "magnesium");
        FormHelper.putFloat(dailyRecord.copper, contentValues, "copper");
        FormHelper.putFloat(dailyRecord.zinc, contentValues, "zinc");
        FormHelper.putFloat(dailyRecord.selenium, contentValues, "selenium");
        FormHelper.putFloat(dailyRecord.vitamin_c, contentValues, "vitamin_c");
        FormHelper.putFloat(dailyRecord.biotin, contentValues, "biotin");
        FormHelper.putFloat(dailyRecord.folic_acid, contentValues, "folic_acid");
        FormHelper.putFloat(dailyRecord.pantothenic_acid, contentValues, "pantothenic_acid");
        FormHelper.putFloat(dailyRecord.b1, contentValues, "b1");
        FormHelper.putFloat(dailyRecord.b2, contentValues, "b2");
        FormHelper.putFloat(dailyRecord.b3, contentValues, "b3");
        FormHelper.putFloat(dailyRecord.b6, contentValues, "b6");
        FormHelper.putFloat(dailyRecord.b12, contentValues, "b12");
        FormHelper.putFloat(dailyRecord.vitamin_a, contentValues, "vitamin_a");
        FormHelper.putFloat(dailyRecord.vitamin_d, contentValues, "vitamin_d");
        FormHelper.putFloat(dailyRecord.vitamin_e, contentValues, "vitamin_e");
        FormHelper.putFloat(dailyRecord.vitamin_k, contentValues, "vitamin_k");
        contentValues.put("userid", dailyRecord.userid);
        // date and time are stored as the text given, with no format check, so every later date
        // query must pass exactly the same spelling.
        contentValues.put("date", dailyRecord.date);
        contentValues.put("time", dailyRecord.time);
        contentValues.put("regimtype", dailyRecord.regimtype);
        // These keys are capitalised as in the schema; SQLite column names are case-insensitive,
        // so the case does not change which column is written.
        contentValues.put("UnitId", dailyRecord.unitId);
        contentValues.put("UnitExplain", dailyRecord.unitExplain);
        contentValues.put("UnitInGram", dailyRecord.unitInGram);
        contentValues.put("FoodId", dailyRecord.foodId);
        this.getWritableDatabase().insert("user_calori_table", (String)null, contentValues);
    }

    /**
     * The filter means a different column per mode: for mode 1 it matches user_calori_table.date,
     * for mode 0 table_water.date, and for any other mode tbl.workoutid. On a tbl helper, for
     * example, "12" finds the rows of workout 12, whatever the method name suggests.
     */
    public final ArrayList queryByDate(final String filter) {
        switch (this.mode) {
            default: {
                // The bound text "12" is compared with the INTEGER workoutid column; SQLite's
                // affinity rules turn numeric text into a number first, so it matches the stored
                // 12.
                final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM tbl WHERE workoutid =? ", new String[] { filter });
                this.items.clear();
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    final CalorieInfo calorieInfo = new CalorieInfo();
                    rawQuery.getInt(0);
                    calorieInfo.workoutId = rawQuery.getInt(1);
                    calorieInfo.cal = rawQuery.getFloat(2);
                    calorieInfo.cal51_75 = rawQuery.getFloat(3);
                    calorieInfo.cal76_90 = rawQuery.getFloat(4);
                    calorieInfo.cal90 = rawQuery.getFloat(5);
                    calorieInfo.calCount51_75 = rawQuery.getFloat(6);
                    calorieInfo.calCount76_90 = rawQuery.getFloat(7);
                    calorieInfo.calCount90 = rawQuery.getFloat(8);
                    this.items.add(calorieInfo);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return this.items;
            }
            case 1: {
                // date is a TEXT column, so this is an exact string match: a day stored under one
                // date format is not found with another.
                final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE date =? ", new String[] { filter });
                this.items.clear();
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    final DailyRecord dailyRecord = new DailyRecord();
                    dailyRecord.id = rawQuery.getInt(0);
                    dailyRecord.foodname = rawQuery.getString(1);
                    dailyRecord.workoutname = rawQuery.getString(2);
                    dailyRecord.reng = rawQuery.getInt(3);
                    dailyRecord.foodcategory = rawQuery.getInt(4);
                    dailyRecord.workoutcategory = rawQuery.getInt(5);
                    dailyRecord.workoutperiod = rawQuery.getFloat(6);
                    dailyRecord.meal = rawQuery.getInt(7);
                    dailyRecord.energy = rawQuery.getFloat(8);
                    dailyRecord.protein = rawQuery.getFloat(9);
                    dailyRecord.carb = rawQuery.getFloat(10);
                    dailyRecord.fibr = rawQuery.getFloat(11);
                    dailyRecord.fat = rawQuery.getFloat(12);
                    dailyRecord.suger = rawQuery.getFloat(13);
                    dailyRecord.salt = rawQuery.getFloat(14);
                    dailyRecord.cholesterol = rawQuery.getFloat(15);
                    dailyRecord.sodium = rawQuery.getFloat(16);
                    dailyRecord.potassium = rawQuery.getFloat(17);
                    dailyRecord.phosphorus = rawQuery.getFloat(18);
                    dailyRecord.iron = rawQuery.getFloat(19);
                    dailyRecord.calcium = rawQuery.getFloat(20);
                    dailyRecord.magnesium = rawQuery.getFloat(21);
                    dailyRecord.copper = rawQuery.getFloat(22);
                    dailyRecord.zinc = rawQuery.getFloat(23);
                    dailyRecord.selenium = rawQuery.getFloat(24);
                    dailyRecord.vitamin_c = rawQuery.getFloat(25);
                    dailyRecord.biotin = rawQuery.getFloat(26);
                    dailyRecord.folic_acid = rawQuery.getFloat(27);
                    dailyRecord.pantothenic_acid = rawQuery.getFloat(28);
                    dailyRecord.b1 = rawQuery.getFloat(29);
                    dailyRecord.b2 = rawQuery.getFloat(30);
                    dailyRecord.b3 = rawQuery.getFloat(31);
                    dailyRecord.b6 = rawQuery.getFloat(32);
                    dailyRecord.b12 = rawQuery.getFloat(33);
                    dailyRecord.vitamin_a = rawQuery.getFloat(34);
                    dailyRecord.vitamin_d = rawQuery.getFloat(35);
                    dailyRecord.vitamin_e = rawQuery.getFloat(36);
                    dailyRecord.vitamin_k = rawQuery.getFloat(37);
                    dailyRecord.userid = rawQuery.getInt(38);
                    dailyRecord.date = rawQuery.getString(39);
                    dailyRecord.time = rawQuery.getString(40);
                    dailyRecord.regimtype = rawQuery.getString(41);
                    dailyRecord.unitId = rawQuery.getInt(42);
                    dailyRecord.unitExplain = rawQuery.getString(43);
                    dailyRecord.unitInGram = rawQuery.getInt(44);
                    dailyRecord.foodId = rawQuery.getInt(45);
                    this.items.add(dailyRecord);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return this.items;
            }
            case 0: {
                // Water rows map columns 0 to 4 onto id, userId, value, date and time, matching
                // the table_water schema order.
                final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM table_water WHERE date =? ", new String[] { filter });
                this.items.clear();
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    final WaterEntry waterEntry = new WaterEntry();
                    waterEntry.id = rawQuery.getInt(0);
                    waterEntry.userId = rawQuery.getInt(1);
                    waterEntry.value = rawQuery.getInt(2);
                    waterEntry.date = rawQuery.getString(3);
                    waterEntry.time = rawQuery.getString(4);
                    this.items.add(waterEntry);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return this.items;
            }
        }
    }

    /**
     * Fetches rows whose date equals any of exactly the first seven entries of dates, one bound
     * parameter each. A list shorter than seven throws IndexOutOfBoundsException before any query
     * runs, entries past the seventh are ignored, a non-String entry throws ClassCastException,
     * and a null entry binds the text "null". Repeating a date does not repeat rows, because each
     * row is tested once against the OR chain.
     */
    public final ArrayList queryByDates(final ArrayList dates) {
        switch (this.mode) {
            default: {
                // Every mode except 0 reaches this branch, mode 1 included, and reads
                // user_calori_table into DailyRecord objects.
                final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ? OR date = ? OR date = ? OR  date = ? OR date = ? OR date = ? OR date = ? ", new String[] { String.valueOf((String)dates.get(0)), String.valueOf((String)dates.get(1)), String.valueOf((String)dates.get(2)), String.valueOf((String)dates.get(3)), String.valueOf((String)dates.get(4)), String.valueOf((String)dates.get(5)), String.valueOf((String)dates.get(6)) });
                this.items.clear();
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    final DailyRecord dailyRecord = new DailyRecord();
                    dailyRecord.id = rawQuery.getInt(0);
                    dailyRecord.foodname = rawQuery.getString(1);
                    dailyRecord.workoutname = rawQuery.getString(2);
                    dailyRecord.reng = rawQuery.getInt(3);
                    dailyRecord.foodcategory = rawQuery.getInt(4);
                    dailyRecord.workoutcategory = rawQuery.getInt(5);
                    dailyRecord.workoutperiod = rawQuery.getFloat(6);
                    dailyRecord.meal = rawQuery.getInt(7);
                    dailyRecord.energy = rawQuery.getFloat(8);
                    dailyRecord.protein = rawQuery.getFloat(9);
                    dailyRecord.carb = rawQuery.getFloat(10);
                    dailyRecord.fibr = rawQuery.getFloat(11);
                    dailyRecord.fat = rawQuery.getFloat(12);
                    dailyRecord.suger = rawQuery.getFloat(13);
                    dailyRecord.salt = rawQuery.getFloat(14);
                    dailyRecord.cholesterol = rawQuery.getFloat(15);
                    dailyRecord.sodium = rawQuery.getFloat(16);
                    dailyRecord.potassium = rawQuery.getFloat(17);
                    dailyRecord.phosphorus = rawQuery.getFloat(18);
                    dailyRecord.iron = rawQuery.getFloat(19);
                    dailyRecord.calcium = rawQuery.getFloat(20);
                    dailyRecord.magnesium = rawQuery.getFloat(21);
                    dailyRecord.copper = rawQuery.getFloat(22);
                    dailyRecord.zinc = rawQuery.getFloat(23);
                    dailyRecord.selenium = rawQuery.getFloat(24);
                    dailyRecord.vitamin_c = rawQuery.getFloat(25);
                    dailyRecord.biotin = rawQuery.getFloat(26);
                    dailyRecord.folic_acid = rawQuery.getFloat(27);
                    dailyRecord.pantothenic_acid = rawQuery.getFloat(28);
                    dailyRecord.b1 = rawQuery.getFloat(29);
                    dailyRecord.b2 = rawQuery.getFloat(30);
                    dailyRecord.b3 = rawQuery.getFloat(31);
                    dailyRecord.b6 = rawQuery.getFloat(32);
                    dailyRecord.b12 = rawQuery.getFloat(33);
                    dailyRecord.vitamin_a = rawQuery.getFloat(34);
                    dailyRecord.vitamin_d = rawQuery.getFloat(35);
                    dailyRecord.vitamin_e = rawQuery.getFloat(36);
                    dailyRecord.vitamin_k = rawQuery.getFloat(37);
                    dailyRecord.userid = rawQuery.getInt(38);
                    dailyRecord.date = rawQuery.getString(39);
                    dailyRecord.time = rawQuery.getString(40);
                    dailyRecord.regimtype = rawQuery.getString(41);
                    dailyRecord.unitId = rawQuery.getInt(42);
                    dailyRecord.unitExplain = rawQuery.getString(43);
                    dailyRecord.unitInGram = rawQuery.getInt(44);
                    dailyRecord.foodId = rawQuery.getInt(45);
                    this.items.add(dailyRecord);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return this.items;
            }
            case 0: {
                // Mode 0 reads the same seven dates from table_water into WaterEntry objects.
                final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT * FROM table_water WHERE date = ? OR date = ? OR date = ? OR  date = ? OR date = ? OR date = ? OR date = ? ", new String[] { String.valueOf((String)dates.get(0)), String.valueOf((String)dates.get(1)), String.valueOf((String)dates.get(2)), String.valueOf((String)dates.get(3)), String.valueOf((String)dates.get(4)), String.valueOf((String)dates.get(5)), String.valueOf((String)dates.get(6)) });
                this.items.clear();
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    final WaterEntry waterEntry = new WaterEntry();
                    waterEntry.id = rawQuery.getInt(0);
                    waterEntry.userId = rawQuery.getInt(1);
                    waterEntry.value = rawQuery.getInt(2);
                    waterEntry.date = rawQuery.getString(3);
                    waterEntry.time = rawQuery.getString(4);
                    this.items.add(waterEntry);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return this.items;
            }
        }
    }

    /**
     * id is the primary key, so the list holds at most one DailyRecord, and none for an unknown
     * id. The id arrives as a String and is compared with the integer column under SQLite
     * affinity, so "7" finds row 7.
     */
    public final ArrayList queryFoodById(final String id) {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE id =? ", new String[] { id });
        this.items.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final DailyRecord dailyRecord = new DailyRecord();
            dailyRecord.id = rawQuery.getInt(0);
            dailyRecord.foodname = rawQuery.getString(1);
            dailyRecord.workoutname = rawQuery.getString(2);
            dailyRecord.reng = rawQuery.getInt(3);
            dailyRecord.foodcategory = rawQuery.getInt(4);
            dailyRecord.workoutcategory = rawQuery.getInt(5);
            dailyRecord.workoutperiod = rawQuery.getFloat(6);
            dailyRecord.meal = rawQuery.getInt(7);
            dailyRecord.energy = rawQuery.getFloat(8);
            dailyRecord.protein = rawQuery.getFloat(9);
            dailyRecord.carb = rawQuery.getFloat(10);
            dailyRecord.fibr = rawQuery.getFloat(11);
            dailyRecord.fat = rawQuery.getFloat(12);
            dailyRecord.suger = rawQuery.getFloat(13);
            dailyRecord.salt = rawQuery.getFloat(14);
            dailyRecord.cholesterol = rawQuery.getFloat(15);
            dailyRecord.sodium = rawQuery.getFloat(16);
            dailyRecord.potassium = rawQuery.getFloat(17);
            dailyRecord.phosphorus = rawQuery.getFloat(18);
            dailyRecord.iron = rawQuery.getFloat(19);
            dailyRecord.calcium = rawQuery.getFloat(20);
            dailyRecord.magnesium = rawQuery.getFloat(21);
            dailyRecord.copper = rawQuery.getFloat(22);
            dailyRecord.zinc = rawQuery.getFloat(23);
            dailyRecord.selenium = rawQuery.getFloat(24);
            dailyRecord.vitamin_c = rawQuery.getFloat(25);
            dailyRecord.biotin = rawQuery.getFloat(26);
            dailyRecord.folic_acid = rawQuery.getFloat(27);
            dailyRecord.pantothenic_acid = rawQuery.getFloat(28);
            dailyRecord.b1 = rawQuery.getFloat(29);
            dailyRecord.b2 = rawQuery.getFloat(30);
            dailyRecord.b3 = rawQuery.getFloat(31);
            dailyRecord.b6 = rawQuery.getFloat(32);
            dailyRecord.b12 = rawQuery.getFloat(33);
            dailyRecord.vitamin_a = rawQuery.getFloat(34);
            dailyRecord.vitamin_d = rawQuery.getFloat(35);
            dailyRecord.vitamin_e = rawQuery.getFloat(36);
            dailyRecord.vitamin_k = rawQuery.getFloat(37);
            dailyRecord.userid = rawQuery.getInt(38);
            dailyRecord.date = rawQuery.getString(39);
            dailyRecord.time = rawQuery.getString(40);
            dailyRecord.regimtype = rawQuery.getString(41);
            dailyRecord.unitId = rawQuery.getInt(42);
            dailyRecord.unitExplain = rawQuery.getString(43);
            dailyRecord.unitInGram = rawQuery.getInt(44);
            dailyRecord.foodId = rawQuery.getInt(45);
            this.items.add(dailyRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    public final ArrayList queryFoodByUser(final int userId) {
        // Returns all of one user's rows across every date, food and workout rows alike. The user
        // id is bound as its decimal text, for example 3 becomes "3", and matches the integer
        // userid column through affinity conversion.
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE userid =? ", new String[] { String.valueOf(userId) });
        this.items.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final DailyRecord dailyRecord = new DailyRecord();
            dailyRecord.id = rawQuery.getInt(0);
            dailyRecord.foodname = rawQuery.getString(1);
            dailyRecord.workoutname = rawQuery.getString(2);
            dailyRecord.reng = rawQuery.getInt(3);
            dailyRecord.foodcategory = rawQuery.getInt(4);
            dailyRecord.workoutcategory = rawQuery.getInt(5);
            dailyRecord.workoutperiod = rawQuery.getFloat(6);
            dailyRecord.meal = rawQuery.getInt(7);
            dailyRecord.energy = rawQuery.getFloat(8);
            dailyRecord.protein = rawQuery.getFloat(9);
            dailyRecord.carb = rawQuery.getFloat(10);
            dailyRecord.fibr = rawQuery.getFloat(11);
            dailyRecord.fat = rawQuery.getFloat(12);
            dailyRecord.suger = rawQuery.getFloat(13);
            dailyRecord.salt = rawQuery.getFloat(14);
            dailyRecord.cholesterol = rawQuery.getFloat(15);
            dailyRecord.sodium = rawQuery.getFloat(16);
            dailyRecord.potassium = rawQuery.getFloat(17);
            dailyRecord.phosphorus = rawQuery.getFloat(18);
            dailyRecord.iron = rawQuery.getFloat(19);
            dailyRecord.calcium = rawQuery.getFloat(20);
            dailyRecord.magnesium = rawQuery.getFloat(21);
            dailyRecord.copper = rawQuery.getFloat(22);
            dailyRecord.zinc = rawQuery.getFloat(23);
            dailyRecord.selenium = rawQuery.getFloat(24);
            dailyRecord.vitamin_c = rawQuery.getFloat(25);
            dailyRecord.biotin = rawQuery.getFloat(26);
            dailyRecord.folic_acid = rawQuery.getFloat(27);
            dailyRecord.pantothenic_acid = rawQuery.getFloat(28);
            dailyRecord.b1 = rawQuery.getFloat(29);
            dailyRecord.b2 = rawQuery.getFloat(30);
            dailyRecord.b3 = rawQuery.getFloat(31);
            dailyRecord.b6 = rawQuery.getFloat(32);
            dailyRecord.b12 = rawQuery.getFloat(33);
            dailyRecord.vitamin_a = rawQuery.getFloat(34);
            dailyRecord.vitamin_d = rawQuery.getFloat(35);
            dailyRecord.vitamin_e = rawQuery.getFloat(36);
            dailyRecord.vitamin_k = rawQuery.getFloat(37);
            dailyRecord.userid = rawQuery.getInt(38);
            dailyRecord.date = rawQuery.getString(39);
            dailyRecord.time = rawQuery.getString(40);
            dailyRecord.regimtype = rawQuery.getString(41);
            dailyRecord.unitId = rawQuery.getInt(42);
            dailyRecord.unitExplain = rawQuery.getString(43);
            dailyRecord.unitInGram = rawQuery.getInt(44);
            dailyRecord.foodId = rawQuery.getInt(45);
            this.items.add(dailyRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    /**
     * Both conditions must hold, which gives one user's log for one day: the date is matched as
     * exact text and the user id as a number. String.valueOf turns a null date into the text
     * "null", which matches only a row stored with that text.
     */
    public final ArrayList queryFoodByDateAndUser(final String date, final int userId) {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ? AND userid = ?  ", new String[] { String.valueOf(date), String.valueOf(userId) });
        this.items.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final DailyRecord dailyRecord = new DailyRecord();
            dailyRecord.id = rawQuery.getInt(0);
            dailyRecord.foodname = rawQuery.getString(1);
            dailyRecord.workoutname = rawQuery.getString(2);
            dailyRecord.reng = rawQuery.getInt(3);
            dailyRecord.foodcategory = rawQuery.getInt(4);
            dailyRecord.workoutcategory = rawQuery.getInt(5);
            dailyRecord.workoutperiod = rawQuery.getFloat(6);
            dailyRecord.meal = rawQuery.getInt(7);
            dailyRecord.energy = rawQuery.getFloat(8);
            dailyRecord.protein = rawQuery.getFloat(9);
            dailyRecord.carb = rawQuery.getFloat(10);
            dailyRecord.fibr = rawQuery.getFloat(11);
            dailyRecord.fat = rawQuery.getFloat(12);
            dailyRecord.suger = rawQuery.getFloat(13);
            dailyRecord.salt = rawQuery.getFloat(14);
            dailyRecord.cholesterol = rawQuery.getFloat(15);
            dailyRecord.sodium = rawQuery.getFloat(16);
            dailyRecord.potassium = rawQuery.getFloat(17);
            dailyRecord.phosphorus = rawQuery.getFloat(18);
            dailyRecord.iron = rawQuery.getFloat(19);
            dailyRecord.calcium = rawQuery.getFloat(20);
            dailyRecord.magnesium = rawQuery.getFloat(21);
            dailyRecord.copper = rawQuery.getFloat(22);
            dailyRecord.zinc = rawQuery.getFloat(23);
            dailyRecord.selenium = rawQuery.getFloat(24);
            dailyRecord.vitamin_c = rawQuery.getFloat(25);
            dailyRecord.biotin = rawQuery.getFloat(26);
            dailyRecord.folic_acid = rawQuery.getFloat(27);
            dailyRecord.pantothenic_acid = rawQuery.getFloat(28);
            dailyRecord.b1 = rawQuery.getFloat(29);
            dailyRecord.b2 = rawQuery.getFloat(30);
            dailyRecord.b3 = rawQuery.getFloat(31);
            dailyRecord.b6 = rawQuery.getFloat(32);
            dailyRecord.b12 = rawQuery.getFloat(33);
            dailyRecord.vitamin_a = rawQuery.getFloat(34);
            dailyRecord.vitamin_d = rawQuery.getFloat(35);
            dailyRecord.vitamin_e = rawQuery.getFloat(36);
            dailyRecord.vitamin_k = rawQuery.getFloat(37);
            dailyRecord.userid = rawQuery.getInt(38);
            dailyRecord.date = rawQuery.getString(39);
            dailyRecord.time = rawQuery.getString(40);
            dailyRecord.regimtype = rawQuery.getString(41);
            dailyRecord.unitId = rawQuery.getInt(42);
            dailyRecord.unitExplain = rawQuery.getString(43);
            dailyRecord.unitInGram = rawQuery.getInt(44);
            dailyRecord.foodId = rawQuery.getInt(45);
            this.items.add(dailyRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    /**
     * Narrows one user's day to a single meal. meal arrives as a String, but the column is
     * INTEGER, so numeric text such as "2" is converted and matches meal 2, while non-numeric text
     * matches no numeric meal value. Workout rows carry meal 0 from insertWorkout, so a filter of
     * "0" also returns them.
     */
    public final ArrayList queryFoodByDateUserMeal(final String date, final int userId, final String meal) {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ? AND userid = ? AND meal = ? ", new String[] { String.valueOf(date), String.valueOf(userId), String.valueOf(meal) });
        this.items.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final DailyRecord dailyRecord = new DailyRecord();
            dailyRecord.id = rawQuery.getInt(0);
            dailyRecord.foodname = rawQuery.getString(1);
            dailyRecord.workoutname = rawQuery.getString(2);
            dailyRecord.reng = rawQuery.getInt(3);
            dailyRecord.foodcategory = rawQuery.getInt(4);
            dailyRecord.workoutcategory = rawQuery.getInt(5);
            dailyRecord.workoutperiod = rawQuery.getFloat(6);
            dailyRecord.meal = rawQuery.getInt(7);
            dailyRecord.energy = rawQuery.getFloat(8);
            dailyRecord.protein = rawQuery.getFloat(9);
            dailyRecord.carb = rawQuery.getFloat(10);
            dailyRecord.fibr = rawQuery.getFloat(11);
            dailyRecord.fat = rawQuery.getFloat(12);
            dailyRecord.suger = rawQuery.getFloat(13);
            dailyRecord.salt = rawQuery.getFloat(14);
            dailyRecord.cholesterol = rawQuery.getFloat(15);
            dailyRecord.sodium = rawQuery.getFloat(16);
            dailyRecord.potassium = rawQuery.getFloat(17);
            dailyRecord.phosphorus = rawQuery.getFloat(18);
            dailyRecord.iron = rawQuery.getFloat(19);
            dailyRecord.calcium = rawQuery.getFloat(20);
            dailyRecord.magnesium = rawQuery.getFloat(21);
            dailyRecord.copper = rawQuery.getFloat(22);
            dailyRecord.zinc = rawQuery.getFloat(23);
            dailyRecord.selenium = rawQuery.getFloat(24);
            dailyRecord.vitamin_c = rawQuery.getFloat(25);
            dailyRecord.biotin = rawQuery.getFloat(26);
            dailyRecord.folic_acid = rawQuery.getFloat(27);
            dailyRecord.pantothenic_acid = rawQuery.getFloat(28);
            dailyRecord.b1 = rawQuery.getFloat(29);
            dailyRecord.b2 = rawQuery.getFloat(30);
            dailyRecord.b3 = rawQuery.getFloat(31);
            dailyRecord.b6 = rawQuery.getFloat(32);
            dailyRecord.b12 = rawQuery.getFloat(33);
            dailyRecord.vitamin_a = rawQuery.getFloat(34);
            dailyRecord.vitamin_d = rawQuery.getFloat(35);
            dailyRecord.vitamin_e = rawQuery.getFloat(36);
            dailyRecord.vitamin_k = rawQuery.getFloat(37);
            dailyRecord.userid = rawQuery.getInt(38);
            dailyRecord.date = rawQuery.getString(39);
            dailyRecord.time = rawQuery.getString(40);
            dailyRecord.regimtype = rawQuery.getString(41);
            dailyRecord.unitId = rawQuery.getInt(42);
            dailyRecord.unitExplain = rawQuery.getString(43);
            dailyRecord.unitInGram = rawQuery.getInt(44);
            dailyRecord.foodId = rawQuery.getInt(45);
            this.items.add(dailyRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    /**
     * Returns one user's water entries for one day as separate WaterEntry objects; no SUM is
     * taken, so a daily total means adding the value fields of the returned entries.
     */
    public final ArrayList queryWaterByDateAndUser(final String date, final int userId) {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT * FROM table_water WHERE date = ? AND userId = ? ", new String[] { String.valueOf(date), String.valueOf(userId) });
        this.items.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final WaterEntry waterEntry = new WaterEntry();
            waterEntry.id = rawQuery.getInt(0);
            waterEntry.userId = rawQuery.getInt(1);
            waterEntry.value = rawQuery.getInt(2);
            waterEntry.date = rawQuery.getString(3);
            waterEntry.time = rawQuery.getString(4);
            this.items.add(waterEntry);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    /**
     * Returns every water entry of a user across all dates. The list is cleared before the query
     * runs, and the result is the same shared list.
     */
    public final ArrayList queryWaterByUser(final int userId) {
        this.items.clear();
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT*FROM table_water WHERE userId =? ", new String[] { String.valueOf(userId) });
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            final WaterEntry waterEntry = new WaterEntry();
            waterEntry.id = rawQuery.getInt(0);
            waterEntry.userId = rawQuery.getInt(1);
            waterEntry.value = rawQuery.getInt(2);
            waterEntry.date = rawQuery.getString(3);
            waterEntry.time = rawQuery.getString(4);
            this.items.add(waterEntry);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return this.items;
    }

    /**
     * Writes a WaterEntry including its id, so the caller chooses the primary key. A duplicate id
     * makes insert return -1, discarded here, and nothing is stored; addWater is the variant that
     * lets SQLite assign the id.
     */
    public final void insertWaterEntry(final WaterEntry waterEntry) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("id", waterEntry.id);
        contentValues.put("userId", waterEntry.userId);
        contentValues.put("value", waterEntry.value);
        contentValues.put("date", waterEntry.date);
        contentValues.put("time", waterEntry.time);
        this.getWritableDatabase().insert("table_water", (String)null, contentValues);
    }

    /**
     * Scales by 100, rounds to a whole number with Math.round, then scales back: 3.14159 becomes
     * 314.159, then 314, then 3.14. Halves round toward positive infinity. Math.round on a float
     * returns an int, so inputs above about 21,474,836.47 clamp to Integer.MAX_VALUE / 100, and
     * NaN becomes 0. The result is the nearest float to the two-decimal value, not an exact
     * decimal.
     */
    public static float roundTwoDecimals(final float value) {
        return Math.round(value * 100.0f) / 100.0f;
    }

    /**
     * Builds a food row from separate values and returns the new row id, or -1 when SQLite rejects
     * the insert. id is left out, so AUTOINCREMENT assigns it. The workout columns get fixed
     * values: workoutname "khali", reng, workoutcategory and workoutperiod 0. Every nutrient
     * passes through roundTwoDecimals, so energy 123.456 is stored as 123.46.
     */
    public final long insertFood(final String foodname, final int foodcategory, final int meal, final float energy, final float protein, final float carb, final float fibr, final float fat, final float suger, final float salt, final float cholesterol, final float sodium, final float potassium, final float phosphorus, final float iron, final float calcium, final float magnesium, final float copper, final float zinc, final float selenium, final float vitamin_c, final float biotin, final float folic_acid, final float pantothenic_acid, final float b1, final float b2, final float b3, final float b6, final float b12, final float vitamin_a, final float vitamin_d, final float vitamin_e, final float vitamin_k, final int userid, final String date, final String time, final String regimtype, final int unitId, final String unitExplain, final float unitInGram, final int foodId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("foodname", foodname);
        contentValues.put("workoutname", "khali");
        contentValues.put("reng", 0);
        // foodcategory is an int, so rounding only widens it to float: 4 is put as 4.0, which the
        // INTEGER column stores back as the integer 4.
        contentValues.put("foodcategory", roundTwoDecimals(foodcategory));
        contentValues.put("workoutcategory", 0);
        contentValues.put("workoutperiod", 0);
        contentValues.put("meal", meal);
        contentValues.put("energy", roundTwoDecimals(energy));
        contentValues.put("protein", roundTwoDecimals(protein));
        contentValues.put("carb", roundTwoDecimals(carb));
        contentValues.put("fibr", roundTwoDecimals(fibr));
        contentValues.put("fat", roundTwoDecimals(fat));
        contentValues.put("suger", roundTwoDecimals(suger));
        contentValues.put("salt", roundTwoDecimals(salt));
        contentValues.put("cholesterol", roundTwoDecimals(cholesterol));
        contentValues.put("sodium", roundTwoDecimals(sodium));
        contentValues.put("potassium", roundTwoDecimals(potassium));
        contentValues.put("phosphorus", roundTwoDecimals(phosphorus));
        contentValues.put("iron", roundTwoDecimals(iron));
        contentValues.put("calcium", roundTwoDecimals(calcium));
        contentValues.put("magnesium", roundTwoDecimals(magnesium));
        contentValues.put("copper", roundTwoDecimals(copper));
        contentValues.put("zinc", roundTwoDecimals(zinc));
        contentValues.put("selenium", roundTwoDecimals(selenium));
        contentValues.put("vitamin_c", roundTwoDecimals(vitamin_c));
        contentValues.put("biotin", roundTwoDecimals(biotin));
        contentValues.put("folic_acid", roundTwoDecimals(folic_acid));
        contentValues.put("pantothenic_acid", roundTwoDecimals(pantothenic_acid));
        contentValues.put("b1", roundTwoDecimals(b1));
        contentValues.put("b2", roundTwoDecimals(b2));
        contentValues.put("b3", roundTwoDecimals(b3));
        contentValues.put("b6", roundTwoDecimals(b6));
        contentValues.put("b12", roundTwoDecimals(b12));
        contentValues.put("vitamin_a", roundTwoDecimals(vitamin_a));
        contentValues.put("vitamin_d", roundTwoDecimals(vitamin_d));
        contentValues.put("vitamin_e", roundTwoDecimals(vitamin_e));
        contentValues.put("vitamin_k", roundTwoDecimals(vitamin_k));
        contentValues.put("userid", userid);
        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("regimtype", regimtype);
        contentValues.put("UnitId", unitId);
        contentValues.put("UnitExplain", unitExplain);
        // UnitInGram, unlike the nutrients, is put without rounding.
        contentValues.put("UnitInGram", unitInGram);
        contentValues.put("FoodId", foodId);
        return this.getWritableDatabase().insert("user_calori_table", (String)null, contentValues);
    }

    /**
     * Removes the user_calori_table row with this id, whether it logs food or a workout; an
     * unknown id deletes nothing and raises no error.
     */
    public final void deleteFoodById(final int id) {
        this.getWritableDatabase().delete("user_calori_table", "id = ?", new String[] { String.valueOf(id) });
    }

    /**
     * Logs exercise in the same table as food. Burned calories are stored negated, so burning 250
     * writes energy -250, and adding energy across one day's rows, say 600 from food and -250 from
     * this, gives 350. Every nutrient column is 0, so nutrient totals over mixed rows are
     * unaffected by workout rows.
     */
    public final void insertWorkout(final String workoutname, final int workoutcategory, final float workoutperiod, final float burnedCalories, final int userid, final String date, final String time) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("foodname", "khali");
        contentValues.put("workoutname", workoutname);
        contentValues.put("reng", 0);
        contentValues.put("foodcategory", "khali");
        contentValues.put("workoutcategory", workoutcategory);
        contentValues.put("workoutperiod", workoutperiod);
        contentValues.put("meal", 0);
        contentValues.put("energy", Float.valueOf(-burnedCalories));
        contentValues.put("protein", 0);
        contentValues.put("carb", 0);
        contentValues.put("fibr", 0);
        contentValues.put("fat", 0);
        contentValues.put("suger", 0);
        contentValues.put("salt", 0);
        contentValues.put("cholesterol", 0);
        contentValues.put("sodium", 0);
        contentValues.put("potassium", 0);
        contentValues.put("phosphorus", 0);
        contentValues.put("iron", 0);
        contentValues.put("calcium", 0);
        contentValues.put("magnesium", 0);
        contentValues.put("copper", 0);
        contentValues.put("zinc", 0);
        contentValues.put("selenium", 0);
        contentValues.put("vitamin_c", 0);
        contentValues.put("biotin", 0);
        contentValues.put("folic_acid", 0);
        contentValues.put("pantothenic_acid", 0);
        contentValues.put("b1", 0);
        contentValues.put("b2", 0);
        contentValues.put("b3", 0);
        contentValues.put("b6", 0);
        contentValues.put("b12", 0);
        contentValues.put("vitamin_a", 0);
        contentValues.put("vitamin_d", 0);
        contentValues.put("vitamin_e", 0);
        contentValues.put("vitamin_k", 0);
        contentValues.put("userid", userid);
        contentValues.put("date", date);
        contentValues.put("time", time);
        // regimtype and the three unit columns are not put, so they take the table defaults: NULL
        // in a table built by onCreate, or the ALTER defaults in an upgraded one. FoodId is set to
        // -1 explicitly, the same value the upgrade uses as its default.
        contentValues.put("FoodId", -1);
        this.getWritableDatabase().insert("user_calori_table", (String)null, contentValues);
    }

    /**
     * Rewrites the food and nutrient columns of the row with this id. userid, date, time and
     * regimtype are not put, so they keep their old values. foodcategory is forced to 15 and the
     * workout columns are reset to their fixed values, whatever the row held. Values are stored as
     * passed, without roundTwoDecimals, and an unknown id updates no row.
     */
    public final void updateFood(final String foodname, final int meal, final float energy, final float protein, final float carb, final float fibr, final float fat, final float suger, final float salt, final float cholesterol, final float sodium, final float potassium, final float phosphorus, final float iron, final float calcium, final float magnesium, final float copper, final float zinc, final float selenium, final float vitamin_c, final float biotin, final float folic_acid, final float pantothenic_acid, final float b1, final float b2, final float b3, final float b6, final float b12, final float vitamin_a, final float vitamin_d, final float vitamin_e, final float vitamin_k, final int id, final int unitId, final String unitExplain, final String unitInGram, final int foodId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("foodname", foodname);
        contentValues.put("workoutname", "khali");
        contentValues.put("reng", 0);
        contentValues.put("foodcategory", 15);
        contentValues.put("workoutcategory", 0);
        contentValues.put("workoutperiod", 0);
        contentValues.put("meal", meal);
        contentValues.put("energy", energy);
        contentValues.put("protein", protein);
        contentValues.put("carb", carb);
        contentValues.put("fibr", fibr);
        contentValues.put("fat", fat);
        contentValues.put("suger", suger);
        contentValues.put("salt", salt);
        contentValues.put("cholesterol", cholesterol);
        contentValues.put("sodium", sodium);
        contentValues.put("potassium", potassium);
        contentValues.put("phosphorus", phosphorus);
        contentValues.put("iron", iron);
        contentValues.put("calcium", calcium);
        contentValues.put("magnesium", magnesium);
        contentValues.put("copper", copper);
        contentValues.put("zinc", zinc);
        contentValues.put("selenium", selenium);
        contentValues.put("vitamin_c", vitamin_c);
        contentValues.put("biotin", biotin);
        contentValues.put("folic_acid", folic_acid);
        contentValues.put("pantothenic_acid", pantothenic_acid);
        contentValues.put("b1", b1);
        contentValues.put("b2", b2);
        contentValues.put("b3", b3);
        contentValues.put("b6", b6);
        contentValues.put("b12", b12);
        contentValues.put("vitamin_a", vitamin_a);
        contentValues.put("vitamin_d", vitamin_d);
        contentValues.put("vitamin_e", vitamin_e);
        contentValues.put("vitamin_k", vitamin_k);
        contentValues.put("UnitId", unitId);
        contentValues.put("UnitExplain", unitExplain);
        // unitInGram arrives as a String here; the INTEGER column converts numeric text such as
        // "100" into the number 100 on storage.
        contentValues.put("UnitInGram", unitInGram);
        contentValues.put("FoodId", foodId);
        this.getWritableDatabase().update("user_calori_table", contentValues, "id =? ", new String[] { String.valueOf(id) });
    }

    /**
     * Writes nutrient and unit values to the row with this id and resets its workout columns to
     * their fixed values. foodname, foodcategory, meal, userid, date and time are not put and stay
     * unchanged. Like updateFood, it stores the floats unrounded and changes nothing for an
     * unknown id.
     */
    public final void updateWorkout(final float energy, final float protein, final float carb, final float fibr, final float fat, final float suger, final float salt, final float cholesterol, final float sodium, final float potassium, final float phosphorus, final float iron, final float calcium, final float magnesium, final float copper, final float zinc, final float selenium, final float vitamin_c, final float biotin, final float folic_acid, final float pantothenic_acid, final float b1, final float b2, final float b3, final float b6, final float b12, final float vitamin_a, final float vitamin_d, final float vitamin_e, final float vitamin_k, final int id, final int unitId, final String unitExplain, final float unitInGram, final int foodId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("workoutname", "khali");
        contentValues.put("reng", 0);
        contentValues.put("workoutcategory", 0);
        contentValues.put("workoutperiod", 0);
        contentValues.put("energy", energy);
        contentValues.put("protein", protein);
        contentValues.put("carb", carb);
        contentValues.put("fibr", fibr);
        contentValues.put("fat", fat);
        contentValues.put("suger", suger);
        contentValues.put("salt", salt);
        contentValues.put("cholesterol", cholesterol);
        contentValues.put("sodium", sodium);
        contentValues.put("potassium", potassium);
        contentValues.put("phosphorus", phosphorus);
        contentValues.put("iron", iron);
        contentValues.put("calcium", calcium);
        contentValues.put("magnesium", magnesium);
        contentValues.put("copper", copper);
        contentValues.put("zinc", zinc);
        contentValues.put("selenium", selenium);
        contentValues.put("vitamin_c", vitamin_c);
        contentValues.put("biotin", biotin);
        contentValues.put("folic_acid", folic_acid);
        contentValues.put("pantothenic_acid", pantothenic_acid);
        contentValues.put("b1", b1);
        contentValues.put("b2", b2);
        contentValues.put("b3", b3);
        contentValues.put("b6", b6);
        contentValues.put("b12", b12);
        contentValues.put("vitamin_a", vitamin_a);
        contentValues.put("vitamin_d", vitamin_d);
        contentValues.put("vitamin_e", vitamin_e);
        contentValues.put("vitamin_k", vitamin_k);
        contentValues.put("UnitId", unitId);
        contentValues.put("UnitExplain", unitExplain);
        contentValues.put("UnitInGram", unitInGram);
        contentValues.put("FoodId", foodId);
        this.getWritableDatabase().update("user_calori_table", contentValues, "id =? ", new String[] { String.valueOf(id) });
    }

    /**
     * Changes only the value column of one water entry; its date and time stay, so the entry keeps
     * its place in date queries.
     */
    public final void updateWaterValue(final int id, final int value) {
        final SQLiteDatabase writableDatabase = this.getWritableDatabase();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("value", value);
        writableDatabase.update("table_water", contentValues, "id =? ", new String[] { String.valueOf(id) });
    }

    /**
     * Inserts a water entry without an id, so AUTOINCREMENT assigns one. Several entries for the
     * same user, date and time are all kept, since id is the only unique column in table_water.
     */
    public final void addWater(final int value, final int userId, final String date, final String time) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("userId", userId);
        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("value", value);
        this.getWritableDatabase().insert("table_water", (String)null, contentValues);
    }

    /**
     * SQLiteOpenHelper runs this once per file, on the first open of a file with no stored
     * version, and it builds only the table this helper's mode selects. IF NOT EXISTS makes a
     * repeat run harmless. A failing statement is printed rather than thrown, so the open still
     * completes without that table.
     */
    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        switch (this.mode) {
            default: {
                try {
                    // Column order here fixes the positions getWorkouts and the default branch of
                    // queryByDate read: id, workoutid, then the seven calorie columns.
                    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tbl ( id INTEGER PRIMARY KEY AUTOINCREMENT , workoutid INTEGER ,cal FLOAT ,cal51_75 FLOAT ,cal76_90 FLOAT ,cal90 FLOAT ,calcount51_75 FLOAT ,calcount76_90 FLOAT ,calcount90 FLOAT );");
                }
                catch (SQLiteException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 1: {
                try {
                    // Declares the 46 columns in the order every DailyRecord reader depends on,
                    // ending with UnitId, UnitExplain, UnitInGram and FoodId at positions 42 to
                    // 45.
                    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS user_calori_table ( id INTEGER PRIMARY KEY AUTOINCREMENT , foodname TEXT ,workoutname TEXT ,reng INTEGER ,foodcategory INTEGER ,workoutcategory INTEGER ,workoutperiod FLOAT ,meal INTEGER ,energy FLOAT ,protein FLOAT ,carb FLOAT ,fibr FLOAT ,fat FLOAT ,suger FLOAT ,salt FLOAT ,cholesterol FLOAT ,sodium FLOAT ,potassium FLOAT ,phosphorus FLOAT ,iron FLOAT ,calcium FLOAT ,magnesium FLOAT ,copper FLOAT ,zinc FLOAT ,selenium FLOAT ,vitamin_c FLOAT ,biotin FLOAT ,folic_acid FLOAT ,pantothenic_acid FLOAT ,b1 FLOAT ,b2 FLOAT ,b3 FLOAT ,b6 FLOAT ,b12 FLOAT ,vitamin_a FLOAT ,vitamin_d FLOAT ,vitamin_e FLOAT ,vitamin_k FLOAT ,userid INTEGER ,date TEXT ,time TEXT ,regimtype TEXT ,UnitId TEXT ,UnitExplain TEXT ,UnitInGram INTEGER ,FoodId INTEGER );");
                }
                catch (SQLiteException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 0: {
                try {
                    // Five columns whose order matches the WaterEntry readers: id, userId, value,
                    // date, time.
                    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_water ( id INTEGER PRIMARY KEY AUTOINCREMENT , userId INTEGER ,value INTEGER ,date TEXT ,time TEXT );");
                }
                catch (SQLiteException ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is below the constructor's, which only
     * the version-2 files of modes 1 and 2 can reach. Mode 1 migrates its table; mode 2 falls
     * through the switch, and only its stored version number is raised.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        switch (this.mode) {
            case 1: {
                Log.i("diet_db", "onUpgrade: " + oldVersion);
                // A version-1 file lacks the four unit columns. ALTER TABLE ADD COLUMN appends
                // each one at the end of the table, in the order onCreate lists them, so the
                // positional reads at indexes 42 to 45 line up. Existing rows get the column
                // defaults, for example FoodId -1, the value insertWorkout also writes.
                if (oldVersion < 2) {
                    // These statements have no try/catch, unlike onCreate. A failure propagates
                    // out of the upgrade, SQLiteOpenHelper rolls back its upgrade transaction, and
                    // the file stays at version 1.
                    sqLiteDatabase.execSQL("ALTER TABLE user_calori_table ADD COLUMN UnitId INTEGER DEFAULT 0");
                    sqLiteDatabase.execSQL("ALTER TABLE user_calori_table ADD COLUMN UnitExplain TEXT DEFAULT ''");
                    sqLiteDatabase.execSQL("ALTER TABLE user_calori_table ADD COLUMN UnitInGram INTEGER DEFAULT 0");
                    sqLiteDatabase.execSQL("ALTER TABLE user_calori_table ADD COLUMN FoodId INTEGER DEFAULT -1");
                }
                break;
            }
        }
    }
}
