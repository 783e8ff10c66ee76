/*
 * Callback interface reporting a marked count and a selected count together.
 */
package app.food;

public interface RangeListener {
    void onRangeChanged(int numMarked, int numSelected);
}
