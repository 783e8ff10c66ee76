package model;

/**
 * One row of LevelExTable (ExerciseDao) as the exercise screen runs it: an exercise id and
 * amount.
 */
public class LevelExerciseEntry {
    public String exerciseId;
    public String amount;
}
