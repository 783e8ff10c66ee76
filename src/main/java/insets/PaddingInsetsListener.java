package insets;

import android.view.View;

import androidx.recyclerview.widget.k0_2;

import viewsupport.InsetsSnapshot;

/**
 * Gets the window insets with a copy of the view's own padding (start, top, end, bottom) to
 * grow by them.
 */
public interface PaddingInsetsListener {
    InsetsSnapshot onApplyInsetsWithPadding(View view, InsetsSnapshot insets, k0_2 padding);
}
