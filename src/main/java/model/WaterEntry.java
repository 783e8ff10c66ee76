package model;

/**
 * One row of table_water: a glass count for a user at a date and time.
 */
public class WaterEntry {
    public int id;
    public int userId;
    public int value;
    public String date;
    public String time;

    /** The row's date, as the reports bucket it. */
    public String getName() {
        return date;
    }

    /** The glasses of the row. */
    public int getAmount() {
        return value;
    }
}
