/*
 * Opens the db4.db file at version 1 through AppDbHelper, and the mode argument is not used.
 */
package app.diet;

import android.content.Context;

import java.util.ArrayList;

import database.AppDbHelper;

public final class ArchiveDatabase extends AppDbHelper {
    public ArchiveDatabase(Context context, int mode) {
        super(context, "db4.db", 1);
        new ArrayList<>();
    }
}
