/*
 * Shows the regime items whose type matches the currently selected meal. C runs first, keeping the
 * context and trying to use it as the SelectionCallback. E then inflates the layout, reads every
 * item from MultiDbHelper and filters them by trimmed type. It hands the result, the meal key and
 * the callback to a RecordAdapter on a vertical RecyclerView.
 */
package app.regime;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.TextChangeDispatcher;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dalnevex.listeners.RecordAdapter;
import app.tordevik.MultiDbHelper;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import java.util.ArrayList;

public class RegimeFragment extends r implements SelectionCallback {
    public SelectionCallback listener;
    public Context context;
    public EditText inputSearch;
    public RecyclerView rvRegime;
    public ArrayList<RegimeItem> regimeItemList = new ArrayList<>();
    public final ArrayList<RegimeItem> filteredList = new ArrayList<>();
    public final ArrayList searchList = new ArrayList<>();
    public String whichFrag = "sob";

    @Override
    public final void onItemSelected(int index) {
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.returnregimefragment_layout, container, false);

        inputSearch = view.findViewById(R.id.edt_fragmentRegim_vade);
        rvRegime = view.findViewById(R.id.rv_fragmentRegim_vade);
        rvRegime.setLayoutManager(new LinearLayoutManager(rvRegime.getContext(), RecyclerView.VERTICAL, false));

        // Overrides the "sob" default; selectedMeal must carry no surrounding spaces, since only
        // item types are trimmed.
        whichFrag = Regime_getdata.selectedMeal;
        inputSearch.addTextChangedListener(new TextChangeDispatcher(4, this));

        // The helper is built from the context saved in C, so E depends on C having run first;
        // without it the helper is given null.
        MultiDbHelper multiDB = new MultiDbHelper(context, 1);

        regimeItemList = multiDB.getAllItems();

        // filteredList is final and reused, so it is cleared first; calling E again then rebuilds
        // it instead of appending duplicates.
        filteredList.clear();
        // keep only the items whose type matches the selected one
        for (int a = 0; a < regimeItemList.size(); a++) {
            // A null selectedMeal matches nothing and leaves the list empty, and an item typed "
            // sob " matches "sob" once trimmed. Every item needs a non-null type here.
            if (regimeItemList.get(a).type.trim().equals(whichFrag)) {
                filteredList.add(regimeItemList.get(a));
            }
        }

        RecordAdapter adapterRegime = new RecordAdapter(context, filteredList,whichFrag,listener);
        rvRegime.setAdapter(adapterRegime);

        return view;
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;

        try {
            // If the host context does not implement SelectionCallback, the cast throws and the
            // error is only logged. The listener stays unset, and RecordAdapter receives it that
            // way.
            this.listener = (SelectionCallback) context;
        } catch (Exception e) {
            Log.i("jdoe", "onAttach: " + e.toString());
            e.printStackTrace();
        }
    }

}
