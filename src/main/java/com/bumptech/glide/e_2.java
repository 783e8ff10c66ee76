package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Merged view helpers: the fast-menu animations (r hides an item at start, F brings it in,
 * G takes it out, A turns the menu button), the compound-button tint B, the text appearance E,
 * and the profile-version markers e..i the profile writer picks by SDK level.
 */
public final class e_2 {

    /** profile version 015 (S and later) */
    public static final byte[] e = {'0', '1', '5', '\0'};
    /** profile version 010 (P to R) */
    public static final byte[] f = {'0', '1', '0', '\0'};
    /** profile version 009 (O MR1) */
    public static final byte[] g = {'0', '0', '9', '\0'};
    /** profile version 005 (O) */
    public static final byte[] h = {'0', '0', '5', '\0'};
    /** profile version 001 (N) */
    public static final byte[] i = {'0', '0', '1', '\0'};

    private e_2() {
    }

    /** turns the menu button to its open (rotated) or closed position; returns the state */
    public static boolean A(View view, boolean open) {
        view.animate().setDuration(200L).setListener(new AnimatorListenerAdapter() {
        }).rotation(open ? 135.0f : 0.0f);
        return open;
    }

    public static void B(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static void E(TextView textView, int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    /** shows a menu item: it slides up from its own height while fading in */
    public static void F(final View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        }).alpha(1.0f).start();
    }

    /** hides a menu item: it slides down by its height while fading out, then is gone */
    public static void G(final View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1.0f);
        view.setTranslationY(0.0f);
        view.animate().setDuration(200L).translationY(view.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        }).alpha(0.0f).start();
    }

    /** a menu item's starting state: gone, moved down by its height and transparent */
    public static void r(View view) {
        view.setVisibility(View.GONE);
        view.setTranslationY(view.getHeight());
        view.setAlpha(0.0f);
    }
}
