package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A date picker's calendar: a0 the month shown, Z the allowed range, b0 what is being picked (1
 * days, 2 years), e0 the list of days.
 */
public final class l_2 {
    public p_2 a0;
    public final c_2 Z;
    public int b0 = 1;
    public RecyclerView e0;

    public l_2(c_2 constraints, p_2 current) {
        this.Z = constraints;
        this.a0 = current;
    }

    /** Shows the given month. */
    public final void a0(p_2 month) {
        this.a0 = month;
    }

    /** Switches between picking a day (1) and a year (2). */
    public final void b0(int selector) {
        this.b0 = selector;
    }
}
