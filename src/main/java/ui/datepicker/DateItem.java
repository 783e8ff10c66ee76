package ui.datepicker;

/**
 * One entry of the date strip. buildDateItems fills in every field.
 */
public final class DateItem {

    public String label,dayNumber,dateString;

    // today flag,0 if false , 1 if true
    public int todayFlag;

}
