package app.transport;

/** The transport a log sends through; TransportRegistry is the one the app has. */
public abstract class ExerciseScreenHolder {
}
