/*
 * Callback that receives the position of a selected item.
 */
package app.regime;

public interface SelectionCallback {
    public void onItemSelected(int position);
}
