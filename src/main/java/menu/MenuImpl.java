package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Renamed form of AppCompat's MenuBuilder, handing on to the real one.
 */
public class MenuImpl extends MenuBuilder {
    public MenuImpl(Context context) {
        super(context);
    }
}
