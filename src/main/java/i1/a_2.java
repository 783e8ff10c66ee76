package i1;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;

/**
 * Renamed form of ViewPager's PagerAdapter: a() is the page count (getCount); pages are the views
 * themselves.
 */
public abstract class a_2 extends PagerAdapter {

    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
