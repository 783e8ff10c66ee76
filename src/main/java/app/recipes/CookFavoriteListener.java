/*
 * Click handler for a Cook2 detail screen. Index 0 goes back, and any other index reads the stored
 * favorite flag of the screen's first item, flips it in the local database and swaps the heart
 * drawable to match.
 */
package app.recipes;

import android.database.Cursor;
import android.view.View;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.cooking.Cook2;

public final class CookFavoriteListener implements View.OnClickListener {
    public final int index;
    public final Cook2 cook;

    public CookFavoriteListener(Cook2 cook, int i){
        this.index = i;
        this.cook = cook;
    }
 @Override
 public void onClick(View view){
     int index = this.index;
     Cook2 cook = this.cook;
     // Index 0 goes back; any other index toggles the favorite flag of the first item in
     // items.
     switch (index) {
         case 0:
             cook.onBackPressed();
             return;
         default:
             // Only items.get(0) is used, so the screen's list must hold at least one item or this
             // throws IndexOutOfBoundsException.
             Cursor cursor = cook.localDatabase.getContentById(((CookItem) cook.items.get(0)).id);
             cursor.moveToFirst();
             // The last row's column 6 wins; an empty cursor leaves favorite unchanged.
             while (!cursor.isAfterLast()) {
                 cook.favorite = cursor.getInt(6);
                 cursor.moveToNext();
             }
             cursor.close();
             // Stored 0 becomes 1 with a red heart, and 1 becomes 0 with a green heart; any other
             // value changes neither the database nor the icon.
             if (cook.favorite == 0) {
                 com.bumptech.glide.b_2.c(cook).c(cook).n(R.drawable.vector_heart_red).z(cook.heartIcon);
                 cook.localDatabase.setContentFavorite(((CookItem) cook.items.get(0)).id, 1);
             } else if (cook.favorite == 1) {
                 com.bumptech.glide.b_2.c(cook).c(cook).n(R.drawable.vector_heart_green).z(cook.heartIcon);
                 cook.localDatabase.setContentFavorite(((CookItem) cook.items.get(0)).id, 0);
             }
     }
 }
}
