/*
 * Feeds a RecyclerView with CookItem rows. a() reports the list size, h inflates recycle_cook into
 * a CookViewHolder, and f binds the title, the heart icon and two click listeners for each row.
 * The list is kept by reference, so changes made elsewhere show on the next bind.
 */
package app.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import app.click.PositionClickListener;
import app.diet.LocalDatabase;
import app.favorites.ClickListener;

import com.zenvatro.zenvatroApp.R;

import java.util.List;

public final class CookAdapter extends g0_2 {
    public final List items;
    public final Context context;
    public int selectedPosition;
    public final LocalDatabase database;

    public CookAdapter(Context context, List list) {
        this.items = list;
        this.context = context;
        this.database = new LocalDatabase(context, 1);
    }

    // Number of rows.
    @Override
    public int a() {
        return this.items.size();
    }

    // Inflates one recipe row.
    @Override
    public f1_2 h(final RecyclerView viewGroup, final int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycle_cook, viewGroup, false);
        return new CookViewHolder(view);
    }

    // Binds the title and the heart icon of one row.
    @Override
    public void f(f1_2 viewHolder, final int i) {
        CookViewHolder uVar = (CookViewHolder) viewHolder;
        String txtCook =((CookItem) this.items.get(i)).title;
        uVar.titleView.setText(txtCook);
            // The row click carries the position from bind time and the code 19 into
            // PositionClickListener.
            uVar.rowLayout.setOnClickListener(new PositionClickListener(i , 19, this));


        // A favorite of 0 draws the green heart and any other value the red one. The heart
        // listener gets the adapter, position, holder and code 11, so it can reach this row's
        // views.
        int heart = Integer.valueOf(((CookItem) this.items.get(i)).favorite);
        if (heart == 0) {
            com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_green).z(uVar.heartView);
        } else {
            com.bumptech.glide.b_2.f(context).n(R.drawable.vector_heart_red).z(uVar.heartView);
        }
        uVar.heartView.setOnClickListener(new ClickListener(this, i, uVar, 11));

    }
}
