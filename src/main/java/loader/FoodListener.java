package loader;

import android.content.res.Resources;

/** Loads resource ids by turning them into uris for the loader it wraps. */
public final class FoodListener implements ActivityHelper {
    public final Resources resources;
    public final ActivityHelper uriLoader;

    public FoodListener(Resources resources, ActivityHelper uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
