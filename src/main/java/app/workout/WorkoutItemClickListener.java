/*
 * Handles a tap on one workout row and holds a WorkoutAdapter, a row position and a mode. Mode 1
 * deletes the row when its stored source is "100", while mode 0 and every other mode open the
 * workout sheet for that position. Every branch casts the adapter's itemListener to
 * WorkoutFragment, so that listener must be one.
 */
package app.workout;

import android.database.Cursor;
import android.view.View;

import java.util.List;

import database.AppDbHelper;

public final class WorkoutItemClickListener implements View.OnClickListener {
    public final int position;
    public final WorkoutAdapter adapter;
    public final int mode;

    public WorkoutItemClickListener(WorkoutAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WorkoutAdapter adapter = this.adapter;
        int position = this.position;
        switch (this.mode) {
            case 0:
                ((WorkoutFragment) adapter.itemListener).showWorkoutSheet(position);
                return;
            case 1:
                AppDbHelper helper = adapter.dateFormatter;
                List items = adapter.items;
                int id = ((WorkoutItem) items.get(position)).id;
                // Reads the row again by id through the adapter's helper and keeps column 8, the
                // source; if several rows share one id, the last one read wins.
                Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT*FROM workout_table WHERE id =? ", new String[]{String.valueOf(id)});
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    adapter.workoutState = cursor.getString(8);
                    cursor.moveToNext();
                }
                cursor.close();
                String state = adapter.workoutState;
                // Only workouts the user added (state "100") can be deleted
                if (state != null && state.equals("100")) {
                    int targetId = ((WorkoutItem) items.get(position)).id;
                    WorkoutFragment listener = (WorkoutFragment) adapter.itemListener;
                    // Also removes the row from the fragment's full cache, so the category filters
                    // stop listing it without a reload.
                    for (int i = 0; i < listener.allWorkouts.size(); i++) {
                        if (((WorkoutItem) listener.allWorkouts.get(i)).id == targetId) {
                            listener.allWorkouts.remove(i);
                        }
                    }
                    int targetId2 = ((WorkoutItem) items.get(position)).id;
                    // Deletes by the same id, then removes the entry from items at the captured
                    // position, so that position must still point at the tapped row.
                    adapter.dateFormatter.getWritableDatabase().delete("workout_table", "id = ? ", new String[]{String.valueOf(targetId2)});
                    items.remove(position);
                    adapter.e(position);
                    return;
                }
                return;
            default:
                ((WorkoutFragment) adapter.itemListener).showWorkoutSheet(position);
                return;
        }
    }
}
