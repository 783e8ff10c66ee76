package app.goals;

/**
 * A goal report screen whose goal list a delete in the report list updates (the goal report
 * screen, through HadafReportCallback).
 */
public interface CategoryClickListener {
}
