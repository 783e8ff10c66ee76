package chartmodel;

/**
 * One value of a goal report chart (a recorded goal value, truncated to a whole number).
 */
public class ChartEntry {
    public int value;
}
