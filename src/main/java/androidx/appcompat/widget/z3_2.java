package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Renamed form of AppCompat's TintInfo: c the tint list (set when b), d the tint mode (set when a).
 */
public final class z3_2 {
    public boolean a;
    public boolean b;
    public ColorStateList c;
    public PorterDuff.Mode d;

    public z3_2(int unused) {
    }
}
