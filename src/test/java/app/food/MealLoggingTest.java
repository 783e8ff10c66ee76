/*
 * Robolectric tests of logging food from the home screen. Before each test a user profile is saved
 * and the signed-in home screen is started. openFoodSheet then goes through the lunch card to the
 * food sheet, and every test must call it before using sheet. The tests click views, let the main
 * looper run posted work through idle, and check results in the on-screen text, toasts and the
 * databases read with cursors.
 */
package app.food;

import com.zenvatro.zenvatroApp.SignedInStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import model.FoodEntry;
import model.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class MealLoggingTest {

    private BottomNavActivity home;
    private FoodEntryDialog sheet;

    /**
     * Advances the paused main looper's clock by millis and runs every task due within that time;
     * clicks that post delayed work need this before their effects show.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Signed-in user on the home screen. */
    @Before
    public void openHome() throws InterruptedException {
        // Daily target of 2000 calories; the profile is saved before SignedInStart.home() runs, so
        // it exists when the home screen starts.
        UserProfile user = new UserProfile();
        user.name = "sara";
        user.weight = 60;
        user.height = 165;
        user.age = 30;
        user.userSelected = 1;
        user.calorieInDay = 2000;
        new UserDatabase(RuntimeEnvironment.getApplication()).saveUser(user);

        home = SignedInStart.home();
    }

    /** The lunch card, then "add food". */
    private void openFoodSheet() {
        home.homeFragment.lunchLayout.performClick();
        idle(500);
        home.food.addFoodCard.performClick();
        idle(500);
        // The sheet is found among the attached fragments; if none is a FoodEntryDialog, sheet
        // keeps its previous value, which is null in a fresh test.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoodEntryDialog) sheet = (FoodEntryDialog) f;
        }
    }

    private TextView foodRow(int position) {
        // A RecyclerView creates view holders only after measure and layout; without these two
        // calls findViewHolderForAdapterPosition returns null and the chain throws.
        sheet.foodList.measure(0, 0);
        sheet.foodList.layout(0, 0, 1000, 2000);
        return sheet.foodList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_food);
    }

    /**
     * Column order matters to the tests: 0 food name, 1 meal, 2 energy, 3 salt.
     */
    private Cursor loggedFoods() {
        return new NutritionDbHelper(home, 1).getReadableDatabase()
                .rawQuery("SELECT foodname, meal, energy, salt FROM user_calori_table", null);
    }

    /** Search, pick, 200 g, save: the lunch and home totals and the day's nutrients show it. */
    @Test
    public void lunchFoundBySearchShowsInDayTotalsAndNutrients() {
        openFoodSheet();
        sheet.search_box.setText("برنج");
        idle(100);
        TextView row = foodRow(0);
        assertEquals("برنج پخته", row.getText().toString());
        row.performClick();
        idle(100);

        sheet.measureInput.setText("200");
        // 130 kcal per 100 g of cooked rice
        assertEquals("260.0 کالری ", sheet.calorieView.getText().toString());
        sheet.submitButton.performClick();
        idle(100);

        Cursor c = loggedFoods();
        assertTrue(c.moveToFirst());
        assertEquals("برنج پخته", c.getString(0));
        // Logging from the lunch card stores meal 1, as asserted here.
        assertEquals(1, c.getInt(1));
        assertEquals(260f, c.getFloat(2), 0.01f);
        c.close();

        sheet.backImage.performClick();
        idle(300);
        // The food screen's total shows a whole number, while the sheet's calorie text had one
        // decimal place.
        assertEquals("260", home.food.consumedText.getText().toString());
        home.food.backImage.performClick();
        idle(500);
        assertEquals("260 کالری ", home.homeFragment.lunchCalorie.getText().toString());

        home.homeFragment.macroLayout.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Mavad_madani.class.getName(), started.getComponent().getClassName());
        Mavad_madani nutrients = Robolectric.buildActivity(Mavad_madani.class, started).setup().get();
        idle(100);
        assertEquals("ریز دریافتی روز", nutrients.titleText.getText().toString());
        // Only the leading 260 is checked because of what follows it in the text; the first
        // argument puts the actual text in a failure message.
        assertTrue(nutrients.energyUsedText.getText().toString(), nutrients.energyUsedText.getText().toString().startsWith("260"));
    }

    /** A search that matches nothing leaves an empty list. */
    @Test
    public void searchWithNoMatchListsNothing() {
        openFoodSheet();
        sheet.search_box.setText("پیتزا");
        idle(100);
        assertEquals(View.VISIBLE, sheet.foodList.getVisibility());
        assertEquals(0, sheet.foodList.getAdapter().getItemCount());
    }

    /** With no amount typed the sheet shows 0 calories and save stores nothing. */
    @Test
    public void emptyAmountSavesNothing() {
        openFoodSheet();
        sheet.search_box.setText("سیب");
        idle(100);
        foodRow(0).performClick();
        idle(100);
        assertEquals("0 کالری ", sheet.calorieView.getText().toString());
        sheet.submitButton.performClick();
        idle(100);
        // The sheet staying open and the table staying empty show that save refused a zero amount.
        assertTrue(sheet.foodBottomSheet.isShowing());
        Cursor c = loggedFoods();
        assertFalse(c.moveToFirst());
        c.close();
    }

    /** Values edited with the salt field cleared: save logs the food with salt 0. */
    @Test
    public void clearedSaltLogsFoodWithNoSalt() {
        openFoodSheet();
        sheet.search_box.setText("سیب");
        idle(100);
        foodRow(0).performClick();
        idle(100);
        sheet.measureInput.setText("100");
        // Opens editing of the food's values, where the salt field is cleared; cancel then closes
        // it before saving.
        sheet.ln_foodBoottomshet_virayesh.performClick();
        sheet.saltInput.setText("");
        sheet.cancelButton.performClick();
        sheet.submitButton.performClick();
        idle(100);

        Cursor c = loggedFoods();
        assertEquals(1, c.getCount());
        assertTrue(c.moveToFirst());
        // A delta of 0 means salt must be stored as exactly 0.
        assertEquals(0f, c.getFloat(3), 0f);
        c.close();
    }

    /**
     * Barcode icon with the codes list already on the device (the list itself comes from the
     * hidden server) and the camera allowed: the scanner opens, and a scanned code opens its food.
     */
    @Test
    public void scannedBarcodeOpensItsFood() {
        MultiDbHelper codes = new MultiDbHelper(home, 2);
        // Row 0 links code 6260000000000 to food 4; rows 1 to 99 map codes ending in 1 to 99 to
        // foods 101 to 199, so the scan must pick the matching row.
        for (int i = 0; i < 100; i++) {
            FoodEntry entry = new FoodEntry();
            entry.foodId = i == 0 ? 4 : 100 + i;
            entry.qr = String.valueOf(6260000000000L + i);
            codes.insertQr(entry);
        }
        // Granted before the sheet opens, so the barcode icon opens the scanner instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openFoodSheet();

        sheet.pickerIcon.performClick();
        idle(100);
        assertEquals(View.VISIBLE, sheet.scannerFrame.getVisibility());
        assertEquals(View.GONE, sheet.listLayout.getVisibility());
        assertSame(sheet.scannerFrame, sheet.scannerView.getParent());

        // Calls the scan callback directly with an EAN-13 result holding row 0's code; raw bytes
        // and points are left null.
        sheet.handleResult(new Result("6260000000000", null, null, BarcodeFormat.EAN_13));
        idle(100);
        assertEquals(View.VISIBLE, sheet.listLayout.getVisibility());
        assertTrue(sheet.foodBottomSheet.isShowing());
        assertEquals("شیر کم چرب", sheet.foodNameView.getText().toString());
    }

    /** Without the codes list the barcode icon asks the hidden address for it and takes the error path. */
    @Test
    public void barcodeWithoutCodesListTakesTheDownloadErrorPath() throws Exception {
        openFoodSheet();
        sheet.pickerIcon.performClick();
        // Checked before any idle, so the loading view is shown at once by the click itself.
        assertEquals(View.VISIBLE, sheet.loadingLayout.getVisibility());
        // Waits up to 10 seconds of real time: each pass runs due main-looper tasks and then
        // sleeps, so background work can finish and post its result back.
        long end = System.currentTimeMillis() + 10000;
        while (sheet.loadingLayout.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            idle(50);
            Thread.sleep(20);
        }
        assertEquals(View.GONE, sheet.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, sheet.listLayout.getVisibility());
        // The toast uses a custom layout, so its text is read from the view found by
        // R.id.txt_customToastDeny.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        assertEquals("فقط یک بار لازم است به اینترنت وصل باشید", message.getText().toString());
    }

    /** The add icon's sheet: a new food saved to the food list, shared, and shown under its category and as the user's own. */
    @Test
    public void customFoodIsSavedListedAndShared() throws Exception {
        openFoodSheet();
        sheet.addImage.performClick();
        idle(100);
        sheet.nameInput.setText("کوکو سبزی");
        sheet.calorieInput.setText("190");
        sheet.proteinInput.setText("7");
        // Spinner position 11 is stored as category_id 12 (one more), as the query below asserts.
        sheet.categorySpinner.setSelection(11);
        sheet.saveButton.performClick();
        idle(300);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToast);
        assertEquals("غذای جدید با موفقیت ثبت شد", toast.getText().toString());
        assertFalse(sheet.addFoodDialog.isShowing());
        Cursor c = new LocalDatabase(home, 0).getReadableDatabase().rawQuery(
                "SELECT total_calorie, category_id, created_at FROM foods WHERE name_fa = ?", new String[]{"کوکو سبزی"});
        assertTrue(c.moveToFirst());
        // Calorie is stored as the typed text 190, but protein goes into the request body as 7.0.
        assertEquals("190", c.getString(0));
        assertEquals(12, c.getInt(1));
        assertEquals("1", c.getString(2));
        c.close();

        // shared: the request's body carries the food's values; the share fails (the address is
        // hidden) and its error closes the wait dialog
        String body = new String(SignedInStart.requestSentBy(sheet.shareYesText).getBody(), "UTF-8");
        // Each value is matched with its trailing '&' so that a longer value, such as
        // total_calorie=1900, could not pass; b12=0 is the value for a field left untyped.
        assertTrue(body, body.contains("total_calorie=190&") && body.contains("total_protein=7.0&") && body.contains("b12=0&"));
        assertEquals(View.VISIBLE, sheet.loadLayout.getVisibility());
        assertFalse(sheet.newFoodDialog.isShowing());
        // The second tab lists the user's own foods, with the new food first.
        sheet.tabTwoLayout.performClick();
        idle(300);
        assertEquals("کوکو سبزی", foodRow(0).getText().toString());
    }
}
