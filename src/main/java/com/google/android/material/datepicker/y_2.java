package com.google.android.material.datepicker;

/** The year grid of a date picker; a tap on a year goes to its calendar c. */
public final class y_2 {
    public final l_2 c;

    public y_2(l_2 calendar) {
        this.c = calendar;
    }
}
