/*
 * Shows a 28-card workout calendar for one plan and marks each day's image by how many days are
 * done. onCreate reads the plan type and level from the intent, binds the views, and wires the
 * cards and buttons to listener objects with fixed numeric codes. It then gathers the day images
 * and cards into two index-aligned lists, locks every card and calls refreshProgress.
 * refreshProgress counts finished days, from MultiDbHelper entries for type "man" or from fixed
 * rows of DayExTable for the 14-day "woman" plan. It passes that count to updateDayViews, which
 * sets the images and unlocks cards, while the progress bar and percent text show the same count
 * as a share of the plan length.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.converter.BaseActivity;
import app.tordevik.MultiDbHelper;
import app.diet.ExerciseDao;
import app.workout2.DayClickListener;
import app.workout2.ToastHelper;
import app.workout2.WeekClickListener;

import model.DayEntry;
import model.ExerciseEntry;

import dialogs.BottomSheetDialog;

import java.util.ArrayList;

public class Page3_WorkOutPeriod extends BaseActivity {
 /**
  * Fixed heading set on nameText in onCreate, whatever the type or level extras hold.
  */
 public final String title="۱۰ ماه ورزش با قهوه (کل بدن)";
 public ImageView backButton;
 public CardView startCard,dayCard1,dayCard2,dayCard3,dayCard4,dayCard5,dayCard6,dayCard7,
                 dayCard8,dayCard9,dayCard10,dayCard11,dayCard12,dayCard13,dayCard14,dayCard15,
                 dayCard16,dayCard17,dayCard18,dayCard19,dayCard20,dayCard21,dayCard22,dayCard23,
                 dayCard24,dayCard25,dayCard26,dayCard27,dayCard28;
 public ImageView dayImage1,dayImage2,dayImage3,dayImage4,dayImage5,dayImage6,dayImage7,dayImage8,
                 dayImage9,dayImage10,dayImage11,dayImage12,dayImage13,dayImage14,dayImage15,dayImage16,
                 dayImage17,dayImage18,dayImage19,dayImage20,dayImage21,dayImage22,dayImage23,dayImage24,
                 dayImage25,dayImage26,dayImage27,dayImage28;
 public TextView startAgainText;
 public CircularProgressBar  progressBar;
 public TextView nameText,percentText;
 /**
  * Only one of these is set, chosen by the Type extra; the other stays null.
  */
 public Integer manLevel,womanLevel;
 /**
  * Kept as fields so the woman branch of refreshProgress can hide weeks 3 and 4.
  */
 public LinearLayout week3Layout,week4Layout;
 public String workoutType;
 /**
  * Source of the man plan's entries, queried by manLevel in refreshProgress.
  */
 public MultiDbHelper workoutPlanner;
 /**
  * Replaced by the list for manLevel on each refreshProgress call; doneManExercises then holds the
  * subset whose complete field is 100.
  */
 public ArrayList<ExerciseEntry> manExercises=new ArrayList<>();
 public final ArrayList<ExerciseEntry> doneManExercises=new ArrayList<>();
 /**
  * Index-aligned with dayCards: position i holds day i+1, which updateDayViews relies on when it
  * marks days by position.
  */
 public final ArrayList<ImageView> dayImages=new ArrayList();
 public final ArrayList<CardView> dayCards=new ArrayList<>();
 public static final int zero=0;
 public BottomSheetDialog tracker;
 public ExerciseDao workoutDatabase;
  /**
   * After refreshProgress this points at ExerciseDao's own dayList, so the two share one list.
   */
  public ArrayList<DayEntry> womanExercises=new ArrayList<>();
 public final ArrayList<DayEntry> doneWomanExercises=new ArrayList<>();
 /**
  * Progress is drawn once, at the end of this method, after every view is bound.
  */
 @Override
 public final void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  setContentView(R.layout.activity_page3_work_out_period);
  workoutDatabase=new ExerciseDao(this);
  workoutPlanner = new MultiDbHelper(this, 8);
  // Type must be present, since equals is called on it; a value other than man or woman leaves
  // both levels null, and refreshProgress then changes no view.
  workoutType=getIntent().getStringExtra("Type");
  getIntent().getStringExtra("period");
  // The man and woman plans read their level from different extra keys, and the string must be
  // numeric or parseInt throws NumberFormatException.
  if(workoutType.equals("man")){ manLevel =Integer.parseInt(getIntent().getStringExtra("lvl")); }
  else if(workoutType.equals("woman")){ womanLevel =Integer.parseInt(getIntent().getStringExtra("lvl_zan")); }
  // From API 21 the window draws the status bar itself and tints it with the shafaf colour; older
  // versions keep the default bar.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { Window window = getWindow();window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);window.setStatusBarColor(getResources().getColor(R.color.shafaf));}
  nameText=findViewById(R.id.txt_page3workoutPeriod_name);
  startAgainText=findViewById(R.id.txt_page3workoutPeriod_startAgain);
  nameText.setText(title);
  startAgainText.setOnClickListener(new DayClickListener(this,26));
  backButton=findViewById(R.id.img_page3workoutporkoutPeriod_back);
  LinearLayout week1Layout = findViewById(R.id.ln_page3workoutp_w1);
  LinearLayout week2Layout = findViewById(R.id.ln_page3workoutp_w2);
  week3Layout = findViewById(R.id.ln_page3workoutp_w3);
  week4Layout = findViewById(R.id.ln_page3workoutp_w4);
  dayCard1=findViewById(R.id.cv_page3workoutp_day1); dayCard2=findViewById(R.id.cv_page3workoutp_day2);
  dayCard3=findViewById(R.id.cv_page3workoutp_day3); dayCard4=findViewById(R.id.cv_page3workoutp_day4);
  dayCard5=findViewById(R.id.cv_page3workoutp_day5); dayCard6=findViewById(R.id.cv_page3workoutp_day6);
  dayCard7=findViewById(R.id.cv_page3workoutp_day7); dayCard8=findViewById(R.id.cv_page3workoutp_day8);
  dayCard9=findViewById(R.id.cv_page3workoutp_day9); dayCard10=findViewById(R.id.cv_page3workoutp_day10);
  dayCard11=findViewById(R.id.cv_page3workoutp_day11); dayCard12=findViewById(R.id.cv_page3workoutp_day12);
  dayCard13=findViewById(R.id.cv_page3workoutp_day13); dayCard14=findViewById(R.id.cv_page3workoutp_day14);
  dayCard15=findViewById(R.id.cv_page3workoutp_day15); dayCard16=findViewById(R.id.cv_page3workoutp_day16);
  dayCard17=findViewById(R.id.cv_page3workoutp_day17); dayCard18=findViewById(R.id.cv_page3workoutp_day18);
  dayCard19=findViewById(R.id.cv_page3workoutp_day19); dayCard20=findViewById(R.id.cv_page3workoutp_day20);
  dayCard21=findViewById(R.id.cv_page3workoutp_day21); dayCard22=findViewById(R.id.cv_page3workoutp_day22);
  dayCard23=findViewById(R.id.cv_page3workoutp_day23); dayCard24=findViewById(R.id.cv_page3workoutp_day24);
  dayCard25=findViewById(R.id.cv_page3workoutp_day25); dayCard26=findViewById(R.id.cv_page3workoutp_day26);
  dayCard27=findViewById(R.id.cv_page3workoutp_day27); dayCard28=findViewById(R.id.cv_page3workoutp_day28);
  startCard=findViewById(R.id.cv_page3workoutp_start);
  dayImage1=findViewById(R.id.img_page3workoutp_day1); dayImage2=findViewById(R.id.img_page3workoutp_day2);
  dayImage3=findViewById(R.id.img_page3workoutp_day3); dayImage4=findViewById(R.id.img_page3workoutp_day4);
  dayImage5=findViewById(R.id.img_page3workoutp_day5); dayImage6=findViewById(R.id.img_page3workoutp_day6);
  dayImage7=findViewById(R.id.img_page3workoutp_day7); dayImage8=findViewById(R.id.img_page3workoutp_day8);
  dayImage9=findViewById(R.id.img_page3workoutp_day9); dayImage10=findViewById(R.id.img_page3workoutp_day10);
  dayImage11=findViewById(R.id.img_page3workoutp_day11); dayImage12=findViewById(R.id.img_page3workoutp_day12);
  dayImage13=findViewById(R.id.img_page3workoutp_day13); dayImage14=findViewById(R.id.img_page3workoutp_day14);
  dayImage15=findViewById(R.id.img_page3workoutp_day15); dayImage16=findViewById(R.id.img_page3workoutp_day16);
  dayImage17=findViewById(R.id.img_page3workoutp_day17); dayImage18=findViewById(R.id.img_page3workoutp_day18);
  dayImage19=findViewById(R.id.img_page3workoutp_day19); dayImage20=findViewById(R.id.img_page3workoutp_day20);
  dayImage21=findViewById(R.id.img_page3workoutp_day21); dayImage22=findViewById(R.id.img_page3workoutp_day22);
  dayImage23=findViewById(R.id.img_page3workoutp_day23); dayImage24=findViewById(R.id.img_page3workoutp_day24);
  dayImage25=findViewById(R.id.img_page3workoutp_day25); dayImage26=findViewById(R.id.img_page3workoutp_day26);
  dayImage27=findViewById(R.id.img_page3workoutp_day27); dayImage28=findViewById(R.id.img_page3workoutp_day28);
  progressBar=findViewById(R.id.progress_page3workoutPeriod_determinate);
  percentText=findViewById(R.id.txt_page3workoutPeriod_darsad);
  nameText=findViewById(R.id.txt_page3workoutPeriod_name);
  backButton.setOnClickListener(new DayClickListener(this, 27));
  ToastHelper.setupCard(this,28,startCard);
  ToastHelper.setupCard(this,29,dayCard1);
  dayCard2.setOnClickListener(new WeekClickListener(this, 0));
  dayCard3.setOnClickListener(new WeekClickListener(this, 1));
  dayCard4.setOnClickListener(new WeekClickListener(this, 2));
  ToastHelper.setupCard(this,0,dayCard5); ToastHelper.setupCard(this,1,dayCard6);
  ToastHelper.setupCard(this,2,dayCard7); ToastHelper.setupCard(this,3,dayCard8);
  ToastHelper.setupCard(this,4,dayCard9); ToastHelper.setupCard(this,5,dayCard10);
  ToastHelper.setupCard(this,6,dayCard11); ToastHelper.setupCard(this,7,dayCard12);
  ToastHelper.setupCard(this,8,dayCard13); ToastHelper.setupCard(this,9,dayCard14);
  ToastHelper.setupCard(this,11,dayCard15); ToastHelper.setupCard(this,12,dayCard16);
  ToastHelper.setupCard(this,13,dayCard17); ToastHelper.setupCard(this,14,dayCard18);
  ToastHelper.setupCard(this,15,dayCard19); ToastHelper.setupCard(this,16,dayCard20);
  ToastHelper.setupCard(this,17,dayCard21); ToastHelper.setupCard(this,18,dayCard22);
  ToastHelper.setupCard(this,19,dayCard23); ToastHelper.setupCard(this,20,dayCard24);
  ToastHelper.setupCard(this,22,dayCard25); ToastHelper.setupCard(this,23,dayCard26);
  ToastHelper.setupCard(this,24,dayCard27); ToastHelper.setupCard(this,25,dayCard28);
  // Adding in day order keeps index i of both lists on day i+1.
  dayImages.add(dayImage1);dayCards.add(dayCard1);dayImages.add(dayImage2);dayCards.add(dayCard2);
  dayImages.add(dayImage3);dayCards.add(dayCard3);dayImages.add(dayImage4);dayCards.add(dayCard4);
  dayImages.add(dayImage5);dayCards.add(dayCard5);dayImages.add(dayImage6);dayCards.add(dayCard6);
  dayImages.add(dayImage7);dayCards.add(dayCard7);dayImages.add(dayImage8);dayCards.add(dayCard8);
  dayImages.add(dayImage9);dayCards.add(dayCard9);dayImages.add(dayImage10);dayCards.add(dayCard10);
  dayImages.add(dayImage11);dayCards.add(dayCard11);dayImages.add(dayImage12);dayCards.add(dayCard12);
  dayImages.add(dayImage13);dayCards.add(dayCard13);dayImages.add(dayImage14);dayCards.add(dayCard14);
  dayImages.add(dayImage15);dayCards.add(dayCard15);dayImages.add(dayImage16);dayCards.add(dayCard16);
  dayImages.add(dayImage17);dayCards.add(dayCard17);dayImages.add(dayImage18);dayCards.add(dayCard18);
  dayImages.add(dayImage19);dayCards.add(dayCard19);dayImages.add(dayImage20);dayCards.add(dayCard20);
  dayImages.add(dayImage21);dayCards.add(dayCard21);dayImages.add(dayImage22);dayCards.add(dayCard22);
  dayImages.add(dayImage23);dayCards.add(dayCard23);dayImages.add(dayImage24);dayCards.add(dayCard24);
  dayImages.add(dayImage25);dayCards.add(dayCard25);dayImages.add(dayImage26);dayCards.add(dayCard26);
  dayImages.add(dayImage27);dayCards.add(dayCard27);dayImages.add(dayImage28);dayCards.add(dayCard28);
  // Every card starts locked; refreshProgress on the next line reaches updateDayViews, which
  // unlocks the done days and the next one.
  for(int i=0;i<dayCards.size();i++){ dayCards.get(i).setClickable(false); }
  refreshProgress();
 }
 @Override
 public final void onBackPressed(){
  super.onBackPressed();
 }
 /**
  * Recounts finished days for the current Type and redraws images, bar and percent. The two
  * branches differ in source and plan length: 28 entries for man, 14 checked rows for woman.
  */
 public final void refreshProgress(){
  if(workoutType.equals("man")){
   manExercises.clear(); manExercises=workoutPlanner.getFitnessByLevel(manLevel);
   doneManExercises.clear();
   // An entry counts as done only when complete is exactly 100.
   for(int i = zero; i<manExercises.size(); i++){ if(manExercises.get(i).complete==100){ doneManExercises.add(manExercises.get(i)); } }
   updateDayViews(doneManExercises.size());
   // Example: 7 done gives 7*100/28 = 25.0, and 5 done gives 17.857, which the int cast on the
   // label shows as 17.
   float progress = (float) doneManExercises.size() * 100 / 28;
   // Forces a full bar once all 28 entries are done.
   if(doneManExercises.size()==28) progress=100;
   progressBar.setProgress(progress); percentText.setText((int) progress + " درصد");
  }else if(workoutType.equals("woman")){
   // The woman plan fills only the first two week rows, so the third and fourth are hidden.
   week3Layout.setVisibility(View.GONE);
   week4Layout.setVisibility(View.GONE);
   womanExercises.clear();
   // This list belongs to ExerciseDao and is cleared and refilled here, so any other holder of it
   // sees the new rows.
   ArrayList<DayEntry> dayList=workoutDatabase.dayList; dayList.clear();
   // Only columns 3 to 5 of each row are kept, as name, description and progress.
   Cursor cursor=workoutDatabase.getReadableDatabase().rawQuery("SELECT*FROM DayExTable", null);
   // On an empty table moveToFirst leaves the cursor after the last row and the loop adds nothing;
   // the lookups below need at least 228 rows, or get throws IndexOutOfBoundsException.
   cursor.moveToFirst();
   while(!cursor.isAfterLast()){
    DayEntry entry=new DayEntry();
    cursor.getInt(0); cursor.getString(1); cursor.getString(2);
    entry.name=cursor.getString(3); entry.description=cursor.getString(4); entry.progress=cursor.getString(5);
    dayList.add(entry);
    cursor.moveToNext();
   }
   cursor.close();
   womanExercises=dayList; doneWomanExercises.clear();
   // one row index in DayExTable checked per day of the 14-day plan
   int[] doneIndexes= {1,16,32,48,64,81,99,117,133,150,169,188,208,227};
   // progress is stored as a string, so a day counts only when it equals "100" exactly.
   for(int i = zero; i<doneIndexes.length; i++){ if(womanExercises.get(doneIndexes[i]).progress.equals("100")){ doneWomanExercises.add(womanExercises.get(doneIndexes[i])); } }
   // The count of done days is passed, so with 0 done only day 1 is marked in progress.
   updateDayViews(doneWomanExercises.size());
   // Example: 3 done gives 300/14 = 21.43, shown as "21 %". The count here never exceeds 14, so
   // updateDayViews marks days only within the first two weeks.
   float progress=(float)(doneWomanExercises.size()*100)/14;
   if(doneWomanExercises.size()==14) progress=100;
   progressBar.setProgress(progress); percentText.setText((int) progress + " %");
  }
 }
 /**
  * index is the count of done days. The first index images get the check drawable and the image at
  * position index gets the doing drawable, or all 28 get the check when index is 28.
  */
 public final void updateDayViews(int index){
  // Resetting every image to the dumbbell drawable first clears marks from an earlier call, so a
  // lower count still redraws correctly.
  for(int i = zero; i < dayImages.size(); i++){ b_2.c(this).c(this).n(R.drawable.vector_exercise_dumble).z(dayImages.get(i)); }
  // Example: index 3 marks days 1 to 3 with the check and day 4 as doing. 28 has its own branch
  // because dayImages.get(28) would be past the last of the 28 images.
  if(index == 0){ b_2.c(this).c(this).n(R.drawable.vector_exercise_doing).z(dayImage1); }
  else if(index==28){ for(int i = zero; i<28; i++){ b_2.c(this).c(this).n(R.drawable.vector_exersice_check).z(dayImages.get(i)); } for(int i = zero; i<dayCards.size(); i++){ dayCards.get(i).setClickable(true); } }
  else if(index<28){ int j=index-1; for(int i = zero; i<index; i++){ b_2.c(this).c(this).n(R.drawable.vector_exersice_check).z(dayImages.get(i)); } b_2.c(this).c(this).n(R.drawable.vector_exercise_doing).z(dayImages.get(index)); for(int i = zero; i<j; i++){ dayCards.get(j).setClickable(true); } }
  // Clickability here follows index, the count of done days of the current plan. Done days plus the
  // next one become clickable, or all 28 when all are done. More than 28 done entries would run
  // past the 28 cards.
  if (index == 28){ for(int i = zero; i<index;i++){ dayCards.get(i).setClickable(true); } }
  else{ for(int i = zero; i<index+1;i++){ dayCards.get(i).setClickable(true); } }
 }
}
