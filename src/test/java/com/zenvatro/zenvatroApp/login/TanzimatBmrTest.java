/*
 * Robolectric test that stores one user with nutrient targets and opens Tanzimat_BMR. It checks
 * that the seek bar and labels show those targets and that moving the protein seek bar updates its
 * label. It then checks that saving writes the new protein while keeping carb, and that the screen
 * finishes after the main looper runs a second ahead.
 */
package com.zenvatro.zenvatroApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.diet.UserDatabase;
import model.UserProfile;

/**
 * The active user's six nutrient targets (Tanzimat_BMR).
 */
@RunWith(RobolectricTestRunner.class)
public class TanzimatBmrTest {

    /**
     * Asserts exactly one stored user, so a test fails if createUser added none or more than one,
     * and returns that user freshly re-read from the database.
     */
    static UserProfile onlyUser() {
        ArrayList users = new UserDatabase(RuntimeEnvironment.getApplication()).loadUsers();
        assertEquals(1, users.size());
        return (UserProfile) users.get(0);
    }

    @Test
    public void nutrientTargetsAreSaved() {
        UserDatabase users = new UserDatabase(RuntimeEnvironment.getApplication());
        users.createUser("سارا", "09123456789", "khali", 1, 30, 70.0F, 170, 2, 1, 3);
        int id = onlyUser().id;
        // Going by the checks below, 250 is read back as carb and 80 as protein.
        users.updateNutrients(id, 40, 250, 5, 60, 25, 80);
        Tanzimat_BMR settings = Robolectric.buildActivity(Tanzimat_BMR.class).setup().get();
        assertEquals(80, settings.proteinSeekBar.getProgress());
        assertEquals("250 گرم ", settings.carbText.getText().toString());
        settings.proteinSeekBar.setProgress(95);
        assertEquals("95 گرم ", settings.proteinText.getText().toString());
        settings.save.performClick();
        assertEquals(95.0f, onlyUser().protein, 0.01f);
        assertEquals(250.0f, onlyUser().carb, 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(settings.isFinishing());
    }
}
