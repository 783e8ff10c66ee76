package model;

/**
 * One measurement of a chosen weight_dorha column (weight or a dore_*) on a day, as
 * MultiDbHelper.getFilteredWeights returns it for the weight report chart.
 */
public class ChartPoint2 {
    public float value;
    public String day;
}
