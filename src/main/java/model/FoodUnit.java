package model;

/**
 * One row of kingassets.db's foodUnits table (id, name_fa, name_ar, name_en, factor, food_id,
 * unit_id); factor is the unit's weight in grams, as text.
 */
public class FoodUnit {
    public int id;
    public String nameFa;
    public String nameAr;
    public String nameEn;
    public String factor;
    public int foodId;
    public int unitId;
}
