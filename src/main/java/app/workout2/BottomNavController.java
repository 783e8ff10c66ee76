package app.workout2;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents the plan screens use to open the next screen.
 */
public final class BottomNavController {

    /** An intent for target with the given flags and one string extra. */
    public static Intent createIntent(Context context, Class<?> target, int flags, String key, String value) {
        Intent intent = new Intent(context, target);
        intent.setFlags(flags);
        intent.putExtra(key, value);
        return intent;
    }
}
