package request;

/** Marks an object that image requests of a host are tied to. */
public interface ImageLinkLoader {
}
