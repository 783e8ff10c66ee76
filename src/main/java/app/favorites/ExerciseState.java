/*
 * Plain mutable holder for a row id, name, note and favoriteState.
 */
package app.favorites;

public final class ExerciseState {

    public int rowId;
    public String name;
    public String note;
    public int favoriteState;
}
