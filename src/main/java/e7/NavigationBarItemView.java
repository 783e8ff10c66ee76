package e7;

import android.content.Context;

/**
 * Material's NavigationBarItemView under its renamed package.
 */
public abstract class NavigationBarItemView extends com.google.android.material.navigation.NavigationBarItemView {
    public NavigationBarItemView(Context context) {
        super(context);
    }
}
