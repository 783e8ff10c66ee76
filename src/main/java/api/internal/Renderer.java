package api.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The side that runs calls: the connected client they run against and the listeners registered
 * by key. render(value) hands a value (a zoom, a camera id) to the side's drawing.
 */
public abstract class Renderer {
    public Object client;
    public final Map listenerMap = new HashMap();

    public abstract void render(int value);
}
