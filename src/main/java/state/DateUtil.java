package state;

import app.dispatch.PersianCalendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Persian (solar hijri) dates as year/MM/DD, month and day padded to two digits, the form the
 * app's tables key their daily rows by.
 */
public final class DateUtil {
    public final int kind;

    public DateUtil(int kind) {
        this.kind = kind;
    }

    /** The helper keeps no date between calls, so there is nothing to clear. */
    public final void reset() {
    }

    /** Today's date; callers ignore the result and use it to set the helper up. */
    public final String initialize() {
        return today();
    }

    public static String format(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setFromGregorian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        int month = persianCalendar.month;
        int day = persianCalendar.day;
        return persianCalendar.year + "/" + (month < 10 ? "0" + month : "" + month) + "/"
                + (day < 10 ? "0" + day : "" + day);
    }

    public static String formatDate(Date date) {
        return format(date);
    }

    public static String today() {
        return format(new Date());
    }

    public static String currentDate() {
        return today();
    }

    public static String getCurrentDate() {
        return today();
    }

    public static String getToday() {
        return today();
    }

    public static String getCurrentDateString() {
        return today();
    }
}
