package app.tordevik;

/**
 * One tordevikDb row: a blood sugar (khon) or short/long-acting insulin (kotahAsar, bolandAsar)
 * reading of a user, with its type, date and time, in the table's column order. The report reads
 * the same fields through the getters.
 */
public class TordevikRecord {
    public int id;
    public String type;
    public int userId;
    public int khon;
    public int kotahAsar;
    public int bolandAsar;
    public String date;
    public String time;

    /** The reading's date, which the report matches against its days. */
    public String getName() {
        return date;
    }

    public int getFirstValue() {
        return khon;
    }

    public int getSecondValue() {
        return kotahAsar;
    }

    public int getThirdValue() {
        return bolandAsar;
    }
}
