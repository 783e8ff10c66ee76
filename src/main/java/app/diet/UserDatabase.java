/*
 * Stores user profiles and one row of usage counters in a local SQLite database named "user" at
 * schema version 2, through Android's SQLiteOpenHelper. Rows of user_table are read into
 * UserProfile objects by column position. They are written back either whole (saveUser,
 * createUser) or as subsets of columns matched by primary key, and each write method opens the
 * writable database itself. The user_tracker table is touched only by updateTrackerCount, which
 * reloads its rows, inserts a zeroed row when there is none, and then changes a single column of
 * the first row. Both readers refill public list fields that they clear first, so what they return
 * is shared state on this helper. The column order in onCreate and the cursor indexes in the
 * readers must stay in step.
 */
package app.diet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import model.TrackerRecord;
import model.UserProfile;

/**
 * The platform opens the database file lazily, on the first getReadableDatabase or
 * getWritableDatabase call, and runs onCreate or onUpgrade at that moment, so any method below may
 * be the one that triggers schema creation.
 */
public final class UserDatabase extends SQLiteOpenHelper {

    /**
     * Holds UserProfile objects filled by loadUsers. It is declared as a raw ArrayList, so casts
     * are left to the caller. The list is cleared at the start of every loadUsers call, and
     * loadUsers returns this same object, so a list a caller kept earlier changes under it on the
     * next load.
     */
    public final ArrayList users = new ArrayList();
    /**
     * Holds TrackerRecord objects filled by updateTrackerCount. Only the element at index 0 is
     * ever read or updated. The list is cleared and reloaded on every call.
     */
    public final ArrayList trackers = new ArrayList();

    public UserDatabase(Context context) {
        // Database file "user", default cursor factory, version 2. Raising the version makes the
        // helper call onUpgrade with the stored version, so every new schema step must be added
        // there as well as in onCreate.
        super(context, "user", null, 2);
    }

    /**
     * Maps each result column to a field by index 0 to 38, in the order the CREATE TABLE in
     * onCreate declares them. Adding, removing or reordering a column there shifts every later
     * index here.
     */
    public final ArrayList loadUsers() {
        users.clear();
        // SELECT * with no ORDER BY, so rows arrive in SQLite's scan order and no particular user
        // is guaranteed to come first.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT*FROM user_table", null);
        // On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
        // body never runs and the cleared list is returned empty.
        cursor.moveToFirst();
        while (true) {
            if (cursor.isAfterLast()) { break; }
            UserProfile obj = new UserProfile();
            obj.id = cursor.getInt(0);
            obj.name = cursor.getString(1);
            obj.phone = cursor.getString(2);
            obj.email = cursor.getString(3);
            // Columns are read with getInt or getFloat to match the field types. For example
            // weight (index 6) is read as a float, while height (index 7) is read as an int.
            obj.jensiyat = cursor.getInt(4);
            obj.age = cursor.getInt(5);
            obj.weight = cursor.getFloat(6);
            obj.height = cursor.getInt(7);
            obj.activity = cursor.getInt(8);
            obj.userSelected = cursor.getInt(9);
            obj.doreKamar = cursor.getInt(10);
            obj.doreBasan = cursor.getInt(11);
            obj.doreRan = cursor.getInt(12);
            obj.doreMoch = cursor.getInt(13);
            obj.doreBazo = cursor.getInt(14);
            obj.doreGardan = cursor.getInt(15);
            obj.reng = cursor.getInt(16);
            obj.suger = cursor.getFloat(17);
            obj.carb = cursor.getFloat(18);
            obj.salt = cursor.getFloat(19);
            obj.fat = cursor.getFloat(20);
            obj.fiber = cursor.getFloat(21);
            obj.protein = cursor.getFloat(22);
            // The schema spells this column mainuser. It is read by position, so the difference in
            // case from the field name does not matter here.
            obj.mainUser = cursor.getInt(23);
            obj.hadafVazni = cursor.getFloat(24);
            obj.hadafVarzeshi = cursor.getFloat(25);
            obj.calorieInDay = cursor.getFloat(26);
            obj.hadafDoreKamar = cursor.getFloat(27);
            obj.hadafDoreBasan = cursor.getFloat(28);
            obj.hadafDoreBazo = cursor.getFloat(29);
            obj.hadafDoreRan = cursor.getFloat(30);
            obj.ekhtelafVazn = cursor.getFloat(31);
            obj.ekhtelafKamar = cursor.getFloat(32);
            obj.ekhtelafBasan = cursor.getFloat(33);
            obj.ekhtelafBazo = cursor.getFloat(34);
            obj.ekhtelafRan = cursor.getFloat(35);
            obj.ekhtelafSineh = cursor.getFloat(36);
            obj.hadafDoreSineh = cursor.getFloat(37);
            // Index 38 is shirdehi. It is the last column both in a fresh schema and in a database
            // upgraded from version 1, because onUpgrade appends it with ALTER TABLE.
            obj.shirdehi = cursor.getInt(38);
            // A new UserProfile is built per row, so the list never holds two references to the
            // same object.
            users.add(obj);
            cursor.moveToNext();
        }
        // The cursor is closed only after the loop, once every row has been copied into objects
        // that no longer depend on it.
        cursor.close();
        // Returns the users field itself, not a copy.
        return users;
    }

    public final void clearUsers() {
        // A null where clause deletes every row of user_table. The user_tracker table is left as
        // it is.
        getWritableDatabase().delete("user_table", null, null);
    }

    /**
     * Inserts all 39 columns of user_table, including id, so a profile can be written back under
     * the id it already had. If a row with that id already exists, the primary key rejects the
     * row. Android's insert then returns -1 instead of throwing, and that result is discarded
     * here.
     */
    public final void saveUser(UserProfile obj) {
        ContentValues values = new ContentValues();
        // An explicit id takes the place of the AUTOINCREMENT value. A missing or zero-default id
        // would instead be stored as the value given.
        values.put("id", Integer.valueOf(obj.id));
        values.put("name", obj.name);
        values.put("phone", obj.phone);
        values.put("email", obj.email);
        values.put("jensiyat", Integer.valueOf(obj.jensiyat));
        values.put("age", Integer.valueOf(obj.age));
        values.put("weight", Float.valueOf(obj.weight));
        values.put("height", Integer.valueOf(obj.height));
        values.put("activity", Integer.valueOf(obj.activity));
        values.put("userSelected", Integer.valueOf(obj.userSelected));
        values.put("doreKamar", Integer.valueOf(obj.doreKamar));
        values.put("doreBasan", Integer.valueOf(obj.doreBasan));
        values.put("doreRan", Integer.valueOf(obj.doreRan));
        values.put("doreMoch", Integer.valueOf(obj.doreMoch));
        values.put("doreBazo", Integer.valueOf(obj.doreBazo));
        values.put("doreGardan", Integer.valueOf(obj.doreGardan));
        values.put("reng", Integer.valueOf(obj.reng));
        values.put("suger", Float.valueOf(obj.suger));
        values.put("carb", Float.valueOf(obj.carb));
        values.put("salt", Float.valueOf(obj.salt));
        values.put("fat", Float.valueOf(obj.fat));
        values.put("fiber", Float.valueOf(obj.fiber));
        values.put("protein", Float.valueOf(obj.protein));
        values.put("mainuser", Integer.valueOf(obj.mainUser));
        values.put("hadafvazni", Float.valueOf(obj.hadafVazni));
        values.put("hadafvarzeshi", Float.valueOf(obj.hadafVarzeshi));
        values.put("calorieinday", Float.valueOf(obj.calorieInDay));
        values.put("hadafdorekamar", Float.valueOf(obj.hadafDoreKamar));
        values.put("hadafdorebasan", Float.valueOf(obj.hadafDoreBasan));
        values.put("hadafdorebazo", Float.valueOf(obj.hadafDoreBazo));
        values.put("hadafdoreran", Float.valueOf(obj.hadafDoreRan));
        values.put("ekhtelafvazn", Float.valueOf(obj.ekhtelafVazn));
        values.put("ekhtelafkamar", Float.valueOf(obj.ekhtelafKamar));
        values.put("ekhtelafbasan", Float.valueOf(obj.ekhtelafBasan));
        values.put("ekhtelafbazo", Float.valueOf(obj.ekhtelafBazo));
        values.put("ekhtelafran", Float.valueOf(obj.ekhtelafRan));
        values.put("ekhtelafsineh", Float.valueOf(obj.ekhtelafSineh));
        values.put("hadafdoresineh", Float.valueOf(obj.hadafDoreSineh));
        values.put("shirdehi", Integer.valueOf(obj.shirdehi));
        // A single insert, so either the whole row is stored or none of it is.
        getWritableDatabase().insert("user_table", null, values);
    }

    /**
     * Rewrites body data, daily calorie value, nutrient targets and reng for one user. Phone,
     * email, name, circumferences and goal columns are left alone. The parameter order (gender,
     * age, weight, activity, height, calorie, then nutrients) is not the column order, and many of
     * the parameters are floats next to each other, so callers must match it exactly.
     */
    public final void updateStats(int id, int gender, int age, float weight, int activity, int height, float calorie, float suger, float carb, float salt, float fat, float fiber, float protein, int reng) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("jensiyat", Integer.valueOf(gender));
        values.put("age", Integer.valueOf(age));
        values.put("weight", Float.valueOf(weight));
        values.put("activity", Integer.valueOf(activity));
        values.put("height", Integer.valueOf(height));
        values.put("calorieinday", Float.valueOf(calorie));
        values.put("suger", Float.valueOf(suger));
        values.put("carb", Float.valueOf(carb));
        values.put("salt", Float.valueOf(salt));
        values.put("fat", Float.valueOf(fat));
        values.put("fiber", Float.valueOf(fiber));
        values.put("protein", Float.valueOf(protein));
        values.put("reng", Integer.valueOf(reng));
        // Every update in this class matches on "id =?" with the id bound as a string. SQLite
        // compares it against the INTEGER primary key, so "7" finds id 7. An unknown id changes
        // zero rows without raising an error.
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Changes only calorieinday and leaves every other column of the row as it is.
     */
    public final void updateCalorieIntake(int id, float calorieInDay) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("calorieinday", Float.valueOf(calorieInDay));
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Writes the same single column, calorieinday, with the same where clause as
     * updateCalorieIntake.
     */
    public final void updateCalorieTarget(int id, float calorieInDay) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("calorieinday", Float.valueOf(calorieInDay));
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Sets six nutrient targets and leaves calorieinday unchanged. The parameter order is suger,
     * carb, salt, fat, fiber, protein, which differs from updateNutrient below.
     */
    public final void updateNutrients(int id, float suger, float carb, float salt, float fat, float fiber, float protein) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("suger", Float.valueOf(suger));
        values.put("carb", Float.valueOf(carb));
        values.put("salt", Float.valueOf(salt));
        values.put("fat", Float.valueOf(fat));
        values.put("fiber", Float.valueOf(fiber));
        values.put("protein", Float.valueOf(protein));
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Writes the daily calorie value and the nutrient targets of one user (salt keeps its value).
     */
    public final void updateNutrient(int id, float calorie, float protein, float carb, float fat, float suger, float fiber) {
        // The parameter order here is calorie, protein, carb, fat, suger, fiber. Because all
        // parameters are floats, a caller using the updateNutrients order would compile but store
        // values in the wrong columns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("calorieinday", Float.valueOf(calorie));
        values.put("protein", Float.valueOf(protein));
        values.put("carb", Float.valueOf(carb));
        values.put("fat", Float.valueOf(fat));
        values.put("suger", Float.valueOf(suger));
        values.put("fiber", Float.valueOf(fiber));
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Parameters map to columns as follows: gardan to doreGardan, shekam to doreKamar, sine to
     * doreBasan, bazo to doreBazo, ran to doreRan. doreMoch is not written here.
     */
    public final void updateCircumferences(int id, float gardan, float shekam, float sine, float bazo, float ran) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The values are put as Float objects. The stored value still follows the column's
        // declared INTEGER affinity, and loadUsers reads these columns back with getInt.
        values.put("doreGardan", Float.valueOf(gardan));
        values.put("doreKamar", Float.valueOf(shekam));
        values.put("doreBasan", Float.valueOf(sine));
        values.put("doreBazo", Float.valueOf(bazo));
        values.put("doreRan", Float.valueOf(ran));
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Writes only the shirdehi column, the one added by onUpgrade, for the given user id.
     */
    public final void updateShirdehi(int id, int amount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("shirdehi", Integer.valueOf(amount));
        // update returns the number of changed rows, not a timestamp. Because id is the primary
        // key, that number is 1 when the user exists and 0 otherwise, and it is written to the log
        // under the tag devtag.
        long createdAt = db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
        Log.i("devtag", "updateShirdehi: " + createdAt);
    }

    /**
     * Resets the goal columns for one kind of goal by matching goalType against seven fixed
     * Unicode string constants. For six of them, both the hadaf column and its paired ekhtelaf
     * column are set to 0. The branch that sets hadafvarzeshi has no paired column, so only that
     * one value is zeroed.
     */
    public final void resetGoal(int userId, String goalType) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // One boxed Float zero is reused for every put, because ContentValues stores the reference
        // and the value never changes.
        Float zero = 0.0F;

        // The call is goalType.equals, so a null goalType throws NullPointerException before any
        // write. The match is exact and case- and character-sensitive, so the caller must pass
        // exactly one of these constant strings.
        if (goalType.equals("\u0648\u0632\u0646")) {
            cv.put("hadafvazni", zero);
            cv.put("ekhtelafvazn", zero);
        } else if (goalType.equals("\u0648\u0631\u0632\u0634")) {
            cv.put("hadafvarzeshi", zero);
        } else if (goalType.equals("\u0633\u06cc\u0646\u0647")) {
            cv.put("hadafdoresineh", zero);
            cv.put("ekhtelafsineh", zero);
        } else if (goalType.equals("\u0634\u06a9\u0645")) {
            cv.put("hadafdorekamar", zero);
            cv.put("ekhtelafkamar", zero);
        } else if (goalType.equals("\u0628\u0627\u0633\u0646")) {
            cv.put("hadafdorebasan", zero);
            cv.put("ekhtelafbasan", zero);
        } else if (goalType.equals("\u0628\u0627\u0632\u0648")) {
            cv.put("hadafdorebazo", zero);
            cv.put("ekhtelafbazo", zero);
        } else if (goalType.equals("\u0631\u0627\u0646")) {
            cv.put("hadafdoreran", zero);
            cv.put("ekhtelafran", zero);
        }

        // A single update applies whichever columns the matching branch put into cv.
        db.update("user_table", cv, "id =? ", new String[]{String.valueOf(userId)});
    }

    /**
     * Rewrites name, gender, age, weight, height, userSelected, five circumferences and reng for
     * one user. Phone, email, activity, doreMoch, nutrients, calorie, goals and shirdehi keep
     * their stored values.
     */
    public final void updateUserProfile(int id, String name,int gender, int age, float weight, int height, int userSelected, int doreKamar, int doreBasan, int doreRan, int doreBazo, int doreGardan, int reng) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("jensiyat", Integer.valueOf(gender));
        values.put("age", Integer.valueOf(age));
        values.put("weight", Float.valueOf(weight));
        values.put("height", Integer.valueOf(height));
        values.put("userSelected", Integer.valueOf(userSelected));
        values.put("doreKamar", Integer.valueOf(doreKamar));
        values.put("doreBasan", Integer.valueOf(doreBasan));
        values.put("doreRan", Integer.valueOf(doreRan));
        values.put("doreBazo", Integer.valueOf(doreBazo));
        values.put("doreGardan", Integer.valueOf(doreGardan));
        values.put("reng", Integer.valueOf(reng));
        db.update("user_table", values, "id =? ", new String[]{String.valueOf(id)});
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            // The column order here fixes the cursor indexes used by loadUsers: id is 0, name is
            // 1, and so on through shirdehi at 38. INTEGER PRIMARY KEY AUTOINCREMENT means inserts
            // that omit id receive a new, never-reused id.
            db.execSQL("CREATE TABLE IF NOT EXISTS user_table ( id INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT ,phone TEXT ,email TEXT ,jensiyat INTEGER ,age INTEGER ,weight FLOAT ,height INTEGER ,activity INTEGER ,userSelected INTEGER ,doreKamar INTEGER ,doreBasan INTEGER ,doreRan INTEGER ,doreMoch INTEGER ,doreBazo INTEGER ,doreGardan INTEGER ,reng INTEGER ,suger FLOAT ,carb FLOAT ,salt FLOAT ,fat FLOAT ,fiber FLOAT ,protein FLOAT ,mainuser INTEGER ,hadafvazni FLOAT ,hadafvarzeshi FLOAT ,calorieinday FLOAT ,hadafdorekamar FLOAT ,hadafdorebasan FLOAT ,hadafdorebazo FLOAT ,hadafdoreran FLOAT ,ekhtelafvazn FLOAT ,ekhtelafkamar FLOAT ,ekhtelafbasan FLOAT ,ekhtelafbazo FLOAT ,ekhtelafran FLOAT ,ekhtelafsineh FLOAT ,hadafdoresineh FLOAT ,shirdehi INTEGER );");
            // user_tracker has 28 columns, from id at 0 to dalnevex at 27, matching the indexes in
            // updateTrackerCount. Its hadafvazni column is TEXT and holds a goal label, unlike the
            // FLOAT column with the same name in user_table.
            db.execSQL("CREATE TABLE IF NOT EXISTS user_tracker ( id INTEGER PRIMARY KEY AUTOINCREMENT , poshtibaniCount INTEGER ,mainCount INTEGER ,tordevikCount INTEGER ,ashpaziCount INTEGER ,fruitsCount INTEGER ,damnoshCount INTEGER ,giyahCount INTEGER ,aragCount INTEGER ,bimariCount INTEGER ,chaleshCount INTEGER ,regimeCount INTEGER ,hadafCount INTEGER ,expertSettingCount INTEGER ,reportOfWeightCount INTEGER ,ghamshomarCount INTEGER ,drugsCount INTEGER ,sportCount INTEGER ,reportsCount INTEGER ,foodsCount INTEGER ,exersizeCount INTEGER ,madaniCount INTEGER ,hadafvazni TEXT ,reportHadafCount INTEGER ,hadafVarzeshi INTEGER ,beKahesVaznKomakKonad INTEGER ,backupCount INTEGER ,dalnevex INTEGER );");
        } catch (SQLiteException e) {
            // The SQLiteException is printed and swallowed, so onCreate returns normally and the
            // helper goes on to record version 2.
            e.printStackTrace();
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one step exists, for databases stored at version 1. Adding shirdehi with DEFAULT 0
        // appends it after hadafdoresineh, and every existing row then reads 0 at index 38. A
        // future version 3 would need its own oldVersion check here.
        if (oldVersion<2){
            db.execSQL("ALTER TABLE user_table ADD COLUMN shirdehi INTEGER DEFAULT 0");
            Log.i("devtag", "onUpgrade: query done");
        }
    }

    /**
     * columnName is an action key, not a real column name. Each COL_ key adds 1 to one counter.
     * KAHESH, SABET, AFZAYESH, TAKHASOSI, BARDAR and SHIRDE instead store a lowercase label in
     * hadafvazni. Any other key writes nothing to an existing row.
     */
    public final void updateTrackerCount(String columnName) {
        // The list is cleared first, so index 0 always comes from this call's query and never from
        // an earlier one.
        trackers.clear();
        // Every tracker row is loaded, but only the first one read is used. Normally the table
        // holds the single row this method creates.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT*FROM user_tracker", null);
        cursor.moveToFirst();
        while (true) {
            if (cursor.isAfterLast()) { break; }
            TrackerRecord obj = new TrackerRecord();
            obj.setId(cursor.getInt(0));
            obj.setPoshtibaniCount(cursor.getInt(1));
            obj.setMainCount(cursor.getInt(2));
            obj.setTordevikCount(cursor.getInt(3));
            obj.setAshpaziCount(cursor.getInt(4));
            obj.setFruitsCount(cursor.getInt(5));
            obj.setDamnoshCount(cursor.getInt(6));
            obj.setGiyahCount(cursor.getInt(7));
            obj.setAragCount(cursor.getInt(8));
            obj.setBimariCount(cursor.getInt(9));
            obj.setChaleshCount(cursor.getInt(10));
            obj.setRegimeCount(cursor.getInt(11));
            obj.setHadafCount(cursor.getInt(12));
            obj.setExpertSettingCount(cursor.getInt(13));
            obj.setReportOfWeightCount(cursor.getInt(14));
            obj.setGhamshomarCount(cursor.getInt(15));
            obj.setDrugsCount(cursor.getInt(16));
            obj.setSportCount(cursor.getInt(17));
            obj.setReportsCount(cursor.getInt(18));
            obj.setFoodsCount(cursor.getInt(19));
            obj.setExersizeCount(cursor.getInt(20));
            obj.setMadaniCount(cursor.getInt(21));
            obj.setHadafVazni(cursor.getString(22));
            obj.setReportHadafCount(cursor.getInt(23));
            obj.setHadafVarzeshi(cursor.getInt(24));
            obj.setBeKahesVaznKomakKonad(cursor.getInt(25));
            obj.setBackupCount(cursor.getInt(26));
            // Index 27 is dalnevex, the last column declared in onCreate.
            obj.setDalnevex(cursor.getInt(27));
            trackers.add(obj);
            cursor.moveToNext();
        }
        cursor.close();

        // Path for a table that already has a row. The else branch handles an empty table.
        if (trackers.size() > 0) {
            SQLiteDatabase db = this.getWritableDatabase();

            // One ContentValues is shared by all the ifs below. The keys are distinct strings, so
            // at most one branch matches and at most one column is written.
            ContentValues values = new ContentValues();

            if (columnName.equals("COL_POSHTIBANICOUNT")) {
                // The new value is the count just read plus 1, so a stored 4 becomes 5. The update
                // targets the row whose id was read into trackers index 0.
                values.put("poshtibaniCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getPoshtibaniCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_MAINCOUNT")) {
                values.put("mainCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getMainCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // The key COL_DIABETCOUNT increments the tordevikCount column. The key and the column
            // name differ, so callers must use the key.
            if (columnName.equals("COL_DIABETCOUNT")) {
                values.put("tordevikCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getTordevikCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_ASHPAZICOUNT")) {
                values.put("ashpaziCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getAshpaziCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // The key is spelled COL_FRUIYSCOUNT and must be passed exactly like that to reach
            // fruitsCount.
            if (columnName.equals("COL_FRUIYSCOUNT")) {
                values.put("fruitsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getFruitsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_DAMNOSHCOUNT")) {
                values.put("damnoshCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getDamnoshCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_GIYAHCOUNT")) {
                values.put("giyahCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getGiyahCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_ARAGCOUNT")) {
                values.put("aragCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getAragCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_BIMARICOUNT")) {
                values.put("bimariCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getBimariCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_CHALESHCOUNT")) {
                values.put("chaleshCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getChaleshCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_REGIMECOUNT")) {
                values.put("regimeCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getRegimeCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_HADAFCOUNT")) {
                values.put("hadafCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getHadafCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_EXPERTSETTINGCOUNT")) {
                values.put("expertSettingCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getExpertSettingCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_REPORTOFWEIGHTCOUNT")) {
                values.put("reportOfWeightCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getReportOfWeightCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_GHAMSHOMARCOUNT")) {
                values.put("ghamshomarCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getGhamshomarCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_DRUGSCOUNT")) {
                values.put("drugsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getDrugsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_SPORTCOUNT")) {
                values.put("sportCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getSportCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // The key COL_REPORTCOUNT increments the reportsCount column (note the plural).
            if (columnName.equals("COL_REPORTCOUNT")) {
                values.put("reportsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getReportsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_FOODSCOUNT")) {
                values.put("foodsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getFoodsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_EXERSIZECOUNT")) {
                values.put("exersizeCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getExersizeCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_MADANICOUNT")) {
                values.put("madaniCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getMadaniCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // Label keys overwrite hadafvazni and count nothing. For example, KAHESH stores
            // "kahesh" whatever the column held before.
            if (columnName.equals("KAHESH")) {
                values.put("hadafvazni", "kahesh");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("SABET")) {
                values.put("hadafvazni", "sabet");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("AFZAYESH")) {
                values.put("hadafvazni", "afzayesh");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("TAKHASOSI")) {
                values.put("hadafvazni", "takhasosi");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("BARDAR")) {
                values.put("hadafvazni", "bardar");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("SHIRDE")) {
                values.put("hadafvazni", "shirde");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // COL_REPORTHADAFCOUNT increments reportHadafCount, which sits at index 23 after the
            // hadafvazni label.
            if (columnName.equals("COL_REPORTHADAFCOUNT")) {
                values.put("reportHadafCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getReportHadafCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // COL_HADAFVARZESHITRACKER increments the hadafVarzeshi counter at index 24.
            if (columnName.equals("COL_HADAFVARZESHITRACKER")) {
                values.put("hadafVarzeshi", Integer.valueOf(((TrackerRecord) trackers.get(0)).getHadafVarzeshi() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // The key COL_BEKAHESHEVAZNKOMAKKONAD increments the column spelled
            // beKahesVaznKomakKonad.
            if (columnName.equals("COL_BEKAHESHEVAZNKOMAKKONAD")) {
                values.put("beKahesVaznKomakKonad", Integer.valueOf(((TrackerRecord) trackers.get(0)).getBeKahesVaznKomakKonad() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_BACKUPCOUNT")) {
                values.put("backupCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getBackupCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_DALNEVEX")) {
                values.put("dalnevex", Integer.valueOf(((TrackerRecord) trackers.get(0)).getDalnevex() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
        } else {
            // No tracker row yet: insert one with zeroed counters, then apply the increment
            TrackerRecord obj = new TrackerRecord();
            // All counters start at 0, so the increment applied below leaves the chosen counter at
            // exactly 1.
            obj.setPoshtibaniCount(0);
            obj.setMainCount(0);
            obj.setTordevikCount(0);
            obj.setAshpaziCount(0);
            obj.setFruitsCount(0);
            obj.setDamnoshCount(0);
            obj.setGiyahCount(0);
            obj.setAragCount(0);
            obj.setBimariCount(0);
            obj.setChaleshCount(0);
            obj.setRegimeCount(0);
            obj.setHadafCount(0);
            obj.setExpertSettingCount(0);
            obj.setReportOfWeightCount(0);
            obj.setGhamshomarCount(0);
            obj.setDrugsCount(0);
            obj.setSportCount(0);
            obj.setReportsCount(0);
            obj.setFoodsCount(0);
            obj.setExersizeCount(0);
            obj.setMadaniCount(0);
            // The default label is "sabet", so the SABET key applied to a new row rewrites the
            // same value.
            obj.setHadafVazni("sabet");
            obj.setReportHadafCount(0);
            obj.setHadafVarzeshi(0);
            obj.setBeKahesVaznKomakKonad(0);
            obj.setBackupCount(0);
            obj.setDalnevex(0);
            // Added to the empty list so that trackers index 0 refers to this new row, the same
            // way the existing-row path uses it.
            trackers.add(obj);

            // Holds every column except id, which lets AUTOINCREMENT assign the id of the inserted
            // row.
            ContentValues values111 = new ContentValues();
            values111.put("poshtibaniCount", Integer.valueOf(obj.getPoshtibaniCount()));
            values111.put("mainCount", Integer.valueOf(obj.getMainCount()));
            values111.put("tordevikCount", Integer.valueOf(obj.getTordevikCount()));
            values111.put("ashpaziCount", Integer.valueOf(obj.getAshpaziCount()));
            values111.put("fruitsCount", Integer.valueOf(obj.getFruitsCount()));
            values111.put("damnoshCount", Integer.valueOf(obj.getDamnoshCount()));
            values111.put("giyahCount", Integer.valueOf(obj.getGiyahCount()));
            values111.put("aragCount", Integer.valueOf(obj.getAragCount()));
            values111.put("bimariCount", Integer.valueOf(obj.getBimariCount()));
            values111.put("chaleshCount", Integer.valueOf(obj.getChaleshCount()));
            values111.put("regimeCount", Integer.valueOf(obj.getRegimeCount()));
            values111.put("hadafCount", Integer.valueOf(obj.getHadafCount()));
            values111.put("expertSettingCount", Integer.valueOf(obj.getExpertSettingCount()));
            values111.put("reportOfWeightCount", Integer.valueOf(obj.getReportOfWeightCount()));
            values111.put("ghamshomarCount", Integer.valueOf(obj.getGhamshomarCount()));
            values111.put("drugsCount", Integer.valueOf(obj.getDrugsCount()));
            values111.put("sportCount", Integer.valueOf(obj.getSportCount()));
            values111.put("reportsCount", Integer.valueOf(obj.getReportsCount()));
            values111.put("foodsCount", Integer.valueOf(obj.getFoodsCount()));
            values111.put("exersizeCount", Integer.valueOf(obj.getExersizeCount()));
            values111.put("madaniCount", Integer.valueOf(obj.getMadaniCount()));
            values111.put("hadafvazni", obj.getHadafVazni());
            values111.put("reportHadafCount", Integer.valueOf(obj.getReportHadafCount()));
            values111.put("hadafVarzeshi", Integer.valueOf(obj.getHadafVarzeshi()));
            values111.put("beKahesVaznKomakKonad", Integer.valueOf(obj.getBeKahesVaznKomakKonad()));
            values111.put("backupCount", Integer.valueOf(obj.getBackupCount()));
            values111.put("dalnevex", Integer.valueOf(obj.getDalnevex()));

            SQLiteDatabase db111 = this.getWritableDatabase();
            // insert returns the new row id as a long, which is cast to int and stored on the
            // record. If the insert fails, Android returns -1, the update below then matches no
            // row, and the chosen counter is not written.
            int random_id = (int) db111.insert("user_tracker", null, values111);
            ((TrackerRecord) trackers.get(0)).setId(random_id);

            // SQLiteOpenHelper caches the open database, so this call returns the same handle
            // db111 refers to.
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            // Same key-to-column table as the existing-row path, now applied to the freshly
            // inserted row. For example, the first COL_MAINCOUNT call on an empty table inserts a
            // row of zeros and then sets mainCount to 1.
            if (columnName.equals("COL_POSHTIBANICOUNT")) {
                values.put("poshtibaniCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getPoshtibaniCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_MAINCOUNT")) {
                values.put("mainCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getMainCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_DIABETCOUNT")) {
                values.put("tordevikCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getTordevikCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_ASHPAZICOUNT")) {
                values.put("ashpaziCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getAshpaziCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_FRUIYSCOUNT")) {
                values.put("fruitsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getFruitsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_DAMNOSHCOUNT")) {
                values.put("damnoshCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getDamnoshCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_GIYAHCOUNT")) {
                values.put("giyahCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getGiyahCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_ARAGCOUNT")) {
                values.put("aragCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getAragCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_BIMARICOUNT")) {
                values.put("bimariCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getBimariCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_CHALESHCOUNT")) {
                values.put("chaleshCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getChaleshCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_REGIMECOUNT")) {
                values.put("regimeCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getRegimeCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_HADAFCOUNT")) {
                values.put("hadafCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getHadafCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_EXPERTSETTINGCOUNT")) {
                values.put("expertSettingCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getExpertSettingCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_REPORTOFWEIGHTCOUNT")) {
                values.put("reportOfWeightCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getReportOfWeightCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_GHAMSHOMARCOUNT")) {
                values.put("ghamshomarCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getGhamshomarCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_DRUGSCOUNT")) {
                values.put("drugsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getDrugsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_SPORTCOUNT")) {
                values.put("sportCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getSportCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_REPORTCOUNT")) {
                values.put("reportsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getReportsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_FOODSCOUNT")) {
                values.put("foodsCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getFoodsCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_EXERSIZECOUNT")) {
                values.put("exersizeCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getExersizeCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_MADANICOUNT")) {
                values.put("madaniCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getMadaniCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // On a new row this replaces the "sabet" default with "kahesh". An unknown key leaves
            // the inserted zero row unchanged.
            if (columnName.equals("KAHESH")) {
                values.put("hadafvazni", "kahesh");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("SABET")) {
                values.put("hadafvazni", "sabet");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("AFZAYESH")) {
                values.put("hadafvazni", "afzayesh");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("TAKHASOSI")) {
                values.put("hadafvazni", "takhasosi");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("BARDAR")) {
                values.put("hadafvazni", "bardar");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("SHIRDE")) {
                values.put("hadafvazni", "shirde");
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_REPORTHADAFCOUNT")) {
                values.put("reportHadafCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getReportHadafCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_HADAFVARZESHITRACKER")) {
                values.put("hadafVarzeshi", Integer.valueOf(((TrackerRecord) trackers.get(0)).getHadafVarzeshi() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_BEKAHESHEVAZNKOMAKKONAD")) {
                values.put("beKahesVaznKomakKonad", Integer.valueOf(((TrackerRecord) trackers.get(0)).getBeKahesVaznKomakKonad() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            if (columnName.equals("COL_BACKUPCOUNT")) {
                values.put("backupCount", Integer.valueOf(((TrackerRecord) trackers.get(0)).getBackupCount() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
            // Last branch. A key that matches none of the branches returns here with only the
            // zeroed row inserted.
            if (columnName.equals("COL_DALNEVEX")) {
                values.put("dalnevex", Integer.valueOf(((TrackerRecord) trackers.get(0)).getDalnevex() + 1));
                db.update("user_tracker", values, "id =? ", new String[]{String.valueOf(((TrackerRecord) trackers.get(0)).getId())});
            }
        }
    }

    /**
     * Creates a new user from identity and body data and lets AUTOINCREMENT choose the id.
     * userSelected is set to 1, and every circumference, nutrient, goal, difference, calorie and
     * shirdehi column is set to 0. It returns the new row id, or -1 if the insert fails.
     */
    public final long createUser(String name, String phone, String email, int jensiyat, int age, float weight, int height, int reng, int mainuser, int activity) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("phone", phone);
        values.put("email", email);
        values.put("jensiyat", Integer.valueOf(jensiyat));
        values.put("age", Integer.valueOf(age));
        values.put("weight", Float.valueOf(weight));
        values.put("height", Integer.valueOf(height));
        values.put("activity", Integer.valueOf(activity));
        // userSelected is always 1 for a new user, whatever rows already exist. Nothing here
        // clears the flag on other users.
        values.put("userSelected", Integer.valueOf(1));
        values.put("doreKamar", Integer.valueOf(0));
        values.put("doreBasan", Integer.valueOf(0));
        values.put("doreRan", Integer.valueOf(0));
        values.put("doreMoch", Integer.valueOf(0));
        values.put("doreBazo", Integer.valueOf(0));
        values.put("doreGardan", Integer.valueOf(0));
        values.put("reng", Integer.valueOf(reng));
        // Integer zeros go into FLOAT columns. SQLite's REAL affinity stores them as 0.0, which
        // loadUsers reads back with getFloat.
        values.put("suger", Integer.valueOf(0));
        values.put("carb", Integer.valueOf(0));
        values.put("salt", Integer.valueOf(0));
        values.put("fat", Integer.valueOf(0));
        values.put("fiber", Integer.valueOf(0));
        values.put("protein", Integer.valueOf(0));
        values.put("mainuser", Integer.valueOf(mainuser));
        // This hadafvazni is user_table's FLOAT goal column, separate from the TEXT label column
        // with the same name in user_tracker.
        values.put("hadafvazni", Integer.valueOf(0));
        values.put("hadafvarzeshi", Integer.valueOf(0));
        values.put("calorieinday", Integer.valueOf(0));
        values.put("hadafdorekamar", Integer.valueOf(0));
        values.put("hadafdorebasan", Integer.valueOf(0));
        values.put("hadafdorebazo", Integer.valueOf(0));
        values.put("hadafdoreran", Integer.valueOf(0));
        values.put("ekhtelafvazn", Integer.valueOf(0));
        values.put("ekhtelafkamar", Integer.valueOf(0));
        values.put("ekhtelafbasan", Integer.valueOf(0));
        values.put("ekhtelafbazo", Integer.valueOf(0));
        values.put("ekhtelafran", Integer.valueOf(0));
        values.put("ekhtelafsineh", Integer.valueOf(0));
        values.put("hadafdoresineh", Integer.valueOf(0));
        // shirdehi starts at 0, the same value onUpgrade gives to rows that existed before the
        // column was added.
        values.put("shirdehi", Integer.valueOf(0));
        // The id returned by insert is the new row's primary key, which can be passed straight to
        // the id-based update methods above.
        return this.getWritableDatabase().insert("user_table", null, values);
    }
}
