package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenvatro.zenvatroApp.Hadaf.Hadaf;

/**
 * Text watcher of the weight goal screen, by mode. 1: the number of weeks to keep the weight;
 * the plan is valid only while it is a whole number of weeks above 0.
 */
public final class TextWatcherDispatcher implements TextWatcher {
    public final int mode;
    public final Object owner;

    public TextWatcherDispatcher(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            default: {
                Hadaf hadaf = (Hadaf) owner;
                String weeks = s.toString().trim();
                hadaf.isPlanValid = !weeks.isEmpty() && Hadaf.isNumeric(hadaf, weeks) && weeks.length() < 4
                        && Integer.parseInt(weeks) > 0;
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
