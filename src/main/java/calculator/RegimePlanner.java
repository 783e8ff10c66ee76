package calculator;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.PrayerHelper;

/**
 * The meal plan of a regime type ("normal", "168", "1410", "rouze" ...): which of the six meal
 * slots it shows, their titles, their share of the day's calories and the hint shown for an empty
 * meal. The rules are PrayerHelper's.
 */
public final class RegimePlanner {
    private static RegimePlanner instance;

    private RegimePlanner() {
    }

    public static synchronized RegimePlanner getInstance() {
        if (instance == null) {
            instance = new RegimePlanner();
        }
        return instance;
    }

    public void showMealLayout(String type, String typeOfType, int slot, RelativeLayout layout) {
        PrayerHelper.setLayoutVisibility(type, typeOfType, slot, layout);
    }

    public String getMealTitle(int slot, String type, String typeOfType) {
        return PrayerHelper.getPrayerName(slot, type, typeOfType);
    }

    public int getMealCalories(int slot, int dailyCalories, String type, String typeOfType) {
        return PrayerHelper.calculateOffset(slot, dailyCalories, type, typeOfType);
    }

    public void showEmptyMeal(String type, String typeOfType, int slot, TextView text) {
        PrayerHelper.setPrayerText(type, typeOfType, slot, text);
    }
}
