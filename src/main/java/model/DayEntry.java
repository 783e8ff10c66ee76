package model;

/**
 * One row of DayExTable (ExerciseDao): an exercise of one day of the women's 14-day plan. The
 * period screen reads columns 3 to 5 as name, description and progress; the day screen reads
 * the same exercise id and amount as exerciseId and amount.
 */
public class DayEntry extends WomanProgramEntry {
    public String name;
    public String description;
    public String progress;
}
