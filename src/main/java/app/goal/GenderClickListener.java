/*
 * Handles clicks on the gender screen and picks its action by mode. Modes 0 and 1 show the men or
 * women progress and restyle the matching frame and label. Any other mode reuses cached data when
 * it is present and otherwise starts fetchExercises.
 */
package app.goal;

import android.view.View;

public final class GenderClickListener implements View.OnClickListener {
    public final WomanOrManFragment host;
    public final int mode;

    public GenderClickListener(WomanOrManFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        WomanOrManFragment fragment = host;
        switch (mode) {
            case 0:
                int menDefaultIndex = WomanOrManFragment.DEFAULT_INDEX;
                fragment.showGenderProgress("men");
                WomanOrManFragment.applyGenderTheme(fragment, fragment.manFrame, fragment.manText);
                return;
            case 1:
                int womenDefaultIndex = WomanOrManFragment.DEFAULT_INDEX;
                fragment.showGenderProgress("women");
                WomanOrManFragment.applyGenderTheme(fragment, fragment.womanFrame, fragment.womanText);
                return;
            default:
                // hasCachedData is set at the end of the database copy in ProgressTimerTask. A
                // later click therefore skips the fetch, hides the loading layout and goes
                // straight to the men progress.
                if (fragment.hasCachedData) {
                    fragment.loadingLayout.setVisibility(View.GONE);
                    fragment.showGenderProgress("men");
                    return;
                }
                fragment.fetchExercises();
        }
    }
}
