package storage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current values the screens stamp their rows with. "time" is the clock time now, as HH:mm.
 */
public final class Prefs {

    private Prefs() {
    }

    public static String getString(String key) {
        if (key.equals("time")) {
            return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        }
        return "";
    }

    public static String get(String key) {
        return getString(key);
    }
}
