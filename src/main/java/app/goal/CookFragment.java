package app.goal;

/**
 * The recipes tab of the bottom navigation. Its screen, the dish categories over ashpazi.db, is
 * built by ExerciseScreenHolder; the listeners and tasks it starts hand this instance back.
 */
public class CookFragment extends ExerciseScreenHolder {
}
