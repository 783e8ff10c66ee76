package buy;

/**
 * BuyActivity as the host of its plan pages.
 */
public interface SheetShowListener extends app.buy.SheetShowListener {
}
