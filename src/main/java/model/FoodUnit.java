package model;

/**
 * One row of kingassets.db's foodUnits table (id, name_fa, name_ar, name_en, factor, food_id,
 * unit_id), and the other names the food screens give a unit: its name and its weight in grams
 * (factor) as text.
 */
public class FoodUnit {
    public int id;
    public String nameFa;
    public String nameAr;
    public String nameEn;
    public String factor;
    public int foodId;
    public int unitId;
    public String name;
    public String unitName;
    public String unitWeight;
    public String gramWeight;
    public String grams;
    public String ratio;
    public String weight;
    public String size;
    public int unitType;
    public String changeRate;
    public int flag;
    public int unitIndex;

    /**
     * A loaded unit under the names the regime screen reads it by (name, grams):
     * LocalDatabase.getFoodUnitsByFoodId and getFoodUnitById hand their rows through here.
     */
    public FoodUnit withScreenNames() {
        name = nameFa;
        grams = factor;
        return this;
    }
}
