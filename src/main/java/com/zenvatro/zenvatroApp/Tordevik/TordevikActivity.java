/*
 * Shows a day's blood-related records for the selected user profile, with per-type averages and a
 * horizontal strip of dates. onCreate finds the selected user, wires the cards to
 * TordevikMenuListener codes, and builds the date strip from DatePickerHelper. It posts
 * refreshTask on the handler, sets date to today, and fills the three average fields through
 * refreshAverages. refreshAverages reads the records for the current date and userId and averages
 * them by type. onPause takes the posted refreshTask off the handler.
 */
package com.zenvatro.zenvatroApp.Tordevik;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.PostedTaskRunnable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.click.DateAdapter;

import state.DateUtil;

import app.converter.BaseActivity;
import app.converter.ListItemListener;
import app.converter.MultiHandler;

import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;

import app.callbacks.CallbackDispatcher;

import app.tordevik.MultiDbHelper;
import app.tordevik.TordevikRecord;
import app.tordevik.TordevikMenuListener;
import app.tordevik.DateClickHandler;

import app.diet.UserDatabase;

import storage.Prefs;

import java.util.ArrayList;

import listeners.OnDataListener;
import listeners.OnTimeListener;

import model.UserProfile;

import ui.datepicker.DatePickerHelper;

import app.async.ViewStateHelper;

public class TordevikActivity extends BaseActivity implements OnDataListener, OnTimeListener {


    public RelativeLayout tordevikMainLayout;
    public CardView emrozCard, dayChooseCard, bazeCard, ansolinCard, khonCard;
    public ImageView backImage;

    /**
     * Both fields point to this activity once onCreate has run. tordevikActivity is passed to the
     * MultiHandler below.
     */
    public TordevikActivity tordevikActivity, tordevikActivityCopy;


    public DateUtil dateUtil;
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity. It runs
     * refreshTask, which onPause removes.
     */
    public final Handler handler = new Handler();
    public PostedTaskRunnable refreshTask;
    public TextView sugerAverage, kotahAsarAverage, bolandAsarAverage;


    public MultiDbHelper dbHelper;

    /**
     * refreshAverages replaces this reference with a new list on each call rather than refilling
     * the old one.
     */
    public ArrayList<TordevikRecord> records = new ArrayList<>();

    public boolean dateTimeDialogOpen = false;

    public RelativeLayout gozareshLayout;
    public ArrayList rowList = new ArrayList();
    /**
     * Stays 0 when no profile is marked selected, and the record query then filters on userid 0.
     */
    public int userId = 0;
    public String today = "";
    public UserDatabase db;
    public String timeText = "";

    public static final int DEFAULT_VALUE = 0;

    public String date = "";
    public TextView topText;
    public TextView bottomText;

    /**
     * Returns true only if every character is an ASCII digit 0 to 9. "2024" is true, and "12a" is
     * false at 'a'. "-5" and "3.5" are false because signs and points are not accepted. An empty
     * string is true because the loop never runs. The first-character and later branches perform
     * the same check. Setting j to digits.length ends the inner search at the first match.
     */
    public static boolean isNumeric(TordevikActivity tordevikActivity, String data) {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        char[] str = data.toCharArray();
        boolean answer = false;
        for (int i = 0; i < str.length; i++) {
            answer = false;
            if (i == 0) {
                for (int j = 0; j < digits.length; j++) {
                    if (digits[j].charAt(0) == str[i]) {
                        answer = true;
                        j = digits.length;
                    }
                }
                if (answer){
                    continue;
                }
                return false;
            } else {
                for (int j = 0; j < digits.length; j++) {
                    if (digits[j].charAt(0) == str[i]) {
                        answer = true;
                        j = digits.length;
                    }
                }
                if (answer){
                    continue;
                }
                return false;
            }
        }
        return true;
    }


        @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tordevik);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }

        RelativeLayout tordevikTitleLayout = findViewById(R.id.rl_tordevik_title);
        tordevikMainLayout = findViewById(R.id.rl_tordevik_main);
        emrozCard = findViewById(R.id.cv_tordevik_emroz);
        dayChooseCard = findViewById(R.id.cv_tordevik_dayChoose);
        bazeCard = findViewById(R.id.cv_tordevik_baze);
        CardView tordevikToolbarCard = findViewById(R.id.cv_tordevik_toolbar);
        TextView titleTxt = findViewById(R.id.txt_tordevik_top);
        backImage = findViewById(R.id.img_tordevik_back);

        CardView ansolinDialogCard = findViewById(R.id.cv_dialog_ansolin);
        ansolinCard = findViewById(R.id.cv_tordevik_ansolin);
        khonCard = findViewById(R.id.cv_tordevik_khon);
        EditText kotahAsar = findViewById(R.id.edt_tordevik_ansolinKotahAsar);
        EditText bolandAsar = findViewById(R.id.edt_tordevik_ansolinBolandAsar);
        gozareshLayout = findViewById(R.id.rl_tordevik_gozaresh);
        ImageView moshahdeImage = findViewById(R.id.img_tordevik_moshahdeAndDown);
        kotahAsarAverage = findViewById(R.id.txt_tordevik_AvrageKotahAsar);
        bolandAsarAverage = findViewById(R.id.txt_tordevik_AvrageBolandAsar);
        sugerAverage = findViewById(R.id.txt_tordevik_AvrageSuger);

        dbHelper = new MultiDbHelper(this, 0);

        //user database  --  selected profile
        db = new UserDatabase(this);
        db.updateTrackerCount("COL_DIABETCOUNT");
        rowList = db.loadUsers();
        // The first profile with userSelected equal to 1 wins, and any later ones are ignored.
        for (int i = 0; i < rowList.size(); i++) {
            if (((UserProfile) rowList.get(i)).userSelected == 1) {
                userId = ((UserProfile) rowList.get(i)).id;
                break;
            }
        }


        // Each TordevikMenuListener code selects the action for its own view.
        gozareshLayout.setOnClickListener(new TordevikMenuListener(this, 4));
        // This card uses DateClickHandler, unlike the other cards, which go through
        // TordevikMenuListener codes.
        emrozCard.setOnClickListener(new DateClickHandler(this));
        dayChooseCard.setOnClickListener(new TordevikMenuListener(this, 5));
        bazeCard.setOnClickListener(new TordevikMenuListener(this, 6));
        backImage.setOnClickListener(new TordevikMenuListener(this, 7));
        ansolinCard.setOnClickListener(new TordevikMenuListener(this, 8));
        khonCard.setOnClickListener(new TordevikMenuListener(this, 9));



        RecyclerView dateShow = findViewById(R.id.rv_dateShow);
        dateShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The same list object is given to both ListItemListener and DateAdapter, so both see the
        // same date items.
        ArrayList list = DatePickerHelper.getInstance().buildDateItems();


        ListItemListener listContoller = new ListItemListener(this, list, dateShow, 16);
        DateAdapter adapter = new DateAdapter(this, list, listContoller, 4);


        dateShow.setAdapter(adapter);

        // Scrolls to index 2 only when that index exists, so short date lists are left at the
        // start.
        if (list.size() > 2) {
            dateShow.scrollToPosition(2);
        }

        dateUtil = new DateUtil(27);
        today = DateUtil.currentDate();

        // The time string stored in Prefs goes to PostedTaskRunnable with code 10. The task is
        // posted once here and removed in onPause.
        timeText = Prefs.getString("time");
        refreshTask = new PostedTaskRunnable(this, 10, timeText);
        handler.post(refreshTask);


        // Must be set before refreshAverages, because the query filters on it. It starts as
        // today's date.
        date = DateUtil.currentDate();
        refreshAverages();


        tordevikActivity = TordevikActivity.this;

        tordevikActivityCopy = tordevikActivity;

        ImageView modalImg = findViewById(R.id.img_adverbs_inShape_left);
        TextView modalTitle = findViewById(R.id.txt_adverbs_percent);
        TextView modalTxt1 = findViewById(R.id.txt_adverbs_matnePercent);
        TextView modalTxt2 = findViewById(R.id.txt_adverbs_matneAsli);
        TextView modalTxtTitle = findViewById(R.id.txt_adverbs_percentCode);
        RelativeLayout clickParent = findViewById(R.id.rl_adverbs_parents_evrywhere);
        LinearLayout timerParent = findViewById(R.id.ln_adverbs_timer_all);
        TextSwitcher hourTxt = findViewById(R.id.txt_adverbs_hour);
        TextSwitcher minuteTxt = findViewById(R.id.txt_adverbs_minute);
        TextSwitcher secondTxt = findViewById(R.id.txt_adverbs_second);
        CardView parentCard = findViewById(R.id.cv_adverbs_parents);

        // planType 1 uses showImageCard with a MultiHandler of code 28. Any other value uses
        // requestImage with a CallbackDispatcher of code 2. Both calls get the same views.
        if (PlanStore.getInstance().planType == 1) {
            ImageHandlerManager.getInstance().showImageCard(this, parentCard, clickParent, "tordevik", modalImg,
                    modalTitle, modalTxt1, modalTxt2, modalTxtTitle, timerParent, hourTxt, minuteTxt, secondTxt, new MultiHandler(28,tordevikActivity));
        } else {
            ImageHandlerManager.getInstance().requestImage(this, parentCard, clickParent, "tordevik", modalImg,
                    modalTitle, modalTxt1, modalTxt2, modalTxtTitle, timerParent, hourTxt, minuteTxt, secondTxt, new CallbackDispatcher(2, this));
        }

    }


    /**
     * Reloads the current date's records for userId, then writes one average per record type into
     * the three TextViews.
     */
    public final void refreshAverages() {
        //load database data
        records.clear();
        records.clear();
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        ArrayList<TordevikRecord> list = new ArrayList<>();
        // Both values are bound as strings. A row is returned only if its date and userid columns
        // both match.
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM tordevikDb WHERE date = ? AND userid = ?  ",
                new String[]{String.valueOf(date), String.valueOf(userId)});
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
            list.add(record);
            cursor.moveToNext();
        }
        cursor.close();
        // records now points to the new list. The two clear calls above only emptied the previous
        // list.
        records = list;

        //day average

        if (records.size() > 0) {
            // Worked example: khon rows of 120 and 131 give khon 251 and khonTimes 2. Rows of any
            // type other than "khon", "kotahAsar" or "bolandAsar" are counted nowhere.
            int khon = 0;
            int khonTimes = 0;
            int kotahAsar = 0;
            int kotahAsarTimes = 0;
            int bolandAsar = 0;
            int bolandAsarTimes = 0;
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).type.equals("khon")) {
                    khon += records.get(i).khon;
                    khonTimes++;
                } else if (records.get(i).type.equals("kotahAsar")) {
                    kotahAsar += records.get(i).kotahAsar;
                    kotahAsarTimes++;
                } else if (records.get(i).type.equals("bolandAsar")) {
                    bolandAsar += records.get(i).bolandAsar;
                    bolandAsarTimes++;
                }
            }

            // A sum above zero implies at least one matching row, so the divisor is never zero.
            // Integer division truncates, so 251 / 2 shows as 125. A sum of zero or less shows
            // "0".
            if (khon > 0) {
                ViewStateHelper.setIntAndText(khon / khonTimes, "", sugerAverage);
            } else {
                sugerAverage.setText("0");
            }
            if (kotahAsar > 0) {
                ViewStateHelper.setIntAndText(kotahAsar / kotahAsarTimes, "", kotahAsarAverage);
            } else {
                kotahAsarAverage.setText("0");
            }
            if (bolandAsar > 0) {
                // Unlike the other two averages, this one is written with a plain setText of the
                // truncated quotient.
                bolandAsarAverage.setText("" + bolandAsar / bolandAsarTimes);
            } else {
                bolandAsarAverage.setText("0");
            }

        } else {

            // No rows for this date and user, so all three averages show "0".
            kotahAsarAverage.setText("0");
            bolandAsarAverage.setText("0");
            sugerAverage.setText("0");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (handler != null) {
            // Removes any pending posts of refreshTask so it stops running while the activity is
            // paused.
            handler.removeCallbacks(refreshTask);
        }
    }

}
