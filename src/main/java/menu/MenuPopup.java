package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A cascading menu popup: showingMenus are the menus open now, outermost first; hoverHandler
 * holds the pending submenu opens.
 */
public final class MenuPopup {
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public boolean shouldCloseImmediately;
}
