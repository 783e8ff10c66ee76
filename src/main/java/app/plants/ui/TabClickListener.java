/*
 * Rebuilds the list on the Plants screen by changing the screen's shared lists and flags and
 * swapping the RecyclerView adapter. The favorites, all, toggle and default paths clear the full
 * list, reload it with loadPlants or loadFruits, copy every entry or only those with favorite == 1
 * into the per-category list, and install a new RecordAdapter over that list, passing 2 for plants
 * and 1 for fruits. The category tabs instead call static filter methods on Plants, then
 * loadTabIcons. plants.category picks the plant or fruit branch, and likesOnly records the
 * favorites view that mode 10 reads to decide its direction.
 */
package app.plants.ui;

import android.view.View;

import app.dalnevex.listeners.RecordAdapter;
import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.Plants.Plants;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

/**
 * Click listener for the Plants/Fruits screen tabs and buttons.
 *
 * Mode mapping:
 * <ul>
 *   <li>0: back button</li>
 *   <li>1: likesTabLayout — show favorites only</li>
 *   <li>2: allTabLayout — show all</li>
 *   <li>3: warmTabIcon — filter category 1</li>
 *   <li>4: coldTabIcon — filter category 2</li>
 *   <li>5: moderateTabIcon — filter category 3</li>
 *   <li>6: dryWarmTabIcon — filter category 4</li>
 *   <li>7: dryColdTabIcon — filter category 6</li>
 *   <li>8: wetWarmTabIcon — filter category 5</li>
 *   <li>9: wetColdTabIcon — filter category 7</li>
 *   <li>10: likeButton — toggle favorites-only mode</li>
 *   <li>any other mode: allTabIcon — show all</li>
 * </ul>
 */
public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final Plants plants;

    public TabClickListener(Plants plants, int mode) {
        this.mode = mode;
        this.plants = plants;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            // Mode 0 changes no list or flag before going back.
            case 0: {
                plants.onBackPressed();
                break;
            }
            case 1: {
                plants.selectTab(plants.flLikes, plants.txtLikes);

                // Display favorites only
                if (plants.category.equals("Plants")) {
                    // Emptying plantItems first means the list holds only what this loadPlants
                    // call adds, not rows from an earlier load.
                    plants.plantItems.clear();
                    plants.loadPlants();
                    // With two or fewer loaded rows the rebuild is skipped: plantItemsOfOneCat and
                    // the current adapter stay as they were, though likesOnly still becomes true
                    // below.
                    if (plants.plantItems.size() > 2) {
                        plants.plantItemsOfOneCat.clear();
                        // Example: five plants flagged 1, 0, 1, 0, 0 leave two entries; a flag of
                        // any value other than 1 counts as not a favorite.
                        for (int i = 0; i < plants.plantItems.size(); i++) {
                            if (plants.plantItems.get(i).favorite == 1) {
                                plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                            }
                        }
                        // A fresh adapter is set on each click rather than the old one being
                        // notified of the change.
                        RecordAdapter adapter = new RecordAdapter(
                                plants, plants.plantItemsOfOneCat, 2);
                        plants.recyclerView.setAdapter(adapter);
                    }
                } else if (plants.category.equals("Fruits")) {
                    // Same steps on the fruit lists, with 1 as the adapter's third argument.
                    plants.fruitItems.clear();
                    plants.loadFruits();
                    // Fruits need more than two loaded rows too; e.g. exactly two fruits leaves
                    // fruitItemsOfOneCat and the adapter unchanged.
                    if (plants.fruitItems.size() > 2) {
                        plants.fruitItemsOfOneCat.clear();
                        for (int i = 0; i < plants.fruitItems.size(); i++) {
                            if (plants.fruitItems.get(i).favorite == 1) {
                                plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                            }
                        }
                        RecordAdapter adapter = new RecordAdapter(
                                plants, plants.fruitItemsOfOneCat, 1);
                        plants.recyclerView.setAdapter(adapter);
                    }
                }
                // Set after either branch, even when category was neither value or the list was
                // too short to rebuild, so the next mode 10 tap switches back to all.
                plants.likesOnly = true;
                break;
            }
            case 2: {
                // Mode 2 runs the same reload as mode 1 but copies every entry and turns likesOnly
                // off.
                plants.selectTab(plants.flAll, plants.txtAll);

                // Display all (default)
                if (plants.category.equals("Plants")) {
                    plants.plantItems.clear();
                    plants.loadPlants();
                    if (plants.plantItems.size() > 2) {
                        plants.plantItemsOfOneCat.clear();
                        for (int i = 0; i < plants.plantItems.size(); i++) {
                            // Copying keeps plantItems and plantItemsOfOneCat as separate lists
                            // holding the same entries, so clearing one later does not empty the
                            // other.
                            plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                        }
                        RecordAdapter adapter = new RecordAdapter(
                                plants, plants.plantItemsOfOneCat, 2);
                        plants.recyclerView.setAdapter(adapter);
                    }
                } else if (plants.category.equals("Fruits")) {
                    plants.fruitItems.clear();
                    plants.loadFruits();
                    if (plants.fruitItems.size() > 2) {
                        plants.fruitItemsOfOneCat.clear();
                        for (int i = 0; i < plants.fruitItems.size(); i++) {
                            plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                        }
                        RecordAdapter adapter = new RecordAdapter(
                                plants, plants.fruitItemsOfOneCat, 1);
                        plants.recyclerView.setAdapter(adapter);
                    }
                }
                // Reset whether or not the list was rebuilt, so the next mode 10 tap switches to
                // favorites.
                plants.likesOnly = false;
                break;
            }
            case 3: {
                // Plants filter with a String code and fruits with an int; for any other category
                // the break leaves before loadTabIcons, so the icon stays unchanged.
                if (plants.category.equals("Plants")) {
                    Plants.filterPlantsByCategory(plants, "1");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 1);
                } else {
                    break;
                }
                // Category tabs never touch likesOnly, so a favorites view set earlier stays
                // recorded as on.
                plants.loadTabIcons(plants.imgGarm, R.drawable.img_tab_selected_garm);
                break;
            }
            case 4: {
                if (plants.category.equals("Plants")) {
                    Plants.filterPlantsByCategory(plants, "2");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 2);
                } else {
                    break;
                }
                plants.loadTabIcons(plants.imgSard, R.drawable.img_tab_selected_sard);
                break;
            }
            case 5: {
                if (plants.category.equals("Plants")) {
                    Plants.filterPlantsByCategory(plants, "3");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 3);
                } else {
                    break;
                }
                plants.loadTabIcons(plants.imgMotadel, R.drawable.img_tab_selected_motadel);
                break;
            }
            case 6: {
                if (plants.category.equals("Plants")) {
                    Plants.filterPlantsByCategory(plants, "4");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 4);
                } else {
                    break;
                }
                plants.loadTabIcons(plants.imgGarmKhoshk, R.drawable.img_tab_selected_garmokhoshk);
                break;
            }
            case 7: {
                if (plants.category.equals("Plants")) {
                    // Mode 7 passes code 6 and mode 8 passes 5, so codes do not follow mode order;
                    // each case pairs its own code with its own tab image.
                    Plants.filterPlantsByCategory(plants, "6");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 6);
                } else {
                    break;
                }
                plants.loadTabIcons(plants.imgSardKhoshk, R.drawable.img_tab_selected_sardokhoshk);
                break;
            }
            case 8: {
                if (plants.category.equals("Plants")) {
                    Plants.filterPlantsByCategory(plants, "5");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 5);
                } else {
                    break;
                }
                plants.loadTabIcons(plants.imgGarmTar, R.drawable.img_tab_selected_garmotar);
                break;
            }
            case 9: {
                if (plants.category.equals("Plants")) {
                    Plants.filterPlantsByCategory(plants, "7");
                } else if (plants.category.equals("Fruits")) {
                    Plants.filterFruitsByType(plants, 7);
                } else {
                    break;
                }
                plants.loadTabIcons(plants.imgSardTar, R.drawable.img_tab_selected_sardotar);
                break;
            }
            case 10: {
                boolean likeBool = plants.likesOnly;
                // These locals alias the screen's lists rather than copying them, so each clear
                // and add below changes the screen's own fields.
                ArrayList<FruitItem> mFruits = plants.fruitItemsOfOneCat;
                ArrayList<PlantItem> mPlants = plants.plantItemsOfOneCat;
                ArrayList<FruitItem> allFruits = plants.fruitItems;
                ArrayList<PlantItem> allPlants = plants.plantItems;
                // likesOnly false means the next state is favorites only, true means all; unlike
                // modes 1 and 2, no selectTab call is made.
                if (!likeBool) {
                    if (plants.category.equals("Plants")) {
                        allPlants.clear();
                        plants.loadPlants();
                        if (allPlants.size() > 2) {
                            mPlants.clear();
                            for (int i = 0; i < allPlants.size(); i++) {
                                if (allPlants.get(i).favorite == 1) {
                                    mPlants.add(allPlants.get(i));
                                }
                            }
                            // plants.plantItemsOfOneCat is the same list as mPlants, now rebuilt.
                            RecordAdapter adapter = new RecordAdapter(
                                    plants, plants.plantItemsOfOneCat, 2);
                            plants.recyclerView.setAdapter(adapter);
                        }
                    } else if (plants.category.equals("Fruits")) {
                        // The fruit branch mirrors the plant one, passing 1 to the adapter instead
                        // of 2.
                        allFruits.clear();
                        plants.loadFruits();
                        if (allFruits.size() > 2) {
                            mFruits.clear();
                            for (int i = 0; i < allFruits.size(); i++) {
                                if (allFruits.get(i).favorite == 1) {
                                    mFruits.add(allFruits.get(i));
                                }
                            }
                            RecordAdapter adapter = new RecordAdapter(
                                    plants, plants.fruitItemsOfOneCat, 1);
                            plants.recyclerView.setAdapter(adapter);
                        }
                    }
                    // ic_damnosh_fav goes with plants.likes once favorites are shown; the other
                    // branch passes ic_damnosh_nofav.
                    com.bumptech.glide.b_2.c(plants)
                            .c(plants)
                            .n(R.drawable.ic_damnosh_fav)
                            .z(plants.likes);
                    // The flag flips even if the list had two or fewer rows and was not rebuilt,
                    // so the next tap always takes the other branch.
                    plants.likesOnly = true;
                } else if (likeBool) {
                    if (plants.category.equals("Plants")) {
                        allPlants.clear();
                        plants.loadPlants();
                        // Turning favorites off copies every loaded entry, as mode 2 does.
                        if (allPlants.size() > 2) {
                            mPlants.clear();
                            for (int i = 0; i < allPlants.size(); i++) {
                                mPlants.add(allPlants.get(i));
                            }
                            RecordAdapter adapter = new RecordAdapter(
                                    plants, plants.plantItemsOfOneCat, 2);
                            plants.recyclerView.setAdapter(adapter);
                        }
                    } else if (plants.category.equals("Fruits")) {
                        allFruits.clear();
                        plants.loadFruits();
                        if (allFruits.size() > 2) {
                            mFruits.clear();
                            for (int i = 0; i < allFruits.size(); i++) {
                                mFruits.add(allFruits.get(i));
                            }
                            RecordAdapter adapter = new RecordAdapter(
                                    plants, plants.fruitItemsOfOneCat, 1);
                            plants.recyclerView.setAdapter(adapter);
                        }
                    }
                    com.bumptech.glide.b_2.c(plants)
                            .c(plants)
                            .n(R.drawable.ic_damnosh_nofav)
                            .z(plants.likes);
                    plants.likesOnly = false;
                }
                break;
            }
            default: {
                // Here loadTabIcons runs before the reload, whereas the category tabs call it only
                // after a filter ran; the rebuild matches mode 2 except that likesOnly keeps its
                // value.
                plants.loadTabIcons(plants.imgAll, R.drawable.img_tab_selected_all);
                // Display all (default)
                if (plants.category.equals("Plants")) {
                    plants.plantItems.clear();
                    plants.loadPlants();
                    if (plants.plantItems.size() > 2) {
                        plants.plantItemsOfOneCat.clear();
                        for (int i = 0; i < plants.plantItems.size(); i++) {
                            plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                        }
                        RecordAdapter adapter = new RecordAdapter(
                                plants, plants.plantItemsOfOneCat, 2);
                        plants.recyclerView.setAdapter(adapter);
                    }
                } else if (plants.category.equals("Fruits")) {
                    plants.fruitItems.clear();
                    plants.loadFruits();
                    if (plants.fruitItems.size() > 2) {
                        plants.fruitItemsOfOneCat.clear();
                        for (int i = 0; i < plants.fruitItems.size(); i++) {
                            plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                        }
                        RecordAdapter adapter = new RecordAdapter(
                                plants, plants.fruitItemsOfOneCat, 1);
                        plants.recyclerView.setAdapter(adapter);
                    }
                }
                break;
            }
        }
    }
}
