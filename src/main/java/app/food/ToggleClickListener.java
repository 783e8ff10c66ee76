/*
 * One listener class serves several controls of FoodFirstShowFragment, chosen by the mode given at
 * construction. Mode 0 reports "food" to the host's session. Mode 1 opens a FoodEntryDialog for
 * the host's current date and schedules a delayed FoodViewInitializer. Modes 2 and 3 expand or
 * collapse the value and history sections. Mode 4 and any other mode forward a click to one of
 * those sections' toggle images. It reads and writes the host's fields directly.
 */
package app.food;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final FoodFirstShowFragment host;

    @Override
    public final void onClick(View view) {
        // Icon shown on a section's toggle while that section is expanded.
        int m = R.drawable.vector_negetive_mygreen;
        int mode = this.mode;
        FoodFirstShowFragment host = this.host;

        switch (mode) {
            case 0:
                host.session.onResult("food");
                break;
            case 1:
                host.addFoodLayout.setVisibility(View.GONE);
                host.progressBar.setVisibility(View.VISIBLE);
                FoodEntryDialog dialog = new FoodEntryDialog(BottomNavActivity.instance, host.currentDate);
                dialog.d0(host.o().q(), dialog.B);
                // restart the pending delayed task
                if (host.foodAdapter != null) {
                    // The host field holds the pending Runnable; removing it before posting again
                    // means taps within 250 ms leave only one task pending.
                    host.handler.removeCallbacks(host.foodAdapter);
                }
                host.foodAdapter = new FoodViewInitializer(2,this);
                host.handler.postDelayed(host.foodAdapter, 250L);
                break;
            case 2:
                // True means collapsed: from true, a tap shows valueLayout, clears the flag and
                // shows the minus icon; the next tap reverses all three.
                if (host.isReady) {
                    host.isReady = false;
                    host.valueLayout.setVisibility(View.VISIBLE);
                    host.valueInfoImage.setImageResource(m);
                } else {
                    host.isReady = true;
                    host.valueLayout.setVisibility(View.GONE);
                    host.valueInfoImage.setImageResource(R.drawable.vector_plus_circle_green);
                }
                break;
            case 3:
                // Same toggle as mode 2, applied to the history section with isActive as the
                // collapsed flag.
                if (host.isActive) {
                    host.isActive = false;
                    host.historyLayout.setVisibility(View.VISIBLE);
                    host.historyInfoImage.setImageResource(m);
                } else {
                    host.isActive = true;
                    host.historyLayout.setVisibility(View.GONE);
                    host.historyInfoImage.setImageResource(R.drawable.vector_plus_circle_green);
                }
                break;
            case 4:
                // callOnClick runs whatever listener the image has, so mode 4 behaves exactly like
                // tapping the value toggle.
                host.valueInfoImage.callOnClick();
                break;
            default:
                // Covers mode 5 and any other unlisted value, including negatives.
                host.historyInfoImage.callOnClick();
                break;
        }
    }

    public ToggleClickListener(FoodFirstShowFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
