/*
 * Callback with one method that hands a String result to its implementer.
 */
package app.goal;

public interface ResultCallback {
    void onResult(String str);
}
