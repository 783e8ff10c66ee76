package chart;

/**
 * One value of a report chart (a day's or a bucket's total, a nutrient share); setColumn sets it
 * when the value is handed on as a chart column.
 */
public class ChartEntry {
    public int value;

    public void setColumn(int value) {
        this.value = value;
    }
}
