/*
 * Runs the food search for the entry dialog as the user types. On each edit Android calls
 * onTextChanged and then afterTextChanged, so the result list is rebuilt first and the category
 * selection is cleared second. onTextChanged queries localDatabase with the trimmed text and its
 * variants, puts prefix matches first, and installs a new FoodAdapter that carries the query. Both
 * methods write straight into the dialog's fields, and matchedFoods and otherFoods serve as shared
 * scratch lists.
 */
package app.food;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import app.async.ViewStateHelper;
import app.click.DateAdapter;
import model.FoodItem;

public final class SearchTextWatcher implements TextWatcher {
    public final FoodEntryDialog fragment;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty or whitespace-only text changes nothing, so the list keeps showing the previous
        // results.
        if (s.toString().length() > 0) {
            String searchString = this.fragment.search_box.getText().toString().trim();
            if (!searchString.equals("")) {
                // This replaces the result list; the variant searches below append to it, so an
                // item returned by more than one query appears more than once.
                this.fragment.filteredFoods = this.fragment.localDatabase.searchByName(searchString.trim());
                this.fragment.foodList.setVisibility(View.VISIBLE);
                this.fragment.emptyView.setVisibility(View.GONE);

                String altSearch = "";
                // Handle Persian alternatives
                if (searchString.contains("ا") && searchString.startsWith("ا")) {
                    altSearch = searchString.replaceFirst("ا", "آ");
                    this.fragment.filteredFoods.addAll(fragment.localDatabase.searchByName(altSearch));
                }

                // Handle spaces
                String spaceVersion = "";
                String doubleSpaceVersion = "";
                // Both sides of | are always evaluated. For example, "ab c" also searches "abc".
                if (searchString.contains(" ") | altSearch.contains(" ")) {
                    spaceVersion = searchString.replace(" ", "");
                    this.fragment.filteredFoods.addAll(fragment.localDatabase.searchByName(spaceVersion));

                    if (!altSearch.equals("")) {
                        doubleSpaceVersion = altSearch.replace(" ", "");
                        this.fragment.filteredFoods.addAll(fragment.localDatabase.searchByName(doubleSpaceVersion));
                    }
                }

                // Categorize results
                ArrayList<FoodItem> matched = this.fragment.matchedFoods;
                matched.clear();
                ArrayList<FoodItem> others = this.fragment.otherFoods;
                others.clear();

                // Items whose trimmed nameFa starts with any query form go first and the rest
                // follow, each group keeping its search order. For example, the query "ab" turns
                // [cab, abc] into [abc, cab].
                for (int i = 0; i < this.fragment.filteredFoods.size(); i++) {
                    FoodItem currentItem = (FoodItem) this.fragment.filteredFoods.get(i);
                    String foodTitle = currentItem.nameFa.trim();

                    boolean startsWithSearch = foodTitle.startsWith(searchString);
                    boolean startsWithAlt = !altSearch.equals("") && foodTitle.startsWith(altSearch);
                    boolean startsWithSpace = !spaceVersion.equals("") && foodTitle.startsWith(spaceVersion);
                    boolean startsWithDoubleSpace = !doubleSpaceVersion.equals("") && foodTitle.startsWith(doubleSpaceVersion);

                    if (startsWithSearch || startsWithAlt || startsWithSpace || startsWithDoubleSpace) {
                        matched.add(currentItem);
                    } else {
                        others.add(currentItem);
                    }
                }

                // The merged order is copied back into filteredFoods, and both scratch lists are
                // left empty for the next keystroke.
                matched.addAll(others);
                others.clear();
                this.fragment.filteredFoods.clear();
                this.fragment.filteredFoods.addAll(matched);
                matched.clear();

                // Update adapter
                FoodAdapter adapter = new FoodAdapter(fragment.context, this.fragment.filteredFoods, fragment.listener);
                this.fragment.foodList.setAdapter(adapter);

                // Update search query in adapter
                if (!searchString.equals("")) {
                    ((FoodAdapter) adapter.itemHelper.target).highlightText = searchString;
                }
                if (!altSearch.equals("")) {
                    ((FoodAdapter) adapter.itemHelper.target).searchQuery = altSearch;
                }
            }
        }
    }

    public SearchTextWatcher(FoodEntryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not needed for this implementation
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing into the search box drops the chosen category: selectedType is emptied and every
        // categoryItems entry is unchecked.
        if(ViewStateHelper.getTextLength(this.fragment.search_box) > 0) {
            this.fragment.selectedType = "";

            ArrayList<SelectionState> dateDays = this.fragment.categoryItems;
            for (int i = 0; i < dateDays.size(); i++) {
                dateDays.get(i).checked = false;
            }

            // The date list is rebuilt only when foodCallback exists, otherwise the unchecked states
            // are kept without refreshing the list.
            if (this.fragment.foodCallback != null) {
                DateAdapter dateAdapter = new DateAdapter(this.fragment.context, dateDays,this.fragment.foodCallback, 3);
                this.fragment.searchResultList.setAdapter(dateAdapter);
            }
        }
    }
}
