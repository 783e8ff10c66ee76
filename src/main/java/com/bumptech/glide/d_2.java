package com.bumptech.glide;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.util.Collections;
import java.util.List;

/**
 * Small shared helpers: a null-safe equality test, a platform version test, a MediaStore Uri
 * test, theme colour look-up and blending (handing on to Material's MaterialColors), and a
 * one-element list.
 */
public final class d_2 {

    /** True on Android 13 (API 33) and later. */
    public static boolean P() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Equal when both are null or a.equals(b). */
    public static boolean t(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True for content://media/... Uris, the ones served by MediaStore. */
    public static boolean U(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** The colour the view's theme gives the attribute. */
    public static int A(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay drawn over background at the given alpha fraction. */
    public static int V(float overlayAlpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }

    /** An immutable list holding just element. */
    public static List W(Object element) {
        return Collections.singletonList(element);
    }
}
