/*
 * On each change to a non-empty search box, queries nutritionDb with the trimmed text and up to
 * three variants, collecting every hit in the activity's searchResults. The variants are the text
 * with a leading alef swapped and each of the two with its spaces removed. The combined list is
 * then reordered through the activity's prefixMatches and otherMatches scratch lists, which are
 * left empty afterwards. A new FoodAdapter over searchResults is installed on resultList each
 * time. Hits are appended with addAll, so an item found by more than one variant appears once per
 * query that found it.
 */
package app.regime;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.ui.ResultDispatcher;
import food.AdapterHolder;
import app.food.FoodAdapter;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import model.DietEntry;
import model.FoodItem;

public final class RegimeSearchWatcher implements TextWatcher {
    public final Regime_getdata regime;
    public final EditText searchBox;
    public final RecyclerView resultList;
    public final TextView emptyView;
    /**
     * entry and bottomSheet are not read in onTextChanged; the watcher itself is handed to
     * ResultDispatcher with code 2.
     */
    public final DietEntry entry;
    public final r6.e_2 bottomSheet;

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // Empty text returns at once, leaving the previous adapter and results in place.
        if (charSequence.toString().length() > 0) {
            // The query is read from searchBox rather than charSequence, and whitespace-only text
            // returns on the next check.
            String string = this.searchBox.getText().toString().trim();
            if (string.equals("")) {
                return;
            }
            ((Regime_getdata)this.regime).searchResults = ((Regime_getdata)this.regime).nutritionDb.searchByName(string.trim());
            ((RecyclerView)this.resultList).setVisibility(View.VISIBLE);
            // The list is shown and emptyView hidden for every non-blank query, even when every
            // search returns nothing.
            this.emptyView.setVisibility(View.GONE);
            String string2 = "";
            // Also search with a leading alef written as alef madda
            if (string.contains("\u0627") && string.startsWith("\u0627")) {
                // replaceFirst swaps only the first alef, which the check above ensures is the
                // leading one; later alefs stay unchanged.
                string2 = string.replaceFirst("\u0627", "\u0622");
                ((Regime_getdata)this.regime).searchResults.addAll(((Regime_getdata)this.regime).nutritionDb.searchByName(string2));
            }
            boolean bl = string.contains(" ");
            String string3 = "";
            String string4 = "";
            // Space-free variants are searched for the query and, when set, for the alef variant,
            // so "ab c" also searches "abc".
            if (bl | string2.contains(" ")) {
                string3 = string.replace(" ", "");
                ((Regime_getdata)this.regime).searchResults.addAll(((Regime_getdata)this.regime).nutritionDb.searchByName(string3));
                if (!string2.equals("")) {
                    string4 = string2.replace(" ", "");
                    ((Regime_getdata)this.regime).searchResults.addAll(((Regime_getdata)this.regime).nutritionDb.searchByName(string4));
                }
            }
            ((Regime_getdata)this.regime).prefixMatches.clear();
            ((Regime_getdata)this.regime).otherMatches.clear();
            // Results whose name starts with one of the query variants come first
            int n4 = 0;
            // Each hit goes to prefixMatches if its trimmed nameFa starts with any non-empty
            // variant, otherwise to otherMatches, and order within each group is kept. For hits
            // [B, A] where only A matches, the result is [A, B].
            while (n4 < ((Regime_getdata)this.regime).searchResults.size()) {
                if (((FoodItem)((Regime_getdata)this.regime).searchResults.get(n4)).nameFa.trim().startsWith(string) || !string2.equals("") && ((FoodItem)((Regime_getdata)this.regime).searchResults.get(n4)).nameFa.trim().startsWith(string2) || !string3.equals("") && ((FoodItem)((Regime_getdata)this.regime).searchResults.get(n4)).nameFa.trim().startsWith(string3) || !string4.equals("") && ((FoodItem)((Regime_getdata)this.regime).searchResults.get(n4)).nameFa.trim().startsWith(string4)) {
                    ((Regime_getdata)this.regime).prefixMatches.add((FoodItem)((Regime_getdata)this.regime).searchResults.get(n4));
                } else {
                    ((Regime_getdata)this.regime).otherMatches.add((FoodItem)((Regime_getdata)this.regime).searchResults.get(n4));
                }
                ++n4;
            }
            ((Regime_getdata)this.regime).prefixMatches.addAll(((Regime_getdata)this.regime).otherMatches);
            ((Regime_getdata)this.regime).otherMatches.clear();
            ((Regime_getdata)this.regime).searchResults.clear();
            ((Regime_getdata)this.regime).searchResults.addAll(((Regime_getdata)this.regime).prefixMatches);
            ((Regime_getdata)this.regime).prefixMatches.clear();
            // A fresh adapter is built on every keystroke over the activity's searchResults list.
            FoodAdapter foodAdapter = new FoodAdapter((Regime_getdata)this.regime, ((Regime_getdata)this.regime).searchResults, new ResultDispatcher(2, this));
            this.resultList.setAdapter((RecyclerView.Adapter)foodAdapter);
            AdapterHolder holder = foodAdapter.holder;
            // highlightText always gets the query, while searchQuery is set only when an alef
            // variant exists; both are set after the adapter is attached.
            if (!string.equals("")) {
                ((FoodAdapter)holder.adapter).highlightText = string;
            }
            if (!string2.equals("")) {
                ((FoodAdapter)holder.adapter).searchQuery = string2;
            }
        }
    }

    public RegimeSearchWatcher(Regime_getdata regime_getdata, EditText editText, RecyclerView recyclerView, TextView textView, DietEntry dietEntry, r6.e_2 bottomSheetDialog) {
        this.regime = regime_getdata;
        this.searchBox = editText;
        this.resultList = recyclerView;
        this.emptyView = textView;
        this.entry = dietEntry;
        this.bottomSheet = bottomSheetDialog;
    }

    /**
     * No-op; all work happens in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    /**
     * No-op; all work happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
