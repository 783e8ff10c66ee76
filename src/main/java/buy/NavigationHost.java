package buy;

/**
 * BuyActivity as the listener of its info loader.
 */
public interface NavigationHost extends app.buy.PurchaseHost {
}
