/*
 * Maps each star view's code to a rating, stores it on the activity and redraws the stars through
 * showStarRating with the same list.
 */
package app.goal;

import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Star click handler of the rating dialog; the code 0..3 selects five to two
 * stars, any other code one star.
 */
public final class StarRatingClickListener implements View.OnClickListener {

    public final BottomNavActivity activity;
    public final List items;
    /**
     * This is the code, not the star count. For codes 0 to 3 the count is 5 minus the code, so
     * code 2 gives 3 stars.
     */
    public final int rating;

    public StarRatingClickListener(BottomNavActivity activity, ArrayList items, int rating) {
        this.activity = activity;
        this.items = items;
        this.rating = rating;
    }

    @Override
    public void onClick(View v) {
        switch (rating) {
            case 0:
                // selectedRating is written before the redraw, so the rating dialog's buttons read
                // the latest choice. This class only ever sets it to a value from 1 to 5.
                activity.selectedRating = 5;
                BottomNavActivity.showStarRating(activity, items, 5);
                break;
            case 1:
                activity.selectedRating = 4;
                BottomNavActivity.showStarRating(activity, items, 4);
                break;
            case 2:
                activity.selectedRating = 3;
                BottomNavActivity.showStarRating(activity, items, 3);
                break;
            case 3:
                activity.selectedRating = 2;
                BottomNavActivity.showStarRating(activity, items, 2);
                break;
            default:
                activity.selectedRating = 1;
                BottomNavActivity.showStarRating(activity, items, 1);
                break;
        }
    }
}
