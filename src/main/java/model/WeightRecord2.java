package model;

/**
 * One row of weight_dorha: a weight and the body sizes (dore_*) of a user on a day.
 * MultiDbHelper.insertWeight writes and getWeightsByDay reads the column-named fields (id 0 ...
 * addByJazireh 10). Other screens keep their own names for the columns (listed below by the
 * screen that uses them); those are separate fields and hold only what that screen puts in them.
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

    // Backup export: the 11 columns by position.
    public int column0;
    public int column1;
    public float column2;
    public float column3;
    public float column4;
    public float column5;
    public float column6;
    public float column7;
    public String column8;
    public String column9;
    public int column10;

    // Body size names (home screen, report, sign-up).
    public float hip;
    public float belly;
    public float chest;
    public float thigh;
    public float arm;
    public float waist;
    public float butt;
    public float stomach;
    public float leg;
    public String date;
    public String note;
    public int flag;
    public long dateNumber;
    public float fromProfile;
    public float ratio;

    // Body composition names (backup, profile).
    public float bmi;
    public float fat;
    public float muscle;
    public float water;
    public float bone;
    public float bmr;
    public float bodyFat;
    public float bodyWater;
    public float boneMass;
    public float muscleMass;
    public float fatMass;
    public float waterMass;
    public float visceralFat;
    public String sessionKey;

    // Nutrient names (profile form).
    public float carbGrams;
    public float fatGrams;
    public float fiberGrams;
    public float sugarGrams;
    public float vitaminDose;
}
