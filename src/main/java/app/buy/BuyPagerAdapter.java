package app.buy;

import java.util.ArrayList;

/**
 * The page count always equals the size of items, which starts out empty.
 */
public final class BuyPagerAdapter extends i1.a_2 {
    public final ArrayList items = new ArrayList();
    public final SheetShowListener listener;

    @Override
    public final int a() {
        return this.items.size();
    }

    public BuyPagerAdapter(SheetShowListener sheetShowListener) {
        this.listener = sheetShowListener;
    }
}
