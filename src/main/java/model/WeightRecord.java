package model;

/**
 * One row of hadaf_weight_calorie: a goal (weight, exercise calorie, size, pregnancy,
 * breastfeeding) of a user. MultiDbHelper.insertHadaf writes and getHadafsByUser reads the
 * column-named fields (id 0 ... itemFloat3 25). The setters and getters used by the goal input
 * screen map onto those same fields in column order. Other screens keep their own names for the
 * columns (listed below by the screen that uses them); those are separate fields and hold only
 * what that screen puts in them, except that withScreenNames fills the names the goal screens read
 * from a loaded row and fromDialogNames puts the weight goal screen's names into the columns.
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

    // Backup export: the 26 columns by position.
    public int column0;
    public int column1;
    public float column2;
    public float column3;
    public float column4;
    public int column5;
    public String column6;
    public String column7;
    public String column8;
    public long column9;
    public long column10;
    public long column11;
    public String column12;
    public String column13;
    public String column14;
    public int column15;
    public int column16;
    public String column17;
    public String column18;
    public String column19;
    public int column20;
    public int column21;
    public int column22;
    public float column23;
    public float column24;
    public float column25;

    // Backup import names.
    public float weight;
    public float height;
    public float bmi;
    public int dayId;
    public String date;
    public String time;
    public String note;
    public long createdAt;
    public long updatedAt;
    public long syncedAt;
    public String label;
    public String tag;
    public String category;
    public int repeat;
    public int count;
    public String status;
    public String type;
    public String source;
    public int level;
    public int step;
    public int mode;
    public float ratio;
    public float ratio2;
    public float ratio3;

    // Home screen weight goal names.
    public float finalValue;
    public int calorieDelta;
    public String startDate;
    public String endDate;
    public String startNote;
    public long completedAt;
    public long deadline;
    public String startTime;
    public String endTime;
    public int achieved;
    public String purpose;
    public String unit;
    public int repeatCount;
    public int doneCount;
    public int skipCount;
    public float minValue;
    public float maxValue;
    public float stepValue;

    // Weight goal dialog names.
    public float startWeight;
    public float targetWeight;
    public float currentWeight;
    public int weekOffset;
    public String createdDate;
    public String createdTime;
    public long achievedAt;
    public String achievedDate;
    public String achievedTime;
    public int pending;
    public String comment;
    public int recordId;
    public String extraText1;
    public String extraText2;
    public String extraText3;
    public int extraInt1;
    public int extraInt2;
    public int extraInt3;
    public float extraFloat1;
    public float extraFloat2;
    public float extraFloat3;
    public int direction;
    public float endWeight;
    public int reached;

    // Other screens' names.
    public float amount;
    public int delta;
    public String code;
    public String title;
    public String dateText;
    public int flag;
    public float value;
    public float change;
    public float rate;
    public float currentValue;
    public String goalName;
    public int pendingStatus;
    public long timestamp;
    public int compareMode;
    public int result;
    public String o;
    public int p;
    public long endLong;
    public long subLong;
    public int successful;
    public float resultValue;
    public String detail;
    public long startMillis;
    public long endMillis;
    public long targetMillis;

    // Breastfeeding goal names.
    public int profileId;
    public String displayDate;
    public long startAt;
    public String extra1;
    public String extra2;
    public String extra3;
    public int counterA;
    public int counterB;
    public int counterC;
    public float valueA;
    public float valueB;
    public float valueC;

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

    /**
     * A loaded row under the names the goal screens read it by: the goals tab (type, rate), its
     * goal sheet (calorieDelta) and the weight goal screen Hadaf (type, pending, currentWeight,
     * weekOffset, recordId), and the goal report ReportDatabaseHadafWeightCalorie (type, startDate,
     * endDate, successful, direction), and the profile form LorronixFragment (title).
     * getHadafsByUser hands every row through here.
     */
    public WeightRecord withScreenNames() {
        type = typeTarget;
        title = typeTarget;
        startDate = startDay;
        endDate = endDay;
        successful = success;
        direction = targetCalorie;
        rate = targetCalorie;
        calorieDelta = targetCalorie;
        recordId = id;
        pending = active;
        currentWeight = targetValue;
        weekOffset = targetCalorie;
        return this;
    }

    /**
     * The weight goal screen Hadaf fills the weight goal dialog names; this puts them into the
     * column fields that insertHadaf writes, in column order.
     */
    public WeightRecord fromDialogNames() {
        startValue = startWeight;
        endValue = targetWeight;
        targetValue = currentWeight;
        targetCalorie = weekOffset;
        startDay = createdDate;
        endDay = achievedDate;
        targetDay = note;
        startDayMillis = createdAt;
        endDayMillis = achievedAt;
        targetDayMillis = deadline;
        startHour = createdTime;
        endHour = achievedTime;
        typeTarget = type;
        active = pending;
        success = achieved;
        itemString1 = comment;
        itemString2 = extraText1;
        itemString3 = extraText2;
        itemInt1 = extraInt1;
        itemInt2 = extraInt2;
        itemInt3 = extraInt3;
        itemFloat1 = extraFloat1;
        itemFloat2 = extraFloat2;
        itemFloat3 = extraFloat3;
        return this;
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
