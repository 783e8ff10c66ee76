package app.buy;

/**
 * Listener of the buy-page info loader (w_2), which hands the loaded plans and prices back to BuyActivity.
 */
public interface PurchaseHost {
}
