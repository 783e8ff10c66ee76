package com.zenvatro.zenvatroApp.DrugsDb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.diet.LocalDatabase;
import app.drugs.DrugItem;

@RunWith(RobolectricTestRunner.class)
public class DrugReminderTest {

    @Test
    public void reminderIsScheduledFiresAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        // the home card's intent
        Drugsdb1 drugs = Robolectric.buildActivity(Drugsdb1.class, new Intent(app, Drugsdb1.class)).setup().get();
        RecyclerView list = drugs.recyclerView;
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 22) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(22, list.getAdapter().getItemCount());
        assertTrue(drugs.suggestions.contains("Metformin"));

        // find the drug and open its reminder sheet from the row's alarm icon
        int position = -1;
        for (int i = 0; i < drugs.drugs.size(); i++) {
            if ("Metformin".equals(((DrugItem) drugs.drugs.get(i)).englishName)) position = i;
        }
        int cod = ((DrugItem) drugs.drugs.get(position)).id;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(R.id.img_recyDrugsdb1_alarm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_recyDrugsdb1_saateghors)).setText("8");
        ((EditText) sheet.findViewById(R.id.edt_recyDrugsdb1_saateghorsLastUse)).setText("3");
        long before = System.currentTimeMillis();
        Set<Thread> running = new HashSet<>(Thread.getAllStackTraces().keySet());
        sheet.findViewById(R.id.txt_recy_Drugsdb1_sabt).performClick();
        // saving starts a background reload that refills the shown list; let it finish first, as
        // the screen would have by the user's next look, so the list is not laid out mid-refill
        for (Thread t : Thread.getAllStackTraces().keySet()) if (!running.contains(t)) t.join(10000);
        shadowOf(Looper.getMainLooper()).idle();

        // every 8 hours, last dose 3 hours ago: next one in 5 hours
        ShadowAlarmManager alarms = shadowOf((AlarmManager) drugs.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        long due = alarm.triggerAtTime - before;
        assertTrue(due >= 5 * 3600000L && due < 5 * 3600000L + 60000L);
        LocalDatabase db = new LocalDatabase(app, 2);
        Cursor row1 = db.getDrugByCod(cod);
        row1.moveToFirst();
        assertEquals("1", row1.getString(4));
        assertEquals("8", row1.getString(15));
        row1.close();

        // the alarm fires: the receiver opens the alarm screen for this drug
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DrugYadavari.class.getName(), opened.getComponent().getClassName());
        DrugYadavari alarmScreen = Robolectric.buildActivity(DrugYadavari.class, opened).setup().get();
        assertTrue(alarmScreen.textView.getText().toString().contains("Metformin"));
        assertTrue(alarmScreen.mediaPlayer.isPlaying());

        // stop: sound off, reminder cleared
        alarmScreen.btnNever.performClick();
        assertTrue(alarmScreen.isFinishing());
        assertTrue(shadowOf(alarm.operation).isCanceled());
        Cursor row2 = db.getDrugByCod(cod);
        row2.moveToFirst();
        assertEquals("0", row2.getString(4));
        assertEquals("0", row2.getString(15));
        row2.close();
    }
}
