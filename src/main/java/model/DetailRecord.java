package model;

/**
 * One row of the diet file's details table (the id column is not kept).
 */
public class DetailRecord {
    public String name;
    public String foodsId;
    public String bestUnitId;
    public String value;
}
