package model;

/**
 * One row of user_calori_table (a food or an activity logged on a day) and the shapes other
 * screens copy it into. NutritionDbHelper fills the column-named fields (foodname ... foodId,
 * in column order 0..45; the energy column goes to calories). Other readers of the same table use their own names for the same
 * columns: the single letters a..T (FoodClickListener), column0..column41 (backup), the
 * backup line fields (BackupActivity) and the display fields (adapters).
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
    public int a;
    public String b;
    public String c;
    public int d;
    public int e;
    public int f;
    public float g;
    public int h;
    public float i;
    public float j;
    public float k;
    public float l;
    public float m;
    public float n;
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public float t;
    public float u;
    public float v;
    public float w;
    public float x;
    public float y;
    public float z;
    public float A;
    public float B;
    public float C;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public int M;
    public String N;
    public String O;
    public String P;
    public int Q;
    public String R;
    public int S;
    public int T;
    public int column0;
    public String column1;
    public String column2;
    public int column3;
    public int column4;
    public int column5;
    public float column6;
    public int column7;
    public float column8;
    public float column9;
    public float column10;
    public float column11;
    public float column12;
    public float column13;
    public float column14;
    public float column15;
    public float column16;
    public float column17;
    public float column18;
    public float column19;
    public float column20;
    public float column21;
    public float column22;
    public float column23;
    public float column24;
    public float column25;
    public float column26;
    public float column27;
    public float column28;
    public float column29;
    public float column30;
    public float column31;
    public float column32;
    public float column33;
    public float column34;
    public float column35;
    public float column36;
    public float column37;
    public int column38;
    public String column39;
    public String column40;
    public String column41;
    public String dayDate;
    public String dayName;
    public int userId;
    public int breakfastCount;
    public int lunchCount;
    public int sleepHours;
    public int mealCount;
    public float bodyWeight;
    public float value8;
    public float value9;
    public float value10;
    public float value11;
    public float value12;
    public float value13;
    public float value14;
    public float value15;
    public float value16;
    public float value17;
    public float value18;
    public float value19;
    public float value20;
    public float value21;
    public float value22;
    public float value23;
    public float value24;
    public float value25;
    public float value26;
    public float value27;
    public float value28;
    public float value29;
    public float value30;
    public float value31;
    public float value32;
    public float value33;
    public float value34;
    public float value35;
    public float value36;
    public float value37;
    public String note;
    public String extra;
    public String stringValue1;
    public String stringValue2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public float floatValue6;
    public int intValue7;
    public float nutrient9;
    public float nutrient10;
    public float nutrient11;
    public float nutrient12;
    public float nutrient13;
    public float nutrient14;
    public float nutrient15;
    public float nutrient16;
    public float nutrient17;
    public float nutrient18;
    public float nutrient19;
    public float nutrient20;
    public float nutrient21;
    public float nutrient22;
    public float nutrient23;
    public float nutrient24;
    public float nutrient25;
    public float nutrient26;
    public float nutrient27;
    public float nutrient28;
    public float nutrient29;
    public float nutrient30;
    public float nutrient31;
    public float nutrient32;
    public float nutrient33;
    public float nutrient34;
    public float nutrient35;
    public float nutrient36;
    public float nutrient37;
    public int serving;
    public String label;
    public int flag;
    public String comment;
    public int status;
    public int sync;
    public String regime;
    public String name;
    public String title;
    public String type;
    public String unit;
    public String regimeType;
    public String recordKey;
    public String activityName;
    public String foodName;
    public String mealType;
    public String grams;
    public String amountText;
    public Float calories = 0f;
    public float calorie;
    public float fiber;
    public float sugar;
    public float amount;

    /**
     * A user_calori_table row under the names the regime screen and the goals tab read it by
     * (name and title: the food name, type: the regime type, unit: the unit text);
     * NutritionDbHelper.queryFoodByDateAndUser hands its rows through here.
     */
    public DailyRecord withScreenNames() {
        name = foodname;
        title = foodname;
        type = regimtype;
        unit = unitExplain;
        return this;
    }

    /**
     * The amounts ViewStateHelper sums for the reports, from the row's columns: salt, energy,
     * carbohydrate, protein, sugar, fat and fibre in that order (the reports' sections).
     */
    public float getFirstAmount() {
        return salt;
    }

    public float getSecondAmount() {
        return calories;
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
        return calories;
    }
}
