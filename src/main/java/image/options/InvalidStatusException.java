/*
 * IOException for a bad status. The three-argument form appends the code and keeps the cause, so
 * ("Bad", 404) gives "Bad, status code: 404".
 */
package image.options;

import java.io.IOException;

public final class InvalidStatusException extends IOException {
    public InvalidStatusException(String message) {
        super(message);
    }

    public InvalidStatusException(int statusCode, String message, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
