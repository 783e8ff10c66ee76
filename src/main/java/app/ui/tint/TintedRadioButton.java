/*
 * Radio button whose button tint can come from theme colours. The constructor wraps the context
 * with the Material radio button style and reads two attributes: index 0, a tint list passed
 * straight to e_2.B, and index 1, the theme-colour flag. If the flag is set and there is no button
 * tint when the button is attached to a window, a four-state tint list is built from the theme's
 * activated, on-surface and surface colours and passed to e_2.B.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.h0_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.zenvatro.zenvatroApp.R;

import app.compat.ButtonCompat;
import app.provider.ItemClickListener;
import app.ui.attrs.ThemeAttributes;
import app.ui.style.StyleHelper;

public final class TintedRadioButton extends androidx.appcompat.widget.AppCompatRadioButton{
    /**
     * Each row matches, by position, the colors array in getMaterialThemeColorsTintList: enabled
     * and checked, enabled and unchecked, disabled and checked, disabled and unchecked. A negative
     * attribute means that state must be absent.
     */
    public static final int[][] STATE_COLORS = new int[][] {
            new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
            new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
            new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
            new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }
    };

    /**
     * Built on first use and cached; it is never cleared here.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public TintedRadioButton(Context  context,  AttributeSet attrs) {
        super(
                ItemClickListener.wrapContext(
                        context,
                         attrs,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
         // getContext returns the wrapped context passed to super, so the attributes resolve
         // against the Material style defaults.
         Context context2 = getContext();

        TypedArray a =
                StyleHelper.obtainStyledAttributes(
                        context2,
                        attrs,
                        ThemeAttributes.materialRadioButton,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // The tint is passed on only when the attribute is present.
        if (a.hasValue(0)) {
            e_2.B(this, StyleHelper.getColorStateList(context2, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        // recycle returns the TypedArray to the system pool, so a must not be read after this
        // point.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = d_2.A(this, R.attr.colorControlActivated);
            int colorOnSurface = d_2.A(this, R.attr.colorOnSurface);
            int colorSurface = d_2.A(this, R.attr.colorSurface);

            // Each entry is d_2.V of a weight, the surface colour and either the activated or the
            // on-surface colour, in STATE_COLORS order; both disabled rows use weight 0.38.
            int[] colors =
                    new int[] {
                            d_2.V(1f, colorSurface, colorControlActivated),
                            d_2.V(0.54f, colorSurface, colorOnSurface),
                            d_2.V(0.38f, colorSurface, colorOnSurface),
                            d_2.V(0.38f, colorSurface, colorOnSurface)
                    };
            tintList = new ColorStateList(STATE_COLORS, colors);
        }

        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is used only when the current button tint list is null. From API 21 it is
        // read through ButtonCompat, and below that the support tint list is read.
        if (useMaterialThemeColors
                && (Build.VERSION.SDK_INT >= 21 ? ButtonCompat.getButtonTintList(this) : getSupportButtonTintList()) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * false passes null to e_2.B; the cached tintList is kept so a later true reuses it.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        e_2.B(
                this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
