package watchers;

import charts.ItemCallback;

/**
 * Chart selection listener: onDataUpdated gets the picked point, hideViews runs when the
 * selection is cleared.
 */
public interface TimeTextWatcher {
    void onDataUpdated(ItemCallback point);

    void hideViews();
}
