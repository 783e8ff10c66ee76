package model;

/**
 * One row of LevelExTable (ExerciseDao) as the day screen lists it: an exercise id and amount.
 */
public class WeekEntry extends LevelExerciseEntry {
}
