/*
 * Reacts to page changes of the buy pager. On selection it marks the matching dot green and every
 * other dot grey, then tells BuyActivity which layout was chosen; the scroll and state callbacks
 * do nothing.
 */
package app.buy;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;

public final class BuyPageListener implements i1.f_2 {
    public final BuyActivity activity;

    @Override
    public final void b(int position) {
        int noFlags = BuyActivity.DEFAULT_STATE;
        // Highlight the dot of the selected page
        for (int i = 0; i < activity.dotViews.length; i++) {
            activity.dotViews[i].setImageResource(i == position ? R.drawable.vector_dot_green : R.drawable.vector_dots_grey);
        }
        // Runs after the dots are updated, with the same page position.
        activity.onBuyLayoutClicked(position);
    }

    public BuyPageListener(BuyActivity buyActivity) {
        this.activity = buyActivity;
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void c(float offset, int position) {
    }
}
