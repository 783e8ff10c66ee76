package apis;

import com.google.android.gms.common.api.Status;

/**
 * A failed call whose status carries a resolution the user can start.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
