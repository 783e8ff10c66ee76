/*
 * Writes a prompt into the amount field's hint that names the spinner's chosen unit, and on most
 * selections resets the amount to "0". It shares the firstLoad flag with the Regime_getdata
 * screen: the screen sets the flag, and this listener clears it on the first callback.
 */
package app.regime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import java.util.ArrayList;
import java.util.List;

// Updates the amount hint for the selected unit and resets the amount,
// except for the first selection after the flag was set.
public final class ItemSelectedHintListener implements AdapterView.OnItemSelectedListener {

    /**
     * Selects the switch branch in onItemSelected; case 0 and every other value run identical
     * code.
     */
    public final int mode;
    public final Regime_getdata regime;
    public final EditText input;
    public final List<String> items;

    public ItemSelectedHintListener(Regime_getdata regime, EditText input, ArrayList<String> items, int mode) {
        this.mode = mode;
        this.regime = regime;
        this.input = input;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView adapter, View v, int i, long lng) {

        Regime_getdata r = regime;
        switch (mode) {
            case 0:
                // The adapter position i indexes items directly, so items must list the units in
                // the spinner's order; a position past its end throws.
                input.setHint(" چند " + items.get(i) + " میل میکنید ؟ ");

                if (!r.firstLoad) {
                    input.setText("0");
                }
                // Clearing the flag after the check lets only the first callback keep the field's
                // existing text; every later selection overwrites it with "0".
                r.firstLoad = false;

                break;
            default:
                input.setHint(" چند " + items.get(i) + " میل میکنید ؟ ");
                if (!r.firstLoad) {
                    input.setText("0");
                }
                r.firstLoad = false;


                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView arg0) {
    }
}
