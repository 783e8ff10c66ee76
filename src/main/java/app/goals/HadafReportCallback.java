package app.goals;

/**
 * The goal report screen that WorkoutReportAdapter's goal rows belong to (its payload for view
 * type 1).
 */
public interface HadafReportCallback extends CategoryClickListener {
}
