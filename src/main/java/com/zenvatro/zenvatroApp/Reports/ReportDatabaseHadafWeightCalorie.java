/*
 * Builds a report screen that lists a user's goals, each paired with a date-ordered series of
 * values for a chart. onCreate picks the selected user and loads that user's goals and
 * weight_dorha rows. It turns each row's slash-separated day into a comparable number. For every
 * goal it then collects the values recorded after the goal's start day, and for finished goals
 * only up to the end day: body weight, one body measurement, or the magnitude of negative food
 * energies on that day. Each goal becomes a GoalItem in allItems with status 1 (active), 2
 * (succeeded) or 3 (failed); filterByTab narrows allItems by type and by the public show flags,
 * then hands the result to a WorkoutReportAdapter or shows a not-found message.
 */
package com.zenvatro.zenvatroApp.Reports;

import app.async.ViewStateHelper;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.goals.ChartPoint;
import app.goals.HadafReportCallback;
import app.goals.KeyEventHandler;
import app.goals.PeriodClickListener;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.tabs.TabLayout;

import app.converter.BaseActivity;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;

import java.util.ArrayList;
import java.util.Collections;

import app.tordevik.MultiDbHelper;


import model.GoalItem;
import model.WeightRecord;
import model.UserProfile;
import model.DailyRecord;
import model.WeightRecord2;

import app.workout2.WorkoutReportAdapter;

/**
 * Passes itself as the context to the period click listeners, the tab listener and the adapter, so
 * those helpers read and change its public fields directly.
 */
public class ReportDatabaseHadafWeightCalorie extends BaseActivity implements HadafReportCallback {


    public TabLayout tabLayout;
    /**
     * The two MultiDbHelper instances differ only in their integer argument: this one (5) serves
     * getHadafsByUser, while dbHelper (4) serves the weight_dorha query.
     */
    public MultiDbHelper repository;
    public MultiDbHelper dbHelper;
    /**
     * Used only to fetch one day's food entries while building points for exercise goals.
     */
    public NutritionDbHelper dataAccess;
    public LinearLayout failedLayout,successLayout,unsuccessfulLayout,allLayout;
    public TextView failedText,successText,unsuccessfulText,allText;
    public UserDatabase database;
    /**
     * Raw lists: elements of weightRecords are cast to WeightRecord2 and elements of goals to
     * WeightRecord wherever they are read.
     */
    public ArrayList weightRecords = new ArrayList<>();
    public ArrayList goals = new ArrayList<>();
    /**
     * The four filter lists are cleared and refilled on every filterByTab call, while allItems is
     * filled once in onCreate and only read after that.
     */
    public final ArrayList visibleItems = new ArrayList<>();
    public final ArrayList activeItems = new ArrayList<>();
    public final ArrayList successItems = new ArrayList<>();
    public final ArrayList failedItems = new ArrayList<>();
    public final ArrayList allItems = new ArrayList<>();
    public RecyclerView hadafRecycler;
    public ArrayList programRecords = new ArrayList<>();
    public TextView notFoundText;
    /**
     * Stays 0 when no loaded user has userSelected equal to 1, and every query below then runs
     * with that 0.
     */
    public int userId=0;
    /**
     * Only showActive starts true, so the first render lists active goals only.
     */
    public boolean showActive=true,showSuccess=false,showFailed=false,showAll=false;
    /**
     * Holds this same activity and is passed to the adapter as its third argument.
     */
    public ReportDatabaseHadafWeightCalorie activity;
    public LinearLayout chooseLayout;
    /**
     * Starts at 1 to match the tab added at position 1 with selected set to true, which is the tab
     * passed to filterByTab at the end of onCreate.
     */
    public int tabIndex=1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_database_hadaf_weight_calorie);
        database = new UserDatabase(this);
        database.updateTrackerCount("COL_REPORTHADAFCOUNT");
        dbHelper = new MultiDbHelper(this,4);

        // The integer argument is passed as given and is not read anywhere else in this class.
        dataAccess = new NutritionDbHelper(this,1);

        repository = new MultiDbHelper(this,5);
        activity=this;

        tabLayout =  findViewById(R.id.tb_rp_hadaf);
        TabLayout.Tab tabItem_1 = tabLayout.newTab();
        tabItem_1.setText(" هدف وزنی ");
        TabLayout.Tab tabItem_2 = tabLayout.newTab();
        tabItem_2.setText(" هدف سایزها ");

        // Tabs are inserted by explicit index, so the tab created second sits at position 0 and
        // the first one sits at position 1 and starts selected.
        tabLayout.addTab(tabItem_2, 0, false);
        tabLayout.addTab(tabItem_1,1, true);

        failedText=findViewById(R.id.txt_reportHadaf_fayal);
        successText=findViewById(R.id.txt_reportHadaf_movafag);
        unsuccessfulText=findViewById(R.id.txt_reportHadaf_Namovafag);
        allText=findViewById(R.id.txt_reportHadaf_All);
        failedLayout=findViewById(R.id.ln_reportHadaf_fayal);
        successLayout=findViewById(R.id.ln_reportHadaf_movafag);
        unsuccessfulLayout=findViewById(R.id.ln_reportHadaf_Namovafag);
        allLayout=findViewById(R.id.ln_reportHadaf_All);
        chooseLayout=findViewById(R.id.ln_ReportHadaf_choose);
        notFoundText=findViewById(R.id.txt_ReportHadaf_notFound);


        hadafRecycler=findViewById(R.id.rv_reportHadaf_lisHadaf);
        hadafRecycler.setLayoutManager(new LinearLayoutManager(hadafRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
       programRecords=database.loadUsers();

       // Takes the first user whose userSelected is 1 and stops there, so if several users are
       // flagged, the earliest in loadUsers order wins.
       for (int i=0;i<programRecords.size();i++)
       {
           if (((UserProfile) programRecords.get(i)).userSelected==1)
           {
               UserProfile userProfile=(UserProfile) programRecords.get(i);
               userId=((UserProfile) programRecords.get(i)).id;
               break;
           }
       }

       // Each filter layout gets its own index, 0 to 3, through a PeriodClickListener built on
       // this activity.
       failedLayout.setOnClickListener(new PeriodClickListener(this,0));
       successLayout.setOnClickListener(new PeriodClickListener(this,1));
       unsuccessfulLayout.setOnClickListener(new PeriodClickListener(this,2));
       allLayout.setOnClickListener(new PeriodClickListener(this,3));

       goals.clear();
       weightRecords.clear();
       goals=repository.getHadafsByUser(userId);

       // The reads below use column positions, so they depend on weight_dorha keeping this order:
       // id, user_id, weight, dore_basan, dore_shekam, dore_sine, dore_ran, dore_bazo, time, day, addbyjazireh.
       Cursor cursor=dbHelper.getReadableDatabase().rawQuery("SELECT*FROM weight_dorha WHERE user_id =? ", new String[]{String.valueOf(userId)});
       ArrayList recordList=ViewStateHelper.newListFromCursor(cursor);
       // Reads until the cursor passes its last row, copying each row into a WeightRecord2 by
       // column position.
       while (!cursor.isAfterLast())
       {
           WeightRecord2 record=new WeightRecord2();
           record.id=cursor.getInt(0);
           record.userId=cursor.getInt(1);
           record.weight=cursor.getFloat(2);
           record.doreBasan=cursor.getFloat(3);
           record.doreShekam=cursor.getFloat(4);
           record.doreSine=cursor.getFloat(5);
           record.doreRan=cursor.getFloat(6);
           record.doreBazo=cursor.getFloat(7);
           record.time=cursor.getString(8);
           record.day=cursor.getString(9);
           record.addByJazireh=cursor.getInt(10);
           recordList.add(record);
           cursor.moveToNext();
       }
       // The cursor is closed only after every row has been copied into recordList.
       cursor.close();
       weightRecords=recordList;

       // Compacts each day such as 1402/05/09 into the number 14020509, so that numeric
       // comparisons follow date order as long as month and day are written with fixed width.
       for (int j=0;j<weightRecords.size();j++)
       {
           String[] splitDate=((WeightRecord2) weightRecords.get(j)).day.split("/");
           // A day that does not split into exactly three parts keeps whatever dateNumber the
           // record already had.
           if (splitDate.length==3)
           {
               String theDate=(splitDate[0])+(splitDate[1])+(splitDate[2]);
               try {
                   long dateLong=Long.parseLong(theDate);
                   ((WeightRecord2) weightRecords.get(j)).dateNumber=dateLong;
               }
               catch (Exception e)
               {
                   // A non-numeric day is only logged; the loop goes on, and that record's
                   // dateNumber stays unchanged.
                   e.printStackTrace();

               }
           }
       }

       // With no goals, allItems stays empty and filterByTab takes its not-found branch.
       if (goals.size()>0)
       {
           // One list of points is reused for every goal; it is cleared at the start of each
           // iteration, and matched points are removed from it during sorting.
           ArrayList calculcatePoints=new ArrayList();
           for (int i=0;i<goals.size();i++)
           {
               String [] splitDate=((WeightRecord) goals.get(i)).startDay.split("/");

               // startDay is compacted the same way as the record days, and a startDay that is not
               // three numeric parts throws out of onCreate.
               long timeLine=Long.parseLong(splitDate[0]+splitDate[1]+splitDate[2]);
               // Each goal gets its own value and label lists, and these end up on that goal's
               // GoalItem.
               ArrayList pointList=new ArrayList();
               ArrayList labelList=new ArrayList();
               calculcatePoints.clear();
               // Every goal type except exercise starts its series with startValue on startDay.
               // Exercise charts therefore begin at the first later day with burned calories.
               if (!((WeightRecord) goals.get(i)).typeTarget.equals("ورزش"))
               {
                   ChartPoint point = new ChartPoint();
                   point.label=((WeightRecord) goals.get(i)).startDay;
                   point.timestamp=timeLine;
                   point.value=((WeightRecord) goals.get(i)).startValue;
                   calculcatePoints.add(point);
               }




               // Active goals get an open end text and status 1. Finished goals (the else branch)
               // take their end date and a status of 2 or 3 from the success flag.
               if (((WeightRecord) goals.get(i)).active==1)
               {
                   // Only the id, texts, type, description, status and the chart lists are filled;
                   // endLong and subLong are read here but never stored.
                   GoalItem goalItem=new GoalItem();
                   goalItem.id=((WeightRecord) goals.get(i)).id;
                   goalItem.startText="شروع هدف : "+((WeightRecord) goals.get(i)).startDay;
                   goalItem.statusText="وضعیت : هدف فعال است ";
                   goalItem.type=((WeightRecord) goals.get(i)).typeTarget;
                   goalItem.description=describeGoal((WeightRecord) goals.get(i));
                   goalItem.status=1;
                   goalItem.endText="پایان هدف : - ";

                   long endLong=((WeightRecord) goals.get(i)).endDayMillis;
                   long subLong=((WeightRecord) goals.get(i)).targetDayMillis;
                   //معادل قرار گیری آیتم در هدف فعال

                   for (int k=0;k<weightRecords.size();k++)
                   {

                       // Only records strictly after the start day count, so a record on the start
                       // day itself is left out and the start point stays the earliest entry.
                       if (((WeightRecord2)weightRecords.get(k)).dateNumber>timeLine)
                       {
                           // Rows whose weight is not above zero add no point, so a row that holds
                           // only size values does not show up in a weight chart.
                           if (((WeightRecord) goals.get(i)).typeTarget.equals("وزن"))
                           {
                               if (((WeightRecord2)weightRecords.get(k)).weight>0)
                               {
                                   ChartPoint point = new ChartPoint();
                                   point.label=((WeightRecord2)weightRecords.get(k)).day;
                                   point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                   point.value=((WeightRecord2)weightRecords.get(k)).weight;

                                   calculcatePoints.add(point);
                               }

                           }else if (((WeightRecord) goals.get(i)).typeTarget.equals("ورزش"))
                           {
                               // Burned calories for a day are the magnitudes of that day's
                               // negative energy entries added together. For example, energies
                               // -200, 150 and -100 give 300.
                               ArrayList<DailyRecord> fooodList=new ArrayList<>();
                               fooodList=dataAccess.queryFoodByDateAndUser(((WeightRecord2)weightRecords.get(k)).day,userId);
                               if (fooodList.size()>0)
                               {
                                   float sum1=0;
                                   for (int l=0;l<fooodList.size();l++)
                                   {
                                       if (fooodList.get(l).energy<0)
                                       {
                                           sum1=sum1+fooodList.get(l).energy*-1;
                                       }
                                   }

                                   // A day with no negative entries gives 0 and adds no point.
                                   if (sum1>0)
                                   {
                                       ChartPoint point = new ChartPoint();
                                       point.label=((WeightRecord2)weightRecords.get(k)).day;
                                       point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                       point.value=sum1;

                                       calculcatePoints.add(point);
                                   }
                               }


                           }else if (((WeightRecord) goals.get(i)).typeTarget.contains("سایز"))
                           {
                               // Size goal types are split on the slash, and the second piece
                               // chooses which measurement field of the record is charted.
                               String[] splitName=((WeightRecord) goals.get(i)).typeTarget.split("/");
                               if (splitName.length>0)
                               {
                                   String bodyPart=splitName[1];
                                   // A body part matching none of the five names adds no points,
                                   // leaving only the start point.
                                   if (bodyPart.equals("باسن"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreBasan>0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreBasan;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("شکم"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreShekam>0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreShekam;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("سینه"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreSine >0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreSine;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("ران"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreRan >0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreRan;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("بازو"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreBazo >0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreBazo;

                                           calculcatePoints.add(point);
                                       }
                                   }
                               }

                           }
                       }
                   }


                   // Sorts copies of the timestamps and then, for each one in turn, moves the
                   // first point carrying that timestamp into the output lists. Points at 14020510
                   // and 14020501 thus come out as 14020501 and then 14020510.
                   ArrayList timeArray=new ArrayList();
                   for (int m=0;m<calculcatePoints.size();m++)
                   {
                       timeArray.add(((ChartPoint) calculcatePoints.get(m)).timestamp);
                   }
                   Collections.sort(timeArray);

                   for (int n=0;n<timeArray.size();n++)
                   {
                       for (int p=0;p<calculcatePoints.size();p++)
                       {
                           // The boxed timestamp is unboxed here, so this compares values, not
                           // Long identities. Each matched point is removed, so points that share
                           // a timestamp each appear once, in record order.
                           if (Long.valueOf((Long) timeArray.get(n))==((ChartPoint) calculcatePoints.get(p)).timestamp)
                           {
                               pointList.add(((ChartPoint) calculcatePoints.get(p)).value);
                               labelList.add(((ChartPoint) calculcatePoints.get(p)).label);
                               calculcatePoints.remove(p);
                               // Setting p to the list size ends the inner scan after the first
                               // match, so each sorted timestamp takes exactly one point.
                               p=calculcatePoints.size();
                           }
                       }
                   }

                   // The GoalItem takes the lists themselves, which are newly created for this
                   // goal and not shared with any other goal.
                   goalItem.values=pointList;
                   goalItem.labels=labelList;
                   allItems.add(goalItem);

               } else {

                   // endDay must have the same three-part form as startDay, because it is
                   // compacted the same way for the range test.
                   String [] splitEndDate=((WeightRecord) goals.get(i)).endDay.split("/");

                   // The end day is compacted so it can serve as the inclusive upper bound in the
                   // range test below.
                   long timeLineEnd=Long.parseLong(splitEndDate[0]+splitEndDate[1]+splitEndDate[2]);
                   GoalItem goalItem=new GoalItem();
                   goalItem.id=((WeightRecord) goals.get(i)).id;
                   goalItem.startText="شروع هدف : "+((WeightRecord) goals.get(i)).startDay;
                   // Any success value other than 1 counts as failed and gives status 3.
                   if (((WeightRecord) goals.get(i)).success ==1)
                   {
                       goalItem.statusText="وضعیت : هدف موفق و به اتمام رسیده ";
                       goalItem.status=2;
                   }
                   else
                   {
                       goalItem.status=3;
                       goalItem.statusText="وضعیت : هدف ناموفق و به اتمام رسیده ";
                   }

                   goalItem.description=describeGoal((WeightRecord) goals.get(i));
                   goalItem.endText="پایان هدف : "+((WeightRecord) goals.get(i)).endDay;
                   goalItem.type=((WeightRecord) goals.get(i)).typeTarget;


                   for (int k=0;k<weightRecords.size();k++)
                   {

                       // Finished goals keep records strictly after the start day and up to and
                       // including the end day. With a start of 14020101 and an end of 14020301, a
                       // record on 14020301 is kept and one on 14020302 is not.
                       if (((WeightRecord2)weightRecords.get(k)).dateNumber>timeLine && ((WeightRecord2)weightRecords.get(k)).dateNumber<=timeLineEnd )
                       {
                           if (((WeightRecord) goals.get(i)).typeTarget.equals("وزن"))
                           {
                               if (((WeightRecord2)weightRecords.get(k)).weight>0)
                               {
                                   ChartPoint point = new ChartPoint();
                                   point.label=((WeightRecord2)weightRecords.get(k)).day;
                                   point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                   point.value=((WeightRecord2)weightRecords.get(k)).weight;

                                   calculcatePoints.add(point);
                               }
                           }else if (((WeightRecord) goals.get(i)).typeTarget.equals("ورزش"))
                           {
                               ArrayList<DailyRecord> fooodList=new ArrayList<>();
                               fooodList=dataAccess.queryFoodByDateAndUser(((WeightRecord2)weightRecords.get(k)).day,userId);
                               if (fooodList.size()>0)
                               {
                                   float sum1=0;
                                   for (int l=0;l<fooodList.size();l++)
                                   {
                                       if (fooodList.get(l).energy<0)
                                       {
                                           sum1=sum1+fooodList.get(l).energy*-1;
                                       }
                                   }

                                   if (sum1>0)
                                   {
                                       ChartPoint point = new ChartPoint();
                                       point.label=((WeightRecord2)weightRecords.get(k)).day;
                                       point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                       point.value=sum1;

                                       calculcatePoints.add(point);
                                   }
                               }

                           }else if (((WeightRecord) goals.get(i)).typeTarget.contains("سایز"))
                           {
                               String[] splitName=((WeightRecord) goals.get(i)).typeTarget.split("/");
                               if (splitName.length>0)
                               {
                                   String bodyPart=splitName[1];
                                   if (bodyPart.equals("باسن"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreBasan>0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreBasan;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("شکم"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreShekam>0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreShekam;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("سینه"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreSine >0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreSine;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("ران"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreRan >0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreRan;

                                           calculcatePoints.add(point);
                                       }
                                   }else if (bodyPart.equals("بازو"))
                                   {
                                       if (((WeightRecord2)weightRecords.get(k)).doreBazo >0)
                                       {
                                           ChartPoint point = new ChartPoint();
                                           point.label=((WeightRecord2)weightRecords.get(k)).day;
                                           point.timestamp=((WeightRecord2)weightRecords.get(k)).dateNumber;
                                           point.value=((WeightRecord2)weightRecords.get(k)).doreBazo;

                                           calculcatePoints.add(point);
                                       }
                                   }
                               }

                           }
                       }
                   }


                   // Orders the finished goal's points by date in the same way as the active
                   // branch.
                   ArrayList timeArray=new ArrayList();
                   for (int m=0;m<calculcatePoints.size();m++)
                   {
                       timeArray.add(((ChartPoint) calculcatePoints.get(m)).timestamp);
                   }
                   Collections.sort(timeArray);

                   for (int n=0;n<timeArray.size();n++)
                   {
                       for (int p=0;p<calculcatePoints.size();p++)
                       {
                           if (Long.valueOf((Long) timeArray.get(n))==((ChartPoint) calculcatePoints.get(p)).timestamp)
                           {
                               pointList.add(((ChartPoint) calculcatePoints.get(p)).value);
                               labelList.add(((ChartPoint) calculcatePoints.get(p)).label);
                               calculcatePoints.remove(p);
                               p=calculcatePoints.size();
                           }
                       }
                   }
                   goalItem.values=pointList;
                   goalItem.labels=labelList;
                   allItems.add(goalItem);
               }



           }
       }

       // Tab changes go through a KeyEventHandler built on this activity with index 0.
       KeyEventHandler tabListener=new KeyEventHandler(this,0);
       tabLayout.addOnTabSelectedListener(tabListener);
       // The first render happens only after allItems is complete, using the starting tabIndex of
       // 1.
       filterByTab(tabIndex);


    }
    /**
     * Clears the background of all four filter layouts, since resource 0 removes the background,
     * and then gives only the chosen layout the green drawable, so exactly one appears selected.
     */
    public static void highlightLayout(ReportDatabaseHadafWeightCalorie thisActivity,LinearLayout theLayout)
    {
        thisActivity.failedLayout.setBackgroundResource(0);
        thisActivity.successLayout.setBackgroundResource(0);
        thisActivity.unsuccessfulLayout.setBackgroundResource(0);
        thisActivity.allLayout.setBackgroundResource(0);
        theLayout.setBackgroundResource(R.drawable.background_simple_green);
    }

    /**
     * Resets all four filter labels to grey and then colours only the chosen label white.
     */
    public static void highlightText(ReportDatabaseHadafWeightCalorie activity,TextView theText)
    {
        activity.failedText.setTextColor(activity.getResources().getColor(R.color.grey_700));
        activity.successText.setTextColor(activity.getResources().getColor(R.color.grey_700));
        activity.unsuccessfulText.setTextColor(activity.getResources().getColor(R.color.grey_700));
        activity.allText.setTextColor(activity.getResources().getColor(R.color.grey_700));
        theText.setTextColor(activity.getResources().getColor(R.color.white));
    }

    public static String describeGoal(WeightRecord g)
    {
        String sOut="";
        if (g.typeTarget.equals("وزن"))
        {
            // A positive or a negative targetCalorie gives the same reach-weight text, and only
            // zero gives the maintain-weight text.
            if (g.targetCalorie >0)
            {
                sOut="نام هدف\u200c : رسیدن وزن به "+g.targetValue+" کیلو ";
            }
            else if (g.targetCalorie<0)
            {
                sOut="نام هدف\u200c : رسیدن وزن به "+g.targetValue+" کیلو ";
            }
            else if (g.targetCalorie==0)
            {
                sOut="نام هدف\u200c : نگهداری وزن در "+g.targetValue+" کیلو ";
            }

        }else if (g.typeTarget.equals("ورزش"))
        {
            // Exercise goals show targetValue as a calorie figure.
            sOut="نام هدف\u200c : ورزش روزانه "+g.targetValue+" کالری ";
        }else if (g.typeTarget.contains("سایز"))
        {
            // The body part is the piece after the slash in the size goal's type.
            String[] splitText=g.typeTarget.split("/");
            String part="";
            if (splitText.length>0)
            {
                part=splitText[1];
            }
            sOut="نام هدف\u200c : رسیدن دور "+part+" به "+g.targetValue;
        }
        // Returns an empty string when the type matches none of the three cases.
        return sOut;
    }

    /**
     * Rebuilds the visible list from allItems each time it is called, so a tab or flag change
     * needs only one call; it reads the show flags but never changes them.
     */
    public final void filterByTab(int tabIndex) {

        // Index 0 selects size goals, index 1 weight goals, and any other index yields an empty
        // string.
        String targetType = (tabIndex == 0) ? "سایز" : (tabIndex == 1) ? "وزن" : "";
        if (allItems.size()>0)
        {
            chooseLayout.setVisibility(View.VISIBLE);
            notFoundText.setVisibility(View.GONE);
            visibleItems.clear();
            activeItems.clear();
            successItems.clear();
            failedItems.clear();
            // جدا کردن موارد بر اساس وضعیت
            for (int i = 0; i < allItems.size(); i++) {
                // The contains test lets size types such as a body-part entry match the plain size
                // key, and an empty key matches every type because every string contains the empty
                // string.
                if (((GoalItem) allItems.get(i)).type.equals(targetType)||((GoalItem) allItems.get(i)).type.contains(targetType)) {

                    // Status 1 goes to the active list, 2 to the success list, and any other value
                    // to the failed list.
                    if (((GoalItem) allItems.get(i)).status == 1)
                    activeItems.add(allItems.get(i));
                    else if (((GoalItem) allItems.get(i)).status == 2)
                        successItems.add(allItems.get(i));
                    else
                        failedItems.add(allItems.get(i));
                }
            }

            // ترکیب بر اساس شرط‌ها
            if (showAll) {
                // With showAll set, the other flags are ignored and the order is always active,
                // then succeeded, then failed.
                visibleItems.addAll(activeItems);
                visibleItems.addAll(successItems);
                visibleItems.addAll(failedItems);
            } else {
                if (showActive) visibleItems.addAll(activeItems);
                if (showSuccess) visibleItems.addAll(successItems);
                if (showFailed) visibleItems.addAll(failedItems);
            }

            // A new adapter is built on every call that has items, and it wraps the reused
            // visibleItems list.
            if (visibleItems.size() > 0) {
                // ارسال به ریسایکلر فقط تیک‌خورده‌ها
                WorkoutReportAdapter hadafAdapter = new WorkoutReportAdapter(this, visibleItems,activity);
                hadafRecycler.setAdapter(hadafAdapter);
            } else {
                // An empty result hides the filter row and shows the message instead of the list.
                chooseLayout.setVisibility(View.GONE);
                notFoundText.setVisibility(View.VISIBLE);
            }

            // The prompt to pick an item appears when all three status flags are off, whether or
            // not showAll is set; otherwise the nothing-found text is set, and it is only visible
            // when the result is empty.
            if (showActive == false && showSuccess == false && showFailed == false     )
            {
                notFoundText.setText("لطفا یک ایتم را انتخاب کنید.");
            }
            else
            {
                notFoundText.setText("موردی یافت نشد.");
            }

        } else
        {
            // When there are no goals at all, the message keeps whatever text it already has,
            // which on the first render is the text from the layout.
            chooseLayout.setVisibility(View.GONE);
            notFoundText.setVisibility(View.VISIBLE);
        }

    }

}
