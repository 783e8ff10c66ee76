package app.converter;

import android.view.Window;

import menu.MenuImpl;

/** The window owner of an action menu: gives its window callback and closes the menu. */
public interface WeightGoalClickListener {
    Window.Callback getWindowCallback();

    void closeActionMenu(MenuImpl menu);
}
