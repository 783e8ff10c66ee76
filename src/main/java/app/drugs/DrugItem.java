package app.drugs;

/**
 * One row of db1.db's drugs table, read by column position. alarmStatus (column 4) is "1" while a
 * reminder is set; reminderStatus (column 9) is "1" while its alarm is scheduled.
 */
public final class DrugItem {

    public int id;
    public String persianName;
    public String englishName;
    public String nameFarsi;
    public String nameEnglish;
    public String alarmStatus;
    public String reminderStatus;
    public String alarmActive;
    public String goals;
    public String mechanism;
    public String interactions;
    public String contraindications;
    public String description;
    public String sideEffects;
    public String importantMeasures;
    public String breastfeedingUse;
    public String medicalNotes;
    public String storageConditions;
}
