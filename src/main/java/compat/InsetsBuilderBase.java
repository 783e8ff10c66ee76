package compat;

import androidx.core.view.WindowInsetsCompat;

/** Builds window insets, handed on to AndroidX's WindowInsetsCompat.Builder. */
public class InsetsBuilderBase {
    public final WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder();
}
