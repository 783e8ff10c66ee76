package app.transport;

import java.util.Map;

/** An event ready to store: transport name, encoded payload, optional code, both clock stamps and metadata. */
public final class EventPayload {
    public final String transportName;
    public final Integer code;
    public final HostInterface encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventPayload(String transportName, Integer code, HostInterface encodedPayload, long eventMillis,
            long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
