package util;

/**
 * Current values the screens stamp their rows with, as storage.Prefs gives them ("time" is the
 * clock time now).
 */
public final class Prefs {

    private Prefs() {
    }

    public static String getString(String key) {
        return storage.Prefs.getString(key);
    }

    public static String get(String key) {
        return storage.Prefs.getString(key);
    }

    public static String getValue(String key) {
        return storage.Prefs.getString(key);
    }
}
