// Stand-in for MPAndroidChart's YAxis under its renamed form p4.a (not served).
package p4;

public class a_2 extends axes.BaseAxis {
    /** enabled */
    public boolean a = true;
    /** axis line colour */
    public int i;
    /** draw grid lines */
    public boolean r = true;
    /** draw axis line */
    public boolean s = true;
    /** draw labels */
    public boolean t = true;
}
