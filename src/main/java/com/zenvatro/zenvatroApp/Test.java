/*
 * Builds a screen of eight identical food rows plus a meal-type spinner, a total field, a result
 * line and three buttons, and hands all further behavior to listener objects. onCreate loads one
 * food list from LocalDatabase. For each row it then looks up the views, gives the search field a
 * DropdownAdapter over that list and a SpinnerItemClickListener with a row code, and gives the
 * count spinner the shared 0 to 10 adapter. Every listener receives this activity, whose public
 * fields hold the views, the per-row selected foods and the four result strings.
 */
package com.zenvatro.zenvatroApp;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import app.converter.BaseActivity;
import app.diet.LocalDatabase;
import app.form.ActionClickListener;
import app.form.DropdownAdapter;
import app.form.SpinnerItemClickListener;
import model.FoodItem;

/**
 * Admin form that adds up to eight foods to a meal of the new regime. Each row has a check box,
 * a food searched in kingassets.db (or a typed custom name), an amount, a count, an extra percent
 * and a detail line. Calculate builds the id, name, percent and count lists from the checked rows,
 * send posts them with the meal type to insertInNewRegime.php, and reset (also pressed after a
 * successful save) clears the rows.
 */
public class Test extends BaseActivity {

    /**
     * Opened with the argument 0 in onCreate. Inside onCreate it is used only to fetch the food
     * list, but it stays a field, so other code holding this activity can reach it.
     */
    public LocalDatabase dbHelper;
    /**
     * Holds four fixed entries at positions 0 to 3, in the order they are listed in onCreate.
     */
    public Spinner typeSpinner;
    public EditText totalInput;
    public TextView resultText;
    public Button sendButton;
    public Button calculateButton;
    /**
     * These fields are public, so the listeners in app.form, which sit in another package and are
     * handed this activity, can reach them.
     */
    public Button afterSaveButton;

    // the lists the calculate action builds and the send action posts
    public String selectedIds = "";
    public String selectedNames = "";
    public String percents = "";
    /**
     * The count adapter local in onCreate has the same name and hides this field inside that
     * method, so any use of counts there means the adapter, not this string.
     */
    public String counts = "";

    /**
     * These are row 1's views. Rows 2 to 8 repeat the same views plus a selected food, so a change
     * to one row's ids or wiring has to be made in all eight.
     */
    public CheckBox itemCheck1;
    public AutoCompleteTextView itemNameText1;
    public EditText customNameInput1;
    public EditText amountInput1;
    public Spinner countSpinner1;
    public EditText extraPercentInput1;
    public TextView detailText1;
    /**
     * Starts null, and onCreate does not set it; the same holds for selectedItem2 to
     * selectedItem8.
     */
    public FoodItem selectedItem1;

    public CheckBox itemCheck2;
    public AutoCompleteTextView itemNameText2;
    public EditText customNameInput2;
    public EditText amountInput2;
    public Spinner countSpinner2;
    public EditText extraPercentInput2;
    public TextView detailText2;
    public FoodItem selectedItem2;

    public CheckBox itemCheck3;
    public AutoCompleteTextView itemNameText3;
    public EditText customNameInput3;
    public EditText amountInput3;
    public Spinner countSpinner3;
    public EditText extraPercentInput3;
    public TextView detailText3;
    public FoodItem selectedItem3;

    public CheckBox itemCheck4;
    public AutoCompleteTextView itemNameText4;
    public EditText customNameInput4;
    public EditText amountInput4;
    public Spinner countSpinner4;
    public EditText extraPercentInput4;
    public TextView detailText4;
    public FoodItem selectedItem4;

    public CheckBox itemCheck5;
    public AutoCompleteTextView itemNameText5;
    public EditText customNameInput5;
    public EditText amountInput5;
    public Spinner countSpinner5;
    public EditText extraPercentInput5;
    public TextView detailText5;
    public FoodItem selectedItem5;

    public CheckBox itemCheck6;
    public AutoCompleteTextView itemNameText6;
    public EditText customNameInput6;
    public EditText amountInput6;
    public Spinner countSpinner6;
    public EditText extraPercentInput6;
    public TextView detailText6;
    public FoodItem selectedItem6;

    public CheckBox itemCheck7;
    public AutoCompleteTextView itemNameText7;
    public EditText customNameInput7;
    public EditText amountInput7;
    public Spinner countSpinner7;
    public EditText extraPercentInput7;
    public TextView detailText7;
    public FoodItem selectedItem7;

    public CheckBox itemCheck8;
    public AutoCompleteTextView itemNameText8;
    public EditText customNameInput8;
    public EditText amountInput8;
    public Spinner countSpinner8;
    public EditText extraPercentInput8;
    public TextView detailText8;
    public FoodItem selectedItem8;

    // each row's food units (the food picked in row n's search field is selectedItemn)
    public TextView firstFoodUnits;
    public TextView secondFoodUnits;
    public TextView thirdFoodUnits;
    public TextView fourthFoodUnits;
    public TextView fifthFoodUnits;
    public TextView sixthFoodUnits;
    public TextView seventhFoodUnits;
    public TextView eighthFoodUnits;

    /**
     * Declared final, so no subclass can replace this setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if an activity's onCreate does not call through
        // to the superclass.
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById below. That lookup searches the inflated
        // activity_test layout and returns null for any id not in it, which would make the next
        // setAdapter or setOnClickListener call throw.
        setContentView(R.layout.activity_test);
        dbHelper = new LocalDatabase(this, 0);
        // Read once, on the main thread, and the same list object is passed to all eight dropdown
        // adapters.
        ArrayList foods = dbHelper.getAllFoods();

        typeSpinner = findViewById(R.id.sp_test_type);
        typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{"صبحانه", "ناهار", "شام", "میان وعده"}));
        // The total field and result line are only looked up here, and nothing in onCreate writes
        // to them, so they open showing what activity_test gives them.
        totalInput = findViewById(R.id.edt_test_total);
        resultText = findViewById(R.id.txt_test_result);

        // counts are whole numbers, read back with Integer.parseInt
        ArrayAdapter<String> counts = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});

        itemCheck1 = findViewById(R.id.chb_test_item1);
        itemNameText1 = findViewById(R.id.act_test_food1);
        firstFoodUnits = findViewById(R.id.txt_test_units1);
        customNameInput1 = findViewById(R.id.edt_test_customName1);
        amountInput1 = findViewById(R.id.edt_test_amount1);
        countSpinner1 = findViewById(R.id.sp_test_count1);
        extraPercentInput1 = findViewById(R.id.edt_test_extraPercent1);
        detailText1 = findViewById(R.id.txt_test_detail1);
        // Each row gets its own adapter instance, though all eight wrap the same foods list.
        itemNameText1.setAdapter(new DropdownAdapter(this, foods, 0));
        // Row 1 passes code 10. Rows 2 to 6 pass 11 to 15 and rows 7 and 8 pass 0 and 1, so every
        // row's code differs from the others.
        itemNameText1.setOnItemClickListener(new SpinnerItemClickListener(this, 10));
        // All eight count spinners share this one adapter, but each spinner keeps its own selected
        // position. Position n holds the text n (position 3 shows "3"), so the value parsed from a
        // selection equals its index.
        countSpinner1.setAdapter(counts);

        itemCheck2 = findViewById(R.id.chb_test_item2);
        itemNameText2 = findViewById(R.id.act_test_food2);
        secondFoodUnits = findViewById(R.id.txt_test_units2);
        customNameInput2 = findViewById(R.id.edt_test_customName2);
        amountInput2 = findViewById(R.id.edt_test_amount2);
        countSpinner2 = findViewById(R.id.sp_test_count2);
        extraPercentInput2 = findViewById(R.id.edt_test_extraPercent2);
        detailText2 = findViewById(R.id.txt_test_detail2);
        itemNameText2.setAdapter(new DropdownAdapter(this, foods, 0));
        // Same wiring as row 1 with code 11; only the view ids and the code change from row to
        // row.
        itemNameText2.setOnItemClickListener(new SpinnerItemClickListener(this, 11));
        countSpinner2.setAdapter(counts);

        itemCheck3 = findViewById(R.id.chb_test_item3);
        itemNameText3 = findViewById(R.id.act_test_food3);
        thirdFoodUnits = findViewById(R.id.txt_test_units3);
        customNameInput3 = findViewById(R.id.edt_test_customName3);
        amountInput3 = findViewById(R.id.edt_test_amount3);
        countSpinner3 = findViewById(R.id.sp_test_count3);
        extraPercentInput3 = findViewById(R.id.edt_test_extraPercent3);
        detailText3 = findViewById(R.id.txt_test_detail3);
        itemNameText3.setAdapter(new DropdownAdapter(this, foods, 0));
        itemNameText3.setOnItemClickListener(new SpinnerItemClickListener(this, 12));
        countSpinner3.setAdapter(counts);

        itemCheck4 = findViewById(R.id.chb_test_item4);
        itemNameText4 = findViewById(R.id.act_test_food4);
        fourthFoodUnits = findViewById(R.id.txt_test_units4);
        customNameInput4 = findViewById(R.id.edt_test_customName4);
        amountInput4 = findViewById(R.id.edt_test_amount4);
        countSpinner4 = findViewById(R.id.sp_test_count4);
        extraPercentInput4 = findViewById(R.id.edt_test_extraPercent4);
        detailText4 = findViewById(R.id.txt_test_detail4);
        itemNameText4.setAdapter(new DropdownAdapter(this, foods, 0));
        itemNameText4.setOnItemClickListener(new SpinnerItemClickListener(this, 13));
        countSpinner4.setAdapter(counts);

        itemCheck5 = findViewById(R.id.chb_test_item5);
        itemNameText5 = findViewById(R.id.act_test_food5);
        fifthFoodUnits = findViewById(R.id.txt_test_units5);
        customNameInput5 = findViewById(R.id.edt_test_customName5);
        amountInput5 = findViewById(R.id.edt_test_amount5);
        countSpinner5 = findViewById(R.id.sp_test_count5);
        extraPercentInput5 = findViewById(R.id.edt_test_extraPercent5);
        detailText5 = findViewById(R.id.txt_test_detail5);
        itemNameText5.setAdapter(new DropdownAdapter(this, foods, 0));
        itemNameText5.setOnItemClickListener(new SpinnerItemClickListener(this, 14));
        countSpinner5.setAdapter(counts);

        itemCheck6 = findViewById(R.id.chb_test_item6);
        itemNameText6 = findViewById(R.id.act_test_food6);
        sixthFoodUnits = findViewById(R.id.txt_test_units6);
        customNameInput6 = findViewById(R.id.edt_test_customName6);
        amountInput6 = findViewById(R.id.edt_test_amount6);
        countSpinner6 = findViewById(R.id.sp_test_count6);
        extraPercentInput6 = findViewById(R.id.edt_test_extraPercent6);
        detailText6 = findViewById(R.id.txt_test_detail6);
        itemNameText6.setAdapter(new DropdownAdapter(this, foods, 0));
        itemNameText6.setOnItemClickListener(new SpinnerItemClickListener(this, 15));
        countSpinner6.setAdapter(counts);

        itemCheck7 = findViewById(R.id.chb_test_item7);
        itemNameText7 = findViewById(R.id.act_test_food7);
        seventhFoodUnits = findViewById(R.id.txt_test_units7);
        customNameInput7 = findViewById(R.id.edt_test_customName7);
        amountInput7 = findViewById(R.id.edt_test_amount7);
        countSpinner7 = findViewById(R.id.sp_test_count7);
        extraPercentInput7 = findViewById(R.id.edt_test_extraPercent7);
        detailText7 = findViewById(R.id.txt_test_detail7);
        itemNameText7.setAdapter(new DropdownAdapter(this, foods, 0));
        // Row 7 passes code 0 to its item listener. Code 0 is also the send button's code, but
        // that one goes to ActionClickListener, a different class.
        itemNameText7.setOnItemClickListener(new SpinnerItemClickListener(this, 0));
        countSpinner7.setAdapter(counts);

        itemCheck8 = findViewById(R.id.chb_test_item8);
        itemNameText8 = findViewById(R.id.act_test_food8);
        eighthFoodUnits = findViewById(R.id.txt_test_units8);
        customNameInput8 = findViewById(R.id.edt_test_customName8);
        amountInput8 = findViewById(R.id.edt_test_amount8);
        countSpinner8 = findViewById(R.id.sp_test_count8);
        extraPercentInput8 = findViewById(R.id.edt_test_extraPercent8);
        detailText8 = findViewById(R.id.txt_test_detail8);
        itemNameText8.setAdapter(new DropdownAdapter(this, foods, 0));
        // Row 8 passes code 1, and row 7 has code 0, so any new row needs a code none of the eight
        // rows uses.
        itemNameText8.setOnItemClickListener(new SpinnerItemClickListener(this, 1));
        countSpinner8.setAdapter(counts);

        // 0 sends, 1 resets (also pressed after a successful save), any other code calculates
        sendButton = findViewById(R.id.btn_test_send);
        afterSaveButton = findViewById(R.id.btn_test_reset);
        calculateButton = findViewById(R.id.btn_test_calculate);
        // Each ActionClickListener gets the same activity, so the code number alone decides which
        // action a button triggers.
        sendButton.setOnClickListener(new ActionClickListener(this, 0));
        afterSaveButton.setOnClickListener(new ActionClickListener(this, 1));
        // Code 2 is the calculate button's; changing any of these three numbers moves that action
        // to a different button.
        calculateButton.setOnClickListener(new ActionClickListener(this, 2));
    }
}
