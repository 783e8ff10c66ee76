package app.loader;

/** Loads one kind of model (a Uri, a resource id) as data of another kind. */
public interface ModelLoader {
}
