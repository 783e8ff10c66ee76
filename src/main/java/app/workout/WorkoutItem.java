package app.workout;

/**
 * One activity of fw.db's workout_table: id, name, category, range_1 .. range_4 (calories burned
 * in 60 minutes for the four weight ranges), bookmark and other_name ("100" for an activity the
 * user added), and the other names the activity screens give those columns.
 */
public class WorkoutItem {
    public int id;
    public String name;
    public String category;
    public String range1;
    public String range2;
    public String range3;
    public String range4;
    public String bookmark;
    public String otherName;
    public String description;
    public String amount;
    public String unit;
    public String measurement;
    public String liked;
    public String source;
}
