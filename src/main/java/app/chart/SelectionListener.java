package app.chart;

import app.chartdata.SelectionEvent;

/** Told when the user selects a point on a chart. */
public interface SelectionListener {
    void onItemSelected(SelectionEvent event);
}
