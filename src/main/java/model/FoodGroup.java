package model;

/**
 * A food group of the regime plans: its food ids, how many of them a meal takes, and its unit.
 */
public class FoodGroup {
    public String foodIds;
    public String count;
    public String unitId;
}
