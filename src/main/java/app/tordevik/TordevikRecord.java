package app.tordevik;

/**
 * One tordevikDb row: a blood sugar (khon) or short/long-acting insulin (kotahAsar, bolandAsar)
 * reading of a user, with its type, date and time, in the table's column order. The report reads
 * the same fields through the getters. The backup screens keep their own names (listed below);
 * those are separate fields and hold only what that screen puts in them.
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

    // Backup export: the 8 columns by position.
    public int column0;
    public String column1;
    public int column2;
    public int column3;
    public int column4;
    public int column5;
    public String column6;
    public String column7;

    // Backup import names.
    public int sugar;
    public int insulin;
    public int carbs;
    public int level;
    public String note;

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
