package app.workout;

import app.food.RangeListener;

/**
 * Holds the workout list's adapter (WorkoutAdapter.filter) or the workout sheet (as the category
 * icons' listener). A tap on a category icon is handled as CollectionInfoHolder does for the sheet.
 */
public final class CategoryClickListener implements RangeListener {
    public final Object adapter;

    public CategoryClickListener(Object adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRangeChanged(int categoryId, int position) {
        new CollectionInfoHolder(adapter).onRangeChanged(categoryId, position);
    }
}
