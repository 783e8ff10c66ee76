/*
 * Stores diet entries on Android in one SQLite table, with one row for each entry: food ids and
 * names, meal, percent, a calorie value, date, time, amount and unit text, and two user ids. A
 * caller builds the helper with a Context. SQLiteOpenHelper runs onCreate the first time the
 * database file is opened. After that, insert, the two update methods and deleteById write through
 * getWritableDatabase, and the four finders read through getReadableDatabase. Each finder turns
 * each result row into a new DietEntry by column position, so those positions depend on the column
 * order in the CREATE statement.
 */
package app.diet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.DietEntry;

public final class DietDatabase extends SQLiteOpenHelper {

    /**
     * The same text is the database file name and the table name that every query and write below
     * uses.
     */
    private static final String DATABASE_NAME = "dietuser";
    /**
     * SQLiteOpenHelper compares this number with the version stored in an existing database file
     * and calls onUpgrade when this one is higher.
     */
    private static final int VERSION_DATABASE = 1;

    public DietDatabase(Context context) {
        super(context, DATABASE_NAME, null, VERSION_DATABASE);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

        // IF NOT EXISTS lets the statement run without error when the table already exists; a
        // SQLiteException is only printed, so onCreate returns normally even if the table was not
        // made.
        try {
            // The column order here fixes the indexes 0 to 11 that the finders read, and date and
            // time are TEXT, so finders match them by exact string equality.
            String CREATE_TABLE  = "CREATE TABLE IF NOT EXISTS dietuser " +
                    "( id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "foodids TEXT ," +
                    "foodnames TEXT ," +
                    "meal TEXT ," +
                    "percent INTEGER ," +
                    "calory FLOAT ," +
                    "date TEXT ," +
                    "time TEXT ," +
                    "grameat TEXT ," +
                    "vahedeat TEXT ," +
                    "userId INTEGER ," +
                    "usercaloryid INTEGER" +
                    " );" ;

            db.execSQL(CREATE_TABLE);
        }
        catch (SQLiteException e) {
            e.printStackTrace() ;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Copies every field except id, which SQLite fills from AUTOINCREMENT; the row id returned by
     * SQLiteDatabase.insert is not kept, so callers get no id back.
     */
    public final void insert(DietEntry dietEntry) {
        ContentValues row = new ContentValues();
        row.put("foodids", dietEntry.foodIds);
        row.put("foodnames", dietEntry.foodNames);
        row.put("meal", dietEntry.meal);
        row.put("percent", dietEntry.percent);
        row.put("calory", dietEntry.calory);
        row.put("date", dietEntry.date);
        row.put("time", dietEntry.time);
        row.put("grameat", dietEntry.gramEat);
        row.put("vahedeat", dietEntry.vaheEat);
        row.put("userId", dietEntry.userId);
        row.put("usercaloryid", dietEntry.userCaloryId);
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("dietuser", null, row);
    }

    /**
     * Returns a raw ArrayList of DietEntry; id is the primary key, so the list holds at most one
     * entry. For an empty result the cursor is already after the last row once moveToFirst runs,
     * so the loop is skipped and an empty list comes back.
     */
    public final ArrayList findById(String idd) {
        ArrayList<DietEntry> arrayList = new ArrayList<DietEntry>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT*FROM dietuser WHERE id =? ", new String[]{idd});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DietEntry dietEntry = new DietEntry();
            // Indexes follow the CREATE order: 0 id, 1 foodids, 2 foodnames, 3 meal, 4 percent, 5
            // calory, 6 date, 7 time, 8 grameat, 9 vahedeat, 10 userId, 11 usercaloryid.
            dietEntry.id = cursor.getInt(0);
            dietEntry.foodIds = cursor.getString(1);
            dietEntry.foodNames = cursor.getString(2);
            dietEntry.meal = cursor.getString(3);
            dietEntry.percent = cursor.getInt(4);
            dietEntry.calory = cursor.getFloat(5);
            dietEntry.date = cursor.getString(6);
            dietEntry.time = cursor.getString(7);
            dietEntry.gramEat = cursor.getString(8);
            dietEntry.vaheEat = cursor.getString(9);
            dietEntry.userId = cursor.getInt(10);
            dietEntry.userCaloryId = cursor.getInt(11);
            arrayList.add(dietEntry);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Overwrites only food ids, names, amount and unit of the row with this id, and leaves calory,
     * percent, meal, date, time and the user columns as they were; an id that matches no row
     * changes nothing, and nothing reports it.
     */
    public final void updateFoods(String id_, String foodid_, String foodname_, String grameat_, String vaheeat_) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("foodids", foodid_);
        values.put("foodnames", foodname_);
        values.put("grameat", grameat_);
        values.put("vahedeat", vaheeat_);
        db.update("dietuser", values, "id =? ", new String[]{id_});
    }

    /**
     * Like updateFoods but also replaces calory; the order of the puts has no effect because
     * ContentValues is keyed by column name.
     */
    public final void updateFoodCalory(String id_, String foodid_, String foodname_, String grameat_, String vaheeat_, float calory) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("grameat", grameat_);
        values.put("vahedeat", vaheeat_);
        values.put("calory", calory);
        values.put("foodids", foodid_);
        values.put("foodnames", foodname_);
        db.update("dietuser", values, "id =? ", new String[]{id_});
    }

    /**
     * Removes at most one row, since id is the primary key; the int is turned into a string for
     * the selection argument.
     */
    public final void deleteById(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("dietuser", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * All four columns must match exactly, and foodids is compared as a whole string, so a row
     * whose foodids text holds more than foodid does not match.
     */
    public final ArrayList   findByDateFoodMealUser(int userId, String dadate, String foodid, String meal_) {
        ArrayList<DietEntry> arrayList = new ArrayList<DietEntry>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM dietuser WHERE date=? AND foodids=? AND meal=? AND userId=?", new String[]{dadate, foodid, meal_, String.valueOf(userId)});
        // moveToFirst returns false on an empty result, so the do-while body never runs and an
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                DietEntry dietEntry = new DietEntry();
                dietEntry.id = cursor.getInt(0);
                dietEntry.foodIds = cursor.getString(1);
                dietEntry.foodNames = cursor.getString(2);
                dietEntry.meal = cursor.getString(3);
                dietEntry.percent = cursor.getInt(4);
                dietEntry.calory = cursor.getFloat(5);
                dietEntry.date = cursor.getString(6);
                dietEntry.time = cursor.getString(7);
                dietEntry.gramEat = cursor.getString(8);
                dietEntry.vaheEat = cursor.getString(9);
                dietEntry.userId = cursor.getInt(10);
                dietEntry.userCaloryId = cursor.getInt(11);
                arrayList.add(dietEntry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Takes the date first and the user second, the reverse of findByDateFoodMealUser; diettype is
     * matched against the meal column.
     */
    public final ArrayList findByDateMealUser(String dadate, int userId, String diettype) {
        ArrayList<DietEntry> arrayList = new ArrayList<DietEntry>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM dietuser WHERE date=? AND meal=? AND userId=?", new String[]{dadate, diettype, String.valueOf(userId)});
        if (cursor.moveToFirst()) {
            do {
                DietEntry dietEntry = new DietEntry();
                dietEntry.id = cursor.getInt(0);
                dietEntry.foodIds = cursor.getString(1);
                dietEntry.foodNames = cursor.getString(2);
                dietEntry.meal = cursor.getString(3);
                dietEntry.percent = cursor.getInt(4);
                dietEntry.calory = cursor.getFloat(5);
                dietEntry.date = cursor.getString(6);
                dietEntry.time = cursor.getString(7);
                dietEntry.gramEat = cursor.getString(8);
                dietEntry.vaheEat = cursor.getString(9);
                dietEntry.userId = cursor.getInt(10);
                dietEntry.userCaloryId = cursor.getInt(11);
                arrayList.add(dietEntry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Unlike findById this can return many entries: every row whose usercaloryid equals idd, in
     * the order the query yields them.
     */
    public final ArrayList findByCaloryId(String idd) {
        ArrayList<DietEntry> arrayList = new ArrayList<DietEntry>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT*FROM dietuser WHERE usercaloryid =? ", new String[]{idd});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DietEntry dietEntry = new DietEntry();
            dietEntry.id = cursor.getInt(0);
            dietEntry.foodIds = cursor.getString(1);
            dietEntry.foodNames = cursor.getString(2);
            dietEntry.meal = cursor.getString(3);
            dietEntry.percent = cursor.getInt(4);
            dietEntry.calory = cursor.getFloat(5);
            dietEntry.date = cursor.getString(6);
            dietEntry.time = cursor.getString(7);
            dietEntry.gramEat = cursor.getString(8);
            dietEntry.vaheEat = cursor.getString(9);
            dietEntry.userId = cursor.getInt(10);
            dietEntry.userCaloryId = cursor.getInt(11);
            arrayList.add(dietEntry);
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

}
