/*
 * Mutable holder for one list entry: a rank and five text fields.
 */
package app.regime;

public final class RegimeItem {
    public int rank;
    public String title, date, type, note;

    public String code;
}
