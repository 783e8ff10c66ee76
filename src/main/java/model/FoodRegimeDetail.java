package model;

/**
 * One row of the regime details table as the server sends it: name, food ids, best unit id and
 * value.
 */
public class FoodRegimeDetail {
    public String name;
    public String foodsId;
    public String bestUnitId;
    public String value;
}
