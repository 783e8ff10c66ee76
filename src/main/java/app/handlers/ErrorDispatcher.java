package app.handlers;

/**
 * Receives the error of the exercise tab's first-use download (ParamsRequest for the
 * WomanOrManFragment).
 */
public interface ErrorDispatcher extends network.ErrorListener {
}
