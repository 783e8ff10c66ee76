package model;

/**
 * One row of weight_dorha: a weight and the body sizes (dore_*) of a user on a day.
 * MultiDbHelper.insertWeight writes and getWeightsByDay reads these fields (id 0 ... addByJazireh
 * 10); the screens and the backup use the same names.
 */
public class WeightRecord2 {
    public int id;
    public int userId;
    public float weight;
    public float doreBasan;
    public float doreShekam;
    public float doreSine;
    public float doreRan;
    public float doreBazo;
    public String time;
    public String day;
    public int addByJazireh;

    // The weight report's day as a comparable number, worked out from day.
    public long dateNumber;
}
