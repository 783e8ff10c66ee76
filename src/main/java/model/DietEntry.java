package model;

/**
 * One chosen food of a regime meal (the diet table of DietDatabase: id, food ids, food names,
 * meal, percent, calory, date, time, gram and unit eaten, user id, user_calori row id), under
 * the same names in DietDatabase, the regime screens and the backup. count is read by the regime
 * food search.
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
    public int count;
}
