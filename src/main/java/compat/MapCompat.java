package compat;

import java.util.Map;

/**
 * Reads the notification fields of an FCM data payload (Map.getOrDefault needs Android N, which is
 * why callers check the SDK first). A missing field gives an empty text.
 */
public final class MapCompat {

    private MapCompat() {
    }

    public static Object getTitle(Map data) {
        return data.getOrDefault("title", "");
    }

    public static Object getBody(Map data) {
        return data.getOrDefault("body", "");
    }
}
