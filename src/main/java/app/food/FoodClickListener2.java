/*
 * Handles the clicks of the food screen and its dialogs through one listener class, where the
 * action code chosen at construction picks the branch that runs. Each branch reads and writes
 * fields of the shared FoodEntryDialog: input views bound when a sheet is built, in-memory food
 * lists, dialogs, preferences and the local database. Opening the add-food sheet (action 1) binds
 * the form views and wires its save button to action 15, which lands in the default branch. That
 * branch reads those views, so it only works after action 1 has bound them. Saving validates the
 * form, rejects duplicate names, stores the food and its unit, refreshes the lists and offers
 * sharing.
 */
package app.food;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.R;

import app.backup.ApiRequest;
import app.goal.DialogClickListener;
import app.goal.MainFragment;
import sheet.BottomSheetDialog;
import model.FoodItem;
import model.FoodUnit;
import network.RequestQueueProvider;
import util.InputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for the food screen; {@code action} selects which button it serves.
 */
public final class FoodClickListener2 implements View.OnClickListener {

    /**
     * Branch selector read once per click; any value without its own case, such as the 15 given to
     * the save button, runs the default branch.
     */
    public final int action;
    /**
     * Holder of every view, list, dialog and database handle the branches touch. Nothing is copied
     * here, so each click works on the fragment's current field values.
     */
    public final FoodEntryDialog fragment;

    /**
     * Stores the fragment and action code. Several instances can share one fragment, such as the
     * close and save listeners built in case 1 and the listeners created while saving.
     */
    public FoodClickListener2(FoodEntryDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }

    /**
     * Dispatches on action. Most branches only show, hide or dismiss views. The default branch and
     * cases 6 and 8 carry validation, persistence or network work.
     */
    @Override
    public final void onClick(View view) {

        // Cases are matched by value, so the default branch placed first still only runs when no
        // numbered case matches.
        switch (action) {



            default:

                // The name and calorie text must be non-blank after trimming. The calorie text and
                // all ten nutrient texts must also pass FoodEntryDialog.isNumeric. The && chain
                // stops at the first failure, and any failure leads to the generic refusal toast
                // in the outer else.
                if (fragment.nameInput.getText().toString().trim().length() > 0 && fragment.calorieInput.getText().toString().trim().length() > 0 && FoodEntryDialog.isNumeric(fragment, fragment.calorieInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.changeRateInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.saltInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.sugarInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.fibrInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.carbInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.fatInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.proteinInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.saturatedFatInput.getText().toString()) && FoodEntryDialog.isNumeric(fragment, fragment.unsaturatedFatInput.getText().toString())) {
                    // Set to false when a stored food already has exactly this name.
                    boolean shouldInsert = true;
                    // Linear scan over allFoods. The match uses the untrimmed input and
                    // String.equals, so "Rice " and "Rice" count as different names.
                    for (int i = 0; i < fragment.allFoods.size(); i++) {
                        if (fragment.allFoods.get(i).nameFa.equals(fragment.nameInput.getText().toString())) {
                            shouldInsert = false;
                            // Jumping the index to the last slot makes the loop's increment end
                            // it, so the scan stops at the first duplicate.
                            i = fragment.allFoods.size() - 1;
                        }
                    }
                    if (shouldInsert) {
                        // map the spinner index to the stored category id
                        int position = 0;
                        // Worked mapping. Index -1 (nothing selected) gives 0, index 0 gives 1 and
                        // index 12 gives 13. Indices 13 to 17 give 20, 21, 23, 25 and 26. Index 18
                        // gives 28 and index 20, the last of the 21 labels built in case 1, gives
                        // 30. The label order in case 1 must stay in step with this table. Ids 31
                        // and 32, filtered by tabs one and two, lie outside the 1–30 this
                        // produces.
                        if (fragment.categorySpinner.getSelectedItemPosition() < 13) {
                            position = fragment.categorySpinner.getSelectedItemPosition() + 1;
                        } else if (fragment.categorySpinner.getSelectedItemPosition() == 13) {
                            position = 20;
                        } else if (fragment.categorySpinner.getSelectedItemPosition() == 14) {
                            position = 21;
                        } else if (fragment.categorySpinner.getSelectedItemPosition() == 15) {
                            position = 23;
                        } else if (fragment.categorySpinner.getSelectedItemPosition() == 16) {
                            position = 25;
                        } else if (fragment.categorySpinner.getSelectedItemPosition() == 17) {
                            position = 26;
                        } else if (fragment.categorySpinner.getSelectedItemPosition() > 17) {
                            position = fragment.categorySpinner.getSelectedItemPosition() + 10;
                        }
                        // Text of the local unit field becomes the unit's name. A blank or
                        // all-space entry is stored as "-" rather than an empty string.
                        String oghiyeStr = fragment.localUnitInput.getText().toString();
                        if (oghiyeStr.trim().equals("")) {
                            oghiyeStr = "-";
                        }
                        // Text of the change-rate field becomes the unit's factor. As with the
                        // unit name, blank input is replaced by "-".
                        String nameVahedmahalli = fragment.changeRateInput.getText().toString();
                        if (nameVahedmahalli.trim().equals("")) {
                            nameVahedmahalli = "-";
                        }
                        // Each nutrient goes through FoodEntryDialog.parseFloatOrZero and is later
                        // turned back into text by string concatenation. For example, a parsed
                        // value of 3 is stored as "3.0" rather than the typed "3".
                        Float namak = FoodEntryDialog.parseFloatOrZero(fragment, fragment.saltInput.getText().toString());

                        Float shekar = FoodEntryDialog.parseFloatOrZero(fragment, fragment.sugarInput.getText().toString());

                        Float fibr = FoodEntryDialog.parseFloatOrZero(fragment, fragment.fibrInput.getText().toString());

                        Float carb = FoodEntryDialog.parseFloatOrZero(fragment, fragment.carbInput.getText().toString());

                        Float chabi = FoodEntryDialog.parseFloatOrZero(fragment, fragment.fatInput.getText().toString());

                        Float protein = FoodEntryDialog.parseFloatOrZero(fragment, fragment.proteinInput.getText().toString());

                        Float chabiesh = FoodEntryDialog.parseFloatOrZero(fragment, fragment.saturatedFatInput.getText().toString());

                        Float chabiNesh = FoodEntryDialog.parseFloatOrZero(fragment, fragment.unsaturatedFatInput.getText().toString());

                        // Builds the row for the foods table; favorite starts at 0 and categoryId
                        // is the mapped id from above.
                        final FoodItem newFood = new FoodItem();
                        newFood.nameFa = fragment.nameInput.getText().toString();
                        newFood.favorite = 0;
                        newFood.categoryId = position;
                        // Calories are stored as the raw typed text, not normalised through a
                        // Float like the other nutrients.
                        newFood.totalCalorie = fragment.calorieInput.getText().toString();
                        newFood.sodium = "" + namak;
                        newFood.sugar = "" + shekar;
                        newFood.totalFat = "" + chabi;
                        newFood.fiber = "" + fibr;
                        newFood.totalProtein = "" + protein;
                        newFood.totalCarb = "" + carb;
                        newFood.transFat = "" + chabiNesh;
                        newFood.saturatedFat = "" + chabiesh;
                        newFood.createdAt = "1";
                        // The database insert returns a long row id, which is narrowed to int.
                        // That id links the unit row below to this food, so the food must be
                        // inserted before the unit.
                        int id = (int) fragment.localDatabase.insertFood(newFood);

                        // Copies the new id into the object because the same object is added to
                        // allFoods and passed to the share listener.
                        newFood.id = id;
                        FoodUnit newFoodUnit = new FoodUnit();
                        newFoodUnit.nameFa = oghiyeStr;
                        newFoodUnit.factor = nameVahedmahalli;
                        newFoodUnit.foodId = id;
                        newFoodUnit.unitId = 1;


                        // Stores the unit only after its foodId has been filled with the id from
                        // the food insert.
                        fragment.localDatabase.insertFoodUnit(newFoodUnit);


                        // Keeps the in-memory lists in step with the database without a reload.
                        // Adding the name to allFoods also makes the duplicate scan reject the
                        // same name on a later save.
                        fragment.allFoods.add(newFood);
                        fragment.recentFoods.add(newFoodUnit);
                        fragment.foodNames.add(fragment.nameInput.getText().toString());


                        // Switches to tab three and filters on the new food's category id, so the
                        // just-saved food's category is what the list shows.
                        FoodEntryDialog.selectTab(fragment, fragment.tabThreeLayout, fragment.tabThreeText);
                        FoodEntryDialog.filterFoodsByType(fragment, "" + position);

                        // Success toast built from the custom layout and shown through FormHelper.
                        View view1 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom, null);
                        Toast toast = FormHelper.customToast(fragment.context, view1);
                        TextView txt = toast.getView().findViewById(R.id.txt_customToast);
                        FormHelper.showToast(txt, "غذای جدید با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                        // Prepares and shows the new-food dialog with a sharing question. Its yes
                        // and no buttons are wired below to the newly built food and unit.
                        fragment.showNewFoodDialog(3);
                        fragment.shareText.setText("دوست داری غذات رو با بقیه قهوه ای ها به اشتراک بذاری؟");
                        fragment.newFoodDialog.show();

                        // The yes listener receives the new food and unit objects, so sharing
                        // works with exactly what was just stored. The no listener delegates to
                        // ActionClickListener with action 1.
                        fragment.shareYesText.setOnClickListener(new DialogClickListener(FoodClickListener2.this, newFood, newFoodUnit, 4));
                        fragment.shareNoText.setOnClickListener(new ActionClickListener(1, FoodClickListener2.this));

                        // The add sheet is dismissed last, after its input views have been read
                        // for every field above.
                        fragment.addFoodDialog.dismiss();

                    } else {
                        // Duplicate-name branch: nothing is written to the database or the lists,
                        // and the add sheet stays open so the name can be edited.
                        View view1 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                        Toast toast = FormHelper.customToast(fragment.context, view1);
                        ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("نام غذا تکراری است");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } else {
                    {
                        // Validation-failure branch: a refusal toast with the generic message, and
                        // the form is left open unchanged.
                        View view1 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                        Toast toast1 = FormHelper.customToast(fragment.context, view1);
                        ((TextView) toast1.getView().findViewById(R.id.txt_customToastDeny)).setText("لطفا اطلاعات را درست وارد کنید");
                        toast1.setDuration(Toast.LENGTH_SHORT);
                        toast1.show();
                    }
                }
                break;

            case 1:

                // A new BottomSheetDialog is built on each open. The input fields on the fragment
                // are reassigned below, so earlier sheets' views are no longer reachable through
                // them.
                fragment.addFoodDialog = new BottomSheetDialog(fragment.context);

                // The layout is set twice. The second call installs the separately inflated view,
                // and that second view is the one whose children the lookups below find.
                fragment.addFoodDialog.setContentView(R.layout.fragment_bottom_sheet_add_food);
                View newFragmentBottomSheet = fragment.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_add_food, null);
                fragment.addFoodDialog.setContentView(newFragmentBottomSheet);
                // Each findViewById searches the dialog's current content. The found views are the
                // ones the default branch later reads when saving.
                fragment.calorieInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_calery);
                fragment.nameInput = fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_name);
                fragment.changeRateInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_changerate1);
                fragment.saltInput = fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_salt);
                fragment.sugarInput = fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_suger);
                fragment.categorySpinner =
                        fragment.addFoodDialog.findViewById(R.id.sp_fragment_addfood_category);
                fragment.localUnitInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_local_unit1);
                fragment.saveButton =
                        fragment.addFoodDialog.findViewById(R.id.btn_fragment_bottom_addfood_sabt);
                fragment.fibrInput = fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_fibr);
                fragment.carbInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_pure_carb);
                fragment.fatInput = fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_fat);
                fragment.proteinInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_protein);
                fragment.saturatedFatInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_charbi_eshba);
                fragment.unsaturatedFatInput =
                        fragment.addFoodDialog.findViewById(R.id.edt_fragment_addfood_charbi_gheyr_eshba);

                // The close icon gets action 14, which only dismisses this sheet.
                ImageView imageView2 = fragment.addFoodDialog.findViewById(R.id.img_btmsht_addfood_close);
                imageView2.setOnClickListener(new FoodClickListener2(fragment, 14));

                // Twenty-one category labels, spinner indices 0 to 20. Their order is what the
                // index-to-id table in the default branch relies on.
                List<String> foodTypes = new ArrayList<>();
                foodTypes.add("میوه");
                foodTypes.add("سبزیجات");//2
                foodTypes.add("گوشت");
                foodTypes.add("لبنیات");//4
                foodTypes.add("نان و غلات");
                foodTypes.add("حبوبات");//6
                foodTypes.add("شیرینی");
                foodTypes.add("اجیل");//8
                foodTypes.add("روغن");
                foodTypes.add(" نوشیدنی");//10
                foodTypes.add("فست فود");
                foodTypes.add("غدا");//12
                foodTypes.add("تنقلات");
                foodTypes.add("ادویه");//14
                foodTypes.add("سس");
                foodTypes.add("ترشیجات");//16
                foodTypes.add("سوپ");
                foodTypes.add("سالاد");//18
                foodTypes.add("غدا کودک");
                foodTypes.add("غدا چینی");//20
                foodTypes.add("متفرقه");

                // Spinner shows the labels with the platform item layout, while the drop-down rows
                // use the app's own layout.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(fragment.context,
                        android.R.layout.simple_spinner_item, foodTypes);
                dataAdapter.setDropDownViewResource(R.layout.spinner_food_meal);

                fragment.categorySpinner.setAdapter(dataAdapter);
                // Save button gets action 15. No case matches 15, so the click runs the default
                // branch, which validates and stores the food.
                fragment.saveButton.setOnClickListener(new FoodClickListener2(fragment, 15));
                // The inflated view's parent exists only after setContentView attached it.
                // Clearing that container's background to transparent lets the sheet layout's own
                // shape show.
                View parent1 = (View) newFragmentBottomSheet.getParent();
                parent1.setBackgroundColor(fragment.getResources().getColor(android.R.color.transparent));
                fragment.addFoodDialog.show();

                break;
            case 2:
                // Tab one highlights its tab and lists foods of the fixed category id "31".
                FoodEntryDialog.selectTab(fragment, fragment.tabOneLayout, fragment.tabOneText);

                FoodEntryDialog.filterFoodsByType(fragment, "31");
                break;
            case 3:
                // Tab two highlights its tab and lists foods of the fixed category id "32".
                FoodEntryDialog.selectTab(fragment, fragment.tabTwoLayout, fragment.tabTwoText);

                FoodEntryDialog.filterFoodsByType(fragment, "32");
                break;
            case 4:

                // An empty selectedType means no category has been chosen yet. In that case the
                // list is hidden and the empty view is shown instead of filtering on "".
                if (!fragment.selectedType.equals("")) {
                    // Tab three is highlighted in both branches; only whether a filter runs
                    // depends on selectedType.
                    FoodEntryDialog.selectTab(fragment, fragment.tabThreeLayout, fragment.tabThreeText);
                    FoodEntryDialog.filterFoodsByType(fragment, fragment.selectedType);
                } else {
                    FoodEntryDialog.selectTab(fragment, fragment.tabThreeLayout, fragment.tabThreeText);
                    fragment.foodList.setVisibility(View.GONE);
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }

                break;
            case 5:

                // Closes the dialog held in sheetDialog without any other state change.
                fragment.sheetDialog.dismiss();

                break;
            case 6:

                Log.i("dev_log", "onClick: ");
                // With fewer than 100 cached items the list is refetched before scanning. With 100
                // or more, the scanner opens directly.
                if (fragment.qrItems.size() < 100) {
                    if (fragment.isNetworkAvailable()) {

                        // Shows the loading view and hides the scanner frame while the request is
                        // in flight.
                        fragment.loadingLayout.setVisibility(View.VISIBLE);


                        fragment.scannerFrame.setVisibility(View.GONE);

                        // The stored table is only cleared when the in-memory list holds
                        // something. The list itself is always emptied before the new request
                        // fills it.
                        if (fragment.qrItems.size() > 0) {
                            fragment.entryDao.clearTable();
                        }
                        fragment.qrItems.clear();
                        // The request carries two FoodCallback instances with codes 3 and 4 that
                        // receive the outcome. It is queued on the shared queue from
                        // RequestQueueProvider, so it runs asynchronously and this click returns
                        // at once.
                        ApiRequest apiRequest = new ApiRequest(fragment, fragment.name8Text,
                                new FoodCallback(3, fragment), new FoodCallback(4, fragment));

                        RequestQueueProvider.getInstance(fragment.context).add(apiRequest);

                    } else {

                        // Offline case: a refusal toast is shown and nothing is cleared or
                        // requested.
                        View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                        Toast toast6 = FormHelper.customToast(fragment.context, view6);
                        FormHelper.showToast(toast6.getView().findViewById(R.id.txt_customToastDeny), "فقط یک بار لازم است به اینترنت وصل باشید", toast6, Toast.LENGTH_SHORT);
                    }
                } else {
                    // Shows the scanner and hides the list before any permission check, so the
                    // scanner frame is visible even while the camera prompt is pending.
                    fragment.scannerFrame.setVisibility(View.VISIBLE);
                    fragment.listLayout.setVisibility(View.GONE);
                    // Runtime permissions exist from API 23. There the camera grant is checked
                    // and, if missing, requested with code 150, whose answer arrives in the
                    // fragment's permission-result callback.
                    if (Build.VERSION.SDK_INT >= 23) {


                        if (compat.ColorHelper.checkPermission(fragment.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 150);
                        } else {
                            // Permission already granted, so the scanner starts at once on the
                            // fragment's root view.
                            fragment.startScanner(fragment.rootView);
                        }

                    } else {
                        // Below API 23 this branch only writes a log line.
                        Log.i("dev_log", "getPermision: 3");

                    }
                }

                break;
            case 7:

                // Shows the confirmation dialog through FoodEntryDialog.showConfirmDialog.
                FoodEntryDialog.showConfirmDialog(fragment);
                break;


            case 8:

                TextView txt;
                // Fields are checked in a fixed order: fiber, sugar, pure carb, fat, protein,
                // salt, saturated fat and unsaturated fat. Each must pass isNumeric and give an
                // InputUtils value above zero, so a 0 is refused like bad text. The first failing
                // field shows a refusal toast and stops the chain.
                if (FoodEntryDialog.isNumeric(fragment, fragment.fiberInput.getText().toString()) && InputUtils.getEt_value(fragment.fiberInput) > 0) {
                    Float.parseFloat(fragment.fiberInput.getText().toString());
                    // sugarInput, fatInput, proteinInput, saltInput and both fat inputs are the
                    // same fragment fields case 1 assigns. This branch therefore reads whichever
                    // views were last bound to them.
                    if (FoodEntryDialog.isNumeric(fragment, fragment.sugarInput.getText().toString()) && InputUtils.getEt_value(fragment.sugarInput) > 0) {
                        Float.parseFloat(fragment.sugarInput.getText().toString());
                        if (FoodEntryDialog.isNumeric(fragment, fragment.pureCarbInput.getText().toString()) && InputUtils.getEt_value(fragment.pureCarbInput) > 0) {
                            Float.parseFloat(fragment.pureCarbInput.getText().toString());
                            if (FoodEntryDialog.isNumeric(fragment, fragment.fatInput.getText().toString()) && InputUtils.getEt_value(fragment.fatInput) > 0) {
                                Float.parseFloat(fragment.fatInput.getText().toString());
                                if (FoodEntryDialog.isNumeric(fragment, fragment.proteinInput.getText().toString()) && InputUtils.getEt_value(fragment.proteinInput) > 0) {
                                    Float.parseFloat(fragment.proteinInput.getText().toString());
                                    if (FoodEntryDialog.isNumeric(fragment, fragment.saltInput.getText().toString()) && InputUtils.getEt_value(fragment.saltInput) > 0) {
                                        Float.parseFloat(fragment.saltInput.getText().toString());
                                        if (FoodEntryDialog.isNumeric(fragment, fragment.saturatedFatInput.getText().toString()) && InputUtils.getEt_value(fragment.saturatedFatInput) > 0) {
                                            Float.parseFloat(fragment.saturatedFatInput.getText().toString());
                                            if (FoodEntryDialog.isNumeric(fragment, fragment.unsaturatedFatInput.getText().toString()) && InputUtils.getEt_value(fragment.unsaturatedFatInput) > 0) {
                                                Float.parseFloat(fragment.unsaturatedFatInput.getText().toString());

                                                // Only reached when all eight fields pass; closing
                                                // the sheet is the sole effect.
                                                fragment.bottomSheetDialog.dismiss();

                                            } else {
                                                View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                                                Toast toast6 = FormHelper.customToast(fragment.context, view6);
                                                txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                                                FormHelper.showToast(txt, "لطفا مقدار چربی غیر اشباع را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                                            }
                                        } else {
                                            View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                                            Toast toast6 = FormHelper.customToast(fragment.context, view6);
                                            txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                                            FormHelper.showToast(txt, "لطفا مقدار چربی اشباع را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                                        }
                                    } else {
                                        View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                                        Toast toast6 = FormHelper.customToast(fragment.context, view6);
                                        txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                                        FormHelper.showToast(txt, "لطفا مقدار نمک را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                                    Toast toast6 = FormHelper.customToast(fragment.context, view6);
                                    txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                                    FormHelper.showToast(txt, "لطفا مقدار شکر را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                                }
                            } else {
                                View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                                Toast toast6 = FormHelper.customToast(fragment.context, view6);
                                txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                                FormHelper.showToast(txt, "لطفا مقدار چربی را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                            }
                        } else {
                            View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                            Toast toast6 = FormHelper.customToast(fragment.context, view6);
                            txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(txt, "لطفا مقدار کرب خالص را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                        }
                    } else {
                        View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                        Toast toast6 = FormHelper.customToast(fragment.context, view6);
                        txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(txt, "لطفا مقدار پروتین را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                    }
                } else {
                    View view6 = LayoutInflater.from(fragment.context).inflate(R.layout.toast_custom_deny, null);
                    Toast toast6 = FormHelper.customToast(fragment.context, view6);
                    txt = toast6.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(txt, "لطفا مقدار فیبر را درست وارد کنید", toast6, Toast.LENGTH_SHORT);
                }


                break;

            case 9:
                // Closes bottomSheetDialog without any validation, unlike case 8.
                fragment.bottomSheetDialog.dismiss();
                break;

            case 10:
                // Calls shareFood with the text of name48Text, the mode "get" and two null
                // arguments. It then resets the static MainFragment.counter, which is shared
                // across instances.
                fragment.shareFood(fragment.name48Text, "get", null, null);
                MainFragment.counter = 0;

                break;

            case 11:


                // Stores an absolute epoch-millisecond time in the "update" preferences under
                // "rememberFood". The offset is 14 × 24 × 3600 × 1000 = 1,209,600,000 ms from now.
                // apply() writes asynchronously, and the dialog is closed without waiting for it.
                fragment.prefs = fragment.context.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor10 = fragment.prefs.edit();
                // remind again in 14 days
                long currentTime10 = System.currentTimeMillis() + 1209600000L;
                editor10.putLong("rememberFood", currentTime10);
                editor10.apply();
                fragment.newFoodDialog.dismiss();
                break;

            case 12:
                // Dismisses bottomSheet.
                fragment.bottomSheet.dismiss();
                break;

            case 13:
                // Dismisses foodBottomSheet.
                fragment.foodBottomSheet.dismiss();
                break;

            case 14:
                // Close action of the add-food sheet. Nothing typed is saved, and the views stay
                // bound until case 1 rebuilds the sheet.
                fragment.addFoodDialog.dismiss();

                break;
            // Action 0 is accepted and does nothing.
            case 0:


                break;
        }
    }
}
