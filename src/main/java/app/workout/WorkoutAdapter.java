/*
 * Binds WorkoutItem rows into recycle_workout views. For each row it sets the heart icon from the
 * liked flag and shows the delete icon only for source "100". It colours the part of the name that
 * matches the current filter in black and attaches click listeners that carry the row position and
 * an action code. filterPrefix and filterText are plain fields read on every bind, so they take
 * effect on the next rebind. The item count is simply the list size.
 */
package app.workout;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import app.diet.LocalDatabase;
import app.favorites.ClickListener;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;

import java.util.List;

public final class WorkoutAdapter extends g0_2 {

    /**
     * Kept as passed in, not copied, and each element is cast to WorkoutItem while binding.
     */
    public final List items;
    public final WorkoutListener itemListener;
    public String workoutState;
    public final Context context;
    public int selectedIndex;
    /**
     * While the prefix is empty the prefix-highlight branch is skipped and matching falls to
     * filterText.
     */
    public String filterPrefix = "";
    public String filterText = "";
    public final LocalDatabase dateFormatter;
    public final CategoryClickListener filter = new CategoryClickListener(this);

    public WorkoutAdapter(Context context, List items, WorkoutListener itemClickListener) {
        this.items = items;
        this.context = context;
        this.itemListener = itemClickListener;
        this.dateFormatter = new LocalDatabase(context, 3);
    }

    @Override
    public final f1_2 h(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycle_workout, parent, false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public final void f(f1_2 holder, int position) {
        WorkoutViewHolder viewHolder = (WorkoutViewHolder) holder;
        // liked (bookmark) is stored as a numeric string. 0 shows the green heart and any other number
        // shows the red one. A null or non-numeric value makes parseInt throw.
        if (Integer.valueOf(
                Integer.parseInt(((WorkoutItem) this.items.
                        get(position)).liked))
                == 0) {
            Context context = this.context;
            Glide.with(context).load(R.drawable.vector_heart_green).into(viewHolder.heartIcon);
        } else {
            Context context2 = this.context;
            Glide.with(context2).load(R.drawable.vector_heart_red).into(viewHolder.heartIcon);
        }

        // The delete icon is made visible only for source "100". A null source skips the check.
        viewHolder.deleteIcon.setVisibility(View.GONE);
        if (!(((WorkoutItem) this.items.get(position)).source == null)) {
            if (((WorkoutItem) this.items.get(position)).source.equals("100")) {
                viewHolder.deleteIcon.setVisibility(View.VISIBLE);
            }
        }

        // Highlight the matched part of the name: prefix match first, then any occurrence
        if (((WorkoutItem) this.items.get(position)).name.startsWith(this.filterPrefix) && !this.filterPrefix.equals("")) {
            // startsWith holds here, so indexOf returns 0. For example, prefix "Ru" on "Running"
            // colours characters 0 to 2.
            SpannableString spannableString = new SpannableString(((WorkoutItem) this.items.get(position)).name);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
            spannableString.setSpan(foregroundColorSpan, ((WorkoutItem) this.items.get(position)).name.indexOf(this.filterPrefix), ((WorkoutItem) this.items.get(position)).name.indexOf(this.filterPrefix) + this.filterPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.nameText.setText(spannableString);
        } else if (!((WorkoutItem) this.items.get(position)).name.contains(filterText)) {
            viewHolder.nameText.setText(((WorkoutItem) this.items.get(position)).name);
        } else {
            // Colours the first occurrence of filterText. For example, "run" in "Morning run"
            // gives indexOf 8, so characters 8 to 11 are coloured.
            SpannableString spannableString = new SpannableString(((WorkoutItem) this.items.get(position)).name);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
            spannableString.setSpan(foregroundColorSpan, ((WorkoutItem) this.items.get(position)).name.indexOf(filterText), ((WorkoutItem) this.items.get(position)).name.indexOf(filterText) + filterText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.nameText.setText(spannableString);
        }

        // Listeners are rebuilt on every bind so they capture the current position. The name,
        // delete and plus icons use codes 0, 1 and 2. The heart uses ClickListener with code 10
        // and the holder.
        viewHolder.nameText.setOnClickListener(new WorkoutItemClickListener(this, position, 0));
        viewHolder.heartIcon.setOnClickListener(new ClickListener(this, position, viewHolder, 10));
        viewHolder.deleteIcon.setOnClickListener(new WorkoutItemClickListener(this, position, 1));
        viewHolder.plusIcon.setOnClickListener(new WorkoutItemClickListener(this, position, 2));
    }

    @Override
    public final int a() {
        return this.items.size();
    }
}
