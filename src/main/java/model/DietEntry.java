package model;

/**
 * One chosen food of a regime meal (the diet table of DietDatabase: id, food ids, food names,
 * meal, percent, calory, date, time, gram and unit eaten, user id, user_calori row id) and the
 * names the regime screens and the backup give those values.
 */
public class DietEntry {
    public int id;
    public String foodIds;
    public String foodNames;
    public String meal;
    public int percent;
    public float calory;
    public String date;
    public String time;
    public String gramEat;
    public String vaheEat;
    public int userId;
    public int userCaloryId;
    public String name;
    public String foodId;
    public String amount;
    public String amountText;
    public String unit;
    public String unit2;
    public String grams;
    public float calories;
    public int logId;
    public int receiptId;
    public int userFoodId;
    public int count;
    public int sort;
    public String type;
    public String note;
    public int column0;
    public String column1;
    public String column2;
    public String column3;
    public int column4;
    public float column5;
    public String column6;
    public String column7;
    public String column8;
    public String column9;
    public int column10;
    public int column11;

    /**
     * A diet table row under the regime screen's names, as Regime_getdata reads a meal's entries
     * (DietDatabase.findByDateMealUser hands its rows through here).
     */
    public DietEntry withRegimeNames() {
        foodId = foodIds;
        name = foodNames;
        amount = gramEat;
        unit = vaheEat;
        calories = calory;
        logId = userCaloryId;
        return this;
    }

    /**
     * Regime_getdata fills a chosen food under the regime screen's names; this puts them into the
     * diet table's fields that DietDatabase.insert writes.
     */
    public DietEntry fromRegimeNames() {
        foodIds = foodId;
        foodNames = name;
        gramEat = amount;
        vaheEat = unit;
        calory = calories;
        userCaloryId = logId;
        return this;
    }
}
