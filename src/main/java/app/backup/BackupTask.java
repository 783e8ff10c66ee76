/*
 * Flattens local table data into text and queues requests for it, one step per action code, run as
 * a Runnable against a shared BackupActivity. Every action checks activity.token first; if it is
 * null, nothing is read or queued, and retryCount becomes 3 while stepIndex gets a per-action
 * value. Actions 0, 1, 10 to 13 and the default read a table or helper list, write each record as
 * semicolon-terminated fields followed by '#', and store the text in activity.message before
 * queuing an ApiRequest. Actions 2 to 9 only queue a request. Each request is built with this task
 * and its own pair of handler objects.
 */
package app.backup;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;

import app.tordevik.TordevikRecord;
import app.dispatch.ActionDispatcher;
import app.dispatch2.DispatchHandler;
import app.async.ViewStateHelper;
import app.versioning.MultiHandler;
import app.diet.NutritionDbHelper;
import model.DailyRecord;
import model.DietEntry;
import model.UserProfile;
import model.WaterEntry;
import model.WeightRecord;
import model.WeightRecord2;

import java.util.ArrayList;

public final class BackupTask implements Runnable {
    /**
     * Chooses the branch in run: 0 to 13, and any other value takes the default branch, which
     * reads weight_dorha.
     */
    public final int action;
    /**
     * Shared activity that holds the token, the endpoints, the database helpers and the message
     * field that each payload is written into.
     */
    public final BackupActivity activity;

    @Override
    public final void run() {
        int action = this.action;
        BackupActivity activity = this.activity;
        // Each action either serializes one local table into activity.message before sending it, or only sends a request.
        switch (action) {
            // Reads weight goals from hadaf_weight_calorie through cleanupHandler into
            // WeightRecord objects, then flattens them.
            case 0:
                if (activity.token != null) {
                    new ArrayList<>();
                    SQLiteOpenHelper helper = activity.cleanupHandler;
                    ArrayList<WeightRecord> weightRecords = new ArrayList<>();
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    // Columns are read by position, 0 to 25, so the table's column order must
                    // match the field order below; adding or moving a column would shift every
                    // later field.
                    Cursor cursor = readableDatabase.rawQuery("SELECT*FROM hadaf_weight_calorie", null);
                    // On an empty result, moveToFirst leaves isAfterLast true, so the loop never
                    // runs and message ends up as an empty string.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        WeightRecord record = new WeightRecord();
                        record.id = cursor.getInt(0);
                        record.userId = cursor.getInt(1);
                        record.startValue = cursor.getFloat(2);
                        record.endValue = cursor.getFloat(3);
                        record.targetValue = cursor.getFloat(4);
                        record.targetCalorie = cursor.getInt(5);
                        record.startDay = cursor.getString(6);
                        record.endDay = cursor.getString(7);
                        record.targetDay = cursor.getString(8);
                        record.startDayMillis = cursor.getLong(9);
                        record.endDayMillis = cursor.getLong(10);
                        record.targetDayMillis = cursor.getLong(11);
                        record.startHour = cursor.getString(12);
                        record.endHour = cursor.getString(13);
                        record.typeTarget = cursor.getString(14);
                        record.active = cursor.getInt(15);
                        record.success = cursor.getInt(16);
                        record.itemString1 = cursor.getString(17);
                        record.itemString2 = cursor.getString(18);
                        record.itemString3 = cursor.getString(19);
                        record.itemInt1 = cursor.getInt(20);
                        record.itemInt2 = cursor.getInt(21);
                        record.itemInt3 = cursor.getInt(22);
                        record.itemFloat1 = cursor.getFloat(23);
                        record.itemFloat2 = cursor.getFloat(24);
                        record.itemFloat3 = cursor.getFloat(25);
                        weightRecords.add(record);
                        cursor.moveToNext();
                    }
                    // Both the cursor and the database are closed before serializing, because
                    // every row has already been copied into weightRecords.
                    cursor.close();
                    readableDatabase.close();
                    StringBuilder jSONArray = new StringBuilder();
                    for (int i = 0; i < weightRecords.size(); i++) {
                        // If prefs is null, getClass() throws NullPointerException before the
                        // first record is appended; every serializing loop makes the same call.
                        activity.prefs.getClass();
                        WeightRecord showAll = weightRecords.get(i);
                        // Every field is followed by ';' and every record by the '#' appended
                        // below, so a record with id 4 and userId 1 starts '4;1;' and two records
                        // read 'a;…;#b;…;#'. Null strings are written as 'null'.
                        jSONArray.append(showAll.id + ";" + showAll.userId + ";" + showAll.startValue + ";" + showAll.endValue + ";" + showAll.targetValue + ";" + showAll.targetCalorie + ";" + showAll.startDay + ";" + showAll.endDay + ";" + showAll.targetDay + ";" + showAll.startDayMillis + ";" + showAll.endDayMillis + ";" + showAll.targetDayMillis + ";" + showAll.startHour + ";" + showAll.endHour + ";" + showAll.typeTarget + ";" + showAll.active + ";" + showAll.success + ";" + showAll.itemString1 + ";" + showAll.itemString2 + ";" + showAll.itemString3 + ";" + showAll.itemInt1 + ";" + showAll.itemInt2 + ";" + showAll.itemInt3 + ";" + showAll.itemFloat1 + ";" + showAll.itemFloat2 + ";" + showAll.itemFloat3 + ";");
                        jSONArray.append("#");
                    }
                    activity.message = "";
                    // message holds only the text of the most recent serializing step, since each
                    // such step overwrites it.
                    activity.message = jSONArray.toString();
                    // Case 0 pairs downloadEndpoint with ActionDispatcher 17 and converter
                    // MultiHandler 14; case 8 uses the same endpoint with other handler numbers,
                    // so the endpoint alone does not tell the steps apart.
                    a2.FormRequest request = new ApiRequest(this, activity.downloadEndpoint, new ActionDispatcher(17, this), new app.converter.MultiHandler(14, this));
                    z1.k_2 queue = s7.b_2.B(activity);
                    // The values 30000 and 0 go into the request's o field before the request is
                    // passed to the queue's a method; case 2 is the only request that skips this.
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                // With no token, only these two activity fields change; nothing is read or queued.
                activity.retryCount = 3;
                activity.stepIndex = 5;
                return;
            case 1:
                if (activity.token != null) {
                    new ArrayList<>();
                    // Diet entries come from resultListener, a different helper from case 0's
                    // cleanupHandler.
                    SQLiteOpenHelper helper = activity.resultListener;
                    ArrayList<DietEntry> dietEntries = new ArrayList<>();
                    // Twelve columns, 0 to 11, are read by position into DietEntry fields in the
                    // same order they are written out below.
                    Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT*FROM dietuser", null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        DietEntry entry = new DietEntry();
                        entry.id = cursor.getInt(0);
                        entry.foodIds = cursor.getString(1);
                        entry.foodNames = cursor.getString(2);
                        entry.meal = cursor.getString(3);
                        entry.percent = cursor.getInt(4);
                        entry.calory = cursor.getFloat(5);
                        entry.date = cursor.getString(6);
                        entry.time = cursor.getString(7);
                        entry.gramEat = cursor.getString(8);
                        entry.vaheEat = cursor.getString(9);
                        entry.userId = cursor.getInt(10);
                        entry.userCaloryId = cursor.getInt(11);
                        dietEntries.add(entry);
                        cursor.moveToNext();
                    }
                    // This case closes only the cursor.
                    cursor.close();
                    StringBuilder jSONArray2 = new StringBuilder();
                    for (int i = 0; i < dietEntries.size(); i++) {
                        activity.prefs.getClass();
                        DietEntry showAllData = dietEntries.get(i);
                        // A diet record produces twelve ';'-terminated fields in column order,
                        // from id to userCaloryId, and the '#' below ends the record.
                        jSONArray2.append(showAllData.id + ";" + showAllData.foodIds + ";" + showAllData.foodNames + ";" + showAllData.meal + ";" + showAllData.percent + ";" + showAllData.calory + ";" + showAllData.date + ";" + showAllData.time + ";" + showAllData.gramEat + ";" + showAllData.vaheEat + ";" + showAllData.userId + ";" + showAllData.userCaloryId + ";");
                        jSONArray2.append("#");
                    }
                    activity.message = "";
                    activity.message = jSONArray2.toString();
                    // Diet entries go to listEndpoint with MultiHandler 18 and DispatchHandler 18.
                    a2.FormRequest request = new ApiRequest(this, activity.listEndpoint, new MultiHandler(18, this), new DispatchHandler(18, this));
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 5;
                return;
            case 2:
                if (activity.token != null) {
                    // This request is built with a trailing 0 argument and queued directly, with
                    // no o value set on it.
                    ApiRequest request = new ApiRequest(this, activity.tokenEndpoint, new ActionDispatcher(18, this), new app.converter.MultiHandler(15, this), 0);
                    s7.b_2.B(activity).a(request);
                    return;
                }
                // With no token, cases 2, 6 and 13 set stepIndex 3, cases 5 and 12 set 2, cases 0
                // and 1 set 5, the default sets 4, and all other cases set 0.
                activity.retryCount = 3;
                activity.stepIndex = 3;
                return;
            case 3:
                if (activity.token != null) {
                    // Each payload-free case shares its endpoint with one serializing case: 3 with
                    // 10 (readEndpoint), 4 with 11, 5 with 12, 6 with 13, 7 with the default, 8
                    // with 0 and 9 with 1, while only case 2 uses tokenEndpoint. Cases 3 to 9
                    // leave message untouched, so it keeps the text of whichever serializing step
                    // ran last. The cast on the final null decides which ApiRequest constructor is
                    // chosen.
                    a2.FormRequest request = new ApiRequest(this, activity.readEndpoint, new ActionDispatcher(19, this), new app.converter.MultiHandler(16, this), (Object) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 4:
                if (activity.token != null) {
                    a2.FormRequest request = new ApiRequest(this, activity.writeEndpoint, new MultiHandler(20, this), new DispatchHandler(20, this), 0);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 5:
                if (activity.token != null) {
                    a2.FormRequest request = new ApiRequest(this, activity.statusEndpoint, new ActionDispatcher(20, this), new app.converter.MultiHandler(17, this), (ViewStateHelper) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 2;
                return;
            case 6:
                if (activity.token != null) {
                    a2.FormRequest request = new ApiRequest(this, activity.checkEndpoint, new MultiHandler(21, this), new DispatchHandler(21, this), (Object) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 3;
                return;
            case 7:
                if (activity.token != null) {
                    a2.FormRequest request = new ApiRequest(this, activity.uploadEndpoint, new ActionDispatcher(21, this), new app.converter.MultiHandler(18, this), (BackupHelper) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 8:
                if (activity.token != null) {
                    a2.FormRequest request = new ApiRequest(this, activity.downloadEndpoint, new MultiHandler(22, this), new DispatchHandler(22, this), (ViewStateHelper) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 9:
                if (activity.token != null) {
                    a2.FormRequest request = new ApiRequest(this, activity.listEndpoint, new ActionDispatcher(22, this), new app.converter.MultiHandler(19, this), (SheetShowListener) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 10:
                // Logs only whether the token is set, never its value, under the tag devuser.
                Log.i("devuser", "token: " + (activity.token != null ? "set" : "null"));
                if (activity.token != null) {
                    new ArrayList<>();
                    // Profiles come from dbHelper rather than a cursor here, so their field order
                    // is UserProfile's, id to hadafDoreSineh in column order.
                    ArrayList profiles = activity.dbHelper.loadUsers();
                    StringBuilder jSONArray3 = new StringBuilder();
                    for (int i = 0; i < profiles.size(); i++) {
                        activity.prefs.getClass();
                        UserProfile selectUserItemM = (UserProfile) profiles.get(i);
                        // Each profile gives 38 ';'-terminated fields; changing this order shifts
                        // every later field in the split record.
                        jSONArray3.append(selectUserItemM.id + ";" + selectUserItemM.name + ";" + selectUserItemM.phone + ";" + selectUserItemM.email + ";" + selectUserItemM.jensiyat + ";" + selectUserItemM.age + ";" + selectUserItemM.weight + ";" + selectUserItemM.height + ";" + selectUserItemM.activity + ";" + selectUserItemM.userSelected + ";" + selectUserItemM.doreKamar + ";" + selectUserItemM.doreBasan + ";" + selectUserItemM.doreRan + ";" + selectUserItemM.doreMoch + ";" + selectUserItemM.doreBazo + ";" + selectUserItemM.doreGardan + ";" + selectUserItemM.reng + ";" + selectUserItemM.suger + ";" + selectUserItemM.carb + ";" + selectUserItemM.salt + ";" + selectUserItemM.fat + ";" + selectUserItemM.fiber + ";" + selectUserItemM.protein + ";" + selectUserItemM.mainUser + ";" + selectUserItemM.hadafVazni + ";" + selectUserItemM.hadafVarzeshi + ";" + selectUserItemM.calorieInDay + ";" + selectUserItemM.hadafDoreKamar + ";" + selectUserItemM.hadafDoreBasan + ";" + selectUserItemM.hadafDoreBazo + ";" + selectUserItemM.hadafDoreRan + ";" + selectUserItemM.ekhtelafVazn + ";" + selectUserItemM.ekhtelafKamar + ";" + selectUserItemM.ekhtelafBasan + ";" + selectUserItemM.ekhtelafBazo + ";" + selectUserItemM.ekhtelafRan + ";" + selectUserItemM.ekhtelafSineh + ";" + selectUserItemM.hadafDoreSineh + ";");
                        jSONArray3.append("#");
                    }
                    activity.message = "";
                    activity.message = jSONArray3.toString();
                    // Profiles go to readEndpoint with MultiHandler 23 and DispatchHandler 23.
                    a2.FormRequest request = new ApiRequest(this, activity.readEndpoint, new MultiHandler(23, this), new DispatchHandler(23, this), (TimeTextWatcher) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 11:
                if (activity.token != null) {
                    new ArrayList<>();
                    // 42 fields per daily record, id to regimtype.
                    ArrayList dailyRecords = activity.firstTask.getAllFoods();
                    // If getAllFoods returns an empty list, no record is appended and message
                    // becomes an empty string before the request is queued.
                    StringBuilder jSONArray4 = new StringBuilder();
                    for (int i = 0; i < dailyRecords.size(); i++) {
                        activity.prefs.getClass();
                        DailyRecord dailyRecord = (DailyRecord) dailyRecords.get(i);
                        jSONArray4.append(dailyRecord.id + ";" + dailyRecord.foodname + ";" + dailyRecord.workoutname + ";" + dailyRecord.reng + ";" + dailyRecord.foodcategory + ";" + dailyRecord.workoutcategory + ";" + dailyRecord.workoutperiod + ";" + dailyRecord.meal + ";" + dailyRecord.energy + ";" + dailyRecord.protein + ";" + dailyRecord.carb + ";" + dailyRecord.fibr + ";" + dailyRecord.fat + ";" + dailyRecord.suger + ";" + dailyRecord.salt + ";" + dailyRecord.cholesterol + ";" + dailyRecord.sodium + ";" + dailyRecord.potassium + ";" + dailyRecord.phosphorus + ";" + dailyRecord.iron + ";" + dailyRecord.calcium + ";" + dailyRecord.magnesium + ";" + dailyRecord.copper + ";" + dailyRecord.zinc + ";" + dailyRecord.selenium + ";" + dailyRecord.vitamin_c + ";" + dailyRecord.biotin + ";" + dailyRecord.folic_acid + ";" + dailyRecord.pantothenic_acid + ";" + dailyRecord.b1 + ";" + dailyRecord.b2 + ";" + dailyRecord.b3 + ";" + dailyRecord.b6 + ";" + dailyRecord.b12 + ";" + dailyRecord.vitamin_a + ";" + dailyRecord.vitamin_d + ";" + dailyRecord.vitamin_e + ";" + dailyRecord.vitamin_k + ";" + dailyRecord.userid + ";" + dailyRecord.date + ";" + dailyRecord.time + ";" + dailyRecord.regimtype + ";");
                        jSONArray4.append("#");
                    }
                    activity.message = "";
                    activity.message = jSONArray4.toString();
                    // Daily records go to writeEndpoint with ActionDispatcher 23 and converter
                    // MultiHandler 20.
                    a2.FormRequest request = new ApiRequest(this, activity.writeEndpoint, new ActionDispatcher(23, this), new app.converter.MultiHandler(20, this), (AppConfig) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 0;
                return;
            case 12:
                if (activity.token != null) {
                    new ArrayList<>();
                    NutritionDbHelper waterHelper = activity.secondTask;
                    ArrayList entries = waterHelper.items;
                    // items is the helper's own list and is reused across runs, so it is cleared
                    // first; without this, a second run would repeat every earlier water entry in
                    // the payload.
                    entries.clear();
                    Cursor cursor = waterHelper.getReadableDatabase().rawQuery("SELECT*FROM table_water", null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        WaterEntry entry = new WaterEntry();
                        entry.id = cursor.getInt(0);
                        entry.userId = cursor.getInt(1);
                        entry.value = cursor.getInt(2);
                        entry.date = cursor.getString(3);
                        entry.time = cursor.getString(4);
                        entries.add(entry);
                        cursor.moveToNext();
                    }
                    cursor.close();
                    StringBuilder jSONArray5 = new StringBuilder();
                    for (int i = 0; i < entries.size(); i++) {
                        activity.prefs.getClass();
                        WaterEntry item = (WaterEntry) entries.get(i);
                        // Five fields per entry: id 7, userId 2, value 250, date 'd' and time 't'
                        // give '7;2;250;d;t;' followed by '#'.
                        jSONArray5.append(item.id + ";" + item.userId + ";" + item.value + ";" + item.date + ";" + item.time + ";");
                        jSONArray5.append("#");
                    }
                    activity.message = "";
                    activity.message = jSONArray5.toString();
                    // Water entries go to statusEndpoint with MultiHandler 24 and DispatchHandler
                    // 24.
                    a2.FormRequest request = new ApiRequest(this, activity.statusEndpoint, new MultiHandler(24, this), new DispatchHandler(24, this), (ImageCallback) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 2;
                return;
            case 13:
                if (activity.token != null) {
                    new ArrayList<>();
                    // tordevikDb is read from uploadHandler's database, not from any helper used
                    // by the other cases.
                    SQLiteDatabase readableDatabase = activity.uploadHandler.getReadableDatabase();
                    ArrayList<TordevikRecord> tordevikRecords = new ArrayList<>();
                    // Eight columns of tordevikDb, read by position as in case 0.
                    Cursor cursor = readableDatabase.rawQuery("SELECT*FROM tordevikDb", null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        TordevikRecord record = new TordevikRecord();
                        record.id = cursor.getInt(0);
                        record.type = cursor.getString(1);
                        record.userId = cursor.getInt(2);
                        record.khon = cursor.getInt(3);
                        record.kotahAsar = cursor.getInt(4);
                        record.bolandAsar = cursor.getInt(5);
                        record.date = cursor.getString(6);
                        record.time = cursor.getString(7);
                        tordevikRecords.add(record);
                        cursor.moveToNext();
                    }
                    cursor.close();
                    StringBuilder jSONArray6 = new StringBuilder();
                    for (int i = 0; i < tordevikRecords.size(); i++) {
                        activity.prefs.getClass();
                        TordevikRecord ShowData = tordevikRecords.get(i);
                        // Eight fields per record, in the same order as the eight columns read
                        // above.
                        jSONArray6.append(ShowData.id + ";" + ShowData.type + ";" + ShowData.userId + ";" + ShowData.khon + ";" + ShowData.kotahAsar + ";" + ShowData.bolandAsar + ";" + ShowData.date + ";" + ShowData.time + ";");
                        jSONArray6.append("#");
                    }
                    activity.message = "";
                    activity.message = jSONArray6.toString();
                    // tordevikDb data goes to checkEndpoint with ActionDispatcher 24 and converter
                    // MultiHandler 21.
                    a2.FormRequest request = new ApiRequest(this, activity.checkEndpoint, new ActionDispatcher(24, this), new app.converter.MultiHandler(21, this), (CategoryClickListener) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                activity.retryCount = 3;
                activity.stepIndex = 3;
                return;
            default:
                if (activity.token != null) {
                    new ArrayList<>();
                    Cursor cursor = activity.downloadHandler.getReadableDatabase().rawQuery("SELECT*FROM weight_dorha", null);
                    // The cursor goes to ViewStateHelper.newListFromCursor before the loop, and
                    // there is no moveToFirst here, so the loop starts from wherever that call
                    // leaves the cursor.
                    ArrayList weightRecords = ViewStateHelper.newListFromCursor(cursor);
                    while (!cursor.isAfterLast()) {
                        WeightRecord2 record = new WeightRecord2();
                        // Eleven columns, 0 to 10, are read by position into WeightRecord2.
                        record.id = cursor.getInt(0);
                        record.userId = cursor.getInt(1);
                        record.weight = cursor.getFloat(2);
                        record.doreBasan = cursor.getFloat(3);
                        record.doreShekam = cursor.getFloat(4);
                        record.doreSine = cursor.getFloat(5);
                        record.doreRan = cursor.getFloat(6);
                        record.doreBazo = cursor.getFloat(7);
                        record.time = cursor.getString(8);
                        record.day = cursor.getString(9);
                        record.addByJazireh = cursor.getInt(10);
                        weightRecords.add(record);
                        cursor.moveToNext();
                    }
                    cursor.close();
                    StringBuilder jSONArray7 = new StringBuilder();
                    for (int i = 0; i < weightRecords.size(); i++) {
                        activity.prefs.getClass();
                        WeightRecord2 item = (WeightRecord2) weightRecords.get(i);
                        // Every column but addbyjazireh goes into the payload.
                        jSONArray7.append(item.id + ";" + item.userId + ";" + item.weight + ";" + item.doreBasan + ";" + item.doreShekam + ";" + item.doreSine + ";" + item.doreRan + ";" + item.doreBazo + ";" + item.time + ";" + item.day + ";");
                        jSONArray7.append("#");
                    }
                    activity.message = "";
                    activity.message = jSONArray7.toString();
                    // Body measurements go to uploadEndpoint with MultiHandler 25 and
                    // DispatchHandler 25.
                    a2.FormRequest request = new ApiRequest(this, activity.uploadEndpoint, new MultiHandler(25, this), new DispatchHandler(25, this), (DelayedUpdate) null);
                    z1.k_2 queue = s7.b_2.B(activity);
                    request.o = new i2.h_2(30000, 0);
                    queue.a(request);
                    return;
                }
                // With no token, the default step sets stepIndex 4, a value that no numbered case
                // uses.
                activity.retryCount = 3;
                activity.stepIndex = 4;
                return;
        }
    }

    /**
     * Stores any int; values outside 0 to 13 run the default branch instead of failing.
     */
    public BackupTask(BackupActivity backupActivity, int i) {
        this.action = i;
        this.activity = backupActivity;
    }
}
