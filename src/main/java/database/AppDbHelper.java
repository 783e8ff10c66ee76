package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in the app's assets under the same file name. The asset is copied
 * into the app's databases folder the first time, and copied again when the stored copy's
 * user_version is older than the version the caller asks for. Rows the user adds to a copied
 * database stay until a newer asset replaces it.
 */
public class AppDbHelper extends SQLiteOpenHelper {

    public final Context context;
    public final String name;
    public final int version;

    public AppDbHelper(Context context, String name, int version) {
        super(context, name, null, version);
        this.context = context;
        this.name = name;
        this.version = version;
        copyAssetIfNeeded();
    }

    /** Copies the asset when there is no stored copy or the stored copy is older than version. */
    public final void copyAssetIfNeeded() {
        copyAssetIfNeeded(context, name, version);
    }

    /**
     * The same for an asset that another helper opens under its own name: with version equal to
     * that helper's, the helper opens the copy as it is (no onCreate, no onUpgrade).
     */
    public static void copyAssetIfNeeded(Context context, String name, int version) {
        File file = context.getDatabasePath(name);
        if (file.exists() && storedVersion(file) >= version) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("AppDbHelper", "copy of asset " + name + " failed: " + e);
            file.delete();
            throw new IllegalStateException("copy of asset " + name + " failed", e);
        }
    }

    private static int storedVersion(File file) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return db.getVersion();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The schema comes with the asset; nothing to create. */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /** A newer asset replaces the stored copy before opening, so there is nothing to migrate. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
