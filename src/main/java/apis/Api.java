package apis;

/**
 * Names one service API that an ApiKey is made for.
 */
public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
