package model;

/**
 * One row of hadaf_weight_calorie: a goal (weight, exercise calorie, size, pregnancy,
 * breastfeeding) of a user. MultiDbHelper.insertHadaf writes and getHadafsByUser reads these
 * fields (id 0 ... itemFloat3 25); the goal screens, the report and the backup use the same
 * names. The setters and getters used by the goal input screen map onto them in column order.
 */
public class WeightRecord {
    public int id;
    public int userId;
    public float startValue;
    public float endValue;
    public float targetValue;
    public int targetCalorie;
    public String startDay;
    public String endDay;
    public String targetDay;
    public long startDayMillis;
    public long endDayMillis;
    public long targetDayMillis;
    public String startHour;
    public String endHour;
    public String typeTarget;
    public int active;
    public int success;
    public String itemString1;
    public String itemString2;
    public String itemString3;
    public int itemInt1;
    public int itemInt2;
    public int itemInt3;
    public float itemFloat1;
    public float itemFloat2;
    public float itemFloat3;

    public int getId() {
        return id;
    }

    public int getRecordId() {
        return id;
    }

    public String getType() {
        return typeTarget;
    }

    public int getStatus() {
        return active;
    }

    public float getTargetValue() {
        return targetValue;
    }

    /** Size goals: the size the goal started from. */
    public float getSportValue() {
        return startValue;
    }

    /** Sign of the daily calorie change: below zero loses weight, above zero gains, 0 keeps. */
    public int getDirection() {
        return targetCalorie;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public void setValue(float endValue) {
        this.endValue = endValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public void setPoints(int targetCalorie) {
        this.targetCalorie = targetCalorie;
    }

    public void setStartDate(String startDay) {
        this.startDay = startDay;
    }

    public void setDate(String endDay) {
        this.endDay = endDay;
    }

    public void setDisplayDate(String targetDay) {
        this.targetDay = targetDay;
    }

    public void setCreatedAt(long startDayMillis) {
        this.startDayMillis = startDayMillis;
    }

    public void setUpdatedAt(long endDayMillis) {
        this.endDayMillis = endDayMillis;
    }

    public void setEndTime(long targetDayMillis) {
        this.targetDayMillis = targetDayMillis;
    }

    public void setStartTime(String startHour) {
        this.startHour = startHour;
    }

    public void setTime(String endHour) {
        this.endHour = endHour;
    }

    public void setType(String typeTarget) {
        this.typeTarget = typeTarget;
    }

    public void setStatus(int active) {
        this.active = active;
    }

    public void setAchieved(int success) {
        this.success = success;
    }

    // The nine calls below clear the spare columns, in column order (item_string_1 ... item_float_3).
    public void computeDerived() {
        itemString1 = "";
    }

    public void computeProgress() {
        itemString2 = "";
    }

    public void computeRemaining() {
        itemString3 = "";
    }

    public void computeScore() {
        itemInt1 = 0;
    }

    public void computeStreak() {
        itemInt2 = 0;
    }

    public void computeRate() {
        itemInt3 = 0;
    }

    public void computeTrend() {
        itemFloat1 = 0;
    }

    public void computeBonus() {
        itemFloat2 = 0;
    }

    public void computeFinal() {
        itemFloat3 = 0;
    }
}
