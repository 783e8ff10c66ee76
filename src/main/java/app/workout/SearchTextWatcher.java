/*
 * On each edit of the search box, searches the fragment's workout database by name and rebuilds
 * the shown list. Along with the trimmed query it searches an alef-madda form and forms with the
 * spaces removed, and appends every result to filteredWorkouts. Items whose names start with any
 * searched form are then moved to the front, and a new WorkoutAdapter receives the list.
 */
package app.workout;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public final class SearchTextWatcher implements TextWatcher {
    public final WorkoutFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String altQuery;
        String compactQuery;
        String compactAltQuery;
        String query = this.owner.searchInput.getText().toString().trim();
        // An empty query skips the database, so the current filteredWorkouts is only re-sorted;
        // every name starts with "", so its order is kept.
        if (!query.equals("")) {
            // Results are appended to this list, so searchByName must return a mutable list; a
            // workout matched by several forms can appear more than once.
            this.owner.filteredWorkouts = this.owner.workoutDatabase.searchByName(query.trim());
            this.owner.workoutList.setVisibility(View.VISIBLE);
            this.owner.favoriteTabText.setVisibility(View.GONE);
            // Also search with a leading alef written as alef madda
            if (!query.contains("ا") || !query.startsWith("ا")) {
                altQuery = "";
            } else {
                altQuery = query.replaceFirst("ا", "آ");
                this.owner.filteredWorkouts.addAll(this.owner.workoutDatabase.searchByName(altQuery));
            }
            // Also search without spaces
            if (query.contains(" ") | altQuery.contains(" ")) {
                String spaceless = query.replace(" ", "");
                this.owner.filteredWorkouts.addAll(this.owner.workoutDatabase.searchByName(spaceless));
                if (!altQuery.equals("")) {
                    compactQuery = spaceless;
                    compactAltQuery = altQuery.replace(" ", "");
                    this.owner.filteredWorkouts.addAll(this.owner.workoutDatabase.searchByName(compactAltQuery));
                } else {
                    compactQuery = spaceless;
                    compactAltQuery = "";
                }
            } else {
                // Empty strings mark forms that are not in use, and the loop skips comparisons
                // against them.
                compactAltQuery = "";
                compactQuery = "";
            }
        } else {
            compactAltQuery = "";
            altQuery = "";
            compactQuery = "";
        }
        this.owner.selectedItems.clear();
        this.owner.historyItems.clear();
        // Items whose name starts with one of the query forms come first
        for (int index = 0; index < this.owner.filteredWorkouts.size(); index++) {
            // With "leg press", the search also covers "legpress", and a name "legpress curl"
            // joins selectedItems through compactQuery; names that match no form go to
            // historyItems.
            if (this.owner.filteredWorkouts.get(index).name.trim().startsWith(query)) {
                this.owner.selectedItems.add(this.owner.filteredWorkouts.get(index));
                Log.i("nima", query + "onTextChanged: " + this.owner.filteredWorkouts.get(index).name);
            } else {
                (((altQuery.equals("") || !this.owner.filteredWorkouts.get(index).name.trim().startsWith(altQuery)) && (compactQuery.equals("") || !this.owner.filteredWorkouts.get(index).name.trim().startsWith(compactQuery)) && (compactAltQuery.equals("") || !this.owner.filteredWorkouts.get(index).name.trim().startsWith(compactAltQuery))) ? this.owner.historyItems : this.owner.selectedItems).add(this.owner.filteredWorkouts.get(index));
            }
        }
        // Putting the non-matches after the matches keeps the original order within each group,
        // and both scratch lists end up empty.
        this.owner.selectedItems.addAll(this.owner.historyItems);
        this.owner.historyItems.clear();
        this.owner.filteredWorkouts.clear();
        this.owner.filteredWorkouts.addAll(this.owner.selectedItems);
        this.owner.selectedItems.clear();
        WorkoutAdapter workoutAdapter = new WorkoutAdapter(this.owner.hostContext, this.owner.filteredWorkouts, this.owner);
        this.owner.workoutList.setAdapter(workoutAdapter);
        // The query goes to filterPrefix and, only when the alef form was searched, that form goes
        // to filterText.
        if (!query.equals("")) {
            ((WorkoutAdapter) workoutAdapter.filter.adapter).filterPrefix = query;
        }
        if (!altQuery.equals("")) {
            ((WorkoutAdapter) workoutAdapter.filter.adapter).filterText = altQuery;
        }
    }

    public SearchTextWatcher(WorkoutFragment workoutFragment) {
        this.owner = workoutFragment;
    }
}
