/*
 * Shows a 30-day workout plan for one level as day cards grouped into five week layouts. It reads
 * the name, level and type from the launching intent and loads the level's entries from
 * MultiDbHelper. An entry counts as done when its complete field is 100. refreshProgress turns the
 * done count into icons, clickable cards and a percentage. Levels 15 to 17 also get rest-day
 * icons, and changeWeek moves between the week layouts. All methods share periodDays,
 * completedDays and currentWeek, and refreshProgress needs dayImages and dayCards to be filled
 * before it runs.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.converter.BaseActivity;

import java.util.ArrayList;

import app.tordevik.MultiDbHelper;

import app.workout2.ToastHelper;
import app.workout2.WorkoutDayClickListener;
import app.workout2.PeriodDayClickListener;

import model.ExerciseEntry;

/**
 * Level 14 uses 28 days and every other level uses 30; both the progress maths and the hiding of
 * the last two cards depend on this.
 */
public class Page3_WorkoutWomenPeriod extends BaseActivity {


    public String userName;
    public Integer level;

    public TextView weekLabel;
    public FrameLayout dayShadeFrame;
    public FrameLayout titleShadeFrame;
    public LinearLayout titleLayout;
    public TextView nameText;
    public TextView percentText;
    public ImageView nextWeekButtonImage;
    public ImageView previousWeekButtonImage;
    public ImageView backButtonImage;
    public CardView goCard;

    public CircularProgressBar progressBar;

    /**
     * Holds the 30 day images in day order, so index i is day i+1; refreshProgress relies on this
     * order.
     */
    public final ArrayList <ImageView> dayImages = new ArrayList <>();
    public ImageView  dayImage1, dayImage2, dayImage3, dayImage4, dayImage5, dayImage6, dayImage7, dayImage8, dayImage9, dayImage10, dayImage11, dayImage12
            ,dayImage13, dayImage14, dayImage15, dayImage16, dayImage17, dayImage18, dayImage19, dayImage20, dayImage21, dayImage22, dayImage23, dayImage24, dayImage25,
            dayImage26, dayImage27, dayImage28, dayImage29, dayImage30;

    public CardView dayCard1, dayCard2, dayCard3, dayCard4, dayCard5, dayCard6, dayCard7, dayCard8, dayCard9, dayCard10, dayCard11, dayCard12, dayCard13, dayCard14,
            dayCard15, dayCard16, dayCard17, dayCard18, dayCard19, dayCard20, dayCard21, dayCard22, dayCard23, dayCard24, dayCard25, dayCard26, dayCard27, dayCard28,
            dayCard29, dayCard30;

    /**
     * Parallel to dayImages: the same index refers to the same day in both lists.
     */
    public final ArrayList<CardView> dayCards = new ArrayList <>();

    public LinearLayout weekLayout1, weekLayout2, weekLayout3, weekLayout4, weekLayout5;

    /**
     * 0 means no week has been shown yet; changeWeek keeps the value between 1 and 5 after its
     * first "next" call.
     */
    public int currentWeek=0;
    public String periodType;
    public static final int DEFAULT_VALUE = 0;
    public MultiDbHelper repository;
    /**
     * Replaced with a new list from the repository each time the entries are read, so code that
     * holds an older reference will not see later reads.
     */
    public ArrayList <ExerciseEntry> periodDays = new ArrayList <>();
    /**
     * Rebuilt from periodDays on each read, so its size is the number of entries whose complete
     * field is 100.
     */
    public final ArrayList <ExerciseEntry> completedDays = new ArrayList <>();
    /**
     * Holds an entry id, not a list position: refreshProgress sets it to the id of the entry after
     * the last completed one.
     */
    public int nextDayIndex;
    /**
     * Set to true only in onCreate, when the next day falls on a rest-day position and that entry
     * is passed to markFitnessComplete.
     */
    public boolean weekLimitReached = false;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_page3_workout_women_period);
        nextDayIndex = 0;
        periodType = getIntent().getStringExtra("Type");
        getIntent().getStringExtra("period");
        userName = getIntent().getStringExtra("name");
        String ssLevel = getIntent().getStringExtra("lvl");
        // The "lvl" extra must be a decimal integer string, or parseInt throws
        // NumberFormatException and the activity fails to start.
        level = Integer.parseInt(ssLevel);
        Log.i("kian","lvl_man: "+level);
        repository = new MultiDbHelper(this,8);
        // setStatusBarColor exists only from API 21, so the status bar colouring is skipped on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
            // Statusbar
            window.setStatusBarColor(this.getResources().getColor(R.color.shafaf));
        }

        goCard = findViewById(R.id.fab_Page3w_Go);
        dayShadeFrame = findViewById(R.id.fm_page3DayExercise_shafafColor);
        titleShadeFrame = findViewById(R.id.fm_page3DayExercise_shafafColor_titleAll);
        titleLayout=findViewById(R.id.ln_page3DayExercise_title);

        dayImage1 = findViewById(R.id.img_Page3w_day1);
        dayImage2 = findViewById(R.id.img_Page3w_day2);
        dayImage3 = findViewById(R.id.img_Page3w_day3);
        dayImage4 = findViewById(R.id.img_Page3w_day4);
        dayImage5 = findViewById(R.id.img_Page3w_day5);
        dayImage6 = findViewById(R.id.img_Page3w_day6);
        dayImage7 = findViewById(R.id.img_Page3w_day7);
        dayImage8 = findViewById(R.id.img_Page3w_day8);
        dayImage9 = findViewById(R.id.img_Page3w_day9);
        dayImage10 = findViewById(R.id.img_Page3w_day10);
        dayImage11 = findViewById(R.id.img_Page3w_day11);
        dayImage12 = findViewById(R.id.img_Page3w_day12);
        dayImage13 = findViewById(R.id.img_Page3w_day13);
        dayImage14 = findViewById(R.id.img_Page3w_day14);
        dayImage15 = findViewById(R.id.img_Page3w_day15);
        dayImage16 = findViewById(R.id.img_Page3w_day16);
        dayImage17 = findViewById(R.id.img_Page3w_day17);
        dayImage18 = findViewById(R.id.img_Page3w_day18);
        dayImage19 = findViewById(R.id.img_Page3w_day19);
        dayImage20 = findViewById(R.id.img_Page3w_day20);
        dayImage21 = findViewById(R.id.img_Page3w_day21);
        dayImage22 = findViewById(R.id.img_Page3w_day22);
        dayImage23 = findViewById(R.id.img_Page3w_day23);
        dayImage24 = findViewById(R.id.img_Page3w_day24);
        dayImage25 = findViewById(R.id.img_Page3w_day25);
        dayImage26 = findViewById(R.id.img_Page3w_day26);
        dayImage27 = findViewById(R.id.img_Page3w_day27);
        dayImage28 = findViewById(R.id.img_Page3w_day28);
        dayImage29 = findViewById(R.id.img_Page3w_day29);
        dayImage30 = findViewById(R.id.img_Page3w_day30);
        backButtonImage = findViewById(R.id.img_page4DayExercise_back);

        nextWeekButtonImage = findViewById(R.id.img_page3DayExercise_nextWeak);
        previousWeekButtonImage = findViewById(R.id.img_page3DayExercise_beforWeak);
        dayCard1 = findViewById(R.id.cv_Page3w_day1);
        dayCard2 = findViewById(R.id.cv_Page3w_day2);
        dayCard3 = findViewById(R.id.cv_Page3w_day3);
        dayCard4 = findViewById(R.id.cv_Page3w_day4);
        dayCard5 = findViewById(R.id.cv_Page3w_day5);
        dayCard6 = findViewById(R.id.cv_Page3w_day6);
        dayCard7 = findViewById(R.id.cv_Page3w_day7);
        dayCard8 = findViewById(R.id.cv_Page3w_day8);
        dayCard9 = findViewById(R.id.cv_Page3w_day9);
        dayCard10 = findViewById(R.id.cv_Page3w_day10);
        dayCard11 = findViewById(R.id.cv_Page3w_day11);
        dayCard12 = findViewById(R.id.cv_Page3w_day12);
        dayCard13 = findViewById(R.id.cv_Page3w_day13);
        dayCard14 = findViewById(R.id.cv_Page3w_day14);
        dayCard15 = findViewById(R.id.cv_Page3w_day15);
        dayCard16 = findViewById(R.id.cv_Page3w_day16);
        dayCard17 = findViewById(R.id.cv_Page3w_day17);
        dayCard18 = findViewById(R.id.cv_Page3w_day18);
        dayCard19 = findViewById(R.id.cv_Page3w_day19);
        dayCard20 = findViewById(R.id.cv_Page3w_day20);
        dayCard21 = findViewById(R.id.cv_Page3w_day21);
        dayCard22 = findViewById(R.id.cv_Page3w_day22);
        dayCard23 = findViewById(R.id.cv_Page3w_day23);
        dayCard24 = findViewById(R.id.cv_Page3w_day24);
        dayCard25 = findViewById(R.id.cv_Page3w_day25);
        dayCard26 = findViewById(R.id.cv_Page3w_day26);
        dayCard27 = findViewById(R.id.cv_Page3w_day27);
        dayCard28 = findViewById(R.id.cv_Page3w_day28);
        dayCard29 = findViewById(R.id.cv_Page3w_day29);
        dayCard30 = findViewById(R.id.cv_Page3w_day30);
        weekLabel = findViewById(R.id.txt_page3DayExercise_dayShow);

        weekLayout1 = findViewById(R.id.ln_Page3w_w1);
        weekLayout2 = findViewById(R.id.ln_Page3w_w2);
        weekLayout3 = findViewById(R.id.ln_Page3w_w3);
        weekLayout4 = findViewById(R.id.ln_Page3w_w4);
        weekLayout5 = findViewById(R.id.ln_Page3w_w5);


        nameText = findViewById(R.id.txt_workwoman_name);
        percentText = findViewById(R.id.txt_Page3w_darsad);
        progressBar = findViewById(R.id.progress_indeterminate_determinate);
        LinearLayout nextWeekLayout = findViewById(R.id.ln_page4DayExercise_nextWeak);
        LinearLayout beforeWeekLayout = findViewById(R.id.ln_page4DayExercise_beforWeak);

        nameText.setText(userName);
        // Every card starts non-clickable; refreshProgress later enables only the cards up to the
        // next day to do.
        dayCard1.setClickable(false);
        dayCard2.setClickable(false);
        dayCard3.setClickable(false);
        dayCard4.setClickable(false);
        dayCard5.setClickable(false);
        dayCard6.setClickable(false);
        dayCard7.setClickable(false);
        dayCard8.setClickable(false);
        dayCard9.setClickable(false);
        dayCard10.setClickable(false);
        dayCard11.setClickable(false);
        dayCard12.setClickable(false);
        dayCard13.setClickable(false);
        dayCard14.setClickable(false);
        dayCard15.setClickable(false);
        dayCard16.setClickable(false);
        dayCard17.setClickable(false);
        dayCard18.setClickable(false);
        dayCard19.setClickable(false);
        dayCard20.setClickable(false);
        dayCard21.setClickable(false);
        dayCard22.setClickable(false);
        dayCard23.setClickable(false);
        dayCard24.setClickable(false);
        dayCard25.setClickable(false);
        dayCard26.setClickable(false);
        dayCard27.setClickable(false);
        dayCard28.setClickable(false);
        dayCard29.setClickable(false);
        dayCard30.setClickable(false);

        // Images and cards are added in day order so that both lists keep the same index-to-day
        // mapping used by refreshProgress.
        dayImages.add(dayImage1);
        dayCards.add(dayCard1);
        dayImages.add(dayImage2);
        dayCards.add(dayCard2);
        dayImages.add(dayImage3);
        dayCards.add(dayCard3);
        dayImages.add(dayImage4);
        dayCards.add(dayCard4);
        dayImages.add(dayImage5);
        dayCards.add(dayCard5);
        dayImages.add(dayImage6);
        dayCards.add(dayCard6);
        dayImages.add(dayImage7);
        dayCards.add(dayCard7);
        dayImages.add(dayImage8);
        dayCards.add(dayCard8);
        dayImages.add(dayImage9);
        dayCards.add(dayCard9);
        dayImages.add(dayImage10);
        dayCards.add(dayCard10);
        dayImages.add(dayImage11);
        dayCards.add(dayCard11);
        dayImages.add(dayImage12);
        dayCards.add(dayCard12);
        dayImages.add(dayImage13);
        dayCards.add(dayCard13);
        dayImages.add(dayImage14);
        dayCards.add(dayCard14);
        dayImages.add(dayImage15);
        dayCards.add(dayCard15);
        dayImages.add(dayImage16);
        dayCards.add(dayCard16);
        dayImages.add(dayImage17);
        dayCards.add(dayCard17);
        dayImages.add(dayImage18);
        dayCards.add(dayCard18);
        dayImages.add(dayImage19);
        dayCards.add(dayCard19);
        dayImages.add(dayImage20);
        dayCards.add(dayCard20);
        dayImages.add(dayImage21);
        dayCards.add(dayCard21);
        dayImages.add(dayImage22);
        dayCards.add(dayCard22);
        dayImages.add(dayImage23);
        dayCards.add(dayCard23);
        dayImages.add(dayImage24);
        dayCards.add(dayCard24);
        dayImages.add(dayImage25);
        dayCards.add(dayCard25);
        dayImages.add(dayImage26);
        dayCards.add(dayCard26);
        dayImages.add(dayImage27);
        dayCards.add(dayCard27);
        dayImages.add(dayImage28);
        dayCards.add(dayCard28);
        dayImages.add(dayImage29);
        dayCards.add(dayCard29);
        dayImages.add(dayImage30);
        dayCards.add(dayCard30);

        // Gives every day image the dumbbell drawable as its starting state; refreshProgress and
        // setRestIcon later replace it for some days.
        for (int i = 0; i <dayImages.size(); i++) {
            b_2.c(this)
                    .c(this)
                    .n(R.drawable.vector_exercise_dumble)
                    .z(dayImages.get(i));

        }

        //rest icon START
        if (level == 14){
            // A level-14 plan has 28 days, so cards 29 and 30 are removed from the layout.
            dayCard29.setVisibility(View.GONE);
            dayCard30.setVisibility(View.GONE);
        }else if (level == 15){
            // For level 15, every fifth day (5, 10, 15, 20, 25) is a rest day.
            setRestIcon(dayImage5);
            setRestIcon(dayImage10);
            setRestIcon(dayImage15);
            setRestIcon(dayImage20);
            setRestIcon(dayImage25);
        }else if (level == 16||level == 17 ){
            // For levels 16 and 17, every fourth day (4, 8, …, 28) is a rest day.
            setRestIcon(dayImage4);
            setRestIcon(dayImage8);
            setRestIcon(dayImage12);
            setRestIcon(dayImage16);
            setRestIcon(dayImage20);
            setRestIcon(dayImage24);
            setRestIcon(dayImage28);
        }
        //rest icon END

        ToastHelper.setClickAction(this, 28, goCard);
        ToastHelper.setClickAction(this, 29, dayCard1);

        // Days 2 to 5 use PeriodDayClickListener with indices 0 to 3; the other cards get indices
        // through ToastHelper or WorkoutDayClickListener.
        dayCard2.setOnClickListener(new PeriodDayClickListener(this, 0));

        dayCard3.setOnClickListener(new PeriodDayClickListener(this, 1));

        dayCard4.setOnClickListener(new PeriodDayClickListener(this, 2));

        dayCard5.setOnClickListener(new PeriodDayClickListener(this, 3));

        // Indices 10 and 21 are skipped in this run; they go to the next-week and previous-week
        // buttons below.
        ToastHelper.setClickAction(this, 0, dayCard6);
        ToastHelper.setClickAction(this, 1, dayCard7);
        ToastHelper.setClickAction(this, 2, dayCard8);
        ToastHelper.setClickAction(this, 3, dayCard9);
        ToastHelper.setClickAction(this, 4, dayCard10);
        ToastHelper.setClickAction(this, 5, dayCard11);
        ToastHelper.setClickAction(this, 6, dayCard12);
        ToastHelper.setClickAction(this, 7, dayCard13);
        ToastHelper.setClickAction(this, 8, dayCard14);
        ToastHelper.setClickAction(this, 9, dayCard15);

        ToastHelper.setClickAction(this, 11, dayCard16);
        ToastHelper.setClickAction(this, 12, dayCard17);
        ToastHelper.setClickAction(this, 13, dayCard18);
        ToastHelper.setClickAction(this, 14, dayCard19);
        ToastHelper.setClickAction(this, 15, dayCard20);

        ToastHelper.setClickAction(this, 16, dayCard21);
        ToastHelper.setClickAction(this, 17, dayCard22);
        ToastHelper.setClickAction(this, 18, dayCard23);
        ToastHelper.setClickAction(this, 19, dayCard24);
        ToastHelper.setClickAction(this, 20, dayCard25);

        ToastHelper.setClickAction(this, 22, dayCard26);
        ToastHelper.setClickAction(this, 23, dayCard27);
        ToastHelper.setClickAction(this, 24, dayCard28);
        ToastHelper.setClickAction(this, 25, dayCard29);
        dayCard30.setOnClickListener(new WorkoutDayClickListener(this, 26));


        // Must run after the listeners are attached. setOnClickListener makes a view clickable,
        // and this call sets clickable to false again on the cards after the next day.
        refreshProgress();
        nextWeekButtonImage.setOnClickListener(new WorkoutDayClickListener(this, 10));
        previousWeekButtonImage.setOnClickListener(new WorkoutDayClickListener(this, 21));

        backButtonImage.setOnClickListener(new WorkoutDayClickListener(this, 27));



        // currentWeek is 0 here, so this call shows week 1. It runs after refreshProgress so that
        // periodDays is already loaded when changeWeek checks its size.
        changeWeek("next");

        // The purple colours apply only when the type extra is "man" and the level is 14 to 17.
        if (periodType.equals("man")&&(level==14 || level==15 || level==16||level==17)){
            titleShadeFrame.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf_20darsad));
            dayShadeFrame.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise_shafaf));
            titleLayout.setBackgroundColor(getResources().getColor(R.color.purple_color_exercise));
        }

        // Repeats the read and count from refreshProgress, so the rest-day check below works on
        // current data.
        periodDays.clear();
        periodDays = repository.getFitnessByLevel(level);
        completedDays.clear();
        for (int i = 0; i < periodDays.size(); i++) {

            if (periodDays.get(i).complete==100){
                completedDays.add(periodDays.get(i));
            }


        }
        // For levels 16 and 17, if the next day (count + 1) is a multiple of 4, the entry at index
        // completedDays.size() is passed to markFitnessComplete. For example, with 3 done the next
        // day is 4 and the entry at index 3 is used, which matches the rest icons on days 4, 8 and
        // so on.
        if ((level==17||level==16) && (completedDays.size()+1==4 || completedDays.size()+1==8 || completedDays.size()+1==12 || completedDays.size()+1==16 || completedDays.size()+1==20 || completedDays.size()+1==24 || completedDays.size()+1==28)){
            repository.markFitnessComplete(periodDays.get(completedDays.size()).id);
            weekLimitReached = true;
        }else if (level==15 && (completedDays.size()+1==5||completedDays.size()+1==10 || completedDays.size()+1==15 || completedDays.size()+1==20 || completedDays.size()+1==25)){
            // Level 15 works the same way with multiples of 5; with 9 done, day 10 is next and the
            // entry at index 9 is passed.
            repository.markFitnessComplete(periodDays.get(completedDays.size()).id);
            weekLimitReached = true;
        }
        // Reads the entries again so the icons and percentage include any entry just passed to
        // markFitnessComplete.
        refreshProgress();

        // Repeats the rest-icon setup as the last step. refreshProgress gives check and doing
        // drawables to the first days, including rest days, so this pass makes the rest drawable
        // the last one applied to those images.
        if (level == 14){
            dayCard29.setVisibility(View.GONE);
            dayCard30.setVisibility(View.GONE);
        }else if (level == 15){
            setRestIcon(dayImage5);
            setRestIcon(dayImage10);
            setRestIcon(dayImage15);
            setRestIcon(dayImage20);
            setRestIcon(dayImage25);
        }else if (level == 16||level == 17 ){
            setRestIcon(dayImage4);
            setRestIcon(dayImage8);
            setRestIcon(dayImage12);
            setRestIcon(dayImage16);
            setRestIcon(dayImage20);
            setRestIcon(dayImage24);
            setRestIcon(dayImage28);
        }
    }

    /**
     * Re-reads the level's entries and redraws progress. Days up to and including the next day get
     * the check drawable and become clickable. The next day then gets the doing drawable, later
     * days become non-clickable, and the bar and percentage text show the done share.
     */
    public final void refreshProgress() {

        periodDays.clear();
        periodDays = repository.getFitnessByLevel(level);
        Log.i("navid","action0_get_period: "+periodDays.size());

        completedDays.clear();
        // A done entry at position i sets nextDayIndex to the id at i+1. After the loop, it holds
        // the id that follows the last done entry in list order.
        for (int i = 0; i < periodDays.size(); i++) {

            if (periodDays.get(i).complete==100){
                completedDays.add(periodDays.get(i));
                if (i<29 && level != 14) {
                    nextDayIndex=periodDays.get(i+1).id;
                }
            }
        }
        // targetIndex is the 1-based day number of the next day; for example, with 5 done it is 6.
        int completedCount = completedDays.size();
        int targetIndex = completedCount + 1;
        // when every day is done, do not mark past the last day of the plan
        int checkedCount = targetIndex;
        if ((targetIndex == 29 && level == 14) || (targetIndex ==31 && level != 14)){
            checkedCount--;
        }
        // Loops up to targetIndex, so the next day also gets the check drawable here before the
        // following block replaces it. For example, with 5 done, images 0 to 5 get the check and
        // cards 0 to 5 become clickable.
        for (int i = 0; i < checkedCount; i++) {
            b_2.c(this)
                    .c(this)
                    .n(R.drawable.vector_exersice_check)
                    .q()
                    .z(dayImages.get(i));
            dayCards.get(i).setClickable(true);
        }

        // Guards the list bounds: when all 30 days are done, targetIndex is 31 and no image gets
        // the doing drawable.
        if (dayImages.size() >= targetIndex && targetIndex >= 1) {
            b_2.c(this)
                    .c(this)
                    .n(R.drawable.vector_exercise_doing)
                    .q()
                    .z(dayImages.get(targetIndex - 1));
        }

        // Cards from index targetIndex onward, meaning days after the next one, are made
        // non-clickable. This also undoes the clickable state that setOnClickListener gave them.
        for (int i = targetIndex; i < dayCards.size(); i++) {
            if (targetIndex-1 <= dayCards.size())
                dayCards.get(i).setClickable(false);
        }
        float progress;
        // Level 14 divides by 28 and the others by 30. For example, 7 of 28 gives 25, and 10 of 30
        // gives 33.33…; the check below sets the value to exactly 100 when the count reaches the
        // total.
        if (level==14){
            progress=(completedDays.size()*100/28f);
            if (completedDays.size()==28f)progress=100f;
        }else {
            progress=(completedDays.size()*100/30f);
            if (completedDays.size()==30f)progress=100f;
        }
        progressBar.setProgress(progress);
        // The int cast drops the fraction, so 33.33… is shown as 33.
        percentText.setText((int) (progress) + " درصد");


    }
    /**
     * Gives one day image the rest drawable; onCreate calls it for the rest-day positions of
     * levels 15 to 17.
     */
    public final void setRestIcon(ImageView imageView) {
        b_2.c(this)
                .c(this)
                .n(R.drawable.vectori_exercise_rest)
                .q()
                .z(imageView);
    }



    /**
     * Takes "next" or "befor" and moves one week, showing only that week's layout and updating the
     * label; any other string changes nothing.
     */
    public final void changeWeek(String txt) {

        if (txt.equals("next")) {
            // Week 5 is reached only when the level has more than 28 entries; otherwise a custom
            // toast reports that this is the last week. At week 5, "next" matches no branch and
            // does nothing.
            if (currentWeek == 4) {
                if (periodDays.size()>28){
                    currentWeek += 1;
                    weekLabel.setText("هفته پنجم");
                    weekLayout1.setVisibility(View.GONE);
                    weekLayout2.setVisibility(View.GONE);
                    weekLayout3.setVisibility(View.GONE);
                    weekLayout4.setVisibility(View.GONE);
                    weekLayout5.setVisibility(View.VISIBLE);
                }else {
                    // The toast uses the toast_custom_deny layout and writes its message into that
                    // layout's text view.
                    LayoutInflater inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny,null);
                    Toast toast = new Toast(this);
                    toast.setView(layout);
                    TextView txt_title = toast.getView().findViewById(R.id.txt_customToastDeny);
                    txt_title.setText("این هفته هفته پایانی است");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else if (currentWeek == 3) {
                currentWeek += 1;
                weekLabel.setText("هفته چهارم");
                weekLayout1.setVisibility(View.GONE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.VISIBLE);
                weekLayout5.setVisibility(View.GONE);
            } else if (currentWeek == 2) {
                currentWeek += 1;
                weekLabel.setText("هفته سوم");
                weekLayout1.setVisibility(View.GONE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.VISIBLE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            } else if (currentWeek == 1) {
                currentWeek += 1;
                weekLabel.setText("هفته دوم");
                weekLayout1.setVisibility(View.GONE);
                weekLayout2.setVisibility(View.VISIBLE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            }else if (currentWeek == 0) {
                currentWeek += 1;
                weekLabel.setText("هفته اول");
                weekLayout1.setVisibility(View.VISIBLE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            }
        } else if (txt.equals("befor")) {
            // Going back from week 5 down to week 2 decreases currentWeek by one and shows the
            // earlier layout.
            if (currentWeek == 5) {
                currentWeek -= 1;
                weekLabel.setText("هفته چهارم");
                weekLayout1.setVisibility(View.GONE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.VISIBLE);
                weekLayout5.setVisibility(View.GONE);
            } else if (currentWeek == 4) {
                currentWeek -= 1;
                weekLabel.setText("هفته سوم");
                weekLayout1.setVisibility(View.GONE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.VISIBLE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            } else if (currentWeek == 3) {
                currentWeek -= 1;
                weekLabel.setText("هفته دوم");
                weekLayout1.setVisibility(View.GONE);
                weekLayout2.setVisibility(View.VISIBLE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            } else if (currentWeek == 2) {
                currentWeek -= 1;
                weekLabel.setText("هفته اول");
                weekLayout1.setVisibility(View.VISIBLE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            } else if (currentWeek == 1) {
                // At week 1 the counter stays the same and week 1 is shown again, so going back
                // never drops below 1.
                weekLabel.setText("هفته اول");
                weekLayout1.setVisibility(View.VISIBLE);
                weekLayout2.setVisibility(View.GONE);
                weekLayout3.setVisibility(View.GONE);
                weekLayout4.setVisibility(View.GONE);
                weekLayout5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only calls the parent; refreshProgress does not run here, so the display is refreshed only
     * in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
