package model;

/**
 * One suggested food of a regime meal as the regime lists show it: its diet entry id, food id
 * and name, amount and unit, calories, and whether it was chosen.
 */
public class ClickTarget {
    public String id;
    public String foodId;
    public String name;
    public String title;
    public String type;
    public float amount;
    public String quantity;
    public String unit;
    public String grams;
    public String portion;
    public float calories;
    public boolean checked;
    public String database;
    public String foodName;
    public String description;
    public int mode;
}
