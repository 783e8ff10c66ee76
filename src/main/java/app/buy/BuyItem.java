/*
 * Plain holder for one purchase row, with its name and day count both kept as text.
 */
package app.buy;

public final class BuyItem {
    public String name;
    public String days;
}
