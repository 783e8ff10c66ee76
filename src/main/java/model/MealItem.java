package model;

/**
 * One food of a regime meal while the meal is built: its id, food id, name, percent of the meal's
 * calories, calories, amount and unit, type and source, and whether it is selected.
 */
public class MealItem {
    public String id;
    public String foodId;
    public String name;
    public int percent;
    public float calories;
    public String amount;
    public String unit;
    public String type;
    public String source;
    public boolean selected;
}
