package ga;

/**
 * Renamed form of an HTTP client's response: h is the status code and k the response body.
 */
public final class z_2 {
    public final int h;
    public final Object k;

    public z_2(int code, Object body) {
        this.h = code;
        this.k = body;
    }
}
