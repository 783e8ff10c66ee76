/*
 * Adds a single no-argument update() hook to ImageCallback.
 */
package app.dispatch;

public interface Updatable extends ImageCallback {

  void update();
}
