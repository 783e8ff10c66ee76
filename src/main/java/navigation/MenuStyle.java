package navigation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import menu.MenuModel;

/**
 * The navigation menu's host: its menu, the inflater and click listener for item rows, the header
 * layout and the look every row is bound with.
 */
public class MenuStyle {
    public MenuModel menu;
    public LayoutInflater layoutInflater;
    public View.OnClickListener onClickListener;
    public LinearLayout headerLayout;

    public int separatorPadding;
    public int separatorPaddingStart;
    public int separatorPaddingEnd;

    public int subheaderTextAppearance;
    public int subheaderPaddingStart;
    public int subheaderPaddingEnd;
    public ColorStateList subheaderTextColor;

    public ColorStateList iconTintList;
    public int itemTextAppearance;
    public boolean textAppearanceSet;
    public ColorStateList itemTextColor;
    public Drawable itemBackground;
    public RippleDrawable itemForeground;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int itemIconPadding;
    public boolean hasItemIconSize;
    public int itemIconSize;
    public int itemMaxLines = 1;
}
