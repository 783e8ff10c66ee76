package app.chartdata;

/** A point the user selected on a chart: its position along the x axis and its value. */
public class SelectionEvent {
    public final float position;
    public final float value;

    public SelectionEvent(float position, float value) {
        this.position = position;
        this.value = value;
    }
}
