package model;

/**
 * One point of a pregnancy weight chart series: x is the week (or week index), y the weight.
 */
public class ChartPoint {
    public double x;
    public double y;
}
