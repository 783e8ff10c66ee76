/*
 * Handles the two buttons of a goal-delete dialog. Index 0 only dismisses it. Any other index
 * deletes the goal at the position held by a PositionClickListener whose target is a
 * WorkoutReportAdapter. Deletion removes the item from the adapter's list, deletes its row by id
 * through the adapter's dbHelper, refreshes the list and dismisses the dialog. Last, it drops
 * every entry with that id from the report's allItems.
 */
package app.goals;

import android.app.Dialog;
import android.view.View;

import app.click.PositionClickListener;
import app.tordevik.MultiDbHelper;
import app.workout2.WorkoutReportAdapter;
import com.zenvatro.zenvatroApp.Reports.ReportDatabaseHadafWeightCalorie;
import model.GoalItem;

import java.util.ArrayList;
import java.util.List;

public final class DeleteGoalClickListener implements View.OnClickListener {


    public final int index;
    public final PositionClickListener adapter;
    public final Dialog dialog;

    public DeleteGoalClickListener(PositionClickListener adapter1, Dialog dialog1,int index) {


        this.index = index;
        this.adapter = adapter1;
        this.dialog = dialog1;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 -> dialog.dismiss();
            default -> {

                PositionClickListener adapter1 = adapter;
                List<GoalItem> items = ((WorkoutReportAdapter) adapter1.target).items;
                int position = adapter1.position;
                // The id must be read before the removal below, because removing first shifts
                // later items down and would yield a neighbour's id. position must be in range, or
                // get throws.
                int idToDelete = items.get(position).id;

                WorkoutReportAdapter reportAdapter = (WorkoutReportAdapter) adapter1.target;
                reportAdapter.items.remove(position);
                ((MultiDbHelper) reportAdapter.dbHelper).deleteById(idToDelete);
                reportAdapter.notifyItemRemoved(position);
                reportAdapter.notifyDataSetChanged();
                dialog.dismiss();

                ReportDatabaseHadafWeightCalorie payload = (ReportDatabaseHadafWeightCalorie) ((CategoryClickListener) reportAdapter.payload);

                List<GoalItem> kept = new ArrayList<>();
                // Matching is by id, so every entry in allItems with that id is dropped, while
                // only one entry is removed from the adapter's list.
                for (int i = 0; i < payload.allItems.size(); i++) {

                    if (idToDelete != (((GoalItem) payload.allItems.get(i)).id)) {

                        kept.add((GoalItem) payload.allItems.get(i));
                    }
                }


                // allItems is cleared and refilled in place, so any holder of the same list object
                // sees the filtered contents.
                payload.allItems.clear();

                payload.allItems.addAll(kept);
                kept.clear();
            }

        }
    }
}
