/*
 * Any long press on a view using this listener opens the buy screen through screen.loginSession,
 * whichever view it is.
 */
package app.goal;

import android.view.View;

/**
 * Long-click handler of MainFragment; always consumes the event.
 */
public final class MainScreenLongClickListener implements View.OnLongClickListener {

    public final MainFragment screen;

    public MainScreenLongClickListener(MainFragment screen) {
        this.screen = screen;
    }

    @Override
    public boolean onLongClick(View v) {
        screen.loginSession.openBuyScreen();
        return true;
    }
}
