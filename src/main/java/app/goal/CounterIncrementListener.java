/*
 * Raises an integer shown in a TextView by one on each click and pulses an icon for 300 ms, with
 * no upper limit.
 */
package app.goal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class CounterIncrementListener implements View.OnClickListener {
    public final TextView counter;
    public final ImageView icon;

    public CounterIncrementListener(TextView counter, ImageView icon) {
        this.counter = counter;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        int current = Integer.parseInt(this.counter.getText().toString());
        // There is no upper bound; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int next = current + 1;
        YoYo.with(Techniques.Pulse).duration(300).repeat(0).playOn(this.icon);
        // Unlike the decrement listener, the text is set here directly.
        this.counter.setText("" + next);
    }
}
