package ui.datepicker;

/**
 * Marks the listener a date strip was built with (ListItemListener); a tap on a day is routed by
 * its kind.
 */
public interface DateSelectionListener {
}
