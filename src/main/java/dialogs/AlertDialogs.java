package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The notice the nutrient screens (Mavad_madani, MavadMadaniDialog) show when no user profile is
 * marked active, so there is nothing to compute the daily needs from.
 */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    public static AlertDialog create(Context context) {
        return new AlertDialog.Builder(context)
                .setMessage("هیچ پروفایل فعالی ثبت نشده است. لطفا ابتدا پروفایل خود را تکمیل کنید.")
                .setPositiveButton("باشه", null)
                .create();
    }
}
