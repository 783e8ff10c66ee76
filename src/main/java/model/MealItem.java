package model;

import java.util.ArrayList;

/**
 * One food of a regime meal while the meal is built: its id, food id, name, percent of the meal's
 * calories, calories, amount and unit, type and source, and whether it is selected. Regime_getdata
 * hands these lists to the regime list adapters, which read them as ClickTarget under that type's
 * names; shown() fills those names from these fields.
 */
public class MealItem extends ClickTarget {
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

    /**
     * Fills the ClickTarget names of every MealItem of the list (food id, name, unit, grams,
     * calories, source, chosen) and returns the same list; the regime list adapters call it on the
     * lists they are given.
     */
    public static ArrayList shown(ArrayList list) {
        for (Object item : list) {
            if (item instanceof MealItem) {
                ((MealItem) item).fillShownNames();
            }
        }
        return list;
    }

    private void fillShownNames() {
        super.id = foodId;
        super.foodId = foodId;
        super.name = name;
        super.title = name;
        super.foodName = name;
        super.calories = calories;
        super.unit = unit;
        super.portion = unit;
        super.grams = amount;
        super.quantity = amount;
        super.amount = amount == null ? 0 : Float.parseFloat(amount);
        super.type = type;
        super.database = source;
        super.checked = selected;
    }
}
