package i1;

import androidx.viewpager.widget.ViewPager;

/**
 * Renamed form of ViewPager's OnPageChangeListener: a(state) on scroll-state changes, b(position)
 * when a page is selected, c(offset, position) while scrolling.
 */
public interface f_2 extends ViewPager.OnPageChangeListener {

    void a(int state);

    void b(int position);

    void c(float offset, int position);

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(positionOffset, position);
    }
}
