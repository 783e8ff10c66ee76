package app.loader;

import android.content.res.Resources;

/** Loads a resource id by turning it into its android.resource Uri and handing it to uriLoader. */
public class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
