/*
 * Handles taps on a RegimeAdapter row, using the host adapter's listeners as the Regime_getdata
 * activity. The edit path reads the row's food and its units from the activity's databases into
 * the activity's shared records, foods and dietEntries lists. It fills the sheet views from those
 * lists, then attaches helper listeners that receive the activity, the sheet views and a flag: 1
 * for user foods, 0 for diet entries. The delete path removes rows through the adapter's stores,
 * then asks the activity to reload the adapter's meal.
 */
package app.regime;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.async.ViewStateHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import model.ClickTarget;
import model.DailyRecord;
import model.DietEntry;
import model.FoodItem;
import model.FoodUnit;

import java.util.ArrayList;

/**
 * Mode 0 opens the edit sheet for the clicked item, as a user food when source is "user" and as a
 * diet entry otherwise. Any other mode deletes the item and refreshes the meal.
 */
public final class RegimeActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and only compared with 0 in onClick.
     */
    public final int mode;
    /**
     * Its selectionListener and regimeListener must both be the Regime_getdata activity, since
     * each is cast to it. Its preferences and settingsStore are used only when deleting.
     */
    public final RegimeAdapter host;
    /**
     * source picks the branch and id names the row; id must be numeric everywhere except a delete
     * with source "diet".
     */
    public final ClickTarget item;

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        RegimeAdapter regimeAdapter = (RegimeAdapter)this.host;
        ClickTarget clickTarget = (ClickTarget)this.item;
        switch (n) {
            case 0: {
                // A null source throws NullPointerException here, before any view is built.
                if (clickTarget.source.equals("user")) {
                    // A non-numeric id throws NumberFormatException before the sheet exists.
                    int n2 = Integer.parseInt(clickTarget.id);
                    Regime_getdata regime_getdata = (Regime_getdata)regimeAdapter.selectionListener;
                    Log.i("gayesh", "RefimeEdit: " + n2);
                    // Online state is read once, before the sheet is built, and later decides
                    // whether the title image is requested.
                    boolean bl = regime_getdata.isOnline();
                    r6.e_2 bottomSheetDialog = new r6.e_2(regime_getdata);
                    // Both edit branches inflate the same layout, and every findViewById below
                    // depends on this call having run first.
                    bottomSheetDialog.setContentView(R.layout.regim_bottomsheet_eddit);
                    TextView textView = (TextView)bottomSheetDialog.findViewById(R.id.txt_regimeBottomSheet_title);
                    TextView textView2 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_gram);
                    TextView textView3 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_vahed);
                    TextView textView4 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_calory);
                    TextView textView5 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_sabt);
                    Spinner spinner = (Spinner)bottomSheetDialog.findViewById(R.id.sp_bottomSheet_unitsShow);
                    RelativeLayout relativeLayout = (RelativeLayout)bottomSheetDialog.findViewById(R.id.rl_btmsheetEditInRegime_dropDown);
                    EditText editText = (EditText)bottomSheetDialog.findViewById(R.id.edt_bottomSheet_value);
                    CardView cardView = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_sabt);
                    CardView cardView2 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_cancell2);
                    CardView cardView3 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_virayesh);
                    CardView cardView4 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_cancell1);
                    LinearLayout linearLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.ln_bottomSheetRegime_main);
                    LinearLayout linearLayout2 = (LinearLayout)bottomSheetDialog.findViewById(R.id.ln_bottomSheetRegime_virayesh);
                    ((CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_jaigozini)).setVisibility(View.GONE);
                    ImageView imageView = (ImageView)bottomSheetDialog.findViewById(R.id.img_btmsht_regimeEdit_close);
                    ImageView imageView2 = (ImageView)bottomSheetDialog.findViewById(R.id.img_regimeBottomSheet_title);
                    // The old records and foods are emptied, then records is replaced by the query
                    // for this id. foods stays empty until a record is found.
                    regime_getdata.records.clear();
                    regime_getdata.foods.clear();
                    regime_getdata.records = regime_getdata.localDb.queryFoodById("" + n2);
                    // With no matching record the sheet is never shown, but the two cancel
                    // handlers below are still attached.
                    if (!regime_getdata.records.isEmpty()) {
                        ArrayList list;
                        // Foods without a catalogue id are looked up by name
                        if (((DailyRecord)regime_getdata.records.get(0)).foodId == -1) {
                            list = regime_getdata.nutritionDb.getFoodsByName(((DailyRecord)regime_getdata.records.get(0)).foodname);
                        } else {
                            list = regime_getdata.nutritionDb.getFoodById(((DailyRecord)regime_getdata.records.get(0)).foodId);
                        }
                        // foods is replaced even by an empty result; the sheet is filled and shown
                        // only when at least one food came back.
                        regime_getdata.foods = list;
                        if (!list.isEmpty()) {
                            // The title is a fixed prefix followed by the first record's foodname.
                            textView.setText((CharSequence)("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc " + ((DailyRecord)regime_getdata.records.get(0)).foodname));
                            textView3.setText(((DailyRecord)regime_getdata.records.get(0)).unitExplain);
                            Float.parseFloat(((FoodItem)regime_getdata.foods.get(0)).totalCalorie);
                            ((Float) ((DailyRecord)regime_getdata.records.get(0)).energy).floatValue();
                            // Gram and calorie texts come from the record's own unitInGram and
                            // energy, each followed by a fixed suffix.
                            textView2.setText((CharSequence)(((DailyRecord)regime_getdata.records.get(0)).unitInGram + " \u06af\u0631\u0645"));
                            textView4.setText((CharSequence)(((DailyRecord)regime_getdata.records.get(0)).energy + " \u06a9\u0627\u0644\u0631\u06cc "));
                            // Units are fetched by the catalogue food's id, so a food that was
                            // found by name still gets its units.
                            ArrayList<FoodUnit> arrayList = regime_getdata.nutritionDb.getFoodUnitsByFoodId(((FoodItem)regime_getdata.foods.get(0)).id);
                            // Index 0 always holds the fixed grams label and each unit's nameFa
                            // follows in query order. So spinner position k of 1 or more lines up
                            // with arrayList.get(k - 1): two units give three entries.
                            ArrayList<String> arrayList2 = new ArrayList<String>();
                            if (arrayList.size() <= 0) {
                                arrayList2.add("\u06af\u0631\u0645");
                            } else {
                                arrayList2.add("\u06af\u0631\u0645");
                                int n5 = 0;
                                while (n5 < arrayList.size()) {
                                    arrayList2.add(arrayList.get((int)n5).nameFa);
                                    ++n5;
                                }
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(regime_getdata, 17367048, arrayList2);
                            // The user-food sheet uses the spinner_food_meal dropdown, while the
                            // diet-entry sheet uses spinner_profile.
                            arrayAdapter.setDropDownViewResource(R.layout.spinner_food_meal);
                            spinner.setAdapter(arrayAdapter);
                            // firstLoad is set before the selection listener is attached, so it is
                            // already true whenever that listener first runs.
                            regime_getdata.firstLoad = true;
                            // These helpers share editText, spinner and both unit lists, and take
                            // flag 1 for a user food. The close, cancel2 and cancel1 handlers use
                            // codes 12, 13 and 15 here, against 6, 7 and 8 for diet entries.
                            spinner.setOnItemSelectedListener(new ItemSelectedHintListener(regime_getdata, editText, arrayList2, 1));
                            relativeLayout.setOnClickListener((View.OnClickListener)new SpinnerOpenClickListener(spinner, 1));
                            editText.addTextChangedListener(new AmountWatcher(regime_getdata, arrayList2, spinner, textView5, arrayList, 1));
                            cardView3.setOnClickListener((View.OnClickListener)new ResultPanelClickListener(regime_getdata, linearLayout, linearLayout2, editText, 1));
                            cardView.setOnClickListener((View.OnClickListener)new SaveClickListener(regime_getdata, editText, bottomSheetDialog, 1));
                            imageView.setOnClickListener((View.OnClickListener)new RegimeClickHandler(regime_getdata, bottomSheetDialog, 12));
                            // Images load only when isOnline allows it. Otherwise the title
                            // image keeps its layout default.
                            if (bl) {
                                // The image path is the picture base, then foodId, then ".jpg";
                                // for example foodId 42 gives a path ending in "42.jpg".
                                String string = ViewStateHelper.appendIntAndString(new StringBuilder("http://images.example/media/picture/"), ((DailyRecord)regime_getdata.records.get(0)).foodId, ".jpg");
                                o_2 requestManager = b_2.c(regime_getdata).c(regime_getdata);
                                // A foodId of -1 loads the local edit vector instead, so the path
                                // built from -1 is never requested.
                                Object imageSource = ((DailyRecord)regime_getdata.records.get(0)).foodId == -1 ? Integer.valueOf(R.drawable.vector_editregime_edit) : string;
                                Context context = requestManager.f;
                                // The request on the next line targets imageView2, names the edit
                                // vector as a fallback drawable and passes an ImageResizer of kind
                                // 1 for that same view.
                                Glide glide = requestManager.e;
                                ((n_2)((n_2)((n_2)new n_2(glide, requestManager, Drawable.class, context).E(imageSource).l(R.drawable.vector_editregime_edit)).f()).b()).B(new ImageResizer(regime_getdata, imageView2, 1)).z(imageView2);
                            }
                            // Reached only when both records and foods are non-empty.
                            bottomSheetDialog.show();
                        }
                    }
                    // These handlers are attached whether or not the sheet was shown.
                    cardView2.setOnClickListener((View.OnClickListener)new RegimeClickHandler(regime_getdata, bottomSheetDialog, 13));
                    cardView4.setOnClickListener((View.OnClickListener)new RegimeClickHandler(regime_getdata, bottomSheetDialog, 15));
                    // Returning here keeps the diet-entry path below from also running for a user
                    // food.
                    return;
                }
                // The parsed value only becomes a string again for findById, but a non-numeric id
                // still throws here.
                int n3 = Integer.parseInt(clickTarget.id);
                Regime_getdata regime_getdata = (Regime_getdata)regimeAdapter.selectionListener;
                boolean bl = regime_getdata.isOnline();
                r6.e_2 bottomSheetDialog = new r6.e_2(regime_getdata);
                bottomSheetDialog.setContentView(R.layout.regim_bottomsheet_eddit);
                TextView textView = (TextView)bottomSheetDialog.findViewById(R.id.txt_regimeBottomSheet_title);
                TextView textView2 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_gram);
                TextView textView3 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_vahed);
                TextView textView4 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_calory);
                TextView textView5 = (TextView)bottomSheetDialog.findViewById(R.id.txt_bottomSheet_sabt);
                Spinner spinner = (Spinner)bottomSheetDialog.findViewById(R.id.sp_bottomSheet_unitsShow);
                RelativeLayout relativeLayout = (RelativeLayout)bottomSheetDialog.findViewById(R.id.rl_btmsheetEditInRegime_dropDown);
                EditText editText = (EditText)bottomSheetDialog.findViewById(R.id.edt_bottomSheet_value);
                CardView cardView = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_sabt);
                CardView cardView2 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_cancell2);
                CardView cardView3 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_virayesh);
                CardView cardView4 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_cancell1);
                LinearLayout linearLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.ln_bottomSheetRegime_main);
                LinearLayout linearLayout2 = (LinearLayout)bottomSheetDialog.findViewById(R.id.ln_bottomSheetRegime_virayesh);
                // The cv_bottomSheet_jaigozini card stays visible in this branch and gets handler
                // code 9, while the user-food branch hides it.
                CardView cardView5 = (CardView)bottomSheetDialog.findViewById(R.id.cv_bottomSheet_jaigozini);
                ImageView imageView = (ImageView)bottomSheetDialog.findViewById(R.id.img_btmsht_regimeEdit_close);
                ImageView imageView2 = (ImageView)bottomSheetDialog.findViewById(R.id.img_regimeBottomSheet_title);
                ((Regime_getdata)regimeAdapter.selectionListener).dietEntries.clear();
                ((Regime_getdata)regimeAdapter.selectionListener).foods.clear();
                ((Regime_getdata)regimeAdapter.selectionListener).records.clear();
                ((Regime_getdata)regimeAdapter.selectionListener).dietEntries = ((Regime_getdata)regimeAdapter.selectionListener).dietDb.findById("" + n3);
                // foods and records were emptied just above. When no entry is found they stay
                // empty and the sheet is not shown.
                if (((Regime_getdata)regimeAdapter.selectionListener).dietEntries.size() > 0) {
                    // DietEntry.foodIds is a String and must parse as an int, or getFoodById is
                    // never reached. records is looked up by the entry's userCaloryId.
                    String string = "http://images.example/media/picture/";
                    ((Regime_getdata)regimeAdapter.selectionListener).foods = ((Regime_getdata)regimeAdapter.selectionListener).nutritionDb.getFoodById(Integer.parseInt(((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).foodIds));
                    ((Regime_getdata)regimeAdapter.selectionListener).records = ((Regime_getdata)regimeAdapter.selectionListener).localDb.queryFoodById("" + ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).userCaloryId);
                    // The title is the same fixed prefix followed by the entry's foodNames.
                    textView.setText((CharSequence)("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc " + ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).foodNames));
                    // A vaheEat of exactly "hich" is shown as a fixed label; any other value is
                    // shown as stored.
                    String string2 = ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).vaheEat.equals("hich") ? " \u0628\u062f\u0648\u0646 \u0648\u0627\u062d\u062f " : ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).vaheEat;
                    textView3.setText((CharSequence)string2);
                    textView2.setText((CharSequence)(((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).gramEat + " \u06af\u0631\u0645 "));
                    // The int cast truncates calory, so 152.8 is shown as 152 followed by the
                    // suffix.
                    textView4.setText((CharSequence)(((int)((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).calory) + " \u06a9\u0627\u0644\u0631\u06cc "));
                    // foodIds is parsed a second time, and yields the same id used for getFoodById
                    // above.
                    int n4 = Integer.parseInt(((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).foodIds);
                    ArrayList<FoodUnit> arrayList = ((Regime_getdata)regimeAdapter.selectionListener).nutritionDb.getFoodUnitsByFoodId(n4);
                    ArrayList<String> arrayList2 = new ArrayList<String>();
                    if (arrayList.size() <= 0) {
                        arrayList2.add("\u06af\u0631\u0645");
                    } else {
                        arrayList2.add("\u06af\u0631\u0645");
                        int n5 = 0;
                        while (n5 < arrayList.size()) {
                            arrayList2.add(arrayList.get((int)n5).nameFa);
                            ++n5;
                        }
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(((Regime_getdata)regimeAdapter.selectionListener), 17367048, arrayList2);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_profile);
                    spinner.setAdapter(arrayAdapter);
                    String string3 = ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).gramEat;
                    float f = Float.parseFloat(string3);
                    ((Regime_getdata)regimeAdapter.selectionListener).firstLoad = true;
                    // Same helper wiring as the user-food branch, with flag 0 and close handler
                    // code 6.
                    spinner.setOnItemSelectedListener(new ItemSelectedHintListener((Regime_getdata)regimeAdapter.selectionListener, editText, arrayList2, 0));
                    relativeLayout.setOnClickListener((View.OnClickListener)new SpinnerOpenClickListener(spinner, 0));
                    editText.addTextChangedListener(new AmountWatcher((Regime_getdata)regimeAdapter.selectionListener, arrayList2, spinner, textView5, arrayList, 0));
                    cardView3.setOnClickListener((View.OnClickListener)new ResultPanelClickListener((Regime_getdata)regimeAdapter.selectionListener, linearLayout, linearLayout2, editText, 0));
                    cardView.setOnClickListener((View.OnClickListener)new SaveClickListener((Regime_getdata)regimeAdapter.selectionListener, editText, bottomSheetDialog, 0));
                    imageView.setOnClickListener((View.OnClickListener)new RegimeClickHandler((Regime_getdata)regimeAdapter.selectionListener, bottomSheetDialog, 6));
                    if (bl) {
                        // The path grows from the picture base by the foodIds text and ".jpg"; for
                        // example "42" gives a path ending in "42.jpg".
                        string = ViewStateHelper.concat(new StringBuilder().append(string), ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).foodIds, ".jpg");
                        o_2 requestManager = b_2.c(regime_getdata).c(regime_getdata);
                        // foodIds is compared as text, so only the exact string "-1" picks the
                        // local vector.
                        Object imageSource = ((DietEntry)((Regime_getdata)regimeAdapter.selectionListener).dietEntries.get(0)).foodIds.equals("-1") ? Integer.valueOf(R.drawable.vector_editregime_edit) : string;
                        Context context = requestManager.f;
                        Glide glide = requestManager.e;
                        ((n_2)((n_2)((n_2)new n_2(glide, requestManager, Drawable.class, context).E(imageSource).l(R.drawable.vector_editregime_edit)).f()).b()).B(new ImageResizer(regime_getdata, imageView2, 0)).z(imageView2);
                    }
                    // Shown only when findById returned at least one entry.
                    bottomSheetDialog.show();
                }
                // Attached even when no entry was found and the sheet stays hidden.
                cardView2.setOnClickListener((View.OnClickListener)new RegimeClickHandler((Regime_getdata)regimeAdapter.selectionListener, bottomSheetDialog, 7));
                cardView4.setOnClickListener((View.OnClickListener)new RegimeClickHandler((Regime_getdata)regimeAdapter.selectionListener, bottomSheetDialog, 8));
                cardView5.setOnClickListener((View.OnClickListener)new RegimeClickHandler((Regime_getdata)regimeAdapter.selectionListener, bottomSheetDialog, 9));
                return;
            }
            default: {
                // For source "diet" this id goes to findById unparsed; any other source parses it.
                String string = clickTarget.id;
                // Both kinds of delete then reach selectMeal with the adapter's mealType, reached
                // through regimeListener rather than selectionListener.
                if (clickTarget.source.equals("diet")) {
                    ArrayList<DietEntry> arrayList = new ArrayList<DietEntry>();
                    // The empty list created above is replaced by the query result at once.
                    arrayList = regimeAdapter.preferences.findById(string);
                    // When no entry matches, nothing is deleted, but the meal is still reloaded.
                    if (!arrayList.isEmpty()) {
                        // The user food row linked through userCaloryId is deleted first, then the
                        // diet entry row by its own id; only the first entry found is removed.
                        int n6 = ((DietEntry)arrayList.get((int)0)).userCaloryId;
                        regimeAdapter.settingsStore.deleteFoodById(n6);
                        int n7 = ((DietEntry)arrayList.get((int)0)).id;
                        regimeAdapter.preferences.deleteById(n7);
                    }
                } else {
                    // Any other source treats id as a user food id. A non-numeric id throws
                    // NumberFormatException before the refresh.
                    regimeAdapter.settingsStore.deleteFoodById(Integer.parseInt(clickTarget.id));
                }
                ((Regime_getdata)regimeAdapter.regimeListener).selectMeal(regimeAdapter.mealType);
                return;
            }
        }
    }

    /**
     * Only stores its arguments; nothing is read until onClick.
     */
    public RegimeActionClickListener(RegimeAdapter regimeAdapter, ClickTarget clickTarget, int n) {
        this.mode = n;
        this.host = regimeAdapter;
        this.item = clickTarget;
    }
}
