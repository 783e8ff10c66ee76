package app.regime;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

// Swaps the empty panel for the result panel and fills in the current amount.
public final class ResultPanelClickListener implements View.OnClickListener {

    /**
     * 0 fills the field from the first diet entry's gramEat; any other value uses the first
     * record's unitInGram.
     */
    public final int mode;
    public final Regime_getdata regime;
    public final LinearLayout emptyPanel;
    public final LinearLayout resultPanel;
    public final EditText resultText;

    public ResultPanelClickListener(Regime_getdata regime, LinearLayout emptyPanel, LinearLayout resultPanel, EditText resultText, int mode) {
        this.mode = mode;
        this.regime = regime;
        this.emptyPanel = emptyPanel;
        this.resultPanel = resultPanel;
        this.resultText = resultText;
    }

    @Override
    public void onClick(View view) {
        Regime_getdata r = regime;
        switch (mode) {
            case 0:
                emptyPanel.setVisibility(View.GONE);
                resultPanel.setVisibility(View.VISIBLE);
                // get(0) throws IndexOutOfBoundsException if dietEntries is empty when the panel
                // is tapped.
                resultText.setText(r.dietEntries.get(0).gramEat);
                Log.i("jordanandcasey", "BottomSheetusersDatabaseModelList.get(0).getCOL_GRAMEAT() "+r.dietEntries.get(0).gramEat);
                break;

            default:
                emptyPanel.setVisibility(View.GONE);
                resultPanel.setVisibility(View.VISIBLE);
// Appending an empty string turns unitInGram into text; like mode 0, this needs at least one
// element in records.
this.resultText.setText(r.records.get(0).unitInGram+"");
                break;
        }
    }
}
