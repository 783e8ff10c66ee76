/*
 * Dispatches clicks on the Regime_getdata screen, with each listener bound at construction to one
 * action code that onClick switches on. The branches work through the host's shared state: the
 * static Regime_getdata.selectedMeal and BottomNavActivity.mealType, the host's panels, tabIndex,
 * regimeType, its lists and databases, and several SharedPreferences files. Meal buttons set the
 * static meal keys before showListTab runs. The type screens pass state between branches: cases 14
 * to 18 set tabIndex and regimeType, and cases 19 and 20 read them. Cases 21 to 26 call
 * deleteRegimeLogs, applyRegimeToDiet, loadRegimeForMeal and loadDiet in a fixed order.
 */
package app.regime;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.m0_2;

import app.goal.MainFragment;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Help;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.google.android.material.datepicker.FormHelper;

import model.DailyRecord;

import java.util.ArrayList;

/**
 * An instance handles exactly one action code, fixed at construction, and onClick goes to the
 * default branch for any code outside 0 to 28.
 */
public final class RegimeActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; there is no range check, so an unexpected value opens the nahar
     * nutrient dialog through default.
     */
    public final int action;
    /**
     * Every branch reads or changes this host. It is also passed wherever a Context is needed: the
     * Toast, the Help Intent and the bottom sheet dialog.
     */
    public final Regime_getdata regimeFragment;

    public RegimeActionListener(Regime_getdata regime_getdata, int i) {
        this.action = i;
        this.regimeFragment = regime_getdata;
    }

    @Override
    public final void onClick(View view) {
        final Regime_getdata regime_getdata = this.regimeFragment;
        switch (this.action) {
            case 0: {
                final String currentType = Regime_getdata.selectedMeal;
                // When online, this switches to the network page, with the loading view shown
                // and retry hidden, and starts the fetch. When offline, the page stays as it is
                // and the deny toast is shown.
                if (regime_getdata.isOnline()) {
                    regime_getdata.showPanel("net");
                    regime_getdata.netMessageText.setText("در حال دریافت اطلاعات رژیم از سرور قهوه");
                    regime_getdata.netProgress.setVisibility(View.VISIBLE);
                    regime_getdata.retryCard.setVisibility(View.GONE);
                    regime_getdata.loadData();
                    return;
                }
                // Offline path: inflates toast_custom_deny and hands its txt_customToastDeny view,
                // the text and the Toast to FormHelper.showToast for a short toast. Case 9 repeats
                // this block.
                final LayoutInflater layoutInflater = (LayoutInflater) regime_getdata
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View toastView = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                final Toast toast = new Toast(regime_getdata);
                toast.setView(toastView);
                final TextView txt_customToastDeny = toast.getView().findViewById(R.id.txt_customToastDeny);
                FormHelper.showToast(txt_customToastDeny, "لطفا اتصال به اینترنت را بررسی کنید", toast, Toast.LENGTH_SHORT);
                return;
            }
            case 1:
                // Breakfast is the one meal whose BottomNavActivity key differs from its
                // selectedMeal key; the other meals use the same string for both.
                BottomNavActivity.mealType = "breakfast";
                Regime_getdata.selectedMeal = "sob";
                Regime_getdata.showListTab(regime_getdata, "regim");
                return;
            case 2:
                // Only cases 2, 3, 5 and 6 (nahar, sham, miyanvade2, miyanvade3) test locked and
                // show lockDialog instead. Cases 1 and 4 open their list whether or not the host
                // is locked.
                if (regime_getdata.locked) {
                    regime_getdata.lockDialog.show();
                    return;
                }
                // Both static keys are assigned before showListTab, so anything reading them
                // during that call sees the newly chosen meal rather than the previous one.
                Regime_getdata.selectedMeal = "nahar";
                BottomNavActivity.mealType = "nahar";
                Regime_getdata.showListTab(regime_getdata, "regim");
                return;
            case 3:
                if (regime_getdata.locked) {
                    regime_getdata.lockDialog.show();
                    return;
                }
                Regime_getdata.selectedMeal = "sham";
                BottomNavActivity.mealType = "sham";
                Regime_getdata.showListTab(regime_getdata, "regim");
                return;
            case 4:
                Regime_getdata.selectedMeal = "miyanvade1";
                BottomNavActivity.mealType = "miyanvade1";
                Regime_getdata.showListTab(regime_getdata, "regim");
                return;
            case 5:
                if (regime_getdata.locked) {
                    regime_getdata.lockDialog.show();
                    return;
                }
                Regime_getdata.selectedMeal = "miyanvade2";
                BottomNavActivity.mealType = "miyanvade2";
                Regime_getdata.showListTab(regime_getdata, "regim");
                return;
            case 6:
                if (regime_getdata.locked) {
                    regime_getdata.lockDialog.show();
                    return;
                }
                Regime_getdata.selectedMeal = "miyanvade3";
                BottomNavActivity.mealType = "miyanvade3";
                Regime_getdata.showListTab(regime_getdata, "regim");
                return;
            case 7: {
                // Marks the regime tab as selected, then builds a transaction on the host's
                // fragment manager with a new RegimeFragment for the ln_regime_list_regime
                // container. A fresh fragment is created on each click.
                regime_getdata.selectTab(regime_getdata.regimeTabLayout, regime_getdata.regimeTabText);
                m0_2 fragmentManager = new m0_2(regime_getdata.fragmentManager);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.l(R.id.ln_regime_list_regime, new RegimeFragment());
                transaction.c();
                transaction.e(false);
                return;
            }
            case 8: {
                // Same steps as case 7 for the food tab, except that the new FoodFragment receives
                // the host's currentDate.
                regime_getdata.selectTab(regime_getdata.foodTabLayout, regime_getdata.foodTabText);
                m0_2 fragmentManager = new m0_2(regime_getdata.fragmentManager);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.l(R.id.ln_regime_list_regime,
                        new FoodFragment(regime_getdata.currentDate));
                transaction.c();
                transaction.e(false);
                return;
            }
            case 9:
                // The button only leads anywhere when pendingSection equals "yes". Online, it
                // starts Help with the extra where=regime; offline, it shows the deny toast. Any
                // other value shows the plain toast_custom layout instead.
                if (BottomNavActivity.pendingSection.equals("yes")) {
                    String currentType = Regime_getdata.selectedMeal;
                    if (regime_getdata.isOnline()) {
                        final Intent intent = new Intent(regime_getdata, Help.class);
                        intent.putExtra("where", "regime");
                        regime_getdata.startActivity(intent);
                        return;
                    } else {
                        final LayoutInflater layoutInflater =
                                (LayoutInflater) regime_getdata
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View toastView = layoutInflater.inflate(R.layout.toast_custom_deny,
                                null);
                        final Toast toast = new Toast(regime_getdata);
                        toast.setView(toastView);
                        final TextView txt_customToastDeny =
                                toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(txt_customToastDeny, "لطفا اتصال به اینترنت را بررسی کنید"
                                , toast, Toast.LENGTH_SHORT);
                        return;
                    }
                } else {
                    final LayoutInflater layoutInflater =
                            (LayoutInflater) regime_getdata
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View toastView = layoutInflater.inflate(R.layout.toast_custom, null);
                    final Toast toast = new Toast(regime_getdata);
                    toast.setView(toastView);
                    final TextView txt_customToast = toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(txt_customToast, "به زودی ...", toast, Toast.LENGTH_SHORT);
                    return;
                }
            case 10: {
                final String currentType = Regime_getdata.selectedMeal;
                if (regime_getdata.isOnline()) {
                    // The item count is read before allItems.clear() below. Reading it afterwards
                    // would always store 0 as last_id_food.
                    final int foodCount = regime_getdata.allItems.size();
                    regime_getdata.preferences = regime_getdata.getSharedPreferences("new_food", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = regime_getdata.preferences.edit();
                    // movafagh is set to nok in the new_food preferences. apply() writes
                    // asynchronously and does not wait for the file write.
                    editor.putString("movafagh", "nok");
                    editor.putInt("last_id_food", foodCount);
                    editor.apply();
                    // Local regime data is removed in three steps: clearTable, then every row of
                    // myregime, then every row of details. A null where clause makes delete remove
                    // all rows.
                    regime_getdata.regimeDb.clearTable();
                    SQLiteDatabase database = regime_getdata.regimeDb.getWritableDatabase();
                    database.delete("myregime", null, null);
                    database = regime_getdata.regimeDb.getWritableDatabase();
                    database.delete("details", null, null);
                    // The in-memory lists are emptied to match the cleared tables before the net
                    // panel is shown and loadData starts.
                    regime_getdata.allItems.clear();
                    regime_getdata.allGroups.clear();
                    regime_getdata.extraItems.clear();
                    regime_getdata.showPanel("net");
                    regime_getdata.loadData();
                    String today = MainFragment.todayDate;
                    return;
                }
                // Offline, nothing is deleted. The net panel shows the connection message, and the
                // retry and cancel buttons get their labels.
                regime_getdata.showPanel("net");
                regime_getdata.netMessageText.setText("لطفا اتصال به اینترنت را بررسی کنید");
                regime_getdata.btnRetry.setText("تلاش مجدد");
                regime_getdata.btnCancel.setText("منصرف شدم");
                return;
            }
            case 11: {
                final String currentType = Regime_getdata.selectedMeal;
                // Returns to the asli panel and stores rememberDiet in the update preferences as
                // now plus 604800000 ms: 7 × 24 × 3600 × 1000, which is seven days ahead.
                regime_getdata.showPanel("asli");
                regime_getdata.preferences = regime_getdata.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = regime_getdata.preferences.edit();
                editor.putLong("rememberDiet", System.currentTimeMillis() + 604800000L);
                editor.apply();
                return;
            }
            case 12: {
                // Puts the hamgamsazi panel into its working state, with the progress bar visible
                // and the try-again card hidden, before the pass over localDb.
                regime_getdata.pbHamgamsazi.setVisibility(View.VISIBLE);
                regime_getdata.syncText.setText("در حال همگام سازی رژیم لطفا چند لحضه صبر کنید");
                regime_getdata.cvHamgamsaziTryAgain.setVisibility(View.GONE);
                regime_getdata.showPanel("hamgamsazi");
                ArrayList arrayList = new ArrayList();
                // When getAllFoods returns no records, the loop is skipped and regimeHamgamsazi is
                // written directly.
                arrayList = regime_getdata.localDb.getAllFoods();
                if (arrayList.size() > 0) {
                    int processed = 0;
                    // starred records without a regime type are marked as regime entries
                    for (int index = 0;
                         index < arrayList.size(); index++) {
                        SQLiteOpenHelper helper;
                        if (((DailyRecord) arrayList.get(index)).foodname.contains("*")) {
                            // regimtype is tested for null before equals("") is called on it. Null
                            // and empty values lead to the same update.
                            if (((DailyRecord) arrayList.get(index)).regimtype == null) {
                                helper = regime_getdata.localDb;
                                // The row is matched by its id, turned into a string for the id =?
                                // argument. For example, a record with id 42 updates only the
                                // user_calori_table row with id 42.
                                String recordId = ((DailyRecord) arrayList.get(index)).id + "";
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("regimtype", "regime");
                                helper.getWritableDatabase()
                                        .update("user_calori_table", contentValues, "id =? ",
                                                new String[]{String.valueOf(recordId)});
                            } else if (((DailyRecord) arrayList.get(index)).regimtype.equals("")) {
                                helper = regime_getdata.localDb;
                                String recordId = ((DailyRecord) arrayList.get(index)).id + "";
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("regimtype", "regime");
                                helper.getWritableDatabase()
                                        .update("user_calori_table", contentValues, "id =? ",
                                                new String[]{String.valueOf(recordId)});
                            }
                        }
                        processed++;
                    }
                    // On a mismatch, the progress bar is hidden, the try-again card and failure
                    // text are shown, and the flag is not written.
                    if (processed != arrayList.size()) {
                        regime_getdata.pbHamgamsazi.setVisibility(View.GONE);
                        regime_getdata.cvHamgamsaziTryAgain.setVisibility(View.VISIBLE);
                        regime_getdata.syncText.setText("همگام سازی با موفقیت انجام نشد . لطفا دوباره تلاش کنید");
                        return;
                    }
                }
                // Sets regimeHamgamsazi to true in the update preferences, then returns to the
                // asli panel.
                regime_getdata.preferences = regime_getdata.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = regime_getdata.preferences.edit();
                editor.putBoolean("regimeHamgamsazi", true);
                editor.apply();
                regime_getdata.showPanel("asli");
                return;
            }
            case 13:
                regime_getdata.onBackPressed();
                return;
            case 14:
                // tabIndex records which type view is on screen: 1 for the list, 2 for the detail.
                // The back action in case 19 depends on it.
                regime_getdata.tabIndex = 1;
                regime_getdata.showPanel("typeRegime");
                return;
            case 15:
                // Cases 15 to 18 differ only in the regimeType string they store for case 20 to
                // read: normal, 1410, 168 or rouze. Each swaps from the type list to the detail
                // layout and sets tabIndex to 2.
                regime_getdata.regimeType = "normal";
                Regime_getdata.switchPanels(
                        regime_getdata,
                        regime_getdata.regimeTypeList,
                        regime_getdata.regimeTypeDetailLayout
                );
                regime_getdata.tabIndex = 2;
                return;
            case 16:
                regime_getdata.regimeType = "1410";
                Regime_getdata.switchPanels(
                        regime_getdata,
                        regime_getdata.regimeTypeList,
                        regime_getdata.regimeTypeDetailLayout
                );
                regime_getdata.tabIndex = 2;
                return;
            case 17:
                regime_getdata.regimeType = "168";
                Regime_getdata.switchPanels(
                        regime_getdata,
                        regime_getdata.regimeTypeList,
                        regime_getdata.regimeTypeDetailLayout
                );
                regime_getdata.tabIndex = 2;
                return;
            case 18:
                regime_getdata.regimeType = "rouze";
                Regime_getdata.switchPanels(
                        regime_getdata,
                        regime_getdata.regimeTypeList,
                        regime_getdata.regimeTypeDetailLayout
                );
                regime_getdata.tabIndex = 2;
                return;
            case 19: {
                // Reads the saved choice from the regime_getdata preferences; a key that is absent
                // comes back as the empty-string default.
                regime_getdata.preferences = regime_getdata.getSharedPreferences("regime_getdata", Context.MODE_PRIVATE);
                String savedType =
                        regime_getdata.preferences.getString("regimeType", "");
                String savedTypeOfType = regime_getdata.preferences.getString("regimeTypeOfType", "");
                // back: leave when nothing was chosen yet, else step back or return to the main page
                if (savedType.equals("") && savedTypeOfType.equals("") && regime_getdata.tabIndex == 1) {
                    regime_getdata.onBackPressed();
                } else {
                    // From the detail view, back swaps to the list and resets tabIndex to 1
                    // without leaving the screen.
                    if (regime_getdata.tabIndex == 2) {
                        Regime_getdata.switchPanels(
                                regime_getdata,
                                regime_getdata.regimeTypeDetailLayout,
                                regime_getdata.regimeTypeList
                        );
                        regime_getdata.tabIndex = 1;
                        return;
                    }
                    // With a type already saved, back from the list clears the selection, reloads
                    // all of today's meals for userId, refreshes the summary and shows the main
                    // page.
                    regime_getdata.loadUserProfile();
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.getToday(),
                            regime_getdata.userId + "",
                            "all"
                    );
                    regime_getdata.loadDiet(regime_getdata.getToday());
                    regime_getdata.showPanel("asli");
                }
                return;
            }
            case 20: {
                // regimeType must be non-null, because a switch on a null String throws
                // NullPointerException. A value other than the four listed cases does nothing.
                final String type = regime_getdata.regimeType;
                // fasting types need a time window chosen first
                switch (type) {
                    case "168":
                    case "1410":
                        r6.e_2 dialog = new r6.e_2(regime_getdata);
                        dialog.setContentView(R.layout.bottomsheet_choose_regimetype);
                        final LinearLayout ln_btmshRegimeType_1410 =
                                dialog.findViewById(R.id.ln_btmshRegimeType_1410);
                        final LinearLayout ln_btmshRegimeType_168 =
                                dialog.findViewById(R.id.ln_btmshRegimeType_168);
                        final ImageView img_btmshRegimeType_Close =
                                dialog.findViewById(R.id.img_btmshRegimeType_Close);
                        final CardView cv_btmshRegimeType_1410_1012 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_1410_1012);
                        final CardView cv_btmshRegimeType_1410_911 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_1410_911);
                        final CardView cv_btmshRegimeType_1410_810 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_1410_810);
                        final CardView cv_btmshRegimeType_168_1014 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_168_1014);
                        final CardView cv_btmshRegimeType_168_913 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_168_913);
                        final CardView cv_btmshRegimeType_168_812 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_168_812);
                        final CardView cv_btmshRegimeType_168_610 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_168_610);
                        final CardView cv_btmshRegimeType_168_711 =
                                dialog.findViewById(R.id.cv_btmshRegimeType_168_711);
                        final CardView cv_btmshRegimeType_168_NoSham =
                                dialog.findViewById(R.id.cv_btmshRegimeType_168_812_NoSham);
                        // Only the section for the current type is visible and the other is GONE.
                        // For example, with 1410 only the three 1410 cards can be tapped.
                        if (regime_getdata.regimeType.equals("1410")) {
                            ln_btmshRegimeType_1410.setVisibility(View.VISIBLE);
                            ln_btmshRegimeType_168.setVisibility(View.GONE);
                        } else if (regime_getdata.regimeType.equals("168")) {
                            ln_btmshRegimeType_1410.setVisibility(View.GONE);
                            ln_btmshRegimeType_168.setVisibility(View.VISIBLE);
                        }
                        // Each view gets its own RegimeClickHandler built from the host, this
                        // dialog and a code: 1 for the close icon, 2 to 4 for the 1410 cards, and
                        // 5, 10, 14, 16, 17 and 0 for the 168 cards.
                        img_btmshRegimeType_Close.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 1));
                        cv_btmshRegimeType_1410_1012.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 2));
                        cv_btmshRegimeType_1410_911.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 3));
                        cv_btmshRegimeType_1410_810.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 4));
                        cv_btmshRegimeType_168_1014.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 5));
                        cv_btmshRegimeType_168_913.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 10));
                        cv_btmshRegimeType_168_812.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 14));
                        cv_btmshRegimeType_168_610.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 16));
                        cv_btmshRegimeType_168_711.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 17));
                        cv_btmshRegimeType_168_NoSham.setOnClickListener(
                                new RegimeClickHandler(regime_getdata, dialog, 0));
                        dialog.show();
                        break;
                    case "normal":
                    case "rouze":
                        // normal and rouze take no time window, so the type is saved with two
                        // empty strings and the screen is refreshed at once, without a dialog.
                        Regime_getdata.saveRegimeType(regime_getdata, regime_getdata.regimeType, "", "");
                        Regime_getdata.refreshAll(regime_getdata);
                        return;
                }
                return;
            }
            case 21:
                // When the meal is already marked done, only deleteRegimeLogs runs before the reload.
                // Otherwise applyRegimeToDiet also runs, after deleteRegimeLogs and before loadRegimeForMeal; all six
                // meal buttons follow this order.
                if (regime_getdata.sobComplete) {
                    // Both branches use currentDate for the logs, the reload and loadDiet, unlike
                    // case 19, which uses getToday().
                    regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                            "sob");
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.currentDate,
                            regime_getdata.userId + "",
                            "sob"
                    );
                    regime_getdata.loadDiet(regime_getdata.currentDate);
                    return;
                }
                regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                        "sob");
                Regime_getdata.applyRegimeToDiet(regime_getdata, "sob", regime_getdata.currentDate);
                regime_getdata.loadRegimeForMeal(
                        regime_getdata.currentDate,
                        regime_getdata.userId + "",
                        "sob"
                );
                regime_getdata.loadDiet(regime_getdata.currentDate);
                return;
            case 22:
                // Cases 22 to 26 pair each flag with its meal key: miyanvade1Complete with
                // miyanvade1, naharComplete with nahar, miyanvade2Complete with miyanvade2,
                // shamComplete with sham, and miyanvade3Complete with miyanvade3.
                if (regime_getdata.miyanvade1Complete) {
                    regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                            "miyanvade1");
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.currentDate,
                            regime_getdata.userId + "",
                            "miyanvade1"
                    );
                    regime_getdata.loadDiet(regime_getdata.currentDate);
                    return;
                }
                regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                        "miyanvade1");
                Regime_getdata.applyRegimeToDiet(regime_getdata, "miyanvade1",
                        regime_getdata.currentDate);
                regime_getdata.loadRegimeForMeal(
                        regime_getdata.currentDate,
                        regime_getdata.userId + "",
                        "miyanvade1"
                );
                regime_getdata.loadDiet(regime_getdata.currentDate);
                return;
            case 23:
                // nahar branch, chosen by naharComplete.
                if (regime_getdata.naharComplete) {
                    regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                            "nahar");
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.currentDate,
                            regime_getdata.userId + "",
                            "nahar"
                    );
                    regime_getdata.loadDiet(regime_getdata.currentDate);
                    return;
                }
                regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                        "nahar");
                Regime_getdata.applyRegimeToDiet(regime_getdata, "nahar", regime_getdata.currentDate);
                regime_getdata.loadRegimeForMeal(
                        regime_getdata.currentDate,
                        regime_getdata.userId + "",
                        "nahar"
                );
                regime_getdata.loadDiet(regime_getdata.currentDate);
                return;
            case 24:
                // miyanvade2 branch, chosen by miyanvade2Complete.
                if (regime_getdata.miyanvade2Complete) {
                    regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                            "miyanvade2");
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.currentDate,
                            regime_getdata.userId + "",
                            "miyanvade2"
                    );
                    regime_getdata.loadDiet(regime_getdata.currentDate);
                    return;
                }
                regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                        "miyanvade2");
                Regime_getdata.applyRegimeToDiet(regime_getdata, "miyanvade2",
                        regime_getdata.currentDate);
                regime_getdata.loadRegimeForMeal(
                        regime_getdata.currentDate,
                        regime_getdata.userId + "",
                        "miyanvade2"
                );
                regime_getdata.loadDiet(regime_getdata.currentDate);
                return;
            case 25:
                // sham branch, chosen by shamComplete.
                if (regime_getdata.shamComplete) {
                    regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                            "sham");
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.currentDate,
                            regime_getdata.userId + "",
                            "sham"
                    );
                    regime_getdata.loadDiet(regime_getdata.currentDate);
                    return;
                }
                regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                        "sham");
                Regime_getdata.applyRegimeToDiet(regime_getdata, "sham", regime_getdata.currentDate);
                regime_getdata.loadRegimeForMeal(
                        regime_getdata.currentDate,
                        regime_getdata.userId + "",
                        "sham"
                );
                regime_getdata.loadDiet(regime_getdata.currentDate);
                return;
            case 26:
                // miyanvade3 branch, chosen by miyanvade3Complete.
                if (regime_getdata.miyanvade3Complete) {
                    regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                            "miyanvade3");
                    regime_getdata.loadRegimeForMeal(
                            regime_getdata.currentDate,
                            regime_getdata.userId + "",
                            "miyanvade3"
                    );
                    regime_getdata.loadDiet(regime_getdata.currentDate);
                    return;
                }
                regime_getdata.deleteRegimeLogs(regime_getdata.currentDate, regime_getdata.userId,
                        "miyanvade3");
                Regime_getdata.applyRegimeToDiet(regime_getdata, "miyanvade3",
                        regime_getdata.currentDate);
                regime_getdata.loadRegimeForMeal(
                        regime_getdata.currentDate,
                        regime_getdata.userId + "",
                        "miyanvade3"
                );
                regime_getdata.loadDiet(regime_getdata.currentDate);
                return;
            case 27:
                // Cases 27, 28 and default each build a MavadMadaniDialog from currentDate, userId
                // and the index getMealIndex returns for one meal key, then pass it to d0 with q()
                // and the string robin.
                final MavadMadaniDialog mavadMadaniDialog = new MavadMadaniDialog(
                        regime_getdata.currentDate, regime_getdata.userId, Regime_getdata.getMealIndex("sob"));
                mavadMadaniDialog.d0(regime_getdata.q(), "robin");
                return;
            case 28:
                final MavadMadaniDialog mavadMadaniDialog1 = new MavadMadaniDialog(
                        regime_getdata.currentDate, regime_getdata.userId, Regime_getdata.getMealIndex("miyanvade1"));
                mavadMadaniDialog1.d0(regime_getdata.q(), "robin");
                return;
            default:
                // default catches every code not listed, including 29 and above, so any such code
                // opens the nahar dialog.
                final MavadMadaniDialog mavadMadaniDialog2 = new MavadMadaniDialog(
                        regime_getdata.currentDate, regime_getdata.userId, Regime_getdata.getMealIndex("nahar"));
                mavadMadaniDialog2.d0(regime_getdata.q(), "robin");
        }
    }
}
