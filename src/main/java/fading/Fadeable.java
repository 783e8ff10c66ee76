package fading;

import android.view.View;

/**
 * A holder whose view fades in and out: an animator sets fadeView's alpha.
 */
public class Fadeable {
    public View fadeView;
}
