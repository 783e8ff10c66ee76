package storage;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * The app's no-backup directory, through AndroidX ContextCompat.
 */
public final class NoBackupDirs {
    private NoBackupDirs() {
    }

    public static File get(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
