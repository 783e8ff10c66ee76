package model;

/**
 * One row of fitness_table in the "fitness" database: a day of a man's plan (type, day, level,
 * number of exercises, minutes needed, dash-separated exercise ids and amounts, completion and
 * the dash-separated timer-or-count flags).
 */
public class ExerciseEntry {
    public int id;
    public int type;
    public int dayId;
    public int levelId;
    public int numberId;
    public int timeNeed;
    public String workoutId;
    public String amountId;
    public int complete;
    public String timeOrCount;
}
