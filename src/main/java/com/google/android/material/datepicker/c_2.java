package com.google.android.material.datepicker;

/** The range a date picker allows: e the first month, f the last (both included). */
public final class c_2 {
    public final p_2 e;
    public final p_2 f;

    public c_2(p_2 start, p_2 end) {
        this.e = start;
        this.f = end;
    }
}
