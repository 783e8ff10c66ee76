package model;

/**
 * One food of a regime meal as the regime lists show it: its row id (the diet entry or the logged
 * row), food id and name, percent of the meal's calories, calories, grams and unit text, the
 * log's type ("azad" for a free food), its origin ("diet" or "user"), whether it is chosen, and
 * the choice sheet's mode.
 */
public class ClickTarget {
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
    public int mode;
}
