/*
 * Shows one day's exercise list for either the "man" plan, chosen by a level and a day number, or
 * the "woman" plan, chosen by a level code (and, for code 5, also a day). onCreate reads the
 * intent extras and then calls updateLock, updateHeader, loadDayExercises and setupAdapter in that
 * order; onResume repeats the same chain on every later return to the screen. updateLock settles
 * level, updateHeader loads the man-plan fitness rows for that level and day and sets the title
 * and colors, loadDayExercises turns those rows or the woman-plan rows into ExerciseItem entries
 * in fitnessPlans, and setupAdapter binds that list to the RecyclerView. Exercise details come
 * from ExerciseDao and from two MultiDbHelper instances built with 7 and 8. The steps share state
 * only through the public fields, so each one depends on the fields the earlier steps filled.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.converter.BaseActivity;

import app.dispatch.AppLinker;

import app.diet.ExerciseDao;

import java.util.ArrayList;

import app.tordevik.MultiDbHelper;

import app.workout2.ExerciseClickListener;
import app.workout2.ExerciseItem;
import app.workout2.WorkoutReportAdapter;

import model.DayEntry;
import model.ExerciseDetail;
import model.ExerciseEntry;
import model.ExerciseInfo;
import model.WeekEntry;

/**
 * The public fields carry state from one step to the next: level is set in updateLock, fitness in
 * updateHeader, and fitnessPlans in loadDayExercises. Calling these steps out of order leaves the
 * later ones reading stale or empty values.
 */
public class Page4_Day_Exercises extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView txt_page4DayExercise_shownumber_workout, txt_page4DayExercise_show_timeneed;
    public ImageView img_page4DayExercise_adjust, img_page4DayExercise_back, img_page4DayExercise_nextWeak, img_page4DayExercise_beforWeak;
    /**
     * Plan kind taken from the "Type" extra. Every step below compares it with "man" or "woman",
     * and any other value makes each of them do nothing. If the extra is absent, type stays null
     * and the first type.equals call, in updateLock, throws a NullPointerException.
     */
    public String type;
    /**
     * Day extra kept as text. It is read again inside loadDayExercises rather than taken from
     * onCreate, and on the woman level-5 path the value "15" is rewritten to "14".
     */
    public String day = "";
    /**
     * womanLVL comes from the "lvl_zan" extra. level is assigned only by updateLock, and it
     * selects the fitness query, the header colors and whether the ordinal day label is shown.
     */
    public int womanLVL, level, selectedLevel;
    public Integer percent;
    /**
     * Dash-separated lists from the first fitness row: startRange holds exercise keys, endRange
     * holds amounts, and repeatCounts holds per-exercise unit types. All three are matched by
     * position, so part i of each describes the same exercise.
     */
    public String startRange, endRange, repeatCounts;
    /**
     * Rows shown by the RecyclerView. The reference never changes, only the contents do. The man
     * branch of loadDayExercises clears it itself, but the woman branches only append, so onResume
     * clears it first.
     */
    public final ArrayList<ExerciseItem> fitnessPlans = new ArrayList<>();
    public TextView txt_page4DayExercise_dayShow;
    /**
     * Rows returned by dbhelper2 for the pair (level, dayNumber). loadDayExercises reads only
     * fitness.get(0), so on the man path the query must return at least one row or that method
     * throws IndexOutOfBoundsException.
     */
    public ArrayList<ExerciseEntry> fitness = new ArrayList<>();
    /**
     * Replaced on every type-0 iteration by the result of genericDbHelper.findByKey. Only its
     * first element is read.
     */
    public ArrayList<ExerciseDetail> infos = new ArrayList<>();
    public AppLinker helper;
    public CardView fab_Page4_adjust;
    /**
     * Opened once in onCreate. It supplies getExerciseInfos for the man type-1 path and for both
     * woman paths, plus getDays for woman level 5 and getWeeks for the other woman levels.
     */
    public ExerciseDao data;
    public FrameLayout fm_page4DayExercise_shafafColor, fm_page4DayExercise_shafafColor_titleAll;
    public CircularProgressBar rpb_page4DayExercise_pb;
    public RelativeLayout rl_page4Exercise_bottomParent;
    public LinearLayout ll_page4_lock;
    // helper for the generic exercises (type 7)
    public MultiDbHelper genericDbHelper;
    /**
     * Built with 8 in onCreate before updateHeader runs, because updateHeader uses it for the
     * man-plan fitness query.
     */
    public MultiDbHelper dbhelper2;
    /**
     * Parsed from the "Day" extra for the man plan only. With level 11, 12 or 13, values 1 to 5
     * each pick a titled workout with its own color family; other values set no title or color.
     */
    public int dayNumber;
    /**
     * Boxed Boolean read from the "buyInfo" preferences only in onCreate. updateLock uses it to
     * show or hide ll_page4_lock, so a change to that preference is seen only when the activity is
     * created again.
     */
    public Boolean lock;

    /**
     * Wires up the views, reads the plan extras, then builds the screen. The build order matters:
     * updateLock sets level, dbhelper2 must exist before updateHeader queries it, updateHeader
     * fills fitness, and loadDayExercises reads fitness before setupAdapter binds the result.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page4_day_exercises);
        helper = new AppLinker(this);
        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // added, and the translucent-status flag cleared, for the color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }
        recyclerView = findViewById(R.id.recyclerview_Page4_showExercises);
        // Vertical, non-reversed list, so exercises appear top to bottom in the order
        // loadDayExercises added them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        TextView fab_Page4_Start = (TextView) findViewById(R.id.fab_Page4_Start);
        TextView txt_page4DayExercise_percent = (TextView) findViewById(R.id.txt_page4DayExercise_percent);
        img_page4DayExercise_adjust = (ImageView) findViewById(R.id.img_page4_adjust);
        img_page4DayExercise_back = (ImageView) findViewById(R.id.img_page4DayExercise_back);
        img_page4DayExercise_nextWeak = (ImageView) findViewById(R.id.img_page4DayExercise_nextWeak);
        img_page4DayExercise_beforWeak = (ImageView) findViewById(R.id.img_page4DayExercise_beforWeak);
        txt_page4DayExercise_dayShow = (TextView) findViewById(R.id.txt_page4DayExercise_dayShow);
        txt_page4DayExercise_shownumber_workout = (TextView) findViewById(R.id.txt_page4_shownumber_workout);
        txt_page4DayExercise_show_timeneed = (TextView) findViewById(R.id.txt_page4_show_timeneed);
        fab_Page4_adjust = (CardView) findViewById(R.id.fab_Page4_adjust);
        fm_page4DayExercise_shafafColor = (FrameLayout) findViewById(R.id.fm_page4DayExercise_shafafColor);
        rpb_page4DayExercise_pb = (CircularProgressBar) findViewById(R.id.rpb_page4DayExercise_pb);
        rl_page4Exercise_bottomParent = (RelativeLayout) findViewById(R.id.rl_page4Exercise_bottomParent);
        ll_page4_lock = (LinearLayout) findViewById(R.id.ll_page4_lock);
        fm_page4DayExercise_shafafColor_titleAll = (FrameLayout) findViewById(R.id.fm_page4DayExercise_shafafColor_titleAll);
        lock = !getSharedPreferences("buyInfo", MODE_PRIVATE).getBoolean("lock", false); // true while the subscription is open
        data = new ExerciseDao(this);// connect to exercise db
        // Only one of dayNumber or womanLVL is filled, depending on type. A missing or non-numeric
        // extra throws here (NumberFormatException from parseInt). The error is logged under
        // "devlog" and onCreate carries on with that int still 0.
        try {
            type = getIntent().getStringExtra("Type");
            if (type.equals("man")) {
                dayNumber = Integer.parseInt(getIntent().getStringExtra("Day"));
            } else if (type.equals("woman")) {
                womanLVL = Integer.parseInt(getIntent().getStringExtra("lvl_zan"));
                // The adjust card is hidden for the woman plan here. For the man plan, updateLock
                // hides it only when level is above 10.
                fab_Page4_adjust.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i("devlog", "error: " + e.toString());
            e.printStackTrace();
        }
        // updateLock must run first, because updateHeader and loadDayExercises both branch on the
        // level it stores.
        updateLock();
        dbhelper2 = new MultiDbHelper(this, 8);
        updateHeader();
        loadDayExercises();
        setupAdapter();
        // Each control gets its own ExerciseClickListener holding this activity and a distinct
        // code from 0 to 4. One listener class can then tell the progress bar, adjust, next,
        // previous and back controls apart.
        rpb_page4DayExercise_pb.setOnClickListener(new ExerciseClickListener(this, 0));
        img_page4DayExercise_adjust.setOnClickListener(new ExerciseClickListener(this, 1));
        img_page4DayExercise_nextWeak.setOnClickListener(new ExerciseClickListener(this, 2));
        img_page4DayExercise_beforWeak.setOnClickListener(new ExerciseClickListener(this, 3));
        img_page4DayExercise_back.setOnClickListener(new ExerciseClickListener(this, 4));
    }

    /**
     * Android calls onResume right after the first onCreate. This flag keeps that first call from
     * rebuilding a list that onCreate has just built.
     */
    public boolean firstResume = true;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On every resume after the first, rebuilds the whole screen so that a level saved elsewhere
     * in the "lvl" preferences while this screen was hidden shows up. The lock flag itself is not
     * re-read here.
     */
    @Override
    public final void onResume() {
        if (!firstResume) {
            // Cleared before rebuilding because the woman branches of loadDayExercises append
            // without clearing. Without this, every return to the screen would duplicate the list.
            fitnessPlans.clear();
            updateLock();
            updateHeader();
            loadDayExercises();
            setupAdapter();
        }
        firstResume = false;
        super.onResume();
    }

    /**
     * Scratch lists overwritten by each DAO call inside loadDayExercises: exercise details, week
     * rows for the non-5 woman levels, and day rows for woman level 5.
     */
    public ArrayList<ExerciseInfo> mylist = new ArrayList<>();
    public ArrayList<WeekEntry> weekList = new ArrayList<>();
    public ArrayList<DayEntry> mylist1 = new ArrayList<>();

    /**
     * Fills fitnessPlans and the two header counters. For the man plan it reads the first fitness
     * row and maps each dash-separated exercise key to details and an amount. For woman level 5 it
     * uses the day rows from getDays, and for other woman levels the week rows from getWeeks. Each
     * source row becomes one ExerciseItem, in the source order.
     */
    public final void loadDayExercises() {
        if (type.equals("man")) {
            // workoutId and amountId are parallel dash lists. For example, "4-9" and "30-12" mean
            // exercise key 4 with amount 30, then key 9 with amount 12.
            startRange = fitness.get(0).workoutId;
            endRange = fitness.get(0).amountId;
            String[] startArray = startRange.split("-");
            String[] endArray = endRange.split("-");
            // numberId and timeNeed are shown as they are stored. numberId also acts as the
            // expected number of exercises checked below.
            txt_page4DayExercise_shownumber_workout.setText("" + fitness.get(0).numberId);
            txt_page4DayExercise_show_timeneed.setText("" + fitness.get(0).timeNeed);

            // Only levels up to 10 and levels 14 to 17 get the Persian ordinal label for dayId 1
            // to 30, overwriting whatever updateHeader set. Levels 11 to 13 keep the titled
            // workout from updateHeader. A dayId outside 1 to 30 leaves the label unchanged.
            if (level <= 10 || level == 14 || level == 15 || level == 16 || level == 17) {
                if (fitness.get(0).dayId == 1)
                    txt_page4DayExercise_dayShow.setText("روز اول");
                else if (fitness.get(0).dayId == 2)
                    txt_page4DayExercise_dayShow.setText("روز دوم");
                else if (fitness.get(0).dayId == 3)
                    txt_page4DayExercise_dayShow.setText("روز سوم");
                else if (fitness.get(0).dayId == 4)
                    txt_page4DayExercise_dayShow.setText("روز چهارم");
                else if (fitness.get(0).dayId == 5)
                    txt_page4DayExercise_dayShow.setText("روز پنجم");
                else if (fitness.get(0).dayId == 6)
                    txt_page4DayExercise_dayShow.setText("روز ششم");
                else if (fitness.get(0).dayId == 7)
                    txt_page4DayExercise_dayShow.setText("روز هفتم");
                else if (fitness.get(0).dayId == 8)
                    txt_page4DayExercise_dayShow.setText("روز هشتم");
                else if (fitness.get(0).dayId == 9)
                    txt_page4DayExercise_dayShow.setText("روز نهم");
                else if (fitness.get(0).dayId == 10)
                    txt_page4DayExercise_dayShow.setText("روز دهم");
                else if (fitness.get(0).dayId == 11)
                    txt_page4DayExercise_dayShow.setText("روز یازدهم");
                else if (fitness.get(0).dayId == 12)
                    txt_page4DayExercise_dayShow.setText("روز دوازدهم");
                else if (fitness.get(0).dayId == 13)
                    txt_page4DayExercise_dayShow.setText("روز سیزدهم");
                else if (fitness.get(0).dayId == 14)
                    txt_page4DayExercise_dayShow.setText("روز چهاردهم");
                else if (fitness.get(0).dayId == 15)
                    txt_page4DayExercise_dayShow.setText("روز پانزدهم");
                else if (fitness.get(0).dayId == 16)
                    txt_page4DayExercise_dayShow.setText("روز شانزدهم");
                else if (fitness.get(0).dayId == 17)
                    txt_page4DayExercise_dayShow.setText("روز هفدهم");
                else if (fitness.get(0).dayId == 18)
                    txt_page4DayExercise_dayShow.setText("روز هیجدهم");
                else if (fitness.get(0).dayId == 19)
                    txt_page4DayExercise_dayShow.setText("روز نوزدهم");
                else if (fitness.get(0).dayId == 20)
                    txt_page4DayExercise_dayShow.setText("روز بیستم");
                else if (fitness.get(0).dayId == 21)
                    txt_page4DayExercise_dayShow.setText("روز بیست و یکم");
                else if (fitness.get(0).dayId == 22)
                    txt_page4DayExercise_dayShow.setText("روز بیست و دوم");
                else if (fitness.get(0).dayId == 23)
                    txt_page4DayExercise_dayShow.setText("روز بیست و سوم");
                else if (fitness.get(0).dayId == 24)
                    txt_page4DayExercise_dayShow.setText("روز بیست و چهارم");
                else if (fitness.get(0).dayId == 25)
                    txt_page4DayExercise_dayShow.setText("روز بیست و پنجم");
                else if (fitness.get(0).dayId == 26)
                    txt_page4DayExercise_dayShow.setText("روز بیست و ششم");
                else if (fitness.get(0).dayId == 27)
                    txt_page4DayExercise_dayShow.setText("روز بیست و هفتم");
                else if (fitness.get(0).dayId == 28)
                    txt_page4DayExercise_dayShow.setText("روز بیست و هشتم");
                else if (fitness.get(0).dayId == 29)
                    txt_page4DayExercise_dayShow.setText("روز بیست و نهم");
                else if (fitness.get(0).dayId == 30)
                    txt_page4DayExercise_dayShow.setText("روز سی ام");
            }

            // Clearing both lists here makes the man path safe to run repeatedly. If neither
            // branch below matches, the screen shows an empty list.
            infos.clear();
            fitnessPlans.clear();
            // A new helper with 7 is created on each call. Only the type-0 branch uses it; the
            // type-1 branch reads through ExerciseDao instead.
            genericDbHelper = new MultiDbHelper(this, 7);
            // Type 0 requires the key list and the amount list to each have exactly numberId
            // parts. For example, with "4-9", "30-12" and numberId 2 this loop runs; with numberId
            // 3 no item is added.
            if (startArray.length == fitness.get(0).numberId && endArray.length == fitness.get(0).numberId && fitness.get(0).type == 0) {
                for (int i = 0; i < startArray.length; i++) {
                    // Each key is looked up as text. The first match supplies the image (from the
                    // gift column), name, description and unit type.
                    infos = genericDbHelper.findByKey(startArray[i]);
                    ExerciseItem item = new ExerciseItem();
                    item.imageName = infos.get(0).gift;
                    item.name = infos.get(0).name;
                    item.description = infos.get(0).description;
                    // For type 0 the unit type comes from the exercise record's timerCounter, not
                    // from the fitness row.
                    item.unitType = infos.get(0).timerCounter;
                    // Each amount part must parse as an int; a non-numeric part throws
                    // NumberFormatException and stops the rebuild.
                    item.amount = Integer.parseInt(endArray[i]);
                    fitnessPlans.add(item);
                }
            } else if (startArray.length == fitness.get(0).numberId && endArray.length == fitness.get(0).numberId && fitness.get(0).type == 1) {
                repeatCounts = fitness.get(0).timeOrCount;
                day = getIntent().getStringExtra("Day");

                // repeat must have at least as many parts as startArray, because repeat[i] is
                // indexed unless levelId is 14.
                String[] repeat = repeatCounts.split("-");

                for (int i = 0; i < startArray.length; i++) {
                    mylist.clear();
                    // Keys are parsed to ints here, unlike the type-0 branch, so a non-numeric key
                    // throws NumberFormatException.
                    mylist = data.getExerciseInfos(Integer.parseInt(startArray[i]));
                    ExerciseItem item = new ExerciseItem();
                    item.imageName = mylist.get(0).imageName;
                    item.name = mylist.get(0).name;
                    item.description = mylist.get(0).description;
                    // Rows with levelId 14 force unit type 0 for every exercise and never read the
                    // repeat list.
                    if (fitness.get(0).levelId == 14)
                        item.unitType = 0;
                    else
                        item.unitType = Integer.parseInt(repeat[i]);
                    item.amount = Integer.parseInt(endArray[i]);
                    fitnessPlans.add(item);
                }
            }

        } else if (type.equals("woman")) {

            // Woman level 5 is the only day-based woman plan. Every other woman level is loaded as
            // one fixed week list.
            if (womanLVL == 5)
            {
                try {
                    day = getIntent().getStringExtra("Day");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Day 15 reuses day 14's rows. For example, Day "15" queries getDays("14") and
                // shows the counters 16 and 17.
                if (day.equals("15")) {
                    day = "14";
                }
                // The rows come from getDays, and each supplies an exerciseId and an amount as
                // text.
                mylist1 = data.getDays(day);
                // Fixed counters: day 1 shows 15 and 17, and days 2 to 14 show 16 and 17. Any
                // other day leaves the counter views with their previous text.
                if (day.equals("1")) {
                    txt_page4DayExercise_shownumber_workout.setText("15");
                    txt_page4DayExercise_show_timeneed.setText("17");
                } else if (day.equals("2") || day.equals("3") || day.equals("4") || day.equals("5") || day.equals("6") || day.equals("7") || day.equals("8") || day.equals("9") || day.equals("10") || day.equals("11") || day.equals("12") || day.equals("13") || day.equals("14")) {
                    txt_page4DayExercise_shownumber_workout.setText("16");
                    txt_page4DayExercise_show_timeneed.setText("17");
                }


                // Each day row's exerciseId must parse as an int and must match at least one
                // getExerciseInfos row, because only mylist.get(0) is read.
                for (int i = 0; i < mylist1.size(); i++) {
                    mylist.clear();
                    int exerciseId = Integer.parseInt(mylist1.get(i).exerciseId);
                    mylist = data.getExerciseInfos(exerciseId);
                    ExerciseItem item = new ExerciseItem();
                    item.imageName = mylist.get(0).imageName;
                    item.name = mylist.get(0).name;
                    item.description = mylist.get(0).description;
                    // Woman level-5 items always use unit type 0.
                    item.unitType = 0;
                    item.amount = Integer.parseInt(mylist1.get(i).amount);
                    fitnessPlans.add(item);
                }


            } else {


                // The level code is passed as text, so womanLVL 11 queries getWeeks("11").
                weekList = data.getWeeks("" + womanLVL);

                // Fixed counter pairs per level code. Codes 27 and 10 share 14 and 11, and codes 8
                // and 3 share 13 and 8. An unlisted code leaves both counters unchanged.
                if (womanLVL == 11) {
                    txt_page4DayExercise_shownumber_workout.setText("18");
                    txt_page4DayExercise_show_timeneed.setText("11");
                } else if (womanLVL == 12) {
                    txt_page4DayExercise_shownumber_workout.setText("9");
                    txt_page4DayExercise_show_timeneed.setText("16");
                } else if (womanLVL == 8 || womanLVL == 3) {
                    txt_page4DayExercise_shownumber_workout.setText("13");
                    txt_page4DayExercise_show_timeneed.setText("8");
                } else if (womanLVL == 24) {
                    txt_page4DayExercise_shownumber_workout.setText("15");
                    txt_page4DayExercise_show_timeneed.setText("7");
                } else if (womanLVL == 30) {
                    txt_page4DayExercise_shownumber_workout.setText("20");
                    txt_page4DayExercise_show_timeneed.setText("24");
                } else if (womanLVL == 31) {
                    txt_page4DayExercise_shownumber_workout.setText("22");
                    txt_page4DayExercise_show_timeneed.setText("33");
                } else if (womanLVL == 10) {
                    txt_page4DayExercise_shownumber_workout.setText("14");
                    txt_page4DayExercise_show_timeneed.setText("11");
                } else if (womanLVL == 27) {
                    txt_page4DayExercise_shownumber_workout.setText("14");
                    txt_page4DayExercise_show_timeneed.setText("11");
                } else if (womanLVL == 25) {
                    txt_page4DayExercise_shownumber_workout.setText("21");
                    txt_page4DayExercise_show_timeneed.setText("12");
                } else if (womanLVL == 2) {
                    txt_page4DayExercise_shownumber_workout.setText("10");
                    txt_page4DayExercise_show_timeneed.setText("5");
                } else if (womanLVL == 28) {
                    txt_page4DayExercise_shownumber_workout.setText("16");
                    txt_page4DayExercise_show_timeneed.setText("8");
                } else if (womanLVL == 21) {
                    txt_page4DayExercise_shownumber_workout.setText("13");
                    txt_page4DayExercise_show_timeneed.setText("18");
                } else if (womanLVL == 29) {
                    txt_page4DayExercise_shownumber_workout.setText("16");
                    txt_page4DayExercise_show_timeneed.setText("17");
                } else if (womanLVL == 22) {
                    txt_page4DayExercise_shownumber_workout.setText("17");
                    txt_page4DayExercise_show_timeneed.setText("15");
                }

                // One item per week row, in the order getWeeks returns them. Each exerciseId must
                // parse as an int and must match an exercise.
                for (int i = 0; i < weekList.size(); i++) {

                    mylist.clear();
                    int exerciseId = Integer.parseInt(weekList.get(i).exerciseId);
                    mylist = data.getExerciseInfos(exerciseId);
                    ExerciseItem item = new ExerciseItem();
                    item.imageName = mylist.get(0).imageName;
                    item.name = mylist.get(0).name;
                    item.description = mylist.get(0).description;
                    // unitType is not assigned on this path, unlike the other three.
                    item.amount = Integer.parseInt(weekList.get(i).amount);
                    fitnessPlans.add(item);
                }

            }
        }
    }


    /**
     * For the man plan, first loads fitness from dbhelper2 for (level, dayNumber), then sets the
     * title and the three background colors. Levels 11 to 13 pick a title and color family by
     * dayNumber, levels 14 to 17 use purple with no title, and levels up to 10 use blue. For the
     * woman plan, each known womanLVL code gets a fixed title and either the sorati or the
     * abikamrang color family.
     */
    public final void updateHeader() {
        if (type.equals("man"))
        {
            // Both branches run the same query. Levels up to 10 also write level back to the "lvl"
            // preferences first. For example, with no stored value, updateLock produces 5 and this
            // stores 5.
            if (level > 10) {
                fitness = dbhelper2.getFitnessByLevelAndNumber(level, dayNumber);
            } else {
                SharedPreferences.Editor editor = getSharedPreferences("lvl", MODE_PRIVATE).edit();
                editor.putInt("lvl", level);
                editor.apply();
                fitness = dbhelper2.getFitnessByLevelAndNumber(level, dayNumber);
            }
        }

        // Each color family sets three views together: the 20-percent title overlay, the middle
        // overlay and the solid bottom bar.
        if (type.equals("man")) {
            if (level > 10) {
                // dayNumber values 1 to 5 map to the red, amber, redTire, purple and greenpesteyi
                // families at every level from 11 to 13. Only the title's difficulty word differs
                // between those levels.
                if (level == 11) {
                    if (dayNumber == 1) {
                        txt_page4DayExercise_dayShow.setText("شکم ابتدایی");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.red_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.red_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.red_color_exercise));
                    } else if (dayNumber == 2) {
                        txt_page4DayExercise_dayShow.setText("سینه ابتدایی");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise));
                    } else if (dayNumber == 3) {
                        txt_page4DayExercise_dayShow.setText("بازو ابتدایی");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise));
                    } else if (dayNumber == 4) {
                        txt_page4DayExercise_dayShow.setText("پا ابتدایی");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise));
                    } else if (dayNumber == 5) {
                        txt_page4DayExercise_dayShow.setText("سر شانه ابتدایی");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise));
                    }
                } else if (level == 12) {
                    if (dayNumber == 1) {
                        txt_page4DayExercise_dayShow.setText("شکم متوسط");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.red_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.red_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.red_color_exercise));
                    } else if (dayNumber == 2) {
                        txt_page4DayExercise_dayShow.setText("سینه متوسط");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise));
                    } else if (dayNumber == 3) {
                        txt_page4DayExercise_dayShow.setText("بازو متوسط");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise));
                    } else if (dayNumber == 4) {
                        txt_page4DayExercise_dayShow.setText("پا متوسط");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise));
                    } else if (dayNumber == 5) {
                        txt_page4DayExercise_dayShow.setText("سر شانه متوسط");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise));
                    }
                } else if (level == 13) {
                    if (dayNumber == 1) {
                        txt_page4DayExercise_dayShow.setText("شکم پیشرفته");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.red_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.red_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.red_color_exercise));
                    } else if (dayNumber == 2) {
                        txt_page4DayExercise_dayShow.setText("سینه پیشرفته");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.amber_color_exercise));
                    } else if (dayNumber == 3) {
                        txt_page4DayExercise_dayShow.setText("بازو پیشرفته");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.redTire_color_exercise));
                    } else if (dayNumber == 4) {
                        txt_page4DayExercise_dayShow.setText("پا پیشرفته");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise));
                    } else if (dayNumber == 5) {
                        txt_page4DayExercise_dayShow.setText("سر شانه پیشرفته");
                        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise_shafaf_20darsad));
                        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise_shafaf));
                        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.greenpesteyi_color_exercise));
                    }

                } else if (level == 14 || level == 15 || level == 16 || level == 17) {
                    fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf_20darsad));
                    fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf));
                    rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise));
                }
            } else {
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.blue_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.blue_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.blue_color_exercise));
            }

        }
        else if (type.equals("woman")) {
            if (womanLVL == 5) {

                txt_page4DayExercise_dayShow.setText("کششی 14 روزه");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 3) {
                txt_page4DayExercise_dayShow.setText("کششی زمان خواب");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 8) {

                txt_page4DayExercise_dayShow.setText("کششی کل بدن");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 2) {

                txt_page4DayExercise_dayShow.setText("گرم کردن صبحگاهی");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 29) {

                txt_page4DayExercise_dayShow.setText("کششی 180 مبتدی");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 30) {

                txt_page4DayExercise_dayShow.setText("کششی 180 متوسط");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 31) {

                txt_page4DayExercise_dayShow.setText("کششی 180 حرفه ای");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 27) {
                // Codes 27 and 10 set the same title and the same abikamrang colors.
                txt_page4DayExercise_dayShow.setText("کشش گردن و سر شانه");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise));
            } else if (womanLVL == 11) {
                txt_page4DayExercise_dayShow.setText("کشش کمر");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise));
            } else if (womanLVL == 12) {
                txt_page4DayExercise_dayShow.setText("رفع زانو درد با حرکت چرخشی");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise));
            } else if (womanLVL == 21) {

                txt_page4DayExercise_dayShow.setText("پای پرانتزی");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise));
            } else if (womanLVL == 22) {

                txt_page4DayExercise_dayShow.setText("پای ضربدری");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise));
            } else if (womanLVL == 24) {

                txt_page4DayExercise_dayShow.setText("کشش کمر در 7 دقیقه");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 25) {

                txt_page4DayExercise_dayShow.setText("کشش کمر در 12 دقیقه");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            } else if (womanLVL == 10) {

                txt_page4DayExercise_dayShow.setText("کشش گردن و سر شانه");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.abikamrang_color_exercise));
            } else if (womanLVL == 28) {

                txt_page4DayExercise_dayShow.setText("کشش بالاتنه");
                fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf_20darsad));
                fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise_shafaf));
                rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(R.color.sorati_color_exercise));
            }
        }

    }

    // applies the title, middle and bottom background colors
    public final void setExerciseColors(int titleColor, int shafafColor, int bottomColor) {
        // Each argument is a color resource ID resolved through getResources().getColor, not a
        // packed ARGB value. Passing a raw color int fails the lookup with
        // Resources.NotFoundException.
        fm_page4DayExercise_shafafColor_titleAll.setBackgroundColor(getResources().getColor(titleColor));
        fm_page4DayExercise_shafafColor.setBackgroundColor(getResources().getColor(shafafColor));
        rl_page4Exercise_bottomParent.setBackgroundColor(getResources().getColor(bottomColor));
    }

    /**
     * Sets level for the man plan and adjusts two controls. Levels above 10 come straight from the
     * "lvl" extra and hide the adjust card. Levels up to 10 take the stored "lvl" preference,
     * defaulting to 5, and show the lock layout only when lock is false.
     */
    public final void updateLock() {
        if (type.equals("man")) {
            // The "lvl" extra must be present and numeric, or parseInt throws. This runs on every
            // resume as well as in onCreate.
            int lvl = Integer.parseInt(getIntent().getStringExtra("lvl"));
            if (lvl <= 10) {
                // For levels up to 10 the extra only decides which branch is taken. For example,
                // an extra of "3" with a stored 7 gives level 7.
                lvl = getSharedPreferences("lvl", MODE_PRIVATE).getInt("lvl", 5);
            }
            level = lvl;
            if (level > 10) {
                fab_Page4_adjust.setVisibility(View.GONE);
            } else {
                // lock is non-null here because onCreate assigns it before the first call.
                if (!lock) {
                    ll_page4_lock.setVisibility(View.VISIBLE);
                } else if (lock) {
                    ll_page4_lock.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Binds a new WorkoutReportAdapter over fitnessPlans and the plan type on each call, so the
     * rebuilt list is shown after every onResume. A type other than "man" or "woman" sets no
     * adapter.
     */
    public final void setupAdapter() {
        if (type.equals("man")) {
            WorkoutReportAdapter adapter = new WorkoutReportAdapter(this, fitnessPlans, type);
            recyclerView.setAdapter(adapter);
        } else if (type.equals("woman")) {
            WorkoutReportAdapter adapter = new WorkoutReportAdapter(this, fitnessPlans, type);
            recyclerView.setAdapter(adapter);
        }
    }

}
