/*
 * Routes clicks from the workout screens by an integer action code. Code 0 sends "workout" to the
 * fragment's parent callback. Code 1 swaps the add layout for a progress bar, opens a
 * WorkoutFragment dialog and schedules a delayed VisibilityRunnable. Any other code checks the
 * entered duration and either saves the workout or shows a refusal toast. The target is cast
 * according to the action, so a mismatched action and target pair throws ClassCastException.
 */
package app.workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.async.ViewStateHelper;
import app.goal.MainFragment;
import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import prefs.Prefs;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0 and 1 need a WorkoutFirstShowFragment as target, and
     * every other code needs a DurationTextWatcher.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override  public final void onClick(View view) {
        switch (action) {
            case 0: {
                WorkoutFirstShowFragment fragment = (WorkoutFirstShowFragment) target;
                fragment.parentListener.onResult("workout");
                return;
            }
            case 1: {
                WorkoutFirstShowFragment fragment = (WorkoutFirstShowFragment) target;
                fragment.addFoodLayout.setVisibility(View.GONE);
                fragment.loadingBar.setVisibility(View.VISIBLE);

                WorkoutFragment fragmentForDialog = new WorkoutFragment(BottomNavActivity.activeInstance);
                fragmentForDialog.show(fragment.o().q(), fragmentForDialog.tag);

                // Cancelling the earlier runnable before posting a new one leaves at most one
                // pending, so repeated taps do not stack delayed runs.
                if (fragment.pendingRunnable != null) {
                    fragment.handler.removeCallbacks(fragment.pendingRunnable);
                }
                fragment.pendingRunnable = new VisibilityRunnable(1, this);
                // Runs on the fragment's handler 250 ms after the dialog is shown.
                fragment.handler.postDelayed(fragment.pendingRunnable, 250L);
                return;
            }
            default: {
                DurationTextWatcher watcher = (DurationTextWatcher) target;
                // Both checks must pass: isValidInput with the "datDare" key and a non-empty time
                // field. Otherwise the deny toast shows and the dialog stays open.
                if (WorkoutFragment.isValidInput(watcher.owner, "datDare", watcher.owner.timeInput.getText().toString()) && ViewStateHelper.getTextLength(watcher.owner.timeInput) > 0) {
                    // Saves the row at watcher.position in filteredWorkouts with today's date and
                    // the stored "time" preference. The category string is parsed as an int, so a
                    // non-numeric category throws NumberFormatException.
                    watcher.owner.configDatabase.insertWorkout(((WorkoutItem) watcher.owner.filteredWorkouts.get(watcher.position)).name, Integer.parseInt(((WorkoutItem) watcher.owner.filteredWorkouts.get(watcher.position)).category)
                            , watcher.owner.touchStartY, watcher.owner.touchStartX, watcher.owner.selectedCategoryIndex, MainFragment.todayDate, Prefs.getString("time"));
                    Toast toast = FormHelper.customToast(watcher.owner.hostContext, ((LayoutInflater) watcher.owner.hostContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    FormHelper.showToast(toast.getView().findViewById(R.id.txt_customToast), "به کالری مجاز شما اضافه شد", toast, Toast.LENGTH_SHORT);
                    // The sheet closes only after a successful insert.
                    watcher.owner.sheetDialog.dismiss();
                } else {
                    Toast toast = FormHelper.customToast(watcher.owner.hostContext, ((LayoutInflater) watcher.owner.hostContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast(toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا زمان فعالیت را درست وارد کنید", toast, Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
