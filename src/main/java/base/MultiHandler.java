package base;

import app.buy.BuyItem;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Event handler held by BuyActivity: kind names the event it answers and target the activity.
 */
public final class MultiHandler {
    public final int kind;
    public final Object target;

    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The market's answer to the inventory query: the SKUs it holds as bought, listed as the
     * subscription rows the screen shows (the market tells no days left); none shows no subscription.
     */
    public final void onQueryInventoryFinished(List<String> owned) {
        ArrayList<BuyItem> items = new ArrayList<>();
        for (String sku : owned) {
            BuyItem item = new BuyItem();
            item.name = sku;
            item.days = "";
            items.add(item);
        }
        ((BuyActivity) this.target).showSubscriptionCount(items.isEmpty() ? null : items);
    }
}
