package com.zenvatro.zenvatroApp.Hadaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;

@RunWith(RobolectricTestRunner.class)
public class WeightGoalTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    @Test
    public void maintenanceGoalIsSavedAndShownAndTooLongIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        new UserDatabase(app).createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);

        // the goal tab's "set goal" screen
        Type_Hadaf goals = Robolectric.buildActivity(Type_Hadaf.class).setup().get();
        idle();
        // without a purchase the loss and gain goals stay locked
        assertEquals(View.VISIBLE, goals.kaheshVaznLock.getVisibility());
        assertEquals(View.VISIBLE, goals.afzayeshVaznLock.getVisibility());

        // keep the weight: more than 48 weeks is refused with its message
        goals.imgNegahdariVazn.performClick();
        idle();
        EditText weeks = goals.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye);
        weeks.setText("50");
        goals.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        idle();
        assertEquals("نهایتا تا 48 هفته میتوانید هدف نگهداری وزن ثبت کنید", toastText());

        // 4 weeks is saved as an active weight goal and shown as a full ring
        long before = System.currentTimeMillis();
        weeks.setText("4");
        goals.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(100f, goals.circularProgressBarVazn.getProgress(), 0f);

        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT target_value, active, target_daymillis FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"وزن"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(80f, cursor.getFloat(0), 0f);
        assertEquals(1, cursor.getInt(1));
        long fourWeeks = 4L * 7 * 24 * 60 * 60 * 1000;
        assertTrue(cursor.getLong(2) >= before + fourWeeks && cursor.getLong(2) <= System.currentTimeMillis() + fourWeeks);
        cursor.close();
    }
}
