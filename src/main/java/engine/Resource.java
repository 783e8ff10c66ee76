package engine;

/** A decoded image resource as the image loader's decoders and transformations pass it on. */
public interface Resource {
}
