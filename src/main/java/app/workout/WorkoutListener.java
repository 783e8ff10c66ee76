package app.workout;

/**
 * Opens the entry sheet for a tapped workout row (WorkoutFragment).
 */
public interface WorkoutListener {
    void showWorkoutSheet(int index);
}
