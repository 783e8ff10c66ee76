/*
 * Holds one user's counters as 28 public fields. Each field is paired with a getter that returns
 * it and a setter that overwrites it, and both access paths touch the same field, so a value set
 * one way is seen the other way. Nothing is computed or checked here: no setter adds, clamps or
 * rejects a negative value. A new object starts with every int at 0 and hadafVazni null.
 */
package model;

/**
 * One row of user_tracker: how often each part of the app was opened, column by column.
 * UserDatabase fills it through the setters; ParamsRequest reads and writes the fields directly.
 * Column 27 (dalnevex) is the field extraCount.
 */
public class TrackerRecord {
    /**
     * The row key; like every field it stays 0 until set, so an unfilled object carries id 0.
     */
    public int id;
    public int poshtibaniCount;
    public int mainCount;
    public int tordevikCount;
    public int ashpaziCount;
    public int fruitsCount;
    public int damnoshCount;
    public int giyahCount;
    public int aragCount;
    public int bimariCount;
    public int chaleshCount;
    public int regimeCount;
    public int hadafCount;
    public int expertSettingCount;
    public int reportOfWeightCount;
    public int ghamshomarCount;
    public int drugsCount;
    public int sportCount;
    public int reportsCount;
    public int foodsCount;
    public int exersizeCount;
    public int madaniCount;
    /**
     * The only text column: its getter and setter pass a String, and a new object holds null here
     * rather than 0.
     */
    public String hadafVazni;
    public int reportHadafCount;
    /**
     * An int like the counters even though it has no Count suffix; its setter takes an int, unlike
     * the String of hadafVazni just above.
     */
    public int hadafVarzeshi;
    public int beKahesVaznKomakKonad;
    public int backupCount;
    /**
     * No getter or setter carries this field's name; getDalnevex and setDalnevex are the pair that
     * read and write it.
     */
    public int extraCount;

    public int getId() {
        return id;
    }

    /**
     * Overwrites rather than adds, as every setter here does. To raise a counter, read it with the
     * getter and set the sum, for example 4 read, 5 set.
     */
    public void setId(int value) {
        this.id = value;
    }

    public int getPoshtibaniCount() {
        return poshtibaniCount;
    }

    /**
     * A plain assignment with no range check, so a negative or zero count is kept exactly as
     * given.
     */
    public void setPoshtibaniCount(int value) {
        this.poshtibaniCount = value;
    }

    public int getMainCount() {
        return mainCount;
    }

    public void setMainCount(int value) {
        this.mainCount = value;
    }

    public int getTordevikCount() {
        return tordevikCount;
    }

    public void setTordevikCount(int value) {
        this.tordevikCount = value;
    }

    public int getAshpaziCount() {
        return ashpaziCount;
    }

    public void setAshpaziCount(int value) {
        this.ashpaziCount = value;
    }

    public int getFruitsCount() {
        return fruitsCount;
    }

    public void setFruitsCount(int value) {
        this.fruitsCount = value;
    }

    public int getDamnoshCount() {
        return damnoshCount;
    }

    public void setDamnoshCount(int value) {
        this.damnoshCount = value;
    }

    public int getGiyahCount() {
        return giyahCount;
    }

    public void setGiyahCount(int value) {
        this.giyahCount = value;
    }

    public int getAragCount() {
        return aragCount;
    }

    public void setAragCount(int value) {
        this.aragCount = value;
    }

    public int getBimariCount() {
        return bimariCount;
    }

    public void setBimariCount(int value) {
        this.bimariCount = value;
    }

    public int getChaleshCount() {
        return chaleshCount;
    }

    public void setChaleshCount(int value) {
        this.chaleshCount = value;
    }

    public int getRegimeCount() {
        return regimeCount;
    }

    public void setRegimeCount(int value) {
        this.regimeCount = value;
    }

    public int getHadafCount() {
        return hadafCount;
    }

    public void setHadafCount(int value) {
        this.hadafCount = value;
    }

    public int getExpertSettingCount() {
        return expertSettingCount;
    }

    public void setExpertSettingCount(int value) {
        this.expertSettingCount = value;
    }

    public int getReportOfWeightCount() {
        return reportOfWeightCount;
    }

    public void setReportOfWeightCount(int value) {
        this.reportOfWeightCount = value;
    }

    public int getGhamshomarCount() {
        return ghamshomarCount;
    }

    public void setGhamshomarCount(int value) {
        this.ghamshomarCount = value;
    }

    public int getDrugsCount() {
        return drugsCount;
    }

    public void setDrugsCount(int value) {
        this.drugsCount = value;
    }

    public int getSportCount() {
        return sportCount;
    }

    public void setSportCount(int value) {
        this.sportCount = value;
    }

    public int getReportsCount() {
        return reportsCount;
    }

    public void setReportsCount(int value) {
        this.reportsCount = value;
    }

    public int getFoodsCount() {
        return foodsCount;
    }

    public void setFoodsCount(int value) {
        this.foodsCount = value;
    }

    public int getExersizeCount() {
        return exersizeCount;
    }

    public void setExersizeCount(int value) {
        this.exersizeCount = value;
    }

    public int getMadaniCount() {
        return madaniCount;
    }

    public void setMadaniCount(int value) {
        this.madaniCount = value;
    }

    public String getHadafVazni() {
        return hadafVazni;
    }

    /**
     * Stores the reference as given, so passing null leaves the column null.
     */
    public void setHadafVazni(String value) {
        this.hadafVazni = value;
    }

    public int getReportHadafCount() {
        return reportHadafCount;
    }

    public void setReportHadafCount(int value) {
        this.reportHadafCount = value;
    }

    /**
     * Returns an int, while the neighbouring hadafVazni is read as text.
     */
    public int getHadafVarzeshi() {
        return hadafVarzeshi;
    }

    public void setHadafVarzeshi(int value) {
        this.hadafVarzeshi = value;
    }

    public int getBeKahesVaznKomakKonad() {
        return beKahesVaznKomakKonad;
    }

    public void setBeKahesVaznKomakKonad(int value) {
        this.beKahesVaznKomakKonad = value;
    }

    public int getBackupCount() {
        return backupCount;
    }

    public void setBackupCount(int value) {
        this.backupCount = value;
    }

    /**
     * Reads extraCount, not a field named dalnevex, so it returns the same value as a direct read
     * of extraCount.
     */
    public int getDalnevex() {
        return extraCount;
    }

    /**
     * Writes extraCount, so a later getDalnevex or a direct read of extraCount returns this value.
     */
    public void setDalnevex(int value) {
        this.extraCount = value;
    }
}
