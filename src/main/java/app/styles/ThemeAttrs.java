/*
 * Holds one constant table of twelve attribute ids and has no behaviour.
 */
package app.styles;

/**
 * The twelve entries are listed in ascending numeric order.
 */
public abstract class ThemeAttrs {

    // Attribute ids of a styleable, in declaration order.
    public static final int[] attrIds = new int[]{
            16842948,
            16842987,
            16842993,
            2130969072,
            2130969073,
            2130969074,
            2130969075,
            2130969076,
            2130969231,
            2130969583,
            2130969642,
            2130969654
    };
}
