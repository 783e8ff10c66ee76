/*
 * Tests the health-index calculator screen Shakhes as reached from the home's weight sheet. Each
 * of the sheet's six links opens it with one matching section shown. The BMI section computes a
 * result from height and weight, and an empty required field shows a custom toast and leaves the
 * result blank. The sheet's links are looked up through the view tree of tabOne's root view.
 */
package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakhesTest {

    /** Home, the weight card's sheet, then its BMI "more" link (ClickHandler code 10, lnNumber 1). */
    private Shakhes openBmiFromHome() throws InterruptedException {
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.weightCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.homeFragment.tabOne.getRootView().findViewById(R.id.txt_dialog_BMImore).performClick();
        return SignedInStart.open(shadowOf(home).getNextStartedActivity(), Shakhes.class);
    }

    @Test
    public void bmiFromHeightAndWeight() throws Exception {
        Shakhes shakhes = openBmiFromHome();
        assertEquals(View.VISIBLE, shakhes.bmiLayout.getVisibility());
        assertEquals(View.GONE, shakhes.bmrLayout.getVisibility());
        shakhes.heightInput.setText("175");
        shakhes.weightInput.setText("70");
        shakhes.bmiCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is 70 kg / (1.75 m)² = 70 / 3.0625 = 22.857…, shown rounded to two decimals.
        assertEquals("22.86", shakhes.bmiText.getText().toString());
    }

    @Test
    public void emptyFieldShowsMessage() throws Exception {
        Shakhes shakhes = openBmiFromHome();
        shakhes.heightInput.setText("175");
        // Weight is left empty, so the calculation is refused.
        shakhes.bmiCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view, so its text is read from the txt_customToastDeny view
        // rather than from a plain toast message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        assertEquals("لطفا اطلاعات را کامل کنید", message.getText().toString());
        assertEquals("", shakhes.bmiText.getText().toString());
    }

    @Test
    public void emptyHipForAWomanShowsMessage() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.weightCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.homeFragment.tabOne.getRootView().findViewById(R.id.txt_dialog_BFPmore).performClick();
        Shakhes shakhes = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Shakhes.class);
        // For a woman the hip field is required, so waist, neck and height are filled and hip is
        // left empty.
        shakhes.femaleButton.performClick();
        shakhes.bfpWaistInput.setText("80");
        shakhes.bfpNeckInput.setText("35");
        shakhes.bfpHeightInput.setText("165");
        shakhes.bfpCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        assertEquals("لطفا اطلاعات را کامل کنید", message.getText().toString());
        assertEquals("", shakhes.bfpText.getText().toString());
    }

    @Test
    public void weightSheetLinksNameAndOpenTheSixCalculators() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.weightCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = home.homeFragment.tabOne.getRootView();
        // links, names and sections are parallel arrays: index i pairs a sheet link with the label
        // its text must contain and with the section the opened screen must show.
        int[] links = {R.id.txt_dialog_BMImore, R.id.txt_dialog_BMRmore, R.id.txt_dialog_BFPmore,
                R.id.txt_dialog_WHRmore, R.id.txt_dialog_TDEEmore, R.id.txt_dialog_EERmore};
        String[] names = {"BMI", "BMR", "BFP", "WHR", "TDEE", "EER"};
        for (int i = 0; i < links.length; i++) {
            TextView link = sheet.findViewById(links[i]);
            assertTrue(link.getText().toString(), link.getText().toString().startsWith("محاسبه "));
            assertTrue(link.getText().toString(), link.getText().toString().contains(names[i]));
            // Each click queues one intent, which is taken off at once, so each round opens its
            // own Shakhes.
            link.performClick();
            Shakhes shakhes = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Shakhes.class);
            LinearLayout[] sections = {shakhes.bmiLayout, shakhes.bmrLayout, shakhes.bfpLayout,
                    shakhes.whrLayout, shakhes.tdeeLayout, shakhes.eerLayout};
            // The name is passed as the failure message so that a failing round names its
            // calculator.
            assertEquals(names[i], View.VISIBLE, sections[i].getVisibility());
        }
    }
}
