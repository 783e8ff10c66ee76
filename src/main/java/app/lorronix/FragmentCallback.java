package app.lorronix;

/**
 * The activity hosting the profile fragments (MyProfile), which switches between them.
 */
public interface FragmentCallback {
}
