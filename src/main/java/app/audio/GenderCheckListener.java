/*
 * Shows the Shakhes hip card when the female radio button is checked and hides it when the male
 * one is. Any other checked id leaves the card as it is.
 */
package app.audio;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvatro.zenvatroApp.Main.Shakhes;
import com.zenvatro.zenvatroApp.R;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Shakhes activity;

    public GenderCheckListener(Shakhes activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Shakhes shakhes = activity;
        if (i == R.id.radioFemale) {
            shakhes.bfpHipCard.setVisibility(View.VISIBLE);
        } else if (i == R.id.radioMale) {
            // GONE, unlike INVISIBLE, also removes the card's space from the layout.
            shakhes.bfpHipCard.setVisibility(View.GONE);
        }
    }
}
