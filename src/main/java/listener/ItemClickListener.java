package listener;

/**
 * Marks a screen that takes item clicks from its lists (Regime_getdata implements it).
 */
public interface ItemClickListener {
}
