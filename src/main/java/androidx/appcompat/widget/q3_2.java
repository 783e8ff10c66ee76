/*
 * Wraps a styled-attribute TypedArray with its Context: s obtains one, m, p, f and l read it by
 * attribute index, and u recycles it, after which none of them may be called.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Renamed form of AppCompat's TintTypedArray: b is the TypedArray read.
 */
public final class q3_2 {
    public final Context a;
    public final Object b;

    public q3_2(Context context, TypedArray array) {
        this.a = context;
        this.b = array;
    }

    /**
     * The default style resource is 0, so values come only from attrs and the theme attribute
     * defStyleAttr.
     */
    public static q3_2 s(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new q3_2(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    private TypedArray array() {
        return (TypedArray) this.b;
    }

    public int m(int index, int defValue) {
        return array().getResourceId(index, defValue);
    }

    public boolean p(int index) {
        return array().hasValue(index);
    }

    public ColorStateList f(int index) {
        return array().getColorStateList(index);
    }

    public int l(int index, int defValue) {
        return array().getInt(index, defValue);
    }

    public void u() {
        array().recycle();
    }
}
