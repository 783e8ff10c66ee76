/*
 * Builds the form body for API requests sent from five different screens. Each constructor passes
 * method 1, the URL and that screen's success and error listeners to ApiRequest, and records the
 * screen as owner together with a kind code and one string value. getParams later switches on
 * kind, casts owner back to its screen type and fills the params map. The BottomNavActivity kind
 * also attaches local usage counters from the user_tracker table when a stored daily time has
 * passed.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.recyclerview.widget.RequestCallbackDispatcher;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.zenvatro.zenvatroApp.login.Register;

import app.audio.ui.ProfileUpdateCallback;
import app.callbacks.CallbackDispatcher;
import app.converter.MultiHandler;
import app.diet.UserDatabase;
import app.dispatch2.DispatchHandler;
import app.handlers.ErrorDispatcher;
import request.ApiRequest;
import app.regime.RegimeResponseHandler;
import model.TrackerRecord;

import java.util.HashMap;
import java.util.Map;

public final class ParamsRequest extends ApiRequest {
    /**
     * params is a field, not a local, so every getParams call on the same request adds to the same
     * map. Keys put by an earlier call stay unless overwritten; for example, tracker counts from
     * one call are still present on a later call that skips the daily block.
     */
    public final HashMap params = new HashMap();
    public final Object owner;
    /**
     * The kind codes are 0 for BottomNavActivity, 1 for WomanOrManFragment, 2 for Regime_getdata
     * and 3 for Getdata. Register uses 4, which getParams reaches through default, so any code
     * without its own case is cast to Register.
     */
    public final int kind;
    /**
     * value is sent under a key that differs by kind: the decrypted name14 key for kinds 0 and 3,
     * "token" for kinds 1 and 2, and the decrypted name18 key for Register.
     */
    public final String value;
    public ParamsRequest(WomanOrManFragment womanOrManFragment, String str, MultiHandler multiHandler, ErrorDispatcher errorDispatcher, String str2) {
        super(1, str, multiHandler, errorDispatcher);
        this.kind = 1;
        this.owner = womanOrManFragment;
        this.value = str2;
    }
    public ParamsRequest(Getdata getdata, String str, ProfileUpdateCallback profileUpdateCallback, CallbackDispatcher callbackDispatcher, String str2) {
        super(1, str, profileUpdateCallback, callbackDispatcher);
        this.kind = 3;
        this.owner = getdata;
        this.value = str2;
    }
    public ParamsRequest(Regime_getdata regime_getdata, String str, RegimeResponseHandler regimeResponseHandler, network.ErrorListener errorListener, String str2) {
        super(1, str, regimeResponseHandler, errorListener);
        this.kind = 2;
        this.owner = regime_getdata;
        this.value = str2;
    }
    public ParamsRequest(Register register, String str, CallbackDispatcher callbackDispatcher, RequestCallbackDispatcher errorListener, String str2) {
        super(1, str, callbackDispatcher, errorListener);
        this.kind = 4;
        this.owner = register;
        this.value = str2;
    }
    public ParamsRequest(BottomNavActivity bottomNavActivity, String str, DispatchHandler dispatchHandler, ActivityEventListener activityEventListener, String str2) {
        super(1, str, dispatchHandler, activityEventListener);
        this.kind = 0;
        this.owner = bottomNavActivity;
        this.value = str2;
    }
    @Override // app.network.ApiRequest
    public final Map getParams() {
        final Object obj = this.owner;
        final HashMap params = this.params;
        final int kind = this.kind;
        final String value = this.value;
        switch (kind) {
            case 0:
                BottomNavActivity bottomNavActivity = (BottomNavActivity) obj;
                // Kinds 0 to 3 all start with the same pair: the key and the value both come from
                // string resources run through the owner's decrypt call (decrypt for
                // Regime_getdata, decryptToken for the others). Register uses other resources.
                params.put(bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name12)), bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name13)));
                params.put(bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name14)), value);
                // "khair" is the default and is replaced by "bale" only when the daily tracker
                // block below runs.
                params.put("userTrackerData", "khair");
                SharedPreferences sharedPreferences = bottomNavActivity.getSharedPreferences("update", Context.MODE_PRIVATE);
                bottomNavActivity.prefs = sharedPreferences;
                // With no stored time, the default of 0 is always in the past, so the first call
                // sends the counters.
                long trackerTime = sharedPreferences.getLong("trackerTime", 0L);
                // At most once a day, the local usage counters are sent along
                if (System.currentTimeMillis() > trackerTime) {
                    SharedPreferences sharedPreferences2 = bottomNavActivity.getSharedPreferences("update", Context.MODE_PRIVATE);
                    bottomNavActivity.prefs = sharedPreferences2;
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    // The next allowed time is saved before the table is read, so even if the read
                    // fails, the counters are held back for 86400000 ms (24 hours). Example: a
                    // call at time T stores T + 86400000, and calls before then send only "khair".
                    editor.putLong("trackerTime", System.currentTimeMillis() + 86400000);
                    editor.apply();
                    params.put("userTrackerData", "bale");
                    UserDatabase userDatabase = bottomNavActivity.userDatabase;
                    // The cached list is cleared so that rows from an earlier read are not carried
                    // into this one.
                    userDatabase.trackers.clear();
                    // Columns are read by position, 0 to 27, so the user_tracker column order must
                    // match these assignments exactly.
                    Cursor cursor = userDatabase.getReadableDatabase().rawQuery("SELECT*FROM user_tracker", null);
                    try {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        TrackerRecord trackerRecord = new TrackerRecord();
                        trackerRecord.id = cursor.getInt(0);
                        trackerRecord.poshtibaniCount = cursor.getInt(1);
                        trackerRecord.mainCount = cursor.getInt(2);
                        trackerRecord.tordevikCount = cursor.getInt(3);
                        trackerRecord.ashpaziCount = cursor.getInt(4);
                        trackerRecord.fruitsCount = cursor.getInt(5);
                        trackerRecord.damnoshCount = cursor.getInt(6);
                        trackerRecord.giyahCount = cursor.getInt(7);
                        trackerRecord.aragCount = cursor.getInt(8);
                        trackerRecord.bimariCount = cursor.getInt(9);
                        trackerRecord.chaleshCount = cursor.getInt(10);
                        trackerRecord.regimeCount = cursor.getInt(11);
                        trackerRecord.hadafCount = cursor.getInt(12);
                        trackerRecord.expertSettingCount = cursor.getInt(13);
                        trackerRecord.reportOfWeightCount = cursor.getInt(14);
                        trackerRecord.ghamshomarCount = cursor.getInt(15);
                        trackerRecord.drugsCount = cursor.getInt(16);
                        trackerRecord.sportCount = cursor.getInt(17);
                        trackerRecord.reportsCount = cursor.getInt(18);
                        trackerRecord.foodsCount = cursor.getInt(19);
                        trackerRecord.exersizeCount = cursor.getInt(20);
                        trackerRecord.madaniCount = cursor.getInt(21);
                        trackerRecord.hadafVazni = cursor.getString(22);
                        trackerRecord.reportHadafCount = cursor.getInt(23);
                        trackerRecord.hadafVarzeshi = cursor.getInt(24);
                        trackerRecord.beKahesVaznKomakKonad = cursor.getInt(25);
                        trackerRecord.backupCount = cursor.getInt(26);
                        trackerRecord.extraCount = cursor.getInt(27);
                        userDatabase.trackers.add(trackerRecord);
                        cursor.moveToNext();
                    }
                    } finally {
                        // The cursor is closed in finally, so it is released even if a read throws
                        // partway through.
                        cursor.close();
                    }
                    // Only the first row is sent. With an empty table, nothing is added beyond the
                    // "bale" flag and the earlier entries.
                    TrackerRecord trackerRecord2 = userDatabase.trackers.size() > 0 ? (TrackerRecord) userDatabase.trackers.get(0) : null;
                    if (trackerRecord2 != null) {
                        StringBuilder sb = new StringBuilder();
                        // Each count is turned into decimal text by appending an empty string; for
                        // example, 12 becomes "12".
                        sb.append(trackerRecord2.poshtibaniCount);
                        sb.append("");
                        params.put("poshtibaniCount", sb.toString());
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(trackerRecord2.mainCount);
                        sb2.append("");
                        params.put("mainCount", sb2.toString());
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(trackerRecord2.tordevikCount);
                        sb3.append("");
                        params.put("tordevikCount", sb3.toString());
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(trackerRecord2.ashpaziCount);
                        sb4.append("");
                        params.put("ashpaziCount", sb4.toString());
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(trackerRecord2.fruitsCount);
                        sb5.append("");
                        params.put("fruitsCount", sb5.toString());
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(trackerRecord2.damnoshCount);
                        sb6.append("");
                        params.put("damnoshCount", sb6.toString());
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append(trackerRecord2.giyahCount);
                        sb7.append("");
                        params.put("giyahCount", sb7.toString());
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append(trackerRecord2.aragCount);
                        sb8.append("");
                        params.put("aragCount", sb8.toString());
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append(trackerRecord2.bimariCount);
                        sb9.append("");
                        params.put("bimariCount", sb9.toString());
                        StringBuilder sb10 = new StringBuilder();
                        sb10.append(trackerRecord2.chaleshCount);
                        sb10.append("");
                        params.put("chaleshCount", sb10.toString());
                        StringBuilder sb11 = new StringBuilder();
                        sb11.append(trackerRecord2.regimeCount);
                        sb11.append("");
                        params.put("regimeCount", sb11.toString());
                        StringBuilder sb12 = new StringBuilder();
                        sb12.append(trackerRecord2.hadafCount);
                        sb12.append("");
                        params.put("hadafCount", sb12.toString());
                        StringBuilder sb13 = new StringBuilder();
                        sb13.append(trackerRecord2.expertSettingCount);
                        sb13.append("");
                        params.put("expertSettingCount", sb13.toString());
                        StringBuilder sb14 = new StringBuilder();
                        sb14.append(trackerRecord2.reportOfWeightCount);
                        sb14.append("");
                        params.put("reportOfWeightCount", sb14.toString());
                        StringBuilder sb15 = new StringBuilder();
                        sb15.append(trackerRecord2.ghamshomarCount);
                        sb15.append("");
                        params.put("ghamshomarCount", sb15.toString());
                        StringBuilder sb16 = new StringBuilder();
                        sb16.append(trackerRecord2.drugsCount);
                        sb16.append("");
                        params.put("drugsCount", sb16.toString());
                        StringBuilder sb17 = new StringBuilder();
                        sb17.append(trackerRecord2.sportCount);
                        sb17.append("");
                        params.put("sportCount", sb17.toString());
                        StringBuilder sb18 = new StringBuilder();
                        sb18.append(trackerRecord2.reportsCount);
                        sb18.append("");
                        params.put("reportsCount", sb18.toString());
                        StringBuilder sb19 = new StringBuilder();
                        sb19.append(trackerRecord2.foodsCount);
                        sb19.append("");
                        params.put("foodsCount", sb19.toString());
                        StringBuilder sb20 = new StringBuilder();
                        sb20.append(trackerRecord2.exersizeCount);
                        sb20.append("");
                        params.put("exersizeCount", sb20.toString());
                        StringBuilder sb21 = new StringBuilder();
                        sb21.append(trackerRecord2.madaniCount);
                        sb21.append("");
                        params.put("madaniCount", sb21.toString());
                        // hadafvazni, hadafVarzeshi and beKahesVaznKomakKonad are always sent
                        // empty, whatever the row holds.
                        params.put("hadafvazni", "");
                        params.put("reportHadafCount", "" + trackerRecord2.reportHadafCount);
                        params.put("hadafVarzeshi", "");
                        params.put("beKahesVaznKomakKonad", "");
                        params.put("backupCount", "" + trackerRecord2.backupCount);
                    }
                }
                break;
            case 1:
                WomanOrManFragment womanOrManFragment = (WomanOrManFragment) obj;
                params.put(womanOrManFragment.decryptToken(womanOrManFragment.v().getString(R.string.name12)), womanOrManFragment.decryptToken(womanOrManFragment.v().getString(R.string.name13)));
                // This kind sends only the decrypted pair plus value under "token".
                params.put("token", value);
                break;
            case 2:
                Regime_getdata regime_getdata = (Regime_getdata) obj;
                params.put(regime_getdata.decrypt(regime_getdata.getResources().getString(R.string.name12)), regime_getdata.decrypt(regime_getdata.getResources().getString(R.string.name13)));
                // The cast expects appLinker.transformer to hold a String; any other type throws
                // ClassCastException while the body is built.
                params.put("app_version", (String) regime_getdata.appLinker.transformer);
                params.put("token", value);
                break;
            case 3:
                Getdata getdata = (Getdata) obj;
                params.put(getdata.decryptToken(getdata.getResources().getString(R.string.name12)), getdata.decryptToken(getdata.getResources().getString(R.string.name13)));
                params.put(getdata.decryptToken(getdata.getResources().getString(R.string.name14)), value);
                // The form fields are read from the input views when getParams runs, not when the
                // request was built, so edits made in between are what gets sent. The text goes
                // out as typed, with no trimming or number checks.
                params.put("name", getdata.nameInput.getText().toString());
                StringBuilder sb22 = new StringBuilder();
                // gender and activityLevel are turned into text by concatenation; for example, a
                // gender of 1 becomes "1".
                sb22.append(getdata.gender);
                sb22.append("");
                params.put("jensiyat", sb22.toString());
                params.put("hate", getdata.heightInput.getText().toString() + "");
                params.put("weight", "" + getdata.weightInput.getText().toString());
                params.put("age", "" + getdata.ageInput.getText().toString());
                params.put("activity", "" + getdata.activityLevel);
                break;
            default:
                Register register = (Register) obj;
                // Each decrypted key is trimmed. For name25, however, the trim runs on the raw
                // resource before decryptPayload, not on its result.
                params.put(register.decryptPayload(register.getResources().getString(R.string.name18)).trim(), value);
                params.put(register.decryptPayload(register.getResources().getString(R.string.name24)).trim(), register.decryptPayload(register.getResources().getString(R.string.name25).trim()));
                params.put("whichmyket", (String) register.textHelper.storeName);
                // "version" is storeName followed directly by transformer, with no separator: "A"
                // and "B" give "AB". Both casts require String values.
                params.put("version", ((String) register.textHelper.storeName) + ((String) register.textHelper.transformer));
                break;
        }
        // The map itself is returned, so the caller holds the same object that later calls keep
        // filling.
        return params;
    }
}
