package callbacks;

import java.util.List;

/**
 * Looks up the addresses of a host name.
 */
public interface HostInterface {
    List lookup(String hostname);
}
