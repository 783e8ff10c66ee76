/*
 * Single-method callback that passes three strings about a chosen exercise.
 */
package app.goal;

public interface ExerciseSelectionCallback {
    void onExerciseSelected(String exerciseName, String drawableName, String workoutType);
}
