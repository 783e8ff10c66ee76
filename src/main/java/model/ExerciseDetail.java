package model;

/**
 * One row of man_img in the "man_img" database: an exercise's name, description, whether it is
 * timed or counted, its animation name and the calories it burns per weight bracket.
 */
public class ExerciseDetail {
    public String name;
    public String description;
    public int timerCounter;
    public String gift;
    public float calories;
    public float calories51_75;
    public float calories76_90;
    public float calories90;
}
