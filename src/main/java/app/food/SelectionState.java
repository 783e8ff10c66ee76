/*
 * Plain mutable holder of a position, index, count and checked flag.
 */
package app.food;

public final class SelectionState {

    public int position;
    public int index;
    public int count;
    public boolean checked;

}
