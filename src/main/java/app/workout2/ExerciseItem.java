/*
 * Mutable exercise record; the adapter shows amount as seconds when unitType is 0.
 */
package app.workout2;

public final class ExerciseItem {
    public int amount;
    public int unitType;
    public float ratio;
    public String description;
    public String name;
    public String imageName;
}
