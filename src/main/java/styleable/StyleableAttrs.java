package styleable;

import com.google.android.material.R;

/**
 * Styleable attribute arrays the app reads.
 */
public final class StyleableAttrs {
    /** Material's MaterialCalendarItem: insets left, right, top, bottom, fill colour, shape, shape overlay, stroke colour, stroke width, text colour. */
    public static final int[] CALENDAR_ITEM = R.styleable.MaterialCalendarItem;

    private StyleableAttrs() {
    }
}
