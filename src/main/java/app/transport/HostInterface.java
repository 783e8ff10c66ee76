package app.transport;

import app.event.DelayedUpdate;

/** An event's payload bytes together with the encoding they were made under. */
public final class HostInterface {
    public final DelayedUpdate encoding;
    public final byte[] bytes;

    public HostInterface(DelayedUpdate encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
