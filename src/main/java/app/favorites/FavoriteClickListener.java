/*
 * Toggles one row's like flag on click. It looks up the row by id in the damnosh or aragh table,
 * chosen by the adapter's type, and flips the stored value between 0 and 1. The new value is
 * mirrored in the adapter's item list, and the adapter is then asked to redraw. The adapter's
 * lastLikeState is shared state, overwritten both here and when rows are bound.
 */
package app.favorites;

import com.zenvatro.zenvatroApp.R;

public final class FavoriteClickListener implements android.view.View.OnClickListener {
public final FavoriteAdapter adapter;
public final int favoriteId;
public final app.favorites.FavoriteViewHolder holder;
public final int position;

public FavoriteClickListener(FavoriteAdapter adapter, int id, app.favorites.FavoriteViewHolder holder, int pos) { this.adapter = adapter; favoriteId = id; this.holder = holder; position = pos; }

public void onClick(android.view.View v) {
    final FavoriteAdapter owner = adapter;
    final int id = favoriteId;
    final app.favorites.FavoriteViewHolder viewHolder = holder;
    final int pos = position;
    android.content.Context context = owner.context;

    // Reads the stored like flag (column 3) and toggles it
    if (owner.type.equals("Damnosh")) {
        android.database.sqlite.SQLiteDatabase db = owner.dbHelper.getReadableDatabase();
        // The id goes in as a bound parameter. If no row matches, the loop never runs and
        // lastLikeState keeps the value from the last bound row, which then decides the toggle.
        android.database.Cursor cursor = db.rawQuery("SELECT*FROM damnosh WHERE id =? ", new String[] {String.valueOf(id)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column 3 is read by position, so this depends on the table's column order; if
            // several rows match, the last one wins.
            owner.lastLikeState = cursor.getInt(3);
            cursor.moveToNext();
        }
        cursor.close();
        // A stored 0 becomes 1 and shows the red heart, and a stored 1 becomes 0 and shows the
        // green heart. Any other value changes nothing but still triggers the redraw.
        if (owner.lastLikeState == 0) {
            owner.dbHelper.setDamnoshFavorite(id, 1);
            com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_red).z(viewHolder.likeImage);
            // Updating the item in place keeps later binds consistent with the database without
            // reloading.
            owner.items.get(pos).favoriteState = 1;
        } else if (owner.lastLikeState == 1) {
            owner.dbHelper.setDamnoshFavorite(id, 0);
            com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_green).z(viewHolder.likeImage);
            owner.items.get(pos).favoriteState = 0;
        }
    } else if (owner.type.equals("Aragh")) {
        android.database.sqlite.SQLiteDatabase db = owner.dbHelper.getReadableDatabase();
        android.database.Cursor cursor = db.rawQuery("SELECT*FROM aragh WHERE id =? ", new String[] {String.valueOf(id)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            owner.lastLikeState = cursor.getInt(3);
            cursor.moveToNext();
        }
        cursor.close();
        if (owner.lastLikeState == 0) {
            owner.dbHelper.setAraghFavorite(id, 1);
            com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_red).z(viewHolder.likeImage);
            owner.items.get(pos).favoriteState = 1;
        } else if (owner.lastLikeState == 1) {
            owner.dbHelper.setAraghFavorite(id, 0);
            com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_green).z(viewHolder.likeImage);
            owner.items.get(pos).favoriteState = 0;
        }
    }
    // Rebinds rows, which also resets lastLikeState from whichever item is bound last.
    owner.notifyDataSetChanged();
}
}
