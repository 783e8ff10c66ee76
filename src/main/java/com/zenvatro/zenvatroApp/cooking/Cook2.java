/*
 * Shows one content entry picked by the id passed in the launching intent. Its rows are fetched
 * from LocalDatabase and copied into CookItem objects, and the title, description and favorite
 * flag of the first one fill the views. The favorite flag chooses between a green and a red heart
 * drawable. Both the heart and back icons get a CookFavoriteListener bound to this activity, with
 * a different int for each.
 */
package com.zenvatro.zenvatroApp.cooking;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;

import app.converter.q_2;

import app.recipes.CookItem;

import app.diet.LocalDatabase;

import app.recipes.CookFavoriteListener;

import java.util.ArrayList;

public class Cook2 extends q_2 {

    /**
     * Cleared and refilled on each onCreate; only element 0 is read in this class.
     */
    public final ArrayList<CookItem> items = new ArrayList<>();
    public ImageView backIcon;
    public TextView descriptionView;
    public TextView titleView;
    /**
     * Copy of the first item's favorite flag; 0 goes with the green heart, any other value with
     * the red one.
     */
    public int favorite;
    public int contentId;
    public ImageView heartIcon;
    public LocalDatabase localDatabase;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cook2);
        localDatabase = new LocalDatabase(this, 1);
        if (Build.VERSION.SDK_INT >= 21) {
            // Draw the status bar background ourselves instead of a translucent one
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        descriptionView = findViewById(R.id.txt_dastor);
        titleView = findViewById(R.id.txt_cook2_top);
        heartIcon = findViewById(R.id.img_cook2_heart);
        backIcon = findViewById(R.id.img_cook2_back);
        // Falls back to the field's current value, 0 on a fresh instance, when the intent carries
        // no idContent.
        contentId = getIntent().getIntExtra("idContent", contentId);
        Cursor cursor = localDatabase.getContentById(contentId);
        items.clear();
        // With no rows, moveToFirst leaves the cursor after the last row, so the loop is skipped
        // and items stays empty; the get(0) calls below need at least one row.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            CookItem item = new CookItem();
            // Columns are read by position, so this depends on the query's column order; column 5
            // is never read.
            item.id = cursor.getInt(0);
            item.categoryId = cursor.getInt(1);
            item.title = cursor.getString(2);
            item.description = cursor.getString(3);
            cursor.getString(4);
            item.favorite = cursor.getInt(6);
            items.add(item);
            cursor.moveToNext();
        }
        cursor.close();

        titleView.setText(items.get(0).title);
        descriptionView.setText(items.get(0).description);
        favorite = items.get(0).favorite;
        // Same test as favorite == 0; for example, 0 selects vector_heart_green and 1 selects
        // vector_heart_red.
        if ((int) Integer.valueOf(items.get(0).favorite) == 0) {
            b_2.c(this).c(this)
                    .n(R.drawable.vector_heart_green)
                    .z(heartIcon);
        } else {
            b_2.c(this).c(this)
                    .n(R.drawable.vector_heart_red)
                    .z(heartIcon);
        }

        // The same listener class serves both icons, and the second argument (1 for the heart, 0
        // for back) tells the two apart.
        heartIcon.setOnClickListener(new CookFavoriteListener(this, 1));
        backIcon.setOnClickListener(new CookFavoriteListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
