package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakhesTest {

    private Shakhes open(int lnNumber) {
        // the intent the home weight sheet's "more" links send (ClickHandler codes 10-16)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Shakhes.class);
        intent.putExtra("lnNumber", lnNumber);
        return Robolectric.buildActivity(Shakhes.class, intent).setup().get();
    }

    @Test
    public void bmiFromHeightAndWeight() {
        Shakhes shakhes = open(1);
        assertEquals(View.VISIBLE, shakhes.bmiLayout.getVisibility());
        assertEquals(View.GONE, shakhes.bmrLayout.getVisibility());
        shakhes.heightInput.setText("175");
        shakhes.weightInput.setText("70");
        shakhes.bmiCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("22.86", shakhes.bmiText.getText().toString());
    }

    @Test
    public void emptyFieldShowsMessage() {
        Shakhes shakhes = open(1);
        shakhes.heightInput.setText("175");
        shakhes.bmiCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        assertEquals("لطفا اطلاعات را کامل کنید", message.getText().toString());
        assertEquals("", shakhes.bmiText.getText().toString());
    }
}
