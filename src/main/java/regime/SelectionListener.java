package regime;

/**
 * Marks a screen that takes a regime selection (Regime_getdata implements it).
 */
public interface SelectionListener {
}
