package model;

/**
 * One row of DayExTable (ExerciseDao) as the exercise screen runs it: an exercise id and amount.
 */
public class WomanProgramEntry {
    public String exerciseId;
    public String amount;
}
