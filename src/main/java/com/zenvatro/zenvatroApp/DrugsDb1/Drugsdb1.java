/*
 * Lists drugs from the local database on a screen with two filter tabs and a back button, each
 * wired to a FilterClickListener with its own code. onResume starts a background thread running a
 * DrugsLoadRunnable that is handed this activity. loadDrugs rebuilds the drugs list from every row
 * of the drugs table. selectFilter recolours the tabs so that exactly one of them is highlighted.
 */
package com.zenvatro.zenvatroApp.DrugsDb1;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.diet.LocalDatabase;
import app.diet.UserDatabase;

import java.util.ArrayList;

import app.drugs.DrugItem;
import app.drugs.DrugListCallback;
import app.drugs.DrugsLoadRunnable;
import app.drugs.FilterClickListener;

import compat.ColorHelper;

public class Drugsdb1 extends BaseActivity implements DrugListCallback {


    public RecyclerView recyclerView;
    /**
     * These are raw lists, so readers must cast each element to DrugItem (suggestions holds the
     * names as String).
     */
    public final ArrayList drugs = new ArrayList<DrugItem>();
    public final ArrayList suggestions = new ArrayList<String>();
    public final ArrayList alarmDrugs = new ArrayList<DrugItem>();
    public LocalDatabase localDb;
    public AutoCompleteTextView autoCompleteTextView;
    public ImageView backButton;
    public ProgressBar loadingView;
    public FrameLayout allTab, likesTab;
    public TextView allText, likesText;

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, and this field is
     * initialised while the activity is constructed on the main thread, so posts to it run on the
     * UI thread.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drugsdb1);
        localDb = new LocalDatabase(this, 2);
        // This call runs on every onCreate, so a recreated activity, for example after rotation,
        // makes it again.
        new UserDatabase(this).updateTrackerCount("COL_DRUGSCOUNT");
        // setStatusBarColor exists from API 21. It only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and FLAG_TRANSLUCENT_STATUS cleared.
        if(Build.VERSION.SDK_INT>=21){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.new_light_grey));
        }

        autoCompleteTextView = findViewById(R.id.autocompletetexeview_Drugsdb1);
        recyclerView = findViewById(R.id.recyclerview_Drugsdb1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        loadingView = findViewById(R.id.pb_drugs_load);
        allTab = findViewById(R.id.fm_Darokhone_all);
        likesTab = findViewById(R.id.fm_Darokhone_likes);
        allText = findViewById(R.id.txt_Darokhone_all);
        likesText = findViewById(R.id.txt_Darokhone_likes);
        backButton = findViewById(R.id.img_drugs_back);

        // The screen opens with the all tab highlighted before any click.
        selectFilter(allTab, allText);

        allTab.setOnClickListener(new FilterClickListener(this, 0));

        likesTab.setOnClickListener(new FilterClickListener(this, 1));

        backButton.setOnClickListener(new FilterClickListener(this, 2));
    }

    public final void loadDrugs() {

        drugs.clear();

        // SELECT * returns the columns in table order, and the index-based reads below depend on
        // that order.
        Cursor cur = localDb.getReadableDatabase().rawQuery("SELECT*FROM drugs", null);

        // On an empty table the loop is skipped and drugs stays empty after the clear above.
        cur.moveToFirst();
        while (!cur.isAfterLast()) {

            DrugItem drugItem = new DrugItem();

            drugItem.id = cur.getInt(0);
            drugItem.persianName = cur.getString(1);
            drugItem.englishName = cur.getString(2);
            cur.getString(3);
            // InDrugsdb1.loadDrug reads the same column indexes into differently named fields:
            // column 4 goes to alarmActive there and column 9 to description.
            drugItem.alarmStatus = cur.getString(4);
            drugItem.goals = cur.getString(5);
            drugItem.mechanism = cur.getString(6);
            drugItem.interactions = cur.getString(7);
            drugItem.contraindications = cur.getString(8);
            drugItem.reminderStatus = cur.getString(9);
            drugItem.sideEffects = cur.getString(10);
            drugItem.importantMeasures = cur.getString(11);
            drugItem.breastfeedingUse = cur.getString(12);
            drugItem.medicalNotes = cur.getString(13);
            drugItem.storageConditions = cur.getString(14);
            cur.getString(15);
            cur.getString(16);

            drugs.add(drugItem);

            cur.moveToNext();
        }
        cur.close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new thread starts on every resume, so coming back to this screen reloads from the
        // database off the UI thread.
        Thread loadThread = new Thread(new DrugsLoadRunnable(this, 2));
        loadThread.start();
    }

    public final void selectFilter(FrameLayout tab, TextView text) {
        // Both tabs are reset before one is highlighted. For example, selectFilter(likesTab,
        // likesText) leaves allTab white with #1D1617 text, and likesTab gets the green background
        // with white text.
        allTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        likesTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        allText.setTextColor(Color.parseColor("#1D1617"));
        likesText.setTextColor(Color.parseColor("#1D1617"));

        text.setTextColor(Color.parseColor("#FFFFFF"));
        tab.setBackground(ColorHelper.getDrawable(this,R.drawable.tab_background_green));
    }
}
