package app.backup;

/**
 * Only names a constructor of ApiRequest: a null of this type picks the request kind, and no
 * member is ever used.
 */
public final class ImageCallback {
    private ImageCallback() {
    }
}
