package model;

/**
 * A fitness_table row as the exercise screen reads it by position: id, mode (type), level
 * (day_id), category (level_id), exercise count, day number (time_need), dash-separated exercise
 * ids and amounts, status (complete) and dash-separated unit types (timeorcount).
 */
public class FitnessDay {
    public int id;
    public int mode;
    public int level;
    public int category;
    public int exerciseCount;
    public int dayNumber;
    public String exerciseIds;
    public String exerciseAmounts;
    public int status;
    public String unitTypes;
}
