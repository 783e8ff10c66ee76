package drag;

/** Moves a dragged view on after release; continueSettling is true while it still moves. */
public interface DragHelper {
    boolean continueSettling();
}
