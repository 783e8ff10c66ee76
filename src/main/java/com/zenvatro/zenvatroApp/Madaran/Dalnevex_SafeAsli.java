package com.zenvatro.zenvatroApp.Madaran;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adapters.MultiItemAdapter;
import app.converter.q_2;
import app.dalnevex.listeners.DalnevexClickListener;
import app.dalnevex.listeners.SpinnerSelectionListener;
import app.diet.UserDatabase;
import app.dispatch.PersianCalendar;
import app.tordevik.MultiDbHelper;
import model.ExerciseItem;
import model.UserProfile;
import model.WeightRecord;
import state.DateUtil;

/**
 * The pregnancy screen of the selected (female) user: registers a pregnancy from the last period
 * date or the due date, shows its age, due date and pregnancy calories, opens the mother and fetus
 * weight charts, and keeps notes. The pregnancy is a hadaf_weight_calorie goal of type "بارداری"
 * (start_daymillis = pregnancy start, target_daymillis = due date, target_calorie = the extra
 * calories); notes are weightbardari rows of type "نکات".
 */
public class Dalnevex_SafeAsli extends q_2 {

    /** A pregnancy lasts 280 days from the first day of the last period. */
    public static final long PREGNANCY_MILLIS = 280L * 24 * 60 * 60 * 1000;

    public MultiDbHelper dalnevexDbHelper;
    public MultiDbHelper weightDbHelper;
    public UserDatabase database;
    public final DateUtil calendarUtil = new DateUtil(27);
    public SharedPreferences prefs;

    public final ArrayList<UserProfile> activeRecords = new ArrayList<>();
    public ArrayList<WeightRecord> pregnancyRecords = new ArrayList<>();
    public final ArrayList<WeightRecord> cycleRecords = new ArrayList<>();
    public WeightRecord currentRecord;
    public final ArrayList<ExerciseItem> notes = new ArrayList<>();

    public LinearLayout calendarLayout, dateLayout, notesLayout, periodLayout, zayemanLayout;
    public TextView titleText, timerText, dueDateText, calorieText, periodText, zayemanText, registerText;
    public EditText noteEdit;
    public RecyclerView notesList;
    public Spinner yearSpinner, monthSpinner, daySpinner;
    public final ArrayList<String> yearList = new ArrayList<>();
    public final ArrayList<String> monthList = new ArrayList<>();
    public final ArrayList<String> dayList = new ArrayList<>();
    public Dialog reminderHelper;

    public boolean hasCycle = false;
    public boolean hasPast = false;
    public boolean hasActiveTarget = false;
    public boolean calorieDialogEnabled = false;
    public boolean notesOpen = false;
    public boolean dateValid = false;
    public boolean purchaseLocked = false;
    // 0: the entered date is the first day of the last period, 1: it is the due date
    public int calcMode = 0;
    public int calorieCount = 0;
    public int cycleId = 0;
    public long startMillis = 0L;
    public long dueMillis = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalnevex_safe_asli);

        dalnevexDbHelper = new MultiDbHelper(this, 5);
        weightDbHelper = new MultiDbHelper(this, 4);
        database = new UserDatabase(this);
        ArrayList users = database.loadUsers();
        for (int i = 0; i < users.size(); i++) {
            if (((UserProfile) users.get(i)).userSelected == 1) {
                activeRecords.add((UserProfile) users.get(i));
            }
        }
        // Registering a pregnancy belongs to the subscription; the reminder says so.
        purchaseLocked = getSharedPreferences("buyInfo", Context.MODE_PRIVATE).getBoolean("lock", false);
        prefs = getSharedPreferences("dalnevex", Context.MODE_PRIVATE);

        titleText = findViewById(R.id.txt_dalnevex_safe_asli_title);
        timerText = findViewById(R.id.txt_dalnevex_safe_asli_timer);
        dueDateText = findViewById(R.id.txt_dalnevex_safe_asli_due);
        calorieText = findViewById(R.id.txt_dalnevex_safe_asli_calery);
        calendarLayout = findViewById(R.id.ll_dalnevex_safe_asli_calendar);
        dateLayout = findViewById(R.id.ll_dalnevex_safe_asli_date);
        notesLayout = findViewById(R.id.ll_dalnevex_safe_asli_notes);
        periodLayout = findViewById(R.id.ll_dalnevex_safe_asli_period);
        zayemanLayout = findViewById(R.id.ll_dalnevex_safe_asli_zayeman);
        periodText = findViewById(R.id.txt_dalnevex_safe_asli_period);
        zayemanText = findViewById(R.id.txt_dalnevex_safe_asli_zayeman);
        registerText = findViewById(R.id.txt_dalnevex_safe_asli_sabt);
        yearSpinner = findViewById(R.id.sp_dalnevex_safe_asli_year);
        monthSpinner = findViewById(R.id.sp_dalnevex_safe_asli_month);
        daySpinner = findViewById(R.id.sp_dalnevex_safe_asli_day);
        noteEdit = findViewById(R.id.edt_dalnevex_safe_asli_note);
        notesList = findViewById(R.id.rv_dalnevex_safe_asli_notes);
        notesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        findViewById(R.id.cv_dalnevex_safe_asli_mother).setOnClickListener(new DalnevexClickListener(this, 0));
        findViewById(R.id.cv_dalnevex_safe_asli_fetus).setOnClickListener(new DalnevexClickListener(this, 1));
        findViewById(R.id.cv_dalnevex_safe_asli_calery).setOnClickListener(new DalnevexClickListener(this, 2));
        findViewById(R.id.txt_dalnevex_safe_asli_note_sabt).setOnClickListener(new DalnevexClickListener(this, 3));
        findViewById(R.id.cv_dalnevex_safe_asli_date).setOnClickListener(new DalnevexClickListener(this, 4));
        dueDateText.setOnClickListener(new DalnevexClickListener(this, 5));
        findViewById(R.id.img_dalnevex_safe_asli_back).setOnClickListener(new DalnevexClickListener(this, 6));
        findViewById(R.id.cv_dalnevex_safe_asli_notes).setOnClickListener(new DalnevexClickListener(this, 7));
        periodLayout.setOnClickListener(new DalnevexClickListener(this, 8));
        zayemanLayout.setOnClickListener(new DalnevexClickListener(this, 9));
        registerText.setOnClickListener(new DalnevexClickListener(this, 10));
        findViewById(R.id.cv_dalnevex_safe_asli_edit).setOnClickListener(new DalnevexClickListener(this, 11));

        if (purchaseLocked) {
            reminderHelper = new Dialog(this);
            reminderHelper.requestWindowFeature(Window.FEATURE_NO_TITLE);
            TextView reminderText = new TextView(this);
            reminderText.setPadding(40, 40, 40, 40);
            reminderText.setTextColor(Color.BLACK);
            reminderText.setText("ثبت بارداری با خرید اشتراک فعال می شود");
            reminderHelper.setContentView(reminderText);
        }

        refreshUi();
        loadNotes();
        // With no pregnancy registered yet and none before, the screen opens on the date entry.
        if (!hasCycle && !hasPast && prefs.getInt("vorod", 0) == 0) {
            setupDateSpinners();
            dateLayout.setVisibility(View.VISIBLE);
            calendarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the user's goals and shows the active pregnancy: its week and day, due date and
     * calories, or the inactive message when there is none.
     */
    public final void refreshUi() {
        hasCycle = false;
        cycleRecords.clear();
        pregnancyRecords = activeRecords.isEmpty() ? new ArrayList<WeightRecord>() : dalnevexDbHelper.getHadafsByUser(activeRecords.get(0).id);
        for (int i = 0; i < pregnancyRecords.size(); i++) {
            WeightRecord record = pregnancyRecords.get(i);
            if ("بارداری".equals(record.typeTarget)) {
                if (record.active == 1) {
                    hasCycle = true;
                    cycleRecords.add(record);
                } else {
                    hasPast = true;
                }
            } else if ("شیردهی".equals(record.typeTarget)) {
                hasPast = true;
            }
        }
        if (hasCycle) {
            WeightRecord cycle = cycleRecords.get(0);
            cycleId = cycle.id;
            calorieCount = cycle.targetCalorie;
            startMillis = cycle.startDayMillis;
            dueMillis = cycle.targetDayMillis;
            int days = (int) ((System.currentTimeMillis() - startMillis) / (24L * 60 * 60 * 1000));
            if (days < 0) {
                days = 0;
            }
            titleText.setText("هفته " + (days / 7 + 1) + " بارداری");
            timerText.setText((days / 7) + " هفته و " + (days % 7) + " روز");
            dueDateText.setText("تاریخ تقریبی زایمان : " + DateUtil.format(new Date(dueMillis)));
            if (calorieCount == 0) {
                calorieText.setText("کالری بارداری شما هنوز تعیین نشده است !");
            } else {
                calorieText.setText("کالری بارداری شما : " + calorieCount + " کالری");
            }
            prefs.edit().putInt("vorod", 1).apply();
        } else {
            titleText.setText("");
            timerText.setText("");
            calorieText.setText("");
            dueDateText.setText("حالت بارداری برای شما غیر فعال است برای فعال سازی اینجا کلیک کنید");
        }
        // Right after a first registration the calorie dialog asks for the pregnancy calories.
        if (hasCycle && calorieDialogEnabled) {
            calorieDialogEnabled = false;
            new DalnevexClickListener(this, 2).onClick(calorieText);
        }
    }

    /**
     * Fills the year, month and day spinners with Persian dates: this year and the one before,
     * months 1-12 and days 1-31, on today's date. calcMode decides what the date means.
     */
    public final void setupDateSpinners() {
        String[] today = DateUtil.today().split("/");
        int year = Integer.parseInt(today[0]);
        yearList.clear();
        monthList.clear();
        dayList.clear();
        yearList.add("" + (year - 1));
        yearList.add("" + year);
        if (calcMode == 1) {
            yearList.add("" + (year + 1));
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add("" + i);
        }
        for (int i = 1; i <= 31; i++) {
            dayList.add("" + i);
        }
        yearSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, yearList));
        monthSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, monthList));
        daySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, dayList));
        yearSpinner.setSelection(1);
        monthSpinner.setSelection(Integer.parseInt(today[1]) - 1);
        daySpinner.setSelection(Integer.parseInt(today[2]) - 1);
        yearSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        monthSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        daySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
    }

    /**
     * Takes a Persian date from the spinners. In calcMode 0 it is the first day of the last period
     * and the due date is 280 days later; in calcMode 1 it is the due date. The date is valid when
     * the pregnancy has started and is not yet due.
     */
    public final void applyDate(int year, int month, int day) throws ParseException {
        PersianCalendar calendar = new PersianCalendar();
        String gregorian = calendar.toGregorianString(year, month, day);
        long millis = new SimpleDateFormat("yyyy/M/d", Locale.US).parse(gregorian).getTime();
        if (calcMode == 0) {
            startMillis = millis;
            dueMillis = millis + PREGNANCY_MILLIS;
        } else {
            dueMillis = millis;
            startMillis = millis - PREGNANCY_MILLIS;
        }
        long now = System.currentTimeMillis();
        dateValid = startMillis <= now && dueMillis > now;
    }

    /**
     * Lists the user's notes (weightbardari rows of type "نکات").
     */
    public final void loadNotes() {
        notes.clear();
        if (!activeRecords.isEmpty()) {
            Cursor cursor = weightDbHelper.getReadableDatabase().rawQuery("SELECT * FROM weightbardari WHERE typebardari = ? AND user_idbardari = ?",
                    new String[]{"نکات", String.valueOf(activeRecords.get(0).id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ExerciseItem item = new ExerciseItem();
                item.id = cursor.getInt(0);
                item.type = cursor.getString(3);
                item.value = cursor.getString(4);
                item.time = cursor.getString(8);
                notes.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        }
        notesList.setAdapter(new MultiItemAdapter(this, notes));
    }

    /** Marks the chosen tab (period or due date) and clears the other. */
    public static void highlightTab(Dalnevex_SafeAsli activity, TextView tab) {
        activity.periodText.setTextColor(Color.DKGRAY);
        activity.zayemanText.setTextColor(Color.DKGRAY);
        tab.setTextColor(Color.WHITE);
    }

    /** True when the text is one or more digits. */
    public static boolean isDigitsOnly(Dalnevex_SafeAsli activity, String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    public static String getTodayString(Dalnevex_SafeAsli activity) {
        return activity.calendarUtil.getToday();
    }

    /** Back closes the notes or the date entry first. */
    @Override
    public void onBackPressed() {
        if (notesOpen || (dateLayout.getVisibility() == View.VISIBLE && hasCycle)) {
            notesOpen = false;
            notesLayout.setVisibility(View.GONE);
            dateLayout.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }
}
