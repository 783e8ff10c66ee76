/*
 * Shows a list of food items in a RecyclerView, with one recycle_food row per item held in a
 * FoodViewHolder. Binding picks the heart icon from each item's favorite field and the delete
 * icon's visibility from its createdAt field. It also colors the matched part of nameFa using
 * searchQuery or highlightText. Then it wires the name, delete and plus views to FoodClickListener
 * with action codes 0, 1 and 2, and the heart to a ClickListener with code 5. FoodClickListener
 * reads this adapter's foods, category, callback and both database helpers, so those public fields
 * are state shared between the two classes.
 */
package app.food;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.favorites.ClickListener;
import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;
import model.FoodItem;

import java.util.List;

public final class FoodAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored as passed, so when FoodClickListener removes an item the caller's list shrinks too;
     * it drives both the row count and every bind.
     */
    public final List foods;
    public final SelectionListener callback;
    public final LocalDatabase settingsStore;
    public final NutritionDbHelper calorieDbHelper;

    public List filteredFoods;
    /**
     * FoodClickListener compares this with "food" and "regime" to decide whether the selection
     * callback fires.
     */
    public String category;
    /**
     * Read at bind time only, so a new value shows once rows are rebound.
     */
    public String highlightText;
    public String searchQuery;
    public final food.AdapterHolder holder = new food.AdapterHolder(this);


    @Override
    public final int getItemCount() {
        // The count comes from foods, so removing from that list and notifying is what shortens
        // the visible list.
        return this.foods.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new FoodViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recycle_food, recyclerView, false));
    }


    public final FoodCallback itemHelper = new FoodCallback(6,this);

    /**
     * Each row reads its item by position several times, sets icons and the colored name, then
     * creates fresh listeners that capture this position; a rebind is what gives a row listeners
     * with its current position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // favorite equal to 0 shows the green heart; any other value shows the red one.
        if (((FoodItem) this.foods.get(position)).favorite == 0) {
            Glide.with(this.context).load(R.drawable.vector_heart_green).into(((FoodViewHolder) viewHolder).heartView);
        } else {
            Glide.with(this.context).load(R.drawable.vector_heart_red).into(((FoodViewHolder) viewHolder).heartView);
        }
        // The delete icon is shown only when createdAt is "1". When createdAt is null, the icon is hidden.
        if (((FoodItem) this.foods.get(position)).createdAt != null) {
            if (((FoodItem) this.foods.get(position)).createdAt.equals("1")) {
                ((FoodViewHolder) viewHolder).deleteView.setVisibility(View.VISIBLE);
            } else {
                ((FoodViewHolder) viewHolder).deleteView.setVisibility(View.GONE);
            }
        } else {
            ((FoodViewHolder) viewHolder).deleteView.setVisibility(View.GONE);
        }

        // highlight the search text in the food name
        if (!((FoodItem) this.foods.get(position)).nameFa.startsWith(this.searchQuery) || this.searchQuery.equals("")) {
            // This branch runs when searchQuery is empty or nameFa does not start with it, and it
            // colors only the first occurrence of highlightText. With highlightText at its initial
            // empty value, contains is true and indexOf gives 0, so a zero-length span from 0 to 0
            // is set and the name looks plain.
            if (((FoodItem) this.foods.get(position)).nameFa.contains(this.highlightText)) {
                SpannableString spannable = new SpannableString(((FoodItem) this.foods.get(position)).nameFa);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-16777216);
                // The span end is the match start plus the text length: for a name "green tea" and
                // highlightText "tea", indexOf gives 6 and the span covers 6 to 9.
                spannable.setSpan(foregroundColorSpan, ((FoodItem) this.foods.get(position)).nameFa.indexOf(this.highlightText), ((FoodItem) this.foods.get(position)).nameFa.indexOf(this.highlightText) + this.highlightText.length(), 33);
                ((FoodViewHolder) viewHolder).nameView.setText(spannable);
            } else {
                ((FoodViewHolder) viewHolder).nameView.setText(((FoodItem) this.foods.get(position)).nameFa);
            }
        } else {
            // Reached only when searchQuery is non-empty and nameFa starts with it, so indexOf
            // returns 0; a query "ri" on "rice" colors characters 0 to 2.
            SpannableString spannable2 = new SpannableString(((FoodItem) this.foods.get(position)).nameFa);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(-16777216);
            spannable2.setSpan(foregroundColorSpan2, ((FoodItem) this.foods.get(position)).nameFa.indexOf(this.searchQuery), ((FoodItem) this.foods.get(position)).nameFa.indexOf(this.searchQuery) + this.searchQuery.length(), 33);
            ((FoodViewHolder) viewHolder).nameView.setText(spannable2);
        }
        ((FoodViewHolder) viewHolder).nameView.setOnClickListener(new FoodClickListener(this, position, 0));
        ((FoodViewHolder) viewHolder).heartView.setOnClickListener(new ClickListener(this, position, viewHolder, 5));
        ((FoodViewHolder) viewHolder).deleteView.setOnClickListener(new FoodClickListener(this, position, 1));
        ((FoodViewHolder) viewHolder).plusView.setOnClickListener(new FoodClickListener(this,position,2));
    }

    /**
     * The category starts as "food" and both search strings start empty, so the first bind colors
     * nothing visible and clicks use the food paths.
     */
    public FoodAdapter(Context context, List foods, SelectionListener listener) {
        this.category = "food";
        this.highlightText = "";
        this.searchQuery = "";
        this.foods = foods;
        this.context = context;
        this.callback = listener;
        this.settingsStore = new LocalDatabase(context, 0);
        this.calorieDbHelper = new NutritionDbHelper(context,1);
        this.category = "food";
    }
}
