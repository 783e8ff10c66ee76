package androidx.appcompat.widget;

/** Marks the listener an action menu view hands its menu item selections to. */
public interface q_2 {
}
