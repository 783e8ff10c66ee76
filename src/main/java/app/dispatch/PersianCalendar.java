/*
 * Converts between Persian and Gregorian dates using integer arithmetic through Julian day
 * numbers. Both conversion methods write year, month and day, and toString formats whichever
 * conversion ran last. computeLeapInfo and setGregorianFromJdn pass results through the shared
 * public fields, so each call overwrites the previous one's values. An instance therefore holds
 * the state of only one conversion at a time.
 */
package app.dispatch;

public final class PersianCalendar {

    public int workingYear;
    public int workingMonth;
    public int leapFlag;
    public int leapOffset;
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;
    public int year , month , day;

    public PersianCalendar() {}

    public final void setFromGregorian(int year, int month, int day) {
        int jdn = julianDayNumber(year, month, day, 0);

        setGregorianFromJdn(jdn);

        workingYear = gregorianYear - 621;

        computeLeapInfo(workingYear);

        // Counts days from the March day that computeLeapInfo stored in leapOffset, so that call
        // must come first.
        int dayNumber = jdn - julianDayNumber(gregorianYear, 3, leapOffset, 0);

        if (dayNumber >= 0) {
            // Day indices 0 to 185 fill six 31-day months. Later indices use 30-day months from
            // month 7; for example, 190 becomes month 7, day 5.
            if (dayNumber <= 185) {
                workingMonth = 1 + dayNumber / 31;
                dayNumber = dayNumber % 31;
            } else {
                dayNumber -= 186;
                workingMonth = 7 + dayNumber / 30;
                dayNumber = dayNumber % 30;
            }
        } else {
            // A negative count belongs to the previous year's later months. leapFlag 1 adds one
            // more day to the shift.
            workingYear--;
            dayNumber = dayNumber + 179;
            if (leapFlag == 1) dayNumber++;

            workingMonth = 7 + dayNumber / 30;
            dayNumber = dayNumber % 30;
        }

        int persianDay = dayNumber + 1;

        this.year = workingYear;
        this.month = workingMonth;
        this.day = persianDay;
    }

    // Convert Persian to Gregorian
    public final String toGregorianString(int persianYear, int persianMonth, int persianDay) {
        computeLeapInfo(persianYear);

        int baseJdn = julianDayNumber(gregorianYear, 3, leapOffset, 1);

        // Months 1 to 6 count 31 days each. From month 7 on, m/7 is 1 and each month past 6 takes
        // one day off. Example: month 8, day 1 gives 7*31 - 1 = 216.
        int monthOffset = ((persianMonth - 1) * 31)
                - ((persianMonth - 7) * (persianMonth / 7))
                + persianDay - 1;

        int jdn = baseJdn + monthOffset;

        setGregorianFromJdn(jdn);

        this.year = gregorianYear;
        this.month = gregorianMonth;
        this.day = gregorianDay;

        return gregorianYear + "/" + gregorianMonth + "/" + gregorianDay;
    }


    @Override
    public final String toString() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    public static int julianDayNumber(int y, int m, int d, int mode) {
        // Java integer division truncates toward zero, so n is -1 for January and February and 0
        // for other months.
        int n = ((m - 14) / 12);
        int j = (1461 * (y + 4800 + n)) / 4
                + (367 * (m - 2 - 12 * n)) / 12
                - (3 * ((y + 4900 + n) / 100)) / 4
                + d - 32075;
        // Mode 0, which setFromGregorian uses, subtracts a further century-based term.
        // toGregorianString passes 1 and keeps the base value.
        if (mode == 0) j -= (3 * ((y + 100100 + (m - 8) / 6) / 100)) / 4 - 752;
        return j;
    }

    /**
     * Writes only the gregorian fields; callers copy them into year, month and day.
     */
    public final void setGregorianFromJdn(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + (((4 * jdn + 183187720) / 146097) * 3 / 4) * 4 - 3908;

        int i = ((j % 1461) / 4) * 5 + 308;
        gregorianDay = ((i % 153) / 5) + 1;
        gregorianMonth = ((i / 153) % 12) + 1;
        // (8 - month) / 6 is 1 for January and February and 0 for other months.
        gregorianYear = (j / 1461) - 100100 + ((8 - gregorianMonth) / 6);
    }

    /**
     * Walks the breaks list in consecutive pairs and adds a leap count for each whole span until
     * it reaches the span containing desiredYear. Inside that span, leapOffset gets the count plus
     * a Gregorian correction, and leapFlag gets the position reduced mod 33 and then mod 4, with
     * -1 mapped to 4. For years at or beyond the last entry, the loop never breaks, so both stay
     * 0.
     */
    public final void computeLeapInfo(int desiredYear) {
        leapOffset = 0;
        leapFlag = 0;
        int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181,
                1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
        // Set before the loop, so callers can read it even when no span matches.
        gregorianYear = desiredYear + 621;
        int leapYearAccumulator = -14;
        int previousYear = breaks[0];

        for (int i = 1; i <= 19; i++) {
            int currentYear = breaks[i];
            int period = currentYear - previousYear;

            if (desiredYear < currentYear) {
                int elapsed = desiredYear - previousYear;
                // Adds 8 for each whole 33 years, then (r + 3) / 4 for the remainder r. Example:
                // elapsed 40 gives 8 + 2 = 10.
                leapYearAccumulator += 8 * (elapsed / 33);
                leapYearAccumulator += (elapsed % 33 + 3) / 4;

                if ((period % 33) == 4 && (period - elapsed) == 4) {
                    leapYearAccumulator++;
                }

                int century = gregorianYear / 100;
                int daysOffset = 20 - (gregorianYear / 4 - (century + 1) * 3 / 4 - 150);

                leapOffset = leapYearAccumulator + daysOffset;

                int adjustedElapsed = (period - elapsed < 6)
                        ? elapsed - period + (period + 4) / 33 * 33
                        : elapsed;
                leapFlag = ((adjustedElapsed + 1) % 33 - 1) % 4;

                if (leapFlag == -1) leapFlag = 4;

                break; // پایان
            } else {
                leapYearAccumulator += 8 * (period / 33) + (period % 33) / 4;
                previousYear = currentYear;
            }
        }
    }
}
