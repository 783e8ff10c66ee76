/*
 * Callback pair reporting that an item position was selected or deselected.
 */
package app.food;

public interface SelectionListener {

    void onSelected(int position);
    void onDeselected(int position);

}
