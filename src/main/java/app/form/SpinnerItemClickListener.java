/*
 * Handles item clicks for the Test activity's dropdowns, with the index given at construction
 * choosing the slot. For a food slot it stores the clicked FoodItem in the matching selectedItem
 * field, loads that food's units from the activity's dbHelper and puts their Persian names in the
 * matching units text view. Indexes 10 to 14 map to slots one to five, 0 and 1 to slots seven and
 * eight, and any index outside 0 to 14 to slot six. Indexes 2 to 9 expect a DetailRecord and
 * change nothing.
 */
package app.form;

import android.view.View;
import android.widget.AdapterView;

import com.zenvatro.zenvatroApp.Test;
import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;

import model.DetailRecord;
import model.FoodItem;
import model.FoodUnit;
import app.async.ViewStateHelper;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fixed for the life of the listener and read only by the switch in onItemClick, so each
     * dropdown needs its own instance.
     */
    public final int index;
    /**
     * Every write made by this listener goes to fields of this activity, which the other listeners
     * share.
     */
    public final Test activity;

    public SpinnerItemClickListener(Test activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The item at position must be a FoodItem for the food slots and a DetailRecord for indexes 2
     * to 9, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (index) {
            case 0: {
                // The fresh FoodItem is replaced on the next line, so the field ends up holding
                // the adapter's own item.
                this.activity.selectedItem7 = new FoodItem();
                this.activity.selectedItem7 = (FoodItem) adapterView.getItemAtPosition(position);
                // Read back from the field, so the unit lookup uses exactly the item now stored
                // for slot seven.
                FoodItem foodItem = this.activity.selectedItem7;
                // join the names of the selected food's units, each followed by " - "
                String units = "";
                // foodItem.id is read directly, so a null item at position throws
                // NullPointerException here.
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                // With an empty unit list the loop body never runs and units stays empty, so the
                // text view is cleared.
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                // setText replaces the whole text, so units from an earlier pick in this slot do
                // not remain.
                this.activity.seventhFoodUnits.setText(units);
                return;
            }
            // Index 1 mirrors case 0 for slot eight, writing selectedItem8 and eighthFoodUnits.
            case 1: {
                this.activity.selectedItem8 = new FoodItem();
                this.activity.selectedItem8 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem8;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                this.activity.eighthFoodUnits.setText(units);
                return;
            }
            // the selected record is only cast, not used
            case 2: {
                // Only the cast runs, so an item that is not a DetailRecord still throws
                // ClassCastException even though nothing is stored.
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            case 3: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            case 4: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            case 5: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            case 6: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            case 7: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            case 8: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            // Cases 3 to 9 likewise only cast, and none of them changes the activity's state.
            case 9: {
                DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
                return;
            }
            // Indexes 10 to 14 fill slots one to five in order; for example index 12 writes
            // selectedItem3 and thirdFoodUnits.
            case 10: {
                this.activity.selectedItem1 = new FoodItem();
                this.activity.selectedItem1 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem1;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                this.activity.firstFoodUnits.setText(units);
                return;
            }
            // Same steps as case 10, for slot two: selectedItem2 and secondFoodUnits.
            case 11: {
                this.activity.selectedItem2 = new FoodItem();
                this.activity.selectedItem2 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem2;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                this.activity.secondFoodUnits.setText(units);
                return;
            }
            case 12: {
                this.activity.selectedItem3 = new FoodItem();
                this.activity.selectedItem3 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem3;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                this.activity.thirdFoodUnits.setText(units);
                return;
            }
            case 13: {
                this.activity.selectedItem4 = new FoodItem();
                this.activity.selectedItem4 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem4;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                this.activity.fourthFoodUnits.setText(units);
                return;
            }
            // Index 14, the last explicit food case, fills slot five.
            case 14: {
                this.activity.selectedItem5 = new FoodItem();
                this.activity.selectedItem5 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem5;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                this.activity.fifthFoodUnits.setText(units);
                return;
            }
            // Every index not matched above, including negative values and values above 14, lands
            // here and fills slot six.
            default: {
                this.activity.selectedItem6 = new FoodItem();
                this.activity.selectedItem6 = (FoodItem) adapterView.getItemAtPosition(position);
                FoodItem foodItem = this.activity.selectedItem6;
                String units = "";
                ArrayList<FoodUnit> unitList = this.activity.dbHelper.getFoodUnitsByFoodId(foodItem.id);
                int i = 0;
                while (i < unitList.size()) {
                    units = ViewStateHelper.appendTwo(FormHelper.builderOf(units), unitList.get(i).nameFa, " - ");
                    i++;
                }
                // Each branch returns right after its work, so no case falls through into the
                // next.
                this.activity.sixthFoodUnits.setText(units);
                return;
            }
        }
    }
}
