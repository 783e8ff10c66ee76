package model;

/**
 * One weightbardari row as a chart entry: id is idbardari, value the stored value
 * (valuebardari1), time timebardari.
 */
public class ChartEntry {
    public int id;
    public double value;
    public String time;
}
