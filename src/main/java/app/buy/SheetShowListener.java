package app.buy;

/**
 * Host of the plan pages that BuyPagerAdapter shows.
 */
public interface SheetShowListener {
}
