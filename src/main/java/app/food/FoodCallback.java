/*
 * Acts as the shared callback for a food-entry dialog, held as an untyped target and cast to
 * FoodEntryDialog wherever it is used. A range change either builds and shows the free-entry
 * bottom sheet (id 0), runs the new-food check (id 34), or filters the food list by category (any
 * other id). Network replies are parsed into FoodEntry records that are appended to the dialog's
 * list and stored through its DAO, and failures restore the list view and show a custom toast. The
 * kind value given at construction only changes how network errors are handled.
 */
package app.food;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormUtils;

import app.click.DateAdapter;
import app.converter.ClickDispatcher2;
import app.dispatch.Updatable;
import sheet.BottomSheetDialog;
import model.FoodEntry;
import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;
import state.DateUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FoodCallback implements RangeListener, Updatable, ResponseListener, ErrorListener {


    /**
     * Only read in onErrorResponse, where 4 selects the UI fallback and any other value just logs.
     */
    public final int kind;

    /**
     * Cast to FoodEntryDialog in every branch that touches it, so any other object type fails with
     * ClassCastException at first use.
     */
    public final Object target;

    // id 0 opens the free-entry sheet, 34 checks for new foods, any other id selects a category
    @Override
    public final void onRangeChanged(int id, int position) {
        // The three locals are shared by all branches; sheetView and mealType are only assigned
        // and read in the id 0 branch.
        FoodEntryDialog dialog;
        View sheetView;
        String mealType;
        if (id == 0) {
            dialog = (FoodEntryDialog) target;
            dialog.bottomSheet = new BottomSheetDialog(dialog.context);
            dialog.bottomSheet.setContentView(R.layout.fragment_bottom_sheet_food_free);
            sheetView = dialog.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_food_free, null);
            dialog.bottomSheet.setContentView(sheetView);
            dialog.confirmButton = (Button) dialog.bottomSheet.findViewById(R.id.btn_food_sabtFree);
            dialog.nameInput = (EditText) dialog.bottomSheet.findViewById(R.id.edt_food_name);
            dialog.calorieInput = (EditText) dialog.bottomSheet.findViewById(R.id.edt_food_calory);
            ImageView imageView = (ImageView) dialog.bottomSheet.findViewById(R.id.img_bottomsheetAzad_time);
            TextView textView = (TextView) dialog.bottomSheet.findViewById(R.id.txt_foodbottomsheetAaddAzad_dateShow);
            ImageView imageView1 = (ImageView) dialog.bottomSheet.findViewById(R.id.img_btmsht_addFoodCaloryAzad_close);
            LinearLayout linearLayout = (LinearLayout) dialog.bottomSheet.findViewById(R.id.ln_bottomcsheet_miyanvadeSelected_azad);
            CheckBox checkBox = (CheckBox) dialog.bottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeSob_azad);
            CheckBox checkBox1 = (CheckBox) dialog.bottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeAsr_azad);
            CheckBox checkBox2 = (CheckBox) dialog.bottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeShab_azad);
            // Its only effect is a NullPointerException when dateUtil is null.
            dialog.dateUtil.getClass();
            String today = DateUtil.today();
            String result;
            // The header shows a fixed escaped word when dateString equals today, otherwise the
            // second and third slash-separated parts, so "a/b/c" becomes "b/c" and a string with
            // fewer than three parts gives an empty date.
            if (today.equals(dialog.dateString)) {
                result = " \u0627\u0645\u0631\u0648\u0632";
            }
            else {
                String[] dateParts = dialog.dateString.split("/");
                if (dateParts.length >= 3) {
                    result = dateParts[1] + "/" + dateParts[2];
                }
                else {
                    result = "";
                }
            }

            // The label falls back to the breakfast text for "breakfast" and any unknown meal
            // type; "nahar" and "sham" get their own labels, and any type containing "miyanvade"
            // takes a snack label chosen by the first checked box in the order 0, 1, 2.
            if (!BottomNavActivity.mealType.equals("breakfast")) {
                if (BottomNavActivity.mealType.equals("nahar")) {
                    mealType = "ناهار";
                }

                else if (BottomNavActivity.mealType.contains("miyanvade")) {
                    // These checks read the boxes before they are cleared below, so the header
                    // reflects their state as inflated, not after the reset.
                    if (checkBox.isChecked()) {
                        mealType = "میان وعده صبح";
                    }

                    else if (checkBox1.isChecked()) {
                        mealType = "میان وعده عصر";
                    }

                    else if (checkBox2.isChecked()) {
                        mealType = "میان وعده شب";
                    }

                    else {
                        mealType = "میان وعده";
                    }
                }

                else if (BottomNavActivity.mealType.equals("sham")) {
                    mealType = "شام";
                }

                else {
                    mealType="صبحانه";
                }
            }
            else {
                mealType="صبحانه";
            }

            textView.setText("ثبت " + mealType + " در تاریخ : " + result);

            // Only snack meal types show the time-of-day row; its three boxes are unchecked and
            // greyed each time the sheet opens.
            if (BottomNavActivity.mealType.contains("miyanvade")) {
                linearLayout.setVisibility(View.VISIBLE);
                checkBox.setChecked(false);
                checkBox1.setChecked(false);
                checkBox2.setChecked(false);
                checkBox.setTextColor(Color.parseColor("#BBBBBB"));
                checkBox1.setTextColor(Color.parseColor("#BBBBBB"));
                checkBox2.setTextColor(Color.parseColor("#BBBBBB"));
            }
            else {
                linearLayout.setVisibility(View.GONE);
            }

            // Each box gets a DayPartListener that also receives the other two boxes, the row and
            // the header text, with 0, 1 or 2 as its slot.
            checkBox.setOnCheckedChangeListener(new DayPartListener(dialog, checkBox1, checkBox2, checkBox, linearLayout, textView,0));

            checkBox1.setOnCheckedChangeListener(new DayPartListener(dialog,checkBox, checkBox2, checkBox1, linearLayout, textView,1));

            checkBox2.setOnCheckedChangeListener(new DayPartListener(dialog,checkBox, checkBox1, checkBox2, linearLayout, textView,2));

            imageView1.setOnClickListener(new FoodClickListener2(dialog, 12));
            // The confirm handler receives all three boxes so it can read the selected time of day
            // when the entry is saved.
            dialog.confirmButton.setOnClickListener(new ClickDispatcher2(dialog,checkBox, checkBox1, checkBox2,2));

            int transparentColor = dialog.getResources().getColor(android.R.color.transparent);
            // The sheet's parent container is cleared to transparent after setContentView, since
            // it exists only once the view is attached.
            View parentView = (View) sheetView.getParent();

            parentView.setBackgroundColor(transparentColor);

            dialog.bottomSheet.show();
        }
        else {
            if (id != 34) {
                dialog = (FoodEntryDialog) target;
                FoodEntryDialog.selectTab(dialog, dialog.tabThreeLayout, dialog.tabThreeText);
                // The id is turned into its decimal string both for filtering and for
                // selectedType, so the filter and stored type always match.
                FoodEntryDialog.filterFoodsByType(dialog, Integer.valueOf(id).toString());
                dialog.selectedType = Integer.valueOf(id).toString();
                int index = 0;

                // Clears every category before marking the chosen one, leaving exactly one checked
                // item; position must be a valid index or get() throws.
                while (index < dialog.categoryItems.size()) {
                    ((SelectionState) dialog.categoryItems.get(index)).checked = false;
                    index = index + 1;
                }

                ((SelectionState) dialog.categoryItems.get(position)).checked = true;
                // A new adapter is built on each selection with this object as its listener, so
                // taps on the refreshed list come back into onRangeChanged.
                DateAdapter adapter = new DateAdapter(dialog.context, dialog.categoryItems, this, 3);
                dialog.searchResultList.setAdapter(adapter);
                dialog.searchResultList.scrollToPosition(position);
            } else {
                dialog = (FoodEntryDialog) target;
                if (dialog.isNetworkAvailable())
                {
                    // A count of zero opens the single-button variant of the new-food dialog, a
                    // positive count opens the yes/no variant with the count in its text, and a
                    // negative count does nothing.
                    int i = dialog.extraFoodCount;
                    if (i == 0) {
                        dialog.showNewFoodDialog(1);
                        dialog.newFoodDialog.show();
                        dialog.basheText.setOnClickListener(new ButtonClickListener(this, 0));
                    } else if (i > 0) {
                        dialog.showNewFoodDialog(0);
                        dialog.newFoodDialog.show();
                        dialog.newFoodText.setText(dialog.countExtraFoods() + "غذای جدید اضافه شده است، آیا تمایل دارید به غذاهای خود اضافه کنید");
                        dialog.yesText.setOnClickListener(new ButtonClickListener(this, 1));
                        dialog.noText.setOnClickListener(new ButtonClickListener(this, 2));
                    }
                } else {
                    // Without a connection no dialog opens; only a short toast is shown.
                    Toast.makeText(dialog.context, "لطفا اتصال به اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    @Override
    public final void onResponse(Object result) {
        // A non-String result throws ClassCastException here, outside the JSONException handler.
        String response = (String) result;
        try {
            JSONArray jsonArray = new JSONArray(response);

            // Both JSON field names come from string resources passed through decryptWithPrivateKey and
            // trimmed.
            String key1 = ((FoodEntryDialog)target).getResources().getString(R.string.name30);
            key1 = FoodEntryDialog.decryptWithPrivateKey((FoodEntryDialog)target, key1).trim();

            String key2 = ((FoodEntryDialog)target).getResources().getString(R.string.name31);
            key2 = FoodEntryDialog.decryptWithPrivateKey((FoodEntryDialog)target, key2).trim();
            // Each element is added to qrItems and inserted before the next is parsed, so a
            // failure midway keeps the earlier entries in both places.
            for (int i = 0;i <jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FoodEntry entry = new FoodEntry();
                entry.foodId = jsonObject.getInt(key1);
                entry.qr = jsonObject.getString(key2);
                ((FoodEntryDialog)target).qrItems.add(entry);
                // The log reads qrItems by the loop index, which lines up with the new entry only
                // when qrItems started empty.
                Log.i("devtag", "id: " + ((FoodEntry) ((FoodEntryDialog)target).qrItems.get(i)).id);
                ((FoodEntryDialog)target).entryDao.insertQr(entry);
            }
            ((FoodEntryDialog)target).loadingLayout.setVisibility(View.GONE);
            ((FoodEntryDialog)target).listLayout.setVisibility(View.VISIBLE);
            }catch (JSONException e) {
            // The parse-failure path restores the list view like the success path, then shows the
            // deny-style toast.
            e.printStackTrace();

            ((FoodEntryDialog)target).loadingLayout.setVisibility(View.GONE);
            ((FoodEntryDialog)target).listLayout.setVisibility(View.VISIBLE);
            Context context = ((FoodEntryDialog)target).context;
            // The toast view is inflated from toast_custom_deny and its text is set on
            // txt_customToastDeny inside it, with 0 passed as the last argument.
            Toast toast = FormUtils.createCustomToast(context, ((LayoutInflater)(context).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
            FormUtils.setToastMessage((TextView) (toast.getView()).findViewById(R.id.txt_customToastDeny), "فقط یک بار لازم است به اینترنت وصل باشید", toast, 0);
            }

    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        // Kind 4 gets the same fallback as a failed parse: loading hidden, list shown, deny toast.
        switch (this.kind) {
            case 4:
                ((FoodEntryDialog)target).loadingLayout.setVisibility(View.GONE);
                ((FoodEntryDialog)target).listLayout.setVisibility(View.VISIBLE);
                Context context = ((FoodEntryDialog)target).context;

                Toast toast = FormUtils.createCustomToast(context, ((LayoutInflater)(context).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));

                FormUtils.setToastMessage((TextView) (toast.getView()).findViewById(R.id.txt_customToastDeny), "فقط یک بار لازم است به اینترنت وصل باشید", toast, 0);
                return;

            default:
                // Other kinds leave the screen as it is and only write a log line.
                Log.i("devtag", "onErrorResponse: ");
                return;
        }
    }

    /**
     * Both values are final, so a callback's kind and target stay fixed after construction.
     */
    public FoodCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void update() {}
}
