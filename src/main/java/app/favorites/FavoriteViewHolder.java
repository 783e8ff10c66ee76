/*
 * Caches the three views of one favorites row, found once by id when the holder is created so each
 * bind can reuse them: the like icon, the name text and the clickable row container.
 */
package app.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
public final ImageView likeImage;
public final TextView nameText;
public final RelativeLayout rowLayout;

public FavoriteViewHolder(View itemView) {
super(itemView);
nameText = itemView.findViewById(R.id.txt_rv_name);
rowLayout = itemView.findViewById(R.id.RL_recyclerview_click);
likeImage = itemView.findViewById(R.id.img_rv_Damnosh_Aragh_like);
}
}
