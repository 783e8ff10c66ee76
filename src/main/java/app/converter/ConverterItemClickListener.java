/*
 * Handles a pick from the food search suggestions by looking up the food named in the search field
 * and working out how much of it matches the calories already on the clicked row. That calorie
 * value becomes whole grams and a spoken-style count of the food's first unit. The results are
 * written into the shared ClickTarget and saved through the adapter's preferences. Finally the
 * search dialog is closed and the meal is reloaded.
 */
package app.converter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.regime.RegimeAdapter;
import app.regime.RegimeViewHolder;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import app.goal.DialogClickListener;
import model.ClickTarget;
import model.FoodItem;
import model.FoodUnit;
import r6.e_2;

import java.util.ArrayList;

public final class ConverterItemClickListener implements AdapterView.OnItemClickListener
{
    public final Object bundle;
    /**
     * Held as a plain View and cast back to AutoCompleteTextView when read.
     */
    public final View searchField;
    /**
     * Used only for dismissal as e_2; the view holder that gets updated comes from the listener's
     * own dialog instead.
     */
    public final Object dialog;
    /**
     * bundle must be a DialogClickListener whose owner is a RegimeAdapter, source a ClickTarget and
     * dialog a RegimeViewHolder, or the casts below throw ClassCastException.
     */
    public ConverterItemClickListener( Object bundle, AutoCompleteTextView pSearch, e_2 pDialog )
    {
        this.bundle = bundle;
        this.searchField = pSearch;
        this.dialog = pDialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        String item;
        String itemCount = "";

        item = ( (AutoCompleteTextView) searchField ).getText().toString();
        ArrayList<FoodItem> foodItemList = new ArrayList<FoodItem>();
        // The lookup uses the field's current text, not the clicked position. When nothing
        // matches, the method returns without saving or closing the dialog.
        foodItemList = ( (RegimeAdapter) ( (DialogClickListener) bundle ).owner ).database.getFoodsByName( item );

        if( foodItemList.size() > 0 )
        {
            // Only the first match is used when several foods share the name.
            final FoodItem foodItem = foodItemList.get( 0 );
            DialogClickListener me = (DialogClickListener) bundle;
            final ClickTarget clickTarget = (ClickTarget) me.source;
            // The row's calories divided by calories per gram. With calories 200 and totalCalorie
            // "50", this gives 200 / 0.5 = 400 grams.
            float sizeOfNane = clickTarget.calories / ( Float.parseFloat( foodItem.totalCalorie ) / 100 );
            // The truncated gram count becomes the stored amount, so 400.9 grams is saved as 400.
            int regionNane = (int) sizeOfNane;

            ArrayList<FoodUnit> foodUnitList = new ArrayList<FoodUnit>();
            RegimeAdapter that = (RegimeAdapter) me.owner;
            // The food's first unit, if any, sets the size used for the count.
            foodUnitList = that.database.getFoodUnitsByFoodId( foodItem.id );

            if( foodUnitList.size() > 0 )
            {
                // Ratio to the first unit's size. With 400 and factor "150", this gives 2.67, so
                // count is 2 and the fraction is 0.67.
                float f = sizeOfNane / Float.parseFloat( foodUnitList.get( 0 ).factor );
                int count = (int) f;

                String unitName = foodUnitList.get( 0 ).nameFa;
                if( !( f <= (float) 0 ) )
                {
                    // fractional part shown as a Persian fraction word
                    f -= count;
                    // The banded word is picked from the fraction left after removing the whole
                    // count.
                    if( (float) f < (float) 0.15 )
                    {
                        item = "";
                    }
                    else if( (float) f < (float) 0.3 )
                    {
                        item = "یک چهارم";
                    }
                    else if( (float) f < (float) 0.4 )
                    {
                        item = "یک سوم";
                    }
                    else if( (float) f < (float) 0.6 )
                    {
                        item = "نصف";
                    }
                    else if( (float) f < (float) 0.72 )
                    {
                        item = "دو سوم";
                    }
                    else if( (float) f < (float) 0.85 )
                    {
                        item = "سه چهارم";
                    }
                    else
                    {
                        // At 0.85 or more the fraction rounds up, so 2.9 becomes 3 with no
                        // fraction word.
                        count = count + 1;
                        item = "";
                    }

                    // With 2.67 units, count 2 and fraction 0.67 land in the last branch: digits,
                    // the joining word, the fraction word, then the unit name. With 0.5 units,
                    // count 0 gives just the fraction word and unit.
                    if( count == 0 &&
                            !item.isEmpty() )
                    {
                        itemCount = item + " " + unitName;
                    }
                    else if( item.isEmpty() )
                    {
                        if( count == 0 )
                        {
                            // A count of 0 with a fraction under 0.15, for example 0.1 units,
                            // yields this marker.
                            itemCount = "hich";
                        }
                        else
                        {
                            itemCount = RegimeAdapter.toPersianDigits( that, count ) + " " + unitName;
                        }
                    }
                    else
                    {
                        itemCount = RegimeAdapter.toPersianDigits( that, count ) + " و " + item + " " + unitName;
                    }
                }
                else
                {
                    itemCount = "0";
                }
            }
            else
                itemCount = "0";

            clickTarget.name = foodItem.nameFa;
            clickTarget.foodId = foodItem.id + "";
            clickTarget.amount = regionNane + "";
            clickTarget.unit = itemCount;

            ClickTarget source = (ClickTarget) me.source;
            source.name = clickTarget.name;
            source.foodId = clickTarget.foodId;
            source.amount = clickTarget.amount;
            source.amount = clickTarget.amount;
            source.unit = itemCount;

            // Persists the new values under the row's id so the reloaded meal shows them.
            that.preferences.updateFoods( clickTarget.id, clickTarget.foodId, clickTarget.name, clickTarget.amount, clickTarget.unit );

            // The test is on the gram amount, so it holds when the row's calories give under one
            // gram, whatever unit text was chosen.
            if( ( (ClickTarget) me.source ).amount.equals( "0" ) )
            {
                // zero quantity: hide the units and show the unit image
                RegimeViewHolder viewHolder = (RegimeViewHolder) me.dialog;

                viewHolder.unitsLayout.setVisibility( View.GONE );
                viewHolder.editImage.setVisibility( View.GONE );
                viewHolder.unitsImage.setVisibility( View.VISIBLE );
            }

            // close the search dialog and reload the meal
            ( (e_2) dialog ).dismiss();
            ( (Regime_getdata) that.regimeListener ).selectMeal( that.mealType );
        }
    }
}
