/*
 * Shows a screen listing either plants or fruits read from a local database, chosen by the
 * "PlantsOrFruits" intent extra. onCreate binds the views, sets the title and gives each tab,
 * image and button a TabClickListener with its own int code. onResume then loads the full list
 * through loadPlants or loadFruits, sets a RecordAdapter on the RecyclerView and fills the search
 * box's suggestions. The static filter methods build a one-category list from the full list and
 * swap the adapter, so the full lists must be loaded before any filtering.
 */
package com.zenvatro.zenvatroApp.Plants;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.converter.BaseActivity;

import java.util.ArrayList;

import app.dalnevex.listeners.RecordAdapter;

import app.diet.LocalDatabase;

import app.plants.ui.FruitItem;

import app.plants.ui.TabClickListener;
import app.plants.ui.PlantItem;
import app.plants.ui.SearchItemClickListener;

import compat.ColorHelper;

/**
 * The lists and views are public fields, and the static filters and onResume read and write them
 * on the instance they are given.
 */
public class Plants extends BaseActivity {

    public ImageView imgAll, imgGarm, imgSard, imgMotadel,
            imgGarmKhoshk, imgSardKhoshk,
            imgGarmTar, imgSardTar, imgBack;

    public FrameLayout flAll, flLikes;


    public TextView txtTitle, txtAll, txtLikes;

    /**
     * Holds the intent extra. Only "Plants" and "Fruits" set a title and load data in onResume;
     * any other value leaves the title as laid out and sets no adapter from this class.
     */
    public String category;

    public RecyclerView recyclerView;

    public FloatingActionButton likes;

    /**
     * Full lists, rebuilt from the database by loadPlants and loadFruits on every onResume. The
     * filters read them but never change them.
     */
    public final ArrayList<PlantItem> plantItems = new ArrayList<>();
    public final ArrayList<FruitItem> fruitItems = new ArrayList<>();

    /**
     * Lists for one category. Each filter call clears and refills the matching list, and the new
     * adapter is built on that same list object.
     */
    public final ArrayList<PlantItem> plantItemsOfOneCat = new ArrayList<>();
    public final ArrayList<FruitItem> fruitItemsOfOneCat = new ArrayList<>();

    /**
     * Search suggestions shared by both loaders. Each load clears it and then adds one name per
     * loaded item, in cursor order.
     */
    public final ArrayList<String> names = new ArrayList<>();

    /**
     * Chooses which of the two likes icons onCreate loads into the floating button.
     */
    public boolean likesOnly = false;

    public AutoCompleteTextView edtsearch;

    /**
     * Narrows the plant list to one category and shows it. Only catId "1" to "7" matches a branch,
     * and at most one branch runs per call, so any other id does nothing. The work runs only when
     * plantItems has more than two entries; otherwise the current adapter stays. A null catId
     * throws on the first equals call.
     */
    public static void filterPlantsByCategory(Plants plants, String catId) {

        // Each branch repeats the same steps, and only the compared id differs.
        if (catId.equals("1")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                // Example: plantItems with categories "1", "3", "1" and catId "1" leaves
                // plantItemsOfOneCat holding the first and third plant, in their original order.
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("1")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                // The third argument 2 matches the plant adapter built in onResume. Setting a
                // fresh adapter makes the RecyclerView rebind from the top with the filtered list.
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId.equals("2")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("2")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId.equals("3")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("3")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId.equals("4")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("4")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId.equals("5")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("5")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId.equals("6")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("6")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId.equals("7")) {
            if (plants.plantItems.size() > 2) {
                plants.plantItemsOfOneCat.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    if (plants.plantItems.get(i).category.equals("7")) {
                        plants.plantItemsOfOneCat.add(plants.plantItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.plantItemsOfOneCat, 2);
                plants.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Fruit counterpart of filterPlantsByCategory. Here the category is the int sortOrder compared with
     * catId, and only 1 to 7 match. With two or fewer fruits nothing changes.
     */
    public static void filterFruitsByType(Plants plants, int catId) {

        // Example: fruits with sortOrder 2, 5, 2 and catId 2 leave fruitItemsOfOneCat holding the
        // first and third fruit, in their original order.
        if (catId == 1) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 1) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                // The third argument 1 matches the fruit adapter built in onResume, so the
                // filtered and full fruit lists use the same RecordAdapter setup.
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId == 2) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 2) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId == 3) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 3) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId == 4) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 4) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId == 5) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 5) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId == 6) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 6) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }

        if (catId == 7) {
            if (plants.fruitItems.size() > 2) {
                plants.fruitItemsOfOneCat.clear();
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    if (plants.fruitItems.get(i).sortOrder == 7) {
                        plants.fruitItemsOfOneCat.add(plants.fruitItems.get(i));
                    }
                }
                RecordAdapter adapter = new RecordAdapter(plants, plants.fruitItemsOfOneCat, 1);
                plants.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Binds views and listeners only. No data is loaded here, because onResume runs after onCreate
     * and does the loading and sets the first adapter.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plants);

        // The status bar colour is set through Window calls available from API 21; on older
        // devices the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.new_light_grey));
        }

        edtsearch = findViewById(R.id.autocompletetexeview_Plants);

        recyclerView = findViewById(R.id.recyclerview_Plants);
        // A vertical, non-reversed list. Later filters replace only the adapter, not this layout
        // manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        likes = findViewById(R.id.cv_likeha);

        CardView chooseCatCard = findViewById(R.id.cv_plants_chooseCat);

        imgAll = findViewById(R.id.img_plans_hame);
        imgGarm = findViewById(R.id.img_plans_garm);
        imgSard = findViewById(R.id.img_plans_sard);
        imgMotadel = findViewById(R.id.img_plans_middle);
        imgGarmKhoshk = findViewById(R.id.img_plans_garm_khoshk);
        imgSardKhoshk = findViewById(R.id.img_plans_sard_khoshk);
        imgGarmTar = findViewById(R.id.img_plans_garm_tar);
        imgSardTar = findViewById(R.id.img_plans_sard_tar);
        imgBack = findViewById(R.id.img_plants_back);

        txtTitle = findViewById(R.id.txt_plants_title);
        txtAll = findViewById(R.id.txt_plants_all);
        txtLikes = findViewById(R.id.txt_plants_likes);

        flAll = findViewById(R.id.fm_plants_all);
        flLikes = findViewById(R.id.fm_plants_likes);

        LinearLayout chooseCatLayout = findViewById(R.id.ln_plants_chooseCat);

        // Picks the icon from likesOnly, which starts false on a new instance.
        if (!likesOnly) {
            Glide.with(this).load(R.drawable.ic_damnosh_nofav).into(likes);
        } else if (likesOnly) {
            Glide.with(this).load(R.drawable.ic_damnosh_fav).into(likes);
        }

        // getStringExtra returns null when the extra is missing, and the equals call on it then
        // throws. onResume reads this same field again.
        category = getIntent().getStringExtra("PlantsOrFruits");
        if (category.equals("Plants")) {
            txtTitle.setText("گیاه ها");
        } else if (category.equals("Fruits")) {
            txtTitle.setText("میوه ها");
        }

        // Each view gets a TabClickListener with its own code from 0 to 11. The listener receives
        // this activity and the code, so these codes must stay in step with what TabClickListener
        // handles.
        imgGarm.setOnClickListener(new TabClickListener(this, 3));
        imgSard.setOnClickListener(new TabClickListener(this, 4));
        imgMotadel.setOnClickListener(new TabClickListener(this, 5));
        imgGarmKhoshk.setOnClickListener(new TabClickListener(this, 6));
        imgSardKhoshk.setOnClickListener(new TabClickListener(this, 7));
        imgGarmTar.setOnClickListener(new TabClickListener(this, 8));
        imgSardTar.setOnClickListener(new TabClickListener(this, 9));
        likes.setOnClickListener(new TabClickListener(this, 10));
        imgAll.setOnClickListener(new TabClickListener(this, 11));
        imgBack.setOnClickListener(new TabClickListener(this, 0));
        flLikes.setOnClickListener(new TabClickListener(this, 1));
        flAll.setOnClickListener(new TabClickListener(this, 2));

        // Start state: the all tab image shows its selected drawable, and the all frame is
        // highlighted with white text.
        loadTabIcons(imgAll, R.drawable.img_tab_selected_all);

        selectTab(flAll, txtAll);
    }

    /**
     * Reloads the full list from the database each time the screen resumes and sets a fresh
     * adapter. As a result, a category filter chosen before leaving the screen is gone when it
     * comes back.
     */
    @Override
    public final void onResume() {
        if (category.equals("Plants")) {
            loadPlants();
            RecordAdapter adapter = new RecordAdapter(this, plantItems, 2);
            recyclerView.setAdapter(adapter);
        } else if (category.equals("Fruits")) {
            loadFruits();
            RecordAdapter adapter = new RecordAdapter(this, fruitItems, 1);
            recyclerView.setAdapter(adapter);
        }
        super.onResume();
    }

    /**
     * Resets all eight tab images to their plain drawables, then loads idSelect into the given
     * view. The selected load must come last, because Glide replaces an earlier request on the
     * same ImageView with the later one. In onCreate, for example, imgAll first gets its plain
     * image, which is then superseded by img_tab_selected_all.
     */
    public final void loadTabIcons(ImageView id, int idSelect) {
        Glide.with(this).load(R.drawable.img_tab_all).into(imgAll);
        Glide.with(this).load(R.drawable.img_tab_garm).into(imgGarm);
        Glide.with(this).load(R.drawable.img_tab_sard).into(imgSard);
        Glide.with(this).load(R.drawable.img_tab_motadel).into(imgMotadel);
        Glide.with(this).load(R.drawable.img_tab_garmokhoshk).into(imgGarmKhoshk);
        Glide.with(this).load(R.drawable.img_tab_sardokhoshk).into(imgSardKhoshk);
        Glide.with(this).load(R.drawable.img_tab_garmotar).into(imgGarmTar);
        Glide.with(this).load(R.drawable.img_tab_sardotar).into(imgSardTar);
        Glide.with(this).load(idSelect).into(id);
    }

    /**
     * Rebuilds fruitItems from LocalDatabase opened with 4. Columns are read by fixed index from 0
     * to 21, so the cursor must have at least 22 columns or the reads fail.
     */
    public final void loadFruits() {
        // Cleared first so that repeated onResume calls do not append duplicates.
        fruitItems.clear();
        Cursor cursor;
        FruitItem fruitItem;
        LocalDatabase sql = new LocalDatabase(this, 4);
        cursor = sql.getAllItems();
        // On an empty cursor isAfterLast is true at once, so the loop adds nothing and fruitItems
        // stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            fruitItem = new FruitItem();
            fruitItem.id = cursor.getInt(0);
            // Logs the id of every row read.
            Log.i("plantsdev", "makeFullArrayFruits: ssssss" + cursor.getInt(0));
            fruitItem.name = cursor.getString(1);
            // columns that are read but not kept
            cursor.getString(2);
            fruitItem.imageUrl = cursor.getString(3);
            fruitItem.description = cursor.getString(4);
            cursor.getFloat(5);
            cursor.getFloat(6);
            fruitItem.sortOrder = cursor.getInt(7);
            cursor.getFloat(8);
            cursor.getFloat(9);
            cursor.getFloat(10);
            cursor.getFloat(11);
            cursor.getFloat(12);
            cursor.getFloat(13);
            cursor.getFloat(14);
            cursor.getFloat(15);
            // favorite comes from column 16 and sortOrder from column 7. sortOrder is the value
            // filterFruitsByType compares against.
            fruitItem.favorite = cursor.getInt(16);
            cursor.getString(17);
            cursor.getString(18);
            cursor.getString(19);
            cursor.getString(20);
            cursor.getString(21);
            fruitItems.add(fruitItem);
            // Advancing after the add is what ends the loop; without it the same row would be read
            // forever.
            cursor.moveToNext();
        }
        // The cursor and the database are closed before the adapter work, and the items keep the
        // values already read.
        cursor.close();
        sql.close();
        // Cleared so that only fruit names remain, since loadPlants fills the same list.
        names.clear();
        ArrayAdapter<String> adapter;
        // Both branches add every name in list order, so three fruits give three suggestions and
        // an empty list gives none.
        if (fruitItems.size() > 2) {
            for (int i = 0; i < fruitItems.size(); i++) {
                names.add(fruitItems.get(i).name);
            }
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        } else {
            // too few rows were read: use the ones there are
            for (int i = 0; i < fruitItems.size(); i++) {
                names.add(fruitItems.get(i).name);
            }
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        }
        // The search box gets a new adapter and a SearchItemClickListener with code 1; loadPlants
        // uses code 0.
        edtsearch.setAdapter(adapter);
        edtsearch.setOnItemClickListener(new SearchItemClickListener(this, 1));
    }

    /**
     * Rebuilds plantItems from the database and refreshes the search suggestions. Columns are read
     * by fixed index. Column 8 is skipped, and favorite comes from column 9.
     */
    public final void loadPlants() {
        // Cleared so that each resume rebuilds the list instead of appending to it.
        plantItems.clear();
        Cursor cursor;
        PlantItem plantItem;
        // Opened with 5 here and with 4 in loadFruits; the cursor needs at least ten columns for
        // the reads below.
        LocalDatabase sql = new LocalDatabase(this, 5);
        cursor = sql.getAllItems();
        cursor.moveToFirst();
        // As in loadFruits, an empty cursor skips the loop and leaves plantItems empty.
        while (!cursor.isAfterLast()) {
            plantItem = new PlantItem();
            plantItem.id = cursor.getInt(0);
            plantItem.name = cursor.getString(1);
            // column that is read but not kept
            cursor.getString(2);
            plantItem.latinName = cursor.getString(3);
            plantItem.description = cursor.getString(4);
            plantItem.family = cursor.getString(5);
            // category is kept as a string, and filterPlantsByCategory compares it with "1" to "7".
            plantItem.category = cursor.getString(6);
            plantItem.imageUrl = cursor.getString(7);
            plantItem.favorite = cursor.getInt(9);
            plantItems.add(plantItem);
            // Without this step the loop would never reach isAfterLast.
            cursor.moveToNext();
        }
        cursor.close();
        sql.close();
        names.clear();
        ArrayAdapter<String> adapter;
        // Both branches give one suggestion per plant in list order, whatever the count.
        if (plantItems.size() > 2) {
            for (int i = 0; i < plantItems.size(); i++) {
                names.add(plantItems.get(i).name);
            }
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        } else {
            // too few rows were read: use the ones there are
            for (int i = 0; i < plantItems.size(); i++) {
                names.add(plantItems.get(i).name);
            }
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        }
        // A new adapter replaces the fruit or older plant suggestions, and code 0 marks plant
        // clicks for SearchItemClickListener.
        edtsearch.setAdapter(adapter);
        edtsearch.setOnItemClickListener(new SearchItemClickListener(this, 0));
    }

    /**
     * Resets both frames to white and both labels to the dark colour, then marks the chosen pair
     * with white text and the green tab drawable. Resetting first removes the look of the tab
     * selected before. The reset covers only flAll, flLikes, txtAll and txtLikes, so the arguments
     * should be one of those pairs.
     */
    public final void selectTab(FrameLayout select, TextView idtextSelect) {
        flAll.setBackgroundColor(Color.parseColor("#FFFFFF"));
        flLikes.setBackgroundColor(Color.parseColor("#FFFFFF"));
        txtAll.setTextColor(Color.parseColor("#1D1617"));
        txtLikes.setTextColor(Color.parseColor("#1D1617"));
        idtextSelect.setTextColor(Color.parseColor("#FFFFFF"));
        // setBackground replaces the white colour set above, for the chosen frame only.
        // ColorHelper.getDrawable is given this activity and the drawable id.
        select.setBackground(ColorHelper.getDrawable(this, R.drawable.tab_background_green));
    }

}
