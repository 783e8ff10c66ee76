/*
 * Supplies AppCompat-backed widgets for common tags and builds any other view by reflection from
 * its class name. createView loads the class, takes its public constructor with the (Context,
 * AttributeSet) signature and keeps it in a static map shared by every instance, so later requests
 * for the same name skip the class lookup.
 */
package app.converter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.h0_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.t_2;

import com.zenvatro.zenvatroApp.R;

import java.lang.reflect.Constructor;

import collection.SimpleMap;

/**
 * Creates the AppCompat versions of framework widgets and instantiates other views
 * reflectively by class name, caching their constructors.
 */
public class ViewInflater {

    /**
     * Constructor parameter types every reflectively created view must accept.
     */
    public static final Class<?>[] sConstructorSignature = new Class[]{
            Context.class, AttributeSet.class};
    public static final int[] sOnClickAttrs = new int[]{android.R.attr.onClick};
    public static final int[] sAccessibilityHeadingAttr =
            new int[]{android.R.attr.accessibilityHeading};
    public static final int[] sAccessibilityPaneTitleAttr =
            new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] sScreenReaderFocusableAttr =
            new int[]{android.R.attr.screenReaderFocusable};

    /**
     * Package prefixes a caller can pass to createView for bare framework tag names.
     */
    public static final String[] sClassPrefixList = {
            "android.widget.",
            "android.view.",
            "android.webkit."
    };

    /**
     * Keyed by the name without its prefix and filled only after a successful lookup.
     */
    public static final SimpleMap<String, Constructor<? extends View>> sConstructorMap =
            new SimpleMap<>();

    public androidx.appcompat.widget.r createTextView(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.r(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public i1_2 createEditText(Context context, AttributeSet attrs) {
        return new i1_2(context, attrs);
    }

    public t_2 createCheckBox(Context context, AttributeSet attrs) {
        return new t_2(context, attrs, R.attr.checkboxStyle);
    }

    public h0_2 createImageView(Context context, AttributeSet attrs) {
        return new h0_2(context, attrs);
    }

    /**
     * Argument array handed to newInstance, reused for each reflective construction by this
     * instance.
     */
    public final Object[] constructorArgs = new Object[2];

    /**
     * Returns null on any failure, such as an unknown class, a class that is not a View, no
     * matching public constructor, or a constructor that throws.
     */
    public final View createView(Context context, String name, String prefix) {
        Constructor<? extends View> constructor = sConstructorMap.getOrDefault(name, null);

        try {
            if (constructor == null) {
                // initialize is false, so static initializers wait until the class is first
                // constructed.
                final Class<? extends View> clazz = Class.forName(
                        prefix != null ? (prefix + name) : name,
                        false,
                        context.getClassLoader()).asSubclass(View.class);

                constructor = clazz.getConstructor(sConstructorSignature);
                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // The view could not be created; the caller falls back to other means
            return null;
        }
    }
}
