/*
 * Stores and reads the app's records in several SQLite files through one SQLiteOpenHelper
 * subclass. The int passed to the constructor picks both the file name and the set of tables that
 * onCreate builds in it. Each query or write assumes its table exists in the chosen file, so a
 * helper built for one type cannot reach another type's tables; insertRegime, for example, needs
 * type 1 and insertBuy needs type 3. Readers run a query, walk the cursor from the first row to
 * the last, copy columns by position into model objects, close the cursor and return a raw
 * ArrayList. Writers build ContentValues keyed by column name and call insert or update on the
 * helper's cached database, and some of them close that shared handle afterwards, so the next call
 * reopens it.
 */
package app.tordevik;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import app.async.ViewStateHelper;
import app.regime.RegimeItem;
import model.BuyRecord;
import model.ChartEntry;
import model.ChartPoint2;
import model.DetailRecord;
import model.ExerciseDetail;
import model.ExerciseEntry;
import model.ExerciseItem;
import model.FoodEntry;
import model.KidRecord;
import model.RegimeRecord;
import model.WeightRecord;
import model.WeightRecord2;

/**
 * Apart from the type, the only state is the database handle that SQLiteOpenHelper caches, which
 * every method of one instance shares. Two instances made with the same type work on the same file
 * through separate handles.
 */
public final class MultiDbHelper extends SQLiteOpenHelper {
    // Selects which database file and tables this helper works on.
    public final int databaseType;

    /**
     * The name and version are fixed here, but nothing is opened yet. SQLiteOpenHelper opens the
     * file lazily on the first getReadableDatabase or getWritableDatabase call, and that is when
     * onCreate or onUpgrade run.
     */
    public MultiDbHelper(Context context, int databaseType) {
        // super gets the name and version before the field is set. This order works because
        // onCreate and onUpgrade only read databaseType on the first open, which comes after the
        // constructor has returned.
        super(context, databaseName(databaseType), null, databaseVersion(databaseType));
        this.databaseType = databaseType;
    }

    /**
     * Types 1 to 8 each get their own file name. Type 0, and any value outside 1 to 8 such as -1
     * or 9, falls to tordevik.
     */
    private static String databaseName(int databaseType) {
        switch (databaseType) {
            case 1:
                return "diet";
            case 2:
                return "qr";
            case 3:
                return "BuyDatabase";
            case 4:
                return "database_weight";
            case 5:
                return "hadaf";
            case 6:
                return "kids";
            case 7:
                return "man_img";
            case 8:
                return "fitness";
            default:
                return "tordevik";
        }
    }

    /**
     * Only type 1 is at version 2, so its onUpgrade branch runs once on a diet file that was
     * created at version 1. Every other file is created and opened at version 1, so onUpgrade is
     * not called for it while it stays there.
     */
    private static int databaseVersion(int databaseType) {
        switch (databaseType) {
            case 1:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Writes item.rank as the explicit id, so a rank already in the table makes insert fail and
     * return -1, and that result is dropped here. Fields pair with columns as title to foodids,
     * date to foodnames, type to meal, note to percent and code to count. getAllItems, findByKey
     * and getRandomDietByMeal read the same pairing back by positions 1 to 5. Needs a type 1
     * helper.
     */
    public final void insertDiet(RegimeItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.rank);
        values.put("foodids", item.title);
        values.put("foodnames", item.date);
        values.put("meal", item.type);
        values.put("percent", item.note);
        values.put("count", item.code);
        getWritableDatabase().insert("diet", null, values);
    }

    /**
     * Leaves id to AUTOINCREMENT and returns the new row id, or -1 if the insert fails. Column
     * names match myregime, which getRegimeByUserAndDate reads back by positions 1 to 8. Needs a
     * type 1 helper, the only type whose onCreate and onUpgrade create myregime.
     */
    public final long insertRegime(RegimeRecord record) {
        ContentValues values = new ContentValues();
        values.put("userid", record.userId);
        values.put("sobhane", record.sobhane);
        values.put("miyanvadesobh", record.miyanvadeSobh);
        values.put("nahar", record.nahar);
        values.put("miyanvadenahar", record.miyanvadeNahar);
        values.put("sham", record.sham);
        values.put("miyanvadesham", record.miyanvadeSham);
        values.put("date", record.date);
        return getWritableDatabase().insert("myregime", null, values);
    }

    /**
     * Adds a details row with a generated id. The details table exists only in the type 1 file,
     * and unlike diet and myregime it keeps its rows through the version 2 upgrade.
     */
    public final void insertDetail(DetailRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.name);
        values.put("foodsid", record.foodsId);
        values.put("bestunitid", record.bestUnitId);
        values.put("value", record.value);
        getWritableDatabase().insert("details", null, values);
    }

    /**
     * Returns the new row id, or -1 on failure. updateBuyTimes and updateBuySendStatus later find
     * the row by this id. Needs a type 3 helper.
     */
    public final long insertBuy(BuyRecord record) {
        ContentValues values = new ContentValues();
        values.put("buytoken", record.buyToken);
        values.put("sku", record.sku);
        values.put("sendtoserver", record.sendToServer);
        values.put("whichmyket", record.whichMyket);
        // buytime and expiretime go in as Long, so values beyond the int range are kept;
        // getAllBuyRecords and getBuyRecords read both back with getLong.
        values.put("buytime", Long.valueOf(record.buyTime));
        values.put("expiretime", Long.valueOf(record.expireTime));
        values.put("bazartime", record.bazaarTime);
        return getWritableDatabase().insert("BuyDatabase", null, values);
    }

    /**
     * Builds the same kind of row as insertTordevik, but from separate arguments and with the id
     * left to AUTOINCREMENT. The returned id is that generated value, for example 1 for the first
     * row ever stored, or -1 on failure. Only a type 0 helper has a tordevikDb table.
     */
    public final long insertTordevikFields(String type, int userId, int khon, int kotahAsar, int bolandAsar, String date, String time) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("userid", userId);
        values.put("khon", khon);
        values.put("kotahAsar", kotahAsar);
        values.put("bolandAsar", bolandAsar);
        values.put("date", date);
        values.put("time", time);
        return getWritableDatabase().insert("tordevikDb", null, values);
    }

    /**
     * Writes the caller's id as well. A duplicate id makes insert return -1 without storing the
     * row. insertTordevikFields leaves id to AUTOINCREMENT instead.
     */
    public final void insertTordevik(TordevikRecord record) {
        ContentValues values = new ContentValues();
        values.put("id", record.id);
        values.put("type", record.type);
        values.put("userid", record.userId);
        values.put("khon", record.khon);
        values.put("kotahAsar", record.kotahAsar);
        values.put("bolandAsar", record.bolandAsar);
        values.put("date", record.date);
        values.put("time", record.time);
        // The result of insert is discarded, so the caller cannot tell a stored row from a
        // rejected one.
        getWritableDatabase().insert("tordevikDb", null, values);
    }

    /**
     * Pairs a food id with a qr string. No UNIQUE constraint guards qr, so storing the same qr
     * twice makes findByKey on a type 2 helper return both rows. Needs a type 2 helper.
     */
    public final void insertQr(FoodEntry entry) {
        ContentValues values = new ContentValues();
        values.put("foodId", Integer.valueOf(entry.foodId));
        values.put("qr", entry.qr);
        getWritableDatabase().insert("qr_qr", null, values);
    }

    /**
     * Copies all 25 data columns of a goal, named as onCreate declares them, and getHadafsByUser
     * reads them back at indexes 1 to 25. The generated id is not returned; callers can get it
     * back through getHadafsByUser. Needs a type 5 helper.
     */
    public final void insertHadaf(WeightRecord record) {
        ContentValues values = new ContentValues();
        values.put("user_id", Integer.valueOf(record.userId));
        values.put("start_value", Float.valueOf(record.startValue));
        values.put("end_value", Float.valueOf(record.endValue));
        values.put("target_value", Float.valueOf(record.targetValue));
        values.put("target_calorie", Integer.valueOf(record.targetCalorie));
        values.put("start_day", record.startDay);
        values.put("end_day", record.endDay);
        values.put("target_day", record.targetDay);
        values.put("start_daymillis", Long.valueOf(record.startDayMillis));
        values.put("end_daymillis", Long.valueOf(record.endDayMillis));
        values.put("target_daymillis", Long.valueOf(record.targetDayMillis));
        values.put("start_hour", record.startHour);
        values.put("end_hour", record.endHour);
        values.put("type_target", record.typeTarget);
        values.put("active", Integer.valueOf(record.active));
        values.put("success", Integer.valueOf(record.success));
        values.put("item_string_1", record.itemString1);
        values.put("item_string_2", record.itemString2);
        values.put("item_string_3", record.itemString3);
        values.put("item_int_1", Integer.valueOf(record.itemInt1));
        values.put("item_int_2", Integer.valueOf(record.itemInt2));
        values.put("item_int_3", Integer.valueOf(record.itemInt3));
        values.put("item_float_1", Float.valueOf(record.itemFloat1));
        values.put("item_float_2", Float.valueOf(record.itemFloat2));
        values.put("item_float_3", Float.valueOf(record.itemFloat3));
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.insert("hadaf_weight_calorie", null, values);
        // Closing here shuts the handle the helper caches. The next getWritableDatabase or
        // getReadableDatabase call on this helper opens the file again.
        writableDatabase.close();
    }

    /**
     * Returns the new row id, or -1. addByJazireh goes in as a Float while the column is declared
     * INTEGER. SQLite's integer affinity stores a whole value such as 1.0 as the integer 1, which
     * the readers then fetch with getInt(10). Needs a type 4 helper.
     */
    public final long insertWeight(WeightRecord2 record) {
        ContentValues values = new ContentValues();
        values.put("user_id", Integer.valueOf(record.userId));
        values.put("weight", Float.valueOf(record.weight));
        values.put("dore_basan", Float.valueOf(record.doreBasan));
        values.put("dore_shekam", Float.valueOf(record.doreShekam));
        values.put("dore_sine", Float.valueOf(record.doreSine));
        values.put("dore_ran", Float.valueOf(record.doreRan));
        values.put("dore_bazo", Float.valueOf(record.doreBazo));
        values.put("addbyjazireh", Float.valueOf(record.addByJazireh));
        values.put("time", record.time);
        values.put("day", record.day);
        return getWritableDatabase().insert("weight_dorha", null, values);
    }

    /**
     * Empties the main table of this helper's file. Other tables in the same file, such as
     * details, myregime and weightbardari, are kept. Any type without a case here, such as 8, goes
     * to fitness_table.
     */
    public final void clearTable() {
        switch (this.databaseType) {
            case 0:
                // A delete with a null where clause removes every row. SQLite's AUTOINCREMENT
                // counter is not reset by it, so ids of later inserts keep counting up from the
                // highest id ever used.
                getWritableDatabase().delete("tordevikDb", null, null);
                return;
            case 1:
                getWritableDatabase().delete("diet", null, null);
                return;
            case 2:
                getWritableDatabase().delete("qr_qr", null, null);
                return;
            case 3:
                getWritableDatabase().delete("BuyDatabase", null, null);
                return;
            case 4:
                getWritableDatabase().delete("weight_dorha", null, null);
                return;
            case 5:
                getWritableDatabase().delete("hadaf_weight_calorie", null, null);
                return;
            case 6:
                getWritableDatabase().delete("kids", null, null);
                return;
            case 7:
                getWritableDatabase().delete("man_img", null, null);
                return;
            default:
                getWritableDatabase().delete("fitness_table", null, null);
                return;
        }
    }

    /**
     * Type 0 deletes from tordevikDb. Every other type deletes from hadaf_weight_calorie and then
     * closes the database. A missing id deletes nothing and does not throw.
     */
    public final void deleteById(int id) {
        switch (this.databaseType) {
            case 0:
                // The id is bound as text. The INTEGER PRIMARY KEY column applies its numeric
                // affinity to the bound value before comparing, so "5" matches the row whose id is
                // 5.
                getWritableDatabase().delete("tordevikDb", "id = ?", new String[]{String.valueOf(id)});
                return;
            default:
                SQLiteDatabase writableDatabase = getWritableDatabase();
                writableDatabase.delete("hadaf_weight_calorie", "id = ?", new String[]{String.valueOf(id)});
                // Only this branch closes the database afterwards; the type 0 branch leaves the
                // cached handle open.
                writableDatabase.close();
                return;
        }
    }

    /**
     * The element class follows the type: RegimeItem for 1, KidRecord for 6, ExerciseDetail for 7
     * and ExerciseEntry for every other value, so callers cast according to the type they built
     * the helper with. The default branch reads fitness_table, which only the default branch of
     * onCreate creates, as it does for the type 8 file.
     */
    public final ArrayList getAllItems() {
        switch (this.databaseType) {
            case 1:
                ArrayList arrayList = new ArrayList();
                Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM diet", null);
                // On an empty result moveToFirst returns false and isAfterLast is already true, so
                // the loop is skipped and an empty list is returned. Every reader below that uses
                // this pattern behaves the same way.
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    RegimeItem regimeItem = new RegimeItem();
                    // Positions 0 to 5 follow diet's declared columns: id, foodids, foodnames,
                    // meal, percent, count.
                    regimeItem.rank = rawQuery.getInt(0);
                    regimeItem.title = rawQuery.getString(1);
                    regimeItem.date = rawQuery.getString(2);
                    regimeItem.type = rawQuery.getString(3);
                    regimeItem.note = rawQuery.getString(4);
                    regimeItem.code = rawQuery.getString(5);
                    arrayList.add(regimeItem);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return arrayList;
            case 6:
                ArrayList arrayList2 = new ArrayList();
                Cursor rawQuery2 = getReadableDatabase().rawQuery("SELECT*FROM kids", null);
                rawQuery2.moveToFirst();
                while (!rawQuery2.isAfterLast()) {
                    KidRecord kidRecord = new KidRecord();
                    // Only the first four kids columns are copied; the fifth, describtion at index
                    // 4, is not read into the KidRecord.
                    kidRecord.id = rawQuery2.getInt(0);
                    kidRecord.name = rawQuery2.getString(1);
                    kidRecord.level = rawQuery2.getInt(2);
                    kidRecord.img = rawQuery2.getString(3);
                    arrayList2.add(kidRecord);
                    rawQuery2.moveToNext();
                }
                rawQuery2.close();
                return arrayList2;
            case 7:
                ArrayList arrayList3 = new ArrayList();
                Cursor rawQuery3 = getReadableDatabase().rawQuery("SELECT*FROM man_img", null);
                rawQuery3.moveToFirst();
                while (!rawQuery3.isAfterLast()) {
                    ExerciseDetail exerciseDetail = new ExerciseDetail();
                    rawQuery3.getInt(0);
                    exerciseDetail.name = rawQuery3.getString(1);
                    exerciseDetail.description = rawQuery3.getString(2);
                    exerciseDetail.timerCounter = rawQuery3.getInt(3);
                    exerciseDetail.gift = rawQuery3.getString(4);
                    exerciseDetail.calories = rawQuery3.getFloat(5);
                    exerciseDetail.calories51_75 = rawQuery3.getFloat(6);
                    exerciseDetail.calories76_90 = rawQuery3.getFloat(7);
                    exerciseDetail.calories90 = rawQuery3.getFloat(8);
                    arrayList3.add(exerciseDetail);
                    rawQuery3.moveToNext();
                }
                rawQuery3.close();
                return arrayList3;
            default:
                ArrayList arrayList4 = new ArrayList();
                // All ten fitness_table columns are read here, including timeorcount at index 9,
                // which getFitnessByLevel does not copy.
                Cursor rawQuery4 = getReadableDatabase().rawQuery("SELECT*FROM fitness_table", null);
                rawQuery4.moveToFirst();
                while (!rawQuery4.isAfterLast()) {
                    ExerciseEntry exerciseEntry = new ExerciseEntry();
                    exerciseEntry.id = rawQuery4.getInt(0);
                    exerciseEntry.type = rawQuery4.getInt(1);
                    exerciseEntry.dayId = rawQuery4.getInt(2);
                    exerciseEntry.levelId = rawQuery4.getInt(3);
                    exerciseEntry.numberId = rawQuery4.getInt(4);
                    exerciseEntry.timeNeed = rawQuery4.getInt(5);
                    exerciseEntry.workoutId = rawQuery4.getString(6);
                    exerciseEntry.amountId = rawQuery4.getString(7);
                    exerciseEntry.complete = rawQuery4.getInt(8);
                    // timeorcount is declared INTEGER but fetched with getString, which returns a
                    // stored integer as its decimal text, for example 30 as "30".
                    exerciseEntry.timeOrCount = rawQuery4.getString(9);
                    arrayList4.add(exerciseEntry);
                    rawQuery4.moveToNext();
                }
                rawQuery4.close();
                return arrayList4;
        }
    }

    /**
     * Returns every details row as a DetailRecord, in table order. Needs a type 1 helper.
     */
    public final ArrayList getDetails() {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM details", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            DetailRecord detailRecord = new DetailRecord();
            rawQuery.getInt(0);
            detailRecord.name = rawQuery.getString(1);
            detailRecord.foodsId = rawQuery.getString(2);
            detailRecord.bestUnitId = rawQuery.getString(3);
            detailRecord.value = rawQuery.getString(4);
            arrayList.add(detailRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Filters by userid in SQL and maps positions 0 to 7 in tordevikDb's declared order. The id
     * read at position 0 is the value deleteById and insertTordevik work with.
     */
    public final ArrayList getTordevikByUser(int userId) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT*FROM tordevikDb WHERE userid =? ", new String[]{String.valueOf(userId)});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            TordevikRecord tordevikRecord = new TordevikRecord();
            tordevikRecord.id = rawQuery.getInt(0);
            tordevikRecord.type = rawQuery.getString(1);
            tordevikRecord.userId = rawQuery.getInt(2);
            tordevikRecord.khon = rawQuery.getInt(3);
            tordevikRecord.kotahAsar = rawQuery.getInt(4);
            tordevikRecord.bolandAsar = rawQuery.getInt(5);
            tordevikRecord.date = rawQuery.getString(6);
            tordevikRecord.time = rawQuery.getString(7);
            arrayList.add(tordevikRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * date is matched as exact text, so the caller's string has to be in the same form it was
     * stored in; another spelling of the same day matches nothing.
     */
    public final ArrayList getTordevikByDate(String date) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList arrayList = new ArrayList();
        // This is the rawQuery overload that also takes a CancellationSignal, passed here as null.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT*FROM tordevikDb WHERE date =? ", new String[]{date}, null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            TordevikRecord tordevikRecord = new TordevikRecord();
            tordevikRecord.id = rawQuery.getInt(0);
            tordevikRecord.type = rawQuery.getString(1);
            tordevikRecord.userId = rawQuery.getInt(2);
            tordevikRecord.khon = rawQuery.getInt(3);
            tordevikRecord.kotahAsar = rawQuery.getInt(4);
            tordevikRecord.bolandAsar = rawQuery.getInt(5);
            tordevikRecord.date = rawQuery.getString(6);
            tordevikRecord.time = rawQuery.getString(7);
            arrayList.add(tordevikRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Needs at least seven entries in dates.
     */
    public final ArrayList getTordevikByDates(ArrayList dates) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList arrayList = new ArrayList();
        // Each of the first seven entries goes through String.valueOf. A shorter list throws
        // IndexOutOfBoundsException at dates.get, entries past the seventh are ignored, and a null
        // entry becomes the text "null". Because the seven tests are joined with OR in one WHERE
        // clause, a row appears once even when its date is listed twice.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM tordevikDb WHERE date = ? OR date = ? OR date = ? OR date = ? OR date = ? OR date = ? OR date = ? ", new String[]{String.valueOf(dates.get(0)), String.valueOf(dates.get(1)), String.valueOf(dates.get(2)), String.valueOf(dates.get(3)), String.valueOf(dates.get(4)), String.valueOf(dates.get(5)), String.valueOf(dates.get(6))});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            TordevikRecord tordevikRecord = new TordevikRecord();
            tordevikRecord.id = rawQuery.getInt(0);
            tordevikRecord.type = rawQuery.getString(1);
            tordevikRecord.userId = rawQuery.getInt(2);
            tordevikRecord.khon = rawQuery.getInt(3);
            tordevikRecord.kotahAsar = rawQuery.getInt(4);
            tordevikRecord.bolandAsar = rawQuery.getInt(5);
            tordevikRecord.date = rawQuery.getString(6);
            tordevikRecord.time = rawQuery.getString(7);
            arrayList.add(tordevikRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Returns a RegimeItem, never null.
     */
    public final RegimeItem getRandomDietByMeal(String meal) {
        // ORDER BY RANDOM() LIMIT 1 shuffles the rows with that meal and keeps one, so repeated
        // calls with the same meal can return different rows.
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT * FROM diet WHERE meal = ?  ORDER BY RANDOM() LIMIT 1", new String[]{meal});
        RegimeItem regimeItem;
        if (rawQuery.moveToFirst()) {
            regimeItem = new RegimeItem();
            regimeItem.rank = rawQuery.getInt(0);
            regimeItem.title = rawQuery.getString(1);
            regimeItem.date = rawQuery.getString(2);
            regimeItem.type = rawQuery.getString(3);
            regimeItem.note = rawQuery.getString(4);
            regimeItem.code = rawQuery.getString(5);
        } else {
            // When no row has that meal, the result is a fresh RegimeItem with every field at its
            // default. A miss is therefore told apart from a hit only by those default values, not
            // by a null.
            regimeItem = new RegimeItem();
        }
        rawQuery.close();
        return regimeItem;
    }

    /**
     * The key is bound as text. For type 1 it is compared with diet.id, for type 2 with qr_qr.qr,
     * and for every other type with man_img.id. The element class follows the same split:
     * RegimeItem, FoodEntry or ExerciseDetail.
     */
    public final ArrayList findByKey(String key) {
        switch (this.databaseType) {
            case 1:
                ArrayList arrayList = new ArrayList();
                Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM diet WHERE id =? ", new String[]{key});
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    RegimeItem regimeItem = new RegimeItem();
                    regimeItem.rank = rawQuery.getInt(0);
                    regimeItem.title = rawQuery.getString(1);
                    regimeItem.date = rawQuery.getString(2);
                    regimeItem.type = rawQuery.getString(3);
                    regimeItem.note = rawQuery.getString(4);
                    regimeItem.code = rawQuery.getString(5);
                    arrayList.add(regimeItem);
                    rawQuery.moveToNext();
                }
                rawQuery.close();
                return arrayList;
            case 2:
                Cursor rawQuery2 = getReadableDatabase().rawQuery("SELECT*FROM qr_qr WHERE qr =? ", new String[]{key});
                // Unlike the other branches, this one does not call moveToFirst. The loop reads
                // from whatever position newListFromCursor leaves the cursor at, and appends to
                // the list that call returns.
                ArrayList newListFromCursor = ViewStateHelper.newListFromCursor(rawQuery2);
                while (!rawQuery2.isAfterLast()) {
                    FoodEntry foodEntry = new FoodEntry();
                    foodEntry.id = rawQuery2.getInt(0);
                    foodEntry.foodId = rawQuery2.getInt(1);
                    foodEntry.qr = rawQuery2.getString(2);
                    newListFromCursor.add(foodEntry);
                    rawQuery2.moveToNext();
                }
                rawQuery2.close();
                return newListFromCursor;
            default:
                ArrayList arrayList2 = new ArrayList();
                Cursor rawQuery3 = getReadableDatabase().rawQuery("SELECT*FROM man_img WHERE id =? ", new String[]{key});
                arrayList2.clear();
                rawQuery3.moveToFirst();
                while (!rawQuery3.isAfterLast()) {
                    ExerciseDetail exerciseDetail = new ExerciseDetail();
                    rawQuery3.getInt(0);
                    exerciseDetail.name = rawQuery3.getString(1);
                    exerciseDetail.description = rawQuery3.getString(2);
                    exerciseDetail.timerCounter = rawQuery3.getInt(3);
                    exerciseDetail.gift = rawQuery3.getString(4);
                    exerciseDetail.calories = rawQuery3.getFloat(5);
                    exerciseDetail.calories51_75 = rawQuery3.getFloat(6);
                    exerciseDetail.calories76_90 = rawQuery3.getFloat(7);
                    exerciseDetail.calories90 = rawQuery3.getFloat(8);
                    arrayList2.add(exerciseDetail);
                    rawQuery3.moveToNext();
                }
                rawQuery3.close();
                return arrayList2;
        }
    }

    /**
     * The type string chooses the filter. "ba" matches bazartime against bazaarTime, "my" matches
     * buytoken against buyToken, and any other value, "pl" included, returns an empty list without
     * querying. A null type throws NullPointerException at the first equals.
     */
    public final ArrayList getBuyRecords(String type, String buyToken, String bazaarTime) {
        ArrayList arrayList = new ArrayList();
        if (type.equals("ba")) {
            // String.valueOf turns a null bazaarTime into the text "null", so the query then looks
            // for rows holding that text, not for rows where bazartime is NULL.
            Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM BuyDatabase WHERE bazartime =? ", new String[]{String.valueOf(bazaarTime)});
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                BuyRecord buyRecord = new BuyRecord();
                buyRecord.id = rawQuery.getInt(0);
                buyRecord.buyToken = rawQuery.getString(1);
                buyRecord.sku = rawQuery.getString(2);
                buyRecord.sendToServer = rawQuery.getString(3);
                buyRecord.whichMyket = rawQuery.getString(4);
                buyRecord.buyTime = rawQuery.getLong(5);
                buyRecord.expireTime = rawQuery.getLong(6);
                buyRecord.bazaarTime = rawQuery.getString(7);
                arrayList.add(buyRecord);
                rawQuery.moveToNext();
            }
            rawQuery.close();
        } else if (type.equals("my")) {
            // SQLiteDatabase rejects a null selection argument with IllegalArgumentException, so
            // buyToken cannot be null on this branch. The same holds for the String arguments
            // bound by the other readers.
            Cursor rawQuery2 = getReadableDatabase().rawQuery("SELECT*FROM BuyDatabase WHERE buytoken =? ", new String[]{buyToken});
            rawQuery2.moveToFirst();
            while (!rawQuery2.isAfterLast()) {
                BuyRecord buyRecord2 = new BuyRecord();
                buyRecord2.id = rawQuery2.getInt(0);
                buyRecord2.buyToken = rawQuery2.getString(1);
                buyRecord2.sku = rawQuery2.getString(2);
                buyRecord2.sendToServer = rawQuery2.getString(3);
                buyRecord2.whichMyket = rawQuery2.getString(4);
                buyRecord2.buyTime = rawQuery2.getLong(5);
                buyRecord2.expireTime = rawQuery2.getLong(6);
                buyRecord2.bazaarTime = rawQuery2.getString(7);
                arrayList.add(buyRecord2);
                rawQuery2.moveToNext();
            }
            rawQuery2.close();
        } else {
            type.equals("pl");
        }
        return arrayList;
    }

    /**
     * Takes date first but binds userId first, matching the order of the placeholders in the SQL.
     * Needs a type 1 helper.
     */
    public final ArrayList getRegimeByUserAndDate(String date, String userId) {
        ArrayList arrayList = new ArrayList();
        // userid is an INTEGER column, so the text userId is converted by affinity before
        // comparing; "7" matches rows whose userid is 7.
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM myregime WHERE userid =? AND date =? ", new String[]{userId, date});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            RegimeRecord regimeRecord = new RegimeRecord();
            regimeRecord.id = rawQuery.getInt(0);
            regimeRecord.userId = rawQuery.getInt(1);
            regimeRecord.sobhane = rawQuery.getInt(2);
            regimeRecord.miyanvadeSobh = rawQuery.getInt(3);
            regimeRecord.nahar = rawQuery.getInt(4);
            regimeRecord.miyanvadeNahar = rawQuery.getInt(5);
            regimeRecord.sham = rawQuery.getInt(6);
            regimeRecord.miyanvadeSham = rawQuery.getInt(7);
            regimeRecord.date = rawQuery.getString(8);
            arrayList.add(regimeRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * = on a TEXT column uses SQLite's default BINARY collation, so the name match is exact and
     * case-sensitive. Needs a type 1 helper.
     */
    public final ArrayList getDetailsByName(String name) {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM details WHERE name =? ", new String[]{name});
        arrayList.clear();
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            DetailRecord detailRecord = new DetailRecord();
            rawQuery.getInt(0);
            detailRecord.name = rawQuery.getString(1);
            detailRecord.foodsId = rawQuery.getString(2);
            detailRecord.bestUnitId = rawQuery.getString(3);
            detailRecord.value = rawQuery.getString(4);
            arrayList.add(detailRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Loads every fitness_table row and filters in Java on level_id at index 3, so each call reads
     * the whole table. timeorcount is not copied, so entries from here keep that field at its
     * default.
     */
    public final ArrayList getFitnessByLevel(int level) {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM fitness_table", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            ExerciseEntry exerciseEntry = new ExerciseEntry();
            exerciseEntry.id = rawQuery.getInt(0);
            exerciseEntry.type = rawQuery.getInt(1);
            exerciseEntry.dayId = rawQuery.getInt(2);
            exerciseEntry.levelId = rawQuery.getInt(3);
            exerciseEntry.numberId = rawQuery.getInt(4);
            exerciseEntry.timeNeed = rawQuery.getInt(5);
            exerciseEntry.workoutId = rawQuery.getString(6);
            exerciseEntry.amountId = rawQuery.getString(7);
            exerciseEntry.complete = rawQuery.getInt(8);
            // With level 2, a row whose level_id is 2 is kept and one whose level_id is 1 is
            // skipped, even though both were already turned into objects.
            if (rawQuery.getInt(3) == level) {
                arrayList.add(exerciseEntry);
            }
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * The number argument is compared with day_id at index 2, not with number_id at index 4. With
     * level 1 and number 3, the list holds the rows whose level_id is 1 and day_id is 3, in table
     * order.
     */
    public final ArrayList getFitnessByLevelAndNumber(int level, int number) {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM fitness_table", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            ExerciseEntry exerciseEntry = new ExerciseEntry();
            exerciseEntry.id = rawQuery.getInt(0);
            exerciseEntry.type = rawQuery.getInt(1);
            exerciseEntry.dayId = rawQuery.getInt(2);
            exerciseEntry.levelId = rawQuery.getInt(3);
            exerciseEntry.numberId = rawQuery.getInt(4);
            exerciseEntry.timeNeed = rawQuery.getInt(5);
            exerciseEntry.workoutId = rawQuery.getString(6);
            exerciseEntry.amountId = rawQuery.getString(7);
            exerciseEntry.complete = rawQuery.getInt(8);
            exerciseEntry.timeOrCount = rawQuery.getString(9);
            if (rawQuery.getInt(3) == level && rawQuery.getInt(2) == number) {
                arrayList.add(exerciseEntry);
            }
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Filters on day in SQL and on the user id in Java after each row is mapped, so rows of other
     * users on that day are read and then dropped. As in findByKey's type 2 branch, the starting
     * cursor position and the list being filled come from newListFromCursor.
     */
    public final ArrayList getWeightsByDay(String day, int userId) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM weight_dorha WHERE day =? ", new String[]{day});
        ArrayList newListFromCursor = ViewStateHelper.newListFromCursor(rawQuery);
        while (!rawQuery.isAfterLast()) {
            WeightRecord2 weightRecord2 = new WeightRecord2();
            weightRecord2.id = rawQuery.getInt(0);
            weightRecord2.userId = rawQuery.getInt(1);
            weightRecord2.weight = rawQuery.getFloat(2);
            weightRecord2.doreBasan = rawQuery.getFloat(3);
            weightRecord2.doreShekam = rawQuery.getFloat(4);
            weightRecord2.doreSine = rawQuery.getFloat(5);
            weightRecord2.doreRan = rawQuery.getFloat(6);
            weightRecord2.doreBazo = rawQuery.getFloat(7);
            weightRecord2.time = rawQuery.getString(8);
            weightRecord2.day = rawQuery.getString(9);
            // addbyjazireh is the last column, at index 10, after time and day, because that is
            // its place in the CREATE statement. insertWeight puts it earlier, but ContentValues
            // are keyed by name, so the order of the put calls does not matter.
            weightRecord2.addByJazireh = rawQuery.getInt(10);
            if (rawQuery.getInt(1) == userId) {
                newListFromCursor.add(weightRecord2);
            }
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return newListFromCursor;
    }

    /**
     * Builds chart points for one measure of one user. Rows are fetched by user_id, kept when the
     * chosen measure is non-zero, and turned into ChartPoint2 objects that carry that measure's
     * value and the row's day. dore has to be "weight" or one of the five dore_ column names; any
     * other text keeps no rows, and the list from newListFromCursor comes back with no points
     * added.
     */
    public final ArrayList getFilteredWeights(String dore, int userId) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM weight_dorha WHERE user_id =? ", new String[]{String.valueOf(userId)});
        ArrayList arrayList = new ArrayList();
        ArrayList newListFromCursor = ViewStateHelper.newListFromCursor(rawQuery);
        while (!rawQuery.isAfterLast()) {
            WeightRecord2 weightRecord2 = new WeightRecord2();
            weightRecord2.id = rawQuery.getInt(0);
            weightRecord2.userId = rawQuery.getInt(1);
            weightRecord2.weight = rawQuery.getFloat(2);
            weightRecord2.doreBasan = rawQuery.getFloat(3);
            weightRecord2.doreShekam = rawQuery.getFloat(4);
            weightRecord2.doreSine = rawQuery.getFloat(5);
            weightRecord2.doreRan = rawQuery.getFloat(6);
            weightRecord2.doreBazo = rawQuery.getFloat(7);
            weightRecord2.time = rawQuery.getString(8);
            weightRecord2.day = rawQuery.getString(9);
            weightRecord2.addByJazireh = rawQuery.getInt(10);
            // For "weight" a row also needs addbyjazireh 0. For example, rows (weight 70, flag 0),
            // (weight 0, flag 0) and (weight 72, flag 1) give one point, 70.
            if (dore.equals("weight") ? rawQuery.getFloat(2) != 0.0f && rawQuery.getInt(10) == 0 : dore.equals("dore_basan") ? rawQuery.getFloat(3) != 0.0f : dore.equals("dore_shekam") ? rawQuery.getFloat(4) != 0.0f : dore.equals("dore_sine") ? rawQuery.getFloat(5) != 0.0f : dore.equals("dore_ran") ? rawQuery.getFloat(6) != 0.0f : dore.equals("dore_bazo") && rawQuery.getFloat(7) != 0.0f) {
                arrayList.add(weightRecord2);
            }
            rawQuery.moveToNext();
        }
        // The second pass reads the kept WeightRecord2 objects, not the cursor, so the points stay
        // in table order. The cursor is closed only after both passes.
        if (dore.equals("weight")) {
            for (int i = 0; i < arrayList.size(); i++) {
                ChartPoint2 chartPoint2 = new ChartPoint2();
                chartPoint2.value = ((WeightRecord2) arrayList.get(i)).weight;
                chartPoint2.day = ((WeightRecord2) arrayList.get(i)).day;
                newListFromCursor.add(chartPoint2);
            }
        } else if (dore.equals("dore_basan")) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                ChartPoint2 chartPoint22 = new ChartPoint2();
                chartPoint22.value = ((WeightRecord2) arrayList.get(i2)).doreBasan;
                chartPoint22.day = ((WeightRecord2) arrayList.get(i2)).day;
                newListFromCursor.add(chartPoint22);
            }
        } else if (dore.equals("dore_shekam")) {
            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                ChartPoint2 chartPoint23 = new ChartPoint2();
                chartPoint23.value = ((WeightRecord2) arrayList.get(i3)).doreShekam;
                chartPoint23.day = ((WeightRecord2) arrayList.get(i3)).day;
                newListFromCursor.add(chartPoint23);
            }
        } else if (dore.equals("dore_sine")) {
            for (int i4 = 0; i4 < arrayList.size(); i4++) {
                ChartPoint2 chartPoint24 = new ChartPoint2();
                chartPoint24.value = ((WeightRecord2) arrayList.get(i4)).doreSine;
                chartPoint24.day = ((WeightRecord2) arrayList.get(i4)).day;
                newListFromCursor.add(chartPoint24);
            }
        } else if (dore.equals("dore_ran")) {
            for (int i5 = 0; i5 < arrayList.size(); i5++) {
                ChartPoint2 chartPoint25 = new ChartPoint2();
                chartPoint25.value = ((WeightRecord2) arrayList.get(i5)).doreRan;
                chartPoint25.day = ((WeightRecord2) arrayList.get(i5)).day;
                newListFromCursor.add(chartPoint25);
            }
        } else if (dore.equals("dore_bazo")) {
            for (int i6 = 0; i6 < arrayList.size(); i6++) {
                ChartPoint2 chartPoint26 = new ChartPoint2();
                chartPoint26.value = ((WeightRecord2) arrayList.get(i6)).doreBazo;
                chartPoint26.day = ((WeightRecord2) arrayList.get(i6)).day;
                newListFromCursor.add(chartPoint26);
            }
        }
        rawQuery.close();
        return newListFromCursor;
    }

    /**
     * Runs only when the selected file is first created, and builds just the tables of that file.
     * Type 1 gets diet, details and myregime. Type 4 gets weight_dorha and weightbardari. Type 0
     * gets tordevikDb. Types without a case get fitness_table. Column order here fixes the indexes
     * that every reader below uses with getInt and getString. Reordering or inserting columns
     * shifts all of them.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        switch (this.databaseType) {
            case 0:
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS tordevikDb ( id INTEGER PRIMARY KEY AUTOINCREMENT , type TEXT ,userid INTEGER ,khon INTEGER ,kotahAsar INTEGER ,bolandAsar INTEGER ,date TEXT ,time TEXT );");
                    return;
                } catch (SQLiteException e) {
                    // A failing statement is logged and swallowed. SQLiteOpenHelper still records
                    // the version, so onCreate does not run again for this file, and later queries
                    // on the missing table throw.
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    // All three statements share one try block, so if one throws, the ones after
                    // it are skipped.
                    database.execSQL("CREATE TABLE IF NOT EXISTS diet ( id INTEGER PRIMARY KEY AUTOINCREMENT , foodids TEXT ,foodnames TEXT ,meal TEXT ,percent INTEGER ,count INTEGER );");
                    database.execSQL("CREATE TABLE IF NOT EXISTS details ( id INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT ,foodsid TEXT ,bestunitid TEXT ,value TEXT );");
                    database.execSQL("CREATE TABLE IF NOT EXISTS myregime ( id INTEGER PRIMARY KEY AUTOINCREMENT , userid INTEGER ,sobhane INTEGER ,miyanvadesobh INTEGER ,nahar INTEGER ,miyanvadenahar INTEGER ,sham INTEGER ,miyanvadesham INTEGER ,date TEXT );");
                    return;
                } catch (SQLiteException e2) {
                    Log.i("dbhelper", "SQLiteException: " + e2.toString());
                    e2.printStackTrace();
                    return;
                }
            case 2:
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS qr_qr ( id INTEGER PRIMARY KEY AUTOINCREMENT , foodId INTEGER ,qr TEXT );");
                    return;
                } catch (SQLiteException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 3:
                try {
                    // SQLite gives the declared type LONG numeric affinity, so whole numbers are
                    // stored as 64-bit integers, and getLong reads them back exactly.
                    database.execSQL("CREATE TABLE IF NOT EXISTS BuyDatabase ( id INTEGER PRIMARY KEY AUTOINCREMENT , buytoken TEXT ,sku TEXT ,sendtoserver TEXT ,whichmyket TEXT ,buytime LONG ,expiretime LONG ,bazartime TEXT );");
                    return;
                } catch (SQLiteException e4) {
                    e4.printStackTrace();
                    return;
                }
            case 4:
                try {
                    // time and day are declared STRING, and SQLite gives that type name numeric
                    // affinity rather than TEXT affinity. getString still returns the stored value
                    // as text.
                    database.execSQL("CREATE TABLE IF NOT EXISTS weight_dorha ( id INTEGER PRIMARY KEY AUTOINCREMENT , user_id INTEGER ,weight FLOAT ,dore_basan FLOAT ,dore_shekam FLOAT ,dore_sine FLOAT ,dore_ran FLOAT ,dore_bazo FLOAT ,time STRING ,day STRING ,addbyjazireh INTEGER );");
                    database.execSQL("CREATE TABLE IF NOT EXISTS weightbardari ( idbardari INTEGER PRIMARY KEY AUTOINCREMENT , user_idbardari INTEGER ,hadaf_idbardari INTEGER ,typebardari STRING ,valuebardari1 STRING ,valuebardari2 STRING ,valuebardari3 STRING ,timebardari STRING ,daybardari STRING );");
                    return;
                } catch (SQLiteException e5) {
                    e5.printStackTrace();
                    return;
                }
            case 5:
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS hadaf_weight_calorie ( id INTEGER PRIMARY KEY AUTOINCREMENT , user_id INTEGER ,start_value FLOAT ,end_value FLOAT ,target_value FLOAT ,target_calorie INTEGER ,start_day TEXT ,end_day TEXT ,target_day TEXT ,start_daymillis LONG ,end_daymillis LONG ,target_daymillis LONG ,start_hour TEXT ,end_hour TEXT ,type_target TEXT ,active INTEGER ,success INTEGER ,item_string_1 TEXT ,item_string_2 TEXT ,item_string_3 TEXT ,item_int_1 INTEGER ,item_int_2 INTEGER ,item_int_3 INTEGER ,item_float_1 FLOAT ,item_float_2 FLOAT ,item_float_3 FLOAT );");
                    return;
                } catch (SQLiteException e6) {
                    e6.printStackTrace();
                    return;
                }
            case 6:
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS kids ( id INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT ,level INTEGER ,img TEXT ,describtion TEXT );");
                    return;
                } catch (SQLiteException e7) {
                    e7.printStackTrace();
                    return;
                }
            case 7:
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS man_img ( id INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT ,description TEXT ,timer_counter INTEGER ,gift TEXT ,calories FLOAT ,calories51_75 FLOAT ,calories76_90 FLOAT ,calories90 FLOAT );");
                    return;
                } catch (SQLiteException e8) {
                    e8.printStackTrace();
                    return;
                }
            default:
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS fitness_table ( id INTEGER PRIMARY KEY AUTOINCREMENT , type INTEGER ,day_id INTEGER ,level_id INTEGER ,number_id INTEGER ,time_need INTEGER ,workout_id TEXT ,amount_id TEXT ,complete INTEGER ,timeorcount INTEGER );");
                    return;
                } catch (SQLiteException e9) {
                    e9.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Runs when a file's stored version is below the one given to the constructor. For type 1
     * coming from version 1, it drops and rebuilds diet and myregime, so every row in them is
     * lost, while details keeps its rows. The type 3 branch adds bazartime to BuyDatabase when
     * coming from version 1. Every other type returns without changes.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (this.databaseType) {
            case 1:
                // The CREATE statements here repeat those in onCreate. A column change has to be
                // made in both places, or upgraded files and newly created files will have
                // different layouts.
                if (oldVersion < 2) {
                    database.execSQL("DROP TABLE IF EXISTS diet");
                    database.execSQL("DROP TABLE IF EXISTS myregime");
                    database.execSQL("CREATE TABLE IF NOT EXISTS diet ( id INTEGER PRIMARY KEY AUTOINCREMENT , foodids TEXT ,foodnames TEXT ,meal TEXT ,percent INTEGER ,count INTEGER );");
                    database.execSQL("CREATE TABLE IF NOT EXISTS myregime ( id INTEGER PRIMARY KEY AUTOINCREMENT , userid INTEGER ,sobhane INTEGER ,miyanvadesobh INTEGER ,nahar INTEGER ,miyanvadenahar INTEGER ,sham INTEGER ,miyanvadesham INTEGER ,date TEXT );");
                    Log.i("DB-UPGRADE", "Tables diet and myregime recreated successfully.");
                    return;
                }
                return;
            case 2:
            default:
                return;
            case 3:
                if (oldVersion == 1) {
                    // DEFAULT null means rows already present read back null from getString(7) in
                    // getBuyRecords and getAllBuyRecords.
                    database.execSQL("ALTER TABLE BuyDatabase ADD COLUMN bazartime TEXT DEFAULT null;");
                    return;
                }
                return;
        }
    }

    /**
     * Returns every BuyDatabase row in table order; needs a type 3 helper. Positions 1 to 7 follow
     * the CREATE statement's column order, with bazartime last.
     */
    public final ArrayList getAllBuyRecords() {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM BuyDatabase", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            BuyRecord buyRecord = new BuyRecord();
            buyRecord.id = rawQuery.getInt(0);
            buyRecord.buyToken = rawQuery.getString(1);
            buyRecord.sku = rawQuery.getString(2);
            buyRecord.sendToServer = rawQuery.getString(3);
            buyRecord.whichMyket = rawQuery.getString(4);
            buyRecord.buyTime = rawQuery.getLong(5);
            buyRecord.expireTime = rawQuery.getLong(6);
            buyRecord.bazaarTime = rawQuery.getString(7);
            arrayList.add(buyRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * type is matched against typebardari. userId is matched against hadaf_idbardari, the column
     * that addWeightRecord fills from its hadafId argument, not against user_idbardari. Needs a
     * type 4 helper.
     */
    public final ArrayList getWeightGoals(String type, int userId) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        String[] strArr = new String[2];
        strArr[0] = type;
        strArr[1] = String.valueOf(userId);
        Cursor rawQuery = readableDatabase.rawQuery("SELECT*FROM weightbardari WHERE typebardari = ? AND hadaf_idbardari = ?", strArr);
        ArrayList arrayList = new ArrayList();
        ArrayList newListFromCursor = ViewStateHelper.newListFromCursor(rawQuery);
        while (!rawQuery.isAfterLast()) {
            ExerciseItem exerciseItem = new ExerciseItem();
            exerciseItem.id = rawQuery.getInt(0);
            rawQuery.getInt(1);
            rawQuery.getInt(2);
            exerciseItem.type = rawQuery.getString(3);
            exerciseItem.value = rawQuery.getString(4);
            rawQuery.getString(5);
            rawQuery.getString(6);
            exerciseItem.time = rawQuery.getString(7);
            rawQuery.getString(8);
            arrayList.add(exerciseItem);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        for (int i = 0; i < arrayList.size(); i++) {
            ChartEntry chartEntry = new ChartEntry();
            chartEntry.id = ((ExerciseItem) arrayList.get(i)).id;
            // valuebardari1 has to be numeric text: "64.5" becomes 64.5. A non-numeric value
            // throws NumberFormatException and a null one throws NullPointerException; either way
            // the cursor is already closed and no list is returned. updateWeightGoalValue rewrites
            // this same column.
            chartEntry.value = Double.parseDouble(((ExerciseItem) arrayList.get(i)).value);
            chartEntry.time = ((ExerciseItem) arrayList.get(i)).time;
            newListFromCursor.add(chartEntry);
        }
        return newListFromCursor;
    }

    /**
     * Returns every qr_qr row as a FoodEntry; needs a type 2 helper. As in findByKey's type 2
     * branch, the cursor position is left to newListFromCursor.
     */
    public final ArrayList getAllQr() {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT*FROM qr_qr", null);
        ArrayList newListFromCursor = ViewStateHelper.newListFromCursor(rawQuery);
        while (!rawQuery.isAfterLast()) {
            FoodEntry foodEntry = new FoodEntry();
            foodEntry.id = rawQuery.getInt(0);
            foodEntry.foodId = rawQuery.getInt(1);
            foodEntry.qr = rawQuery.getString(2);
            newListFromCursor.add(foodEntry);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return newListFromCursor;
    }

    /**
     * Reads every goal of one user, all 25 data columns by position, the same set insertHadaf
     * writes. Rows come in table order; active and success are returned as stored, with no
     * filtering on them.
     */
    public final ArrayList getHadafsByUser(int userId) {
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT*FROM hadaf_weight_calorie WHERE user_id =? ", new String[]{String.valueOf(userId)});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            WeightRecord weightRecord = new WeightRecord();
            weightRecord.id = rawQuery.getInt(0);
            weightRecord.userId = rawQuery.getInt(1);
            weightRecord.startValue = rawQuery.getFloat(2);
            weightRecord.endValue = rawQuery.getFloat(3);
            weightRecord.targetValue = rawQuery.getFloat(4);
            weightRecord.targetCalorie = rawQuery.getInt(5);
            weightRecord.startDay = rawQuery.getString(6);
            weightRecord.endDay = rawQuery.getString(7);
            weightRecord.targetDay = rawQuery.getString(8);
            weightRecord.startDayMillis = rawQuery.getLong(9);
            weightRecord.endDayMillis = rawQuery.getLong(10);
            weightRecord.targetDayMillis = rawQuery.getLong(11);
            weightRecord.startHour = rawQuery.getString(12);
            weightRecord.endHour = rawQuery.getString(13);
            weightRecord.typeTarget = rawQuery.getString(14);
            weightRecord.active = rawQuery.getInt(15);
            weightRecord.success = rawQuery.getInt(16);
            weightRecord.itemString1 = rawQuery.getString(17);
            weightRecord.itemString2 = rawQuery.getString(18);
            weightRecord.itemString3 = rawQuery.getString(19);
            weightRecord.itemInt1 = rawQuery.getInt(20);
            weightRecord.itemInt2 = rawQuery.getInt(21);
            weightRecord.itemInt3 = rawQuery.getInt(22);
            weightRecord.itemFloat1 = rawQuery.getFloat(23);
            weightRecord.itemFloat2 = rawQuery.getFloat(24);
            weightRecord.itemFloat3 = rawQuery.getFloat(25);
            arrayList.add(weightRecord);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        // The cursor is closed before the database. Closing the database shuts the cached handle,
        // so the helper opens it again on its next call.
        readableDatabase.close();
        return arrayList;
    }

    /**
     * Sets complete to 100 for one row. An unknown id updates no rows, and nothing is reported
     * because the count from update is dropped.
     */
    public final void markFitnessComplete(int id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("complete", Integer.valueOf(100));
        writableDatabase.update("fitness_table", contentValues, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * active, success and the four end columns change in one UPDATE statement, so they are written
     * together. The database is closed afterwards.
     */
    public final void finishHadaf(int id, int success, float endValue, String endDay, String endHour, long endDayMillis) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("active", 0);
        contentValues.put("success", Integer.valueOf(success));
        contentValues.put("end_value", Float.valueOf(endValue));
        contentValues.put("end_day", endDay);
        contentValues.put("end_hour", endHour);
        contentValues.put("end_daymillis", Long.valueOf(endDayMillis));
        writableDatabase.update("hadaf_weight_calorie", contentValues, "id =? ", new String[]{String.valueOf(id)});
        writableDatabase.close();
    }

    /**
     * targetDayMillis and targetDay are written to end_daymillis and end_day, not to the target_
     * columns. target_calorie and active are replaced with the values given.
     */
    public final void updateHadafTarget(int hadafId, int targetCalorie, int active, long targetDayMillis, String targetDay) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("target_calorie", Integer.valueOf(targetCalorie));
        contentValues.put("active", Integer.valueOf(active));
        contentValues.put("end_daymillis", Long.valueOf(targetDayMillis));
        contentValues.put("end_day", targetDay);
        writableDatabase.update("hadaf_weight_calorie", contentValues, "id =? ", new String[]{String.valueOf(hadafId)});
        writableDatabase.close();
    }

    /**
     * Changes only valuebardari1, found by idbardari. getWeightGoals parses that column with
     * Double.parseDouble, so it has to hold numeric text for that reader to succeed.
     */
    public final void updateWeightGoalValue(String value, int id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("valuebardari1", value);
        writableDatabase.update("weightbardari", contentValues, "idbardari =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Adds one weightbardari row (a pregnancy weight of the mother or the fetus, or a note) and
     * returns its id, or -1 when the insert fails. hadafId ties it to the pregnancy goal.
     */
    public final long addWeightRecord(int userId, int hadafId, String type, String value1, String value2, String value3, String time, String day) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_idbardari", userId);
        contentValues.put("hadaf_idbardari", hadafId);
        contentValues.put("typebardari", type);
        contentValues.put("valuebardari1", value1);
        contentValues.put("valuebardari2", value2);
        contentValues.put("valuebardari3", value3);
        contentValues.put("timebardari", time);
        contentValues.put("daybardari", day);
        // weightbardari exists only in the type 4 file, next to weight_dorha.
        return getWritableDatabase().insert("weightbardari", null, contentValues);
    }

    /**
     * Sets the weight before pregnancy (start_value) of a hadaf_weight_calorie goal.
     */
    public final void updatePreviousWeightRecord(int id, float weight) {
        // An id with no matching row changes nothing and throws nothing.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("start_value", Float.valueOf(weight));
        writableDatabase.update("hadaf_weight_calorie", contentValues, "id =? ", new String[]{String.valueOf(id)});
        writableDatabase.close();
    }

    /**
     * Rewrites all five measurements at once; weight and addbyjazireh are left as they are.
     * Passing 0 for one measurement takes it out of the charts, because getFilteredWeights keeps a
     * dore_ value only when it is non-zero.
     */
    public final void updateWeightDore(int id, float sine, float shekam, float basan, float bazo, float ran) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dore_sine", Float.valueOf(sine));
        contentValues.put("dore_shekam", Float.valueOf(shekam));
        contentValues.put("dore_basan", Float.valueOf(basan));
        contentValues.put("dore_bazo", Float.valueOf(bazo));
        contentValues.put("dore_ran", Float.valueOf(ran));
        writableDatabase.update("weight_dorha", contentValues, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Besides the two times and bazartime, sets sendtoserver to the text "1". updateBuySendStatus
     * writes that same column with any status text.
     */
    public final void updateBuyTimes(int buyId, long buyTime, long expireTime, String bazaarTime) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("buytime", Long.valueOf(buyTime));
        contentValues.put("expiretime", Long.valueOf(expireTime));
        contentValues.put("sendtoserver", "1");
        contentValues.put("bazartime", bazaarTime);
        writableDatabase.update("BuyDatabase", contentValues, "id =? ", new String[]{String.valueOf(buyId)});
    }

    /**
     * sendtoserver is TEXT, so the status is stored exactly as given, and getString(3) in
     * getBuyRecords and getAllBuyRecords returns it unchanged.
     */
    public final void updateBuySendStatus(String status, int id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("sendtoserver", status);
        writableDatabase.update("BuyDatabase", contentValues, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Replaces weight and addbyjazireh together. A non-zero addByJazireh keeps the row out of
     * getFilteredWeights' "weight" chart even when the weight is non-zero.
     */
    public final void updateWeight(float weight, int id, int addByJazireh) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("weight", Float.valueOf(weight));
        contentValues.put("addbyjazireh", Integer.valueOf(addByJazireh));
        writableDatabase.update("weight_dorha", contentValues, "id =? ", new String[]{String.valueOf(id)});
    }

    /**
     * Sets active to the given value and sets end_day, end_hour and item_string_1 to empty
     * strings, not to NULL. end_value, end_daymillis and success keep whatever finishHadaf or
     * updateHadafTarget last wrote.
     */
    public final void resetHadaf(int id, int active) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("active", Integer.valueOf(active));
        contentValues.put("end_day", "");
        contentValues.put("end_hour", "");
        contentValues.put("item_string_1", "");
        writableDatabase.update("hadaf_weight_calorie", contentValues, "id =? ", new String[]{String.valueOf(id)});
        writableDatabase.close();
    }
}
