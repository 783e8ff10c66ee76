package app.workout;

/**
 * One activity of fw.db's workout_table, under the names the activity screens give its columns:
 * id, name, category, description/amount/unit/measurement (range_1 .. range_4: calories burned in
 * 60 minutes for the four weight ranges), liked (bookmark) and source (other_name, "100" for an
 * activity the user added).
 */
public class WorkoutItem {
    public int id;
    public String name;
    public String category;
    public String description;
    public String amount;
    public String unit;
    public String measurement;
    public String liked;
    public String source;
}
