/*
 * Shows the initial of a name as a text avatar when an image load fails, and hides that text once
 * an image resource arrives, so the letter appears only while no image is loaded.
 */
package app.regime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.imageloader.Target;
import image.options.ImageOptions;
import listener.ImageCallback;

/**
 * Shows the first letter of a name when {@link #onLoadFailed()} is called
 * and hides that letter once the image is ready.
 */
public final class InitialAvatarCallback implements ImageCallback {

    public final int mode;
    public final String name;
    public final TextView avatarView;

    public InitialAvatarCallback(String name, TextView avatarView, int mode) {
        this.mode = mode;
        this.name = name;
        this.avatarView = avatarView;
    }

    @Override
    public final void onLoadFailed() {
        String letter = "";
        switch (mode) {
            case 0:
                if (name != null) {
                    String trimmedName = name.trim();
                    if (!trimmedName.isEmpty()) {
                        // Whitespace is trimmed first, so "  apple" shows "A"; a null or blank
                        // name still makes the view visible, but with empty text.
                        letter = String.valueOf(trimmedName.charAt(0)).toUpperCase();
                    }
                }
                avatarView.setVisibility(View.VISIBLE);
                avatarView.setText(letter);
                break;
            default:
                if (name != null) {
                    String trimmedName = name.trim();
                    if (!trimmedName.isEmpty()) {
                        letter = String.valueOf(trimmedName.charAt(0)).toUpperCase();
                    }
                }
                avatarView.setVisibility(View.VISIBLE);
                avatarView.setText(letter);
                break;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Object model, Target target,
                        ImageOptions options, boolean isComplete) {
        Drawable drawable = (Drawable) resource;
        switch (mode) {
            case 0:
                // Hiding the letter on every successful load leaves the image to show alone; both
                // branches do the same.
                avatarView.setVisibility(View.GONE);
                break;
            default:
                avatarView.setVisibility(View.GONE);
                break;
        }
    }
}
