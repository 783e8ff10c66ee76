/*
 * Computes daily energy and nutrient targets from the six public profile fields that the
 * constructor sets. dailyCalories turns weight, height, age and gender into a resting rate, scales
 * it by activity level and adds a surplus for goals 1 and 2. carbGrams, fatGrams and sugarGrams
 * each take a fixed share of that total. The other targets are lookups by age band, where gender
 * and goal 1 pick among fixed values. bmi, weightRangeText and idealWeight use only their
 * arguments. Every method reads the fields afresh on each call, so changing a field changes all
 * later results.
 */
package app.dispatch;

import android.util.Log;

public final class CalorieCalculator {

    /**
     * Most methods compare gender with 0 or 1, and treat other values however their own branches
     * fall through.
     */
    public int gender = 0;
    public float weight = 0;

    public int height = 0;

    public int age = 0;
    /**
     * activityLevel is matched only against 1 to 5. goal is tested against 0, 1 and 2, and goal 1
     * also selects separate fixed values in many of the vitamin and mineral lookups.
     */
    public int activityLevel = 0;
    public int goal = 0;

    public CalorieCalculator(
            int gender,
            float weight,
            int height,
            int age,
            int activityLevel,
            int goal
    ) {
        this.gender = gender;
        this.weight = weight;
        this.height = height;
        this.age = age;
        this.activityLevel = activityLevel;
        this.goal = goal;

    }


    /**
     * Worked example: gender 0, weight 70, height 175 and age 30 give 700 + 1093.75 - 150 + 5 =
     * 1648.75. Activity level 2 raises that to 2267.03, and goal 1 adds 500 for 2767.03.
     */
    public final float dailyCalories() {

        float bmr = 0.0f;

        float weightCalc = 10.0f * weight;
        // The height term is computed in double and then narrowed to float.
        float hightCalc = (float) (6.25 * height);
        float ageCalc = 5.0f * age;

        // Only genders 0 and 1 set bmr. Any other value leaves bmr at 0, so the scaled total is 0
        // as well.
        if (gender == 0) {

            bmr = weightCalc + hightCalc - ageCalc + 5.0f;
        } else {
            if (gender == 1) {

                bmr = weightCalc + hightCalc - ageCalc - 161.0f;
            }
        }

        // calories stays 0 when activityLevel is outside 1 to 5, so such a level returns only the
        // goal surplus, or 0.
        float calories = 0.0f;

        if (activityLevel == 1) {

            calories = (float) (bmr * 1.2);


        } else {
            if (activityLevel == 2) {

                calories = (float) (bmr * 1.375);


            } else {
                if (activityLevel == 3) {

                    calories = (float) (bmr * 1.55);


                } else {
                    if (activityLevel == 4) {
                        calories = (float) (bmr * 1.725);

                    } else {
                        if (activityLevel == 5) {
                            calories = (float) (bmr * 1.9);

                        }
                    }
                }
            }
        }
        // Goal 0 returns the scaled rate unchanged, goal 1 adds 500 and goal 2 adds 350. The log
        // always shows the value before the surplus. Any other goal returns the scaled rate
        // without logging.
        if (goal == 0) {
            Log.i("appdebug", "return Calories: " + calories);
            return calories;
        }
        if (goal == 1) {
            Log.i("appdebug", "return Calories: " + calories);
            return calories + 500.0f;
        }
        if (goal == 2) {
            Log.i("appdebug", "return Calories: " + calories);
            return calories + 350.0f;
        }
        return calories;


    }

    public final float proteinGrams() {

        // Depends on weight alone; for example, 70 gives 56. Age, gender and goal play no part.
        return (float) (weight * 0.8);
    }

    public final float waterLiters() {
        // Age 11 and under gets 2.0; age 12 and up gets 2.3.
        if (age < 12) {
            return 2.0f;
        }
        return 2.3f;
    }

    public final float carbGrams() {

        // Half of dailyCalories divided by 4, so 2000 gives 250. Each call recomputes
        // dailyCalories, which logs again for goals 0 to 2.
        return (float) ((this.dailyCalories() * 0.5) / 4.0);
    }

    public final float fatGrams() {

        // A quarter of the total divided by 9, so 2000 gives about 55.6.
        return (float) ((this.dailyCalories() * 0.25) / 9.0);
    }

    public final float fiberGrams() {

        float fiber;

        // Bands are checked in rising order, so each branch only needs an upper bound. Gender
        // matters only after age 18, and gender 0 gets the higher value in both adult bands.
        if (age <= 3) {

            fiber = (float) 14.0f;
        } else {
            if (age <= 8) {

                fiber = (float) 19.6f;
            } else {
                if (age <= 13) {

                    fiber = 25.2f;
                } else {
                    if (age <= 18) {

                        fiber = 30.8f;
                    } else {
                        if (age <= 50) {
                            if (gender == 0) {
                                fiber = 34.0f;
                            } else {
                                fiber = 28.0f;
                            }
                        } else {

                            if (gender == 0) {
                                fiber = 30.0f;
                            } else {
                                fiber = 21.0f;
                            }
                        }
                    }
                }
            }
        }
        return fiber;
    }

    public final float sugarGrams() {

        // A tenth of the total divided by 4, so 2000 gives 50.
        return (float) ((this.dailyCalories() * 0.1) / 4.0);
    }

    /**
     * Daily sodium target in milligrams by age band (800 up to 3, 1000 up to 8, 1200 up to 13,
     * 1500 from 14). Gender and goal do not change it. This is the value stored in the salt
     * column.
     */
    public final float sodiumTarget() {
        if (age <= 3) {
            return 800.0f;
        }
        if (age <= 8) {
            return 1000.0f;
        }
        if (age <= 13) {
            return 1200.0f;
        }
        return 1500.0f;
    }

    /**
     * The salt column's daily target as a whole number, the form updateNutrients' callers store.
     */
    public final int vitaminDose() {
        // The cast loses nothing, because every sodium band is a whole number.
        return (int) sodiumTarget();
    }

    public final double mesGoal() {

        // Ages 4 to 13 get fixed values whatever the goal. Outside that range, goal 1 takes
        // precedence over the later age checks. Ages under 4 also fall through: goal 1 gives 1000,
        // and any other goal gives 900 because they miss the 14 to 18 band.
        if ((age >= 4) && (age <= 8)) {

            return 440.0;

        }
        if ((age >= 9) && (age <= 13)) {

            return 700.0;

        }
        if (goal == 1) {
            if (age <= 18) {
                return 1000.0;
            } else {
                return 1300.0;
            }
        }
        if ((age >= 14) && (age <= 18)) {

            return 890.0;

        } else {

            return 900.0;
        }
    }

    public final double magnesiumGoal() {
        // Ages under 4 pass both child bands and land in the "age at most 18" branches; for
        // example, gender 0 with goal 0 gets 410. Goal 1 yields the same three values as any
        // gender other than 0.
        if ((age >= 4) && (age <= 8)) {

            return 130.0;
        } else {
            if ((age >= 9) && (age <= 13)) {

                return 240.0;
            } else {
                if (goal == 1) {
                    if (age <= 18) {
                        return 360.0;
                    } else {
                        if (age <= 30) {
                            return 310.0;
                        } else {
                            return 320.0;
                        }
                    }
                }
                if (gender == 0) {
                    if (age <= 18) {
                        return 410.0;
                    } else {
                        if (age <= 30) {
                            return 400.0;
                        } else {
                            return 420.0;
                        }
                    }

                } else {

                    if (age <= 18) {
                        return 360.0;
                    } else {
                        if (age <= 30) {
                            return 310.0;
                        } else {
                            return 320.0;
                        }
                    }
                }
            }
        }
    }

    public final double seleniumGoal() {

        if ((age >= 4) && (age <= 8)) {

            return 30.0;

        }
        if ((age >= 9) && (age <= 13)) {

            return 40.0;
        }

        // Every age outside 4 to 13, including under 4, depends only on goal.
        if (goal == 1) {
            return 70.0;
        } else {
            return 55.0;
        }
    }

    public final float vitaminAGoal() {
        if ((age >= 4) && (age <= 8)) {
            return 400.0f;
        }

        if ((age >= 9) && (age <= 13)) {

            return 600.0f;
        } else {
            if (goal == 1) {
                if (age <= 18) {
                    return 1200.0f;
                } else {
                    return 1300.0f;
                }

            } else {
                // This test is reached only when goal is not 1 and the age is outside 4 to 13.
                // Ages under 4 fail it and end at the 0 below.
                if (age >= 14) {
                    if (gender == 1) {
                        return 700.0f;
                    } else {
                        return 900.0f;
                    }
                }
            }
        }
        return 0.0f;
    }

    public final double b1Goal() {
        if ((age >= 4) && (age <= 8)) {

            return 0.6;

        }
        if ((age >= 9) && (age <= 13)) {

            return 0.9;


        }
        if (goal == 1) {
            return 1.4;
        }
        // Gender 0 gets 1.2 at every age outside 4 to 13. Any other gender splits at 18.
        if (gender == 0) {
            return 1.2;

        }
        if (age <= 18) {
            return 1.0;
        } else {
            return 1.1;
        }
    }

    public final double b12Goal() {
        if ((age >= 4) && (age <= 8)) {

            return 1.2;

        }
        if ((age >= 9) && (age <= 13)) {

            return 1.8;

        }
        if (goal == 1) {
            return 2.8;
        } else {
            return 2.4;

        }
    }

    public final double b2Goal() {

        if ((age >= 4) && (age <= 8)) {

            return 0.6;

        }
        if ((age >= 9) && (age <= 13)) {

            return 0.9;
        }
        if (goal == 1) {
            return 1.6;
        }

        // Same shape as b1Goal, with 1.3 for gender 0.
        if (gender == 0) {
            return 1.3;

        }
        if (age <= 18) {
            return 1.0;

        } else {
            return 1.1;

        }
    }

    public final double niacinGoal() {
        if ((age >= 4) && (age <= 8)) {

            return 8.0;

        }
        if ((age >= 9) && (age <= 13)) {

            return 12.0;


        }
        if (goal == 1) {
            return 17.0;
        }
        if (gender == 0) {
            return 16.0;
        } else {
            return 14.0;
        }
    }

    public final double pantothenicGoal() {
        if ((age >= 4) && (age <= 8)) {

            return 3.0;

        }
        if ((age >= 9) && (age <= 13)) {

            return 4.0;
        }
        if (goal == 1) {
            return 7.0;
        } else {
            return 5.0;
        }
    }

    public final double b6Goal() {
        if ((age >= 4) && (age <= 8)) {

            return 0.6;


        }
        if ((age >= 9) && (age <= 13)) {

            return 1.0;
        }
        if (goal == 1) {
            return 2.0;
        }

        // Gender 0 splits only at 50. Other genders also split at 18, giving 1.2, 1.3 or 1.5.
        if (gender == 0) {

            if (age <= 50) {
                return 1.3;
            } else {
                return 1.7;

            }
        } else {
            if (age <= 18) {
                return 1.2;
            }

            if (age <= 50) {
                return 1.3;
            } else {
                return 1.5;
            }
        }
    }

    public final double biotinGoal() {

        if ((age >= 4) && (age <= 8)) {

            return 12.0;


        }
        if ((age >= 9) && (age <= 13)) {

            return 20.0;


        }
        if (goal == 1) {
            return 35.0;
        }

        // Without goal 1, ages 14 to 18 get 25, and every other age outside 4 to 13, including
        // under 4, gets 30.
        if ((age >= 14) && (age <= 18)) {

            return 25.0;


        } else {

            return 30.0;

        }
    }

    public final double vitaminCGoal() {
        if ((age >= 4) && (age <= 8)) {

            return 25.0;

        }
        if ((age >= 9) && (age <= 13)) {

            return 45.0;
        }
        if (goal == 1) {
            if (age <= 18) {
                return 115.0;
            } else {
                return 120.0;
            }
        }
        // Both genders split at 18: gender 0 gets 75 or 90, and any other gender gets 65 or 75.
        if (gender == 0) {
            if (age <= 18) {
                return 75.0;
            } else {
                return 90.0;
            }
        } else {
            if (age <= 18) {
                return 65.0;
            } else {
                return 75.0;
            }
        }
    }

    public final float vitaminDGoal() {
        // With goal 1, age plays no part. Otherwise only ages over 70 get 800.
        if (goal == 1) {
            return 600.0f;
        }

        if (age <= 70) {
            return 600.0f;
        } else {
            return 800.0f;
        }
    }

    public final float vitaminEGoal() {

        if ((age >= 4) && (age <= 8)) {
            return 7.0f;
        }
        if ((age >= 9) && (age <= 13)) {
            return 11.0f;
        }
        if (goal == 1) {
            return 19.0f;
        } else {
            return 15.0f;
        }
    }

    /**
     * This has the same fallback to 0 as vitaminAGoal for ages under 4 when goal is not 1.
     */
    public final float vitaminKGoal() {
        if ((age >= 4) && (age <= 8)) {
            return 55.0f;
        }
        if ((age >= 9) && (age <= 13)) {

            return 60.0f;
        }
        if (goal == 1) {
            return 90.0f;
        }

        // From age 14 up, gender 1 gets 90 and any other gender gets 120.
        if (age >= 14) {
            if (gender == 1) {
                return 90.0f;
            } else {
                return 120.0f;
            }
        }
        return 0.0f;

    }

    public final double royGoal() {

        if ((age >= 4) && (age <= 8)) {

            return 5.0;

        }
        if ((age >= 9) && (age <= 13)) {
            return 8.0;

        }
        // Goal 1 splits at 18 (13 or 12). Otherwise gender 0 gets 11, and other genders get 9 up
        // to 18 and 8 after.
        if (goal == 1) {
            if (age <= 18) {
                return 13.0;
            } else {
                return 12.0;
            }
        }
        if (gender == 0) {
            return 11.0;
        }
        if (age <= 18) {
            return 9.0;
        } else {
            return 8.0;

        }
    }


    /**
     * Body mass index: the weight in kilograms over the height in metres squared, e.g. 70 kg at
     * 175 cm gives 22.86.
     */
    public final float bmi(float weightKg, int heightCm) {
        // Uses the arguments, not the fields. A height of 0 makes heightM 0, and float division
        // then gives infinity or NaN instead of throwing.
        float heightM = heightCm / 100f;
        return weightKg / (heightM * heightM);
    }

    public static String weightRangeText(int heightCm) {
        // Squares the height in int arithmetic before scaling to square metres. For example, 175
        // gives 3.0625 and a range of 56.66 to 76.26, which is truncated to 56 and 76 and joined
        // by the separator literal.
        double heightSquaredM = (heightCm * heightCm) / 10000.0;
        double minKg = 18.5 * heightSquaredM;
        double maxKg = heightSquaredM * 24.9;
        return (int) minKg + " تا " + (int) maxKg;
    }


    public static int idealWeight(int heightCm, int gender) {
        // Only the centimetres above 150 count, so shorter heights go negative and lower the base.
        // Gender 1 starts from 49, and any other value starts from 50.
        int height = heightCm - 150;
        float base;
        if (gender == 1) {
            base = (float) ((49 + (0.75 * height)));
        } else {
            base = (float) ((50 + (0.75 * height)));
        }

        float adjusted = base + (float) (base * 0.04); // افزایش 4%
        // Example: 175 with gender 0 gives 50 + 18.75 = 68.75, plus 4% is 71.5, and the cast
        // truncates that to 71.
        return (int) adjusted;
    }

}
