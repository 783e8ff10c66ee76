package com.zenvatro.zenvatroApp.Backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import app.backup.BackupClickListener;
import app.backup.BackupClickListener2;
import app.backup.BackupTask;
import app.backup.ExitDialogListener;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.ActionDispatcher;
import app.goal.MainFragment;
import app.tordevik.MultiDbHelper;
import app.versioning.MultiHandler;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;
import com.zenvatro.zenvatroApp.login.SplashActivity;

import model.DailyRecord;
import model.UserProfile;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import state.DateUtil;

/**
 * Backup and restore from the start's backup sheet (backup.value "nashod"). Every backup address
 * (R.string.name37-name54) is hidden, so each request takes the code's failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /** The start offers the unfinished backup in a sheet; its backup button opens the backup screen. */
    private static BackupActivity openFromStart() throws Exception {
        SignedInStart.app().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1")
                .putInt("registerComplete", 1).commit();
        SignedInStart.app().getSharedPreferences("backup", 0).edit().putString("value", "nashod").commit();
        new UserDatabase(SignedInStart.app()).createUser("khali", "09120000000", "a@b.c", 1, 20, 60.0f, 160, 0, 1, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_profileyes).performClick();
        return SignedInStart.open(shadowOf(splash).getNextStartedActivity(), BackupActivity.class);
    }

    @Test
    public void backupSerialisesRowsFailsOnServerAndRestoreReadsReply() throws Exception {
        BackupActivity backup = openFromStart();
        assertEquals("login", backup.sourceScreen);
        // the continue card waits for a finished restore
        assertEquals(View.GONE, backup.interstitialCard.getVisibility());
        // the server's "is there a backup" question fails: nothing to read, writing stays off from login
        long end = System.currentTimeMillis() + 20000;
        while (backup.statusText.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("nist", backup.mode);
        assertFalse(backup.readButton.isClickable());
        assertFalse(backup.writeButton.isClickable());

        // with both buttons off (opened from login, status check failed) no click reaches them; the backup
        // is started as the write button's confirm sheet starts it: the first step serialises the profiles
        new BackupClickListener(new BackupClickListener2(backup, 0), new r6.e_2(backup), 1).onClick(null);
        // its step runs from the main looper; the request's answer comes back after it
        for (int i = 0; i < 50 && backup.message.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        String rows = backup.message;
        assertTrue(rows, rows.startsWith("1;khali;09120000000;a@b.c;1;20;60.0;160;0;1;0;"));
        assertTrue(rows, rows.endsWith(";0.0;#"));
        assertEquals(38, rows.split("#")[0].split(";").length);
        // the hidden address: after its retries the code's failure message
        end = System.currentTimeMillis() + 20000;
        String failed = "با موفقیت انجام نشد. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید.";
        while (!failed.equals(backup.loadText.getText().toString()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(failed, backup.loadText.getText().toString());

        // restore, as the read button's confirm dialog starts it; the address is hidden, so the reply to
        // its profiles step is handed to that step's reply handler: the parser puts the rows back
        new UserDatabase(backup).clearUsers();
        new ExitDialogListener(new BackupClickListener2(backup, 1), new r6.e_2(backup), 1).onClick(null);
        new ActionDispatcher(19, new BackupTask(backup, 3)).onResponse(new JSONObject().put("str", rows).toString());
        ArrayList users = new UserDatabase(backup).loadUsers();
        assertEquals(1, users.size());
        assertEquals("khali", ((UserProfile) users.get(0)).name);
        assertEquals(60.0f, ((UserProfile) users.get(0)).weight, 0.01f);
        // the restore is marked unfinished until its last step
        assertEquals("nashod", backup.getSharedPreferences("backup", 0).getString("value", ""));
    }

    @Test
    public void backupAfterAnEarlierDaysBackupSerialisesTheRows() throws Exception {
        // the last backup was written on an earlier day
        SignedInStart.app().getSharedPreferences("lastUpdate", 0).edit().putString("date", "1400/01/01").commit();
        BackupActivity backup = openFromStart();
        new BackupClickListener(new BackupClickListener2(backup, 0), new r6.e_2(backup), 1).onClick(null);
        for (int i = 0; i < 50 && backup.message.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(backup.message, backup.message.startsWith("1;khali;09120000000;a@b.c;1;20;60.0;160;0;1;0;"));
    }

    @Test
    public void restoredDiabetesRowsAreTheBackedUpOnes() throws Exception {
        // two readings as the diabetes screen saves them
        MultiDbHelper diabetes = new MultiDbHelper(SignedInStart.app(), 0);
        diabetes.insertTordevikFields("khon", 1, 110, 0, 0, "1404/01/02", "08:30");
        diabetes.insertTordevikFields("kotahAsar", 1, 0, 4, 0, "1404/01/03", "21:15");
        String before = tordevikRows();
        BackupActivity backup = openFromStart();
        // the backup's diabetes step serialises the table
        new BackupTask(backup, 13).run();
        String rows = backup.message;
        assertEquals(2, rows.split("#").length);
        // the restore's diabetes step, handed the same rows as its reply, replaces the table
        diabetes.clearTable();
        new MultiHandler(21, new BackupTask(backup, 6)).onResponse(new JSONObject().put("str", rows).toString());
        assertEquals(before, tordevikRows());
    }

    @Test
    public void restoredDiaryShowsTheBackedUpFoodsAndCaloriesOnTheHome() throws Exception {
        BackupActivity backup = openFromStart();
        // rice and an apple at breakfast today, as the meal screen logs them for the profile
        NutritionDbHelper diary = new NutritionDbHelper(backup, 1);
        diary.insertFood("برنج پخته", 15, 0, 117f, 2f, 25f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1, DateUtil.today(), "08:00", "azad", 0, "", 90f, 1);
        diary.insertFood("سیب", 15, 0, 78f, 0f, 20f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1, DateUtil.today(), "08:10", "azad", 0, "", 150f, 6);
        // the backup's diary step serialises the table
        new BackupTask(backup, 11).run();
        String rows = backup.message;
        // the restore's diary step, handed the same rows as its reply, replaces the table
        diary.clearTable();
        new MultiHandler(20, new BackupTask(backup, 4)).onResponse(new JSONObject().put("str", rows).toString());
        // once the restore's last step marks it done, the next start's home shows the diary
        backup.getSharedPreferences("backup", 0).edit().putString("value", "shod").commit();
        MainFragment home = SignedInStart.home().homeFragment;
        assertEquals("195", home.spentCaloriesText.getText().toString());
        assertEquals("195 کالری ", home.breakfastCalorie.getText().toString());
        assertEquals("برنج پخته", ((DailyRecord) home.dailyRecords.get(0)).foodname);
        assertEquals("سیب", ((DailyRecord) home.dailyRecords.get(1)).foodname);
    }

    private static String tordevikRows() {
        Cursor cursor = new MultiDbHelper(SignedInStart.app(), 0).getReadableDatabase().rawQuery("SELECT * FROM tordevikDb ORDER BY id", null);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                rows.append(cursor.getString(i)).append(';');
            }
            rows.append('#');
        }
        cursor.close();
        return rows.toString();
    }
}
