package app.loader;

/** Makes a model loader, given the loaders already registered. */
public interface LoaderFactory {
    ModelLoader createDecoder(MultiLoaderFactory factory);
}
