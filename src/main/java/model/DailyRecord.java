package model;

/**
 * One row of user_calori_table (a food or an activity logged on a day): one field per column, in
 * the column order NutritionDbHelper creates (0..45).
 */
public class DailyRecord {
    public int id;
    public String foodname;
    public String workoutname;
    public int reng;
    public int foodcategory;
    public int workoutcategory;
    public float workoutperiod;
    public int meal;
    public float energy;
    public float protein;
    public float carb;
    public float fibr;
    public float fat;
    public float suger;
    public float salt;
    public float cholesterol;
    public float sodium;
    public float potassium;
    public float phosphorus;
    public float iron;
    public float calcium;
    public float magnesium;
    public float copper;
    public float zinc;
    public float selenium;
    public float vitamin_c;
    public float biotin;
    public float folic_acid;
    public float pantothenic_acid;
    public float b1;
    public float b2;
    public float b3;
    public float b6;
    public float b12;
    public float vitamin_a;
    public float vitamin_d;
    public float vitamin_e;
    public float vitamin_k;
    public int userid;
    public String date;
    public String time;
    public String regimtype;
    public int unitId;
    public String unitExplain;
    public int unitInGram;
    public int foodId;

    /**
     * The amounts ViewStateHelper sums for the reports, from the row's columns: salt, energy,
     * carbohydrate, protein, sugar, fat and fibre in that order (the reports' sections).
     */
    public float getFirstAmount() {
        return salt;
    }

    public float getSecondAmount() {
        return energy;
    }

    public float getThirdAmount() {
        return carb;
    }

    public float getFourthAmount() {
        return protein;
    }

    public float getFifthAmount() {
        return suger;
    }

    public float getSixthAmount() {
        return fat;
    }

    public float getSeventhAmount() {
        return fibr;
    }

    /** The row's date and energy, as the reports bucket them (by the day or month its date holds). */
    public String getName() {
        return date;
    }

    public float getAmount() {
        return energy;
    }
}
