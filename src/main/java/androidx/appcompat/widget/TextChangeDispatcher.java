package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenvatro.zenvatroApp.Hadaf.Hadaf_Varzeshi;
import com.zenvatro.zenvatroApp.login.Getdata;

import app.dalnevex.listeners.RecordAdapter;
import app.food.FoodAdapter;
import app.regime.FoodFragment;
import app.regime.RegimeFragment;
import app.regime.RegimeItem;
import model.FoodItem;

/**
 * Text watcher whose job is picked by kind, with target the screen that kind expects:
 * 2 Hadaf_Varzeshi (the typed exercise target moves the seek bar, which shows at most 2000),
 * 3 FoodFragment (the food list shows the foods whose name holds the typed text),
 * 4 RegimeFragment (the regime list shows the items whose title holds the typed text),
 * 5 Getdata (a typed name lets the name step go on).
 */
public final class TextChangeDispatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        switch (this.kind) {
            case 2: {
                Hadaf_Varzeshi screen = (Hadaf_Varzeshi) this.target;
                if (text.matches("[0-9]+") && text.length() < 9) {
                    screen.strengthSeekBar.setProgress(Math.min(Integer.parseInt(text), 2000));
                }
                return;
            }
            case 3: {
                // empty text (the box cleared when a tile is chosen) leaves the list as it is
                if (text.isEmpty()) {
                    return;
                }
                FoodFragment fragment = (FoodFragment) this.target;
                fragment.filteredFoods.clear();
                for (int i = 0; i < fragment.foods.size(); i++) {
                    FoodItem food = (FoodItem) fragment.foods.get(i);
                    if (food.nameFa != null && food.nameFa.contains(text)) {
                        fragment.filteredFoods.add(food);
                    }
                }
                fragment.foodRecycler.setAdapter(new FoodAdapter(fragment.context, fragment.filteredFoods, fragment.self));
                return;
            }
            case 4: {
                RegimeFragment fragment = (RegimeFragment) this.target;
                fragment.searchList.clear();
                for (int i = 0; i < fragment.filteredList.size(); i++) {
                    RegimeItem item = fragment.filteredList.get(i);
                    if (item.title != null && item.title.contains(text)) {
                        fragment.searchList.add(item);
                    }
                }
                fragment.rvRegime.setAdapter(new RecordAdapter(fragment.context, fragment.searchList, fragment.whichFrag, fragment.listener));
                return;
            }
            default:
                ((Getdata) this.target).isLoading = text.length() > 0;
                return;
        }
    }
}
