/*
 * Holds two fixed int arrays of attribute resource ids: a short set of two and a full set of
 * seven.
 */
package ui.attrs;

public abstract class AttrIds {

    public static final int[] shortAttrIds = {
            2130969218, 2130969672
    };

    public static final int[] fullAttrIds = {
            16842931, 2130969232, 2130969233, 2130969234,
            2130969283, 2130969293, 2130969294
    };

}
