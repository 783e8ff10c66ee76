/*
 * Handles taps in two regime lists, chosen by kind. With kind 0 it takes the tapped food from a
 * DateAdapter and finds its preferred unit through the owning RegimeAdapter's DetailRecord list.
 * In mode 0 it turns a stored unit amount into grams and calories; in any other mode it turns the
 * target's stored calories back into grams. Either way it writes a readable amount, updates the
 * stored entry through preferences and settingsStore, refreshes the meal screen and dismisses the
 * callback's dialog. In mode 0 the write is refused with a toast when the meal's calories would
 * reach half of the owner's scale. Any other kind forwards the tapped RegimeItem's rank to a
 * SelectionCallback.
 */
package app.regime;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import app.click.DateAdapter;
import r6.e_2;
import app.goal.DialogClickListener;
import app.goal.MainFragment;
import model.ClickTarget;
import model.DailyRecord;
import model.DetailRecord;
import model.DietEntry;
import model.FoodItem;
import model.FoodUnit;
import app.dalnevex.listeners.RecordAdapter;
import util.ValueUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state beyond the three final fields set at construction; onClick reads all three on
 * every tap.
 */
public final class MealClickListener implements View.OnClickListener {

    /**
     * Adapter whose items onClick indexes. For kind 0 it must be a DateAdapter and for any other
     * kind a RecordAdapter, or the casts in onClick throw ClassCastException.
     */
    public final RecyclerView.Adapter holder;
    /**
     * Index into that adapter's items list, read only when the tap happens, so it must still be in
     * range then.
     */
    public final int position;
    /**
     * Selects the branch: 0 runs the food pick, and every other value runs the record selection.
     */
    public final int kind;

    public MealClickListener(RecyclerView.Adapter viewHolder, int pos, int type) {
        this.kind = type;
        this.holder = viewHolder;
        this.position = pos;
    }

    /**
     * Click callbacks run on the main thread, so in the food branch the database reads and writes
     * below run inline before the screen is refreshed.
     */
    @Override
    public final void onClick(View v) {
        int index = this.position;
        RecyclerView.Adapter holder = this.holder;
        // kind is final, so a given listener always takes the same branch.
        switch (this.kind) {
            case 0:
            {
                // The callback's listener is a DialogClickListener. Its owner is the RegimeAdapter
                // (database, items, stores, context), and its source is the ClickTarget being
                // edited. Almost every step below reaches through this chain.
                RegimeSelectCallback callback = (RegimeSelectCallback) ((DateAdapter)holder).callback;
                // The tapped FoodItem's id keys both the food lookup and the search through the
                // owner's DetailRecord list.
                int id = ((FoodItem) ((DateAdapter)holder).items.get(index)).id;
                List<FoodItem> items = new ArrayList();
                // getFoodById returns a list, and only its first element is used below.
                List common = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).database.getFoodById(id);
                // If no food matches the id, nothing is written and the dialog is left open.
                if (!common.isEmpty()) {
                    // Mode 0 starts from a stored unit count and derives grams and calories. Any
                    // other mode starts from the target's calories and derives grams.
                    if ( ((ClickTarget)((DialogClickListener)callback.listener).source).mode == 0) {
                        FoodItem item = (FoodItem)common.get(0);
                        ClickTarget target = (ClickTarget)((DialogClickListener)callback.listener).source;
                        List<DetailRecord> allRecords = new ArrayList();
                        int atzFoodId = 0;
                        float atzFoodAmount = 0.0F;

                        // Finds the first DetailRecord whose comma-separated foodsId contains the
                        // id. bestUnitId and value are parallel lists, so the same index gives
                        // that food's unit id and unit count. For foodsId "4,9" and bestUnitId
                        // "12,30", id 9 picks unit 30. If nothing matches, the unit id and the
                        // amount stay 0.
                        for(int j = 0; j < ((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.size(); ++j) {
                            String[] ids = ((DetailRecord)((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.get(j)).foodsId.split(",");

                            for(int i = 0; i < ids.length; ++i) {
                                if (ids[i].equals("" + id)) {
                                    // The parallel lists must hold at least as many entries as
                                    // foodsId, and those entries must parse as numbers; otherwise
                                    // ArrayIndexOutOfBoundsException or NumberFormatException is
                                    // thrown uncaught.
                                    String[] atzids = ((DetailRecord)((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.get(j)).bestUnitId.split(",");
                                    String[] amount = ((DetailRecord)((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.get(j)).value.split(",");
                                    atzFoodId = Integer.parseInt(atzids[i]);
                                    atzFoodAmount = Float.parseFloat(amount[i]);
                                    // Setting both counters to their limits ends both loops, so
                                    // the first match wins.
                                    i = ids.length;
                                    j = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.size();
                                }
                            }
                        }

                        // A unit id of 0 means no preferred unit was found, so all of the food's
                        // units are fetched and the first is used. Otherwise only the preferred
                        // unit is fetched.
                        List unitMazan = ( atzFoodId == 0 ? ((RegimeAdapter)((DialogClickListener)callback.listener).owner).database.getFoodUnitsByFoodId(id) : ((RegimeAdapter)((DialogClickListener)callback.listener).owner).database.getFoodUnitById(atzFoodId));
                        float atz = 0.0F;
                        String desperwmaAfter = "0";
                        String desperwmaBefor;
                        String desperwma;
                        // An empty unit list leaves grams at 0 and the unit text at "0", so the
                        // calories come out 0 as well.
                        if (unitMazan.size() > 0) {
                            // Grams are unit weight times unit count. A factor of "30" and an
                            // amount of 2.5 give 75 grams.
                            atz = Float.parseFloat( ((FoodUnit)unitMazan.get(0)).factor) * atzFoodAmount;
                            // Starts empty so that the under-0.15 and round-up bands below produce
                            // no fraction text.
                            desperwmaBefor = "";
                            // Whole units, taken by truncation; the leftover fraction is banded
                            // below.
                            int goram = (int)atzFoodAmount;
                            String vahed = ((FoodUnit)unitMazan.get(0)).nameFa;
                            // A zero or negative unit count is written as "0".
                            if (atzFoodAmount <= 0.0F) {
                                desperwmaAfter = "0";
                            } else {
                                // Express the leftover part of a unit as a spoken fraction
                                float floatNum = atzFoodAmount -  ((float)goram);
                                // Fractions under 0.15 are dropped, so 2.1 units reads as just two
                                // units.
                                if (floatNum < 0.15F) {
                                    desperwma = desperwmaBefor;
                                } else if (floatNum < 0.3F) {
                                    desperwma = "\u06cc\u06a9 \u0686\u0647\u0627\u0631\u0645";
                                } else if (floatNum < 0.4F) {
                                    desperwma = "\u06cc\u06a9 \u0633\u0648\u0645";
                                } else if (floatNum < 0.6F) {
                                    desperwma = "\u0646\u0635\u0641";
                                } else if (floatNum < 0.72F) {
                                    desperwma = "\u062f\u0648 \u0633\u0648\u0645";
                                } else if (floatNum < 0.85F) {
                                    desperwma = "\u0633\u0647 \u0686\u0647\u0627\u0631\u0645";
                                } else {
                                    // At 0.85 or more the count rounds up: 1.9 units reads as two
                                    // whole units with no fraction.
                                    goram = goram + 1;
                                    desperwma = desperwmaBefor;
                                }

                                // Combines count and fraction. No whole units gives the fraction
                                // label plus the unit name. No fraction and no units gives "hich".
                                // Whole units only gives the count formatted by
                                // RegimeAdapter.toPersianDigits plus the unit name. Both together
                                // join the count and the fraction with a fixed connector. For
                                // example, 0.5 units gives the label for the 0.4–0.6 band plus the
                                // name, and 0.1 units gives "hich".
                                if (goram == 0 && !desperwma.isEmpty()) {
                                    desperwmaAfter = desperwma + " " + vahed;
                                } else if (desperwma.isEmpty()) {
                                    if (goram == 0) {
                                        desperwmaAfter = "hich";
                                    } else {
                                        desperwmaAfter = RegimeAdapter.toPersianDigits((RegimeAdapter)((DialogClickListener)callback.listener).owner, goram) + " " + vahed;
                                    }
                                } else {
                                    desperwmaAfter = RegimeAdapter.toPersianDigits((RegimeAdapter)((DialogClickListener)callback.listener).owner, goram) + " \u0648 " + desperwma + " " + vahed;
                                }
                            }

                            // desperwmaBefor now carries the readable amount, which is stored as
                            // the entry's unit text.
                            desperwmaBefor = desperwmaAfter;
                        } else {
                            atz = 0.0F;
                            desperwmaBefor = desperwmaAfter;
                        }

                        // item.totalCalorie is per 100 g. 75 grams of a food at "200" gives 150.
                        float kal = atz * (Float.parseFloat(item.totalCalorie) / 100.0F);
                        // From here on desperwma holds the rounded gram count as text, which is
                        // stored as the amount; 74.6 g becomes "75".
                        desperwma = "" + Math.round(atz);
                        List<DailyRecord> items2 = new ArrayList();
                        float sumi = kal;
                        // Loads today's rows for this meal index and the user id held in
                        // owner.sizeLimit, with regimtype 'hamrah'. The columns are read by
                        // position below, so the table's column order must match.
                        Cursor cursor = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).settingsStore.getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ? AND userid = ? AND meal = ? AND regimtype = 'hamrah' ", new String[]{String.valueOf(MainFragment.todayDate), "" + ((RegimeAdapter)((DialogClickListener)callback.listener).owner).sizeLimit, "" + RegimeAdapter.mealTypeIndex((RegimeAdapter)((DialogClickListener)callback.listener).owner, ((RegimeAdapter)((DialogClickListener)callback.listener).owner).mealType)});
                        // The store's own list replaces the fresh one, so clear() empties
                        // settingsStore.items and the loop refills it. Afterwards the store holds
                        // only this query's rows.
                        items2 = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).settingsStore.items;
                        items2.clear();

                        DailyRecord item2;
                        // Each row becomes a DailyRecord, read by column position 0 through 45.
                        for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            item2 = new DailyRecord();
                            item2.id = cursor.getInt(0);
                            item2.foodname = cursor.getString(1);
                            item2.workoutname = cursor.getString(2);
                            item2.reng = cursor.getInt(3);
                            item2.foodcategory = cursor.getInt(4);
                            item2.workoutcategory = cursor.getInt(5);
                            item2.workoutperiod = cursor.getFloat(6);
                            item2.meal = cursor.getInt(7);
                            item2.energy = cursor.getFloat(8);
                            item2.protein = cursor.getFloat(9);
                            item2.carb = cursor.getFloat(10);
                            item2.fibr = cursor.getFloat(11);
                            item2.fat = cursor.getFloat(12);
                            item2.suger = cursor.getFloat(13);
                            item2.salt = cursor.getFloat(14);
                            item2.cholesterol = cursor.getFloat(15);
                            item2.sodium = cursor.getFloat(16);
                            item2.potassium = cursor.getFloat(17);
                            item2.phosphorus = cursor.getFloat(18);
                            item2.iron = cursor.getFloat(19);
                            item2.calcium = cursor.getFloat(20);
                            item2.magnesium = cursor.getFloat(21);
                            item2.copper = cursor.getFloat(22);
                            item2.zinc = cursor.getFloat(23);
                            item2.selenium = cursor.getFloat(24);
                            item2.vitamin_c = cursor.getFloat(25);
                            item2.biotin = cursor.getFloat(26);
                            item2.folic_acid = cursor.getFloat(27);
                            item2.pantothenic_acid = cursor.getFloat(28);
                            item2.b1 = cursor.getFloat(29);
                            item2.b2 = cursor.getFloat(30);
                            item2.b3 = cursor.getFloat(31);
                            item2.b6 = cursor.getFloat(32);
                            item2.b12 = cursor.getFloat(33);
                            item2.vitamin_a = cursor.getFloat(34);
                            item2.vitamin_d = cursor.getFloat(35);
                            item2.vitamin_e = cursor.getFloat(36);
                            item2.vitamin_k = cursor.getFloat(37);
                            item2.userid = cursor.getInt(38);
                            item2.date = cursor.getString(39);
                            item2.time = cursor.getString(40);
                            item2.regimtype = cursor.getString(41);
                            item2.unitId = cursor.getInt(42);
                            item2.unitExplain = cursor.getString(43);
                            item2.unitInGram = cursor.getInt(44);
                            item2.foodId = cursor.getInt(45);
                            items2.add(item2);
                        }

                        cursor.close();
                        // sumi starts at the new food's calories and adds every row's energy,
                        // giving the meal total as if this food were added.
                        if (items2.size() > 0) {
                            for(int i = 0; i < items2.size(); ++i) {
                                sumi += items2.get(i).energy;
                            }
                        }

                        // Refuses when the total minus 10 is at least half of owner.scale. With a
                        // scale of 1000 and 400 already logged, a 120-calorie food gives 510,
                        // which is not under 500, so it is refused. A 100-calorie food gives 490
                        // and is accepted.
                        if (!(sumi - 10.0F < ((RegimeAdapter)((DialogClickListener)callback.listener).owner).scale / 2.0F)) {
                            Context context = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).context;
                            // Shows the deny toast inflated from toast_custom_deny with its fixed
                            // message; nothing is written in this case.
                            Toast customToast = com.google.android.material.datepicker.FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                            com.google.android.material.datepicker.FormHelper.showToast((TextView) customToast.getView().findViewById(R.id.txt_customToastDeny), "\u0647\u0645\u0631\u0627\u0647\u06cc\u0627\u062a \u063a\u0630\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u06f5\u06f0 \u062f\u0631\u0635\u062f \u06a9\u0627\u0644\u0631\u06cc \u0648\u0639\u062f\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f !", customToast, Toast.LENGTH_SHORT);
                        } else {
                            // target is the object held in source, so these writes update the
                            // edited entry. preferences then receives its name, food id, gram
                            // amount, unit text and calories.
                            target.name = item.nameFa;
                            target.foodId = "" + item.id;
                            target.calories = kal;
                            target.amount = desperwma;
                            target.unit = desperwmaBefor;
                            ((ClickTarget)((DialogClickListener)callback.listener).source).name = target.name;
                            ((ClickTarget)((DialogClickListener)callback.listener).source).foodId = target.foodId;
                            ((ClickTarget)((DialogClickListener)callback.listener).source).amount = target.amount;
                            ((ClickTarget)((DialogClickListener)callback.listener).source).calories = kal;
                            ((ClickTarget)((DialogClickListener)callback.listener).source).unit = target.unit;
                            ((RegimeAdapter)((DialogClickListener)callback.listener).owner).preferences.updateFoodCalory(target.id, target.foodId, target.name, target.amount, target.unit, kal);
                            // The amount is "0" when the grams round to zero, as with no unit or a
                            // zero count. In that case the unit controls are hidden and the units
                            // image is shown instead.
                            if ( ((ClickTarget)((DialogClickListener)callback.listener).source).amount.equals("0")) {
                                ((RegimeViewHolder)((DialogClickListener)callback.listener).dialog).unitsLayout.setVisibility(View.GONE);
                                ((RegimeViewHolder)((DialogClickListener)callback.listener).dialog).editImage.setVisibility(View.GONE);
                                ((RegimeViewHolder)((DialogClickListener)callback.listener).dialog).unitsImage.setVisibility(View.VISIBLE);
                            }

                            ArrayList<DietEntry> receipts = new ArrayList();
                            // Looks up the preference entry for the target's id. Only the first
                            // DietEntry is used, and its userCaloryId names the settingsStore row
                            // for this food.
                            receipts = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).preferences.findById("" + ((ClickTarget)((DialogClickListener)callback.listener).source).id);
                            if (receipts.size() > 0) {
                                List items4 = new ArrayList();
                                int receiptid = ((DietEntry)receipts.get(0)).userCaloryId;
                                // That row is rewritten only if queryFoodById still finds it.
                                items4 = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).settingsStore.queryFoodById("" + receiptid);
                                if (items4.size() > 0) {
                                    // The unit id found above goes into the row alongside the
                                    // "*"-prefixed name, the meal index, the unit text, the
                                    // rounded grams and the food id.
                                    int alte = atzFoodId;
                                    // updateFood takes user_calori_table's columns in order
                                    // (protein, carb, fibr, fat, suger, salt ... vitamin_k): each
                                    // value comes from the foods column of its place, as in the
                                    // swap (ResultDispatcher).
                                    float protein = ValueUtils.scaleValue(item.totalProtein, atz, 100.0F);
                                    float cho = ValueUtils.scaleValue(item.totalCarb, atz, 100.0F);
                                    float sug = ValueUtils.scaleValue(item.fiber, atz, 100.0F);
                                    float lactose = ValueUtils.scaleValue(item.totalFat, atz, 100.0F);
                                    float fiber = ValueUtils.scaleValue(item.sugar, atz, 100.0F);
                                    float cal = kal;
                                    float alcohol = ValueUtils.scaleValue(item.sodium, atz, 100.0F);
                                    float tfa = ValueUtils.scaleValue(item.cholesterol, atz, 100.0F);
                                    float caf = ValueUtils.scaleValue(item.sodium, atz, 100.0F);
                                    float epa = ValueUtils.scaleValue(item.potassium, atz, 100.0F);
                                    float dha = ValueUtils.scaleValue(item.phosphorus, atz, 100.0F);
                                    float cla = ValueUtils.scaleValue(item.iron, atz, 100.0F);
                                    float la = ValueUtils.scaleValue(item.calcium, atz, 100.0F);
                                    float ala = ValueUtils.scaleValue(item.magnesium, atz, 100.0F);
                                    float fla = ValueUtils.scaleValue(item.copper, atz, 100.0F);
                                    float gala = ValueUtils.scaleValue(item.zinc, atz, 100.0F);
                                    float epafds = ValueUtils.scaleValue(item.sugar, atz, 100.0F);
                                    float naf = ValueUtils.scaleValue(item.vitaminC, atz, 100.0F);
                                    float vita = ValueUtils.scaleValue(item.biotin, atz, 100.0F);
                                    float vitd = ValueUtils.scaleValue(item.folicAcid, atz, 100.0F);
                                    float vite = ValueUtils.scaleValue(item.pantothenicAcid, atz, 100.0F);
                                    float vitk = ValueUtils.scaleValue(item.b1, atz, 100.0F);
                                    float vitb1 = ValueUtils.scaleValue(item.b2, atz, 100.0F);
                                    float vitb2 = ValueUtils.scaleValue(item.b3, atz, 100.0F);
                                    float vitb3 = ValueUtils.scaleValue(item.b6, atz, 100.0F);
                                    float vitb5 = ValueUtils.scaleValue(item.b12, atz, 100.0F);
                                    float vitb6 = ValueUtils.scaleValue(item.vitaminA, atz, 100.0F);
                                    float vitb9 = ValueUtils.scaleValue(item.vitaminD, atz, 100.0F);
                                    float vitb12 = ValueUtils.scaleValue(item.vitaminE, atz, 100.0F);
                                    float vitvitc = ValueUtils.scaleValue(item.vitaminK, atz, 100.0F);
                                    ((RegimeAdapter)((DialogClickListener)callback.listener).owner).settingsStore.updateFood("*" +  item.nameFa, RegimeAdapter.mealTypeIndex((RegimeAdapter)((DialogClickListener)callback.listener).owner, ((RegimeAdapter)((DialogClickListener)callback.listener).owner).mealType), cal, protein, cho, sug, lactose, fiber, alcohol / 1000.0F, tfa, caf, epa, dha, cla, la, ala, fla, gala, epafds, naf, vita, vitd, vite, vitk, vitb1, vitb2, vitb3, vitb5, vitb6, vitb9, vitb12, vitvitc, receiptid, alte, desperwmaBefor, "" + desperwma, item.id);
                                }
                            }

                            ((Regime_getdata) ((RegimeAdapter)((DialogClickListener)callback.listener).owner).context).selectMeal(((RegimeAdapter)((DialogClickListener)callback.listener).owner).mealType);
                        }
                    } else {
                        // Reverse direction: the target already holds calories, and the grams and
                        // unit text are rebuilt from them.
                        FoodItem item = (FoodItem)common.get(0);
                        ClickTarget target = (ClickTarget)((DialogClickListener)callback.listener).source;
                        // Grams that give the stored calories
                        float gram = target.calories / (Float.parseFloat(item.totalCalorie) / 100.0F);
                        String desperwma = "";
                        // Whole grams by truncation. 150 calories of a food at "200" per 100 g
                        // give 75.0 g, so goram is 75. This integer is stored as the amount and
                        // scales the nutrients.
                        int goram = (int)gram;
                        List<DetailRecord> allRecords = new ArrayList();
                        int atzFoodId = 0;

                        // Same search as in mode 0, but only the preferred unit id is taken; the
                        // stored count in value is not read.
                        for(int j = 0; j < ((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.size(); ++j) {
                            String[] ids = ((DetailRecord)((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.get(j)).foodsId.split(",");

                            for(int i = 0; i < ids.length; ++i) {
                                if (ids[i].equals("" + id)) {
                                    String[] atzids = ((DetailRecord)((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.get(j)).bestUnitId.split(",");
                                    atzFoodId = Integer.parseInt(atzids[i]);
                                    i = ids.length;
                                    j = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).items.size();
                                }
                            }
                        }

                        List unitMazan = atzFoodId == 0 ? ((RegimeAdapter)((DialogClickListener)callback.listener).owner).database.getFoodUnitsByFoodId(id) : ((RegimeAdapter)((DialogClickListener)callback.listener).owner).database.getFoodUnitById(atzFoodId);
                        String desperwmaAfter;
                        String desperwmaBefor;
                        if (unitMazan.size() > 0) {
                            // Unit count from grams: 75 g with a factor of "30" gives 2.5 units.
                            // That reads as two units, the connector and the label for the 0.4–0.6
                            // band.
                            float vahedfloor = gram / Float.parseFloat( ((FoodUnit)unitMazan.get(0)).factor);
                            desperwmaBefor = "";
                            int goram2 = (int)vahedfloor;
                            String vahed = ((FoodUnit)unitMazan.get(0)).nameFa;
                            // The labelled block lets each case set desperwmaAfter once and then
                            // jump past the zero case.
                            label661: {
                                // Same banding as in mode 0. Counts of zero or less, for example
                                // from zero stored calories, skip to "0".
                                if (!(vahedfloor <= 0.0F)) {
                                    // Express the leftover part of a unit as a spoken fraction
                                    float floatNum = vahedfloor -  ((float)goram2);
                                    if (floatNum < 0.15F) {
                                        desperwma = desperwmaBefor;
                                    } else if (floatNum < 0.3F) {
                                        desperwma = "\u06cc\u06a9 \u0686\u0647\u0627\u0631\u0645";
                                    } else if (floatNum < 0.4F) {
                                        desperwma = "\u06cc\u06a9 \u0633\u0648\u0645";
                                    } else if (floatNum < 0.6F) {
                                        desperwma = "\u0646\u0635\u0641";
                                    } else if (floatNum < 0.72F) {
                                        desperwma = "\u062f\u0648 \u0633\u0648\u0645";
                                    } else if (floatNum < 0.85F) {
                                        desperwma = "\u0633\u0647 \u0686\u0647\u0627\u0631\u0645";
                                    } else {
                                        // At 0.85 or more the whole count rounds up and no
                                        // fraction is shown.
                                        goram2 = goram2 + 1;
                                        desperwma = desperwmaBefor;
                                    }

                                    if (goram2 == 0 && !desperwma.isEmpty()) {
                                        desperwmaAfter = desperwma + " " + vahed;
                                        break label661;
                                    }

                                    if (desperwma.isEmpty()) {
                                        if (goram2 == 0) {
                                            desperwmaAfter = "hich";
                                        } else {
                                            desperwmaAfter = RegimeAdapter.toPersianDigits((RegimeAdapter)((DialogClickListener)callback.listener).owner, goram2) + " " + vahed;
                                        }
                                        break label661;
                                    }

                                    desperwmaAfter = RegimeAdapter.toPersianDigits((RegimeAdapter)((DialogClickListener)callback.listener).owner, goram2) + " \u0648 " + desperwma + " " + vahed;
                                    break label661;
                                }

                                desperwmaAfter = "0";
                            }

                            desperwmaBefor = desperwmaAfter;
                        } else {
                            // With no unit found, the unit text is "0" even when the grams are
                            // positive.
                            desperwmaBefor = "0";
                        }

                        // Here amount holds whole grams and the calories are left as they were;
                        // preferences.updateFoods receives no calorie value.
                        target.name = item.nameFa;
                        target.foodId = "" + item.id;
                        target.amount = "" + goram;
                        target.unit = desperwmaBefor;
                        ((ClickTarget)((DialogClickListener)callback.listener).source).name = target.name;
                        ((ClickTarget)((DialogClickListener)callback.listener).source).foodId = target.foodId;
                        ((ClickTarget)((DialogClickListener)callback.listener).source).amount = target.amount;
                        ((ClickTarget)((DialogClickListener)callback.listener).source).unit = target.unit;
                        ((RegimeAdapter)((DialogClickListener)callback.listener).owner).preferences.updateFoods(target.id, target.foodId, target.name, target.amount, target.unit);
                        // Under one gram the truncated amount is "0", which hides the unit
                        // controls as in mode 0.
                        if ( ((ClickTarget)((DialogClickListener)callback.listener).source).amount.equals("0")) {
                            ((RegimeViewHolder)((DialogClickListener)callback.listener).dialog).unitsLayout.setVisibility(View.GONE);
                            ((RegimeViewHolder)((DialogClickListener)callback.listener).dialog).editImage.setVisibility(View.GONE);
                            ((RegimeViewHolder)((DialogClickListener)callback.listener).dialog).unitsImage.setVisibility(View.VISIBLE);
                        }

                        ArrayList<DietEntry> receipts = new ArrayList();
                        // Same lookup as in mode 0: the first DietEntry's userCaloryId selects the
                        // settingsStore row, which is rewritten only if found.
                        receipts = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).preferences.findById("" + ((ClickTarget)((DialogClickListener)callback.listener).source).id);
                        if (receipts.size() > 0) {
                            List items4 = new ArrayList();
                            int receiptid = ((DietEntry)receipts.get(0)).userCaloryId;
                            items4 = ((RegimeAdapter)((DialogClickListener)callback.listener).owner).settingsStore.queryFoodById("" + receiptid);
                            if (items4.size() > 0) {
                                int alte = atzFoodId;
                                // Nutrients scale by the truncated grams, while the stored gram
                                // text uses Math.round(gram). So 74.6 g scales by 74 but is stored
                                // as "75".
                                float protein = ValueUtils.scaleValue(item.totalProtein, (float)goram, 100.0F);
                                float cho = ValueUtils.scaleValue(item.totalCarb, (float)goram, 100.0F);
                                float sug = ValueUtils.scaleValue(item.fiber, (float)goram, 100.0F);
                                float lactose = ValueUtils.scaleValue(item.totalFat, (float)goram, 100.0F);
                                float fiber = ValueUtils.scaleValue(item.sugar, (float)goram, 100.0F);
                                // Calories are kept from the target rather than recomputed from
                                // the grams.
                                float cal = target.calories;
                                float alcohol = ValueUtils.scaleValue(item.sodium, (float)goram, 100.0F);
                                float tfa = ValueUtils.scaleValue(item.cholesterol, (float)goram, 100.0F);
                                float caf = ValueUtils.scaleValue(item.sodium, (float)goram, 100.0F);
                                float epa = ValueUtils.scaleValue(item.potassium, (float)goram, 100.0F);
                                float dha = ValueUtils.scaleValue(item.phosphorus, (float)goram, 100.0F);
                                float cla = ValueUtils.scaleValue(item.iron, (float)goram, 100.0F);
                                float la = ValueUtils.scaleValue(item.calcium, (float)goram, 100.0F);
                                float ala = ValueUtils.scaleValue(item.magnesium, (float)goram, 100.0F);
                                float fla = ValueUtils.scaleValue(item.copper, (float)goram, 100.0F);
                                float gala = ValueUtils.scaleValue(item.zinc, (float)goram, 100.0F);
                                float epafds = ValueUtils.scaleValue(item.sugar, (float)goram, 100.0F);
                                float n = ValueUtils.scaleValue(item.vitaminC, (float)goram, 100.0F);
                                float vita = ValueUtils.scaleValue(item.biotin, (float)goram, 100.0F);
                                float vitd = ValueUtils.scaleValue(item.folicAcid, (float)goram, 100.0F);
                                float vite = ValueUtils.scaleValue(item.pantothenicAcid, (float)goram, 100.0F);
                                float vitk = ValueUtils.scaleValue(item.b1, (float)goram, 100.0F);
                                float vitb1 = ValueUtils.scaleValue(item.b2, (float)goram, 100.0F);
                                float vitb2 = ValueUtils.scaleValue(item.b3, (float)goram, 100.0F);
                                float vitb3 = ValueUtils.scaleValue(item.b6, (float)goram, 100.0F);
                                float vitb5 = ValueUtils.scaleValue(item.b12, (float)goram, 100.0F);
                                float vitb6 = ValueUtils.scaleValue(item.vitaminA, (float)goram, 100.0F);
                                float vitb9 = ValueUtils.scaleValue(item.vitaminD, (float)goram, 100.0F);
                                float vitb12 = ValueUtils.scaleValue(item.vitaminE, (float)goram, 100.0F);
                                float vitvitc = ValueUtils.scaleValue(item.vitaminK, (float)goram, 100.0F);
                                ((RegimeAdapter)((DialogClickListener)callback.listener).owner).settingsStore.updateFood("*" + item.nameFa, RegimeAdapter.mealTypeIndex((RegimeAdapter)((DialogClickListener)callback.listener).owner, ((RegimeAdapter)((DialogClickListener)callback.listener).owner).mealType), cal, protein, cho, sug, lactose, fiber, alcohol / 1000.0F, tfa, caf, epa, dha, cla, la, ala, fla, gala, epafds, n, vita, vitd, vite, vitk, vitb1, vitb2, vitb3, vitb5, vitb6, vitb9, vitb12, vitvitc, receiptid, alte, desperwmaBefor, "" + Math.round(gram), item.id);
                            }
                        }

                        ((Regime_getdata) ((RegimeAdapter)((DialogClickListener)callback.listener).owner).context).selectMeal(((RegimeAdapter)((DialogClickListener)callback.listener).owner).mealType);
                    }

                    ((e_2) callback.dialog).dismiss();
                }
                break;
            }
            // Any kind other than 0 lands here. The adapter must be a RecordAdapter and its
            // clickStore must be a SelectionCallback.
            default:
            {
                final SelectionCallback selectionCallback = (SelectionCallback) ((RecordAdapter)holder).clickStore;
                // The callback receives the RegimeItem's rank field, not the row position.
                int itemId = ((RegimeItem) ((RecordAdapter)holder).items.get(index)).rank;
                selectionCallback.onItemSelected(itemId);
            }
        }
    }


}
