package model;

/**
 * One row of tbl in the "womenCalory" database: the calories an exercise burns, timed per weight
 * bracket (up to 50, 51-75, 76-90, over 90 kg) and counted per bracket (51-75, 76-90, over 90).
 */
public class CalorieInfo {
    public int workoutId;
    public float cal;
    public float cal51_75;
    public float cal76_90;
    public float cal90;
    public float calCount51_75;
    public float calCount76_90;
    public float calCount90;
}
