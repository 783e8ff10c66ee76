/*
 * Handles every click on the food screen according to the action code fixed at construction, and
 * each code does one job against the FoodFragment passed in. These jobs are opening and submitting
 * the add-food bottom sheet, switching list tabs, reloading foods over the network or starting a
 * barcode scan, validating the nutrient dialog, and closing dialogs and sheets. All state lives in
 * the owner, so branches affect one another only through its fields. Action 0 must run before
 * actions 13 and 14, because it builds the sheet and binds the form views they read, and it
 * attaches those two actions to the sheet's close and submit buttons. Action 14 writes a new food
 * to the repository and the owner's in-memory lists, then opens the share dialog.
 */
package app.regime;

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

import com.google.android.material.datepicker.FormUtils;
import com.zenvatro.zenvatroApp.R;

import app.backup.ApiRequest;
import app.converter.ClickDispatcher;
import app.food.PlatformCompat;
import app.goal.DialogClickListener;
import app.goal.MainFragment;
import app.util.InputUtils;
import sheet.BottomSheetDialog;
import model.FoodItem;
import model.FoodUnit;
import network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the clicks of the food fragment's views; {@code action} tells which view was clicked.
 */
public final class FoodClickListener implements View.OnClickListener {

    /**
     * Chooses the branch of onClick; codes 0 to 14 are handled, and any other value makes a click
     * do nothing.
     */
    public final int action;
    /**
     * Fragment whose views, dialogs, lists, preferences and repositories every branch reads or
     * changes; the listener itself keeps no state beyond these two fields.
     */
    public final FoodFragment owner;

    public FoodClickListener(FoodFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // One instance serves one view, so the branch is fixed for its lifetime; a view that needs
        // another action gets its own instance, as action 0 does for the close and submit buttons
        // it wires.
        switch (action) {
        case 0:
                // Builds a fresh sheet on each click and stores it in the owner, so action 13 and
                // the success path of action 14 dismiss the most recent one.
                owner.foodRepoAlt = new BottomSheetDialog(owner.context);
                owner.foodRepoAlt.setContentView(R.layout.fragment_bottom_sheet_add_food);
                View contentView = owner.r().inflate(R.layout.fragment_bottom_sheet_add_food, null);
                owner.foodRepoAlt.setContentView(contentView);
                // These lookups go through the sheet, so they find the views only after its
                // content view is set above; the owner keeps them so action 14 can read the form
                // on submit.
                owner.calorieInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_calery);
                owner.nameInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_name);
                owner.extraEditText = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_changerate1);
                owner.saltAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_salt);
                owner.sugarAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_suger);
                owner.categorySpinner = owner.foodRepoAlt.findViewById(R.id.sp_fragment_addfood_category);
                owner.localUnitInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_local_unit1);
                owner.submitButton = owner.foodRepoAlt.findViewById(R.id.btn_fragment_bottom_addfood_sabt);
                owner.fiberAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_fibr);
                owner.pureCarbAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_pure_carb);
                owner.fatAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_fat);
                owner.proteinAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_protein);
                owner.solidFatAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_charbi_eshba);
                owner.liquidFatAddFoodInput = owner.foodRepoAlt.findViewById(R.id.edt_fragment_addfood_charbi_gheyr_eshba);
                ImageView closeButton = owner.foodRepoAlt.findViewById(R.id.img_btmsht_addfood_close);

                // Action 13 dismisses whatever sheet owner.foodRepoAlt holds when the button is
                // pressed.
                closeButton.setOnClickListener(new FoodClickListener(owner, 13));

                // Twenty-one labels, at spinner positions 0 to 20. The order matters because
                // action 14 turns the selected position into a group id, so inserting, removing or
                // moving a label changes which id new foods receive.
                List<String> categories = new ArrayList<>();
                categories.add("میوه");
                categories.add("سبزیجات");
                categories.add("گوشت");
                categories.add("لبنیات");
                categories.add("نان و غلات");
                categories.add("حبوبات");
                categories.add("شیرینی");
                categories.add("اجیل");
                categories.add("روغن");
                categories.add(" نوشیدنی");
                categories.add("فست فود");
                categories.add("غدا");
                categories.add("تنقلات");
                categories.add("ادویه");
                categories.add("سس");
                categories.add("ترشیجات");
                categories.add("سوپ");
                categories.add("سالاد");
                categories.add("غدا کودک");
                categories.add("غدا چینی");
                categories.add("متفرقه");

                // The closed spinner uses the platform's simple item layout and its drop-down rows
                // use the app's own layout.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(owner.context, android.R.layout.simple_spinner_item, categories);
                adapter.setDropDownViewResource(R.layout.spinner_food_meal);
                owner.categorySpinner.setAdapter(adapter);

                // Action 14 validates the form, rejects duplicate names and saves the food.
                owner.submitButton.setOnClickListener(new FoodClickListener(owner, 14));
                ((View) contentView.getParent()).setBackgroundColor(owner.getResources().getColor(android.R.color.transparent));
                owner.foodRepoAlt.show();
     break;
        case 1:
                // Tabs 1 and 2 filter by the fixed group ids 31 and 32, which the add form never
                // assigns, because its highest mapped id is 30 (position 20 plus 10).
                FoodFragment.highlightTab(owner, owner.frameD, owner.likesTabText);
                FoodFragment.filterFoodsByGroup(owner, "31");
     break;
        case 2:
                FoodFragment.highlightTab(owner, owner.frameB, owner.heartTabText);
                FoodFragment.filterFoodsByGroup(owner, "32");
     break;
        case 3:
                // unitText is passed as the group id to filter by; when it is empty there is
                // nothing to filter, so the list is hidden and the prompt text is shown in its
                // place.
                if (!owner.unitText.equals("")) {
                    FoodFragment.highlightTab(owner, owner.frameC, owner.allTabText);
                    FoodFragment.filterFoodsByGroup(owner, owner.unitText);
                } else {
                    FoodFragment.highlightTab(owner, owner.frameC, owner.allTabText);
                    owner.foodRecycler.setVisibility(View.GONE);
                    owner.chooseText.setVisibility(View.VISIBLE);
                }
     break;
        case 4:
                // Forwards to onBackPressed on the object owner.o() returns.
                owner.o().onBackPressed();
     break;
        case 5:
                Log.i("sample_dev", "onClick: ");
                // With fewer than 100 favourite foods the list is reloaded from the network; at
                // 100 or more the barcode scan path runs instead.
                if (owner.favoriteFoods.size() < 100) {
                    if (owner.isNetworkAvailable()) {
                        owner.loadingLayout.setVisibility(View.VISIBLE);
                        owner.mainLayout.setVisibility(View.GONE);
                        // The local table is cleared only when the list had entries, but the list
                        // is always emptied, so the response fills an empty set.
                        if (owner.favoriteFoods.size() > 0) {
                            owner.userRepo.clearTable();
                        }
                        owner.favoriteFoods.clear();
                        // The request carries owner.searchText, and two separate FoodDiaryListener
                        // instances are passed for its two callbacks; it goes on the shared queue
                        // from RequestQueueProvider.
                        ApiRequest stringRequest = new ApiRequest(owner, owner.searchText, new FoodDiaryListener(owner), new FoodDiaryListener(owner));
                        RequestQueueProvider.getInstance(owner.context).addToRequestQueue(stringRequest);
                    } else {
                        // When offline nothing is cleared or requested and the loading layout is
                        // not shown; only a deny toast appears and the current list stays as it
                        // is.
                        LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = FormUtils.createToast(owner.context, view);
                        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormUtils.showToast(textView, "فقط یک بار لازم است به اینترنت وصل باشید", toast, 0);
                    }
                } else {
                    owner.mainLayout.setVisibility(View.VISIBLE);
                    owner.frameA.setVisibility(View.GONE);
                    // Runtime camera permission exists from API 23. When it is granted the scan
                    // starts at once; otherwise the request is made with code 150, which comes
                    // back to the fragment's permission result callback.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (PlatformCompat.checkCameraPermission(owner.context) == PackageManager.PERMISSION_GRANTED) {
                            owner.startBarcodeScan(null);
                        } else {
                            owner.requestPermissions(new String[]{Manifest.permission.CAMERA}, 150);
                        }
                    } else {
                        // Below API 23 this path only logs and starts no scan, although the main
                        // layout has already been shown and frameA hidden.
                        Log.i("sample_dev", "getPermision: 3");
                    }
                }
     break;
        case 6:
                FoodFragment.showDialogIfReady(owner);
     break;
        case 7:
                // Only the first invalid field is reported.
                if (!FoodFragment.isValidNumber(owner, owner.fiberInput.getText().toString()) || InputUtils.getTextLength(owner.fiberInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار فیبر را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.fiberInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.proteinInput.getText().toString()) || InputUtils.getTextLength(owner.proteinInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار پروتین را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.proteinInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.pureCarbInput.getText().toString()) || InputUtils.getTextLength(owner.pureCarbInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار کرب خالص را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.pureCarbInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.fatInput.getText().toString()) || InputUtils.getTextLength(owner.fatInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار چربی را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.fatInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.sugarInput.getText().toString()) || InputUtils.getTextLength(owner.sugarInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار شکر را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.sugarInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.saltInput.getText().toString()) || InputUtils.getTextLength(owner.saltInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار نمک را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.saltInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.saturatedFatInput.getText().toString()) || InputUtils.getTextLength(owner.saturatedFatInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار چربی اشباع را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.saturatedFatInput.getText().toString());
                }
                if (!FoodFragment.isValidNumber(owner, owner.unsaturatedFatInput.getText().toString()) || InputUtils.getTextLength(owner.unsaturatedFatInput) <= 0) {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormUtils.createToast(owner.context, view);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormUtils.showToast(textView, "لطفا مقدار چربی غیر اشباع را درست وارد کنید", toast, 0);
                    break;
                } else {
                    Float.parseFloat(owner.unsaturatedFatInput.getText().toString());
                }
                // Reached only when all eight fields pass, checked in the order fiber, protein,
                // pure carb, fat, sugar, salt, saturated fat, unsaturated fat.
                owner.foodDialog.dismiss();
     break;
        case 8:
                // Closes the same dialog as action 7 but skips every check.
                owner.foodDialog.dismiss();
     break;
        case 9:
                // Requests the foods of owner.selectedDate in "get" mode with no further
                // arguments, then resets MainFragment's static counter to 0.
                owner.sendFoodRequest(owner.selectedDate, "get", null, null);
                MainFragment.counter = 0;
     break;
        case 10:
                // Replaces owner.prefs with the "update" preferences file, so later reads through
                // owner.prefs use this file.
                owner.prefs = owner.context.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = owner.prefs.edit();
                // Stores a deadline two weeks ahead: 14 * 86400000 = 1,209,600,000 ms, which still
                // fits in an int, added to the current time as a long.
                editor.putLong("rememberFood", System.currentTimeMillis() + (14 * 86400000));
                // apply writes in the background, so the dialog is dismissed without waiting for
                // the disk.
                editor.apply();
                owner.newFoodDialog.dismiss();
     break;
        case 11:
                // Actions 11, 12 and 13 each only dismiss one dialog or sheet held by the owner,
                // so that field must already be set, or the call throws a NullPointerException.
                owner.foodBottomSheet.dismiss();
     break;
        case 12:
                owner.foodSheet.dismiss();
     break;
        case 13:
                owner.foodRepoAlt.dismiss();
     break;
        case 14:
                Toast toast;
                // Name and calorie must be non-blank after trimming. The other fields only have to
                // pass isValidNumber, so whether they may be left empty depends on what that
                // method returns for empty text.
                if (owner.nameInput.getText().toString().trim().length() > 0
                        && owner.calorieInput.getText().toString().trim().length() > 0
                        && FoodFragment.isValidNumber(owner, owner.calorieInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.extraEditText.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.saltAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.sugarAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.fiberAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.pureCarbAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.fatAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.proteinAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.solidFatAddFoodInput.getText().toString())
                        && FoodFragment.isValidNumber(owner, owner.liquidFatAddFoodInput.getText().toString())) {
                    boolean isDuplicateName = false;
                    // The names are compared exactly and case-sensitively on the untrimmed text,
                    // so "Rice" and "Rice " count as different foods.
                    for (int i = 0; i < owner.foods.size(); i++) {
                        if (owner.foods.get(i).nameFa.equals(owner.nameInput.getText().toString())) {
                            isDuplicateName = true;
                            // Setting i to the last index ends the loop after the next increment,
                            // just as a break would.
                            i = owner.foods.size() - 1;
                        }
                    }
                    if (!isDuplicateName) {
                        // Spinner positions map to the stored group ids.
                        int groupId = 0;
                        // Positions 0 to 12 become ids 1 to 13, positions 13 to 17 become 20, 21,
                        // 23, 25 and 26, and positions 18 to 20 become 28 to 30. For example,
                        // position 4 gives 5 and position 19 gives 29. With nothing selected the
                        // position is -1, which takes the first default branch and gives 0.
                        switch (owner.categorySpinner.getSelectedItemPosition()) {
                            case 13:
                                groupId = 20;
                                break;
                            case 14:
                                groupId = 21;
                                break;
                            case 15:
                                groupId = 23;
                                break;
                            case 16:
                                groupId = 25;
                                break;
                            case 17:
                                groupId = 26;
                                break;
                            default:
                                if (owner.categorySpinner.getSelectedItemPosition() < 13) {
                                    groupId = owner.categorySpinner.getSelectedItemPosition() + 1;
                                } else if (owner.categorySpinner.getSelectedItemPosition() > 17) {
                                    groupId = owner.categorySpinner.getSelectedItemPosition() + 10;
                                }
                                break;
                        }

                        // A blank local unit or blank extra info is stored as "-" rather than as
                        // empty text.
                        String localUnit = owner.localUnitInput.getText().toString();
                        if (localUnit.trim().equals("")) {
                            localUnit = "-";
                        }
                        String extraInfo = owner.extraEditText.getText().toString();
                        if (extraInfo.trim().equals("")) {
                            extraInfo = "-";
                        }
                        // Each value goes through parseFloatOrZero after passing validation above,
                        // and is then stored as text by string concatenation, so an input of 3
                        // becomes "3.0" while 2.5 stays "2.5".
                        Float salt = FoodFragment.parseFloatOrZero(owner, owner.saltAddFoodInput.getText().toString());
                        Float sugar = FoodFragment.parseFloatOrZero(owner, owner.sugarAddFoodInput.getText().toString());
                        Float fiber = FoodFragment.parseFloatOrZero(owner, owner.fiberAddFoodInput.getText().toString());
                        Float pureCarb = FoodFragment.parseFloatOrZero(owner, owner.pureCarbAddFoodInput.getText().toString());
                        Float fat = FoodFragment.parseFloatOrZero(owner, owner.fatAddFoodInput.getText().toString());
                        Float protein = FoodFragment.parseFloatOrZero(owner, owner.proteinAddFoodInput.getText().toString());
                        Float solidFat = FoodFragment.parseFloatOrZero(owner, owner.solidFatAddFoodInput.getText().toString());
                        Float liquidFat = FoodFragment.parseFloatOrZero(owner, owner.liquidFatAddFoodInput.getText().toString());

                        FoodItem foodItem = new FoodItem();
                        foodItem.nameFa = owner.nameInput.getText().toString();
                        foodItem.favorite = 0;
                        foodItem.categoryId = groupId;
                        // Calories keep the raw typed text, unlike the other nutrients, so "250"
                        // stays "250".
                        foodItem.totalCalorie = owner.calorieInput.getText().toString();
                        foodItem.sodium = salt + "";
                        foodItem.sugar = sugar + "";
                        foodItem.totalFat = fat + "";
                        foodItem.fiber = fiber + "";
                        foodItem.totalProtein = protein + "";
                        foodItem.totalCarb = pureCarb + "";
                        // Liquid fat goes to transFat and solid fat goes to saturatedFat.
                        foodItem.transFat = liquidFat + "";
                        foodItem.saturatedFat = solidFat + "";
                        foodItem.createdAt = "1";

                        // The food row is inserted first because its returned id, narrowed to int,
                        // links the unit row to it and is copied back onto the item.
                        int foodId = (int) owner.foodRepo.insertFood(foodItem);
                        foodItem.id = foodId;

                        FoodUnit foodUnit = new FoodUnit();
                        foodUnit.nameFa = localUnit;
                        // The extra field, checked with isValidNumber above, becomes the unit's
                        // factor.
                        foodUnit.factor = extraInfo;
                        foodUnit.foodId = foodId;
                        foodUnit.unitId = 1;

                        owner.foodRepo.insertFoodUnit(foodUnit);
                        // The in-memory lists are kept in step with the database, so the filter
                        // below sees the new food without a reload and the duplicate check catches
                        // it on the next submit.
                        owner.foods.add(foodItem);
                        owner.foodUnits.add(foodUnit);
                        owner.foodNames.add(owner.nameInput.getText().toString());

                        // Highlights the all tab and filters by the new food's group, for example
                        // group 5 for spinner position 4.
                        FoodFragment.highlightTab(owner, owner.frameC, owner.allTabText);
                        FoodFragment.filterFoodsByGroup(owner, groupId + "");

                        LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = layoutInflater.inflate(R.layout.toast_custom, null);
                        Toast successToast = FormUtils.createToast(owner.context, view);
                        TextView textView = (TextView) successToast.getView().findViewById(R.id.txt_customToast);
                        FormUtils.showToast(textView, "غذای جدید با موفقیت ثبت شد", successToast, 0);

                        // Prepares and shows the share dialog. Yes passes the new food and unit to
                        // DialogClickListener action 8, and no goes to ClickDispatcher action 19,
                        // both with this listener as their source.
                        owner.showNewFoodDialog(3);
                        owner.shareText.setText("دوست داری غذات رو با بقیه قهوه ای ها به اشتراک بذاری؟");
                        owner.newFoodDialog.show();
                        owner.shareYesText.setOnClickListener(new DialogClickListener(this, foodItem, foodUnit, 8));
                        owner.shareNoText.setOnClickListener(new ClickDispatcher(19, this));
                        // The add sheet closes, and return skips the shared toast.show below
                        // because the success toast is already shown.
                        owner.foodRepoAlt.dismiss();
                        return;
                    } else {
                        LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                        toast = FormUtils.createToast(owner.context, view);
                        ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("نام غذا تکراری است");
                        // Failure paths only build the toast, which is shown once after the
                        // branches; the sheet stays open so the user can correct the form.
                        toast.setDuration(Toast.LENGTH_SHORT);
                    }
                } else {
                    LayoutInflater layoutInflater = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    toast = FormUtils.createToast(owner.context, view);
                    ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("لطفا اطلاعات را درست وارد کنید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
     break;
        }
    }
}
