package app.imageloader;

import android.widget.ImageView;

/**
 * Which setter shows the resource depends on kind, which is fixed at construction.
 */
public final class SwitchableImageTarget extends ImageViewTarget {
    // 0 shows the resource as a bitmap, any other value as a drawable
    public final int kind;

    public SwitchableImageTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }
}
