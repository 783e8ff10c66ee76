package app.compat;

import android.content.res.Configuration;

/**
 * Compat helper for the Configuration colorMode field.
 */
public abstract class ConfigurationCompat {

    public static void setColorMode(final Configuration configuration, final int colorMode) {
        // The value is written straight into the field with no check of its bits.
        configuration.colorMode = colorMode;
    }

}
