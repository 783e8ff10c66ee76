package menu;

import android.view.MenuItem;

/**
 * Renamed form of AppCompat's MenuBuilder.Callback: an item was picked, or the menu's mode
 * changed.
 */
public interface BottomNavController {
    boolean onMenuItemSelected(MenuImpl menu, MenuItem item);

    void onMenuModeChange(MenuImpl menu);
}
