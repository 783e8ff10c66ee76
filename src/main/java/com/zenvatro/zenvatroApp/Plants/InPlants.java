/*
 * Shows the detail page for one plant or one fruit, chosen by the intent extras "PlantsOrFruits"
 * ("Plants" or "Fruits") and "Id" (a decimal string). onCreate binds the views and shows the
 * matching layout while hiding the other. It then loads the rows for that id from a LocalDatabase
 * into plantItems or fruitItems, fills the text views from the first item and sets the heart image
 * from its favorite column. setTemperament turns the stored temperament code into a label, so
 * plantsOrFruits must be set before it is called. Clicks on both hearts and the back image go to
 * FavoriteClickListener instances told apart by an int.
 */
package com.zenvatro.zenvatroApp.Plants;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.b_2;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.diet.LocalDatabase;

import app.plants.ui.FavoriteClickListener;
import app.plants.ui.FruitItem;
import app.plants.ui.PlantItem;

import java.util.ArrayList;

public class InPlants extends BaseActivity {

    //region Initialize
    public final ArrayList<PlantItem> plantItems = new ArrayList<>();
    /**
     * Together with plantItems, this holds the rows read for the requested id. Both lists stay
     * empty when the other kind was requested or the query failed, and the display steps below
     * then skip them.
     */
    public final ArrayList<FruitItem> fruitItems = new ArrayList<>();
    /**
     * Holds the "PlantsOrFruits" extra. Every later branch and setTemperament test it against
     * "Plants" and "Fruits", so any other value loads nothing and leaves both layouts as inflated.
     */
    public String plantsOrFruits;
    public TextView tab, namhayedigar, nameFarsi, mozerat, favayed, mofiddardarman,
            fruitNameFarsi,
            fruitProperties,
            fruitDescription,
            fruitTab;

    public LinearLayout plantsLayout, fruitsLayout;
    public ImageView likeImage, backImage, fruitLikeImage;
    /**
     * Favorite flag read again from the database: 0 selects the green heart and 1 the red one; any
     * other value leaves the image as set earlier.
     */
    public int likeState;

    /**
     * Two LocalDatabase instances built with different second arguments (5 for plants, 4 for
     * fruits). The code here calls only getPlantById on plantDao and only getFruitById on
     * fruitDao.
     */
    public LocalDatabase plantDao, fruitDao;
    //endregion

    //region onCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_plants);

        plantDao = new LocalDatabase(this, 5);
        fruitDao = new LocalDatabase(this, 4);

        nameFarsi = findViewById(R.id.txt_InPlants_namefarsi);
        favayed = findViewById(R.id.txt_InPlants_favayed);
        mozerat = findViewById(R.id.txt_InPlants_mozerat);
        mofiddardarman = findViewById(R.id.txt_InPlants_mofiddardarman);
        tab = findViewById(R.id.txt_InPlants_tab);
        namhayedigar = findViewById(R.id.txt_InPlants_namhayedigar);
        likeImage = findViewById(R.id.img_inplants_like);
        plantsLayout = findViewById(R.id.ll_inPlants);
        fruitsLayout = findViewById(R.id.ll_inFruits);
        fruitLikeImage = findViewById(R.id.img_inplants_likeF);
        fruitNameFarsi = findViewById(R.id.txt_InPlants_namefarsiF);
        fruitDescription = findViewById(R.id.txt_InPlants_Tozihat);
        fruitProperties = findViewById(R.id.txt_InPlants_khavas);
        fruitTab = findViewById(R.id.txt_InPlants_tabF);
        backImage = findViewById(R.id.img_InPlants_back);

        // setStatusBarColor exists from API 21. It takes effect only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is cleared, which
        // is why both flags change first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // The assignment inside the condition stores the extra in plantsOrFruits. If the extra is
        // missing, getStringExtra returns null and this equals throws outside any try.
        if ((plantsOrFruits = getIntent().getStringExtra("PlantsOrFruits")).equals("Plants")) {
            plantsLayout.setVisibility(View.VISIBLE);
            fruitsLayout.setVisibility(View.GONE);
        } else if (plantsOrFruits.equals("Fruits")) {
            fruitsLayout.setVisibility(View.VISIBLE);
            plantsLayout.setVisibility(View.GONE);
        }

        // Loading is a separate pass from the visibility switch. Each kind is queried inside its
        // own try, so a bad id or a failed query leaves the list empty.
        if (plantsOrFruits.equals("Plants")) {
            try {
                // Integer.parseInt throws NumberFormatException on a null or non-numeric extra,
                // for example "12a". The catch below logs it and nothing is loaded.
                int id = Integer.parseInt(getIntent().getStringExtra("Id"));
                Cursor cursor = plantDao.getPlantById(id);

                // On an empty cursor moveToFirst fails and isAfterLast is true, so the loop body
                // never runs and plantItems stays empty.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PlantItem item = new PlantItem();

                    // Plant columns are read by position: 0 id, 1 name, 3 to 7 the text fields and
                    // temperament, 9 the favorite flag, with 8 skipped. The query's column order
                    // must match these indices.
                    item.id = cursor.getInt(0);
                    item.nameFarsi = cursor.getString(1);
                    // column read but not shown
                    cursor.getString(2);
                    item.favayed = cursor.getString(3);
                    item.mozerat = cursor.getString(4);
                    item.mofiddardarman = cursor.getString(5);
                    item.temperament = cursor.getString(6);
                    item.namhayedigar = cursor.getString(7);
                    item.favorite = cursor.getInt(9);

                    plantItems.add(item);

                    cursor.moveToNext();
                }
                cursor.close();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (plantsOrFruits.equals("Fruits")) {
            try {

                // Parsed the same way as the plant id; a failure here leaves fruitItems empty.
                int id = Integer.parseInt(getIntent().getStringExtra("Id"));
                Cursor cursor = fruitDao.getFruitById(id);

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    FruitItem item = new FruitItem();

                    // Fruit columns by position: 0 id, 1 name, 3 description, 4 properties, 7
                    // temperament as an int, 16 favorite. The cursor is read up to index 21, so
                    // the row must have that many columns.
                    item.id = cursor.getInt(0);
                    item.name = cursor.getString(1);
                    // the other columns are read but not shown
                    cursor.getString(2);
                    item.description = cursor.getString(3);
                    item.properties = cursor.getString(4);
                    cursor.getFloat(5);
                    cursor.getFloat(6);
                    item.temperament = cursor.getInt(7);
                    cursor.getFloat(8);
                    cursor.getFloat(9);
                    cursor.getFloat(10);
                    cursor.getFloat(11);
                    cursor.getFloat(12);
                    cursor.getFloat(13);
                    cursor.getFloat(14);
                    cursor.getFloat(15);
                    item.favorite = cursor.getInt(16);
                    cursor.getString(17);
                    cursor.getString(18);
                    cursor.getString(19);
                    cursor.getString(20);
                    cursor.getString(21);

                    fruitItems.add(item);

                    cursor.moveToNext();
                }
                cursor.close();
                // With no rows, fruitItems.get(0) throws IndexOutOfBoundsException. The catch
                // below swallows it, and the cursor is already closed by then.
                Log.i("appdev", "sixe: " + fruitItems.size());
                Log.i("appdev", "id: " + fruitItems.get(0).id);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (plantsOrFruits.equals("Plants")) {

            // Only the first loaded row is displayed, even if the id matched several.
            if (plantItems.size() > 0) {
                try {

                    nameFarsi.setText(plantItems.get(0).nameFarsi);
                    favayed.setText(plantItems.get(0).favayed);
                    mozerat.setText(plantItems.get(0).mozerat);
                    mofiddardarman.setText(plantItems.get(0).mofiddardarman);
                    setTemperament(plantItems.get(0).temperament);
                    namhayedigar.setText(plantItems.get(0).namhayedigar);

                    // Favorite 0 loads the green heart drawable into likeImage and 1 the red one;
                    // any other value leaves the image untouched.
                    if (plantItems.get(0).favorite == 0) {
                        b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_green)
                                .z(likeImage);
                    } else if (plantItems.get(0).favorite == 1) {
                        b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_red)
                                .z(likeImage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (plantsOrFruits.equals("Fruits")) {
            if (fruitItems.size() > 0) {

                try {

                    fruitNameFarsi.setText(fruitItems.get(0).name);
                    fruitDescription.setText(fruitItems.get(0).description);
                    fruitProperties.setText(fruitItems.get(0).properties);
                    // The fruit temperament is stored as an int, so concatenation turns it into
                    // the string setTemperament expects. For example, 4 becomes "4" and selects
                    // the fourth label.
                    setTemperament(fruitItems.get(0).temperament + "");

                    if (fruitItems.get(0).favorite == 0) {
                        b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_green)
                                .z(fruitLikeImage);
                    } else if (fruitItems.get(0).favorite == 1) {
                        b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_red)
                                .z(fruitLikeImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        //write likeImage
        if ((plantsOrFruits = getIntent().getStringExtra("PlantsOrFruits")).equals("Plants")) {
            String.format("plants%s", getIntent().getStringExtra("Id"));
        } else if (plantsOrFruits.equals("Fruits")) {
            String.format("imgfruit%s", getIntent().getStringExtra("Id"));
        }

        // The like state is reread from the database using the id of the first loaded item, and is
        // skipped when no item was loaded. likeState keeps the value of the last row read and
        // stays 0 (green heart) if no row comes back.
        if (plantsOrFruits.equals("Plants") && !plantItems.isEmpty()) {

            // The query uses the id of the loaded item rather than the raw extra. With one
            // matching row whose column 9 is 1, likeState becomes 1 and the red heart is shown.
            Cursor cursor = plantDao.getPlantById(plantItems.get(0).id);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                likeState = cursor.getInt(9);

                cursor.moveToNext();
            }
            cursor.close();
            if (likeState == 0) {
                b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_green).z(likeImage);
            } else if (likeState == 1) {
                b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_red)
                        .z(likeImage);
            }

        } else if (!fruitItems.isEmpty()) {

            Cursor cursor = fruitDao.getFruitById(fruitItems.get(0).id);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // Column 16 is the same favorite index used when fruitItems was loaded.
                likeState = cursor.getInt(16);

                cursor.moveToNext();
            }
            cursor.close();
            if (likeState == 0) {
                b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_green)
                        .z(fruitLikeImage);
            } else if (likeState == 1) {
                b_2.c(InPlants.this).c(InPlants.this).n(R.drawable.vector_heart_red)
                        .z(fruitLikeImage);
            }
        }


        //region listener
        likeImage.setOnClickListener(new FavoriteClickListener(this, 0));
        // Both hearts get listeners, even though only one layout is visible. The second
        // constructor argument tells them apart: 0 for the plant heart, 1 for the fruit heart, 2
        // for the back image.
        fruitLikeImage.setOnClickListener(new FavoriteClickListener(this, 1));
        backImage.setOnClickListener(new FavoriteClickListener(this, 2));

        //endregion
    }
    //endregion

    //region setTemperament
    public final void setTemperament(String val) {

        // Maps codes "1" to "7", after trimming spaces, to fixed labels in tab for plants or
        // fruitTab for fruits. Any other code, for example "0" or "", leaves the label unchanged,
        // and a null val throws on trim.
        if (plantsOrFruits.equals("Plants")) {
            if (val.trim().equals("1"))
                tab.setText("گرم");
            else if (val.trim().equals("2"))
                tab.setText("سرد");
            else if (val.trim().equals("3"))
                tab.setText("معتدل");
            else if (val.trim().equals("4"))
                tab.setText("گرم و خشک");
            else if (val.trim().equals("5"))
                tab.setText("گرم و تر");
            else if (val.trim().equals("6"))
                tab.setText("سرد و خشک");
            else if (val.trim().equals("7"))
                tab.setText("سرد و تر");

        } else if (plantsOrFruits.equals("Fruits")) {
            // Same seven codes and labels as the plant branch, written to fruitTab instead of tab.
            if (val.trim().equals("1"))
                fruitTab.setText("گرم");
            else if (val.trim().equals("2"))
                fruitTab.setText("سرد");
            else if (val.trim().equals("3"))
                fruitTab.setText("معتدل");
            else if (val.trim().equals("4"))
                fruitTab.setText("گرم و خشک");
            else if (val.trim().equals("5"))
                fruitTab.setText("گرم و تر");
            else if (val.trim().equals("6"))
                fruitTab.setText("سرد و خشک");
            else if (val.trim().equals("7"))
                fruitTab.setText("سرد و تر");
        }

    }
    //endregion
}
