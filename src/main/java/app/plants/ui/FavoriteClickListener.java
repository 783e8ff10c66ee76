/*
 * Flips a stored favorite flag for the first item of the screen's plant or fruit list. It reads
 * the flag from a database cursor into the screen's shared likeState field, writes the opposite
 * value through the matching DAO, and passes a red or green heart drawable with that item's heart
 * view to a call chain started with the screen. Both branches write the same likeState, so it
 * holds whichever item was read last.
 */
package app.plants.ui;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.Plants.InPlants;
import com.zenvatro.zenvatroApp.R;

/**
 * Click listener used by the InPlants detail screen:
 * <ul>
 *   <li>mode 0: toggle the favorite flag of the shown plant (updating the heart icon accordingly).</li>
 *   <li>mode 1: same behavior for the shown fruit.</li>
 *   <li>any other mode: go back.</li>
 * </ul>
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final int mode;
    public final InPlants screen;

    public FavoriteClickListener(InPlants screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            // The id comes from get(0), so plantItems must hold at least one entry when the
            // listener fires.
            case 0: {
                // Toggle favorite: 0 → 1, 1 → 0
                int id = screen.plantItems.get(0).id;
                Cursor cursor = screen.plantDao.getPlantById(id);
                cursor.moveToFirst();
                // On an empty cursor isAfterLast is already true, so likeState keeps its earlier
                // value; with several rows the last row's column 9 wins.
                while (!cursor.isAfterLast()) {
                    screen.likeState = cursor.getInt(9);
                    cursor.moveToNext();
                }
                cursor.close();
                // Only 0 and 1 are handled: 0 stores 1 with the red heart, 1 stores 0 with the
                // green heart, and any other value changes nothing.
                if (screen.likeState == 0) {
                    screen.plantDao.setPlantBookmarked(id, 1);
                    com.bumptech.glide.b_2.c(screen)
                            .c(screen)
                            .n(R.drawable.vector_heart_red)
                            .z(screen.likeImage);
                } else if (screen.likeState == 1) {
                    screen.plantDao.setPlantBookmarked(id, 0);
                    com.bumptech.glide.b_2.c(screen)
                            .c(screen)
                            .n(R.drawable.vector_heart_green)
                            .z(screen.likeImage);
                }
                break;
            }
            case 1: {
                // The fruit branch uses fruitItems, fruitDao and fruitLikeImage but writes the
                // same likeState field as the plant branch, and fruitItems must likewise be
                // non-empty.
                int id = screen.fruitItems.get(0).id;
                Cursor cursor = screen.fruitDao.getFruitById(id);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // In the fruit rows the favorite flag is read from column 16 (column 9 for plants)
                    screen.likeState = cursor.getInt(16);
                    cursor.moveToNext();
                }
                cursor.close();
                if (screen.likeState == 0) {
                    screen.fruitDao.setFruitBookmark(id, 1);
                    com.bumptech.glide.b_2.c(screen)
                            .c(screen)
                            .n(R.drawable.vector_heart_red)
                            .z(screen.fruitLikeImage);
                } else if (screen.likeState == 1) {
                    screen.fruitDao.setFruitBookmark(id, 0);
                    com.bumptech.glide.b_2.c(screen)
                            .c(screen)
                            .n(R.drawable.vector_heart_green)
                            .z(screen.fruitLikeImage);
                }
                break;
            }
            default: {
                screen.onBackPressed();
                break;
            }
        }
    }
}
