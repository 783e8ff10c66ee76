package billing;

/** The outcome of billing setup: code 0 is success. */
public final class SetupResult {
    public final int code;

    public SetupResult(int code) {
        this.code = code;
    }
}
