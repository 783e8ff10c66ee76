package prefs;

/**
 * Current values the screens stamp their rows with, as storage.Prefs gives them ("time" is the
 * clock time now).
 */
public final class Prefs {

    private Prefs() {
    }

    /** The preference helper BackupActivity keeps (kind 25); it is only held. */
    public int kind;

    public Prefs(int kind) {
        this.kind = kind;
    }

    /** The purchase screen's notice that the store app is missing (see app.prefs.Prefs). */
    public Prefs(android.content.Context context, String store) {
        new app.prefs.Prefs(context, store);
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

    /** Values are worked out when read ("time" is the clock now), so nothing stored is dropped. */
    public static void remove(String key) {
    }
}
