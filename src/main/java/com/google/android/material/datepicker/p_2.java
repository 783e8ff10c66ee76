package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** A month of the date picker's calendar: e its first day (UTC), f the month (0 to 11). */
public final class p_2 {
    public final Calendar e;
    public final int f;

    public p_2(Calendar firstOfMonth) {
        this.e = firstOfMonth;
        this.f = firstOfMonth.get(Calendar.MONTH);
    }

    /** The month of the given year and month. */
    public static p_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new p_2(calendar);
    }
}
