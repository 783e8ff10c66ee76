package text;

/**
 * Decides the direction of a run of text: 0 right to left, 1 left to right, 2 unknown.
 */
public interface TextDirection {
}
