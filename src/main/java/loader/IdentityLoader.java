package loader;

/** The loader that hands a model back unchanged; one shared instance. */
public final class IdentityLoader implements ActivityHelper {
    public static final IdentityLoader instance = new IdentityLoader();

    private IdentityLoader() {
    }
}
