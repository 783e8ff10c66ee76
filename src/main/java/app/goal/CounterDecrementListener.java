/*
 * Lowers an integer shown in a TextView by one on each click, but never below 2, and pulses an
 * icon for 300 ms whenever a step is taken.
 */
package app.goal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.async.ViewStateHelper;

public final class CounterDecrementListener implements View.OnClickListener {
    public final TextView counter;
    public final ImageView icon;

    public CounterDecrementListener(TextView counter, ImageView icon) {
        this.counter = counter;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        // parseInt throws NumberFormatException if the text is not a plain integer.
        int current = Integer.parseInt(this.counter.getText().toString());
        // Values below 3 stay as they are: 3 becomes 2, and 2 stays 2 with no pulse.
        if (current >= 3) {
            int next = current - 1;
            YoYo.with(Techniques.Pulse).duration(300).repeat(0).playOn(this.icon);
            current = next;
        }
        // The value is written back even when it did not change.
        ViewStateHelper.setIntAndText(current, "", this.counter);
    }
}
