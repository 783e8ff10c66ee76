/*
 * Answers a tap in the search suggestions by ignoring the tapped position and comparing the search
 * field's current text with every loaded plant or fruit name. Each exact match starts the InPlants
 * screen with a type extra and the item's id as text. The names come from the Plants activity's
 * plantItems or fruitItems lists, so those must already be loaded for any match to happen.
 */
package app.plants.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvatro.zenvatroApp.Plants.InPlants;
import com.zenvatro.zenvatroApp.Plants.Plants;

import java.util.ArrayList;

/**
 * Handles clicks on items in the autocomplete search list.
 * <ul>
 *   <li>mode 0: plants — locate the matching row by name and open its detail screen.</li>
 *   <li>any other mode: fruits — same for fruits.</li>
 * </ul>
 */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Plants plants;

    public SearchItemClickListener(Plants plants, int mode) {
        this.mode = mode;
        this.plants = plants;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        switch (mode) {
            case 0: {
                String value;
                value = plants.edtsearch.getText().toString();

                ArrayList<PlantItem> mPlants;
                mPlants = plants.plantItems;
                // An empty list skips the loop, so no screen opens.
                if (mPlants.size() > 0) {
                    // The try covers the whole loop: an exception from one startActivity is
                    // printed and any later matches are skipped.
                    try {
                        for (int i = 0; i < mPlants.size(); i++) {
                            // The comparison is exact and case-sensitive; duplicate names each
                            // start their own activity.
                            if (value.equals(mPlants.get(i).name)) {
                                Intent intent = new Intent(plants, InPlants.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("PlantsOrFruits", "Plants");
                                // Concatenation makes the id a String extra, e.g. id 12 is sent as
                                // "12".
                                intent.putExtra("Id", "" + mPlants.get(i).id);
                                plants.startActivity(intent);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            break;

            default: {
                String value;
                value = plants.edtsearch.getText().toString();
                ArrayList<FruitItem> mFruits;
                // Same steps over fruitItems, with the type extra set to "Fruits".
                mFruits = plants.fruitItems;
                if (mFruits.size() > 0) {
                    try {
                        for (int i = 0; i < mFruits.size(); i++) {
                            if (value.equals(mFruits.get(i).name)) {
                                Intent intent = new Intent(plants, InPlants.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("PlantsOrFruits", "Fruits");
                                intent.putExtra("Id", "" + mFruits.get(i).id);
                                plants.startActivity(intent);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
