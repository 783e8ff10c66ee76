/*
 * Recomputes a calorie figure on every edit of the fragment's time input. The duration goes into
 * the fragment's touchStartY and the result into touchStartX. The result is the selected workout's
 * per-60 value, taken from one of four fields chosen by the category's reng, multiplied by the
 * duration. The rounded figure is shown and the save button gets a new listener holding this
 * watcher, while input that fails the fragment's check raises a deny toast instead.
 */
package app.workout;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

public final class DurationTextWatcher implements TextWatcher {
    public final WorkoutFragment owner;
    public final int position;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String input = this.owner.timeInput.getText().toString();
        // Cleared first so that rejected input leaves the duration at zero.
        this.owner.touchStartY = 0.0f;
        if (WorkoutFragment.isValidInput(this.owner, "datDare", input)) {
            if (input.length() > 0) {
                // Empty text counts as zero, because Float.parseFloat on an empty string throws
                // NumberFormatException.
                this.owner.touchStartY = Float.parseFloat(input);
            } else {
                this.owner.touchStartY = 0.0f;
            }
            // A negative duration leaves the calorie text and the save listener unchanged.
            if (this.owner.touchStartY >= 0.0f) {
                Log.i("rostam", "renge: " + this.owner.selectedCategory.reng);
                // Starts at zero, so a reng outside 1 to 4 shows 0 calories.
                this.owner.touchStartX = 0.0f;
                // The category's value is taken per 60 units and scaled by the entered duration
                if (this.owner.selectedCategory.reng == 1) {
                    // Example: description (range_1) "300" and a duration of 30 give 300 / 60 * 30 = 150, shown
                    // as 150کالری.
                    this.owner.touchStartX = (Float.parseFloat(this.owner.filteredWorkouts.get(this.position).description) / 60.0f) * this.owner.touchStartY;
                    Log.i("bijan", "onTextChanged: " + this.owner.filteredWorkouts.get(this.position).description + "mmmm" + (Float.parseFloat(this.owner.filteredWorkouts.get(this.position).description) / 60.0f));
                } else if (this.owner.selectedCategory.reng == 2) {
                    this.owner.touchStartX = (Float.parseFloat(this.owner.filteredWorkouts.get(this.position).amount) / 60.0f) * this.owner.touchStartY;
                } else if (this.owner.selectedCategory.reng == 3) {
                    this.owner.touchStartX = (Float.parseFloat(this.owner.filteredWorkouts.get(this.position).unit) / 60.0f) * this.owner.touchStartY;
                } else if (this.owner.selectedCategory.reng == 4) {
                    this.owner.touchStartX = (Float.parseFloat(this.owner.filteredWorkouts.get(this.position).measurement) / 60.0f) * this.owner.touchStartY;
                }
                // Math.round on a float returns an int, so 149.6 is shown as 150 with no decimals.
                this.owner.calorieText.setText(Math.round(this.owner.touchStartX) + "کالری");
                // Each accepted edit replaces the previous listener with one given this watcher,
                // whose owner holds the latest duration and calorie values.
                this.owner.saveButton.setOnClickListener(new ActionClickListener(2, this));
            }
        } else {
            View toastLayout = ((LayoutInflater) this.owner.hostContext.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, (ViewGroup) null);
            Toast toast = FormHelper.customToast(this.owner.hostContext, toastLayout);
            FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا زمان فعالیت را درست وارد کنید", toast, Toast.LENGTH_SHORT);
        }
    }

    /**
     * position is an index into owner.filteredWorkouts that is read again on each edit, so it
     * refers to whichever item is at that index at that moment.
     */
    public DurationTextWatcher(WorkoutFragment workoutFragment, int i) {
        this.owner = workoutFragment;
        this.position = i;
    }
}
