package fading;

import android.widget.AutoCompleteTextView;

/**
 * A drop-down field's icon holder: its view is faded while the drop-down list is open.
 * lastPopupState keeps the list state last applied; enabled says whether fading animates.
 */
public class FadingViewHolder extends Fadeable implements FadeHost {
    public static boolean enabled = true;

    public AutoCompleteTextView dropdown;
    public boolean lastPopupState;

    @Override
    public void setFaded(boolean faded) {
        if (fadeView != null) {
            fadeView.setAlpha(faded ? 0f : 1f);
        }
    }
}
