// Stand-in for MPAndroidChart's Legend (not served).
package axes;

public class Legend {
    public boolean enabled = true;
    /** enabled (renamed form) */
    public boolean a = true;
}
