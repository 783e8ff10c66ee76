package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.diet.NutritionDbHelper;

@RunWith(RobolectricTestRunner.class)
public class NutrientTotalsTest {

    @Test
    public void dayTotalsSumTheLoggedFoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mavad_madani.class).putExtra("meal", 10);
        Mavad_madani first = Robolectric.buildActivity(Mavad_madani.class, intent).setup().get();
        String today = first.dataBuffer.getToday();
        int user = first.selectedIndex;
        NutritionDbHelper db = new NutritionDbHelper(first, 1);
        // two foods of the day: 12 g and 8 g protein
        db.insertFood("a", 15, 0, 100f, 12f, 20f, 1f, 3f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, user, today, "10:00", "food", 0, "", 0f, 1);
        db.insertFood("b", 15, 1, 50f, 8f, 10f, 1f, 3f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, user, today, "13:00", "food", 0, "", 0f, 2);

        Mavad_madani screen = Robolectric.buildActivity(Mavad_madani.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String protein = screen.proteinUsedText.getText().toString();
        assertTrue(protein, protein.startsWith("20"));
        String carb = screen.carbUsedText.getText().toString();
        assertTrue(carb, carb.startsWith("30"));
    }
}
