/*
 * Pager adapter whose pages are prebuilt views held in items. The page count is the list size, and
 * each view is attached to the container when created and detached when destroyed. The listener is
 * only stored.
 */
package app.buy;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BuyPagerAdapter extends i1.a_2 {
    public final ArrayList items = new ArrayList();
    public final SheetShowListener listener;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The view itself is returned as the page key, so items must hold View instances; addView
        // throws if the view already has a parent.
        container.addView((View) this.items.get(position));
        return this.items.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public BuyPagerAdapter(SheetShowListener sheetShowListener) {
        this.listener = sheetShowListener;
    }
}
