package app.loader;

import java.util.HashMap;
import java.util.Map;

/** Keeps the loaders registered for each pair of model and data class. */
public class MultiLoaderFactory {
    private final Map<String, ModelLoader> loaders = new HashMap<>();

    public final void register(Class model, Class data, ModelLoader loader) {
        loaders.put(model.getName() + "->" + data.getName(), loader);
    }

    /** The loader registered for model to data, or null when none is. */
    public final ModelLoader build(Class model, Class data) {
        return loaders.get(model.getName() + "->" + data.getName());
    }
}
