package app.backup;

/**
 * Only names a constructor of ApiRequest: a null of this type takes the Object overload (a "get"
 * request), and no member is ever used.
 */
public final class BackupHelper {
    private BackupHelper() {
    }
}
