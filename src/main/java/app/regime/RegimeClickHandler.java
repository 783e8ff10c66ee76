/*
 * Handles clicks on regime bottom sheets and chooses the behaviour from an action id fixed at
 * construction. Each branch first dismisses the sheet. Most then pass the current regimeType with
 * a code pair to Regime_getdata.saveRegimeType, wait 200 ms and call refreshAll. Action 9 instead
 * opens a second sheet with a searchable list seeded by the first diet entry, and its close icon
 * gets a new handler with action 11, which only dismisses. Any id without its own case falls to
 * the default save.
 */
package app.regime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import model.DietEntry;

// Click handler for the regime sheets; actionId selects what a click does.
public final class RegimeClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction. Ids 0 to 16 have their own cases; anything else, such as 17 or -1,
     * takes the default save.
     */
    public final int actionId;
    public final Regime_getdata regimeData;
    /**
     * The sheet that every branch closes; for the action 11 handler built in case 9, this is the
     * search sheet itself.
     */
    public final r6.e_2 sheet;

    /**
     * Case order in the switch does not matter: 6, 7, 8 and 15 sit after 14 but behave like 1, 11,
     * 12 and 13, which only dismiss.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:

                // Dismissing first means the sheet is already closed even if the save, the pause
                // or the refresh then throws.
                this.sheet.dismiss();

                // Cases 0 and 14 pass the same first code and differ only in the second string, so
                // the two actions are not interchangeable.
                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "812", "noSham");
                try {
                    // The 200 ms pause holds the thread running onClick between the save and
                    // refreshAll, and every saving branch repeats it.
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            case 1:
                this.sheet.dismiss();
                return;
            case 2:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "1012", "");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            case 3:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "911", "");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            case 4:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "810", "");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            case 5:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "1014", "noSob");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            // Only a non-empty dietEntries list opens the new sheet; with no entries, the click
            // just closes the current one.
            case 9:

                this.sheet.dismiss();

                if (this.regimeData.dietEntries.size() > 0) {
                    // The first entry is the one handed to the search watcher.
                    DietEntry record = (DietEntry) this.regimeData.dietEntries.get(0);
                    r6.e_2 menuDialog = new r6.e_2(this.regimeData);

                    menuDialog.setContentView(R.layout.haigozini_bottomsheet);

                    ImageView closeIcon = menuDialog.findViewById(R.id.img_bottomSheetJaigozini_close);

                    RecyclerView itemList = menuDialog.findViewById(R.id.rv_bottomSheetJaigozini_rvList);

                    EditText searchInput = menuDialog.findViewById(R.id.edt_bottomSheetJaigozini_search);

                    TextView headerText = menuDialog.findViewById(R.id.txt_bottomSheetJaigozini_chooseText);

                    // Orientation 1 is the library's vertical value, and the list is not reversed.
                    itemList.setLayoutManager(new LinearLayoutManager(itemList.getContext(), 1, false));

                    // The watcher receives the input, the list, the header, the first entry and
                    // the new sheet itself.
                    searchInput.addTextChangedListener(new RegimeSearchWatcher(this.regimeData, searchInput, itemList, headerText, record, menuDialog));

                    // Action 11 only dismisses, so the close icon shuts the search sheet without
                    // saving anything.
                    closeIcon.setOnClickListener(new RegimeClickHandler(this.regimeData, menuDialog, 11));

                    menuDialog.show();
                    return;
                }
                return;
            case 10:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "913", "noSob");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            case 11:
                this.sheet.dismiss();
                return;
            case 12:

                this.sheet.dismiss();
                return;
            case 13:

                this.sheet.dismiss();
                return;
            case 14:


                this.sheet.dismiss();


                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "812", "noSob");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            case 6:

                this.sheet.dismiss();


                return;
            case 7:

                this.sheet.dismiss();


                return;
            case 8:

                this.sheet.dismiss();


                return;
            case 15:

                this.sheet.dismiss();


                return;
            case 16:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "610", "noSham");
                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            // Catches every id without a case, so an unexpected id still saves instead of only
            // closing.
            default:

                this.sheet.dismiss();

                Regime_getdata.saveRegimeType(this.regimeData, this.regimeData.regimeType, "711", "noSham");

                try {
                    Thread.sleep(200L);
                    Regime_getdata.refreshAll(this.regimeData);
                    return;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
        }
    }


    /**
     * The parameter order is data, sheet, action id, which differs from the field order above;
     * case 9 calls it in this order.
     */
    public RegimeClickHandler(Regime_getdata regimeData, r6.e_2 sheet, int actionId) {
        this.actionId = actionId;
        this.regimeData = regimeData;
        this.sheet = sheet;
    }
}
