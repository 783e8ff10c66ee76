/*
 * Pairs a KeyEvent.Callback with an int index, both fixed at construction, behind the
 * KeyEventListener interface.
 */
package app.goals;

import android.view.KeyEvent;

import app.input.KeyEventListener;

public final class KeyEventHandler implements KeyEventListener {

    public final KeyEvent.Callback callback;
    public final int index;

    public KeyEventHandler(KeyEvent.Callback event,int index) {

        this.index = index;
        this.callback = event;
    }
}
