package c7;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Renamed form of a navigation view laid out inside the window insets: f holds the last insets,
 * e the drawable painted over the inset strips, m the presenter of its menu.
 */
public class s_2 extends FrameLayout {
    public Drawable e;
    public Rect f;
    public final p_2 m;

    public s_2(Context context, p_2 presenter) {
        super(context);
        this.m = presenter;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.f == null || this.e == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Top and bottom strips
        this.e.setBounds(0, 0, width, this.f.top);
        this.e.draw(canvas);
        this.e.setBounds(0, height - this.f.bottom, width, height);
        this.e.draw(canvas);
    }
}
