package model;

/**
 * One row of ExerciseTable (ExerciseDao): an exercise's id, name, description and image name.
 */
public class ExerciseInfo {
    public int id;
    public String name;
    public String description;
    public String imageName;
}
