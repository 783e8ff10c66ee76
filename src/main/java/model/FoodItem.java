package model;

/**
 * One food of kingassets.db's foods table (columns 0..42 in field order, nutrients per 100 grams
 * as text), under the names LocalDatabase's loaders give the columns.
 */
public class FoodItem {
    public int id;
    public int favorite;
    public String nameFa;
    public String nameAr;
    public String nameEn;
    public String totalCalorie;
    public String moisture;
    public String totalCarb;
    public String totalFat;
    public String totalProtein;
    public String saturatedFat;
    public String transFat;
    public String cholesterol;
    public String sugar;
    public String fructose;
    public String fiber;
    public String sodium;
    public String potassium;
    public String phosphorus;
    public String iron;
    public String calcium;
    public String magnesium;
    public String copper;
    public String zinc;
    public String selenium;
    public String vitaminC;
    public String biotin;
    public String folicAcid;
    public String pantothenicAcid;
    public String b1;
    public String b2;
    public String b3;
    public String b6;
    public String b12;
    public String vitaminA;
    public String betaCarotene;
    public String vitaminD;
    public String vitaminE;
    public String vitaminK;
    public String createdAt;
    public String updatedAt;
    public String deletedAt;
    public int categoryId;

    // ArrayAdapters (the regime form's food search) show and filter a food by its name
    @Override
    public String toString() {
        return nameFa;
    }
}
