package app.converter;

import events.ClickListener;

/**
 * The groups of one size-table row and the spacing added to each counted item of them.
 */
public final class BottomNavController {
    public final int spacing;
    public final Object[] clickListeners;

    public BottomNavController(int spacing, ClickListener... groups) {
        this.spacing = spacing;
        this.clickListeners = groups;
    }

    public BottomNavController(ClickListener... groups) {
        this(0, groups);
    }
}
