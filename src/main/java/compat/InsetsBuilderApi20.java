package compat;

/** The insets builder picked on API 20 and above; WindowInsetsCompat.Builder picks its own per-level form. */
public class InsetsBuilderApi20 extends InsetsBuilderBase {
}
