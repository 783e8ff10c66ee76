package app.prefs;

/**
 * Current values the screens stamp their rows with, as storage.Prefs gives them ("time" is the
 * clock time now).
 */
public final class Prefs {

    private Prefs() {
    }

    /**
     * The purchase screen's notice when the store app is missing: a deny toast asking the user to
     * install it first ("myket" is the Myket store).
     */
    public Prefs(android.content.Context context, String store) {
        android.view.View view = android.view.LayoutInflater.from(context).inflate(com.zenvatro.zenvatroApp.R.layout.toast_custom_deny, null);
        android.widget.Toast toast = new android.widget.Toast(context);
        toast.setView(view);
        ((android.widget.TextView) view.findViewById(com.zenvatro.zenvatroApp.R.id.txt_customToastDeny))
                .setText("برای خرید ابتدا برنامه " + (store.equals("myket") ? "مایکت" : store) + " را نصب کنید");
        toast.setDuration(android.widget.Toast.LENGTH_LONG);
        toast.show();
    }

    public static String getString(String key) {
        return storage.Prefs.getString(key);
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getPref(String key) {
        return getString(key);
    }

    public static String formatNow(String key) {
        return getString(key);
    }
}
