package permission;

/**
 * An activity that takes the result of a permission request (the permissions and their grant
 * states, in the same order, with the request code).
 */
public interface PermissionCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
