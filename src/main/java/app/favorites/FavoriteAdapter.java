package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.click.PositionClickListener;
import app.diet.LocalDatabase;
import app.diet.UserDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists items by name with a heart showing each one's like flag; clicks on the heart toggle the
 * flag in the database.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {

public final Context context;

public final LocalDatabase dbHelper;

/**
 * The displayed items; their like flags are updated in place.
 */
public final List<ExerciseState> items;

/**
 * Shared by all rows: each bind overwrites it, and FavoriteClickListener overwrites it again after
 * its query, so it never tracks one row.
 */
public Integer lastLikeState = 0;

public final String type;

public FavoriteAdapter(Context context, ArrayList<ExerciseState> items, String type) {
    this.context = context;
    // The list is held as given, not copied; the listeners change favoriteState on these same
    // objects.
    this.items = items;
    this.type = type;
    // Each adapter opens its own LocalDatabase helper.
    this.dbHelper = new LocalDatabase(context, 2);
    new UserDatabase(context);
}

/**
 * Inflates one row of the list.
 *
 * @param parent      the list the row is added to
 * @param viewType    not used
 * @return a holder for the new row
 */
@Override
public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Create a new view to hold data
    View v = LayoutInflater.from(context)
                            .inflate(R.layout.recy_damnosh_aragh_db1, parent, false);
    return new FavoriteViewHolder(v);
}

@Override
public void onBindViewHolder(FavoriteViewHolder holder, int position) {
    final int favoriteId = items.get(position).rowId;
    lastLikeState = items.get(position).favoriteState;
    final String name = items.get(position).name;
    holder.nameText.setText(name);

    // Green heart when not liked, red heart when liked
    if (lastLikeState == 0 ) com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_green).z(holder.likeImage);
    else if (lastLikeState == 1) com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_red).z(holder.likeImage);
    
    // The position is fixed at bind time; notifyDataSetChanged after a toggle rebinds rows with
    // fresh positions.
    holder.likeImage.setOnClickListener(new FavoriteClickListener(this,
                                                                    favoriteId,
                                                                    holder,
                                                                    position)
                                                                    );
    holder.rowLayout.setOnClickListener(new PositionClickListener(position, 
                                                                    5,
                                                                    this)
                                                                    );
}

@Override
public int getItemCount() {
    return items.size();
}
}
