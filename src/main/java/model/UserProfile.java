package model;

/**
 * One user of user_table, field for field in column order (UserDatabase reads and writes it by
 * position). userSelected marks the active user; jensiyat is the gender (0 man, 1 woman);
 * shirdehi is the breastfeeding mode
 * (0 none, 1 default, 2 with supplementary food), which CalorieCalculator takes as its goal. The
 * getters are the forms the settings screen (Tanzimat_BMR) reads the same columns in.
 */
public class UserProfile {
    public int id;
    public String name;
    public String phone;
    public String email;
    public int jensiyat;
    public int age;
    public float weight;
    public int height;
    public int activity;
    public int userSelected;
    public int doreKamar;
    public int doreBasan;
    public int doreRan;
    public int doreMoch;
    public int doreBazo;
    public int doreGardan;
    public int reng;
    public float suger;
    public float carb;
    public float salt;
    public float fat;
    public float fiber;
    public float protein;
    public int mainUser;
    public float hadafVazni;
    public float hadafVarzeshi;
    public float calorieInDay;
    public float hadafDoreKamar;
    public float hadafDoreBasan;
    public float hadafDoreBazo;
    public float hadafDoreRan;
    public float ekhtelafVazn;
    public float ekhtelafKamar;
    public float ekhtelafBasan;
    public float ekhtelafBazo;
    public float ekhtelafRan;
    public float ekhtelafSineh;
    public float hadafDoreSineh;
    public int shirdehi;

    public int getIsactive() {
        return userSelected;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return id;
    }

    /** Body sizes as the goal screens read them: belly doreKamar, hip doreBasan, arm doreBazo, thigh doreRan, chest doreGardan (the columns the sign-up sizes are stored in). */
    public int getBellySize() {
        return doreKamar;
    }

    public int getHipSize() {
        return doreBasan;
    }

    public int getArmSize() {
        return doreBazo;
    }

    public int getThighSize() {
        return doreRan;
    }

    public int getChestSize() {
        return doreGardan;
    }

    public int getGender() {
        return jensiyat;
    }

    public int getAge() {
        return age;
    }

    public float getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public int getActivity_level() {
        return activity;
    }

    public int getGoal() {
        return shirdehi;
    }

    public float getProteinProgress() {
        return protein;
    }

    public float getCarbProgress() {
        return carb;
    }

    public float getFiberProgress() {
        return fiber;
    }

    public float getFatProgress() {
        return fat;
    }

    public float getSaltProgress() {
        return salt;
    }

    public float getSugarProgress() {
        return suger;
    }
}
