/*
 * Robolectric tests that open the drug list from the home screen's pharmacy card, search it, and
 * open a drug's page. They also set a reminder from a row's alarm icon, then check the scheduled
 * alarm, the saved database columns, and the stop and snooze buttons on the alarm screen. The list
 * loads and reloads on plain threads. The setup and setReminder therefore take a thread snapshot,
 * act, then join the new threads and drain the main looper. bindRow must run before setReminder,
 * because it fills the row field whose alarm icon setReminder clicks.
 */
package com.zenvatro.zenvatroApp.DrugsDb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.diet.LocalDatabase;
import app.drugs.DrugItem;

@RunWith(RobolectricTestRunner.class)
public class DrugReminderTest {

    /**
     * The Robolectric application, whose alarm service and started-activity record the alarm
     * helpers read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Drugsdb1 drugs;
    /**
     * Set only by bindRow; each call replaces it with a fresh holder bound to the chosen drug.
     */
    private RecyclerView.ViewHolder row;

    @Before
    public void openFromHomePharmacyCard() throws Exception {
        // The shadow player needs each source's length: 1000 ms with no preparation delay, so the
        // alarm sound can report that it is playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.pharmacyCard.performClick();
        // The card's click is only recorded, so the test opens the started intent itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        // onResume loads the list on its own thread, which posts the adapter to the main thread
        Set<Thread> running = threads();
        drugs = SignedInStart.open(started, Drugsdb1.class);
        awaitThreadsSince(running);
        // The list counts 22 rows only once the background load has posted its adapter, so this
        // also proves the wait worked.
        assertEquals(22, drugs.recyclerView.getAdapter().getItemCount());
    }

    private static Set<Thread> threads() {
        // Copied into a set so that later snapshots can test membership against it.
        return new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /**
     * Joins the plain threads started since the snapshot (the screen's own list reloads; Glide's
     * and AsyncTask's pools are named and stay alive), then runs what they posted to the main thread.
     */
    private static void awaitThreadsSince(Set<Thread> running) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // "Thread-" is the JVM's default name for unnamed threads, so this picks out the
            // screen's own reloads.
            if (!running.contains(t) && t.getName().startsWith("Thread-")) {
                // Waits at most 10 s; the assertion below fails the test rather than letting a
                // stalled reload pass unnoticed.
                t.join(10000);
                assertFalse(t.isAlive());
            }
        }
        // Runs only after every join, so the adapter updates those threads posted are already
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds the row of the drug with this English name, as the list shows it. */
    private int bindRow(String englishName) {
        int position = -1;
        // When no drug has that name the position stays -1 and the get below throws; when names
        // repeat, the last match wins.
        for (int i = 0; i < drugs.drugs.size(); i++) {
            if (englishName.equals(((DrugItem) drugs.drugs.get(i)).englishName)) position = i;
        }
        RecyclerView list = drugs.recyclerView;
        // View type 0 is the list's only row layout as used here.
        row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        // Returns the drug's id; the tests compare it with the alarm's request code and the "Cod"
        // and "id" extras.
        return ((DrugItem) drugs.drugs.get(position)).id;
    }

    /** The row's alarm icon opens the reminder sheet; the hours are typed and saved. */
    private void setReminder(String interval, String lastUse) throws InterruptedException {
        row.itemView.findViewById(R.id.img_recyDrugsdb1_alarm).performClick();
        // Lets the click's posted work show the sheet before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_recyDrugsdb1_saateghors)).setText(interval);
        ((EditText) sheet.findViewById(R.id.edt_recyDrugsdb1_saateghorsLastUse)).setText(lastUse);
        // Snapshot taken after typing and just before saving, so only the reload that the save
        // starts is joined.
        Set<Thread> running = threads();
        sheet.findViewById(R.id.txt_recy_Drugsdb1_sabt).performClick();
        // saving reloads the list on a new thread
        awaitThreadsSince(running);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private DrugYadavari fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Sends the alarm's pending intent; idling then lets its receiver start the alarm screen,
        // which is read from the app-wide start record.
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        return SignedInStart.open(shadowOf(app).getNextStartedActivity(), DrugYadavari.class);
    }

    @Test
    public void browseSearchAndOpenDrug() throws Exception {
        // typing part of a name suggests the drug
        assertTrue(drugs.suggestions.contains("Metformin"));
        drugs.autoCompleteTextView.setText("Metf");
        ListAdapter suggestions = drugs.autoCompleteTextView.getAdapter();
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s, idling and sleeping 10 ms each round, because the filter result
        // arrives on the main looper only after a worker thread finishes.
        while (suggestions.getCount() != 1 && System.currentTimeMillis() < end) {
            // the platform filters on its own thread and posts the result
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, suggestions.getCount());
        assertEquals("Metformin", suggestions.getItem(0));

        // the drug's row opens its page
        int cod = bindRow("Metformin");
        row.itemView.findViewById(R.id.RL_recyclerview_click_Drugsdb1).performClick();
        Intent open = shadowOf(drugs).getNextStartedActivity();
        // The page is addressed by the drug's id passed as a string.
        assertEquals(cod + "", open.getStringExtra("Cod"));
        InDrugsdb1 page = SignedInStart.open(open, InDrugsdb1.class);
        assertEquals("متفورمین", page.nameFarsi.getText().toString());
        assertEquals("Metformin", page.nameEnglish.getText().toString());
    }

    @Test
    public void reminderIsScheduledByDrugIdAndListed() throws Exception {
        int cod = bindRow("Metformin");
        long before = System.currentTimeMillis();
        setReminder("8", "3");

        // every 8 hours, last dose 3 hours ago: next one in 5 hours, keyed by the drug's id
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Interval 8 minus 3 hours since the last dose gives 5 h, or 18,000,000 ms. The lower
        // bound holds because before was read before saving; the upper bound allows one minute of
        // slack.
        long due = alarm.triggerAtTime - before;
        assertTrue(due >= 5 * 3600000L && due < 5 * 3600000L + 60000L);
        // The request code is the drug id, so each drug keeps its own pending intent.
        assertEquals(cod, shadowOf(alarm.operation).getRequestCode());
        assertEquals(cod + "", shadowOf(alarm.operation).getSavedIntent().getStringExtra("id"));
        Cursor saved = new LocalDatabase(app, 2).getDrugByCod(cod);
        saved.moveToFirst();
        // Column 4 becomes "1" and column 15 holds the typed interval "8"; the stop test expects
        // both back at "0".
        assertEquals("1", saved.getString(4));
        assertEquals("8", saved.getString(15));
        saved.close();

        // the alarms tab lists just this drug
        drugs.likesTab.performClick();
        assertEquals(1, drugs.recyclerView.getAdapter().getItemCount());
        assertEquals("Metformin", ((DrugItem) drugs.alarmDrugs.get(0)).englishName);
    }

    @Test
    public void firedAlarmPlaysAndStopClearsIt() throws Exception {
        int cod = bindRow("Metformin");
        setReminder("8", "3");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();

        // the receiver opens the alarm screen for this drug, ringing R.raw.alarm
        DrugYadavari alarmScreen = fire(alarm);
        assertTrue(alarmScreen.textView.getText().toString().contains("Metformin"));
        assertTrue(alarmScreen.mediaPlayer.isPlaying());
        assertEquals(R.raw.alarm, shadowOf(alarmScreen.mediaPlayer).getSourceResId());

        // stop: sound off, alarm cancelled, reminder cleared
        alarmScreen.btnNever.performClick();
        assertFalse(alarmScreen.mediaPlayer.isPlaying());
        assertTrue(alarmScreen.isFinishing());
        // Both cancelling the pending intent and removing it from the schedule are checked.
        assertTrue(shadowOf(alarm.operation).isCanceled());
        assertEquals(null, alarms().peekNextScheduledAlarm());
        Cursor cleared = new LocalDatabase(app, 2).getDrugByCod(cod);
        cleared.moveToFirst();
        assertEquals("0", cleared.getString(4));
        assertEquals("0", cleared.getString(15));
        cleared.close();
    }

    @Test
    public void snoozeRingsAgainAfterTheInterval() throws Exception {
        int cod = bindRow("Metformin");
        // With interval 6 and last use 3, the first alarm is due in 3 h; snoozing must instead
        // wait the full 6 h.
        setReminder("6", "3");
        DrugYadavari alarmScreen = fire(alarms().peekNextScheduledAlarm());

        // Read before the click, so the 6 h (21,600,000 ms) lower bound below cannot miss.
        long before = System.currentTimeMillis();
        alarmScreen.btnAgain.performClick();
        assertFalse(alarmScreen.mediaPlayer.isPlaying());
        assertTrue(alarmScreen.isFinishing());
        ShadowAlarmManager.ScheduledAlarm again = alarms().peekNextScheduledAlarm();
        assertNotNull(again);
        assertEquals(AlarmManager.RTC_WAKEUP, again.type);
        assertEquals(cod, shadowOf(again.operation).getRequestCode());
        long due = again.triggerAtTime - before;
        assertTrue(due >= 6 * 3600000L && due < 6 * 3600000L + 60000L);
    }
}
