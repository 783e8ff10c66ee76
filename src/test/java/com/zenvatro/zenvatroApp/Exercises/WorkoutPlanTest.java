package com.zenvatro.zenvatroApp.Exercises;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.diet.ExerciseDao;
import app.workout2.WomenExercisesFragment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPlanTest {

    @Before
    public void soundsPlay() {
        // the raw sounds are short placeholders; the shadow player needs to know their length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static Intent next(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dayOfFourteenDayPlanRunsToItsEndAndIsMarkedDone() {
        // the 14-day stretch tile of the women's list (ExerciseOpenListener case 8)
        Intent plan = new Intent(RuntimeEnvironment.getApplication(), Page3_WorkOutPeriod.class);
        plan.putExtra("Type", "woman");
        plan.putExtra("period", "fullbody");
        plan.putExtra("lvl_zan", "1");
        Page3_WorkOutPeriod period = Robolectric.buildActivity(Page3_WorkOutPeriod.class, plan).setup().get();
        assertEquals("0 %", period.percentText.getText().toString());

        period.startCard.performClick();
        Intent dayIntent = next(period);
        assertEquals("1", dayIntent.getStringExtra("Day"));
        Page4_Day_Exercises day = Robolectric.buildActivity(Page4_Day_Exercises.class, dayIntent).setup().get();
        assertEquals(16, day.fitnessPlans.size());

        day.rpb_page4DayExercise_pb.performClick();
        Intent runIntent = next(day);
        ActivityController<Page5_DoExercise> runner = Robolectric.buildActivity(Page5_DoExercise.class, runIntent).setup();
        Page5_DoExercise run = runner.get();
        // 25 seconds of rest before each of the 16 exercises, then each exercise's own seconds;
        // once the screen finishes, the system stops it (onStop ends its tick) as on a device
        for (int ms = 0; ms < 1_200_000 && !run.isFinishing(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        runner.pause().stop().destroy();
        assertEquals(Page6_FinishExercise.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());

        Cursor cursor = new ExerciseDao(run).getReadableDatabase()
                .rawQuery("SELECT IsCompleted FROM DayExTable WHERE DayId = ?", new String[]{"1"});
        cursor.moveToFirst();
        assertEquals("100", cursor.getString(0));
        cursor.close();
        Page3_WorkOutPeriod again = Robolectric.buildActivity(Page3_WorkOutPeriod.class, plan).setup().get();
        assertEquals("7 %", again.percentText.getText().toString());
    }

    @Test
    public void lockedPlanOpensTheBuyScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("buyInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("lock", true).commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WomenExercisesFragment list = new WomenExercisesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        list.days14Layout.performClick();
        assertEquals(BuyActivity.class.getName(), next(host).getComponent().getClassName());
    }
}
